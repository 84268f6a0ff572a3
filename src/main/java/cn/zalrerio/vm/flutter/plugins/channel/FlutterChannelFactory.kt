/*
 * Builds the name strings for the crm, mall and plugin MethodChannels; for example,
 * createCrmChannel("user") returns "channel.crm.cn/user".
 */
package cn.zalrerio.vm.flutter.plugins.channel

object FlutterChannelFactory {

    fun createCrmChannel(name: String) = "channel.crm.cn/$name"

    fun createMallChannel(name: String) = "channel.mall.cn/$name"

    fun createPluginChannel() = "plugins.zalrerio.cn/channel"

}
