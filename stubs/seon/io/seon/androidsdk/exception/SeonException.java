// Stand-in for the SEON fingerprint SDK (io.seon.androidsdk), which no registry serves: a fingerprint that could not be made.
package io.seon.androidsdk.exception;

public class SeonException extends Exception {
    public SeonException(String message) {
        super(message);
    }
}
