/*
 * Puts a listener into LottieAnimationView's private failureListener field by reflection,
 * replacing the listener stored there.
 */
package com.jcodecraeer.xrecyclerview;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;

import java.lang.reflect.Field;

public class LottieReflectUtils {

    public static void reflectFailureListener(LottieAnimationView lottieView, LottieListener<Throwable> listener) throws NoSuchFieldException, IllegalAccessException {
        Class lottieViewClz = LottieAnimationView.class;
        // Throws NoSuchFieldException if the library has no field of this name, which
        // YtRefreshHeader's initView catches and handles with its static-image fallback.
        Field failureListener = lottieViewClz.getDeclaredField("failureListener");
        failureListener.setAccessible(true);
        failureListener.set(lottieView, listener);
    }
}
