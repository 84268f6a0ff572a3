package cn.zalrerio.ui.widget.dialog

import android.content.Context
import cn.zalrerio.ui.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet of the ui kit: a BottomSheetDialog with the kit's transparent-background theme.
 */
class YTBottomSheet @JvmOverloads constructor(context: Context, theme: Int = R.style.YTBottomSheet) :
    BottomSheetDialog(context, theme)
