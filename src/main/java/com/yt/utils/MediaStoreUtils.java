/*
 * Copies files and bitmaps into the shared gallery, finds and reads MediaStore entries, copies
 * them back into app cache, and deletes them. The two insert overloads split on the platform
 * version: from Q on they insert a MediaStore row and stream bytes into the returned content URI,
 * deleting the row if writing fails; below Q they write a real file under the public directory and
 * send a media-scanner broadcast so the gallery indexes it. Both query methods return a content
 * URI built from the first row's id, which readMediaStoreImage, copyMediaStoreToExternalCache and
 * deleteMediaStoreImage then accept.
 */
package com.yt.utils;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.yt.util.Logs;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaStoreUtils {
    /**
     * Copies an existing file into shared media storage. From Q on this goes through a MediaStore
     * insert; below Q it copies into a public "zalrerio" folder and sends a scanner broadcast. Does
     * nothing when context or file is null or the file does not exist.
     */
    public static void insertImageToMediaStore(Context context, File file) {
        if (context != null && file != null) {
            if (file.exists()) {
                String fullLastName = file.getName();
                // Splitting on dots and taking the last piece gives the text after the final dot,
                // or the whole name when there is no dot.
                String[] split = fullLastName.split("\\.");
                String subfix = split[split.length - 1];
                // The pair's second value decides everything below: "video" routes to DCIM and the
                // video collection, and anything else, unknown extensions included, is treated as
                // an image.
                final Pair<String, String> mime = getMime(fullLastName);
                String mimeType = mime.first;
                String folderName = "video".equals(mime.second) ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_PICTURES;
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Images.ImageColumns.TITLE, file.getName());
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis() + "");
                // An unrecognized extension yields an empty MIME type, so the column is left out
                // rather than set to an empty string.
                if (!mimeType.isEmpty()) {
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // videos go straight into DCIM, images into Pictures/zalrerio
                    values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "video".equals(mime.second) ? folderName : folderName + "/zalrerio");
                    Uri contentUri = "video".equals(mime.second) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // A null result means the provider refused the row, and the copy is then
                    // skipped without any log.
                    Uri insert = context.getContentResolver().insert(contentUri, values);
                    if (insert != null) {
                        try (InputStream inputStream = new FileInputStream(file)) {
                            try (OutputStream outputStream = context.getContentResolver().openOutputStream(insert);
                                 BufferedOutputStream bos = new BufferedOutputStream(outputStream)) {
                                byte[] buffer = new byte[4096];
                                int read;
                                while ((read = inputStream.read(buffer)) != -1) {
                                    bos.write(buffer, 0, read);
                                }
                                bos.flush();
                            }
                        } catch (Exception e) {
                            Logs.e("ImageUtils", "insertImageToMediaStore() error=" + e);
                            // Removing the half-written row keeps an empty or truncated entry from
                            // showing up in the gallery.
                            context.getContentResolver().delete(insert, null, null);
                        }
                    }
                } else {
                    values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                    File parent = Environment.getExternalStoragePublicDirectory(folderName);
                    // Below Q, images and videos both go into "<folder>/zalrerio". From Q on, only
                    // images use the zalrerio subfolder.
                    File zalrerio = new File(parent, "zalrerio");
                    if (!zalrerio.exists()) {
                        zalrerio.mkdirs();
                    }

                    // Reusing the source file name means a second call with the same name targets
                    // the same copy.
                    File copyFile = new File(zalrerio, file.getName());
                    if (!copyFile.exists()) {
                        try {
                            copyFile.createNewFile();
                        } catch (IOException e) {
                            Logs.e("ImageUtils", "insertImageToMediaStore() error=" + e);
                        }
                    }
                    try (InputStream inputStream = new FileInputStream(file)) {
                        // Opening a FileOutputStream truncates any existing copy, so an earlier
                        // file with this name is overwritten, not appended to.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(copyFile);
                             BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream)) {
                            byte[] buffer = new byte[4096];
                            int read;
                            while ((read = inputStream.read(buffer)) != -1) {
                                bos.write(buffer, 0, read);
                            }
                            bos.flush();
                            // The scan request is sent only after the bytes are flushed, so the
                            // scanner reads a complete file.
                            Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(copyFile);
                            intentBc.setData(uri);
                            context.sendBroadcast(intentBc);
                        }
                    } catch (Exception e) {
                        Logs.e("ImageUtils", "insertImageToMediaStore() error=" + e);
                    }
                }
            }
        }
    }

    /**
     * Saves the bitmap as a quality-100 JPEG under a name built from "zalrerio_img", a yyyyMMddHHmmss
     * stamp and the epoch millis. The Q+ name has no underscore after "img"; the older-path name
     * has one.
     */
    public static void insertImageToMediaStore(Context context, Bitmap bitmapImg, boolean recycle) {
        if (context != null && bitmapImg != null) {
            // The stamp plus epoch millis keeps names from colliding when two bitmaps are saved
            // within the same second.
            String timeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            long time = System.currentTimeMillis();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String name = "zalrerio_img" + timeFormat + "_" + time + ".jpg";
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name);
                values.put(MediaStore.Images.ImageColumns.TITLE, name);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis() + "");
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/zalrerio");
                Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (insert != null) {
                    try (OutputStream outputStream = context.getContentResolver().openOutputStream(insert)) {
                        // The bitmap is recycled only after compress has written it, and only when
                        // recycle is true; after that the caller must not draw or read it.
                        bitmapImg.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        if (recycle) {
                            bitmapImg.recycle();
                        }
                    } catch (Exception e) {
                        Logs.e("ImageUtils", "insertImageToMediaStore() error=" + e);
                        // As in the file overload, the inserted row is deleted when compressing or
                        // writing throws.
                        context.getContentResolver().delete(insert, null, null);
                    }
                }
            } else {
                // Below Q, the bitmap goes straight into the Pictures root, not into a zalrerio
                // subfolder.
                File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String name = "zalrerio_img_" + timeFormat + "_" + time + ".jpg";
                File copyFile = new File(pictures, name);
                if (!copyFile.exists()) {
                    try {
                        copyFile.createNewFile();
                    } catch (IOException e) {
                        Logs.e("ImageUtils", "insertImageToMediaStore() error=" + e);
                    }
                }
                // If compress throws here, the recycle step is skipped, so the caller still owns a
                // usable bitmap on that failure path.
                try (FileOutputStream fileOutputStream = new FileOutputStream(copyFile)) {
                    bitmapImg.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    if (recycle) {
                        bitmapImg.recycle();
                    }
                    // The broadcast makes the scanner add the new JPEG to the gallery, because
                    // below Q no MediaStore row was inserted for it.
                    Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(copyFile);
                    intentBc.setData(contentUri);
                    context.sendBroadcast(intentBc);
                } catch (Exception e) {
                    Logs.e("ImageUtils", "insertImageToMediaStore() error=" + e);
                }
            }
        }
    }

    /**
     * Returns the content URI of the first image row matching the query, or null when the
     * arguments are null, the request is not valid, or nothing matches.
     */
    public static Uri queryMediaStoreImageUri(Context context, MediaQuery query) {
        if (context != null && query != null && query.validRequest()) {
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = context.getContentResolver().query(
                    contentUri,
                    query.projection,
                    query.selection,
                    query.args,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // The first projected column is read as a long and appended to the collection URI
                // as the row id, so the projection must list the id column first.
                long id = cursor.getLong(0);
                Uri uriQuery = ContentUris.withAppendedId(contentUri, id);
                // The cursor is closed on both the match and the no-match path before returning.
                cursor.close();
                return uriQuery;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Same lookup as the image variant, but against the external video collection, so the returned
     * URI points at a video row.
     */
    public static Uri queryMediaStoreVideoUri(Context context, MediaQuery query) {
        if (context != null && query != null && query.validRequest()) {
            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = context.getContentResolver().query(
                    contentUri,
                    query.projection,
                    query.selection,
                    query.args,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri uriQuery = ContentUris.withAppendedId(contentUri, id);
                cursor.close();
                return uriQuery;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Decodes the image behind a content URI, passing the caller's options through, for example
     * inJustDecodeBounds to read only the size; returns null when arguments are null or opening or
     * decoding fails.
     */
    public static Bitmap readMediaStoreImage(Context context, Uri imageUri, BitmapFactory.Options bmOptions) {
        Bitmap bitmap = null;
        if (context != null && imageUri != null) {
            // try-with-resources closes the descriptor once decoding finishes, since the decoder
            // reads it synchronously.
            try (ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(imageUri, "r")) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, bmOptions);
            } catch (Exception e) {
                Logs.e("ImageUtils", "readMediaStoreImage() error=" + e);
            }
        }
        return bitmap;
    }

    /**
     * Streams the content at the URI into a new file in the app's external cache and returns that
     * file; the file is returned even when the copy throws, so it may be empty or partial.
     */
    public static File copyMediaStoreToExternalCache(Context context, Uri uri) {
        if (context != null && uri != null) {
            String timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            long time = System.currentTimeMillis();
            File cacheDir = context.getExternalCacheDir();
            // The extension comes from the resolver's MIME type, e.g. "image/png" maps to "png",
            // and is appended after a dot to the cache file name.
            String ext = MediaStoreUtils.getMime(context, uri);
            String name = "zalrerio_cache_" + timeFormat + "_" + time + "." + ext;
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File copyFile;
            try {
                // A unique temp file is the first choice; the time-stamped name built above is
                // used only if createTempFile throws.
                copyFile = File.createTempFile("zalrerio_cache_", "." + ext, cacheDir);
            } catch (IOException e) {
                copyFile = new File(cacheDir, name);
                if (!copyFile.exists()) {
                    try {
                        copyFile.createNewFile();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                try (FileOutputStream fileOutputStream = new FileOutputStream(copyFile);
                     BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream)) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        bos.write(buffer, 0, read);
                    }
                    bos.flush();
                }
            } catch (Exception e) {
                Logs.e("ImageUtils", "readMediaStoreImage() error=" + e);
            } finally {
                // The input stream is opened outside try-with-resources, so it is closed here by
                // hand, whether or not the copy succeeded.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    Logs.e("ImageUtils", "readMediaStoreImage() error=" + e);
                }
            }
            return copyFile;
        }
        return null;
    }

    /**
     * Deletes the MediaStore row; when the platform denies it with a RecoverableSecurityException,
     * the system consent prompt is launched instead.
     */
    public static void deleteMediaStoreImage(Context context, Uri imageUri) {
        if (context != null && imageUri != null) {
            try {
                context.getContentResolver().delete(imageUri, null, null);
            } catch (RecoverableSecurityException e) {
                try {
                    ((Activity) context).startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), 100, null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e1) {
                    Logs.e("startIntentSender fail");
                }
            }
        }
    }


    /**
     * Maps the resolver's MIME type for the URI to a file extension, e.g. "video/mp4" to "mp4".
     */
    public static String getMime(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(type);
    }

    /**
     * Maps a file name's last extension to a MIME type and a "video" or "image" kind; e.g.
     * "clip.final.mp4" gives ("video/mp4", "video"), and "photo.PNG" gives ("", "image").
     */
    public static Pair<String, String> getMime(String fullFileName) {
        String[] split = fullFileName.split("\\.");
        boolean isVideo = false;
        String mimeType = "";
        String mime = "";
        String prefix = split[split.length - 1];
        // The match is case-sensitive: only "JPEG" has an upper-case case, so "JPG" or "PNG" fall
        // through to the default.
        switch (prefix) {
            case "jpg":
            case "JPEG":
            case "jpeg":
                mimeType = "image/jpg";
                break;

            case "gif":
                mimeType = "image/gif";
                break;

            case "png":
                mimeType = "image/png";
                break;

            case "webp":
                mimeType = "image/webp";
                break;

            case "avi":
                isVideo = true;
                mimeType = "video/avi";
                break;

            case "mpg":
            case "mpeg":
                isVideo = true;
                mimeType = "video/mpeg";
                break;

            case "mp4":
            case "m4v":
                isVideo = true;
                mimeType = "video/mp4";
                break;

            default:
                mimeType = "";
                break;
        }
        // Anything not flagged as video, including unknown extensions, is reported as "image".
        if (isVideo) {
            mime = "video";
        } else {
            mime = "image";
        }
        return new Pair<>(mimeType, mime);
    }

}
