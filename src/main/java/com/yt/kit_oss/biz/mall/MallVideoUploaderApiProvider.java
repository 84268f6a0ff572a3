/*
 * Mall implementation of the video uploader API interface, using synchronous HopReq calls. One
 * call fetches STS credentials for the upload; the other saves the uploaded video's id, name, size
 * and type and returns the server's integer reply.
 */
package com.yt.kit_oss.biz.mall;

import com.google.gson.reflect.TypeToken;
import com.yt.kit_oss.oss.upload.video.VideoUploaderApiInterface;
import com.yt.kit_oss.oss.upload.video.VideoUploaderSts;
import com.yt.kit_rxhttp.http.req.HopReq;

class MallVideoUploaderApiProvider implements VideoUploaderApiInterface {
    private static final String GET_STS_AUTH = "1.0.0/mall.video.getStsAuth";
    private static final String SAVE_VIDEO = "1.0.0/mall.video.saveVideo";

    @Override
    public VideoUploaderSts getVideoUploadSts() {
        VideoUploaderSts stsInfo = null;
        // Any failure is printed and swallowed, so callers receive null and have to handle that.
        try {
            stsInfo = (VideoUploaderSts) HopReq.createReq().api(GET_STS_AUTH).startSync(new TypeToken<VideoUploaderSts>() {
            }.getType()).data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stsInfo;
    }

    @Override
    public int saveVideo(String vid, String title, long fileSize, int serviceType) throws Exception {
        // Errors here propagate to the caller instead of being swallowed; the data field is
        // unboxed to int.
        return (Integer) HopReq.createReq().api(SAVE_VIDEO).addParam("vid", vid).addParam("videoName", title)
                .addParam("videoSize", Long.valueOf(fileSize))
                .addParam("videoType", Integer.valueOf(serviceType)).startSync(new TypeToken<Integer>() {
                }.getType()).data;
    }
}
