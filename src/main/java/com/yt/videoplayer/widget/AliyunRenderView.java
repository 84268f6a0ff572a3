/*
 * Wraps one AliPlayer created per view and forwards config, cache, loop, source, prepare, start,
 * pause, seek and listener calls to it one to one. Video output comes from a child render view
 * chosen by setSurfaceType. Both render variants feed their surface lifecycle into one callback.
 * That callback hands the surface to the player on creation, reports size changes, and detaches it
 * with null on destruction. The constructor adds no child, so until setSurfaceType runs this class
 * gives the player no surface.
 */
package com.yt.videoplayer.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/** A view that plays video with the Aliyun player on a TextureView or SurfaceView render surface. */
public class AliyunRenderView extends FrameLayout {

    public enum SurfaceType { TEXTURE_VIEW, SURFACE_VIEW }

    /**
     * Created from the application context and final, so the same player survives every render
     * view swap done by setSurfaceType.
     */
    private final AliPlayer aliPlayer;
    private IRenderView renderView;

    public AliyunRenderView(Context context) {
        super(context);
        aliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
    }

    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    public void setSurfaceType(SurfaceType type) {
        // The old child keeps its own callback, so when it is torn down after removal it still
        // sets the player's surface to null.
        if (renderView != null) removeView(renderView.getView());
        renderView = type == SurfaceType.TEXTURE_VIEW ? new TextureRenderView(getContext()) : new SurfaceRenderView(getContext());
        renderView.addRenderCallback(new IRenderView.IRenderCallback() {
            @Override
            public void onSurfaceCreate(Surface surface) {
                aliPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceChanged(int w, int h) {
                aliPlayer.surfaceChanged();
            }

            @Override
            public void onSurfaceDestroyed() {
                aliPlayer.setSurface(null);
            }
        });
        // The render view fills this layout, so the video area takes this view's full size.
        addView(renderView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PlayerConfig getPlayerConfig() {
        return aliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        aliPlayer.setConfig(config);
    }

    public void setCacheConfig(CacheConfig config) {
        aliPlayer.setCacheConfig(config);
    }

    public void setLoop(boolean loop) {
        aliPlayer.setLoop(loop);
    }

    public void setDataSource(UrlSource source) {
        aliPlayer.setDataSource(source);
    }

    public void prepare() {
        aliPlayer.prepare();
    }

    public void start() {
        aliPlayer.start();
    }

    public void pause() {
        aliPlayer.pause();
    }

    public void seekTo(int position, IPlayer.SeekMode mode) {
        aliPlayer.seekTo(position, mode);
    }

    /**
     * Stops playback before freeing the player. The field is final, so a released view has no way
     * to obtain a fresh player.
     */
    public void release() {
        aliPlayer.stop();
        aliPlayer.release();
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        aliPlayer.setOnPreparedListener(l);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        aliPlayer.setOnStateChangedListener(l);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        aliPlayer.setOnCompletionListener(l);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        aliPlayer.setOnInfoListener(l);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        aliPlayer.setOnErrorListener(l);
    }

    private static class TextureRenderView extends TextureView implements IRenderView, TextureView.SurfaceTextureListener {
        private IRenderCallback callback;
        /**
         * Kept so the Surface built from the texture can be released when the texture goes away.
         */
        private Surface surface;

        TextureRenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override public View getView() { return this; }

        /**
         * Holds a single callback, so a second call replaces the first.
         */
        @Override public void addRenderCallback(IRenderCallback cb) { callback = cb; }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            // A new Surface wraps each texture that becomes available; it is released in
            // onSurfaceTextureDestroyed.
            surface = new Surface(texture);
            if (callback != null) callback.onSurfaceCreate(surface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            if (callback != null) callback.onSurfaceChanged(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            // The callback runs first, so the player drops the surface before it is released on
            // the next line.
            if (callback != null) callback.onSurfaceDestroyed();
            if (surface != null) surface.release();
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    }

    private static class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {
        private IRenderCallback callback;

        SurfaceRenderView(Context context) {
            super(context);
            getHolder().addCallback(this);
        }

        @Override public View getView() { return this; }

        @Override public void addRenderCallback(IRenderCallback cb) { callback = cb; }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // The holder owns this Surface, so unlike the texture variant nothing is released here
            // on destruction.
            if (callback != null) callback.onSurfaceCreate(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (callback != null) callback.onSurfaceChanged(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (callback != null) callback.onSurfaceDestroyed();
        }
    }
}
