/*
 * Outcome of a script run: a success flag, a message and screenshot references.
 */
package com.zalrerio.codeless.playback.model;

import com.zalrerio.codeless.util.CollectionUtil;

import java.io.Serializable;
import java.util.List;

public class BehaviorScriptResult implements Serializable{

    public boolean success;
    public String message;
    public List<String> screenShots;

    /**
     * Returns the first screenshot, or an empty string when the list is null or empty, so callers
     * need no null check.
     */
    public String getFirstScreenShot() {
        if(CollectionUtil.nullOrEmpty(screenShots)) {
            return "";
        }

        return screenShots.get(0);
    }
}
