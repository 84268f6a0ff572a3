/*
 * Kotlin extensions for shared preferences, starting activities, fragment transactions, dialog
 * fragments and checking whether a context is still usable. Each transaction helper opens a
 * transaction, runs the caller's block on it, then commits either normally or allowing state loss.
 * The add and replace helpers go through these with state loss disallowed and a tag defaulting to
 * the fragment class's simple name. Activity helpers use the support fragment manager, and
 * fragment helpers use the child fragment manager. Showing and hiding dialogs commits allowing
 * state loss and logs any exception instead of throwing it.
 */
package com.zalrerio.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.yt.util.Logs

fun Context.sp(name: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences =
    this.getSharedPreferences(name, mode)

fun SharedPreferences.edit(action: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    action(editor)
    // The block gets the editor and need not commit; apply() then writes all of its changes
    // asynchronously.
    editor.apply()
}

fun <T : Activity> Context.openActivity(
    activityClass: Class<T>,
    action: Intent.() -> Unit = {}
) {
    val intent = Intent(this, activityClass)
    // Runs the caller's block on the intent before starting, so extras and flags set there are
    // sent.
    action.invoke(intent)
    this.startActivity(intent)
}

inline fun FragmentManager.transaction(
    allowStateLoss: Boolean = false,
    action: FragmentTransaction.() -> Unit
) {
    val transaction = beginTransaction()
    transaction.action()
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

inline fun FragmentActivity.transaction(
    allowStateLoss: Boolean = false,
    action: FragmentTransaction.() -> Unit
) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.action()
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

fun FragmentActivity.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String = fragment::class.java.simpleName
) {
    // Commits with state loss disallowed, so it throws if the activity's state has already been
    // saved.
    supportFragmentManager.transaction { replace(containerId, fragment, tag) }
}

fun FragmentActivity.addFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String = fragment::class.java.simpleName
) {
    supportFragmentManager.transaction { add(containerId, fragment, tag) }
}

inline fun Fragment.transaction(
    allowStateLoss: Boolean = false,
    action: FragmentTransaction.() -> Unit
) {
    val transaction = childFragmentManager.beginTransaction()
    transaction.action()
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

fun Fragment.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String = fragment::class.java.simpleName
) {
    childFragmentManager.transaction { replace(containerId, fragment, tag) }
}

fun Fragment.addFragment(
    containerId: Int,
    fragment: Fragment,
    tag: String = fragment::class.java.simpleName
) {
    childFragmentManager.transaction { add(containerId, fragment, tag) }
}

fun AppCompatActivity.showDialogFragment(dialog: DialogFragment?) {
    // Container id 0 adds the dialog without placing it in any view.
    showDialogFragment(0, dialog)
}

fun AppCompatActivity.showDialogFragment(containerViewId: Int, dialog: DialogFragment?) {
    Logs.e("BaseDialogFragment_show", dialog.toString())
    val supportFragmentManager = supportFragmentManager
    // Skips a null dialog, an instance already in the manager and a finishing activity, so a
    // repeated call does not add the same instance twice.
    if (dialog != null && !supportFragmentManager.fragments.contains(dialog) && !isFinishing) {
        try {
            val transition = supportFragmentManager.beginTransaction()
            transition.add(containerViewId, dialog, null)
            transition.commitAllowingStateLoss()
            // Runs the add at once, so a later contains check in this method or in
            // hideDialogFragment already sees the dialog.
            supportFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            Logs.e("dialog", e.message)
        }
    }
}

fun AppCompatActivity.hideDialogFragment(dialog: DialogFragment?) {
    val supportFragmentManager = supportFragmentManager
    if (dialog != null && supportFragmentManager.fragments.contains(dialog)) {
        try {
            val transition = supportFragmentManager.beginTransaction()
            transition.remove(dialog)
            transition.commitAllowingStateLoss()
        } catch (e: Exception) {
            Logs.e("dialog", e.message)
        }
    }
}

fun Context?.isRunning() = when {
    this == null -> false
    // Any context that is not an activity counts as running; an activity counts only while it is
    // neither finishing nor destroyed.
    this !is Activity -> true
    this.isFinishing || this.isDestroyed -> false
    else -> true
}
