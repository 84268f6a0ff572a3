/*
 * Builds and creates the app's directory tree on external storage. The base is
 * Android/data/<package>/<displaySize>, with CutPictures, files and Panorama below it. Under
 * Panorama sit <panoramaDirPath>/compress, <panoramaDirPath>/<dirtySequence>/<dirtyDirName>, and
 * named directories. Each getter calls the one above it, creates its directory when missing, and
 * returns the absolute path, or null when the package lookup or mkdirs fails; that null passes
 * down the chain. Deletion helpers remove single files, cut pictures by name, or whole directory
 * trees.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;

public class StoragePaths {

    /**
     * These fragments begin with a slash and are appended directly to a parent path string.
     */
    private static final String CUT_PICTURES = "/CutPictures";
    private static final String FILES = "/files";
    private static final String ANDROID = "/Android";
    private static final String DATA = "/data";
    private static final String PANORAMA = "/Panorama";
    private static final String COMPRESS = "/compress";

     /**
      * Reads the package name through PackageManager. Any exception, including one raised by a
      * null context, yields null, which getAppSubDir turns into a null directory.
      */
     public static synchronized String getAppPackageName(Context context){
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            0).packageName;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The base directory is the external storage root plus /Android/data/<package>/<displaySize>.
     * It is created when missing; a failed mkdirs is logged and returned as null.
     */
    public static String getAppSubDir(Context context, String displaySize){


        String package_name = getAppPackageName(context);
        if(package_name == null){
            return null;
        }else {

            if (Build.VERSION.SDK_INT>=30){
                File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File path = externalFilesDir != null ? new File(externalFilesDir.getAbsolutePath()) : null;
            }

            File appsubdir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + ANDROID + DATA + File.separator + package_name + File.separator +displaySize );
            if (!appsubdir.exists()) {
                boolean mkdirs = appsubdir.mkdirs();
                if (mkdirs) {
                    return appsubdir.getAbsolutePath();
                } else {
                    KLog.e("An error occurred on file mkdirs");
                    return null;
                }
            }
            return appsubdir.getAbsolutePath();
        }
    }

    /**
     * Resolves CutPictures under the base directory; saveJpegBytes and deleteCutPicture both
     * depend on this location.
     */
    public static String getCutPicturesDir(Context context, String displaySize) {
         String appsubdir = getAppSubDir(context, displaySize);

         if (appsubdir == null) {
             return null;
         } else {
             File cutPictures = new File(appsubdir+ CUT_PICTURES);
             if (!cutPictures.exists()) {
                 boolean mkdirs = cutPictures.mkdirs();
                 if (mkdirs) {
                     return cutPictures.getAbsolutePath();
                 } else {
                     KLog.e("An error occurred on file mkdirs");
                     return null;
                 }
             }
             return cutPictures.getAbsolutePath();
         }
     }

    /**
     * Resolves the files directory under the base, created the same way and returning null on the
     * same failures.
     */
    public static String getFilesDir(Context context, String displaySize) {
        String app_dir = getAppSubDir(context, displaySize);

        if (app_dir == null) {
            return null;
        } else {
            File files = new File(app_dir + FILES);
            if (!files.exists()) {
                boolean mkdirs = files.mkdirs();
                if (mkdirs) {
                    return files.getAbsolutePath();
                } else {
                    KLog.e("An error occurred on file mkdirs");
                    return null;
                }
            }
            return files.getAbsolutePath();
        }
    }


    /**
     * A null file is ignored, and an IOException from createNewFile is only printed.
     */
    public static void createFileIfMissing(File jpegFile) {
        if (jpegFile != null && !jpegFile.exists()) {
            try {
                jpegFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Panorama under the base is the parent of every compress, sub-directory and named-directory
     * path.
     */
    public static String getPanoramaDir(Context context, String displaySize) {
        String app_dir = getAppSubDir(context,displaySize);

        if (app_dir == null) {
            return null;
        } else {
            File panorama = new File(app_dir+ PANORAMA);
            if (!panorama.exists()) {
                boolean mkdirs = panorama.mkdirs();
                if (mkdirs) {
                    return panorama.getAbsolutePath();
                } else {
                    KLog.e("An error occurred on file mkdirs");
                    return null;
                }
            }
            return panorama.getAbsolutePath();
        }

    }

    /**
     * Resolves Panorama/<panoramaDirPath>/compress.
     */
    public static String getCompressDir(Context context, String displaySize, String panoramaDirPath) {
        String parentDir = getPanoramaDir(context,displaySize);

        if (parentDir == null) {
            return null;
        } else {
            File compress = new File(parentDir + File.separator + panoramaDirPath + COMPRESS);
            if (!compress.exists()) {
                boolean mkdirs = compress.mkdirs();
                if (mkdirs) {
                    return compress.getAbsolutePath();
                } else {
                    KLog.e("An error occurred on file mkdirs");
                    return null;
                }
            }
            return compress.getAbsolutePath();
        }
    }

    /**
     * This creates the directories but, unlike PhotoFileUtils.getPanoramaFile, not the file
     * itself.
     */
    public static String getPanoramaFilePath(Context context, String displaySize , String panoramaDirPath , int dirtySequence , String dirtyDirName , int indexOfFile) {
        String parentDir = getPanoramaSubDir(context, displaySize, panoramaDirPath, dirtySequence, dirtyDirName);

        String filename = PhotoFileUtils.buildPanoramaFileName(indexOfFile);

        // If the sub-directory can't be made, parentDir is null and null is returned.
        if (parentDir == null) {
            return null;
        }
        File jpegFile = new File(parentDir, filename);

        return jpegFile.getAbsolutePath();
    }

    /**
     * Resolves Panorama/<panoramaDirPath>/<dirtySequence>/<dirtyDirName>, with the sequence number
     * written as a plain decimal component.
     */
    public static String getPanoramaSubDir(Context context, String displaySize , String panoramaDirPath , int dirtySequence , String dirtyDirName) {
        String parentDir = getPanoramaDir(context, displaySize);

        if (parentDir == null) {
            return null;
        } else {
            File stitching = new File(parentDir + File.separator + panoramaDirPath + File.separator + dirtySequence + File.separator + dirtyDirName);
            if (!stitching.exists()) {
                boolean mkdirs = stitching.mkdirs();
                if (mkdirs) {
                    return stitching.getAbsolutePath();
                } else {
                    KLog.e("An error occurred on file mkdirs");
                    return null;
                }
            }
            return stitching.getAbsolutePath();
        }
    }

    /**
     * dirname is resolved under Panorama, not under the base directory.
     */
    public static String getNamedDir(Context context, String displaySize , String dirname) {
        String parentDir = getPanoramaDir(context,displaySize);

        if (parentDir == null) {
            return null;
        } else {
            File dir = new File(parentDir + File.separator + dirname);
            if (!dir.exists()) {
                boolean mkdirs = dir.mkdirs();
                if (mkdirs) {
                    return dir.getAbsolutePath();
                } else {
                    KLog.e("An error occurred on file mkdirs");
                    return null;
                }
            }
            return dir.getAbsolutePath();
        }
    }

    /**
     * Deletes a directory tree depth first: each file and sub-directory must go before the
     * directory itself. The first failure stops the walk with false and leaves the rest in place.
     * Also returns false when the path is missing or is not a directory. filepath must be
     * non-null, since endsWith is called on it.
     */
    public static boolean deleteDirectory(String filepath) {

        if(!filepath.endsWith(File.separator)){
            filepath = filepath+File.separator;
        }

        File file = new File(filepath);

        boolean deleted = false;

        if (file.exists() && file.isDirectory()) {

            File[] files = file.listFiles();

            boolean isDeletedAllInternalFile = true;

            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {

                    deleted = deleteSingleFile(files[i].getAbsolutePath());
                    if (!deleted) {
                        isDeletedAllInternalFile = false;
                        break;
                    }

                } else if (files[i].isDirectory()) {
                    deleted = deleteDirectory(files[i].getAbsolutePath());
                    if (!deleted) {
                        isDeletedAllInternalFile = false;
                        break;
                    }
                }
            }

            if (!isDeletedAllInternalFile) {

                return false;

            } else {

                if (file.delete()) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * A null path or a file that is already gone counts as deleted, so it does not stop
     * deleteDirectory.
     */
    private static boolean deleteSingleFile(String filepath) {

        if (filepath != null) {
            File file = new File(filepath);
            if (file.exists()) {
                if (file.delete()) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Only the part after the last slash is used, so a full path and a bare name both resolve
     * inside CutPictures. Returns false when that directory can't be resolved or no regular file
     * of that name exists there.
     */
    public static boolean deleteCutPicture(Context context, String displaySize , String file) {
        String cutPicturesDir = getCutPicturesDir(context, displaySize);

        if (cutPicturesDir == null){
            return false;
        }
        if(file.contains("/"))
            file = file.substring(file.lastIndexOf("/")+1);

        File toDelete = new File(cutPicturesDir + File.separator + file);

        try {
            if(toDelete.exists() && toDelete.isFile()) {
                toDelete.delete();
                return true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Empty or null paths are ignored, and a failed delete is not reported.
     */
    public static void deleteFile(String file) {
        if(!TextUtils.isEmpty(file)){
            removeFile(file);
        }
    }

    private static void removeFile(String path){
        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if(file.exists())
                file.delete();
        }
    }

    /**
     * Panorama paths are deleted exactly as given; any other path is treated as a cut picture and
     * reduced to a file name inside CutPictures.
     */
    public static void deleteByFlag(String path, boolean isPanorama, String displaySize, Context context){
        if(!TextUtils.isEmpty(path)){
            if(isPanorama){
                StoragePaths.deleteFile(path);
            } else {
                StoragePaths.deleteCutPicture(context, displaySize, path);
            }
        }
    }
}
