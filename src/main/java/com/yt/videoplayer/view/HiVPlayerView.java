/*
 * Wraps a video player from VPlayerFactory in a SurfaceView, binds the player's display to the
 * surface's lifetime, and forwards the player's events to one VideoListener. Construction creates
 * the player and registers seven weakly referencing adapter listeners. Each adapter relays one
 * kind of event to a private method, which updates the completion flag where needed and calls
 * mVideoListener if one is set. Callers supply a source through setVideoUrl or setVidStsSource,
 * and each of these prepares the player at once. seekTo then applies a completion check, a
 * one-second throttle and a duration-based choice of seek precision before calling start().
 */
package com.yt.videoplayer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.yt.videoplayer.IHiPlayer;
import com.yt.videoplayer.VPlayerFactory;
import com.yt.videoplayer.VideoListener;

import java.lang.ref.WeakReference;

@Deprecated
public class HiVPlayerView extends SurfaceView implements SurfaceHolder.Callback{

    /**
     * Duration threshold of 300000, in whatever units getDuration() returns; media no longer than
     * this get an accurate seek, and longer media an inaccurate one.
     */
    private final static int ACCURATE = 5 * 60 * 1000;

    private SurfaceHolder mSurfaceHolder;
    private IHiPlayer mHiPlayer;
    private VideoListener mVideoListener;

    /**
     * 视频源url
     */
    private String urlSource;

    /**
     * VidStsSource
     */
    private String vid;
    /**
     * Together with vid these form the STS source, which is used only when all four strings are
     * non-empty.
     */
    private String aid;
    private String akey;
    private String token;

    /**
     * 是否播放完成
     */
    private boolean isCompleted;

    /**
     * 上次seekto的时间
     */
    private long lastSeekTime = -1;

    public HiVPlayerView(Context context) {
        this(context, null);
    }

    public HiVPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance runs init() exactly once.
     */
    public HiVPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Registering this view as the holder callback lets the surface callbacks below attach and
     * detach the player's display.
     */
    private void init() {
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        initVPData();
    }

    public IHiPlayer getPlayer(){
        return mHiPlayer;
    }


    /**
     * All listeners are registered here, before any source can be set, so no event from the first
     * prepare is missed.
     */
    private void initVPData() {
        mHiPlayer = VPlayerFactory.createVideoPlayer(1, getContext());
        mHiPlayer.setAutoPlay(true);
        mHiPlayer.setOnPreparedListener(new HiPreparedListener(this));
        mHiPlayer.setOnCompletionListener(new HiCompletionListener(this));
        mHiPlayer.setOnInfoListener(new HiInfoListener(this));
        mHiPlayer.setOnLoadingStatusListener(new HiOnLoadingStatusListener(this));
        mHiPlayer.setonOnStateChangedListener(new HiOnStateChangedListener(this));
        mHiPlayer.setOnSeekCompleteListener(new HiOnSeekCompleteListener(this));
        mHiPlayer.setOnErrorListener(new HiOnErrorListener(this));
    }

    /**
     * A new surface becomes the player's display and the player is asked to redraw onto it;
     * surfaceChanged only redraws.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mHiPlayer != null) {
            mHiPlayer.setDisplay(holder);
            mHiPlayer.redraw();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mHiPlayer != null) {
            mHiPlayer.redraw();
        }

    }

    /**
     * Detaching the display keeps the player from drawing to a surface that is being torn down;
     * surfaceCreated attaches the next one.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mHiPlayer != null) {
            mHiPlayer.setDisplay(null);
        }
    }

    /**
     * Clearing the completion flag on every prepare lets seekTo work again after a new source is
     * loaded.
     */
    private void onPrepared() {
        isCompleted = false;
        if (mVideoListener != null) {
            mVideoListener.onPrepared();
        }
    }

    private void onInfo(InfoBean infoBean){
        if (mVideoListener != null){
            mVideoListener.onInfo(infoBean);
        }
    }

    /**
     * Setting the flag makes seekTo ignore every call until the next onPrepared.
     */
    private void onCompletion(){
        isCompleted = true;
        if (mVideoListener != null){
            mVideoListener.onCompletion();
        }
    }

    private void onLoadingBegin(){
        if (mVideoListener != null){
            mVideoListener.onLoadingBegin();
        }
    }

    private void onLoadingProgress(int percent, float kbps){
        if (mVideoListener!=null){
            mVideoListener.onLoadingProgress(percent,kbps);
        }
    }

    private void onLoadingEnd(){
        if (mVideoListener!=null){
            mVideoListener.onLoadingEnd();
        }
    }

    private void onSeekComplete(){
        if (mVideoListener != null){
            mVideoListener.onSeekComplete();
        }
    }

    private void onStateChanged(int newState){
        if (mVideoListener != null){
            mVideoListener.onStateChanged(newState);
        }
    }

    private void onError(ErrorInfo errorInfo){
        if (mVideoListener != null){
            mVideoListener.onError(errorInfo);
        }
    }

    public void setVideoListener(VideoListener videoListener) {
        mVideoListener = videoListener;
    }

    /**
     * Only the URL is stored; STS fields set earlier stay in place and take precedence in
     * prepareAsync.
     */
    public void setVideoUrl(String url){
        this.urlSource = url;
        prepareAsync();
    }

    public void setVidStsSource(String vid,String aid,String akey,String token){
        this.vid = vid;
        this.aid = aid;
        this.akey = akey;
        this.token = token;
        prepareAsync();
    }

    /**
     * The STS source wins when all four of its values are non-empty; otherwise a non-empty URL is
     * used. If neither holds, no source is set here, but prepare() is still called.
     */
    public void prepareAsync(){
        if (!TextUtils.isEmpty(vid) &&
                !TextUtils.isEmpty(aid) &&
                !TextUtils.isEmpty(akey) &&
                !TextUtils.isEmpty(token)){
            mHiPlayer.setVidStsSource(vid,aid,akey,token);
        }else if (!TextUtils.isEmpty(urlSource)){
            mHiPlayer.setDataSource(urlSource);
        }
        mHiPlayer.prepare();
    }


    /**
     * Seeks are dropped when there is no player or playback has completed. The first call is
     * always accepted, and later calls pass only when more than 1000 ms have passed since the last
     * accepted one. Only an accepted call moves lastSeekTime.
     */
    public void seekTo(int seekTime) {
        if (mHiPlayer == null) {
            return;
        }
        if (isCompleted) {
            return;
        }
        if (lastSeekTime < 0) {
            lastSeekTime = System.currentTimeMillis();

            realySeekToFunction(seekTime);
        }else {
            long currentTime = System.currentTimeMillis();
            // For example, after a call accepted at time 0, a call at 600 is dropped and one at
            // 1200 is accepted, setting lastSeekTime to 1200; the next accepted call must come
            // after 2200.
            if (currentTime - lastSeekTime > 1000) {
                realySeekToFunction(seekTime);
                lastSeekTime = currentTime;
            }
        }
    }

    /**
     * start() is called after every accepted seek, whatever state the player was in before.
     */
    private void realySeekToFunction(int seekTime) {
        isAutoAccurate(seekTime);
        mHiPlayer.start();
    }

    /**
     * With a duration of 300000 or less the second argument is true; at 300001 it is false.
     */
    private void isAutoAccurate(int seekTime) {
        if (mHiPlayer.getDuration() <= ACCURATE) {
            mHiPlayer.seekTo(seekTime, true);
        } else {
            mHiPlayer.seekTo(seekTime,false);
        }
    }


    /**
     * Each nested listener holds the view only through a WeakReference, so these listeners never
     * keep the view reachable. Once the view is collected, their events are dropped.
     */
    private static class HiOnErrorListener implements IHiPlayer.OnErrorListener{

        private WeakReference<HiVPlayerView> weakReference;

        public HiOnErrorListener(HiVPlayerView hiVPlayerView){
            weakReference = new WeakReference<HiVPlayerView>(hiVPlayerView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            // get() returns null after the view is collected, and the null check is what drops the
            // event.
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onError(errorInfo);
            }
        }
    }

    private static class HiOnStateChangedListener implements IHiPlayer.OnStateChangedListener{

        private WeakReference<HiVPlayerView> weakReference;

        public HiOnStateChangedListener(HiVPlayerView hiVPlayerView){
            weakReference = new WeakReference<HiVPlayerView>(hiVPlayerView);
        }

        @Override
        public void onStateChanged(int newState) {
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onStateChanged(newState);
            }
        }
    }

    private static class HiOnSeekCompleteListener implements IHiPlayer.OnSeekCompleteListener{

        private WeakReference<HiVPlayerView> weakReference;

        public HiOnSeekCompleteListener(HiVPlayerView hiVPlayerView){
            weakReference = new WeakReference<HiVPlayerView>(hiVPlayerView);
        }

        @Override
        public void onSeekComplete() {
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onSeekComplete();
            }
        }
    }

    /**
     * Relays all three loading callbacks, begin, progress and end, through one reference to the
     * same view.
     */
    private static class HiOnLoadingStatusListener implements IHiPlayer.OnLoadingStatusListener{

        private WeakReference<HiVPlayerView> weakReference;

        public HiOnLoadingStatusListener(HiVPlayerView hiVPlayerView){
            weakReference = new WeakReference<HiVPlayerView>(hiVPlayerView);
        }

        @Override
        public void onLoadingBegin() {
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onLoadingBegin();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float kbps) {
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onLoadingProgress(percent,kbps);
            }
        }

        @Override
        public void onLoadingEnd() {
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onLoadingEnd();
            }
        }
    }

    /**
     * Goes through onCompletion, which sets the flag that blocks seekTo.
     */
    private static class HiCompletionListener implements IHiPlayer.OnCompletionListener{

        private WeakReference<HiVPlayerView> weakReference;

        public HiCompletionListener(HiVPlayerView hiVPlayerView){
            weakReference = new WeakReference<HiVPlayerView>(hiVPlayerView);
        }

        @Override
        public void onCompletion() {
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onCompletion();
            }
        }
    }

    private static class HiInfoListener implements IHiPlayer.OnInfoListener{

        private WeakReference<HiVPlayerView> weakReference;

        public HiInfoListener(HiVPlayerView hiVPlayerView){
            weakReference = new WeakReference<HiVPlayerView>(hiVPlayerView);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onInfo(infoBean);
            }
        }
    }

    /**
     * Goes through onPrepared, which clears the completion flag before notifying mVideoListener.
     */
    private static class HiPreparedListener implements IHiPlayer.OnPreparedListener{

        private WeakReference<HiVPlayerView> weakReference;

        public HiPreparedListener(HiVPlayerView hiVPlayerView){
            weakReference = new WeakReference<HiVPlayerView>(hiVPlayerView);
        }

        @Override
        public void onPrepared() {
            HiVPlayerView hiVPlayerView = weakReference.get();
            if (hiVPlayerView != null){
                hiVPlayerView.onPrepared();
            }
        }
    }

}
