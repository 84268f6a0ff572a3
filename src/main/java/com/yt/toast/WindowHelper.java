/*
 * Keeps a weak reference to the activity most recently resumed and registers itself for the
 * application's lifecycle callbacks as soon as it is built. getWindowManager returns that
 * activity's window manager, or the application's when no activity is held. isCurrentActivityValid
 * tells callers whether the held activity is still usable. When the held activity pauses, the
 * toast is cancelled and the reference is cleared.
 */
package com.yt.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * Tracks the resumed activity, whose window manager shows the custom toast; the toast is removed when that
 * activity pauses, since its window goes with it.
 */
public class WindowHelper implements Application.ActivityLifecycleCallbacks {
    private final CustomToast toast;
    private final Application application;
    /**
     * Weak, so a held activity can still be garbage collected. It starts empty, so before any
     * resume the application's window manager is used.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    public WindowHelper(CustomToast toast, Application application) {
        this.toast = toast;
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public WindowManager getWindowManager() {
        Activity activity = current.get();
        Context context = activity != null ? activity : application;
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public boolean isCurrentActivityValid() {
        Activity activity = current.get();
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // A pause of another activity, such as one already replaced by a newer resume, leaves the
        // toast and the reference alone.
        if (current.get() == activity) {
            toast.cancel();
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
