// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: which TapPay server a setup names.
package tech.velreto.tpdirect.api;

public enum TPDServerType {
    Sandbox,
    Production
}
