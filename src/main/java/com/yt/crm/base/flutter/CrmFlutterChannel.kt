package com.yt.crm.base.flutter

/**
 * The CRM app's channel for ZalrerioFlutter.init: ZalrerioFlutterChannelPlugin calls its public
 * (MethodCall, Result) methods by name, after those of ZalrerioFlutterChannel.
 */
object CrmFlutterChannel
