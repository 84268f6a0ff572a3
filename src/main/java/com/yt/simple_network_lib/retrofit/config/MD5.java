package com.yt.simple_network_lib.retrofit.config;

import com.yt.utils.BinaryUtil;

/** Hex MD5 of a text. */
public class MD5 {
    public static String getMd5(String text) {
        return BinaryUtil.calculateMd5Str(text.getBytes());
    }
}
