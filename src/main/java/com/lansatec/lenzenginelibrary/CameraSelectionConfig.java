/*
 * Holds camera and feature settings as public mutable fields with defaults, shared through a
 * lazily built singleton and passed between components as a Parcelable. createDefault resets the
 * shared instance in place, while unparceling builds a separate object. The preview flag is not
 * part of the parcel.
 */
package com.lansatec.lenzenginelibrary;

import android.os.Parcel;
import android.os.Parcelable;

public class CameraSelectionConfig implements Parcelable {
    // ========== 功能开关 ==========
    public boolean featureEnabled = false;

    // ========== 相机基础配置 ==========
    public double zoomFactor = 4.0;
    /**
     * 相机闪光灯默认关闭
     */
    public boolean flashEnabled = false;

    /**
     * 默认判定阈值
     */
    public double threshold = 0.45;
    /**
     * 相机个数
     */
    public int cameraCount = 2;

    // ========== 调试选项 ==========
    /**
     * 启用调试模式
     */
    public boolean debugMode = false;
    /**
     * 启用音效反馈
     */
    public boolean soundEnabled = false;
    /**
     * 启用预览窗口（不写入 Parcel）
     */
    public boolean previewEnabled = false;

    public CameraSelectionConfig() {
    }

    /**
     * 单例持有者，使用静态内部类实现延迟加载
     */
    public static final class InstanceHolder {
        private static final CameraSelectionConfig instance = new CameraSelectionConfig();
    }

    /**
     * 获取 CameraSelectionConfig 的共享实例
     *
     * @return CameraSelectionConfig 实例
     */
    public static CameraSelectionConfig getInstance() {
        return InstanceHolder.instance;
    }
    
    /**
     * 将共享实例重置为默认配置
     *
     * @return 重置为默认值的共享 CameraSelectionConfig 实例
     */
    public static CameraSelectionConfig createDefault() {
        // Reset mutates the singleton itself, so every caller holding the getInstance result sees
        // the default values afterwards; no new object is made.
        CameraSelectionConfig defaultConfig = getInstance();
        defaultConfig.resetToDefaults();
        return defaultConfig;
    }
    
    /**
     * 重置所有配置为默认值
     */
    private void resetToDefaults() {
        // 功能开关
        featureEnabled = false;

        // 相机基础配置
        zoomFactor = 4.0;
        flashEnabled = false;

        // 默认判定阈值
        threshold = 0.45;
        // 相机个数
        cameraCount = 2;

        // 调试选项
        debugMode = false;
        soundEnabled = false;
        previewEnabled = false;
    }

    // ========== Parcelable 实现 ==========
    protected CameraSelectionConfig(Parcel in) {
        // Fields must be read in exactly the order and types writeToParcel writes them, or every
        // later value shifts and is misread.
        featureEnabled = in.readByte() != 0;
        zoomFactor = in.readDouble();
        flashEnabled = in.readByte() != 0;
        threshold = in.readDouble();
        cameraCount = in.readInt();
        debugMode = in.readByte() != 0;
        // previewEnabled is never read, so a rebuilt config keeps its initializer value false
        // whatever the sender had.
        soundEnabled = in.readByte() != 0;
    }

    public static final Creator<CameraSelectionConfig> CREATOR = new Creator<CameraSelectionConfig>() {
        @Override
        public CameraSelectionConfig createFromParcel(Parcel in) {
            // Each unparcel makes a new object, not the shared singleton, so changes to it do not
            // reach getInstance.
            return new CameraSelectionConfig(in);
        }

        @Override
        public CameraSelectionConfig[] newArray(int size) {
            return new CameraSelectionConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (featureEnabled ? 1 : 0));
        dest.writeDouble(zoomFactor);
        dest.writeByte((byte) (flashEnabled ? 1 : 0));
        dest.writeDouble(threshold);
        dest.writeInt(cameraCount);
        dest.writeByte((byte) (debugMode ? 1 : 0));
        dest.writeByte((byte) (soundEnabled ? 1 : 0));
    }
}
