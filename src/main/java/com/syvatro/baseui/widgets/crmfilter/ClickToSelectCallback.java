/*
 * Deprecated callback contract that maps a container object to a String label.
 */
package com.syvatro.baseui.widgets.crmfilter;

@Deprecated
public interface ClickToSelectCallback {
    String getLabel(Object container);
}
