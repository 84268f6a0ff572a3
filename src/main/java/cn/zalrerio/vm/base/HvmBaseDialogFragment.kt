/*
 * Open, empty DialogFragment subclass that adds no behaviour of its own.
 */
package cn.zalrerio.vm.base

import androidx.fragment.app.DialogFragment

open class HvmBaseDialogFragment : DialogFragment() {

}
