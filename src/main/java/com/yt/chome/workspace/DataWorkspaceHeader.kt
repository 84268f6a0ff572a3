/*
 * Holds a nullable title and a nullable count, with no defaults.
 */
package com.yt.chome.workspace

data class DataWorkspaceHeader(val title:String?,
                               val num :Int?)
