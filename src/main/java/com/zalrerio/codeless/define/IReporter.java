/*
 * Declares the uploads and downloads of the tracing code: batches of stat, redpil, apm, behavior
 * playback, behavior network and Hop events, behavior script and video url fetches, script
 * results, UI test logs, and video and screenshot uploads. Methods that send event batches or
 * results report only a success flag, through TrackSenderCallback. Fetches and file uploads
 * instead return a typed value or a failure message, through HttpFetchCallback: a list of
 * EventData, a url string, or a list of strings for uploaded files. reportBufferedData takes no
 * callback, so its caller learns nothing of the outcome.
 */
package com.zalrerio.codeless.define;

import android.net.Uri;

import com.zalrerio.codeless.hop.HopTraceEvent;
import com.zalrerio.codeless.playback.model.BehaviorScriptResult;
import com.zalrerio.codeless.playback.model.BehaviorUploadInfo;
import com.zalrerio.codeless.playback.model.EventData;
import com.zalrerio.codeless.redpil.RedpilEvent;
import com.zalrerio.codeless.update.TraceEvent;
import com.zalrerio.codeless.update.YTStatisticsBean;
import com.zalrerio.trace.apm.ApmEvent;
import com.zalrerio.trace.apm.BehaviorNetworkEvent;
import com.zalrerio.trace.apm.BehaviorPlaybackEvent;

import java.util.List;

public interface IReporter {

    /**
     * 上报统计事件
     *
     */
    void reportStatTraceLogs(List<TraceEvent> statEvent, final TrackSenderCallback callback);

    /**
     * 上报redpil事件
     *
     */
    void reportRedpilLogs(List<RedpilEvent> redpilEvents, final TrackSenderCallback callback);

    /**
     * 上报apm事件
     */
    void reportApmLogs(List<ApmEvent> apmEvents, final TrackSenderCallback callback);

    /**
     * 拉取行为脚本数据
     *
     */
    void fetchBehaviorScript(String fileId, String version, String tag, final HttpFetchCallback<List<EventData>> fetchCallback);

    /**
     * 拉取录制视频的url
     */
    void fetchVideoUrl(String fileId, final HttpFetchCallback<String> fetchCallback);


    /**
     * 上传行为拨测脚本执行结果
     *
     */
    void recordBehaviorScriptExecuteResult(BehaviorScriptResult result, final TrackSenderCallback callback);


    /**
     * 上传视频文件
     */
    void uploadVideo(List<Uri> paths, final HttpFetchCallback<List<String>> fetchCallback);

    /**
     * 上传截屏文件
     */
    void uploadScreenShot(List<String> paths, final HttpFetchCallback<List<String>> fetchCallback);

    /**
     * 上传行为拨测UI走查日志
     */
    void uploadBehaviorUiTestLogs(BehaviorUploadInfo uploadInfo, final TrackSenderCallback callback);

    /**
     * 上传行为拨测playback日志
     */
    void reportBehaviorPlaybackLogs(List<BehaviorPlaybackEvent> playbackEvents, final TrackSenderCallback callback);

    /**
     * 上传行为拨测network日志
     */
    void reportBehaviorNetworkLogs(List<BehaviorNetworkEvent> networkEvents, final TrackSenderCallback callback);

    /**
     * 上传缓存的统计数据
     */
    void reportBufferedData(List<YTStatisticsBean> ytStatisticsBeans);

    /**
     * 上传Hop链路日志
     */
    void reportHopChainLogs(List<HopTraceEvent> traceEvent, TrackSenderCallback callback);

}
