package com.yt.kit_oss;

/** Object-key helpers. */
public class OssUtil {

    /** Adds the image size before the extension, e.g. "a/b.jpg" with 750x1334 gives "a/b_750x1334.jpg"; a key without an extension takes the file's. */
    public static String addWidthHeightToImageName(String objectKey, String filePath, int width, int height) {
        int dot = objectKey.lastIndexOf('.');
        int fileDot = filePath == null ? -1 : filePath.lastIndexOf('.');
        String base = dot > objectKey.lastIndexOf('/') ? objectKey.substring(0, dot) : objectKey;
        String suffix = dot > objectKey.lastIndexOf('/') ? objectKey.substring(dot)
                : filePath != null && fileDot > filePath.lastIndexOf('/') ? filePath.substring(fileDot) : OssConfig.DEFAULT_PIC_SUFFIX;
        return base + "_" + width + "x" + height + suffix;
    }
}
