/*
 * A dialog built from up to six sections, held in a map under fixed string keys. DialogBuilder
 * collects the sections and the cancel flags. Its builder() creates the dialog, hands over the map
 * and shows it. Every show() rebuilds the root layout, adding sections in a fixed order no matter
 * which order they were set in. editMsg reads back the edit section's text so button sections can
 * pass it to their handlers.
 */
package cn.zalrerio.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import cn.zalrerio.ui.R

open class YTCommonDialog constructor(context: Context) : Dialog(context, R.style.YTCommonDialogStyle) {

    /**
     * DialogBuilder.builder() assigns the builder's own map here by reference, so later setter
     * calls on that builder change this dialog's sections. Only the six companion keys are ever
     * read.
     */
    private var mViewsMap: Map<String, ItemViewLayout> = LinkedHashMap()
    /**
     * Null until onCreate runs; the ?. calls in show() do nothing before then.
     */
    private var mRootView: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ytui_common_dialog)
        mRootView = findViewById<View>(R.id.base_dialog_root) as LinearLayout?
        val window = window
        val params = window?.attributes
        // Centring plus full width makes the dialog span the window horizontally and sit in the
        // middle vertically.
        params?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
    }

    override fun show() {
        // super.show() must come first: on the first call it triggers onCreate, which sets
        // mRootView. Otherwise the additions below would silently do nothing.
        super.show()
        // Clearing first keeps a repeated show() from duplicating sections, since each createView
        // call builds fresh views.
        mRootView?.removeAllViews()
        val itemTitle = mViewsMap["ItemTitle"]
        val itemText = mViewsMap["ItemText"]
        val itemEdit = mViewsMap["ItemEdit"]
        val itemProduct = mViewsMap["ItemProduct"]
        val itemBtnCou = mViewsMap["ItemBtn"]
        val itemCustom = mViewsMap["ItemCustom"]
        if (itemTitle != null) {
            mRootView?.addView(itemTitle.createView(context, this))
        }
        if (itemText != null) {
            mRootView?.addView(itemText.createView(context, this))
        }
        if (itemEdit != null) {
            mRootView?.addView(itemEdit.createView(context, this))
        }
        if (itemProduct != null) {
            mRootView?.addView(itemProduct.createView(context, this))
        }
        // The custom section goes before the buttons, so the button section is always at the
        // bottom.
        if (itemCustom != null) {
            mRootView?.addView(itemCustom.createView(context, this))
        }
        if (itemBtnCou != null) {
            mRootView?.addView(itemBtnCou.createView(context, this))
        }
    }

    val editMsg: String
        get() {
            var editMsg = ""
            val viewLayout = mViewsMap["ItemEdit"]
            // Falls back to an empty string when there is no edit section, when that section is
            // not a YTDialogItemEdit, or when its text is null.
            editMsg = if (null != viewLayout && viewLayout is YTDialogItemEdit) {
                viewLayout.getText() ?: ""
            } else {
                ""
            }
            return editMsg
        }

    class DialogBuilder(private val context: Context) {
        /**
         * Setting the same key again replaces the earlier section, so the four setItemBtn
         * overloads share one slot and only the last one set is shown.
         */
        private var mViewsMap: MutableMap<String, ItemViewLayout> = LinkedHashMap()

        /**
         * Both flags default to true. builder() only calls the Dialog setters when a flag is
         * false, and otherwise leaves Dialog's own defaults.
         */
        private var mCancelable = true

        private var mCancelableOutside = true
        fun setItemTitle(itemTitle: YTDialogItemTitle): DialogBuilder {
            mViewsMap[TITLE] = itemTitle
            return this
        }

        fun setItemTitle(title: CharSequence?): DialogBuilder {
            // A null or empty title is ignored, and any title set earlier stays in place.
            if (null != title && title.isNotEmpty()) {
                mViewsMap[TITLE] = YTDialogItemTitle(title)
            }
            return this
        }

        fun setItemText(itemText: YTDialogItemText): DialogBuilder {
            mViewsMap[TEXT] = itemText
            return this
        }

        fun setItemText(msg: CharSequence?): DialogBuilder {
            if (null != msg && msg.isNotEmpty()) {
                mViewsMap[TEXT] = YTDialogItemText(msg)
            }
            return this
        }

        fun setItemEdit(itemEdit: YTDialogItemEdit): DialogBuilder {
            mViewsMap[EDIT] = itemEdit
            return this
        }

        fun setItemEdit(msg: String?, hint: String?): DialogBuilder {
            // Unlike the title and text setters, this always installs a section, even when msg and
            // hint are both null.
            mViewsMap[EDIT] = YTDialogItemEdit(msg, hint)
            return this
        }

        fun setItemEdit(): DialogBuilder {
            mViewsMap[EDIT] = YTDialogItemEdit()
            return this
        }

        fun setItemProduct(itemProduct: YTDialogItemProduct): DialogBuilder {
            mViewsMap[PRODUCT] = itemProduct
            return this
        }

        fun setItemBtn(itemCrmBtnSingle: YTDialogItemCrmBtnSingle): DialogBuilder {
            mViewsMap[BTN] = itemCrmBtnSingle
            return this
        }

        fun setItemCustom(itemViewLayout: ItemViewLayout): DialogBuilder {
            mViewsMap[CUSTOM] = itemViewLayout
            return this
        }

        fun setItemBtn(itemCrmBtnCouple: YTDialogItemCrmBtnCouple): DialogBuilder {
            mViewsMap[BTN] = itemCrmBtnCouple
            return this
        }

        fun setItemBtn(itemMallBtnSingle: YTDialogItemMallBtnSingle): DialogBuilder {
            mViewsMap[BTN] = itemMallBtnSingle
            return this
        }

        fun setItemBtn(itemMallBtnCouple: YTDialogItemMallBtnCouple): DialogBuilder {
            mViewsMap[BTN] = itemMallBtnCouple
            return this
        }

        fun setDialogCancelable(cancelabel: Boolean): DialogBuilder {
            mCancelable = cancelabel
            return this
        }

        fun setDialogCanceledOnTouchOutside(cancelableOutside: Boolean): DialogBuilder {
            mCancelableOutside = cancelableOutside
            return this
        }

        /**
         * Shows the dialog at once, so the caller gets back a dialog that is already visible.
         */
        fun builder(): YTCommonDialog {
            val dialog = YTCommonDialog(context)
            dialog.mViewsMap = mViewsMap
            if (!mCancelable) {
                dialog.setCancelable(mCancelable)
            }
            if (!mCancelableOutside) {
                dialog.setCanceledOnTouchOutside(mCancelableOutside)
            }
            dialog.show()

            return dialog
        }
    }

    /**
     * Map keys; show() and editMsg look up the same literal strings.
     */
    companion object {
        private const val TITLE = "ItemTitle"
        private const val TEXT = "ItemText"
        private const val EDIT = "ItemEdit"
        private const val PRODUCT = "ItemProduct"
        private const val BTN = "ItemBtn"
        private const val CUSTOM = "ItemCustom"
    }
}
