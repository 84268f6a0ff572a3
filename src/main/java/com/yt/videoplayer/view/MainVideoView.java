/*
 * Wraps a player surface in a control overlay: it inflates the control layout, wires the back,
 * mute, play and orientation buttons, the seek bar and tap gestures, and turns player callbacks
 * into UI updates. Player events reach the VideoListener methods through the surface view. The
 * cached mPlayerState decides what the play button does, whether position updates apply and
 * whether the panel may hide. One shared runnable on a Handler hides the panel after a delay.
 * Playback on mobile data needs a confirmation dialog, and a network watchdog pauses and asks
 * again when Wi-Fi switches to mobile. The host forwards onResume and onPause, supplies a source
 * through setVideoUrl or setVidStsSource, and calls release last.
 */
package com.yt.videoplayer.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zalrerio.ui.widget.dialog.YTCommonDialog;
import cn.zalrerio.ui.widget.dialog.YTDialogItemMallBtnCouple;
import cn.zalrerio.ui.widget.dialog.YTDialogItemTitle;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.custom.view.IconTextView;
import com.yt.util.Logs;
import com.yt.util.NetworkUtil;
import com.yt.util.ToastUtils;
import com.yt.videoplayer.IHiPlayer;
import com.yt.videoplayer.R;
import com.yt.videoplayer.VideoListener;
import com.yt.videoplayer.utils.Formatter;
import com.yt.videoplayer.utils.HiNetWatchdog;

@Deprecated
public class MainVideoView extends ConstraintLayout implements View.OnClickListener, VideoListener {

    /**
     * Player taken from the surface view in initView; release() stops it and clears this
     * reference.
     */
    private IHiPlayer mHiPlayer;

    /**
     * Created in initListener, started in onResume and stopped in onPause.
     */
    private HiNetWatchdog mNetWatchdog;

    private HiVPlayerView mSurfaceView;
    private IconTextView mTvBack;//返回按钮
    private IconTextView mTvMute;//静音按钮
    private ImageView mIvPlay;//播放暂停按钮
    private TextView mTvCurrentTime;//当前播放时长
    private SeekBar mSeekBar;
    private TextView mTvToalTime;//视频总时长
    private IconTextView mTvFull;//全屏按钮
    //控制层
    private View mViewControl;
    //中间正在加载图标
    private ProgressBar mProgressBar;

    //当前播放器状态
    private int mPlayerState = IPlayer.idle;
    /**
     * Snapshot of mPlayerState taken in onPause so that onResume can restore either the playing or
     * the paused state.
     */
    private int mLastPlayerState;

    /**
     * True while the user drags the seek bar; it blocks position updates from onInfo and makes the
     * hide runnable wait.
     */
    private boolean isSeekbarTouching;
    /**
     * Tells the next onPrepared whether to start playback. It starts true, and onPrepared resets
     * it to false, so a later prepare starts playback only if a play path sets it again.
     */
    private boolean mAutoPlay = true;

    //当前是否允许4G环境下播放
    private boolean allowPlayOn4G;

    /**
     * Guards against opening a second confirmation dialog; set once the dialog is built and
     * cleared by either of its buttons.
     */
    private boolean isNetDialogShow;//弹窗是否展示

    private OnControlClickListener onControlClickListener;

    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs this
     * view.
     */
    private Handler handler = new Handler();
    /**
     * While the seek bar is held, this reposts itself every 3000 ms instead of hiding. After
     * completion it leaves the panel up so the replay control stays visible.
     */
    Runnable hideControlPanel = new Runnable() {
        @Override
        public void run() {
            if (isSeekbarTouching) {
                handler.postDelayed(this, 3000);
            } else {
                //播放完成时不隐藏控制面板
                if ((mPlayerState != IPlayer.completion)) {
                    changeControllerPanelVisible(false);
                }
            }
        }
    };

    public MainVideoView(Context context) {
        super(context);
        initView();
    }

    public MainVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with the application context and attaches the layout into this view; every
        // lookup below relies on that layout's ids.
        View view = LayoutInflater.from(getContext().getApplicationContext()).inflate(R.layout.video_main_control, this, true);
        mTvBack = view.findViewById(R.id.tv_icon_back);
        mTvMute = view.findViewById(R.id.tv_mute);
        mIvPlay = view.findViewById(R.id.iv_play_pause);
        mTvCurrentTime = view.findViewById(R.id.tv_currentPosition);
        mSeekBar = view.findViewById(R.id.seekbar_progress);
        mTvToalTime = view.findViewById(R.id.tv_totalDuration);
        mTvFull = view.findViewById(R.id.tv_change_screen_orientation);
        mViewControl = view.findViewById(R.id.cl_video_control);
        mSurfaceView = view.findViewById(R.id.surfaceview_video);
        mProgressBar = view.findViewById(R.id.progressbar);

        // Must run after the surface view is found; registering this view as listener routes all
        // player callbacks to the methods below.
        mHiPlayer = mSurfaceView.getPlayer();
        mSurfaceView.setVideoListener(this);

        initListener();
    }

    private void initListener() {
        mTvBack.setOnClickListener(this);
        mTvMute.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        mTvFull.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; progress set from onInfo updates the
                // label itself.
                if (fromUser) {
                    mTvCurrentTime.setText(Formatter.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarTouching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PluginAgent.onStopTrackingTouch(this, seekBar);
                isSeekbarTouching = false;
                // Seeks only when the finger lifts, so dragging does not trigger a seek at every
                // step. onSeekComplete then starts playback.
                mSurfaceView.seekTo(seekBar.getProgress());
            }
        });

        mNetWatchdog = new HiNetWatchdog(getContext());
        mNetWatchdog.setNetChangeListener(new HiNetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                // Once the user has accepted mobile data, a later switch keeps playing without
                // asking.
                if (allowPlayOn4G) {
                    return;
                }
                // Pauses before checking for an open dialog, so playback stops even when a dialog
                // is already showing.
                if (mHiPlayer.isPlaying()) {
                    mHiPlayer.pause();
                }
                if (isNetDialogShow) {
                    return;
                }
                playAfterCheckNet(new checkNetCallback() {
                    @Override
                    public void choice(boolean isAllow) {
                        if (isAllow) {
                            // Idle, completed or stopped players must be prepared again. Seeking
                            // first makes preparation resume at the seek bar position, and
                            // mAutoPlay makes onPrepared start playback.
                            if (mPlayerState == IPlayer.idle || mPlayerState == IPlayer.completion || mPlayerState == IPlayer.stopped) {
                                mAutoPlay = true;
                                mSurfaceView.seekTo(mSeekBar.getProgress());
                                mIvPlay.setImageResource(R.drawable.common_icon_pause);
                                mSurfaceView.prepareAsync();
                            } else if (mPlayerState == IPlayer.paused) {
                                mHiPlayer.start();
                                mIvPlay.setImageResource(R.drawable.common_icon_pause);
                            } else {
                                mSurfaceView.seekTo(mSeekBar.getProgress());
                                mHiPlayer.start();
                                mIvPlay.setImageResource(R.drawable.common_icon_pause);
                            }
                        } else {
                            mIvPlay.setImageResource(R.drawable.common_icon_play);
                        }
                    }
                });

            }

            @Override
            public void on4GToWifi() {

            }

            @Override
            public void onNetDisconnected() {

            }
        });

        mSurfaceView.setOnTouchListener(new OnTouchListener() {
            // Gesture start point, kept in this listener instance between ACTION_DOWN and
            // ACTION_UP.
            float downX = 0, downY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float upx = event.getRawX();
                        float upy = event.getRawY();
                        // A movement of 20 px or less counts as a tap. For example, down at
                        // (100,100) and up at (112,116) gives sqrt(144+256) = 20, which is not
                        // greater than 20, so it is a tap.
                        boolean noScolling = (Math.sqrt(Math.pow((upx - downX), 2) + Math.pow((upy - downY), 2)) > 20) ? false : true;//判断控件是否移动
                        if (noScolling) {//未滑动时才切换控制面板
                            if (mViewControl.getVisibility() == View.VISIBLE) {
                                //隐藏控制面板
                                removeHandlerMsg();
                                // In idle, completed, stopped, prepared or paused states the panel
                                // stays up so the controls remain reachable. The pending auto-hide
                                // is still cancelled above.
                                if ((mPlayerState == IPlayer.idle || mPlayerState == IPlayer.completion || mPlayerState == IPlayer.stopped || mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused)) {
                                } else {
                                    changeControllerPanelVisible(false);
                                }
                            } else {
                                //添加一个消息延迟5s后  隐藏控制面板
                                handler.removeCallbacks(hideControlPanel);
                                // Showing the panel schedules a hide after 5000 ms; removing the
                                // runnable first leaves only one pending hide.
                                handler.postDelayed(hideControlPanel, 5000);
                                changeControllerPanelVisible(true);
                            }
                        }
                        break;
                }
                // Consuming every event makes sure ACTION_UP arrives after the ACTION_DOWN that
                // recorded the start point.
                return true;
            }
        });
    }

    /**
     * 当前正在加载
     */
    @Override
    public void onLoadingBegin() {
        showLoading(true);
    }

    /**
     * 正在加载 百分比
     */
    @Override
    public void onLoadingProgress(int progress, float kbps) {
        Logs.d("当前加载进度:" + progress + "%,网速：" + kbps + "/s");
    }

    /**
     * 当前结束加载
     */
    @Override
    public void onLoadingEnd() {
        showLoading(false);
    }

    /**
     * 播放器状态改变监听
     */
    @Override
    public void onStateChanged(int playerState) {
        // The cached state drives playHandler, the tap handler and position updates. Only started
        // changes the icon here; the action paths set the other icons.
        this.mPlayerState = playerState;
        if (playerState == IPlayer.started) {
            mIvPlay.setImageResource(R.drawable.common_icon_pause);
        }
    }

    /**
     * 视频跳转完成
     */
    @Override
    public void onSeekComplete() {
        // Playback resumes after every seek, including one made by dragging while paused.
        if (mHiPlayer != null) {
            mHiPlayer.start();
        }
        hidePlayLoading();
    }

    public void showLoading(boolean need) {
        mProgressBar.setVisibility(need ? VISIBLE : GONE);
    }

    public void hidePlayLoading() {
        // Restarts the 3000 ms auto-hide timer from now rather than adding a second pending hide.
        removeHandlerMsg();
        handler.postDelayed(hideControlPanel, 3000);
        showLoading(false);
    }

    public void removeHandlerMsg() {
        handler.removeCallbacks(hideControlPanel);
    }

    /**
     * 发生错误回调
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        if (mHiPlayer != null) {
            // The player is stopped before the message is shown, so a later play from the button
            // goes through the idle/stopped prepare path.
            mHiPlayer.stop();
        }
        ToastUtils.showInCenter(errorInfo.getMsg() + "错误码：" + errorInfo.getCode().getValue());
        //服务端未知错误时 通知重新加载资源
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            if (onControlClickListener != null) {
                onControlClickListener.videoReload();
            }
        }
    }

    /**
     * 视频加载完成
     */
    @Override
    public void onPrepared() {
        // The cast duration becomes the seek bar max and the total label, so seek bar progress,
        // seekTo and position updates all share its units.
        int duration = (int) mHiPlayer.getDuration();
        mSeekBar.setMax(duration);
        mTvToalTime.setText(Formatter.formatTime(duration));
        //准备事件触发时 隐藏加载动画
        hidePlayLoading();
        //准备好了 自动播放
        if (mAutoPlay) {
            mHiPlayer.start();
            handler.postDelayed(hideControlPanel, 3000);
            mIvPlay.setImageResource(R.drawable.common_icon_pause);
        } else {
            //如果没有被要求自动播放，则显示播放图标
            mIvPlay.setImageResource(R.drawable.common_icon_play);
        }
        // Cleared on every prepare, so later prepares do not start playback unless playHandler or
        // the network callback sets the flag again.
        mAutoPlay = false;
    }

    /**
     * 当前视频播放完成
     */
    @Override
    public void onCompletion() {
        mIvPlay.setImageResource(R.drawable.common_icon_play);
        // Shows the panel with the play icon for replay; hideControlPanel skips hiding while in
        // the completion state.
        changeControllerPanelVisible(true);
    }

    /**
     * 播放信息回调
     */
    @Override
    public void onInfo(InfoBean infoBean) {
        InfoCode infoCode = infoBean.getCode();
        if (infoCode == InfoCode.AutoPlayStart) {
            //自动播放开始
            mIvPlay.setImageResource(R.drawable.common_icon_pause);
        } else if (infoCode == InfoCode.BufferedPosition) {
            // Buffered position shown as the seek bar's secondary progress, in the same units as
            // its max.
            long position = infoBean.getExtraValue();
            //更新缓冲进度
            mSeekBar.setSecondaryProgress((int) position);
        } else if (infoCode == InfoCode.CurrentPosition) {
            //更新当前播放进度
            long position = infoBean.getExtraValue();
            // Ignored while dragging so the thumb is not pulled from under the finger, and outside
            // the started state so a stale position does not overwrite a pending seek target.
            if (!isSeekbarTouching && mPlayerState == IPlayer.started) {
                mSeekBar.setProgress((int) position);
                mTvCurrentTime.setText(Formatter.formatTime((int) position));
            }
        }
    }

    public void changeControllerPanelVisible(boolean visible) {
        mViewControl.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 在播放前检查网络,根据网络情况选择继续播放或暂停播放
     */
    public void playAfterCheckNet(checkNetCallback cb) {
        // The dialog appears only on mobile data without prior consent. Otherwise the callback
        // runs at once with true.
        if (NetworkUtil.isMobileConnected(getContext()) && !allowPlayOn4G) {
            // While a dialog is open, further requests return without calling their callback.
            if (isNetDialogShow) {
                return;
            }
            new YTCommonDialog.DialogBuilder(getContext())
                    .setItemTitle(new YTDialogItemTitle("温馨提示"))
                    .setItemText("当前为非WiFi环境，是否使用流量观看视频")
                    .setDialogCancelable(false)
                    .setItemBtn(new YTDialogItemMallBtnCouple("暂不播放", "继续播放") {
                        @Override
                        public void clickLeftBtn(String s) {
                            // Declining reports false, keeps mobile playback disallowed and asks
                            // the host to go back.
                            cb.choice(false);
                            isNetDialogShow = false;
                            allowPlayOn4G = false;
                            if (onControlClickListener != null) {
                                onControlClickListener.back();
                            }
                        }

                        @Override
                        public void clickRightBtn(String s) {
                            isNetDialogShow = false;
                            // Accepting keeps allowPlayOn4G true for the life of this view, so
                            // later checks and watchdog switches skip the dialog.
                            allowPlayOn4G = true;
                            cb.choice(true);
                        }
                    }).builder();
            // Set right after building, so clicks before this line cannot happen and a button
            // click always clears it.
            isNetDialogShow = true;
        } else {
            cb.choice(true);
        }

    }

    /**
     * Receives the user's decision from playAfterCheckNet, or true when no dialog was needed.
     */
    public interface checkNetCallback {
        void choice(boolean isAllow);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.mAutoPlay = autoPlay;
    }

    /**
     * Restores what onPause saved: started resumes and paused stays paused; any other saved state
     * leaves the player untouched. It then restarts the watchdog and schedules the panel hide.
     */
    public void onResume() {
        if (mLastPlayerState == IPlayer.paused) {
            mHiPlayer.pause();
            mIvPlay.setImageResource(R.drawable.common_icon_play);
        } else if (mLastPlayerState == IPlayer.started) {
            mHiPlayer.start();
            mIvPlay.setImageResource(R.drawable.common_icon_pause);
        }
        mNetWatchdog.startWatch();
        handler.postDelayed(hideControlPanel, 3000);
    }

    public void onPause() {
        // Saved before pausing, because the pause would otherwise be what onResume restores.
        mLastPlayerState = mPlayerState;
        if (mHiPlayer.isPlaying()) {
            mHiPlayer.pause();
        }
        mNetWatchdog.stopWatch();
        // Cancels the pending hide so it does not run while the view is in the background.
        removeHandlerMsg();
    }

    /**
     * Stops and releases the player and drops the watchdog and surface references. onResume,
     * onPause and the setters use these references, so release must be the last call.
     */
    public void release() {
        if (mHiPlayer != null) {
            mHiPlayer.stop();
            mHiPlayer.release();
            mHiPlayer = null;
        }
        mNetWatchdog = null;
        mSurfaceView = null;
    }


    public void setVideoUrl(String vidUrl) {
        // The source goes to the surface view, which owns the player; preparing and starting go
        // through playHandler or autoplay.
        mSurfaceView.setVideoUrl(vidUrl);
    }

    public void setVidStsSource(String vid, String accessKeyId, String accessKeySecret, String token) {
        // Passes the vid and credentials unchanged to the surface view.
        mSurfaceView.setVidStsSource(vid, accessKeyId, accessKeySecret, token);
    }

    public void setOnControlClickListener(OnControlClickListener onControlClickListener) {
        this.onControlClickListener = onControlClickListener;
    }

    /**
     * Play/pause button logic, run only after the network check allows playback.
     */
    public void playHandler() {
        playAfterCheckNet(new checkNetCallback() {
            @Override
            public void choice(boolean isAllow) {
                if (isAllow) {
                    if (mPlayerState == IPlayer.idle || mPlayerState == IPlayer.completion || mPlayerState == IPlayer.stopped) {
                        mAutoPlay = true;
                        // If the bar sits at its max, playback had reached the end, so the player
                        // prepares from the start. For example, with max 60000 and progress 60000
                        // playback restarts, while progress 30000 seeks to 30000 and then
                        // prepares.
                        if (mSeekBar.getProgress() == mSeekBar.getMax()) {
                            mHiPlayer.prepare();
                            handler.postDelayed(hideControlPanel, 3000);
                            mIvPlay.setImageResource(R.drawable.common_icon_pause);
                        } else {
                            mSurfaceView.seekTo(mSeekBar.getProgress());
                            mIvPlay.setImageResource(R.drawable.common_icon_pause);
                            mSurfaceView.prepareAsync();
                        }
                    } else if (mPlayerState == IPlayer.paused) {
                        mHiPlayer.start();
                        mIvPlay.setImageResource(R.drawable.common_icon_pause);
                        handler.postDelayed(hideControlPanel, 3000);
                    } else {
                        // Other states toggle: a playing player pauses and its auto-hide is
                        // cancelled so the panel stays; otherwise playback restarts at the seek
                        // bar position.
                        if (mHiPlayer.isPlaying()) {
                            mHiPlayer.pause();
                            mIvPlay.setImageResource(R.drawable.common_icon_play);
                            removeHandlerMsg();
                        } else {
                            mSurfaceView.seekTo(mSeekBar.getProgress());
                            mHiPlayer.start();
                            mIvPlay.setImageResource(R.drawable.common_icon_pause);
                        }
                    }
                }
            }
        });
    }

    private void initSurfaceSize() {
        ViewGroup.LayoutParams lpSurface = mSurfaceView.getLayoutParams();
        lpSurface.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lpSurface.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The cast needs the control view's parent to be a FrameLayout. Both views end up matching
        // their parent in either orientation.
        FrameLayout.LayoutParams lpControl = (FrameLayout.LayoutParams) mViewControl.getLayoutParams();
        lpControl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lpControl.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 方向转为竖着
     */
    public void land2Portrait() {
        // Clears the fullscreen flags and switches the button icon back to enter-fullscreen.
        mSurfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        mTvFull.setText(R.string.icon_full_screen);
        initSurfaceSize();
    }

    /**
     * 方向转为横着
     */
    public void portrait2Land() {
        // Sticky immersive mode hides the navigation and status bars; a swipe shows them briefly
        // before they hide again.
        mSurfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        mTvFull.setText(R.string.icon_close_full_screen);
        initSurfaceSize();
    }

    @Override
    public void onClick(View v) {
        // Reports the click to PluginAgent before dispatching by id.
        PluginAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_icon_back) {
            if (onControlClickListener != null) {
                onControlClickListener.back();
            }
        } else if (id == R.id.tv_mute) {
            // Toggles mute from the player's current state; the label shows the resulting state.
            if (mHiPlayer.isMute()) {
                if (mHiPlayer != null) {
                    mHiPlayer.setMute(false);
                }
                mTvMute.setText(R.string.icon_open_voice);
            } else {
                if (mHiPlayer != null) {
                    mHiPlayer.setMute(true);
                }
                mTvMute.setText(R.string.icon_mute);
            }
        } else if (id == R.id.iv_play_pause) {
            playHandler();
        } else if (id == R.id.tv_change_screen_orientation) {
            // The host handles rotation; portrait2Land and land2Portrait only adjust flags, the
            // icon and sizes.
            if (onControlClickListener != null) {
                onControlClickListener.fullScreen();
            }
        }

    }

    /**
     * Callbacks to the host. back is raised by the back button and by declining mobile data,
     * fullScreen by the orientation button, and videoReload by the unknown server error in
     * onError.
     */
    public interface OnControlClickListener {
        /**
         * 返回按钮
         */
        void back();

        /**
         * 全屏按钮
         */
        void fullScreen();

        /**
         * 视频资源需要重新加载
         */
        void videoReload();

    }

}
