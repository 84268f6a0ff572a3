package com.yt.http;

/** The lifecycle event on which a bound request is cancelled. */
public enum LifeCycleFlag {
    ON_STOP, ON_PAUSE, ON_DESTROY
}
