/*
 * Bundles recorded EventData steps with start, end and bootstrap times and a video URL, all kept
 * as strings.
 */
package com.zalrerio.codeless.playback.model;

import java.io.Serializable;
import java.util.List;

public class BehaviorUploadInfo implements Serializable{

    public String startTime;

    public String endTime;

    public String bootstrapTime;

    public String videoUrl;

    public List<EventData> dataList;
}
