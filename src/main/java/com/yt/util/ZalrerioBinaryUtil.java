/*
 * Writes each byte as two upper-case hex digits, so 0x0A, 0xFF gives 0AFF. The mask b & 0xff stops
 * negative bytes from sign-extending.
 */
package com.yt.util;

/** Bytes as upper-case hex text. */
public class ZalrerioBinaryUtil {
    public static String byte2hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }
}
