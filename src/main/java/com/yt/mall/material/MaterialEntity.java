/*
 * Serializable description of a download job: the URLs, the file name prefix and suffix, an
 * optional thread name, and whether each run creates new file names.
 */
package com.yt.mall.material;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MaterialEntity implements Serializable {

    public String materialThreadName;

    public boolean repeatableDownload = true;

    public String prefix;

    public String suffix;

    public List<String> resourcesUrls;

    public boolean inValid() {
        return TextUtils.isEmpty(prefix) || TextUtils.isEmpty(suffix);
    }
}
