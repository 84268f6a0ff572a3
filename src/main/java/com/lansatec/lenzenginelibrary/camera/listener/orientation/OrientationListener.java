package com.lansatec.lenzenginelibrary.camera.listener.orientation;

public interface OrientationListener {
    /**
     * 监测屏幕转动方向。
     * @param orientation 屏幕转动的角度，值为 [0,359] 中的一个
     */
    void onOrientationChanged(int orientation);

    void onOrientationError();
}
