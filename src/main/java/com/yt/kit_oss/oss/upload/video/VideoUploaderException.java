/*
 * Unchecked error that carries a VideoUploaderErrorCode value, so subscribers can branch on the
 * code.
 */
package com.yt.kit_oss.oss.upload.video;

public class VideoUploaderException extends RuntimeException {
    public String code;

    public VideoUploaderException(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
