/*
 * Holds one magnetic magnitude summary and turns it into a map keyed like the light result.
 */
package io.seon.androidsdk.service;

import java.util.HashMap;

class MagneticSensorResult {

    final float median;
    final float min;
    final float max;
    final float percentile95;
    final int sampleCount;

    MagneticSensorResult(float median, float min, float max, float percentile95, int sampleCount) {
        this.median = median;
        this.min = min;
        this.max = max;
        this.percentile95 = percentile95;
        this.sampleCount = sampleCount;
    }

    /**
     * Uses the same five keys as the light map; an empty buffer gives -1 statistics with sample 0.
     */
    HashMap toMap() {
        HashMap result = new HashMap<String, Object>();
        result.put("med", median);
        result.put("max", max);
        result.put("min", min);
        result.put("p95", percentile95);
        result.put("sample", sampleCount);
        return result;
    }
}
