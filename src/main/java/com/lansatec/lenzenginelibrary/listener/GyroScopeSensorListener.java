/*
 * Turns raw device sensor events into two kinds of callbacks for a single ISensorListener.
 * Orientation readings become tilt updates with a stability flag, and gyroscope rates become input
 * for shake detection. The constructor only looks up the sensors; startListening registers this
 * object with the SensorManager, or reports missing hardware through a toast and resetGyroDevice,
 * and stopListening unregisters it. setListener should be called before startListening, otherwise
 * the missing-hardware report has no listener to reach. tiltThreshold is static, so a change
 * through setTiltThreshold affects every instance and every class that imports the field
 * statically.
 */
package com.lansatec.lenzenginelibrary.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lansatec.lenzenginelibrary.util.ToastUtil2;

public class GyroScopeSensorListener implements SensorEventListener {
    //透视校正模式
    private boolean invertTilt = false;
    public Context context;

    public static final int MIN_TILT_ANGLE = -90;

    public static final int NEUTRAL_ANGLE = 0;

    public static final int ROLL_RANGE = 10;

    /**
     * SensorManager instance
     */
    private SensorManager sensorManager;

    /**
     * Gyroscope related components
     */
    private Sensor orientationSensor, gyroSensor;

    /**
     * Half-width in degrees of the accepted band around MIN_TILT_ANGLE. With the default 30, a yaw
     * between -120 and -60 counts as level. The field is static and mutable, so all instances
     * share it.
     */
    public static int tiltThreshold = 30;

    /**
     * Standard-deviation limit that GyroViewAdjuster applies to each gyroscope axis over its
     * sample window.
     */
    public static final double BLURRY_DISTANCE_LIMIT = 0.08;

    /**
     * Degrees beyond the threshold band over which GyroViewAdjuster shifts its view step by step
     * before pinning it to an edge.
     */
    public static final int TILT_STEP = 20;

    private ISensorListener listener;

    private final int mode;

    public void setListener(ISensorListener l) {
        listener = l;
    }

    public static interface ISensorListener {
        public void onGyroTiltOffsetChange(float pitch, float yaw, float roll, boolean stable);//透视矫正

        public void onGyroBlurryDistanceChange(final float pitch, final float yaw, final float roll);

        public void resetGyroDevice();
    }

    public GyroScopeSensorListener(Context context, int mode) {
        this.mode = mode;

        this.context = context;
        //Initialize sensor instances
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Without a SensorManager both sensor fields stay null, so startListening later reports
        // missing hardware instead of registering.
        if (sensorManager == null) {
            return;
        }

        //Load device sensors
        gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    /**
     * Returns false when either sensor is absent, after showing a toast and calling
     * resetGyroDevice on the listener. Otherwise it stores the invert flag and registers for both
     * sensors, each at a different delay rate.
     */
    public boolean startListening(boolean invert) {
        //Start listening if sensors exist
        if (gyroSensor == null || orientationSensor == null) {
            ToastUtil2.showToast(context, "该手机没有陀螺仪硬件设备");

            ISensorListener l = listener;
            if (l != null) {
                l.resetGyroDevice();
            }

            return false;
        }
        invertTilt = invert;

        sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME);

        return true;
    }

    public void stopListening() {
        //Free listeners if they exist
        if (gyroSensor != null && orientationSensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ORIENTATION://方向传感器
                // Index 1 is read as yaw and index 0 as pitch, and the roll magnitude is then
                // added to yaw. For example, a raw index-1 value of -90 with a roll of -5 gives
                // yaw -85.
                float yaw = values[1];
                float pitch = values[0];
                float roll = values[2];

                yaw += Math.abs(roll);

                // In invert mode, yaw in 180..270 is shifted down by 360 and yaw in 0..90 is
                // negated, so 200 becomes -160 and 45 becomes -45. Roll is then replaced by the
                // raw index-1 value and set to zero when its magnitude is 90 or more.
                if (invertTilt) {
                    if (yaw >= 180 && yaw <= 270) {
                        yaw = yaw - 360;
                    }
                    //yaw 在正的时候设为负的
                    if (yaw >= 0 && yaw <= 90) {
                        yaw = -1 * yaw;
                    }
                    roll = values[1];
                    if (roll >= 90 && roll <= 180) {
                        roll = 0;
                    }
                    if (roll >= -180 && roll <= -90) {
                        roll = 0;
                    }
                }

                ISensorListener l = listener;
                if (l != null) {
                    // The reading is stable only when yaw lies within MIN_TILT_ANGLE ±
                    // tiltThreshold and roll within ±ROLL_RANGE. With threshold 30, yaw -80 and
                    // roll 4 give true, while roll 12 gives false.
                    if (yaw >= MIN_TILT_ANGLE - tiltThreshold && yaw <= MIN_TILT_ANGLE + tiltThreshold) {
                        if (roll >= -ROLL_RANGE && roll <= ROLL_RANGE) {
                            l.onGyroTiltOffsetChange(pitch, yaw, roll, true);
                        } else {
                            l.onGyroTiltOffsetChange(pitch, yaw, roll, false);
                        }
                    } else {
                        l.onGyroTiltOffsetChange(pitch, yaw, roll, false);
                    }
                }
                break;
            case Sensor.TYPE_GYROSCOPE://陀螺仪
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                ISensorListener l1 = listener;
                if (l1 != null) {
                    // The axes are passed in a different order: event y as pitch, x as yaw and z
                    // as roll.
                    l1.onGyroBlurryDistanceChange(y, x, z);
                }
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setTiltThreshold(int value) {
        tiltThreshold = value;
    }
}
