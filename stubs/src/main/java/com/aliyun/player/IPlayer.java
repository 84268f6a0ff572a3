// Stand-in for the Aliyun video player SDK (not served here; its native player is a host not built here): the player interface, its states and listeners.
package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

/**
 * Only part of the real IPlayer's members is declared here; the Aliyun interface also has members
 * such as setSpeed and snapshot.
 */
public interface IPlayer {
    int unknow = -1, idle = 0, initalized = 1, prepared = 2, started = 3, paused = 4, stopped = 5, completion = 6, error = 7;

    enum SeekMode { Accurate, Inaccurate }

    interface OnPreparedListener { void onPrepared(); }
    interface OnStateChangedListener { void onStateChanged(int newState); }
    interface OnInfoListener { void onInfo(InfoBean info); }
    interface OnErrorListener { void onError(ErrorInfo error); }
    interface OnCompletionListener { void onCompletion(); }
    interface OnRenderingStartListener { void onRenderingStart(); }
    interface OnSeekCompleteListener { void onSeekComplete(); }
    interface OnVideoSizeChangedListener { void onVideoSizeChanged(int width, int height); }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    void setDataSource(UrlSource source);
    void setDataSource(VidSts source);
    void prepare();
    void start();
    void pause();
    void stop();
    void release();
    void seekTo(long position);
    void seekTo(long position, SeekMode mode);
    long getDuration();
    boolean isMute();
    void setMute(boolean mute);
    boolean isLoop();
    void setLoop(boolean loop);
    void setAutoPlay(boolean autoPlay);
    float getVolume();
    void setVolume(float volume);
    void setSurface(Surface surface);
    void setDisplay(SurfaceHolder holder);
    void surfaceChanged();
    int getVideoWidth();
    int getVideoHeight();
    void setCacheConfig(CacheConfig config);
    PlayerConfig getConfig();
    void setConfig(PlayerConfig config);
    void setOnPreparedListener(OnPreparedListener l);
    void setOnStateChangedListener(OnStateChangedListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnRenderingStartListener(OnRenderingStartListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);
    void setOnLoadingStatusListener(OnLoadingStatusListener l);
}
