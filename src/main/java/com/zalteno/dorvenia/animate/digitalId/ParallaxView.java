package com.zalteno.dorvenia.animate.digitalId;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image on the card that shifts a few dp with the device tilt (the rotation vector sensor),
 * relative to how the phone was held when listening began. init() looks up the sensor;
 * register/unregisterSensorListener follow the fragment's resume and pause. setRotate(true) is for
 * a card turned by 90 degrees: the tilt axes swap.
 */
public class ParallaxView extends AppCompatImageView implements SensorEventListener {

    // Tilt, in radians, at which the image reaches its full offset.
    private static final float MAX_TILT = 0.5f;
    private static final float MAX_OFFSET_DP = 8f;

    private SensorManager sensorManager;
    private Sensor sensor;
    private boolean rotate;
    private float[] origin;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    public ParallaxView(Context context) {
        super(context);
    }

    public ParallaxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParallaxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
    }

    public void registerSensorListener() {
        if (sensor != null) {
            origin = null;
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregisterSensorListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        if (origin == null) {
            origin = new float[]{orientation[1], orientation[2]};
        }
        float x = clamp((orientation[2] - origin[1]) / MAX_TILT);
        float y = clamp((orientation[1] - origin[0]) / MAX_TILT);
        float offset = MAX_OFFSET_DP * getResources().getDisplayMetrics().density;
        setTranslationX((rotate ? y : x) * offset);
        setTranslationY((rotate ? -x : y) * offset);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static float clamp(float value) {
        return Math.max(-1f, Math.min(1f, value));
    }
}
