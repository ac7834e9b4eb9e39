/*
 * Reads a RootOfTrust ASN.1 sequence by position: element 0 is the boot key and element 3 the boot
 * hash, both octet strings stored as trimmed Base64; element 1 is the device-locked boolean, and
 * element 2 is the boot state enumeration. Each position is parsed on its own, so an element of
 * the wrong type leaves only its own field null. Elements after index 3 are ignored.
 */
package io.seon.androidsdk.service;

import android.util.Base64;

import java.math.BigInteger;

import org.bouncyseoncastle.asn1.ASN1Boolean;
import org.bouncyseoncastle.asn1.ASN1Enumerated;
import org.bouncyseoncastle.asn1.ASN1OctetString;
import org.bouncyseoncastle.asn1.ASN1Sequence;

/**
 * The RootOfTrust class holds the root of trust information.<br>
 * Values that cannot be read from the sequence are skipped and left unset.
 * <p>
 */
class RootOfTrust {
    private String verifiedBootHash;
    private BigInteger verifiedBootState;
    private Boolean deviceLocked;
    private String verifiedBootKey;

    /**
     * A sequence with two elements sets only verifiedBootKey and deviceLocked; the other two
     * fields stay null.
     */
    RootOfTrust(ASN1Sequence rootOfTrustSequence) {

        for (int i = 0; i < rootOfTrustSequence.size(); i++) {
            // Every case breaks out of the switch when it succeeds. On failure, continue moves on
            // to the next index, so control never falls through into the next case.
            switch (i) {
                case 0: {
                    try {
                        // Base64.DEFAULT appends a line terminator, and trim removes it from the
                        // stored string.
                        verifiedBootKey = Base64.encodeToString(((ASN1OctetString) rootOfTrustSequence.getObjectAt(0)).getOctets(), Base64.DEFAULT).trim();
                        break;
                    } catch (Exception e) {
                        continue;
                    }
                }
                case 1: {
                    try {
                        deviceLocked = ((ASN1Boolean) rootOfTrustSequence.getObjectAt(1)).isTrue();
                        break;
                    } catch (Exception e) {
                        continue;
                    }
                }
                case 2: {
                    try {
                        verifiedBootState = ((ASN1Enumerated) rootOfTrustSequence.getObjectAt(2)).getValue();
                        break;
                    } catch (Exception e) {
                        continue;
                    }
                }
                case 3: {
                    try {
                        verifiedBootHash = Base64.encodeToString(((ASN1OctetString) rootOfTrustSequence.getObjectAt(3)).getOctets(), Base64.DEFAULT).trim();
                        break;
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Maps the raw boot state: 0 to VERIFIED, 1 to SELF_SIGNED, 2 to UNVERIFIED, 3 to FAILED. Any
     * other value, or an exception such as a null argument, gives ERROR; for example, 7 gives
     * ERROR.
     */
    public enum VerifiedBootStateEnum {
        VERIFIED,
        SELF_SIGNED,
        UNVERIFIED,
        FAILED,
        ERROR;

        public static VerifiedBootStateEnum get(BigInteger verifiedBootState) {
            try {
                switch (verifiedBootState.intValue()) {
                    case 0:
                        return VERIFIED;
                    case 1:
                        return SELF_SIGNED;
                    case 2:
                        return UNVERIFIED;
                    case 3:
                        return FAILED;
                    default:
                        return ERROR;
                }
            } catch (Exception e) {
                return ERROR;
            }
        }
    }

    public enum DeviceLockState {
        UNLOCKED_HW,
        LOCKED_HW,
        UNLOCKED_SW,
        LOCKED_SW,
        ERROR
    }

    /**
     * Null when element 1 is missing or is not an ASN1Boolean.
     */
    public Boolean isDeviceLocked() {
        return deviceLocked;
    }

    public String getVerifiedBootHash() {
        return verifiedBootHash;
    }

    public String getVerifiedBootKey() {
        return verifiedBootKey;
    }

    /**
     * Raw enumerated value, or null if it could not be read; VerifiedBootStateEnum.get turns it
     * into a named state.
     */
    public BigInteger getVerifiedBootState() {
        return verifiedBootState;
    }
}
