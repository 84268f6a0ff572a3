/*
 * Launches the system camera so the photo is written to a temporary file, and remembers where that
 * file is. Each openCamera overload first checks that some activity can handle an image-capture
 * intent. It then creates the temp file and turns it into a Uri: a FileProvider content Uri on
 * Android 7.0 and up, a plain file Uri below. It grants each matching camera app read and write
 * access and starts the capture for result with REQUEST_CAPTURE. The Uri and file live in static
 * fields shared by both overloads, so the getters report the most recent launch and should be read
 * when that result comes back.
 */
package com.common.image.imagepacker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.common.image.imagepacker.utils.FileUtils;

import java.io.File;
import java.util.List;

public class CaptureHelper {
    /**
     * Request code passed to startActivityForResult; compare against it in onActivityResult to
     * recognise the capture result.
     */
    public final static int REQUEST_CAPTURE = 10000;
    /**
     * Overwritten by each launch that finds a camera, left unchanged when none is found, and null
     * before the first successful launch.
     */
    private static Uri imageUri;
    private static File cameraTempFile;
    /**
     * Passed to FileUtils.createTmpFile as the location for the temporary photo file.
     */
    private static String tempFilePath = "/CaptureTemp";

    public static void openCamera(Activity act, String sptUriPath, String sptAuthority) {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (imageCaptureIntent.resolveActivity(act.getPackageManager()) != null) {
            // 为拍摄的图片创建一个临时文件
            cameraTempFile = FileUtils.createTmpFile(act, tempFilePath);
            Uri uriForFile;
            // Android 7.0 and later reject file Uris handed to another app, so a content Uri from
            // the FileProvider registered under sptAuthority is used; that authority must match a
            // provider declared in the manifest whose paths cover the temp file, or getUriForFile
            // throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 如果在 Android 7.0 以上, 使用 FileProvider 获取 Uri
                uriForFile = FileProvider.getUriForFile(act, sptAuthority, cameraTempFile);
            } else {
                uriForFile = Uri.fromFile(cameraTempFile);
            }
            imageUri = uriForFile;

            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Every app that can take this intent gets explicit read and write grants, because the
            // camera must write the photo into the Uri and the intent flag alone only grants read
            // access.
            List<ResolveInfo> resInfoList = act.getPackageManager().queryIntentActivities(imageCaptureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                act.grantUriPermission(packageName, uriForFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Since EXTRA_OUTPUT is set, the photo goes into the temp file rather than the result
            // Intent, so the caller reads it through getImageUri or getCameraTempFile.
            act.startActivityForResult(imageCaptureIntent, REQUEST_CAPTURE);

        } else {
            Toast.makeText(act, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the Activity overload, but grants go through context and the result is
     * delivered to the fragment's onActivityResult.
     */
    public static void openCamera(Context context, Fragment frg, String sptUriPath, String sptAuthority) {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (imageCaptureIntent.resolveActivity(context.getPackageManager()) != null) {
            // 为拍摄的图片创建一个临时文件
            cameraTempFile = FileUtils.createTmpFile(context, tempFilePath);
            Uri uriForFile;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 如果在 Android 7.0 以上, 使用 FileProvider 获取 Uri
                uriForFile = FileProvider.getUriForFile(context, sptAuthority, cameraTempFile);
            } else {
                uriForFile = Uri.fromFile(cameraTempFile);
            }
            imageUri = uriForFile;
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(imageCaptureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                context.grantUriPermission(packageName, uriForFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            frg.startActivityForResult(imageCaptureIntent, REQUEST_CAPTURE);

        } else {
            Toast.makeText(context, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the Uri from the latest launch that found a camera, or null if there has been none.
     */
    public static Uri getImageUri() {
        return imageUri;
    }

    public static File getCameraTempFile() {
        return cameraTempFile;
    }
}
