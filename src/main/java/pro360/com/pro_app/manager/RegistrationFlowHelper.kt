/*
 * Holds the shared state of a multi-page registration flow and runs its network checks. The phone
 * check stores its preauth response, and the OTP check later reads that response and writes the
 * returned verify code into serviceAddJson.user. doAddService then builds quoteServiceBuilder into
 * serviceAddJson and submits it, so the pages must fill the builder first. Each network method
 * shows a loading dialog, hides it in both result paths, and runs its callback only when the
 * server reports error 0. Because the object is a singleton, clearData resets the service payload,
 * builder and logo URL between registrations.
 */
package pro360.com.pro_app.manager

import android.content.Context
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServicesUser
import com.sydetec.pro_app.lib.model.user.UsersVerifyPhonePreauthResponse
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.login_new.LoginEmailActivity
import pro360.com.pro_app.ui.register.LoginRegisterFlowPageEmailFragment
import pro360.com.pro_app.ui.register.LoginRegisterFlowPageSendSmsMessageFragment
import pro360.com.pro_app.ui.register.LoginRegisterFlowPageServiceFirstGenreFragment
import pro360.com.pro_app.ui.register.LoginRegisterFlowPageServiceFirstItemFragment
import pro360.com.pro_app.ui.register.LoginRegisterFlowPageServiceOthersFragment
import pro360.com.pro_app.utils.DialogUtils

object RegistrationFlowHelper {
    /**
     * Set only by a successful doCheckPhoneNumber. clearData does not reset it.
     */
    var usersVerifyPhonePreauthResponse: UsersVerifyPhonePreauthResponse? = null

    /**
     * Starts with eight empty user strings, an empty built service and no categories. clearData
     * rebuilds the same value.
     */
    var serviceAddJson: QuoteServiceAddJson = QuoteServiceAddJson(
            QuoteServicesUser("","","","","", "","",""),
            QuoteService.Builder().build(),
            emptyList()
    )
    /**
     * Filled by the registration pages and built into serviceAddJson.quoteService by doAddService.
     */
    var quoteServiceBuilder: QuoteService.Builder = QuoteService.Builder()

    fun clearData() {
        serviceAddJson = QuoteServiceAddJson(
                QuoteServicesUser("","","","","", "","",""),
                QuoteService.Builder().build(),
                emptyList()
        )
        quoteServiceBuilder = QuoteService.Builder()
        logoURL = ""
    }

    fun getAndSetVendorCategory(loginRegisterFlowPageServiceFirstFragment: LoginRegisterFlowPageServiceFirstGenreFragment, loginRegisterFlowPageServiceFirstItemFragment: LoginRegisterFlowPageServiceFirstItemFragment) {
        // A null adapter counts as no selection, so the item page keeps its current category.
        val selectedList = loginRegisterFlowPageServiceFirstFragment.adapter?.selectedList ?: arrayListOf()
        if (selectedList.isNotEmpty()) {
            // Only the first selected genre is passed on, even if several are selected.
            loginRegisterFlowPageServiceFirstItemFragment.myCategoriesResponseQuoteVendorCategory = selectedList[0]
        }
    }

    fun getAndSetCategoryIds(loginRegisterFlowPageServiceFirstItemFragment: LoginRegisterFlowPageServiceFirstItemFragment, loginRegisterFlowPageServiceOthersFragment: LoginRegisterFlowPageServiceOthersFragment) {
        val selectedList = loginRegisterFlowPageServiceFirstItemFragment.adapter?.selectedList ?: arrayListOf()
        if (selectedList.isNotEmpty()) {
            // Pairs each selected item with its category id, keys a map by item, then keeps the
            // values. Equal items collapse into one entry, and the rest keep selection order. For
            // example, selecting A with id 5 and then B with id 7 gives [5, 7]. Nothing is set
            // when the selection is empty.
            loginRegisterFlowPageServiceOthersFragment.category_ids = selectedList.map {
                it to it.quoteCategory.id
            }.toMap().values.toList()
        }
    }

    fun doCheckEmail(loginRegisterFlowPageEmailFragment: LoginRegisterFlowPageEmailFragment, callbackIfOK: Runnable) {
        val context = loginRegisterFlowPageEmailFragment.context
        val dialog = context?.let { DialogUtils.newLoading(it) }
        DialogUtils.safeShow(dialog)
        val email = loginRegisterFlowPageEmailFragment.editText.text.toString()
        val observable = Application.getInstance().authManager.checkAccount(email)
        observable.subscribe({
            DialogUtils.safeHide(dialog)
            // A null response fails both comparisons and falls through to the invalid-email toast.
            if (it?.error == 0) {
                callbackIfOK.run()
            } else if (it?.error == AndroidAuthManager.ERRORCODE_EMAIL_TAKEN) {
                showCheckLoginDialog(context!!, email)
            } else {
                Toast.makeText(context,
                        context?.getString(R.string.error_email_invalid), Toast.LENGTH_SHORT).show()
            }
        }, {
            DialogUtils.safeHide(dialog)
            // The error's message is preferred, and the generic network string is used only when
            // it is null.
            Toast.makeText(context,
                    it.localizedMessage ?:context?.getString(R.string.error_network), Toast.LENGTH_SHORT).show()
        })
    }

    fun showCheckLoginDialog(context: Context, userName: String) {
        MaterialDialog.Builder(context)
                .content("此Email已被註冊，前往首頁登入?")
                .positiveText("前往")
                .onPositive { _, _ ->
                    context.startActivity(android.content.Intent(context, LoginEmailActivity::class.java))
                }
                .negativeText("取消")
                .build().show()
    }

    fun doCheckPhoneNumber(loginRegisterFlowPageSendSmsMessageFragment: LoginRegisterFlowPageSendSmsMessageFragment, callbackIfOK: Runnable) {
        val phone = loginRegisterFlowPageSendSmsMessageFragment.editText.text.toString()
        val context = loginRegisterFlowPageSendSmsMessageFragment.context
        val dialog = context?.let { DialogUtils.newLoading(it) }
        DialogUtils.safeShow(dialog)
        Application.getInstance().authManager.verifyPhonePreauth(phone).subscribe({
            DialogUtils.safeHide(dialog)
            // On failure the response is not stored, so an earlier stored value stays in place.
            if (it.error != 0) {
                Toast.makeText(context, "傳送簡訊錯誤", Toast.LENGTH_SHORT).show()
            } else {
                usersVerifyPhonePreauthResponse = it
                callbackIfOK.run()
            }
        }, {
            DialogUtils.safeHide(dialog)
            it.printStackTrace()
            Toast.makeText(context, "傳送簡訊錯誤", Toast.LENGTH_SHORT).show()
        })
    }

    var logoURL : String = ""

    fun doCheckPhoneNumberOtp(context: Context?, otp: String, callbackIfOK: Runnable) {
        // Sends the stored preauth hash in the phone position. It becomes an empty string when no
        // phone check has succeeded.
        val phone = usersVerifyPhonePreauthResponse?.hash ?: ""
        val dialog = context?.let { DialogUtils.newLoading(it) }
        DialogUtils.safeShow(dialog)
        Application.getInstance().authManager.verifyPhoneAuth(phone, otp).subscribe({
            DialogUtils.safeHide(dialog)
            if (it.error != 0) {
                Toast.makeText(context, context?.getString(R.string.error_phone_otp_invalid), Toast.LENGTH_SHORT).show()
            } else {
                // doAddService later submits this code as part of serviceAddJson.user.
                serviceAddJson.user.setVerify_code(it.verify_code ?: "")
                Toast.makeText(context, context?.getString(R.string.toast_verify_success), Toast.LENGTH_SHORT).show()
                callbackIfOK.run()
            }
        }, {
            DialogUtils.safeHide(dialog)
            it.printStackTrace()
            Toast.makeText(context, it.localizedMessage, Toast.LENGTH_SHORT).show()
        })
    }

    fun getCurrentPhone(): String {
        // Reads from serviceAddJson.user, not from the text typed on the SMS page.
        return serviceAddJson.user.phone
    }

    fun doAddService(context: Context?, logoURL:String, callbackIfOK: Runnable) {
        val dialog = context?.let { DialogUtils.newLoading(it) }
        DialogUtils.safeShow(dialog)
        // The builder's state is frozen into the payload here, so later builder changes do not
        // affect this request.
        serviceAddJson.quoteService = quoteServiceBuilder.build()
        // For a zip_code of "100,103" this gives ["100", "103"]. A null zip_code gives an empty
        // list.
        val zips = serviceAddJson.quoteService.zip_code?.split(',') ?: emptyList()
        Application.getInstance().webServiceManager.quoteServicesService.add(serviceAddJson.user, serviceAddJson.quoteService, serviceAddJson.quoteCategory).subscribe({
            // Three follow-up calls use the returned service_id, or an empty string when it is
            // null. They are not awaited, and their failures are only printed.
            Application.getInstance().webServiceManager.quoteServicesService.profileReady(it.service_id.orEmpty())
                    .subscribe({}, { it.printStackTrace() })
            // Uses the logoURL parameter, which hides the stored logoURL field.
            Application.getInstance().webServiceManager.quoteServicesService.editServiceProfilePhoto(it.service_id.orEmpty(), logoURL)
                    .subscribe({}, { it.printStackTrace() })
            Application.getInstance().webServiceManager.quoteServicesService.editServiceArea(it.service_id.orEmpty(), zips)
                    .subscribe({}, { it.printStackTrace() })

            DialogUtils.safeHide(dialog)
            if (it.error != 0) {
                Toast.makeText(context, context?.getString(R.string.error_network), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, context?.getString(R.string.toast_register_success), Toast.LENGTH_SHORT).show()
                callbackIfOK.run()
            }
        }, {
            DialogUtils.safeHide(dialog)
            it.printStackTrace()
            // Shows the toast through the application instance, so it does not depend on the
            // nullable context.
            Toast.makeText(Application.getInstance(), it.localizedMessage, Toast.LENGTH_SHORT).show()
        })
    }

}
