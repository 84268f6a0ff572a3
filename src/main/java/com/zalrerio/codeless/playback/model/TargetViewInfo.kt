/*
 * Two string constants name the search operations, and TargetViewInfo carries one search result;
 * only curOperationType is mutable, starting as findTargetViewOperation unless set otherwise.
 */
package com.zalrerio.codeless.playback.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: find贴边或者search文本 目标view有关的信息model
 **/
const val findTargetViewOperation = "findTargetView"
const val findOrSearchTextOperation = "findOrSearchText"

data class TargetViewInfo(
        val proxyClickView: View?,
        val targetView: View?,
        val outerRecyclerView: RecyclerView?,
        val loadMore: Boolean,
        val preScrollToCellIndex: Int,
        var curOperationType: String = findTargetViewOperation
)
