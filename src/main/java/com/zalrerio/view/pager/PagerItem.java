/*
 * Immutable base for pager entries holding a title, a width and an iconfont value fixed at
 * construction; subclasses supply them and may pass DEFAULT_WIDTH of 1.
 */
package com.zalrerio.view.pager;

public abstract class PagerItem {

    protected static final float DEFAULT_WIDTH = 1f;

    private final CharSequence title;
    private final float width;
    private final CharSequence iconfont;

    protected PagerItem(CharSequence title, float width, CharSequence iconfont) {
        this.title = title;
        this.width = width;
        this.iconfont = iconfont;
    }

    public CharSequence getTitle() {
        return title;
    }

    public float getWidth() {
        return width;
    }

    public CharSequence getIconfont() {
        return iconfont;
    }
}
