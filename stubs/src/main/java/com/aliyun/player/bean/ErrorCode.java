// Stand-in for the Aliyun video player SDK (not served here; its native player is a host not built here): error codes.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000), ERROR_LOADING_TIMEOUT(0x20030001), ERROR_SERVER_POP_UNKNOWN(0x20040001),
    ERROR_NETWORK_UNKNOWN(0x20030000), ERROR_DEMUXER_OPENURL(0x20060001), ERROR_CODEC_UNKNOWN(0x20070000);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
