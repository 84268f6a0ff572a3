/*
 * Launches the system image picker, gathers the chosen Uris, turns each into a file path and
 * reports through the handler in GalleryPick's shared config, then finishes. The config is read
 * again when the result arrives, so a config set in between receives that result. The opener
 * always gets RESULT_OK; the real outcome goes only through the handler.
 */
package com.common.image.imagepacker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.common.image.imagecompress.UriToPathUtil;

import java.util.ArrayList;
import java.util.List;

/** Lets the user pick images in the system gallery and returns them, with the handler, as "call_back". */
public class GalleryPickActivity extends Activity {
    private static final int REQUEST_SYSTEM_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation, for example after a rotation, the system picker is already open, so it
        // is not launched a second time.
        if (savedInstanceState != null) {
            return;
        }
        GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Multiple selection is requested only when a config exists and asks for it.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config != null && config.isMultiSelect());
        try {
            startActivityForResult(pick, REQUEST_SYSTEM_PICK);
        } catch (Exception e) {
            // When no app can handle the pick intent, a null list reports cancel to the handler.
            finishWith(config, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryConfig config = GalleryPick.getInstance().getGalleryConfig();
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            // max is the config's maxSize but at least 1. With maxSize 0 or no config, one image
            // is kept; with maxSize 9 and 12 clip items, only the first 9 are kept.
            int max = config == null ? 1 : Math.max(config.getMaxSize(), 1);
            ClipData clip = data.getClipData();
            // A multi-select result arrives as ClipData, and a single pick arrives only through
            // getData.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < max; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // A non-OK result passes null, which becomes cancel; an OK result with no Uri passes an
        // empty list, which becomes error.
        finishWith(config, resultCode == RESULT_OK ? uris : null);
    }

    private void finishWith(GalleryConfig config, List<Uri> uris) {
        IHandlerCallBack handler = config == null ? null : config.getIHandlerCallBack();
        if (handler != null) {
            if (uris == null) {
                handler.cancel();
            } else if (uris.isEmpty()) {
                handler.error();
            } else {
                List<String> paths = new ArrayList<>();
                for (Uri uri : uris) {
                    paths.add(UriToPathUtil.getImageAbsolutePath(this, uri));
                }
                handler.success(paths);
                handler.onSelectPhotos(uris, paths);
            }
        }
        Intent result = new Intent();
        // The handler is passed back only when it is Parcelable; otherwise the result intent
        // carries no extras.
        if (handler instanceof Parcelable) {
            result.putExtra("call_back", (Parcelable) handler);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
