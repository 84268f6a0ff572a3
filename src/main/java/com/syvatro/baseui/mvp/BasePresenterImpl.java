/*
 * Tracks whether the observed lifecycle owner is resumed: the flag drops to false on pause and
 * returns to true on resume.
 */
package com.syvatro.baseui.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class BasePresenterImpl implements BasePresenter {

    /**
     * Starts true, so it reads as resumed before any pause event.
     */
    public boolean isResumed = true;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void oResume() {
        isResumed = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void oPause() {
        isResumed = false;
    }
}
