/*
 * A serializable model of navigation bar settings: lists of actions for the middle, left, back and
 * right slots, plus a callback name. Color getters normalise hex strings by adding a leading "#".
 * The icon getter turns a hex code into one character. The derived properties return the first
 * action of a slot, and right2Action returns the second right action.
 */
package cn.zalrerio.vm.webview

import java.io.Serializable

class WebNavigationSetting : Serializable {

    var middle: List<NavigationAction>? = null
    var left: List<NavigationAction>? = null
    var back: List<NavigationAction>? = null
    var right: List<NavigationAction>? = null
    var jsCallbackFunName: String? = null

    class NavigationAction : Serializable {
        var type: Int = 0
        var title: String? = null
        var titleFont: Float = 0f
        get() = field
        var titleColor: String? = null
        get() {
            // "333333" becomes "#333333", "#333333" stays as it is, and null or "" becomes null.
            if (field.isNullOrEmpty()) {
                return null
            }
            if (field!!.startsWith("#")) {
                return field
            } else {
                return "#$field"
            }
        }
        var iconCode: String? = null
        get() {
            // "e601" becomes the single character with code 0xE601. Text that is not hex makes
            // parseInt throw, and runCatching turns that into null.
            return runCatching {
                if (field.isNullOrEmpty()) {
                    return null
                }
                Integer.parseInt(field, 16).toChar().toString() + ""
            }.getOrNull()
        }
        var iconSize: Float = 0f
        var iconColor: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return null
            }
            // Same normalising as titleColor: "ff0000" becomes "#ff0000".
            if (field!!.startsWith("#")) {
                return field
            } else {
                return "#$field"
            }
        }
        var methodIdentifier: String? = null
    }

    val leftAction: NavigationAction?
    get() = if (left.isNullOrEmpty()) {
        null
    } else {
        left!![0]
    }

    val backAction: NavigationAction?
        get() = if (back.isNullOrEmpty()) {
            null
        } else {
            back!![0]
        }

    val rightAction: NavigationAction?
        get() = if (right.isNullOrEmpty()) {
            null
        } else {
            right!![0]
        }

    val right2Action: NavigationAction?
        get() = if (right?.size ?: 0 > 1) {
            right!![1]
        } else {
            null
        }
}
