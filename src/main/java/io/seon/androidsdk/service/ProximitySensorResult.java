package io.seon.androidsdk.service;

import java.util.HashMap;

/**
 * sample is the count of samples the buffer received, which may exceed the number of rows in
 * elems.
 */
class ProximitySensorResult {
    final float[][] elems;
    final int sample;

    ProximitySensorResult(float[][] elems, int sample) {
        this.elems = elems;
        this.sample = sample;
    }

    /**
     * Converts the contained results to a Map
     *
     * @return map representation of the results
     */
    HashMap toMap() {
        HashMap map = new HashMap();
        // Rows are formatted by the shared SensorRingBuffer helper, so output matches the other
        // sensor results.
        map.put("elems", SensorRingBuffer.formatElements(elems));
        map.put("sample", sample);
        return map;
    }
}
