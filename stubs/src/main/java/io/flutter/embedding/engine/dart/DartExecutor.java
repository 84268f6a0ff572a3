// Stand-in for the Flutter embedding (the Flutter engine is a host not built here): the engine's Dart executor; with no Dart VM its messenger keeps the native handlers and answers native
// calls to Dart with notImplemented.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }

    /** The native handler of a channel, which the Dart side would call. */
    public synchronized MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return handlers.get(channel);
    }

    @Override
    public void invoke(String channel, MethodCall call, final MethodChannel.Result result) {
        if (result != null) main.post(result::notImplemented);
    }
}
