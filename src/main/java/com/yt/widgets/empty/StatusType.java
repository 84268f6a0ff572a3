/*
 * Lists the states an overlay can show, each with a short text naming which view should be
 * visible.
 */
package com.yt.widgets.empty;

public enum StatusType {

    EMPTY("empty view need visibile"),
    LOADING("loading view need visibile"),
    ERROR("error view need visibile"),
    NOT_NETWORK("not network");

    public final String description;

    StatusType(final String description){
        this.description = description;
    }

}
