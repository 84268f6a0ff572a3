package com.yt.utils;

/** A MediaStore query: selection, its arguments and the projection (column 0 must be _ID). */
public class MediaQuery {
    public final String selection;
    public final String[] args;
    public final String[] projection;

    public MediaQuery(String selection, String[] args, String[] projection) {
        this.selection = selection;
        this.args = args;
        this.projection = projection;
    }

    public boolean validRequest() {
        return projection != null && projection.length > 0;
    }
}
