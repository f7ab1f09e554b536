// Stand-in for Square's shake detector (com.squareup:seismic, which the registry does not serve), written for this
// project: the members the bug hunter's shake worker calls. A shake is a quarter second or more of accelerometer
// samples in the last half second of which at least three quarters accelerate past the threshold.
package com.squareup.seismic;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayDeque;

public class ShakeDetector implements SensorEventListener {

    /** Called on the sensor's thread when the device is shaken. */
    public interface Listener {
        void hearShake();
    }

    private static final int ACCELERATION_THRESHOLD = 13;
    private static final long WINDOW_NS = 500_000_000L;
    private static final long MIN_SPAN_NS = 250_000_000L;

    private final Listener listener;
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();
    private SensorManager sensorManager;
    private Sensor accelerometer;

    public ShakeDetector(Listener listener) {
        this.listener = listener;
    }

    /** Listens to the accelerometer; false when the device has none. */
    public boolean start(SensorManager sensorManager) {
        if (accelerometer != null) {
            return true;
        }
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            this.sensorManager = sensorManager;
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
        }
        return accelerometer != null;
    }

    public void stop() {
        if (accelerometer != null) {
            samples.clear();
            sensorManager.unregisterListener(this, accelerometer);
            sensorManager = null;
            accelerometer = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        boolean accelerating = x * x + y * y + z * z > ACCELERATION_THRESHOLD * ACCELERATION_THRESHOLD;
        samples.addLast(new long[]{event.timestamp, accelerating ? 1 : 0});
        while (!samples.isEmpty() && samples.peekFirst()[0] < event.timestamp - WINDOW_NS) {
            samples.removeFirst();
        }
        int count = 0;
        for (long[] sample : samples) {
            count += (int) sample[1];
        }
        if (event.timestamp - samples.peekFirst()[0] >= MIN_SPAN_NS && count >= samples.size() - samples.size() / 4) {
            samples.clear();
            listener.hearShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
