/*
 * Response body holding a numeric code plus a module whose list holds the EventData steps.
 */
package com.zalrerio.codeless.playback.model;

import java.io.Serializable;
import java.util.List;


public class BehaviorScriptResponse implements Serializable {

    public int code;
    public Module module;

    public static class Module implements Serializable {
        public List<EventData> list;
    }

}
