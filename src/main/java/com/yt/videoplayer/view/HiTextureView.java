/*
 * Shows video from a player that this view creates and owns, handing the player a Surface built
 * from the view's SurfaceTexture while that texture exists and detaching it when the texture is
 * destroyed. Player events come back through small static listener classes that hold the view only
 * weakly and relay each event to an optional VideoListener. Playback sources are stored on the
 * view, then prepareAsync picks STS credentials over a plain URL before preparing. Seeks are
 * limited to one per second, are ignored after playback completes, and choose the player's seek
 * mode from the media duration.
 */
package com.yt.videoplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.yt.videoplayer.IHiPlayer;
import com.yt.videoplayer.VPlayerFactory;
import com.yt.videoplayer.VideoListener;

import java.lang.ref.WeakReference;

@Deprecated
public class HiTextureView extends TextureView implements TextureView.SurfaceTextureListener{

    /**
     * 5 * 60 * 1000 = 300000 ms; media at or below this duration is sought with true as the second
     * seekTo argument, and longer media with false.
     */
    private final static int ACCURATE = 5 * 60 * 1000;
    private IHiPlayer mHiPlayer;
    private Surface mSurface;
    private VideoListener mVideoListener;
    private String urlSource;
    private String vid;
    private String aid;
    private String akey;
    private String token;
    /**
     * Set by the completion callback and cleared by the prepared callback; while true every seekTo
     * call is ignored.
     */
    private boolean isCompleted;
    /**
     * Negative means no seek has been accepted yet; otherwise it holds the wall-clock time in ms
     * of the last accepted seek.
     */
    private long lastSeekTime = -1;

    public IHiPlayer getPlayer() {
        return mHiPlayer;
    }

    public HiTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    private void initData() {
        // Registered before any texture exists, so the player gets its Surface later through
        // onSurfaceTextureAvailable.
        setSurfaceTextureListener(this);
        mHiPlayer = VPlayerFactory.createVideoPlayer(1,getContext());
        mHiPlayer.setAutoPlay(true);
        mHiPlayer.setOnPreparedListener(new HiPreparedListener(this));
        mHiPlayer.setOnCompletionListener(new HiCompletionListener(this));
        mHiPlayer.setOnInfoListener(new HiInfoListener(this));
        mHiPlayer.setOnLoadingStatusListener(new HiOnLoadingStatusListener(this));
        mHiPlayer.setonOnStateChangedListener(new HiOnStateChangedListener(this));
        mHiPlayer.setOnSeekCompleteListener(new HiOnSeekCompleteListener(this));
        mHiPlayer.setOnErrorListener(new HiOnErrorListener(this));
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new Surface is wrapped each time the texture becomes available, and redraw is asked
        // for so the current frame appears on it.
        mSurface = new Surface(surfaceTexture);
        if (mHiPlayer != null) {
            mHiPlayer.setSurface(mSurface);
            mHiPlayer.redraw();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if(mHiPlayer != null){
            mHiPlayer.redraw();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player is detached before the Surface is released so it no longer holds a released
        // Surface.
        if (mHiPlayer != null) {
            mHiPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        
    }

    /**
     * Each listener class is static and keeps only a WeakReference, so the player's callbacks do
     * not keep the view reachable; an event arriving after the view is collected is silently
     * dropped.
     */
    private static class HiPreparedListener implements IHiPlayer.OnPreparedListener{
        private WeakReference<HiTextureView> weakReference;

        public HiPreparedListener(HiTextureView hiTextureView){
            weakReference = new WeakReference<HiTextureView>(hiTextureView);
        }
        @Override
        public void onPrepared() {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onPrepared();
            }
        }
    }
    private static class HiInfoListener implements IHiPlayer.OnInfoListener{
        private WeakReference<HiTextureView> weakReference;
        public HiInfoListener(HiTextureView hiTextureView){
            weakReference = new WeakReference<HiTextureView>(hiTextureView);
        }
        @Override
        public void onInfo(InfoBean infoBean) {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onInfo(infoBean);
            }
        }
    }
    private static class HiCompletionListener implements IHiPlayer.OnCompletionListener{
        private WeakReference<HiTextureView> weakReference;

        public HiCompletionListener(HiTextureView hiTextureView){
            weakReference = new WeakReference<HiTextureView>(hiTextureView);
        }

        @Override
        public void onCompletion() {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onCompletion();
            }
        }
    }
    private static class HiOnLoadingStatusListener implements IHiPlayer.OnLoadingStatusListener{
        private WeakReference<HiTextureView> weakReference;

        public HiOnLoadingStatusListener(HiTextureView hiTextureView){
            weakReference = new WeakReference<HiTextureView>(hiTextureView);
        }

        @Override
        public void onLoadingBegin() {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onLoadingBegin();
            }
        }

        @Override
        public void onLoadingProgress(int i, float v) {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onLoadingProgress(i,v);
            }
        }

        @Override
        public void onLoadingEnd() {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onLoadingEnd();
            }
        }
    }
    private static class HiOnSeekCompleteListener implements IHiPlayer.OnSeekCompleteListener{
        private WeakReference<HiTextureView> weakReference;

        public HiOnSeekCompleteListener(HiTextureView hiTextureView){
            weakReference = new WeakReference<HiTextureView>(hiTextureView);
        }

        @Override
        public void onSeekComplete() {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onSeekComplete();
            }
        }
    }
    private static class HiOnStateChangedListener implements IHiPlayer.OnStateChangedListener{
        private WeakReference<HiTextureView> weakReference;

        public HiOnStateChangedListener(HiTextureView hiTextureView){
            weakReference = new WeakReference<HiTextureView>(hiTextureView);
        }
        @Override
        public void onStateChanged(int newState) {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onStateChanged(newState);
            }
        }
    }
    private static class HiOnErrorListener implements IHiPlayer.OnErrorListener{
        private WeakReference<HiTextureView> weakReference;

        public HiOnErrorListener(HiTextureView hiTextureView){
            weakReference = new WeakReference<HiTextureView>(hiTextureView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            HiTextureView hiTextureView = weakReference.get();
            if(hiTextureView != null){
                hiTextureView.onError(errorInfo);
            }
        }
    }


    private void onPrepared(){
        // Clearing the flag here re-enables seeking once a source has been prepared again after an
        // earlier completion.
        isCompleted = false;
        if(mVideoListener != null){
            mVideoListener.onPrepared();
        }
    }

    private void onInfo(InfoBean infoBean){
        if(mVideoListener != null){
            mVideoListener.onInfo(infoBean);
        }
    }

    private void onCompletion(){
        // From here until the next prepared callback, seekTo does nothing.
        isCompleted = true;
        if(mVideoListener != null){
            mVideoListener.onCompletion();
        }
    }

    private void onLoadingBegin(){
        if(mVideoListener != null){
            mVideoListener.onLoadingBegin();
        }
    }

    private void onLoadingProgress(int i, float v){
        if(mVideoListener != null){
            mVideoListener.onLoadingProgress(i,v);
        }
    }
    private void onLoadingEnd(){
        if(mVideoListener != null){
            mVideoListener.onLoadingEnd();
        }
    }

    private void onSeekComplete(){
        if(mVideoListener != null){
            mVideoListener.onSeekComplete();
        }
    }

    private void onStateChanged(int newState){
        if(mVideoListener != null){
            mVideoListener.onStateChanged(newState);
        }
    }

    private void onError(ErrorInfo errorInfo){
        if(mVideoListener != null){
            mVideoListener.onError(errorInfo);
        }
    }


    /**
     * Passing null is allowed; every relay method checks for it and then drops the event.
     */
    public void setVideoListener(VideoListener videoListener){
        mVideoListener = videoListener;
    }
    
    /**
     * The URL is stored and preparation starts immediately, but because the STS fields are never
     * cleared, a complete set of STS values given earlier still takes precedence.
     */
    public void setVideoUrl(String url){
        urlSource = url;
        prepareAsync();
    }



    /**
     * All four values must be non-empty for prepareAsync to use them; if any is empty it falls
     * back to the stored URL.
     */
    public void setVidStsSource(String vid, String aid, String akey, String token){
        this.vid = vid;
        this.aid = aid;
        this.akey = akey;
        this.token = token;

        prepareAsync();
    }
    

    /**
     * prepare is called even when neither source is usable, for example when nothing has been set
     * yet.
     */
    public void prepareAsync(){
        if(!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(aid) && !TextUtils.isEmpty(akey)
                && !TextUtils.isEmpty(token)){
            mHiPlayer.setVidStsSource(vid,aid,akey,token);
        }else if(!TextUtils.isEmpty(urlSource)){
            mHiPlayer.setDataSource(urlSource);
        }
        mHiPlayer.prepare();
    }


    /**
     * Calls are throttled on wall-clock time: the first call always seeks, later calls seek only
     * when more than 1000 ms have passed since the last accepted one, and rejected calls do not
     * move that time forward.
     */
    public void seekTo(int position){
        if(mHiPlayer != null && !isCompleted){
            if(lastSeekTime < 0){
                lastSeekTime = System.currentTimeMillis();
                realySeekToFunction(position);
            }else{
                long currentTime = System.currentTimeMillis();
                // For example, with an accepted seek at t=5000, a call at t=5800 is dropped and
                // one at t=6100 seeks and records 6100.
                if(currentTime - lastSeekTime > 1000){
                    realySeekToFunction(position);
                    lastSeekTime = currentTime;
                }
            }
        }
    }

    private void realySeekToFunction(int position) {
        isAutoAccurate(position);
        // start follows the seek, so a paused player begins playing again after every accepted
        // seek.
        mHiPlayer.start();
    }

    private void isAutoAccurate(int position) {
        // For example, a 240000 ms video passes true and a 600000 ms video passes false.
        if(mHiPlayer.getDuration() <= ACCURATE){
            mHiPlayer.seekTo(position,true);
        }else{
            mHiPlayer.seekTo(position,false);
        }
    }
}
