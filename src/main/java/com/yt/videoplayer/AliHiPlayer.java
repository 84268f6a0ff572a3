/*
 * Adapts the Aliyun AliPlayer to IHiPlayer. Most calls pass straight through, and each listener
 * setter wraps the caller's listener in the matching Aliyun callback. The player's own state
 * callback is used internally to remember the latest state, which isPlaying reads and which is
 * then forwarded to the listener set through setonOnStateChangedListener.
 */
package com.yt.videoplayer;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

/** IHiPlayer on the Aliyun player. */
class AliHiPlayer implements IHiPlayer {
    private final AliPlayer player;
    private int state = IPlayer.idle;
    private OnStateChangedListener stateListener;

    AliHiPlayer(Context context) {
        // Given the application context, so the player does not keep a reference to the caller's
        // activity.
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        player.setOnStateChangedListener(newState -> {
            // Stored before the listener runs, so isPlaying inside the callback already matches
            // newState.
            state = newState;
            if (stateListener != null) stateListener.onStateChanged(newState);
        });
    }

    @Override public void start() { player.start(); }

    @Override public void pause() { player.pause(); }

    @Override public void stop() { player.stop(); }

    @Override public void prepare() { player.prepare(); }

    @Override public void release() { player.release(); }

    @Override
    public void seekTo(long position, boolean accurate) {
        player.seekTo(position, accurate ? IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
    }

    /**
     * Asks the player to redraw onto its current surface, for example after that surface changes
     * size.
     */
    @Override public void redraw() { player.surfaceChanged(); }

    @Override public long getDuration() { return player.getDuration(); }

    /**
     * Before any state callback the state is idle, so a new player reports not playing.
     */
    @Override public boolean isPlaying() { return state == IPlayer.started; }

    @Override public boolean isMute() { return player.isMute(); }

    @Override public void setMute(boolean mute) { player.setMute(mute); }

    @Override public void setAutoPlay(boolean autoPlay) { player.setAutoPlay(autoPlay); }

    @Override
    public void setDataSource(String url) {
        UrlSource source = new UrlSource();
        source.setUri(url);
        player.setDataSource(source);
    }

    @Override
    public void setVidStsSource(String vid, String accessKeyId, String accessKeySecret, String securityToken) {
        VidSts sts = new VidSts();
        sts.setVid(vid);
        sts.setAccessKeyId(accessKeyId);
        sts.setAccessKeySecret(accessKeySecret);
        sts.setSecurityToken(securityToken);
        player.setDataSource(sts);
    }

    @Override public void setDisplay(SurfaceHolder holder) { player.setDisplay(holder); }

    @Override public void setSurface(Surface surface) { player.setSurface(surface); }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        // The method reference evaluates l here, so l must not be null. The same holds for the
        // other setters written with l::.
        player.setOnPreparedListener(l::onPrepared);
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        player.setOnInfoListener(l::onInfo);
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        player.setOnCompletionListener(l::onCompletion);
    }

    @Override
    public void setOnLoadingStatusListener(final OnLoadingStatusListener l) {
        // An anonymous adapter is used here because this listener has three callbacks. l is only
        // touched when a callback fires.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override public void onLoadingBegin() { l.onLoadingBegin(); }

            @Override public void onLoadingProgress(int percent, float netSpeed) { l.onLoadingProgress(percent, netSpeed); }

            @Override public void onLoadingEnd() { l.onLoadingEnd(); }
        });
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        player.setOnSeekCompleteListener(l::onSeekComplete);
    }

    @Override
    public void setonOnStateChangedListener(OnStateChangedListener l) {
        // Kept in a field instead of being passed to the player, because the player's single state
        // callback is already taken by the constructor.
        stateListener = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        player.setOnErrorListener(l::onError);
    }
}
