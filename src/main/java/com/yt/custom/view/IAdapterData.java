/*
 * Empty marker interface; implementing types need no methods.
 */
package com.yt.custom.view;

public interface IAdapterData {
}
