/*
 * Backend hooks for VideoUploader: first supply upload credentials, then save the uploaded video's
 * id.
 */
package com.yt.kit_oss.oss.upload.video;

public interface VideoUploaderApiInterface {
    VideoUploaderSts getVideoUploadSts();

    int saveVideo(String vodVideoId, String videoName, long videoLength, int type) throws Exception;
}
