// Stand-in for the SEON fingerprint SDK (io.seon.androidsdk), which no registry serves: receives the Base64 fingerprint.
package io.seon.androidsdk.service;

public interface SeonCallback {
    void onComplete(String fingerprintBase64);
}
