/*
 * Packs one batch of toolbar changes. Each nested ActionUpdateParam subclass stands for one
 * target: background colour, title, subtitle, image title, one of four side areas, or background
 * drawable. Builder gathers these into the list that the outer class carries.
 */
package com.zalrerio.view.toolbar

import java.util.ArrayList

class CustomUiUpdateParam(val updateParamList: List<ActionUpdateParam?>?) {
    class Builder {
        /**
         * Stays null until the first non-null param arrives, so build with nothing added gives a
         * null list.
         */
        private var mUpdateParamList: MutableList<ActionUpdateParam>? = null

        fun addParam(param: ActionUpdateParam?): Builder {
            if (param != null) {
                ensureList()
                // Skips a param that equals one already in the list, so duplicates are dropped.
                if (mUpdateParamList != null && !mUpdateParamList!!.contains(param)) {
                    //ToolbarBgRes 放在列表首位
                    if (param is ToolbarBgRes) {
                        // Every ToolbarBgRes goes to index 0, so the last one added comes first:
                        // adding Title, then bg A, then bg B gives [B, A, Title].
                        mUpdateParamList?.add(0, param)
                    } else {
                        mUpdateParamList?.add(param)
                    }
                }
            }

            return this
        }

        fun build(): CustomUiUpdateParam {
            // Passes the builder's own list rather than a copy.
            return CustomUiUpdateParam(mUpdateParamList)
        }

        private fun ensureList() {
            if (mUpdateParamList == null) {
                mUpdateParamList = ArrayList()
            }
        }
    }


    /**
     * JvmOverloads gives Java callers constructors with zero, one or two arguments.
     */
    class ToolbarBgRes @JvmOverloads constructor(var colorRes: Int = 0, var isFullScreen: Boolean? = null) : ActionUpdateParam()

    class Title(name: String? = null) : ActionUpdateParam() {
        /**
         * These search fields stay null unless they are set after construction.
         */
        var needSearch: Boolean? = null
        var searchWord: String? = null
        var searchHint: String? = null

        init {
            setName(name)
        }
    }

    class SubTitle(name: String? = null) : ActionUpdateParam() {
        init {
            setName(name)
        }
    }

    class ImgTitle(var resId: Int) : ActionUpdateParam()
    class LeftArea(name: String? = null) : ActionUpdateParam() {
        init {
            setName(name)
        }
    }

    class LeftArea2(name: String? = null) : ActionUpdateParam() {
        init {
            setName(name)
        }
    }

    class RightArea(name: String? = null) : ActionUpdateParam() {
        init {
            setName(name)
        }
    }

    class RightArea2(name: String? = null) : ActionUpdateParam() {
        init {
            setName(name)
        }
    }

    //背景图片
    class BackgroundDrawable(var drawableId: Int) : ActionUpdateParam()


}
