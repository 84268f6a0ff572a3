/*
 * Pairs an event type and description with the view it targets.
 */
package com.zalrerio.codeless.playback.model;

import android.view.View;

import java.io.Serializable;

public class PlayBackEvent implements Serializable {

    public String eventType;
    public String eventDesc;
    public View targetView;

}
