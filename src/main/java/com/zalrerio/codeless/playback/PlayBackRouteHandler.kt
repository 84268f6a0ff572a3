/*
 * Contract for navigation during playback: open a page from a scheme string, or return to a named
 * home page and report whether that worked.
 */
package com.zalrerio.codeless.playback

import android.content.Context

interface PlayBackRouteHandler {

    fun navigateToTargetPage(
        context: Context,
        scheme: String
    )

    fun nav2HomePage(context: Context, homePageName: String): Boolean
}
