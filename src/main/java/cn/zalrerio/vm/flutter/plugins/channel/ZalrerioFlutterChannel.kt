package cn.zalrerio.vm.flutter.plugins.channel

/**
 * The framework's own handlers on "plugins.zalrerio.cn/channel": ZalrerioFlutterChannelPlugin calls
 * its public (MethodCall, Result) methods by name before the app's channel. No Flutter page of this
 * app names one yet, so every call goes on to the app's channel.
 */
object ZalrerioFlutterChannel
