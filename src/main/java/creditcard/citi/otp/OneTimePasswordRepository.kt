/*
 * Makes the two network calls of the one-time-password step: asking for a new code for a chosen
 * verification method, and submitting the code the user entered. Each call builds its request
 * params from the OneTimePasswordViewModel and the transaction id. The request runs on the network
 * scheduler, and its result arrives on the main scheduler through callbacks passed in with that
 * call. Every subscription joins one CompositeDisposable, which clear() empties. A submit response
 * is routed by its application context to a retry error, an approval without a token, or a general
 * decision.
 */
package creditcard.citi.otp

import app.checkout.request.BaseCheckoutRequest
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.errors.policy.ErrorHandlingMode
import app.logging.context.ContextualInfo
import app.model.BasicInfoDataModel
import app.network.NetworkConfig
import app.tracking.TransactionToken
import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData
import com.eldaza.models.responses.WFResponse
import creditcard.application.response.SecurityQuestionResponse
import creditcard.approval.ApprovalResult
import d.a.a.a.l.otp.state.OneTimePasswordViewModel
import d.a.a.a.l.otp.params.OneTimePasswordNewCodeRequestParams
import d.a.a.a.l.otp.params.OneTimePasswordSubmitRequestParams
import d.a.a.a.l.otp.request.ChoiceVerificationRequest
import d.a.a.a.l.otp.request.OtpVerificationRequest
import d.a.a.a.l.otp.response.OtpVerificationResponse
import d.a.a.a.g.card.model.ApplicationResult
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class OneTimePasswordRepository(
  private val tracker: OtpTracker,
  private val networkThread: Scheduler,
  private val mainThread: Scheduler,
  private val trackingInfo: TransactionToken,
  private val basicInfoDataModel: BasicInfoDataModel?,
  private val errorHandler: ErrorHandler,
  private val oneTimePasswordSubmitRepo:
  DataSource<OneTimePasswordSubmitRequestParams, WFResponse<SecurityQuestionResponse>>,
  private val oneTimePasswordNewCodeRepo:
  DataSource<OneTimePasswordNewCodeRequestParams, WFResponse<OtpVerificationResponse>>,
  networkConfig: NetworkConfig,
  private val oneTimePasswordNewCodeNewCodeParser: OneTimePasswordDataParser) :
  OtpRepository {
  /**
   * Each URL joins the configured host with a fixed path and is built once, when the repository is
   * created.
   */
  private val otpNewCodeFullUrl =
    EndpointUrl(networkConfig.host, REQUEST_NEW_CODE_ENDPOINT)
  private val otpSubmitFullUrl =
    EndpointUrl(networkConfig.host, SUBMIT_OTP_ENDPOINT)
  /**
   * Holds every subscription started by requestNewCode and submitOneTimePassword until clear() is
   * called.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Asks the server for a new code using the model's application id, case number and chosen
   * verification method, then passes the parsed authentication session id to onSuccess.
   */
  fun requestNewCode(
    dataModel: OneTimePasswordViewModel,
    onSuccess: (String) -> Unit,
    onError: () -> Unit) {
    val params = OneTimePasswordNewCodeRequestParams(
      otpNewCodeFullUrl.url,
      ChoiceVerificationRequest(
        ChoiceVerificationRequest.ChoiceApplicationData(
          dataModel.applicationId,
          dataModel.caseNumber,
          dataModel.verificationChoiceId
        )
      ),
      trackingInfo.transactionId
    )

    // getOrThrow turns a failed response into an exception, and the parser result is cast to
    // String; a failure in either step, like a network error, lands in the error branch below.
    oneTimePasswordNewCodeRepo.load(params)
      .map { it.getOrThrow() }
      .map { AuthSessionIdParser(oneTimePasswordNewCodeNewCodeParser).apply(it) as String }
      .subscribeOn(networkThread)
      .observeOn(mainThread)
      .subscribe(
        { authenticationSessionId: String ->
          dataModel.hasPendingNewCodeRequest = false
          onSuccess(authenticationSessionId)
        },
        {
          reportRequestNewCodeError(onError, it)
        }
      ).addTo(
        compositeDisposable
      )
  }

  /**
   * Submits the model's password, authentication session id and vendor-confirmed choice id; for
   * each successful response, exactly one of the three result callbacks runs, chosen in
   * handleSubmitResponse.
   */
  fun submitOneTimePassword(
    dataModel: OneTimePasswordViewModel,
    onError: (String, String) -> Unit,
    onDecision: (ApplicationResult) -> Unit,
    onApprovedWithoutToken: (ApprovalResult) -> Unit
  ) {
    val params = OneTimePasswordSubmitRequestParams(
      otpSubmitFullUrl.url,
      OtpVerificationRequest(
        OtpVerificationRequest.OtpApplicationData(
          dataModel.applicationId,
          dataModel.caseNumber,
          dataModel.password,
          dataModel.authenticationSessionId,
          dataModel.vendorConfirmedVerificationChoiceId
        )
      ),
      trackingInfo.transactionId
    )

    // On failure the error is logged and the model notifies its listeners, so the screen
    // enables submit again, which it disabled on the tap. The model's values stay as they were.
    oneTimePasswordSubmitRepo.load(params)
      .map { it.getOrThrow() }
      .map { it.response }
      .subscribeOn(networkThread)
      .observeOn(mainThread)
      .subscribe(
        {
          handleSubmitResponse(onError, onApprovedWithoutToken, onDecision, it)
        },
        {
          reportSubmitError(it)
          dataModel.notifyChange()
        }
      ).addTo(compositeDisposable)
  }

  /**
   * Disposes every running request so that none of their callbacks fire afterwards; the composite
   * stays usable, so later calls still work.
   */
  fun clear() {
    compositeDisposable.clear()
  }

  private fun handleSubmitResponse(
    onError: (String, String) -> Unit,
    onApprovedWithoutToken: (ApprovalResult) -> Unit,
    onDecision: (ApplicationResult) -> Unit,
    it: SecurityQuestionResponse
  ) {
    // Only VERIFY_OTP_TRYAGAIN and CARD_APPROVED_WITHOUT_TOKEN get their own handling, and any
    // other context goes to the decision callback. In the retry case the incorrect-code event is
    // tracked first, and a missing message or vendor id is passed on as an empty string rather
    // than null.
    when (it.applicationContext) {
      INCORRECT_CODE -> {
        tracker.trackIncorrectCodeSubmitted()
        val validationErrorMessage =
          it.securityQuestionResponseData?.validationErrorMessage ?: ""
        val vendorId =
          it.securityQuestionResponseData?.vendorConfirmedVerificationChoiceId ?: ""
        onError(validationErrorMessage, vendorId)
      }
      CARD_APPROVED_WITHOUT_TOKEN -> {
        // The !! throws when the response has no data. Inside the subscriber, that exception ends
        // up in the error branch, which logs it and notifies the model.
        onApprovedWithoutToken(
          ApprovalResult.fromResponse(it.securityQuestionResponseData!!, basicInfoDataModel)
        )
      }
      else -> {
        // Built from the whole response plus the optional basic info, which may be null.
        onDecision(ApplicationResult.create(it, basicInfoDataModel))
      }
    }
  }

  /**
   * Only logs the failure; the caller in submitOneTimePassword notifies the model itself.
   */
  private fun reportSubmitError(it: Throwable) {
    errorHandler.logError(
      ContextualInfo<CreditCardLoggingContextualInfoData>(CreditCardLoggingContextualInfoData.OneTimePasswordSubmitRequest),
      NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, SUBMIT_OTP_MSG, it),
      ErrorHandlingMode.DEFAULT
    )
  }

  /**
   * Logs the failure under the new-code request context, wrapped with this class's tag and
   * message, and only after that calls onError.
   */
  private fun reportRequestNewCodeError(onError: () -> Unit, it: Throwable) {
    errorHandler.logError(
      ContextualInfo<CreditCardLoggingContextualInfoData>(CreditCardLoggingContextualInfoData.OneTimePasswordNewCodeRequest),
      NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, REQUEST_NEW_CODE_MSG, it),
      ErrorHandlingMode.DEFAULT
    )
    onError()
  }

  /**
   * The interactor hands its callbacks with each call, so nothing is kept here.
   */
  override fun bindView(i: OtpInteractor) = Unit

  /**
   * Inner, so each instance belongs to this repository; it only pairs a host and a path through
   * BaseCheckoutRequest, whose url property the request params read.
   */
  inner class EndpointUrl(baseUrl: String, path: String) :
    BaseCheckoutRequest(baseUrl, path)

  private companion object {
    const val SUBMIT_OTP_ENDPOINT = "/a/wfcc/wfcc_application/submit_otp"
    const val SUBMIT_OTP_MSG = "submitOneTimePassword failed with exception"
    const val REQUEST_NEW_CODE_ENDPOINT =
      "/a/wfcc/wfcc_application/submit_verification_choice"
    const val REQUEST_NEW_CODE_MSG = "requestNewCode failed with exception"
    /**
     * Application-context values that handleSubmitResponse compares the submit response against.
     */
    const val INCORRECT_CODE = "VERIFY_OTP_TRYAGAIN"
    const val CARD_APPROVED_WITHOUT_TOKEN = "CARD_APPROVED_WITHOUT_TOKEN"
    const val PACKAGE_NAME = "com.eldaza.creditcard.citi.otp"
    const val TAG = "OneTimePasswordRepository"
  }
}
