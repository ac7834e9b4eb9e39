/*
 * Reads the elements of an ASN.1 key description sequence by position into typed fields, or wraps
 * a plain string when built from one. The sequence constructor parses each position in its own try
 * block, so a wrong type or missing element leaves only that field null. The TEE list at index 7
 * relies on the attestation security level read at index 1 earlier in the same loop.
 * SecurityLevelEnum maps the stored integer levels to names. Extras and values can be filled in
 * after construction.
 */
package io.seon.androidsdk.service;

import java.util.ArrayList;

import org.bouncyseoncastle.asn1.ASN1Enumerated;
import org.bouncyseoncastle.asn1.ASN1Integer;
import org.bouncyseoncastle.asn1.ASN1OctetString;
import org.bouncyseoncastle.asn1.ASN1Sequence;
import org.bouncyseoncastle.util.Strings;

class KeyDescription {
    /**
     * Holds the string given to the string constructor plus anything appended by addValues; it
     * starts empty after the sequence constructor.
     */
    private final ArrayList values;
    /**
     * Set true by the string constructor and false by the sequence constructor, which shows which
     * group of fields can be populated.
     */
    private final Boolean fromString;
    private String attestationChallenge;
    private Integer keymasterSecurityLevel;
    private Integer keymasterVersion;
    private Integer attestationSecurityLevel;
    private Integer attestationVersion;
    private AuthorizationList softwareAuthorizationList;
    private AuthorizationList teeAuthorizationList;
    private ArrayList extras;
    private AttestationGenerator.RootCertIssuer rootCertIssuer;

    public enum SecurityLevelEnum {
        SOFTWARE,
        TRUSTED_ENVIRONMENT,
        STRONGBOX,
        ERROR;
        /**
         * Unboxing a null level throws inside the try, so null maps to ERROR, as does any value
         * other than 0, 1 or 2; e.g. get(1) gives TRUSTED_ENVIRONMENT, get(5) and get(null) give
         * ERROR.
         */
        public static SecurityLevelEnum get(Integer level) {
            try {
                int _level = level;
                if (_level == 0) {
                    return SecurityLevelEnum.SOFTWARE;
                }
                if (_level == 1) {
                    return SecurityLevelEnum.TRUSTED_ENVIRONMENT;
                }
                if (_level == 2) {
                    return SecurityLevelEnum.STRONGBOX;
                }

            } catch (Exception ignore) {
            }
            return SecurityLevelEnum.ERROR;

        }
    }

    /**
     * Every parsed field stays null here; only values and fromString are set.
     */
    public KeyDescription(String s) {
        ArrayList arrayList = new ArrayList();
        this.values = arrayList;
        arrayList.add(s);
        this.fromString = true;
    }

    /**
     * Appends every element of the given list to values; a null list makes addAll throw
     * NullPointerException.
     */
    public void addValues(ArrayList arrayList) {
        this.values.addAll(arrayList);
    }

    public Integer getAttestationSecurityLevel() {
        return this.attestationSecurityLevel;
    }

    /**
     * A sequence shorter than eight elements stops the loop early and leaves the later fields
     * null.
     */
    public KeyDescription(ASN1Sequence sequence, AttestationGenerator.RootCertIssuer rootCertIssuer) {
        this.values = new ArrayList();
        this.rootCertIssuer = rootCertIssuer;
        int i = 0;
        // Index 5 matches no branch and is skipped, and any index past 7 is ignored.
        while (i < sequence.size()) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 6) {
                                    if (i == 7) {
                                        try {
                                            // If index 1 failed and attestationSecurityLevel is
                                            // null, the unboxing below throws, is caught, and
                                            // teeAuthorizationList stays null.
                                            ASN1Sequence teeSequence = (ASN1Sequence) sequence.getObjectAt(7);
                                            // The TEE list is only kept when attestation is not software-level
                                            this.teeAuthorizationList =
                                                    this.attestationSecurityLevel.intValue() == 0 ? null : new AuthorizationList(teeSequence, true);
                                        } catch (Exception ignore) {
                                        }
                                    }
                                } else {
                                    try {
                                        ASN1Sequence softwareSequence = (ASN1Sequence) sequence.getObjectAt(6);
                                        // The false flag marks the software list, against true for
                                        // the TEE list at index 7.
                                        this.softwareAuthorizationList = new AuthorizationList(softwareSequence, false);
                                    } catch (Exception ignore) {
                                    }
                                }
                            } else {
                                try {
                                    // The octet string at index 4 is turned into a String through
                                    // the library's Strings helper.
                                    this.attestationChallenge = Strings.c(ASN1OctetString.getInstance(sequence.getObjectAt(4)).k());
                                } catch (Exception ignore) {
                                }
                            }
                        } else {
                            try {
                                // Both security levels are stored as raw integers;
                                // SecurityLevelEnum.get maps them to names.
                                this.keymasterSecurityLevel = ((ASN1Enumerated) sequence.getObjectAt(3)).getValue().intValue();
                            } catch (Exception ignore) {
                            }
                        }
                    } else {
                        try {
                            this.keymasterVersion = ((ASN1Integer) sequence.getObjectAt(2)).l().intValue();
                        } catch (Exception ignore) {
                        }
                    }
                } else {
                    try {
                        this.attestationSecurityLevel = ((ASN1Enumerated) sequence.getObjectAt(1)).getValue().intValue();
                    } catch (Exception ignore) {
                    }
                }
            } else {
                try {
                    this.attestationVersion = ((ASN1Integer) sequence.getObjectAt(0)).l().intValue();
                } catch (Exception ignore) {
                }
            }
            i++;
        }
        this.fromString = false;
    }

    public String getAttestationChallenge() {
        return this.attestationChallenge;
    }

    /**
     * Stores the list reference as given; getExtras returns that same list, or null until this is
     * called.
     */
    public void setExtras(ArrayList arrayList) {
        this.extras = arrayList;
    }

    public Integer getAttestationVersion() {
        return this.attestationVersion;
    }

    public ArrayList getExtras() {
        return this.extras;
    }

    public AttestationGenerator.RootCertIssuer getRootCertIssuer() {
        return this.rootCertIssuer;
    }

    public Integer getKeymasterSecurityLevel() {
        return this.keymasterSecurityLevel;
    }

    public Integer getKeymasterVersion() {
        return this.keymasterVersion;
    }

    /**
     * Returns the live list, so changes made by the caller affect this object.
     */
    public ArrayList getValues() {
        return this.values;
    }

    public Boolean getFromString() {
        return this.fromString;
    }

    public AuthorizationList getSoftwareAuthorizationList() {
        return this.softwareAuthorizationList;
    }

    public AuthorizationList getTeeAuthorizationList() {
        return this.teeAuthorizationList;
    }

}
