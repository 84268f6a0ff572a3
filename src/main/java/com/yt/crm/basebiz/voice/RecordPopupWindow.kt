/*
 * A popup window that adds nothing of its own to BasePopupWindow.
 */
package com.yt.crm.basebiz.voice

import android.content.Context
import com.syvatro.baseui.widgets.BasePopupWindow

class RecordPopupWindow(context: Context) : BasePopupWindow(context)
