/*
 * Acts as the ISensorListener for a GyroScopeSensorListener it creates, and turns those callbacks
 * into shutter-button state, tip messages on the host camera activity and the position of a target
 * view. Gyroscope rates feed rolling five-sample windows per axis, whose standard deviations
 * decide blurStable. Orientation updates set tiltStable and move the target view according to yaw
 * and roll. Each callback disables the shutter when its own check fails and enables it when its
 * check passes and the other flag is also stable; at that moment a pending shoot request triggers
 * a click. The context is cast directly to the activity that matches cameraMode, so the two must
 * agree.
 */
package com.lansatec.lenzenginelibrary.listener;

import static com.lansatec.lenzenginelibrary.listener.GyroScopeSensorListener.BLURRY_DISTANCE_LIMIT;
import static com.lansatec.lenzenginelibrary.listener.GyroScopeSensorListener.MIN_TILT_ANGLE;
import static com.lansatec.lenzenginelibrary.listener.GyroScopeSensorListener.ROLL_RANGE;
import static com.lansatec.lenzenginelibrary.listener.GyroScopeSensorListener.TILT_STEP;
import static com.lansatec.lenzenginelibrary.listener.GyroScopeSensorListener.tiltThreshold;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.activity.normal.PPZCameraActivity;
import com.lansatec.lenzenginelibrary.activity.stitch.StitchCameraActivity;
import com.lansatec.lenzenginelibrary.util.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/*
 * 陀螺仪相关的监听
 *
 */
public class GyroViewAdjuster implements GyroScopeSensorListener.ISensorListener {

    private GyroScopeSensorListener gyroSensor;

    private ImageView shutterButton;

    private View targetView;

    private Context context;

    /**
     * Bound for accumulatedOffset, in whatever units the constructor caller supplies.
     */
    private int maxOffset;

    private static final int EDGE_DP = 80;
    /**
     * Scale applied to each gyroscope yaw sample before it is added to accumulatedOffset.
     */
    private static final float DEFAULT_SENSITIVITY = 0.04f;

    private float sensitivity = DEFAULT_SENSITIVITY;
    /**
     * Running sum of maxOffset * yaw * sensitivity, clamped to ±maxOffset. For example, with
     * maxOffset 100, yaw 2 and sensitivity 0.04, each event adds 8.
     */
    private float accumulatedOffset;



    //模糊检测相关变量
    private List<Double> pitchSamples = new ArrayList<>();
    /**
     * Each list collects up to five samples per axis. When a window is full, its standard
     * deviation is stored in pitchDeviation, yawDeviation or rollDeviation.
     */
    private List<Double> yawSamples = new ArrayList<>();
    private List<Double> rollSamples = new ArrayList<>();

    /**
     * All three start at zero, so the blur check passes until a sixth sample arrives and the first
     * full window is measured.
     */
    private double pitchDeviation = 0, yawDeviation, rollDeviation;

    /**
     * Both checks are on by default. A disabled check reports itself as stable on its next
     * callback.
     */
    private boolean tiltEnabled = true, blurEnabled = true;
    private boolean tiltStable, blurStable;//透视校正和模糊检测是否稳定
    private boolean sensorStarted;//透视校正相关传感器是否启动

    // 2: PPZCameraActivity, 1: StitchCameraActivity
    private final int cameraMode;

    //当前是否要拍照
    private boolean shootWhenReady = false;
    /**
     * One-shot request: in mode 2, the next tilt callback that finds both tilt and blur stable
     * clicks the shutter and clears this flag. shootWhenReady does the same from the blur
     * callback.
     */
    private boolean shootAfterTilt = false;

    public GyroViewAdjuster(Context context, View view, ImageView shutterButton, int maxOffset, int mode) {
        this.cameraMode = mode;

        this.context = context;
        this.targetView = view;
        this.shutterButton = shutterButton;
        this.maxOffset = maxOffset;

        gyroSensor = new GyroScopeSensorListener(context, mode);
        gyroSensor.setListener(this);
    }

    /**
     * If the sensors cannot be started, both flags are forced stable, so checks that will never
     * report do not hold the shutter back.
     */
    public void startSensor(boolean shouldInvert) {
        sensorStarted = gyroSensor.startListening(shouldInvert);

        if (!sensorStarted) {
            blurStable = true;
            tiltStable = true;
        }
    }

    public void stopSensor() {
        gyroSensor.stopListening();
    }

    public void setSensitivity(float sensitivity) {
        this.sensitivity = sensitivity;
    }

    @Override
    public void onGyroBlurryDistanceChange(final float pitch, final float yaw, final float roll) {
        if (!blurEnabled) {
            blurStable = true;
            return;
        }

        float offset = maxOffset * yaw * sensitivity;

        accumulatedOffset += offset;
        if (Math.abs(accumulatedOffset) > maxOffset) {
            accumulatedOffset = accumulatedOffset < 0? -maxOffset : maxOffset;
        }

        // Each axis keeps a window of up to five samples. When a sixth sample arrives, the
        // deviation of the full window is stored and the window restarts with that sample, so the
        // deviations update every fifth event after the first six.
        if (pitchSamples.size() != 5) {
            pitchSamples.add((double) pitch);
        } else {
            this.pitchDeviation = standardDeviation(pitchSamples);
            pitchSamples.clear();
            pitchSamples.add((double) pitch);
        }

        if (yawSamples.size() != 5) {
            yawSamples.add((double) yaw);
        } else {
            this.yawDeviation = standardDeviation(yawSamples);
            yawSamples.clear();
            yawSamples.add((double) yaw);
        }

        if (rollSamples.size() != 5) {
            rollSamples.add((double) roll);
        } else {
            this.rollDeviation = standardDeviation(rollSamples);
            rollSamples.clear();
            rollSamples.add((double) roll);
        }

        // The sample windows are updated even when the views are absent, so the deviations stay
        // current; only the UI work is skipped.
        if (context == null || shutterButton == null || targetView == null) {
            return;
        }

        // Any single axis above BLURRY_DISTANCE_LIMIT marks the device as shaking. It disables the
        // shutter and shows the blur tip on the host activity.
        if (this.rollDeviation > BLURRY_DISTANCE_LIMIT || this.yawDeviation > BLURRY_DISTANCE_LIMIT || this.pitchDeviation > BLURRY_DISTANCE_LIMIT) {
            blurStable = false;

            shutterButton.setEnabled(false);
            if(cameraMode == 1) {
                shutterButton.setImageResource(R.drawable.ic_camera_no_shot);
                ((StitchCameraActivity) context).showBlurryTips(true);
            }else if(cameraMode == 2) {
                shutterButton.setImageResource(R.drawable.ic_camera_no_shot);
                ((PPZCameraActivity) context).showBlurryTips(true);
            }
        } else {
            blurStable = true;

            // The shutter is re-enabled only when tilt is also stable. In mode 1, the stitch
            // activity's getCameraEnableWithStitch must allow it as well, and only mode 2 handles
            // the pending shootWhenReady click.
            if (tiltStable) {
                if(cameraMode == 2) {
                    shutterButton.setImageResource(R.drawable.ic_camera_shot);
                    shutterButton.setEnabled(true);
                    ((PPZCameraActivity) context).showBlurryTips(false);
                    // performClick runs the click listener directly, and the flag is cleared
                    // afterwards so one request produces one shot.
                    if(shootWhenReady) {
                        shutterButton.performClick();
                        shootWhenReady = false;
                    }
                }else if(cameraMode == 1) {
                    if (((StitchCameraActivity) context).getCameraEnableWithStitch()) {
                        shutterButton.setImageResource(R.drawable.ic_camera_shot);
                        shutterButton.setEnabled(true);
                    }
                    ((StitchCameraActivity) context).showBlurryTips(false);
                }
            }
        }
    }

    @Override
    public void onGyroTiltOffsetChange(float pitch, float yaw, float roll, boolean tiltStatus) {
        if(context == null) {
            return;
        }

        if (shutterButton == null || targetView == null) return;

        //目镜视图的显示
        int top, left;

        // With tilt checking off, tilt counts as stable and the view is not moved. The shutter is
        // forced on here only when blur checking is also off; otherwise the blur callback decides.
        if (!tiltEnabled) {
            this.tiltStable = true;

            if (!blurEnabled) {
                if(cameraMode == 2) {
                    shutterButton.setImageResource(R.drawable.ic_camera_shot);
                    shutterButton.setEnabled(true);
                    ((PPZCameraActivity) context).hideGyroCenter(true);
                    ((PPZCameraActivity) context).showTiltTips(false);
                }else if(cameraMode == 1) {
                    if (((StitchCameraActivity) context).getCameraEnableWithStitch()) {
                        shutterButton.setImageResource(R.drawable.ic_camera_shot);
                        shutterButton.setEnabled(true);
                    }
                    ((StitchCameraActivity) this.context).showTiltTips(false);
                }
            }

            return;
        }

        // Mirrors the flag computed by GyroScopeSensorListener from yaw and roll.
        tiltStable = tiltStatus;

        if (tiltStatus && blurStable) {
            if(cameraMode == 2) {
                shutterButton.setImageResource(R.drawable.ic_camera_shot);
                shutterButton.setEnabled(true);
                ((PPZCameraActivity) this.context).showTiltTips(false);
                if(shootAfterTilt && shutterButton != null) {
                    shutterButton.performClick();
                    shootAfterTilt = false;
                }
            }else if(cameraMode == 1) {
                if (((StitchCameraActivity) context).getCameraEnableWithStitch()) {
                    shutterButton.setImageResource(R.drawable.ic_camera_shot);
                    shutterButton.setEnabled(true);
                }
                ((StitchCameraActivity) this.context).showTiltTips(false);
            }
        } else {
            // Reached when tilt is off-level or blur is unstable. The tilt tip is shown only for a
            // tilt failure, leaving the blur tip to the blur callback.
            if(cameraMode == 2) {
                shutterButton.setImageResource(R.drawable.ic_camera_no_shot);
                shutterButton.setEnabled(false);
                if(!tiltStatus) {
                    ((PPZCameraActivity) this.context).showTiltTips(true);
                }
            }else if(cameraMode == 1) {
                shutterButton.setImageResource(R.drawable.ic_camera_no_shot);
                shutterButton.setEnabled(false);
                if(!tiltStatus) {
                    ((StitchCameraActivity) this.context).showTiltTips(true);
                }
            }
        }

        // Vertical position from yaw. Inside the level band the view is centered. For the next
        // TILT_STEP degrees on either side it moves (screenHeight - viewHeight)/2/TILT_STEP pixels
        // per degree, down below the band and up above it. Below that range it is pinned EDGE_DP
        // above the bottom, and anywhere else it sits at the top. Example with screen 2000, view
        // 400 and threshold 30: yaw -125 gives 2400/2 + 40*(125-120) = 1400.
        if (yaw >= MIN_TILT_ANGLE - tiltThreshold && yaw <= MIN_TILT_ANGLE + tiltThreshold) {
            top = (ScreenUtils2.getScreenHeight(this.context.getApplicationContext()) - targetView.getHeight()) / 2;
        }  else if (yaw < MIN_TILT_ANGLE - tiltThreshold && yaw >= MIN_TILT_ANGLE - tiltThreshold - TILT_STEP) {
            top = (ScreenUtils2.getScreenHeight(this.context.getApplicationContext()) + targetView.getHeight()) / 2 + ((ScreenUtils2.getScreenHeight(this.context.getApplicationContext()) - targetView.getHeight()) / 2 / TILT_STEP)
                    * ((int) Math.abs(yaw) - Math.abs(MIN_TILT_ANGLE - tiltThreshold));
        }  else if (yaw > MIN_TILT_ANGLE + tiltThreshold && yaw <= MIN_TILT_ANGLE + tiltThreshold + TILT_STEP) {
            top = (ScreenUtils2.getScreenHeight(this.context.getApplicationContext()) - targetView.getHeight()) / 2 - ((ScreenUtils2.getScreenHeight(this.context.getApplicationContext()) - targetView.getHeight()) / 2 / TILT_STEP)
                    * (int) Math.abs(Math.abs(yaw) - Math.abs(MIN_TILT_ANGLE + tiltThreshold));
        } else if (yaw < MIN_TILT_ANGLE - tiltThreshold - TILT_STEP && yaw >= -180) {
            top = ScreenUtils2.getScreenHeight(this.context.getApplicationContext()) - (int) ScreenUtils2.dipToPixels(EDGE_DP, this.context.getApplicationContext());
        } else {
            top = 0;
        }

        // Horizontal position from roll, built the same way. The view is centered within
        // ±ROLL_RANGE and moves per degree for roll between 10 and 30 in either direction. It is
        // pinned EDGE_DP from the right edge for roll -90 to -30 and sits at the left edge
        // otherwise. Example with width 1000, view 200 and roll 15: 400 - 20*5 = 300.
        if (roll >= -ROLL_RANGE && roll <= ROLL_RANGE) {
            //居中显示——————————————
            left = (ScreenUtils2.getScreenWidth(this.context.getApplicationContext()) - targetView.getWidth()) / 2;
        } else if (roll <= 30 && roll > ROLL_RANGE) {
            //水平位置向左移动
            left = (ScreenUtils2.getScreenWidth(this.context.getApplicationContext()) - targetView.getWidth()) / 2 - ((ScreenUtils2.getScreenWidth(this.context.getApplicationContext()) - targetView.getWidth()) / 2 / TILT_STEP)
                    * ((int) Math.abs(roll) - Math.abs(ROLL_RANGE));
        } else if (roll < -ROLL_RANGE && roll >= -30) {
            //水平位置向右移动
            left = (ScreenUtils2.getScreenWidth(this.context.getApplicationContext()) + targetView.getWidth()) / 2 + ((ScreenUtils2.getScreenWidth(this.context.getApplicationContext()) - targetView.getWidth()) / 2 / TILT_STEP)
                    * (int) Math.abs(Math.abs(roll) - Math.abs(-ROLL_RANGE));
        } else if (roll < -30 && roll >= -90) {//-90 ~ -30
            //靠右贴边
            left = ScreenUtils2.getScreenWidth(this.context.getApplicationContext()) - (int) ScreenUtils2.dipToPixels(EDGE_DP, this.context.getApplicationContext());
        } else {
            left = 0;
        }

        //无动画
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(targetView.getLayoutParams());
        params.setMargins(left, top, 0, 0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params);
        targetView.setLayoutParams(layoutParams);
    }

    @Override
    public void resetGyroDevice() {
        if(this.context == null) {
            return;
        }

        if(cameraMode == 2) {
            ((PPZCameraActivity) this.context).resetGyroDevice();
        }else if(cameraMode == 1) {
            ((StitchCameraActivity) context).resetGyroDevice();
        }
    }

    public void setTiltEnabled(boolean enable) {
        tiltEnabled = enable;
    }

    public boolean getTiltEnabled() {
        return tiltEnabled;
    }

    public void setBlurEnabled(boolean enable) {
        blurEnabled = enable;
    }

    public boolean getBlurEnabled() {
        return blurEnabled;
    }

    /**
     * True only when both flags hold; after a failed startSensor both are forced true.
     */
    public boolean isStable() {
        return blurStable && tiltStable;
    }

    public boolean isTiltStable() {
        return tiltStable;
    }

    public boolean isBlurStable() {
        return blurStable;
    }

    public boolean getSensorStarted() {
        return this.sensorStarted;
    }

    public void setShootWhenReady(boolean needShoot) {
        this.shootWhenReady = needShoot;
    }

    public boolean getShootWhenReady(){
        return shootWhenReady;
    }

    public void setShootAfterTilt(boolean shootAfterTilt){
        this.shootAfterTilt = shootAfterTilt;
    }

    public boolean getShootAfterTilt(){
        return shootAfterTilt;
    }

    /**
     * 求标准差
     */
    private static double standardDeviation(List<Double> data) {
        // 和
        double sum = 0;
        // 差的平方和
        double error = 0;

        int size = data.size();
        for (int i = 0; i < size; i++) {
            sum += data.get(i);
        }

        double avg = sum / size;

        for (int i = 0; i < size; i++) {
            error += (data.get(i) - avg) * (data.get(i) - avg);
        }

        // Population form, dividing by n rather than n-1. For samples 1 to 5 the mean is 3, the
        // sum of squared differences is 10 and the result is sqrt(2) ≈ 1.414. The only caller
        // passes a full five-sample window, so size is never zero here.
        return Math.sqrt(error / size);
    }

    /**
     * Delegates to the sensor listener's static tiltThreshold, which this class also reads through
     * its static import. A new value therefore changes both the stability flag and the view
     * positioning.
     */
    public void setTiltThreshold(int value) {
        if (gyroSensor != null)
            gyroSensor.setTiltThreshold(value);
    }
}
