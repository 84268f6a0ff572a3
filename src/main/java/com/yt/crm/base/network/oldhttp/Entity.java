/*
 * Declares an empty, deprecated marker interface with no methods for implementers to provide.
 */
package com.yt.crm.base.network.oldhttp;

@Deprecated()
public interface Entity {

}
