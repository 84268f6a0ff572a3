// Stand-in for the Aliyun video player SDK (not served here; its native player is a host not built here): the player for URL sources.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
