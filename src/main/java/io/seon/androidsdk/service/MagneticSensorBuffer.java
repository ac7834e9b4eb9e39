/*
 * Turns three-axis magnetic readings into their vector magnitude and keeps one value per sample in
 * the ring buffer. It summarizes the stored magnitudes by the same min, max, median and
 * 95th-percentile rules as the light buffer.
 */
package io.seon.androidsdk.service;

import java.util.Arrays;

class MagneticSensorBuffer extends SensorRingBuffer {


    MagneticSensorBuffer(int windowSize) {
        super(windowSize, 1);
    }

    // Stores only the magnitude of the three-axis reading
    @Override
    void add(float[] sample) {
        // The sample needs at least three values or the indexing throws; e.g. (3, 4, 0) is stored
        // as 5.
        float magnitude = MathUtils.squareRoot(sample[0] * sample[0] + sample[1] * sample[1] + sample[2] * sample[2]);
        float[] val = new float[1];
        val[0] = magnitude;
        super.add(val);
    }

    MagneticSensorResult summarize() {
        if (count == 0)
            return new MagneticSensorResult(-1, -1, -1, -1, count);

        float[][] _buffer = getSamples();
        // The array is sized by count, not by the length of getSamples, so only the first count
        // rows are read.
        float[] magnitudes = new float[this.count];
        for (int i = 0; i < this.count; i++) {
            float magnitude = _buffer[i][0];
            magnitudes[i] = magnitude;
        }

        Arrays.sort(magnitudes);

        int size = magnitudes.length;
        float min = magnitudes[0];
        float max = magnitudes[size - 1];
        float p95 = magnitudes[(int) (0.95 * (size - 1))];
        float median;

        if (size % 2 != 0) {
            median = magnitudes[size / 2];
        } else {
            median = (magnitudes[(size - 1) / 2] + magnitudes[size / 2]) / 2.0f;
        }
        // The order here is median, min, max, which matches MagneticSensorResult's constructor but
        // differs from the light result's order.
        return new MagneticSensorResult(median, min, max, p95, size);
    }
}
