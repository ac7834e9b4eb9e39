/*
 * Declares the HTTP endpoints for the user's account, settings, phone and email verification,
 * push-token registration, coupons, transactions and saved "can messages" as a Retrofit interface.
 * Retrofit generates the implementation, resolving each relative path against the base URL of the
 * instance that creates it and converting bodies through its configured converter. Every method
 * returns an RxJava Single, so no request is sent until a caller subscribes, and each subscription
 * sends its own request. Path text written with colons, such as "page:" or "type:", is literal;
 * only names in braces are filled from parameters.
 */
package com.sydetec.pro_app.lib.api

import com.google.gson.JsonObject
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
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface UsersApi {

    @GET("user/me/type:brief.json")
    fun getBriefUser(): Single<BriefUserResponse>

    @GET("new/v1/tips/index")
    fun fetchTips(): Single<JsonObject>

    /**
     * The transaction type ids are fixed in the path literal and only the page number is filled
     * in, so page 3 requests ".../page:3.json" with the same id list. To change which types are
     * listed, edit the literal itself.
     */
    @GET("transactions/index/transaction_type_id:[1,14,15,33,34,35,36,37,38,39,40]/page:{page}.json")
    fun getTransactions(@Path(value = "page") page: Int): Single<TransactionResponse>

    @POST("user/change_settings.json")
    fun changeSettings(
        @Body settings: UserSettingsRequest
    ): Single<CommonSimpleResponse>

    @GET("user/get_settings.json")
    fun getSettings(): Single<UserSettingsGetResponse>

    @POST("new/v1/email_verifications/preauth")
    fun emailPreauth(@Body request: PreauthEmailRequest): Single<UsersVerifyEmailPreauthResponse>

    @POST("new/v1/email_verifications/auth")
    fun emailAuth(@Body request: AuthEmailRequest): Single<UsersVerifyEmailAuthResponse>

    @GET("new/v1/blocked_user_configs/view")
    fun blockedUserConfig(): Single<BlockedUserConfigResponse>

    /* Returns the raw response so callers can inspect the HTTP status. */
    @GET("new/v1/api_keys/new_version")
    fun forCheckServerMaintain(): Single<Response<CheckNewVersionResponse>>

    /**
     * This uses the same path as forCheckServerMaintain but yields only the parsed body, so with
     * the RxJava adapter a non-2xx status reaches onError instead of arriving as a Response the
     * caller can inspect.
     */
    @GET("new/v1/api_keys/new_version")
    fun checkNewVersion(): Single<CheckNewVersionResponse>

    /**
     * Phone and voice preauth share request and response types and differ only in path, so a
     * caller can switch delivery channel without changing its models.
     */
    @POST("users/verify/phone/preauth.json")
    fun verifyPhonePreauth(@Body body: PreauthPhoneRequest): Single<UsersVerifyPhonePreauthResponse>

    @POST("users/verify/voice/preauth.json")
    fun verifyVoicePreauth(@Body body: PreauthPhoneRequest): Single<UsersVerifyPhonePreauthResponse>

    @POST("users/verify/phone/auth.json")
    fun verifyPhoneAuth(@Body body: AuthPhoneRequest): Single<UsersVerifyPhoneAuthResponse>

    /**
     * The converter serializes the map as a JSON object, so its keys become field names, and an
     * empty map sends an empty object.
     */
    @POST("users/validate_user.json")
    fun validateUser(@Body body: HashMap<String, Any>): Single<UsersValidateUserResponse>

    @GET("user/me.json")
    fun getDetailMe(): Single<DetailUserResponse>

    @POST("user/edit_profile.json")
    fun editProfile(@Body request: EditProfileRequest): Single<DetailUserResponse>

    @POST("users/check_account.json")
    fun checkAccount(@Body request: UserCheckAccountRequest): Single<UsersCheckAccountResponse>

    @POST("users/sign_up.json")
    fun signUp(@Body body: UserSignUpRequest): Single<UserSignUpResponse>

    @POST("users/forgot_password.json")
    fun forgotPassword(@Body body: ForgotPasswordRequest): Single<CommonSimpleResponse>

    @POST("users/reset_password.json")
    fun resetPassword(@Body body: ResetPasswordRequest): Single<CommonSimpleResponse>

    @POST("users/change_password.json")
    fun changePassword(@Body body: ChangePasswordRequest): Single<CommonSimpleResponse>

    /**
     * The social_type string is substituted into the path, so "abc" requests
     * "users/connect_social/abc.json"; Retrofit percent-encodes characters that are not valid in a
     * path segment.
     */
    @POST("users/connect_social/{social_type}.json")
    fun connectSocial(@Path(value = "social_type") social_type: String, @Body body: ConnectSocial): Single<ConnectSocialResponse>

    @GET("quote_coupons/index.json")
    fun couponIndex(): Single<CouponIndexResponse>

    @POST("users/refer.json")
    fun referPro(@Body body: ReferPro.Request): Single<CommonSimpleResponse>

    @HTTP(method = "DELETE", path = "users/push_notify/fcm.json")
    fun deletePushNotify(): Single<CommonSimpleResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "users/push_notify/fcm/fcm.json")
    fun deletePushNotify(@Body token: GcmTokenRequest): Single<CommonSimpleResponse>

    /**
     * This registers the token on the same path from which the body-carrying deletePushNotify
     * removes it.
     */
    @POST("users/push_notify/fcm/fcm.json")
    fun addPushNotify(@Body request: AddPushNotifyRequest): Single<CommonSimpleResponse>


    @POST("users/push_notify/fcm_consumer_v2/fcm.json")
    fun addPushNotifyForConsumer(@Body request: AddPushNotifyForConsumerRequest): Single<CommonSimpleResponse>

    /**
     * This is the consumer counterpart of the two deletePushNotify overloads, with the same split
     * between no body and a token body.
     */
    @HTTP(method = "DELETE", path = "users/push_notify/fcm_consumer_v2.json")
    fun deletePushNotifyForConsumer(): Single<CommonSimpleResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "users/push_notify/fcm_consumer_v2/fcm.json")
    fun deletePushNotifyForConsumer(@Body token: GcmTokenRequest): Single<CommonSimpleResponse>

    @GET("user_identity/index.json")
    fun userIdentity(): Single<UserIdentityResponse>

    @POST("users/delete.json")
    fun deleteAccount(): Single<CommonStatusResponse>

    @GET("user_can_messages/index.json")
    fun canMessageIndex(): Single<CanMessageIndexResponse>

    /**
     * The canID is used as a path segment, so id "7" requests "user_can_messages/7.json"; edit and
     * delete below embed it the same way.
     */
    @GET("user_can_messages/{canID}.json")
    fun canMessageView(@Path(value = "canID") canID: String): Single<CommonSimpleResponse>

    @POST("user_can_messages/add.json")
    fun addCanMessage(@Body request: EditCanMessageRequest): Single<CommonSimpleResponse>

    @POST("user_can_messages/edit/{canID}.json")
    fun editCanMessage(@Path("canID") canID: String, @Body request: EditCanMessageRequest): Single<CommonSimpleResponse>

    @POST("user_can_messages/delete/{canID}.json")
    fun deleteCanMessage(@Path("canID") canID: String): Single<CommonSimpleResponse>
}
