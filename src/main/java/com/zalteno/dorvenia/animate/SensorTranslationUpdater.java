package com.zalteno.dorvenia.animate;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Feeds a ParallaxLayerLayout with the device tilt read from the rotation vector sensor. The tilt
 * is taken relative to the attitude at the first reading after registerSensorManager, so the card
 * starts centred however the phone is held. Without the sensor nothing moves.
 */
public class SensorTranslationUpdater implements ParallaxLayerLayout.TranslationUpdater, SensorEventListener {

    // Tilt, in radians, at which the layers reach their full offset.
    private static final float MAX_TILT = 0.5f;

    private final SensorManager sensorManager;
    private ParallaxLayerLayout parallax;
    private float[] origin;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    public SensorTranslationUpdater(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void registerSensorManager() {
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            origin = null;
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregisterSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void subscribe(ParallaxLayerLayout parallax) {
        this.parallax = parallax;
    }

    @Override
    public void unSubscribe() {
        parallax = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (parallax == null) {
            return;
        }
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        if (origin == null) {
            origin = new float[]{orientation[1], orientation[2]};
        }
        float[] translations = {
                clamp((orientation[2] - origin[1]) / MAX_TILT),
                clamp((orientation[1] - origin[0]) / MAX_TILT)
        };
        parallax.updateTranslations(translations);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static float clamp(float value) {
        return Math.max(-1f, Math.min(1f, value));
    }
}
