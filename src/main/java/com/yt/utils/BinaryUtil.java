/*
 * Computes MD5 digests of byte arrays, or of a file streamed in 8 KB chunks, and renders them as
 * lower-case hex or as Base64 without line breaks.
 */
package com.yt.utils;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as hex or Base64 text. */
public class BinaryUtil {

    /**
     * A fresh MessageDigest for each call, since one instance holds state and is not safe to share
     * across threads.
     */
    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] calculateMd5(byte[] bytes) {
        return md5().digest(bytes);
    }

    public static String calculateMd5Str(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // The mask keeps negative bytes positive, so -1 becomes ff, giving 32 hex characters for
        // the 16-byte digest.
        for (byte b : calculateMd5(bytes)) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    public static String calculateBase64Md5(byte[] bytes) {
        return Base64.encodeToString(calculateMd5(bytes), Base64.NO_WRAP);
    }

    /** Base64 MD5 of a file's content. */
    public static String calculateBase64Md5(String filePath) throws IOException {
        MessageDigest digest = md5();
        try (InputStream in = new FileInputStream(filePath)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) digest.update(buf, 0, n);
        }
        // NO_WRAP keeps the 24-character result on one line.
        return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
    }
}
