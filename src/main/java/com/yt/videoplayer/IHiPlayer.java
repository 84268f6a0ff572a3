/*
 * Declares the contract that the video views play through. It covers lifecycle calls (prepare,
 * start, pause, stop, release), seeking, mute and auto-play switches, and two ways to pick media:
 * a plain URL, or a vid with an access key pair and a security token. The picture goes either to a
 * SurfaceHolder or to a bare Surface. Events come back through seven listener interfaces, each
 * with its own setter. Only the loading-status listener has more than one callback: begin, a
 * percent with network speed, and end.
 */
package com.yt.videoplayer;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

/** The player behind the video views; its listener shapes follow the Aliyun player's. */
public interface IHiPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    void start();

    void pause();

    void stop();

    void prepare();

    void release();

    void seekTo(long position, boolean accurate);

    void redraw();

    long getDuration();

    boolean isPlaying();

    boolean isMute();

    void setMute(boolean mute);

    void setAutoPlay(boolean autoPlay);

    void setDataSource(String url);

    void setVidStsSource(String vid, String accessKeyId, String accessKeySecret, String securityToken);

    void setDisplay(SurfaceHolder holder);

    void setSurface(Surface surface);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setonOnStateChangedListener(OnStateChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);
}
