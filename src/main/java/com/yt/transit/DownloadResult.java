/*
 * Outcome of a download: saved file path and whether it completed.
 */
package com.yt.transit;

import java.io.Serializable;

public class DownloadResult implements Serializable {
    public String savePath;
    public boolean downloadComplete;
}
