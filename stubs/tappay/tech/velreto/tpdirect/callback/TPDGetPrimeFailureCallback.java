// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: told why no prime was made.
package tech.velreto.tpdirect.callback;

public interface TPDGetPrimeFailureCallback {
    void onFailure(int status, String reportMsg);
}
