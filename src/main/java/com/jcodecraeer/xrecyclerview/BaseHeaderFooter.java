/*
 * Declares onBindViewHolder, a no-argument callback shared by header and footer views.
 */
package com.jcodecraeer.xrecyclerview;

public interface BaseHeaderFooter {


    void onBindViewHolder();
}
