/*
 * Cancels a request's subscriptions when its lifecycle owner reaches a chosen event. cancel
 * records the owner and event and registers this object as an observer. The ON_PAUSE and ON_STOP
 * handlers act only when that event was chosen, while ON_DESTROY always acts. cancelRequest clears
 * the shared composite, sets the cancelled flag and unregisters.
 */
package com.yt.kit_rxhttp.http.req;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.yt.kit_rxhttp.http.util.HttpUtil;

import io.reactivex.disposables.CompositeDisposable;

class LifeCycleReq implements LifecycleObserver {
    /**
     * cancelRequest clears this composite and sets it to null; disposables added before that point
     * are disposed then.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Lifecycle.Event mLifecycleEvent = null;
    private LifecycleOwner mOwner = null;
    public boolean mIsCancelled = false;

    public void cancel(LifecycleOwner owner, Lifecycle.Event event) {
        if (owner == null || event == null) {
            return;
        }
        // Registration happens only on the main thread; from any other thread the call does
        // nothing.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        mLifecycleEvent = event;
        mOwner = owner;
        // Removing before adding keeps repeated cancel calls from registering this observer twice.
        mOwner.getLifecycle().removeObserver(this);
        mOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPaused() {
        if (mLifecycleEvent != null && mLifecycleEvent == Lifecycle.Event.ON_PAUSE) {
            cancelRequest("onPaused");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStopped() {
        if (mLifecycleEvent != null && mLifecycleEvent == Lifecycle.Event.ON_STOP) {
            cancelRequest("onStopped");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroyed() {
        cancelRequest("onDestroyed");
    }

    private void cancelRequest(String from) {
        HttpUtil.debugLog("cancel request: " + from);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        mIsCancelled = true;
        // Off the main thread, unregistering is skipped and the owner reference stays in place.
        if (mOwner != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            mOwner.getLifecycle().removeObserver(this);
            mOwner = null;
        }
        if (mLifecycleEvent != null) {
            mLifecycleEvent = null;
        }
    }
}
