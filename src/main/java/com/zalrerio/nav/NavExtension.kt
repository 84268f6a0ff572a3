/*
 * Null-tolerant nav helpers for Context and Fragment. Each one builds a Nav from the receiver,
 * lets the caller configure it, then navigates with or without a request code.
 */
package com.zalrerio.nav

import android.content.Context
import androidx.fragment.app.Fragment

inline fun Context?.nav(
    url:String?,
    requestCode:Int? = null,
    block: Nav.()->Unit = {}){
    // A null receiver or a null or empty url does nothing at all, and block is not run.
    if(this != null && url != null && url.isNotEmpty()){
        val nav = Nav.from(this)
        block(nav)
        if (requestCode == null){
            nav.to(url)
        }else{
            nav.to(url,requestCode)
        }
    }
}

inline fun Fragment?.nav(
    url:String?,
    requestCode:Int? = null,
    block: Nav.()->Unit = {}){
    if(this != null && url != null && url.isNotEmpty()){
        val nav = Nav.from(this)
        block(nav)
        if (requestCode == null){
            nav.to(url)
        }else{
            nav.to(url,requestCode)
        }
    }
}
