/*
 * Declares the Retrofit endpoints for account authentication: SMS and OTP sending and
 * verification, sign-in, sign-up, logout, password reset and magic-link emails, customer
 * recognition, user lookup and token introspection. Each call returns a cold RxJava Single that
 * sends the request on subscribe and emits the parsed WFResponse body. Under Retrofit's RxJava
 * adapter, non-2xx replies reach subscribers as errors. Some calls carry a caller-supplied
 * transaction id in the X-PARENT-TXID header, and many share SmsEnrollmentResponse as their body
 * type.
 */
package com.eldaza.customer.network.request

import app.auth.request.CsnidRequest
import app.auth.request.EmailAddressRequest
import app.auth.request.EmailRequest
import app.auth.request.FactorRequest
import app.auth.request.MfaRequest
import app.auth.request.PasswordChangeRequest
import app.auth.request.PasswordRequest
import app.auth.request.PasswordResetRequest
import app.auth.request.PhoneConfirmationRequest
import app.auth.request.PhoneNumberRequest
import app.auth.request.ReferralRequest
import app.auth.request.SignInRequest
import app.auth.request.SignUpRequest
import app.auth.request.TokenRequest
import app.network.response.CustomerIdentifiers
import app.network.response.SmsEnrollmentResponse
import com.eldaza.customer.network.response.OneTapPasswordResponse
import com.eldaza.customer.network.response.SMSEnrollResponse
import com.eldaza.customer.network.response.SendPasswordResponse
import com.eldaza.customer.network.response.TokenIntrospection
import com.eldaza.customer.network.response.UserLookUp
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthRequests {

    /**
     * Send an OTP code.
     */
    @POST("/user/otp/send")
    fun smsSend(@Body smsSendRequest: MfaRequest
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Register a new user with sms.
     */
    @POST("/user/phone/register")
    fun smsRegister(@Body smsRegisterRequest: PhoneNumberRequest
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Call this endpoint to skip phone number confirmation
     */
    @POST("/user/phone/skip_registration")
    fun smsSkipConfirmation(
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Verify the sms registration code.
     */
    @POST("/user/phone/verify_code")
    fun smsRegisterVerifyCode(@Body smsRegisterVerifyRequest: PasswordRequest
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Posts a PhoneConfirmationRequest to the enroll endpoint and sends no transaction header.
     * Unlike the other SMS calls, which parse SmsEnrollmentResponse, it parses the reply as
     * SMSEnrollResponse.
     */
    @POST("/user/phone/enroll")
    fun smsEnroll(@Body smsEnrollRequest: PhoneConfirmationRequest
    ): Single<WFResponse<SMSEnrollResponse>>

    /**
     * Login with sms.
     */
    @POST("/user/otp/verify")
    fun smsLogin(
        @Body smsVerifyRequest: FactorRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Update password for user.
     */
    @POST("app/reset_password")
    fun resetPassword(@Body resetPassword: PasswordChangeRequest
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Send a Magic Link email.
     */
    @POST("/app/send_magic_link")
    fun sendMagicLinkEmail(@Body sendResetPasswordEmail: EmailAddressRequest
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Send password reset email.
     */
    @POST("/app/send_password_reset_email")
    fun sendPasswordResetEmail(@Body sendResetPasswordEmail: EmailAddressRequest
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Sign in.
     */
    @POST("/app/authenticate?blocking=true")
    fun authenticate(@Body login: SignInRequest,
                     @Header("X-PARENT-TXID") transactionId: String,
                     @Query("csnid") csnID: String?
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Sign up.
     */
    @POST("/app/create")
    fun customerCreate(@Body customerCreate: SignUpRequest,
                       @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Log out.
     */
    @POST("/app/logout?blocking=true")
    fun logout(@Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Send a link to set password.
     */
    @POST("/a/account/authentication/send_password_link")
    fun sendPasswordLink(@Body sendPasswordLinkEmail: EmailAddressRequest
    ): Single<WFResponse<SendPasswordResponse>>

    /**
     * Create one tap password for customer.
     */
    @POST("/a/account/authentication/set_password")
    fun setPassword(@Body oneTapPassword: PasswordResetRequest
    ): Single<WFResponse<OneTapPasswordResponse>>

    /**
     * User Recognized
     */
    @POST("/v/customer/user_recognized")
    fun userRecognized(
        @Body userRecognizedRequest: ReferralRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<CustomerIdentifiers>>

    /**
     * Customer Recognized
     */
    @POST("/v1/customer/recognize")
    fun customerRecognized(
        @Body customerRecognizedRequest: CsnidRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Single<WFResponse<SmsEnrollmentResponse>>

    /**
     * Customer User Lookup
     */
    @POST("/user/lookup")
    fun userLookUp(@Body determineExistence: EmailRequest
    ): Single<WFResponse<UserLookUp>>

    /**
     * Token Introspection
     */
    @POST("/v1/token_introspect")
    fun tokenIntrospect(@Body token: TokenRequest
    ): Single<WFResponse<TokenIntrospection>>

}
