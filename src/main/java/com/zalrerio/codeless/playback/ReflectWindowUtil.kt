/*
 * Finds the top-most window views of the running process by reflection and derives page names and
 * activities from them. init reads the field mGlobal from the window manager service object, then
 * the lists mViews and mRoots from it, and keeps both lists. The lookup methods scan those lists
 * from the last entry back, treating later entries as higher windows. init must run first, since
 * these methods return null until it succeeds; getTopActivity and getTopPageByView work from a
 * context or view alone.
 */
package com.zalrerio.codeless.playback

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.lang.reflect.Field

object ReflectWindowUtil {

    /**
     * Set only after all three reflective reads succeed, so a failed init is tried again on the
     * next call.
     */
    private var initFlag = false

    /**
     * Refers to the list object read from mViews itself, not a copy, so each scan sees whatever it
     * holds at call time.
     */
    private var mDecorViews: ArrayList<View>? = null

    private var mRoots:ArrayList<*>?=null

    private const val TAG_DECOR_VIEW="DecorView"

    private const val TAG_POPUP_DECOR_VIEW="PopupDecorView"

    fun init(context: Context){
        if(initFlag) return
        try {
            val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE)
            var field = mWindowManager!!.javaClass.getDeclaredField("mGlobal")
            field.isAccessible = true
            val mGlobal = field.get(mWindowManager)
            field = mGlobal.javaClass.getDeclaredField("mViews")
            field.isAccessible = true

            // With as?, a value that is not an ArrayList leaves this null, so every decor-view
            // lookup returns null while init still goes on to mRoots.
            mDecorViews = field.get(mGlobal) as? ArrayList<View>

            field = mGlobal.javaClass.getDeclaredField("mRoots")
            field.isAccessible = true

            // A plain cast: a value that is not an ArrayList throws, the catch logs it and
            // initFlag stays false.
            mRoots = field.get(mGlobal) as ArrayList<*>

            initFlag = true
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    fun getTopWindowDecorView(): View?{
        if(null == mDecorViews) return null
        var decorView: View?=null
        // The first match from the end wins, and PopupDecorView counts as well as DecorView; null
        // if nothing matches.
        for(i in mDecorViews!!.size - 1 downTo 0){
            val view = mDecorViews!![i]
            val className = view.javaClass.simpleName
            // PopupWindow检测为DecorView
            if(className == TAG_DECOR_VIEW || className == TAG_POPUP_DECOR_VIEW){
                decorView = view
                break
            }
        }
        return decorView
    }

    /**
     * Same backward scan, but on one caller-given simple name, so passing PopupDecorView skips
     * plain DecorView entries.
     */
    fun getTopWindowDecorView(decorType:String): View?{
        if(null == mDecorViews) return null
        var decorView: View?=null
        for(i in mDecorViews!!.size - 1 downTo 0){
            val view = mDecorViews!![i]
            if(decorType == view.javaClass.simpleName){
                decorView = view
                break
            }
        }
        return decorView
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getTopRootViewImpl(): Any?{
        mRoots?:return null
        var topRootViewImpl:Any?=null
        // Keeps the first root from the end whose mView has a DecorView or PopupDecorView simple
        // name; reflection errors reach the caller as declared.
        for(i in mRoots!!.size - 1 downTo 0){
            val viewRootImpl:Any = mRoots!![i]!!
            val mViewField = viewRootImpl.javaClass.getDeclaredField("mView")
            mViewField.isAccessible = true
            val mView = mViewField[viewRootImpl]
            val className = mView!!.javaClass.simpleName
            if(className == TAG_DECOR_VIEW || className == TAG_POPUP_DECOR_VIEW){
                topRootViewImpl=viewRootImpl
                break
            }

        }
        return topRootViewImpl
    }

    fun getTopPageName(): String?{
        val decorView = getTopWindowDecorView()?:return null
        try {
            val mWindowField:Field
            val mWindow: Any?
            val decorClazz =decorView.javaClass
            // 兼容PopupDecorView
            if(decorClazz.name== "android.widget.PopupWindow\$PopupDecorView"){
                val topViewRootImpl= getTopRootViewImpl()?:return null
                val mContextField = topViewRootImpl.javaClass.getDeclaredField("mContext")
                mContextField.isAccessible = true
                return mContextField[topViewRootImpl]!!.javaClass.name
            }

            mWindowField = decorClazz.getDeclaredField("mWindow")
            mWindowField.isAccessible = true
            mWindow = mWindowField[decorView]
            if(mWindow is Window){
                val attrs = mWindow.attributes
                if(attrs != null && attrs.title!=null){
                    // Takes the part after the first slash, so a title a/b.Main yields b.Main; a
                    // title without a slash throws, and the catch turns that into null.
                    return attrs.title.toString().split("/")[1]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    fun getSystemFloatingWindowDecorView(): View?{
        val decorView = getTopWindowDecorView()?:return null
        try {
            val mWindowField:Field
            val mWindow: Any?
            val decorClazz =decorView.javaClass
            if(decorClazz.name== "android.widget.PopupWindow\$PopupDecorView"){
                return decorView
            }

            mWindowField = decorClazz.getDeclaredField("mWindow")
            mWindowField.isAccessible = true
            mWindow = mWindowField[decorView]
            // Other decors are returned only when their window type is TYPE_APPLICATION.
            if(mWindow is Window && mWindow.attributes?.type ==WindowManager.LayoutParams.TYPE_APPLICATION){
                return decorView
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    fun getTopWindow(): Window?{
        if(null ==mDecorViews) return null
        // Takes the last entry with no class-name check, so a view without a declared mWindow
        // field ends in null via the catch.
        val topDecor = mDecorViews!!.lastOrNull() ?: return null
        try {
            val mWindowField:Field
            val mWindow: Any?
            val decorClazz = topDecor.javaClass
            mWindowField = decorClazz.getDeclaredField("mWindow")
            mWindowField.isAccessible=true
            mWindow = mWindowField[topDecor]
            if(mWindow is Window){
                return mWindow
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    /**
     * 通过ContextWrapper的baseContext逐层(最多5层)查找Activity，
     * 找不到时若为ContextImpl，则反射读取其mOuterContext
     */
    fun getTopActivity(context: Context): Activity?{
        var ctx= context
        if(ctx is Activity){
            return ctx
        }

        var i=0
        // Activity is itself a ContextWrapper, so the loop does not stop at one; it unwraps up to
        // five levels or until it reaches a context that is not a wrapper.
        while(ctx is ContextWrapper && i<5){
            ctx = (ctx as ContextWrapper).baseContext
            i++
        }

        if(ctx is Activity){
            return ctx
        }

        try {
            val contextImplClass: Class<*>?
            contextImplClass = Class.forName("android.app.ContextImpl")

            // Only an exact ContextImpl class matches, and mOuterContext is returned only if it is
            // an Activity.
            if(ctx.javaClass ==contextImplClass) {
                val mOuterContextField = contextImplClass.getDeclaredField("mOuterContext")
                mOuterContextField.isAccessible = true
                val mOuterContext = mOuterContextField[ctx]
                return mOuterContext as? Activity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getTopPageByView(view: View?): String{
        var page=""
        try {
            val mContext = view?.context
            // Activity is tested first because it is also a ContextThemeWrapper; a null view or
            // any other context gives the empty string.
            page = if(mContext is Activity){
                mContext.javaClass.simpleName
            }else if(mContext is ContextThemeWrapper){
                mContext.getBaseContext().javaClass.simpleName
            }else{
                return page
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return page
    }

}
