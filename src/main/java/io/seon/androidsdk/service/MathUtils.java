/*
 * Float wrappers over Math, plus linear interpolation helpers.
 */
package io.seon.androidsdk.service;

class MathUtils {

    public static float naturalLog(float value) {
        return (float) Math.log(value);
    }

    public static float squareRoot(float value) {
        return (float) Math.sqrt(value);
    }

    /**
     * E.g. lerp(0, 10, 0.25) gives 2.5; a t outside 0..1 extrapolates.
     */
    public static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * Inverse of lerp: inverseLerp(0, 10, 2.5) gives 0.25. Equal a and b divide by zero and give
     * infinity or NaN, not an exception.
     */
    public static float inverseLerp(float a, float b, float value) {
        return (value - a) / (b - a);
    }
}
