// Stand-in for the TapPay Direct SDK (tech.velreto.tpdirect), which no registry serves: the CCV form's status, shared.
package tech.velreto.tpdirect.model;

public final class TPDCcvStatus {
    public enum Status {
        EMPTY, TYPING, OK, ERROR
    }

    private static final TPDCcvStatus INSTANCE = new TPDCcvStatus();
    private Status ccvStatus = Status.EMPTY;

    public static TPDCcvStatus getInstance() {
        return INSTANCE;
    }

    public Status getCcvStatus() {
        return ccvStatus;
    }

    public void setCcvStatus(Status status) {
        ccvStatus = status;
    }
}
