/*
 * Exposes the currently selected page of a tabbed container as an untyped object.
 */
package com.zalrerio.codeless.define;

public interface ITabHost {
    Object getSelectedPage();
}
