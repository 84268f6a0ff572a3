/*
 * Static helpers that wrap Glide requests, loading URLs, files, resource ids, URIs and GIFs into
 * an ImageView or a caller's target with preset placeholder, error, cache and downsampling
 * settings. Each view-bound load first passes checkActivityRunning, and each context-bound call
 * passes checkContextValid, so no request starts for an Activity that is finishing or destroyed.
 * The variants differ mainly in decode type (bitmap, drawable, GIF), disk-cache strategy, and
 * whether a cross-fade or round transform is added. The shared defConfig options back the listener
 * and options overloads when the caller passes none. The getFileFromUrl and getBitmapFromUrl
 * helpers block until Glide finishes, while the pause, resume and clear helpers act on Glide's
 * per-context or global state.
 */
package com.common.image.imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.common.image.R;
import com.common.image.imageloader.transform.GlideRoundTransform;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.BackgroundExecutor;
import com.yt.util.Logs;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ImageLoader {
    private static final String TAG = "ImageLoader";
    /**
     * Shows a colour placeholder picked at random on each call. DATA keeps the original source on
     * disk, AT_MOST decodes no larger than the view needs, and the result cross-fades in.
     */
    public static void loadNoneScaleType(ImageView view, final String url) {
        if (!checkActivityRunning(view)) return;
        // Math.random()*15 cast to int gives 0..14, so a draw of 0.53 yields 7.95, which becomes
        // the name "random_bg_7". getIdentifier returns 0 when the package has no colour by that
        // name.
        int randomResId = AppCoreRuntime.context.getResources().getIdentifier("random_bg_" + (int)(Math.random() * 15), "color", AppCoreRuntime.context.getPackageName());
        GlideApp.with(view.getContext())
                .load(url)
                .placeholder(randomResId)
                .downsample(DownsampleStrategy.AT_MOST)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .priority(Priority.HIGH)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Decodes as a Bitmap with no transition. A failed load shows the default logo rather than
     * leaving the placeholder colour.
     */
    public static void loadStringRes(ImageView view, String imageUrl) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).asBitmap()
                .load(imageUrl)
                .downsample(DownsampleStrategy.DEFAULT)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * Drawable load with no error image. On failure Glide falls back to showing the placeholder
     * colour.
     */
    public static void load(ImageView view, String imageUrl) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).load(imageUrl)
                .downsample(DownsampleStrategy.DEFAULT)
                .placeholder(R.color.place_holder_bg)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * When skipMemoryCache is true, each call decodes again from disk or network while the disk
     * cache is still used.
     */
    public static void loadUrl(ImageView view, String imageUrl, boolean skipMemoryCache) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).load(imageUrl)
                .skipMemoryCache(skipMemoryCache)
                .downsample(DownsampleStrategy.AT_MOST)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * Skips both the memory and disk caches, so every call fetches and decodes the source again.
     */
    public static void loadUrlNoneCache(ImageView view, String imageUrl) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).load(imageUrl)
                .skipMemoryCache(true)
                .downsample(DownsampleStrategy.DEFAULT)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /**
     * The signature becomes part of Glide's cache key, so a changed value, such as a new version
     * string, makes earlier cached copies miss.
     */
    public static void loadUrlWithSignature(ImageView view, String imageUrl, String signature) {
        if (!checkActivityRunning(view)) return;
        // A null signature is replaced with the current millisecond time, which gives every such
        // call its own key, so it never reuses a cached result.
        if (signature == null) {
            signature = String.valueOf(System.currentTimeMillis());
        }
        GlideApp.with(view.getContext()).load(imageUrl)
                .signature(new ObjectKey(signature))
                .downsample(DownsampleStrategy.DEFAULT)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * DATA stores only the undecoded download on disk, so views of different sizes decode again
     * from one cached source instead of each keeping a resized copy.
     */
    public static void loadOriginalImage(ImageView view, String imageUrl, boolean skipMemoryCache) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).load(imageUrl)
                .skipMemoryCache(skipMemoryCache)
                .downsample(DownsampleStrategy.AT_MOST)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view);
    }

    /**
     * Sets no placeholder and no error image, so the view keeps its current content until the
     * bitmap arrives and cross-fades in.
     */
    public static void loadStringResWithNoDefault(ImageView view, String imageUrl) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).asBitmap()
                .load(imageUrl)
                .downsample(DownsampleStrategy.AT_MOST)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * The caller supplies the placeholder, while errors still show the default logo.
     */
    public static void loadStringRes(ImageView view, String imageUrl, Drawable placeHolder) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).asBitmap()
                .load(imageUrl)
                .downsample(DownsampleStrategy.AT_MOST)
                .placeholder(placeHolder)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Static field initialisers run before any static method of the class is called, so the
     * overloads below can use this even though it is declared after some of them.
     */
    private static RequestOptions defConfig = new RequestOptions()
            .placeholder(R.color.place_holder_bg)
            .error(R.drawable.default_logo_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .priority(Priority.HIGH);

    /**
     * Uses defConfig, so the load runs at HIGH priority with the standard placeholder and error
     * images.
     */
    public static void loadStringRes(ImageView view, String imageUrl, final LoaderListener listener) {
        loadStringRes(view, imageUrl, defConfig, listener);
    }

    /**
     * Built with Glide.with rather than GlideApp, so only requestOptions and the cross-fade shape
     * the request. Null options fall back to defConfig.
     */
    public static void loadStringRes(ImageView view, String imageUrl, RequestOptions requestOptions, final LoaderListener listener) {
        if (!checkActivityRunning(view)) return;
        if (requestOptions == null) {
            requestOptions = defConfig;
        }
        Glide.with(view.getContext()).asBitmap()
                .load(imageUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Both callbacks tolerate a null listener and only forward the outcome.
                        if (listener != null) {
                            listener.onError(e);
                        }
                        // Returning false lets Glide still put the error drawable into the view
                        // after the listener has been told.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        // Returning false lets Glide go on to show the bitmap with the cross-fade;
                        // returning true would leave the view unchanged.
                        return false;
                    }
                }).transition(BitmapTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Delegates to the two-argument loadStringRes, so the image is decoded as a Bitmap with the
     * default placeholder and error images.
     */
    public static void loadUrl(ImageView view, String imageUrl) {
        loadStringRes(view, imageUrl);
    }


    /**
     * Loads a local file as a Bitmap, downsampled to at most the view size.
     */
    public static void loadFile(ImageView view, File imageFile) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).asBitmap()
                .load(imageFile)
                .downsample(DownsampleStrategy.AT_MOST)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * An Integer model is handled by Glide as an Android resource id.
     */
    public static void loadResId(ImageView view, Integer resId) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext())
                .asBitmap()
                .load(resId)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * Loads the file through a GlideRoundTransform built with roundingRadius and then cross-fades.
     * No disk strategy is set, so Glide's default applies.
     */
    public static void loadUri(ImageView view, File file, int roundingRadius) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext())
                .load(file)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .transform(new GlideRoundTransform(roundingRadius))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Bitmap load from a Uri. Downsampling and disk caching stay at Glide's defaults.
     */
    public static void loadUri(ImageView view, Uri uri) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext())
                .asBitmap()
                .load(uri)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(view);
    }


    /**
     * asGif decodes only GIF data, so a source that is not a GIF fails and shows the default logo.
     */
    public static void loadGif(ImageView view, String gifUrl) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext())
                .asGif()
                .load(gifUrl)
                .downsample(DownsampleStrategy.DEFAULT)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Starts a second request for thumbnailUrl in parallel. Its result is shown until the full
     * imgUrl image is ready, and is dropped if the full image arrives first.
     */
    public static void loadthumbnail(ImageView view, Object imgUrl, Object thumbnailUrl) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext())
                .load(imgUrl)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .thumbnail(GlideApp.with(view.getContext()).load(thumbnailUrl))
                .into(view);
    }

    /**
     * thumbnail(sizeMultiplier) first loads the same model at a fraction of the target size, so
     * 0.25 on a 400x400 view decodes a 100x100 preview.
     */
    public static void loadthmbnial(ImageView view, Object resId, float sizeMultiplier) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext())
                .load(resId)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .thumbnail(sizeMultiplier)
                .into(view);
    }

    public static void loadTarget(Context context, Object resId, SimpleTarget<Bitmap> target) {
        // A null target returns before the context check, so nothing is requested. Otherwise the
        // target receives the bitmap or the error drawable through its own callbacks.
        if (null == target) {
            return;
        }
        if (!checkContextValid(context)) return;
        GlideApp.with(context).asBitmap()
                .load(resId)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);
    }

    /**
     * The liveness check reads the view's context, while both the main request and the thumbnail
     * request are started with the given context.
     */
    public static void loadWithThumbnail(Context context, ImageView view, String originUrl, String thumbnailUrl) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(context).load(originUrl)
                .thumbnail(GlideApp.with(context).load(thumbnailUrl))
                .downsample(DownsampleStrategy.AT_MOST)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * Drawable form of loadTarget, with the same early return for a null target.
     */
    public static void loadTargetDrawable(Context context, Object resId, SimpleTarget<Drawable> target) {
        if (null == target) {
            return;
        }
        if (!checkContextValid(context)) return;
        GlideApp.with(context)
                .load(resId)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(target);

    }

    /**
     * Drawable load that cross-fades from the placeholder colour to the result.
     */
    public static void loadCrossFade(ImageView view, Object resId) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext())
                .load(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    /**
     * The callback's return values decide whether Glide still sets the image or error drawable on
     * the view.
     */
    public static void loadWithListener(ImageView view, Object resId, RequestListener callback) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext())
                .load(resId)
                .placeholder(R.color.place_holder_bg)
                .error(R.drawable.default_logo_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(callback)
                .into(view);
    }

    /**
     * With Glide.with, only the given options apply, so a caller's options without a placeholder
     * show none. Null falls back to defConfig.
     */
    public static void loadWithOptions(ImageView view, String imgUrl, RequestOptions options) {
        if (!checkActivityRunning(view)) return;
        if (options == null) {
            options = defConfig;
        }
        Glide.with(view.getContext()).asBitmap()
                .load(imgUrl)
                .apply(options)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(view);
    }

    public static void loadImageUrl(int placeHolderId, int errorId, ImageView imageView, String imgUrl) {
        if (!checkActivityRunning(imageView)) return;
        // An errorId of -1 means no error image is set; any other value, including 0, is passed to
        // error().
        if (errorId != -1) {
            GlideApp.with(imageView.getContext()).asBitmap()
                    .placeholder(placeHolderId)
                    .error(errorId)
                    .load(imgUrl)
                    .downsample(DownsampleStrategy.DEFAULT)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        } else {
            GlideApp.with(imageView.getContext()).asBitmap()
                    .placeholder(placeHolderId)
                    .load(imgUrl)
                    .downsample(DownsampleStrategy.DEFAULT)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }

    /**
     * Sets no placeholder, so the view keeps its previous content until the rounded image
     * cross-fades in.
     */
    public static void loadRoundImage(ImageView view, String url, int round) {
        if (!checkActivityRunning(view)) return;
        GlideApp.with(view.getContext()).load(url)
                .error(R.drawable.default_logo_placeholder)
                .transform(new GlideRoundTransform(round))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * pauseRequests holds the requests of this context's request manager without cancelling them;
     * they stay queued until resumeAllTasks calls resumeRequests.
     */
    public static void cancelAllTasks(Context context) {
        if (!checkContextValid(context)) return;
        GlideApp.with(context).pauseRequests();
    }

    public static void resumeAllTasks(Context context) {
        if (!checkContextValid(context)) return;
        GlideApp.with(context).resumeRequests();
    }

    public static void clearDiskCache(final Context context) {
        if (!checkContextValid(context)) return;
        // Glide's clearDiskCache does file I/O and must not run on the main thread, so it is
        // handed to BackgroundExecutor.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                GlideApp.get(context).clearDiskCache();
            }
        });
    }

    public static void clearMemory(Context context) {
        if (!checkContextValid(context)) return;
        // Glide requires clearMemory to be called on the main thread.
        GlideApp.get(context).clearMemory();
    }

    public static void clearAll(Context context) {
        if (!checkContextValid(context)) return;
        // Disk clearing is only queued, so it may still be running after clearMemory returns. Each
        // inner call checks the context again.
        clearDiskCache(context);
        clearMemory(context);
    }

    public static void clearTarget(Context context, Target target) {
        if (!checkContextValid(context)) return;
        // Cancels any pending load for the target and releases its resource.
        GlideApp.with(context).clear(target);
    }

    public static void clearTarget(Context context, View view) {
        if (!checkContextValid(context)) return;
        // Cancels any pending load bound to the view and releases the resource it holds.
        GlideApp.with(context).clear(view);
    }

    public static File getFileFromUrl(Context context, String url) {
        // SIZE_ORIGINAL for both sides keeps the source at its full size.
        return getFileFromUrl(context, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Blocks on get() until the source is in Glide's disk cache, which Glide forbids on the main
     * thread, and returns the cached file. It returns null when url or context is null, or when
     * the load is interrupted or fails.
     */
    public static File getFileFromUrl(Context context, String url, int widthPixel, int heightPixel) {
        File headImage = null;
        if (url != null && context != null) {
            try {
                // A size of zero or below means no limit, so (0, 300) becomes (SIZE_ORIGINAL,
                // 300).
                if (widthPixel <= 0) {
                    widthPixel = Target.SIZE_ORIGINAL;
                }
                if (heightPixel <= 0) {
                    heightPixel = Target.SIZE_ORIGINAL;
                }
                headImage = GlideApp.with(context).downloadOnly().load(url)
                        .submit(widthPixel, heightPixel)
                        .get();
            } catch (InterruptedException e) {
                Logs.e(TAG, "error", e);
            } catch (ExecutionException e) {
                Logs.e(TAG, "error", e);
            }
        }
        return headImage;
    }

    /**
     * Same blocking flow as getFileFromUrl, but returns the decoded Bitmap, or null on the same
     * null, interrupt and failure cases.
     */
    public static Bitmap getBitmapFromUrl(Context context, String url, int widthPixel, int heightPixel) {
        Bitmap resource = null;
        if (url != null && context != null) {
            try {
                if (widthPixel <= 0) {
                    widthPixel = Target.SIZE_ORIGINAL;
                }
                if (heightPixel <= 0) {
                    heightPixel = Target.SIZE_ORIGINAL;
                }
                resource = GlideApp.with(context)
                        .asBitmap()
                        .load(url)
                        .submit(widthPixel, heightPixel)
                        .get();
            } catch (InterruptedException e) {
                Logs.e(TAG, "error", e);
            } catch (ExecutionException e) {
                Logs.e(TAG, "error", e);
            }
        }
        return resource;
    }

    public static Bitmap getBitmapFromUrl(Context context, String url) {
        return getBitmapFromUrl(context, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Returns false for a null view or context, or when the view's context is an Activity that is
     * finishing or destroyed. Any other context passes, including the application context or a
     * wrapper around an Activity.
     */
    private static boolean checkActivityRunning(View view) {
        if (null == view) return false;
        Context context = view.getContext();
        if (null == context) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isFinishing covers the gap between finish() and onDestroy, and isDestroyed covers
            // the time after it. Either one stops the load, because Glide.with rejects a destroyed
            // Activity.
            boolean isDestroyed = activity.isFinishing();
            isDestroyed |= activity.isDestroyed();
            return !isDestroyed;
        }
        return true;
    }


    /**
     * Same Activity-state test as checkActivityRunning, applied to a bare context instead of a
     * view's.
     */
    private static boolean checkContextValid(Context context) {
        if (null == context) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            boolean isDestroyed = activity.isFinishing();
            isDestroyed |= activity.isDestroyed();
            return !isDestroyed;
        }
        return true;
    }
}
