/*
 * Fragment base whose key and back hooks return false by default; HvmBaseActivity calls them and
 * treats true as consumed.
 */
package cn.zalrerio.vm.base

import android.view.KeyEvent
import androidx.fragment.app.Fragment

abstract class HvmBaseFragment : Fragment(), LoadingLayer, StatusLayer {

    open fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    open fun onActivityBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
