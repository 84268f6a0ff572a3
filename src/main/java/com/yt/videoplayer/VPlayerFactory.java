package com.yt.videoplayer;

import android.content.Context;

/** Creates the player of a type; type 1 (the only one) is the Aliyun player. */
public class VPlayerFactory {
    public static final int TYPE_ALIYUN = 1;

    public static IHiPlayer createVideoPlayer(int type, Context context) {
        if (type != TYPE_ALIYUN) throw new IllegalArgumentException("unknown player type " + type);
        return new AliHiPlayer(context);
    }
}
