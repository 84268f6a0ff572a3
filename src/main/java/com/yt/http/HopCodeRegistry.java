package com.yt.http;

import android.util.SparseArray;

/**
 * <p>用于注册errorCode跟handler映射关系
 */
public final class HopCodeRegistry {
    //key作为errorCode，对应的value用来处理对应code的逻辑
    public static final SparseArray<IHopCodeHandler> HOP_CODE_HANDLER = new SparseArray<>();
}
