/*
 * Hook that itemTemplate hands a RecyAdapter.Builder to, so one object can register a layout's
 * keys, ids and binders.
 */
package com.yt.mall.common.recyadapter;

public interface LayoutRender {
    void layoutRender(RecyAdapter.Builder builder);
}
