/*
 * Drives registered HeartbeatTask objects from a Handler bound to the looper of the thread that
 * calls init. Each HEART_MSG runs execTasks and then, in cycled mode and while not stopped,
 * re-posts itself one second later, so one tick is about one second. A singleton created by init
 * holds the handler, the cycled flag and the task list. init also registers a ConfigTask with a
 * 300-second interval. The static register, update, stop, start and destroy calls return early
 * until init has run. In non-cycled mode the first message runs each idle task once, and no
 * further ticks are posted.
 */
package com.yt.config;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.yt.util.Logs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class HeartbeatDetector {

    public static final int HEART_MSG = 0x0000007b;
    private static volatile HeartbeatDetector mInstance = null;
    /**
     * Set by stop and cleared by start; it only halts re-posting after the current tick.
     */
    private boolean isBlock = false;
    private boolean isCycled = false;
    private HeartbeatHandler mHandler;
    private List<HeartbeatTask> mHeartbeatTasks;

    private HeartbeatDetector() {
    }

    public static void init(boolean isCycled) {
        HeartbeatDetector.init(isCycled, null);
    }

    /**
     * @param isCycled true 需要循环执行
     *                 eg:每1s向服务器发送心跳。
     *                 false 不需要循环
     *                 eg：获取本地配置信息。
     */
    public static void init(boolean isCycled, String configUrl) {
        // Double-checked locking on the volatile mInstance; once an instance exists, later calls
        // are ignored, whatever their arguments.
        if (mInstance == null) {
            synchronized (HeartbeatDetector.class) {
                if (mInstance == null) {
                    mInstance = new HeartbeatDetector();
                    mInstance.isCycled = isCycled;
                    mInstance.mHandler = new HeartbeatHandler(mInstance);
                    // The first tick is queued before ConfigTask is added. When init runs on the
                    // handler's own thread, that message is handled only after init returns, so
                    // the task is in the list for it.
                    mInstance.mHandler.sendMessage(mInstance.mHandler.obtainMessage(HEART_MSG));
                    try {
                        //配置心跳
                        HeartbeatDetector.registerTask(new ConfigTask(5 * 60, configUrl));
                    } catch (Exception e) {
                        Logs.e("Heartbeat", "error", e);
                    }
                }
            }
        }
    }

    /**
     * Removes the first task with the same simple class name, then appends the given task at the
     * end of the list.
     */
    public static void updateTask(HeartbeatTask heartbeatTask) {
        if (checkNotInitOrNotMainProcess()) {
            return;
        }
        unRegisterTask(heartbeatTask.getClass());
        registerTask(heartbeatTask);
    }

    private static boolean checkNotInitOrNotMainProcess() {
        Logs.e("HeartbeatDetector", "HeartbeatDetector must be init");
        if (mInstance == null || mInstance.mHandler == null) {
            return true;
        }
        return false;
    }

    public static void destroy() {
        if (checkNotInitOrNotMainProcess()) {
            return;
        }
        if (mInstance.mHandler != null)
            mInstance.mHandler.removeMessages(HEART_MSG);
        // After this, every static call returns early until init creates a new instance.
        mInstance.mHandler = null;
        mInstance.mHeartbeatTasks = null;
        mInstance = null;
    }

    public static void registerTask(HeartbeatTask heartbeatTask) {
        if (checkNotInitOrNotMainProcess()) {
            return;
        }
        if (mInstance.mHeartbeatTasks == null) {
            mInstance.mHeartbeatTasks = new ArrayList<>();
        }
        mInstance.mHeartbeatTasks.add(heartbeatTask);
    }

    public static void unRegisterTask(Class taskClass) {
        if (checkNotInitOrNotMainProcess()) {
            return;
        }
        if (mInstance.mHeartbeatTasks != null) {
            String simpleName = taskClass.getSimpleName();
            int indexOfRemovedTask = -1;
            HeartbeatTask heartbeatTask;
            for (int index = 0; index < mInstance.mHeartbeatTasks.size(); index++) {
                heartbeatTask = mInstance.mHeartbeatTasks.get(index);
                // Names are compared without case, so same-named classes in different packages
                // match each other; only the first match is removed.
                if (simpleName.equalsIgnoreCase(heartbeatTask.getClass().getSimpleName())) {
                    indexOfRemovedTask = index;
                    break;
                }
            }
            if (indexOfRemovedTask != -1) {
                mInstance.mHeartbeatTasks.remove(indexOfRemovedTask);
            }
        }
    }

    private void execTasks() {
        if (mHeartbeatTasks != null) {
            // A task must not register or unregister tasks inside execute, because this foreach
            // over an ArrayList would then throw ConcurrentModificationException.
            for (HeartbeatTask heartbeatTask : mHeartbeatTasks) {
                if (heartbeatTask.isExecuting()) {
                    continue;
                }
                // A non-cycled detector ignores sleep and executes every idle task. In cycled mode
                // each tick takes one second off a sleeping task's countdown.
                if (isCycled && heartbeatTask.isSleep()) {
                    heartbeatTask.awakeTime(1);
                    continue;
                }
                heartbeatTask.execute();
            }
        }
    }

    public static class HeartbeatHandler extends Handler {

        /**
         * The weak reference lets queued ticks stop once destroy has released the detector and it
         * has been collected.
         */
        private WeakReference<HeartbeatDetector> heartbeatWR;

        HeartbeatHandler(HeartbeatDetector heartbeatDetector) {
            super();
            heartbeatWR = new WeakReference<>(heartbeatDetector);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HEART_MSG) {
                HeartbeatDetector heartbeatDetector = heartbeatWR != null ? heartbeatWR.get() : null;
                if (heartbeatDetector == null) {
                    this.removeMessages(HEART_MSG);
                    return;
                }
                heartbeatDetector.execTasks();
                Logs.d("heart hh:" + SystemClock.elapsedRealtime());
                if (heartbeatDetector.isCycled && !heartbeatDetector.isBlock) {
                    this.sendMessageDelayed(this.obtainMessage(HEART_MSG), 1000);
                }
            }
        }
    }

    public static void stop() {
        if (checkNotInitOrNotMainProcess()) {
            return;
        }
        mInstance.isBlock = true;
        // Removing queued ticks together with setting isBlock ends the chain at once, not after
        // one more second.
        mInstance.mHandler.removeMessages(HEART_MSG);
    }

    public static void start() {
        if (checkNotInitOrNotMainProcess()) {
            return;
        }
        mInstance.isBlock = false;
        // Removing any queued tick before posting keeps two tick chains from running side by side.
        mInstance.mHandler.removeMessages(HEART_MSG);
        mInstance.mHandler.sendMessage(mInstance.mHandler.obtainMessage(HEART_MSG));
    }

}
