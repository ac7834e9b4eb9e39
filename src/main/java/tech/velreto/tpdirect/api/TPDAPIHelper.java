/*
 * Starts the network tasks that turn card data or a wallet session into a prime, and confirms
 * wallet payments by nonce, after the setup and validation each case needs. Each entry point
 * follows the same order: check the network, build the endpoint with url() from the current
 * TPDSetup server type, run any validation, then construct and start a task. Failures go to the
 * TPDTaskListener as onTaskFailed with the matching TPDAPI value, and a null listener means
 * failures are dropped. The card paths also empty the caller's StringBuffers on any failure, so
 * rejected card data does not stay in memory.
 */
package tech.velreto.tpdirect.api;

import android.content.Context;

import tech.velreto.tpdirect.constant.TPDConstants;
import tech.velreto.tpdirect.model.ConfirmEasyWalletTask;
import tech.velreto.tpdirect.model.ConfirmJkoPayTask;
import tech.velreto.tpdirect.model.ConfirmLinePayTask;
import tech.velreto.tpdirect.model.GetCcvPrimeTask;
import tech.velreto.tpdirect.model.GetEasyWalletPrimeTask;
import tech.velreto.tpdirect.model.GetGooglePayPrimeTask;
import tech.velreto.tpdirect.model.GetJkoPayPrimeTask;
import tech.velreto.tpdirect.model.GetLinePayPrimeTask;
import tech.velreto.tpdirect.model.GetPrimeTask;
import tech.velreto.tpdirect.model.GetSamsungPayPrimeTask;
import tech.velreto.tpdirect.model.Securities;
import tech.velreto.tpdirect.model.TPDTaskListener;
import tech.velreto.tpdirect.model.Validation;
import tech.velreto.tpdirect.utils.SDKLog;
import tech.velreto.tpdirect.utils.TPDUtil;

public class TPDAPIHelper {

    /**
     * Card fields arrive as StringBuffers owned by the caller, such as TPDCard, which clears and
     * refills them. This method empties them on every failure path here and passes them on to
     * GetPrimeTask on success.
     */
    protected static void getPrime(Context context, int appId, String appKey, StringBuffer cardNumber, StringBuffer dueYear,
                                   StringBuffer dueMonth, StringBuffer ccv, String rbaDeviceID, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.GetPrime;
        // Offline is checked before any validation, so an unreachable network is reported as -3
        // even when the card data is also malformed.
        if (!TPDUtil.isNetworkAvailable(context)) {
            clearCardData(cardNumber, dueYear, dueMonth, ccv);
            if (taskListener != null) {
                taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            }
            return;
        }
        String url = url(TPDSetup.getServerType(), api);
        String appName = context.getPackageName();
        String identifier = Securities.getIdentifier(context);

        // The && chain short-circuits, so the first failing check decides the result and the later
        // validators are not called.
        boolean isParametersValid = Validation.isAppIDValid(appId)
                && Validation.isAppKeyValid(appKey)
                && Validation.isAppNameValid(appName)
                && Validation.isIdentifierValid(identifier)
                && Validation.isCardNumberValid(cardNumber)
                && Validation.isDueDateValid(dueYear, dueMonth);
        // CCV is optional here: an empty buffer skips the CCV check, so only the number and due
        // date must pass. A non-empty CCV must also be valid, so "12" fails while "" passes.
        if (ccv.length() > 0) {
            isParametersValid = isParametersValid && Validation.isCCVValid(ccv);
        }

        SDKLog.d("TPDAPIHelper", "isParamsValid=" + isParametersValid);

        if (!isParametersValid) {
            clearCardData(cardNumber, dueYear, dueMonth, ccv);
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
            return;
        }

        // Any exception from building or starting the task is reported with the same 88004 code as
        // a validation failure, and the card data is cleared the same way.
        try {
            GetPrimeTask gp = new GetPrimeTask(context, url, appId, appKey, appName, identifier, cardNumber, dueYear,
                    dueMonth, ccv, rbaDeviceID, taskListener, api);
            gp.startTask();
        } catch (Exception e) {
            clearCardData(cardNumber, dueYear, dueMonth, ccv);
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }

    /**
     * The CCV is checked against the card type given by the caller, not against a card number. The
     * identifier is computed for validation only and is not passed to GetCcvPrimeTask.
     */
    protected static void getCcvPrime(Context context, int appId, String appKey, String rbaDeviceId,
                                      StringBuffer ccv, TPDConstants.CardType cardType, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.GetCcvPrime;
        if (!TPDUtil.isNetworkAvailable(context)) {
            // clearData tolerates a null buffer, unlike clearCardData.
            clearData(ccv);
            if (taskListener != null) {
                taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            }
            return;
        }
        String url = url(TPDSetup.getServerType(), api);
        String appName = context.getPackageName();
        String identifier = Securities.getIdentifier(context);

        boolean isParametersValid = Validation.isAppIDValid(appId)
                && Validation.isAppKeyValid(appKey)
                && Validation.isAppNameValid(appName)
                && Validation.isIdentifierValid(identifier)
                && Validation.isCCVValidWithCardType(ccv, cardType);

        SDKLog.d("TPDAPIHelper", "isParamsValid=" + isParametersValid);

        if (!isParametersValid) {
            clearData(ccv);
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
            return;
        }

        try {
            GetCcvPrimeTask task = new GetCcvPrimeTask(context, url, appId, appKey, appName, rbaDeviceId,
                    ccv, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            clearData(ccv);
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }

    /**
     * Only the network state is checked before the task starts. The app id, key and merchant id go
     * to the task without validation, and construction errors come back as 88004.
     */
    protected static void getGooglePayPrime(Context context, int appId, String appKey,
                                            String merchantId, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.GetGooglePayPrime;
        // Without a listener the task is started even when offline
        if (!TPDUtil.isNetworkAvailable(context) && taskListener != null) {
            taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            return;
        }

        String url = url(TPDSetup.getServerType(), api);
        String appName = context.getPackageName();

        try {
            GetGooglePayPrimeTask task = new GetGooglePayPrimeTask(context, url, appId, appKey, appName, merchantId, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }

    /**
     * isSandbox goes to the task separately from the TPDSetup server type, which only selects the
     * URL.
     */
    protected static void getLinePayPrime(Context context, int appId, String appKey, boolean isSandbox,
                                          String merchantId, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.GetLinePayPrime;
        // The offline return is taken only when a listener exists, the same guard as the Google
        // Pay path.
        if (!TPDUtil.isNetworkAvailable(context) && taskListener != null) {
            taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            return;
        }

        String url = url(TPDSetup.getServerType(), api);
        String appName = context.getPackageName();
        try {
            GetLinePayPrimeTask task = new GetLinePayPrimeTask(context, url, appId, appKey, appName, isSandbox, merchantId, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }

    /**
     * Confirmation needs only the nonce and extra information, with no app id or key. Its URL
     * comes from the redirect host chosen in url().
     */
    protected static void confirmLinePay(Context context, String nonce, String extraInformation, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.ConfirmLinePay;
        if (!TPDUtil.isNetworkAvailable(context) && taskListener != null) {
            taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            return;
        }
        String url = url(TPDSetup.getServerType(), api);

        try {
            ConfirmLinePayTask task = new ConfirmLinePayTask(context, url, nonce, extraInformation, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }

    protected static void getJkoPayPrime(Context context, int appId, String appKey, String rbaDeviceID,
                                         String token, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.GetJkoPayPrime;
        // Here the offline case returns whether or not a listener is set, so the task is never
        // started without a network.
        if (!TPDUtil.isNetworkAvailable(context)) {
            if (taskListener != null) {
                taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            }
            return;
        }

        String url = url(TPDSetup.getServerType(), api);
        String appName = context.getPackageName();
        try {
            GetJkoPayPrimeTask task = new GetJkoPayPrimeTask(context, url, appId, appKey, appName, rbaDeviceID, token, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }

    /**
     * Sends the nonce to the JKO Pay redirect endpoint. Offline handling matches getJkoPayPrime.
     */
    protected static void confirmJkoPay(Context context, String nonce, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.ConfirmJkoPay;
        if (!TPDUtil.isNetworkAvailable(context)) {
            if (taskListener != null) {
                taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            }
            return;
        }
        String url = url(TPDSetup.getServerType(), api);
        try {
            ConfirmJkoPayTask task = new ConfirmJkoPayTask(context, url, nonce, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }

    }


    protected static void getSamsungPayPrime(Context context, int appId, String appKey,
                                             String rbaDeviceId, String merchantId,
                                             TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.GetSamsungPayPrime;
        // The offline return depends on a listener being present, as in the Google Pay and Line
        // Pay prime paths.
        if (!TPDUtil.isNetworkAvailable(context) && taskListener != null) {
            taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            return;
        }

        String url = url(TPDSetup.getServerType(), api);
        String appName = context.getPackageName();
        try {
            GetSamsungPayPrimeTask task = new GetSamsungPayPrimeTask(context, url, appId, appKey, appName, rbaDeviceId, merchantId, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }

        }
    }


    protected static void getEasyWalletPrime(Context context, int appId, String appKey,
                                             String rbaDeviceId, String merchantId, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.GetEasyWalletPrime;
        // Offline returns regardless of the listener, like the JKO Pay paths.
        if (!TPDUtil.isNetworkAvailable(context)) {
            if (taskListener != null) {
                taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            }
            return;
        }

        String url = url(TPDSetup.getServerType(), api);
        String appName = context.getPackageName();
        try {
            GetEasyWalletPrimeTask task = new GetEasyWalletPrimeTask(context, url, appId, appKey, appName, rbaDeviceId, merchantId, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }

    /**
     * Sends the nonce to the Easy Wallet redirect endpoint. Offline handling matches
     * getEasyWalletPrime.
     */
    protected static void confirmEasyWallet(Context context, String nonce, TPDTaskListener taskListener) {
        TPDAPI api = TPDAPI.ConfirmEasyWallet;
        if (!TPDUtil.isNetworkAvailable(context)) {
            if (taskListener != null) {
                taskListener.onTaskFailed(-3, "Internet Unavailable", api);
            }
            return;
        }
        String url = url(TPDSetup.getServerType(), api);
        try {
            ConfirmEasyWalletTask task = new ConfirmEasyWalletTask(context, url, nonce, taskListener, api);
            task.startTask();
        } catch (Exception e) {
            if (taskListener != null) {
                taskListener.onTaskFailed(88004, "Parameter Wrong Format", api);
            }
        }
    }


    /**
     * The parameter named TPDAPI shadows the enum type, so the enum constants below are written
     * with the fully qualified nested name. The switch labels need no qualification.
     */
    protected static String url(TPDServerType serverType, TPDAPI TPDAPI) {
        // The three confirm APIs return early with a redirect-host URL, so they never reach the
        // base-URL switch below.
        if (TPDAPI.equals(tech.velreto.tpdirect.api.TPDAPIHelper.TPDAPI.ConfirmLinePay)) {
            return getLinePayRedirectUrl(serverType);
        }

        if (TPDAPI.equals(tech.velreto.tpdirect.api.TPDAPIHelper.TPDAPI.ConfirmJkoPay)) {
            return getJkoPayRedirectUrl(serverType);
        }

        if (TPDAPI.equals(tech.velreto.tpdirect.api.TPDAPIHelper.TPDAPI.ConfirmEasyWallet)) {
            return getEasyWalletRedirectUrl(serverType);
        }

        // "NA" stays as the base if the server type matches neither case, and as the suffix for an
        // API with no case below.
        String url = "NA";
        String urlExtend = "NA";
        switch (serverType) {
            case Sandbox:
                url = TPDUrls.SANDBOX_URL;
                break;
            case Production:
                url = TPDUrls.PRODUCTION_URL;
                break;
        }

        switch (TPDAPI) {
            case GetPrime:
                urlExtend = "/directpay/getprimeforapp";
                break;
            case GetCcvPrime:
                urlExtend = "/direct-pay/ccv/get-prime";
                break;
            case GetGooglePayPrime:
                urlExtend = "/google-pay/get-prime";
                break;
            case GetLinePayPrime:
                urlExtend = "/line-pay/get-prime";
                break;
            case GetSamsungPayPrime:
                urlExtend = "/samsung-pay/get-prime-mobile";
                break;
            case GetJkoPayPrime:
                urlExtend = "/jko-pay/get-prime";
                break;
            case GetEasyWalletPrime:
                urlExtend = "/easy-wallet/get-prime";
                break;
            default:
                break;

        }
        // Example: Sandbox with GetPrime yields TPDUrls.SANDBOX_URL followed by
        // "/directpay/getprimeforapp".
        url = url + urlExtend;
        return url;
    }

    /**
     * Builds the JKO Pay confirm URL from the redirect host for the server type. Example:
     * Production gives TPDUrls.REDIRECT_PRODUCTION_URL + "/redirect/jko-pay/mobile".
     */
    private static String getJkoPayRedirectUrl(TPDServerType serverType) {

        String url = "NA";
        String urlExtend = "NA";
        switch (serverType) {
            case Sandbox:
                url = TPDUrls.REDIRECT_SANDBOX_URL;
                break;
            case Production:
                url = TPDUrls.REDIRECT_PRODUCTION_URL;
                break;
        }

        urlExtend = "/redirect/jko-pay/mobile";

        url = url + urlExtend;
        return url;
    }

    /**
     * Same scheme as getJkoPayRedirectUrl, with the Easy Wallet redirect path.
     */
    private static String getEasyWalletRedirectUrl(TPDServerType serverType) {
        String url = "NA";
        String urlExtend = "NA";
        switch (serverType) {
            case Sandbox:
                url = TPDUrls.REDIRECT_SANDBOX_URL;
                break;
            case Production:
                url = TPDUrls.REDIRECT_PRODUCTION_URL;
                break;
        }

        urlExtend = "/redirect/easy-wallet/mobile";

        url = url + urlExtend;
        return url;
    }

    /**
     * Same scheme as getJkoPayRedirectUrl, with the Line Pay redirect path.
     */
    private static String getLinePayRedirectUrl(TPDServerType serverType) {
        String url = "NA";
        String urlExtend = "NA";
        switch (serverType) {
            case Sandbox:
                url = TPDUrls.REDIRECT_SANDBOX_URL;
                break;
            case Production:
                url = TPDUrls.REDIRECT_PRODUCTION_URL;
                break;
        }

        urlExtend = "/redirect/line-pay/mobile";

        url = url + urlExtend;
        return url;
    }

    /**
     * Deletes the contents in place, so the caller's buffer object is emptied rather than
     * replaced. A null buffer is ignored.
     */
    protected static void clearData(StringBuffer cardNumber) {
        if (cardNumber != null) {
            cardNumber.delete(0, cardNumber.length());
        }
    }

    /**
     * All four buffers must be non-null, because each is emptied in place with no null check.
     */
    protected static void clearCardData(StringBuffer cardNumber, StringBuffer dueYear, StringBuffer dueMonth, StringBuffer ccv) {
        cardNumber.delete(0, cardNumber.length());
        dueYear.delete(0, dueYear.length());
        dueMonth.delete(0, dueMonth.length());
        ccv.delete(0, ccv.length());
    }

    /**
     * Each value is passed into a task and returned through the listener callbacks, so receivers
     * such as TPDCard can tell which call finished. url() also uses it to pick the endpoint path.
     */
    public enum TPDAPI {
        GetPrime,
        GetCcvPrime,
        GetGooglePayPrime,
        GetLinePayPrime,
        GetSamsungPayPrime,
        GetJkoPayPrime,
        GetEasyWalletPrime,
        ConfirmLinePay,
        ConfirmJkoPay,
        ConfirmEasyWallet
    }
}
