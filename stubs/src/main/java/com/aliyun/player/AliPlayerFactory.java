// Stand-in for the Aliyun video player SDK (not served here; its native player is a host not built here): makes players that hand the work to the system MediaPlayer, reporting states, positions and errors in
// Aliyun's terms.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new SystemPlayer();
    }

    private static final class SystemPlayer implements AliPlayer {
        private final MediaPlayer mp = new MediaPlayer();
        private final Handler main = new Handler(Looper.getMainLooper());
        private PlayerConfig config = new PlayerConfig();
        private int state = idle;
        private boolean mute, loop, autoPlay;
        private float volume = 1f;
        private OnPreparedListener prepared;
        private OnStateChangedListener stateChanged;
        private OnInfoListener info;
        private OnErrorListener errorL;
        private OnCompletionListener completed;
        private OnRenderingStartListener renderingStart;
        private OnSeekCompleteListener seekComplete;
        private OnVideoSizeChangedListener sizeChanged;
        private OnLoadingStatusListener loading;
        private final Runnable tick = new Runnable() {
            public void run() {
                if (state != started) return;
                info(InfoCode.CurrentPosition, mp.getCurrentPosition());
                main.postDelayed(this, 500);
            }
        };

        SystemPlayer() {
            mp.setOnPreparedListener(p -> {
                setState(IPlayer.prepared);
                if (loading != null) loading.onLoadingEnd();
                if (prepared != null) prepared.onPrepared();
                if (autoPlay) {
                    start();
                    info(InfoCode.AutoPlayStart, 0);
                }
            });
            mp.setOnCompletionListener(p -> {
                setState(completion);
                if (completed != null) completed.onCompletion();
            });
            mp.setOnErrorListener((p, what, extra) -> {
                setState(error);
                ErrorInfo e = new ErrorInfo();
                // Every MediaPlayer error becomes one of two codes here, server-died or unknown,
                // while the Aliyun player reports specific network, loading, demuxer and codec
                // codes.
                e.setCode(what == MediaPlayer.MEDIA_ERROR_SERVER_DIED ? ErrorCode.ERROR_SERVER_POP_UNKNOWN : ErrorCode.ERROR_UNKNOWN);
                e.setMsg("play error " + what + "/" + extra);
                if (errorL != null) errorL.onError(e);
                return true;
            });
            // The buffered position is estimated from MediaPlayer's percentage, so at 40% of a
            // 60000 ms video it reports 24000 ms; the Aliyun player reports the real end of its
            // buffer.
            mp.setOnBufferingUpdateListener((p, percent) -> info(InfoCode.BufferedPosition, mp.getDuration() * (long) percent / 100));
            mp.setOnSeekCompleteListener(p -> {
                if (seekComplete != null) seekComplete.onSeekComplete();
            });
            mp.setOnVideoSizeChangedListener((p, w, h) -> {
                if (sizeChanged != null) sizeChanged.onVideoSizeChanged(w, h);
            });
            mp.setOnInfoListener((p, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && renderingStart != null) renderingStart.onRenderingStart();
                return false;
            });
        }

        private void setState(int s) {
            state = s;
            if (stateChanged != null) stateChanged.onStateChanged(s);
            main.removeCallbacks(tick);
            if (s == started) main.post(tick);
        }

        private void info(InfoCode code, long value) {
            if (info == null) return;
            InfoBean b = new InfoBean();
            b.setCode(code);
            b.setExtraValue(value);
            info.onInfo(b);
        }

        private void fail(Exception e) {
            setState(error);
            ErrorInfo err = new ErrorInfo();
            err.setCode(ErrorCode.ERROR_DEMUXER_OPENURL);
            err.setMsg(String.valueOf(e.getMessage()));
            if (errorL != null) errorL.onError(err);
        }

        public void setDataSource(UrlSource source) {
            try {
                mp.reset();
                mp.setDataSource(source.getUri());
                setState(initalized);
            } catch (Exception e) {
                fail(e);
            }
        }

        /** A VOD id needs the VOD service to become a play URL; with none here the player reports an error. */
        public void setDataSource(VidSts source) {
            main.post(() -> fail(new IllegalStateException("no VOD service to resolve vid " + source.getVid())));
        }

        public void prepare() {
            try {
                // Loading is reported only around preparation: onLoadingProgress is never called
                // and a stall during playback reports nothing, unlike the Aliyun player, which
                // reports loading whenever playback waits for data.
                if (loading != null) loading.onLoadingBegin();
                mp.prepareAsync();
            } catch (Exception e) {
                fail(e);
            }
        }

        public void start() {
            try {
                mp.start();
                setState(started);
            } catch (Exception e) {
                fail(e);
            }
        }

        public void pause() {
            try {
                mp.pause();
                setState(paused);
            } catch (Exception e) {
                fail(e);
            }
        }

        public void stop() {
            try {
                mp.stop();
                setState(stopped);
            } catch (Exception e) {
                fail(e);
            }
        }

        public void release() {
            main.removeCallbacks(tick);
            mp.release();
            state = idle;
        }

        public void seekTo(long position) { seekTo(position, SeekMode.Inaccurate); }

        /**
         * The mode is ignored and both modes use MediaPlayer.seekTo(int), unlike the Aliyun
         * player, which lands on the exact frame in Accurate mode.
         */
        public void seekTo(long position, SeekMode mode) {
            try {
                mp.seekTo((int) position);
            } catch (Exception e) {
                fail(e);
            }
        }

        public long getDuration() {
            return state == idle || state == initalized || state == error ? 0 : mp.getDuration();
        }

        public boolean isMute() { return mute; }

        public void setMute(boolean mute) {
            this.mute = mute;
            float v = mute ? 0 : volume;
            mp.setVolume(v, v);
        }

        public boolean isLoop() { return loop; }

        public void setLoop(boolean loop) {
            this.loop = loop;
            mp.setLooping(loop);
        }

        public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
        public float getVolume() { return volume; }

        public void setVolume(float volume) {
            this.volume = volume;
            if (!mute) mp.setVolume(volume, volume);
        }

        public void setSurface(Surface surface) { mp.setSurface(surface); }
        public void setDisplay(SurfaceHolder holder) { mp.setDisplay(holder); }
        /**
         * Does nothing here, while the Aliyun player redraws the current frame for the new surface
         * size.
         */
        public void surfaceChanged() { }
        public int getVideoWidth() { return mp.getVideoWidth(); }
        public int getVideoHeight() { return mp.getVideoHeight(); }
        /**
         * The cache settings are dropped here, unlike the Aliyun player, which caches played media
         * in the configured directory.
         */
        public void setCacheConfig(CacheConfig c) { }
        public PlayerConfig getConfig() { return config; }
        /**
         * The config is only stored and MediaPlayer never reads it, unlike the Aliyun player,
         * which applies the buffer durations, network timeout, retries, referrer and user agent.
         */
        public void setConfig(PlayerConfig c) { if (c != null) config = c; }
        public void setOnPreparedListener(OnPreparedListener l) { prepared = l; }
        public void setOnStateChangedListener(OnStateChangedListener l) { stateChanged = l; }
        public void setOnInfoListener(OnInfoListener l) { info = l; }
        public void setOnErrorListener(OnErrorListener l) { errorL = l; }
        public void setOnCompletionListener(OnCompletionListener l) { completed = l; }
        public void setOnRenderingStartListener(OnRenderingStartListener l) { renderingStart = l; }
        public void setOnSeekCompleteListener(OnSeekCompleteListener l) { seekComplete = l; }
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { sizeChanged = l; }
        public void setOnLoadingStatusListener(OnLoadingStatusListener l) { loading = l; }
    }
}
