/*
 * Exposes the user-account endpoints of the backend as RxJava Singles, one method or property per
 * call, all going through a single Retrofit-built UsersApi. Each method builds its request model
 * from plain arguments, calls the matching api method and composes the result with
 * applyRequestProcess(), so every call shares that same processing step. The four sign-in variants
 * differ only in the JSON they build; each turns it into a map with StringUtils.toHashMap and
 * posts it to the one validateUser endpoint. The only state is the api field, and nothing here
 * subscribes, so callers decide when and on which thread each request runs.
 */
package com.sydetec.pro_app.lib.service

import com.google.gson.JsonObject
import com.sydetec.pro_app.lib.api.UsersApi
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.CommonStatusResponse
import com.sydetec.pro_app.lib.model.user.AddPushNotifyForConsumerRequest
import com.sydetec.pro_app.lib.model.user.AddPushNotifyRequest
import com.sydetec.pro_app.lib.model.user.AuthEmailRequest
import com.sydetec.pro_app.lib.model.user.AuthPhoneRequest
import com.sydetec.pro_app.lib.model.user.BlockedUserConfigResponse
import com.sydetec.pro_app.lib.model.user.BriefUserResponse
import com.sydetec.pro_app.lib.model.user.CanMessageIndexResponse
import com.sydetec.pro_app.lib.model.user.ChangePasswordRequest
import com.sydetec.pro_app.lib.model.user.CheckNewVersionResponse
import com.sydetec.pro_app.lib.model.user.ConnectSocial
import com.sydetec.pro_app.lib.model.user.ConnectSocialResponse
import com.sydetec.pro_app.lib.model.user.CouponIndexResponse
import com.sydetec.pro_app.lib.model.user.DetailUserResponse
import com.sydetec.pro_app.lib.model.user.EditCanMessageRequest
import com.sydetec.pro_app.lib.model.user.EditProfileRequest
import com.sydetec.pro_app.lib.model.user.ForgotPasswordRequest
import com.sydetec.pro_app.lib.model.user.GcmTokenRequest
import com.sydetec.pro_app.lib.model.user.PreauthEmailRequest
import com.sydetec.pro_app.lib.model.user.PreauthPhoneRequest
import com.sydetec.pro_app.lib.model.user.ReferPro
import com.sydetec.pro_app.lib.model.user.ResetPasswordRequest
import com.sydetec.pro_app.lib.model.user.TransactionResponse
import com.sydetec.pro_app.lib.model.user.UserCheckAccountRequest
import com.sydetec.pro_app.lib.model.user.UserIdentityResponse
import com.sydetec.pro_app.lib.model.user.UserSettingsGetResponse
import com.sydetec.pro_app.lib.model.user.UserSettingsRequest
import com.sydetec.pro_app.lib.model.user.UserSignUpRequest
import com.sydetec.pro_app.lib.model.user.UserSignUpResponse
import com.sydetec.pro_app.lib.model.user.UsersCheckAccountResponse
import com.sydetec.pro_app.lib.model.user.UsersValidateUserResponse
import com.sydetec.pro_app.lib.model.user.UsersVerifyEmailAuthResponse
import com.sydetec.pro_app.lib.model.user.UsersVerifyEmailPreauthResponse
import com.sydetec.pro_app.lib.model.user.UsersVerifyPhoneAuthResponse
import com.sydetec.pro_app.lib.model.user.UsersVerifyPhonePreauthResponse
import com.sydetec.pro_app.lib.utils.StringUtils

import io.reactivex.Single

import retrofit2.Response
import retrofit2.Retrofit

/**
 * Needs a Retrofit instance that already has its base URL, converters and an RxJava call adapter
 * configured, because the Single and Response return types of UsersApi are resolved from it.
 */
class UsersService(private val retrofit: Retrofit) : RequestProcessService() {

    /**
     * Retrofit.create builds a proxy for the interface once, at construction. Because the field is
     * a var, assigning a new UsersApi redirects every later call made through this service.
     */
    var api: UsersApi = retrofit.create(UsersApi::class.java)

    /**********************************************/
    /************* FOR VERIFY ACCOUNT *************/
    /**********************************************/
    fun checkAccount(email: String?, googleId : String?, facebookUserId : String?, device_id: String): Single<UsersCheckAccountResponse> {
        // The request constructor is positional and its order (googleId, facebookUserId, email,
        // device_id) differs from this method's parameter order, so reordering either side would
        // send values in the wrong fields. Any of the first three may be null.
        return api.checkAccount(UserCheckAccountRequest(googleId, facebookUserId, email, device_id))
            .compose(applyRequestProcess())
    }

    fun validateUserEmail(username: String, passwd: String, device_id: String, seon_session: String?): Single<UsersValidateUserResponse> {
        // Each validate method passes seon_session through as given, null included, into the JSON
        // built for that sign-in type.
        val input = userJson(username, passwd, device_id, seon_session)
        return api.validateUser(StringUtils.toHashMap(input))
            .compose(applyRequestProcess())
    }

    fun validateUserPhone(phone: String, verifyCode: String, device_id: String, seon_session: String?): Single<UsersValidateUserResponse> {
        val input = userJsonPhoneSignIn(phone, verifyCode, device_id, seon_session)
        return api.validateUser(StringUtils.toHashMap(input))
            .compose(applyRequestProcess())
    }

    fun validateUserFacebook(token: String, userId: String, device_id: String, seon_session: String?): Single<UsersValidateUserResponse> {
        val input = userJsonFacebookSignIn(token, userId, device_id, seon_session)
        return api.validateUser(StringUtils.toHashMap(input))
            .compose(applyRequestProcess())
    }

    /**
     * Only the Google variant takes a platform value, which goes into the JSON alongside the
     * token.
     */
    fun validateUserGoogle(googleIdToken: String, device_id: String, platform :String, seon_session: String?): Single<UsersValidateUserResponse> {
        val input = userJsonGoogleSignIn(googleIdToken, device_id, platform, seon_session)
        return api.validateUser(StringUtils.toHashMap(input))
            .compose(applyRequestProcess())
    }

    /************* FOR PHONE ************/
    // for phone verify
    fun verifyPhonePreauth(phone: String, isLogin: Boolean = false, deviceId: String? = null): Single<UsersVerifyPhonePreauthResponse> {
        // The phone is trimmed so that stray spaces from input never reach the server. isLogin is
        // sent as a string flag, so verifyPhonePreauth(p, true) sends "1" and the default sends
        // "0".
        return api.verifyPhonePreauth(
            PreauthPhoneRequest(
                phone.trim(),
                if (isLogin) "1" else "0",
                deviceId
            )
        ).compose(applyRequestProcess())
    }

    /**
     * No device id is given here, so this relies on PreauthPhoneRequest also accepting just the
     * phone and the flag.
     */
    fun verifyVoicePreauth(phone: String, isLogin: Boolean = false): Single<UsersVerifyPhonePreauthResponse> {
        return api.verifyVoicePreauth(
            PreauthPhoneRequest(
                phone.trim(),
                if (isLogin) "1" else "0"
            )
        ).compose(applyRequestProcess())
    }

    // for phone verify
    fun verifyPhoneAuth(hash: String, otp: String, isLogin: Boolean = false): Single<UsersVerifyPhoneAuthResponse> {
        // Both the hash and the code are trimmed before sending, with the same "1"/"0" login flag
        // as the preauth call.
        return api.verifyPhoneAuth(
            AuthPhoneRequest(
                hash.trim(),
                otp.trim(),
                if (isLogin) "1" else "0"
            )
        ).compose(applyRequestProcess())
    }

    /**********************************************/
    /************* FOR SETTING ACCOUNT ************/
    /**********************************************/
    // refer pro email
    fun referPro(email: String): Single<CommonSimpleResponse> {
        return api.referPro(ReferPro.Request(email)).compose(applyRequestProcess())
    }

    // update user settings
    fun changeSettings(settings: UserSettingsRequest): Single<CommonSimpleResponse> {
        return api.changeSettings(settings).compose(applyRequestProcess())
    }

    // fetch user settings
    fun getSettings(): Single<UserSettingsGetResponse> {
        return api.getSettings().compose(applyRequestProcess())
    }

    /**
     * A new call on each read. The stack trace is only printed; the error still reaches
     * subscribers, who must handle it.
     */
    val detailMe: Single<DetailUserResponse>
        get() = api.getDetailMe().compose(applyRequestProcess()).doOnError{ it.printStackTrace() }

    /**
     * Like detailMe, each read builds a new Single, but errors are not logged here.
     */
    val briefMe: Single<BriefUserResponse>
        get() = api.getBriefUser().compose(applyRequestProcess())

    // for registering notify for push service
    fun addPushNotify(token: String): Single<CommonSimpleResponse> {
        return api.addPushNotify(AddPushNotifyRequest(token)).compose(applyRequestProcess())
    }

    // for registering notify for push service
    fun addPushNotifyForConsumer(token: String): Single<CommonSimpleResponse> {
        return api.addPushNotifyForConsumer(AddPushNotifyForConsumerRequest(token)).compose(applyRequestProcess())
    }

    // for unregistering push service
    fun deletePushNotify(token: String? = null): Single<CommonSimpleResponse> {
        // A null token and an empty token both take the overload with no body. For example,
        // deletePushNotify("") calls api.deletePushNotify() with no arguments, while a non-empty
        // token is wrapped in GcmTokenRequest.
        return if (token != null && token.isNotEmpty())
            api.deletePushNotify(GcmTokenRequest(token)).compose(applyRequestProcess())
        else api.deletePushNotify().compose(applyRequestProcess())
    }

    // for unregistering push service
    fun deletePushNotifyForConsumer(token: String? = null): Single<CommonSimpleResponse> {
        // Same branching as deletePushNotify, applied to the consumer endpoint.
        return if (token != null && token.isNotEmpty())
            api.deletePushNotifyForConsumer(GcmTokenRequest(token)).compose(applyRequestProcess())
        else api.deletePushNotifyForConsumer().compose(applyRequestProcess())
    }

    // for edit profile
    fun editProfile(id: String,
                    name: String? = null,
                    phone: String? = null,
                    budget: String? = null,
                    imageURL: String? = null): Single<DetailUserResponse> {

        // The flat arguments are split into three nested parts: id, name and budget go into
        // UserData, phone into Profile and imageURL into Avatar. Parameters left at their null
        // default are passed as null into those parts.
        return api.editProfile(EditProfileRequest(
            EditProfileRequest.UserData(
                id,
                name,
                budget
            ),
            EditProfileRequest.Profile(phone),
            EditProfileRequest.Avatar(imageURL)
        )).compose(applyRequestProcess())
    }

    fun getTranslations(page: Int): Single<TransactionResponse> {
        // The page number is passed unchanged, with no lower bound checked here.
        return api.getTransactions(page).compose(applyRequestProcess())
    }

    fun forgotEmail(email: String): Single<CommonSimpleResponse> {
        // The address is sent as given, with no trimming, unlike the phone calls.
        return api.forgotPassword(ForgotPasswordRequest(email)).compose(applyRequestProcess())
    }

    fun changePassword(oldPassword: String, newPassword: String): Single<CommonSimpleResponse> {
        return api.changePassword(ChangePasswordRequest(oldPassword, newPassword)).compose(applyRequestProcess())
    }

    fun resetPassword(hash: String, password: String): Single<CommonSimpleResponse> {
        // The hash and the new password are sent exactly as received.
        return api.resetPassword(ResetPasswordRequest(hash, password)).compose(applyRequestProcess())
    }

    fun couponIndex(): Single<CouponIndexResponse> {
        return api.couponIndex().compose(applyRequestProcess())
    }

    fun canMessageIndex(): Single<CanMessageIndexResponse> {
        return api.canMessageIndex().compose(applyRequestProcess())
    }

    fun addCanMessage(request: EditCanMessageRequest): Single<CommonSimpleResponse> {
        return api.addCanMessage(request).compose(applyRequestProcess())
    }

    fun editCanMessage(canMessageID: String, request: EditCanMessageRequest): Single<CommonSimpleResponse> {
        return api.editCanMessage(canMessageID, request).compose(applyRequestProcess())
    }

    fun deleteCanMessage(canMessageID: String): Single<CommonSimpleResponse> {
        return api.deleteCanMessage(canMessageID).compose(applyRequestProcess())
    }

    fun userIdentity(): Single<UserIdentityResponse> {
        return api.userIdentity().compose(applyRequestProcess())
    }

    // email verification: request a code
    fun emailPreauth(email: String): Single<UsersVerifyEmailPreauthResponse> {
        // This call starts email verification. Its argument is sent untrimmed, unlike
        // verifyPhonePreauth.
        return api.emailPreauth(PreauthEmailRequest(email)).compose(applyRequestProcess())
    }

    // check email auth
    fun emailAuth(hash: String, otp: String): Single<UsersVerifyEmailAuthResponse> {
        // The hash and otp are sent untrimmed, unlike verifyPhoneAuth, so any stray spaces reach
        // the server.
        return api.emailAuth(AuthEmailRequest(hash, otp)).compose(applyRequestProcess())
    }

    // check new version
    fun checkNewVersion(): Single<CheckNewVersionResponse> = api.checkNewVersion().compose(applyRequestProcess())

    /**
     * The result is an untyped Gson JsonObject, so callers read its fields by name.
     */
    fun fetchTips(): Single<JsonObject> = api.fetchTips().compose(applyRequestProcess())

    fun blockedUserConfig(): Single<BlockedUserConfigResponse> = api.blockedUserConfig().compose(applyRequestProcess())

    fun signUp(body: UserSignUpRequest): Single<UserSignUpResponse> = api.signUp(body).compose(applyRequestProcess())

    /**
     * social_type is passed to the endpoint as its own argument, separate from the body.
     */
    fun connectSocial(social_type: String, body: ConnectSocial): Single<ConnectSocialResponse> = api.connectSocial(social_type, body).compose(applyRequestProcess())

    /**
     * The result is wrapped in the Retrofit Response, so callers can read the HTTP status and
     * headers, not only the parsed body.
     */
    fun forCheckServerMaintain(): Single<Response<CheckNewVersionResponse>> = api.forCheckServerMaintain().compose(applyRequestProcess())

    /**
     * This returns CommonStatusResponse, where most other mutating calls here return
     * CommonSimpleResponse.
     */
    fun deleteAccount(): Single<CommonStatusResponse> = api.deleteAccount().compose(applyRequestProcess())

}
