/*
 * Holds one picture's source path, derived thumbnail and large-image URLs, and pixel size.
 */
package com.yt.widgets.flowlayout;

import java.io.Serializable;

public class MultiImageData implements Serializable {
    public volatile String thumbnail;

    public volatile String bigUrl;

    public double height;

    public double width;

    public String picture;
}
