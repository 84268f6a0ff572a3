/*
 * An empty marker type; MultiTabHelper only answers true for activities that implement it.
 */
package com.yt.statistics.viewpager

interface MultiTabPager {

}
