/*
 * Keeps one-value light readings in a ring buffer and reduces them to min, max, median and
 * 95th-percentile figures.
 */
package io.seon.androidsdk.service;

import java.util.Arrays;

class LightSensorBuffer extends SensorRingBuffer {
    LightSensorBuffer(int size) {
        super(size, 1);
    }

    /**
     * Flattens each one-element sample into a plain array, one entry per row returned by
     * getSamples.
     */
    float[] extractValues() {
        float[][] data = getSamples();
        float[] values = new float[data.length];
        for (int i = 0; i < data.length; i++) {
            values[i] = data[i][0];
        }
        return values;
    }

    /**
     * With no samples every statistic is -1 and the count is 0. Otherwise the values are sorted,
     * so min and max sit at the ends.
     */
    LightSensorResult summarize() {
        if (count == 0)
            return new LightSensorResult(-1, -1, -1, -1, count);

        float[] lightData = extractValues();

        Arrays.sort(lightData);

        int size = lightData.length;
        float min = lightData[0];
        float max = lightData[size - 1];
        // Takes index (int)(0.95*(size-1)); e.g. size 5 gives index 3 and size 4 gives index 2.
        float p95 = lightData[(int) (0.95 * (size - 1))];
        float median;

        if (size % 2 != 0) {
            median = lightData[size / 2];
        } else {
            // For an even size this averages the two middle values, e.g. indices 1 and 2 when size
            // is 4.
            median = (lightData[(size - 1) / 2] + lightData[size / 2]) / 2.0f;
        }
        // Arguments follow LightSensorResult's order: median, max, min, p95.
        return new LightSensorResult(median, max, min, p95, size);
    }
}
