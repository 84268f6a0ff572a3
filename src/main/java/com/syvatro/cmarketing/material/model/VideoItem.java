/*
 * Serializable pair of a video URL and a size value.
 */
package com.syvatro.cmarketing.material.model;

import java.io.Serializable;

public class VideoItem implements Serializable {

    public String videoUrl;
    public long videoSize;

}
