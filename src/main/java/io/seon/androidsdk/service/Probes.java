/*
 * Builds one instance of each of ten probe modules, keeps them in a fixed-order list, and
 * bootstraps each one inside the constructor with a shared BootstrapData created from the SDK's
 * context. That BootstrapData also points back to this Probes object, so a probe can reach its
 * sibling probes while bootstrapping. Getters then hand out the individual probes or the whole
 * list.
 */
package io.seon.androidsdk.service;

import java.util.ArrayList;
import java.util.List;

// In Probes we have information related to the SeonImpl Probe Modules.
class Probes implements IProbes {
    private final SeonImpl seon;
    private DeviceProbe deviceProbe;
    private GeolocationProbe geolocationProbe;
    private HardwareProbe hardwareProbe;
    private IntegrityProbe integrityProbe;
    private LocaleProbe localeProbe;
    private MediaProbe mediaProbe;
    private NetworkProbe networkProbe;
    private OSProbe osProbe;
    private SecurityProbe securityProbe;
    private TelephonyProbe telephonyProbe;
    /**
     * Raw list of the ten probes; every element must be an AbstractSeonProbe, because the
     * bootstrap loop casts each one.
     */
    private List probeList;

    Probes(SeonImpl seon) {
        this.seon = seon;
        this.deviceProbe = new DeviceProbe();
        this.hardwareProbe = new HardwareProbe();
        this.localeProbe = new LocaleProbe();
        this.mediaProbe = new MediaProbe();
        this.networkProbe = new NetworkProbe();
        this.osProbe = new OSProbe();
        this.telephonyProbe = new TelephonyProbe();
        this.geolocationProbe = new GeolocationProbe();
        this.securityProbe = new SecurityProbe();
        this.integrityProbe = new IntegrityProbe();

        // The order of the adds below is the order in which probes are bootstrapped and the order
        // that getProbes returns.
        this.probeList = new ArrayList();
        probeList.add(deviceProbe);
        probeList.add(hardwareProbe);
        probeList.add(localeProbe);
        probeList.add(mediaProbe);
        probeList.add(networkProbe);
        probeList.add(osProbe);
        probeList.add(telephonyProbe);
        probeList.add(geolocationProbe);
        probeList.add(securityProbe);
        probeList.add(integrityProbe);

        // All probe fields are assigned before this point, so a probe that reads another probe
        // through these Probes during bootstrap gets a non-null instance.
        BootstrapData appContext = new BootstrapData(seon.getContext());
        appContext.setProbes(this);

        // If any bootstrap call throws, the exception leaves the constructor and the later probes
        // are not bootstrapped.
        for (Object o : probeList) {
            AbstractSeonProbe aProbe = (AbstractSeonProbe) o;
            aProbe.bootstrap(appContext);
        }
    }

    public DeviceProbe getDeviceProbe() {
        return deviceProbe;
    }

    public GeolocationProbe getGeolocationProbe() {
        return geolocationProbe;
    }

    /**
     * Returns the internal list itself, so changes made by a caller affect this object.
     */
    public List getProbes() {
        return probeList;
    }

    public HardwareProbe getHardwareProbe() {
        return hardwareProbe;
    }

    public IntegrityProbe getIntegrityProbe() {
        return integrityProbe;
    }

    public LocaleProbe getLocaleProbe() {
        return localeProbe;
    }

    public MediaProbe getMediaProbe() {
        return mediaProbe;
    }

    public NetworkProbe getNetworkProbe() {
        return networkProbe;
    }

    public OSProbe getOSProbe() {
        return osProbe;
    }

    public SecurityProbe getSecurityProbe() {
        return securityProbe;
    }

    public TelephonyProbe getTelephonyProbe() {
        return telephonyProbe;
    }
}
