/*
 * Holds one list cell's JSON data plus its group's JSON settings, and turns those settings into
 * item offsets. drawDivider reads the group's padding, dividerHeight and column entries.
 * Single-column groups get outer padding on their outer edges and the divider below every item but
 * the last. Multi-column groups split the horizontal gap between neighbouring columns. groupInfo,
 * groupIndex and spanSize must be set before it runs.
 */
package cn.zalrerio.dynamiclayout.module

import android.graphics.Rect

import cn.zalrerio.dynamiclayout.IDivderDecor
import cn.zalrerio.dynamiclayout.toDp

import com.google.gson.JsonObject

class RecyInfo(var viewType: Int, var dataJson: JsonObject) : IDivderDecor {

    /**
     * Must be assigned before getGroupId or drawDivider is called; both read it without a check.
     */
    lateinit var groupInfo: JsonObject
    var spanSize: Int = 1
    var groupIndex = GROUP_ONLY_ONE

    /**
     * Throws if the group has no "id" entry.
     */
    fun getGroupId(): String {
        return groupInfo["id"].asString
    }

    override fun drawDivider(outRect: Rect, spanIndex: Int) {

        // padding is read as [left, top, right, bottom] and dividerHeight as [vertical gap,
        // horizontal gap], each value passed through toDp.
        val dividerHeight = groupInfo["dividerHeight"]?.asJsonArray
        val padding = groupInfo["padding"]?.asJsonArray
        val column = groupInfo["column"]?.asInt
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        // A missing column count, or one below 2, means a single column, where the item's place in
        // the group decides which sides get padding.
        if (column == null || column < 2) {
            if (groupIndex == GROUP_ONLY_ONE) {
                if (padding != null) {
                    left = toDp(padding[0].asInt).toInt()
                    top = toDp(padding[1].asInt).toInt()
                    right = toDp(padding[2].asInt).toInt()
                    bottom = toDp(padding[3].asInt).toInt()
                }
            } else if (groupIndex == GROUP_INDEX_FIRST) {
                if (padding != null) {
                    left = toDp(padding[0].asInt).toInt()
                    top = toDp(padding[1].asInt).toInt()
                    right = toDp(padding[2].asInt).toInt()
                }
                if (dividerHeight != null) {
                    bottom = toDp(dividerHeight[0].asInt).toInt()
                }
            } else if (groupIndex == GROUP_INDEX_MIDDLE) {
                if (padding != null) {
                    left = toDp(padding[0].asInt).toInt()
                    right = toDp(padding[2].asInt).toInt()
                }

                if (dividerHeight != null) {
                    bottom = toDp(dividerHeight[0].asInt).toInt()
                }
            } else if (groupIndex == GROUP_INDEX_LAST) {
                if (padding != null) {
                    left = toDp(padding[0].asInt).toInt()
                    right = toDp(padding[2].asInt).toInt()
                    bottom = toDp(padding[3].asInt).toInt()
                }
            }
        } else {
            // spanIndex divided by the item's spanSize gives its column: spanIndex 4 with spanSize
            // 2 is column 2, which with column 3 matches the last-column branch.
            when (val spanSize = spanIndex / spanSize) {
                0 -> {
                    if (padding != null) {
                        left = toDp(padding[0].asInt).toInt()
                    }

                    if (dividerHeight != null) {
                        // Each side of a shared edge gets half the horizontal gap, so two
                        // neighbours together leave the full gap.
                        right = toDp(dividerHeight[1].asInt / 2f).toInt()
                        top = toDp(dividerHeight[0].asInt).toInt()
                    }
                }
                in column - 1..Int.MAX_VALUE -> {
                    if (padding != null) {
                        right = toDp(padding[2].asInt).toInt()
                    }
                    if (dividerHeight != null) {
                        left = toDp(dividerHeight[1].asInt / 2f).toInt()
                        top = toDp(dividerHeight[0].asInt).toInt()
                    }
                }
                else -> {
                    if (dividerHeight != null) {
                        left = toDp(dividerHeight[1].asInt / 2f).toInt()
                        right = toDp(dividerHeight[1].asInt / 2f).toInt()
                        top = toDp(dividerHeight[0].asInt).toInt()
                    }
                }
            }
        }
        // In the grid case bottom stays 0, so rows are separated only by each item's top offset.
        outRect.set(
            left,
            top,
            right,
            bottom
        )

    }

    companion object {
        /**
         * Values for groupIndex giving where the item sits within its group.
         */
        var GROUP_INDEX_FIRST = 0
        var GROUP_INDEX_MIDDLE = 1
        var GROUP_INDEX_LAST = 2
        var GROUP_ONLY_ONE = 3
    }
}
