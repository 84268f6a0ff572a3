/*
 * Extension helpers on Context and FragmentActivity for opening SharedPreferences, batching
 * preference edits, starting activities and running fragment transactions. The edit, openActivity
 * and transaction helpers each take a receiver lambda: the caller configures the editor, intent or
 * transaction, and the helper then applies, starts or commits it in one step.
 */
package com.syvatro.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

/**
 * 获取SharedPreferences
 */
fun Context.sp(name: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences = this.getSharedPreferences(name, mode)

/**
 * Changes are saved with apply, so they reach memory at once and are written to disk
 * asynchronously after this method returns.
 */
fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = this.edit()
    action(editor)
    editor.apply()
}

/**
 * T is reified so its class can name the target activity. The action runs on the intent before it
 * starts, which lets callers add extras or flags.
 */
inline fun <reified T : Activity> Context.openActivity(action: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.action()
    startActivity(intent)
}

/**
 * FragmentManager.transaction
 */
fun FragmentActivity.transaction(allowStateLoss: Boolean = false, action: FragmentTransaction.() -> Unit) {
    supportFragmentManager.beginTransaction().also { transaction ->
        action(transaction)
        // When allowStateLoss is true, the transaction commits even after the activity state is
        // saved, where a plain commit would throw.
        if (allowStateLoss) transaction.commitAllowingStateLoss()
        else transaction.commit()
    }
}

/**
 * The tag defaults to the fragment's simple class name, so fragments of one class share a tag
 * unless one is passed. These helpers always use plain commit.
 */
fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment, tag: String = fragment::class.java.simpleName) {
    supportFragmentManager.beginTransaction().also { transaction ->
        transaction.replace(containerId, fragment, tag)
        transaction.commit()
    }
}

fun FragmentActivity.addFragment(containerId: Int, fragment: Fragment, tag: String = fragment::class.java.simpleName) {
    supportFragmentManager.beginTransaction().also { transaction ->
        transaction.add(containerId, fragment, tag)
        transaction.commit()
    }
}
