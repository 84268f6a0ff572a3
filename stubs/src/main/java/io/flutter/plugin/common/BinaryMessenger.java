// Stand-in for the Flutter embedding (the Flutter engine is a host not built here): the channel messenger between native code and the (absent) Dart side.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Delivers a method call on a channel to the other side's handler; with no Dart side nothing answers. */
    void invoke(String channel, MethodCall call, MethodChannel.Result result);

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
