/*
 * Holds one light summary and turns it into a map with short keys.
 */
package io.seon.androidsdk.service;

import java.util.HashMap;

class LightSensorResult {

    final float median;
    final float max;
    final float min;
    final float percentile95;
    final int sampleCount;

    LightSensorResult(float median, float max, float min, float percentile95, int sampleCount) {
        this.median = median;
        this.max = max;
        this.min = min;
        this.percentile95 = percentile95;
        this.sampleCount = sampleCount;
    }

    /**
     * Values are boxed as Float and Integer under the keys min, max, med, p95 and sample; an empty
     * buffer shows -1 for each statistic and 0 for sample.
     */
    HashMap toMap() {
        HashMap result = new HashMap<String, Object>();
        result.put("min", min);
        result.put("max", max);
        result.put("med", median);
        result.put("p95", percentile95);
        result.put("sample", sampleCount);
        return result;
    }

}
