/*
 * Pairs each numeric status with a message, some of which are String.format templates that
 * getMsg(String) fills in.
 */
package tech.velreto.tpdirect.constant;

public enum TPDResponseStatus {

    /* customized success status */
    SUCCESS(0, "Success"),

    /* post certificate server exception */
    CERTIFICATE_POST_SERVER_FAILED(1001, "Certificate server connection exception (http status code: {%s})"),
    CERTIFICATE_POST_SERVER_LOCAL_EXCEPTION(1002, "Certificate local connection exception (exception message: {%s})"),
    CERTIFICATE_POST_SERVER_GET_WRONG_CONTENT(1003, "Certificate data error"),

    UNKNOWN_ERROR(915, "Unknown error");

    private String msg;
    private Integer status;

    TPDResponseStatus(Integer status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
    /**
     * Extra arguments are ignored by String.format, and the braces stay literal, so "500" gives
     * "(http status code: {500})".
     */
    public String getMsg(String msgParameter) {
        return String.format(msg, msgParameter);
    }

    public Integer getStatus() {
        return status;
    }

}
