/*
 * A contract a page implements to opt out of parent-page handling on resume.
 */
package com.yt.statistics;

public interface IgnorePageFragment {

    /**
     * @return true则不触发上一个页面在resume下的解析
     */
    boolean shouldIgnoreParentPageEvent();
}
