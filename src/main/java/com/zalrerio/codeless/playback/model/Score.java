/*
 * Pairs a candidate view with a running match score and the index path actually found for it.
 */
package com.zalrerio.codeless.playback.model;

import android.view.View;

import java.util.HashMap;

public class Score {

    public View view;
    public int score;

    public Score() {

    }
    public Score(View view, int score) {
        this.view = view;
        this.score = score;
    }

    /**
     * Adds one to the score and returns this object, so calls can be chained.
     */
    public Score increase() {
        score++;
        return this;
    }
    public HashMap<Integer, Integer> realIndexPath;
}
