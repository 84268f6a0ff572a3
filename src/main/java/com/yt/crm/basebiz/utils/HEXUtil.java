package com.yt.crm.basebiz.utils;

public class HEXUtil {
    /** Upper-case hex of the bytes, two digits each. */
    public static String byte2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
