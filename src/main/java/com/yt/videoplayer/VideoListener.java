package com.yt.videoplayer;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;

/** All player events of a video view, in one listener. */
public interface VideoListener {
    void onPrepared();

    void onInfo(InfoBean infoBean);

    void onCompletion();

    void onLoadingBegin();

    void onLoadingProgress(int percent, float netSpeed);

    void onLoadingEnd();

    void onSeekComplete();

    void onStateChanged(int newState);

    void onError(ErrorInfo errorInfo);
}
