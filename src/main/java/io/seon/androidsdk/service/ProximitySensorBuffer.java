/*
 * Ring buffer of proximity readings in which each stored element has three floats. Each incoming
 * sample keeps only its distance, and the display state and screen-interactive flag are read at
 * the moment it is added. getResult wraps the stored elements together with sampleCount.
 */
package io.seon.androidsdk.service;

import android.content.Context;
import android.os.PowerManager;
import android.view.WindowManager;

/**
 * ProximitySensorBuffer is a specific implementation of SensorRingBuffer for proximity sensor data
 */
class ProximitySensorBuffer extends SensorRingBuffer {
     PowerManager powerManager;
     WindowManager windowManager;
     /**
      * Field initializers run before the constructor body, so context is set by the time the
      * service lookups below use it.
      */
     Context context = SeonUtil.getContext();

     ProximitySensorResult getResult(int bufferSize) {
        return new ProximitySensorResult(getElements(bufferSize), sampleCount);
    }

    ProximitySensorBuffer(int queueSize) {
        super(queueSize, 3); // Set element size
        // If a lookup fails, that manager stays null; addSample then throws, the exception is
        // caught, and the sample is dropped.
        SeonUtil.runSafely(() -> {
            powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        });
        SeonUtil.runSafely(() -> {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        });

    }

    @Override
    void addSample(float[] sample) {
        try {
            // Sample content will be [distance, display_state, is_interactive]
            super.addSample(new float[]{sample[0], windowManager.getDefaultDisplay().getState(), powerManager.isInteractive() ? 1f : 0f});
        } catch (Exception e) {
            return;
        }
    }
}
