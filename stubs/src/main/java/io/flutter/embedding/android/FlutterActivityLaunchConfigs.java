// Stand-in for the Flutter embedding (the Flutter engine is a host not built here): the launch settings of a Flutter container.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode { opaque, transparent }
}
