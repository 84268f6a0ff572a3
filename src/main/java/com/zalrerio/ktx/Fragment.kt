/*
 * Creates fragments by class name with arguments, and shows or hides dialog fragments by
 * forwarding to the host activity's showDialogFragment or hideDialogFragment when that host is an
 * AppCompatActivity. Any exception thrown while forwarding is logged under the tag BaseFragment
 * instead of being rethrown.
 */
package com.zalrerio.ktx

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.yt.util.Logs

inline fun <reified F : Fragment> Context.newFragment(vararg args: Pair<String, Any?>): F {
    return Fragment.instantiate(this, F::class.java.name, bundleOf(*args)) as F
}

inline fun <reified F : Fragment> Context.newFragment(bundle: Bundle): F {
    return Fragment.instantiate(this, F::class.java.name, bundle) as F
}

fun Fragment.showDialogFragment(containerViewId: Int, dialog: DialogFragment?) {
    // Show requires the fragment to be added, so a detached fragment is skipped; hide below does
    // not check isAdded.
    if (dialog == null || !isAdded) {
        return
    }

    try {
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.showDialogFragment(containerViewId, dialog)
        }
    } catch (ignore: Exception) {
        Logs.e("BaseFragment", ignore.toString())
    }
}

fun Fragment.showDialogFragment(dialog: DialogFragment?) {
    showDialogFragment(0, dialog)
}

fun Fragment.hideDialogFragment(dialog: DialogFragment?) {
    if (dialog == null) {
        return
    }

    try {
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.hideDialogFragment(dialog)
        }
    } catch (ignore: Exception) {
        Logs.e("BaseFragment", ignore.toString())
    }
}
