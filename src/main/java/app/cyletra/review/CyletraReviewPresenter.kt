/*
 * Sends the finished Cyletra application and the authentication-URL request, and routes each reply
 * to a LinkInteractor. bindView must supply the interactor before any reply arrives on mainThread,
 * since the success and error handlers call it. Both requests read the same ApplicationModel, turn
 * the chosen title, province and other selections back into their map keys, and attach the
 * tracking transaction id. Both subscriptions go into one CompositeDisposable. Submit failures are
 * sorted by the server's error message, while authentication-URL failures always report
 * ERROR_LOADING_2FA.
 */
package app.cyletra.review

import app.checkout.request.BaseCheckoutRequest
import app2.stripNonDigits
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.financing.error.ApplicationStatus
import cyletra.request.ApplicationDetails
import cyletra.request.CyletraAuthenticationUrlRequest
import cyletra.request.CyletraSubmitApplicationRequest
import cyletra.response.CyletraErrorResponse
import cyletra.response.CyletraSubmitApplicationResponse
import app.lists.rename.logWarning
import app.lists.rename.Logger
import app.mvp.ViperView
import app.network.NetworkConfig
import app.network.NetworkConfig2
import app.onboarding.model.ApplicationModel
import app.tracking.TransactionToken
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.eldaza.cyletra.application.review.CyletraReviewApplicationRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.IOException
import java.io.StringReader
import retrofit2.HttpException

/**
 * Presenter for the Cyletra review step. It builds the application and authentication-URL requests
 * from fullApplicationDataModel and turns replies into interactor calls. When the model is null,
 * both public requests do nothing and the interactor hears nothing.
 */
class CyletraReviewPresenter(
        private val fullApplicationDataModel: ApplicationModel?,
        private val networkThread: Scheduler,
        private val mainThread: Scheduler,
        networkConfig: NetworkConfig2,
        requestsFactory: ServiceLocator,
        private val trackingInfo: TransactionToken,
        private val gson: Gson
) : LinkRepository {

    /**
     * Set only by bindView. Reading it earlier throws UninitializedPropertyAccessException, so
     * bindView has to run before any reply is delivered.
     */
    private lateinit var interactor: LinkInteractor
    /**
     * Collects the request subscriptions. Each call to submitApplication or
     * requestAuthenticationUrl adds another one.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Request interface taken from the service locator. Both calls below pass it a URL built from
     * the host as their first argument.
     */
    private val requests =
            requestsFactory.getService(CyletraReviewApplicationRequests::class.java)

    /**
     * The cast requires the supplied NetworkConfig2 to also be a NetworkConfig, or construction
     * fails with ClassCastException. The value is the url of a BaseCheckoutRequest made from that
     * host and the endpoint path.
     */
    private val submitApplicationUrl =
            SubmitApplicationUrl(
                    (networkConfig as NetworkConfig).host,
                    SUBMIT_APPLICATION_ENDPOINT
            ).url
    /**
     * Same host as the submit URL, with the 2FA widget endpoint path.
     */
    private val getAuthenticationUrl =
            AuthenticationUrl(
                    (networkConfig as NetworkConfig).host,
                    AUTHENTICATION_URL_ENDPOINT
            ).url

    // SubmitApplicationRequest
    override fun submitApplication(widgetSessionId: String) {
        fullApplicationDataModel?.let {
            val personalInfo = it.personalInfoDataModel
            val addressInfo = it.addressInfoDataModel
            val incomeInfo = it.incomeInfoDataModel
            val employmentInfo = it.employmentInfoDataModel
            val securityInfo = it.securityInfoDataModel
            val totalCreditAmount = it.totalCreditAmount

            // The model stores the chosen display value, and this picks the map key whose value
            // equals it. For example, a map {"1" to "Mr."} with title "Mr." yields "1". If no
            // value matches, first() throws NoSuchElementException and nothing is sent. If several
            // match, the first key in map order wins.
            val salutation = personalInfo
                    .salutationsMap
                    .filterValues { salutation -> personalInfo.title == salutation }
                    .keys.first()
            val firstName = personalInfo.firstName
            val middleName = personalInfo.middleName
            val lastName = personalInfo.lastName
            val dob = personalInfo.dateOfBirth
            val phoneNumber = personalInfo.phoneNumber.stripNonDigits()
            val emailAddress = personalInfo.emailAddress

            val addressLineOne = addressInfo.addressLine1
            val addressLineTwo = addressInfo.addressLine2
            val city = addressInfo.city
            // Same reverse lookup: the province display value becomes its map key, which is sent
            // as province.
            val stateName = addressInfo.provinceMap
                    .filterValues { province -> addressInfo.province == province }
                    .keys.first()
            val postalCode = addressInfo.postalCode

            val personalIncome = incomeInfo.personalIncome
            val householdIncome = incomeInfo.householdIncome

            val housingType = incomeInfo.housingType
            val housingExpense = incomeInfo.monthlyHousingCost

            // occupationId gets the map key, while the fallbacks below use the raw
            // employmentStatus value itself.
            val employmentStatus = employmentInfo
                    .employmentStatusMap
                    .filterValues { empStatus -> employmentInfo.employmentStatus == empStatus }
                    .keys.first()
            // An empty job title is replaced with the employment status text. For example, with
            // jobTitle "" and employmentStatus "Retired", the jobTitle sent is "Retired".
            val jobTitle = employmentInfo
                    .jobTitle
                    .takeIf { j -> j.isNotEmpty() } ?: employmentInfo.employmentStatus
            // Same fallback: an empty employer name becomes the employment status text.
            val employerName = employmentInfo
                    .employerName
                    .takeIf { j -> j.isNotEmpty() } ?: employmentInfo.employmentStatus
            val employerPhone = employmentInfo.employerPhone

            // The security question id comes from the same reverse lookup. The answer and
            // identification word are sent as entered.
            val securityQuestion = securityInfo
                    .securityQuestionsMap
                    .filterValues { sQuestion -> securityInfo.securityQuestion == sQuestion }
                    .keys.first()
            val answer = securityInfo.securityAnswer
            // Sent to the server as personalIdentificationWord.
            val languageSelection = securityInfo.identificationWord
            val tosAgreement = it.tosAgreement

            val applicationDetails =
                    ApplicationDetails(
                            amountRequested = totalCreditAmount,
                            salutation = salutation,
                            firstName = firstName,
                            middleName = middleName,
                            lastName = lastName,
                            dateOfBirth = dob,
                            phoneNumber = phoneNumber,
                            email = emailAddress,
                            addressLine1 = addressLineOne,
                            addressLine2 = addressLineTwo,
                            city = city,
                            province = stateName,
                            postalCode = postalCode,
                            personalIncome = personalIncome,
                            householdIncome = householdIncome,
                            housingType = housingType,
                            monthlyHousingExpenses = housingExpense,
                            occupationId = employmentStatus,
                            jobTitle = jobTitle,
                            employerName = employerName,
                            employerPhone = employerPhone,
                            securityQuestionId = securityQuestion,
                            securityAnswer = answer,
                            personalIdentificationWord = languageSelection,
                            tosAgreement = tosAgreement,
                            widgetSessionId = widgetSessionId
                    )

            val submitApplicationRequest = CyletraSubmitApplicationRequest(applicationDetails)

            // The request runs on networkThread and results are delivered on mainThread, so the
            // interactor is only called from mainThread. The subscriber unwraps the envelope so
            // onSubmitResponse sees the inner payload.
            val submitApplicationDisposable = requests
                    .submitCyletraApplication(
                            submitApplicationUrl,
                            submitApplicationRequest,
                            trackingInfo.transactionId
                    )
                    .subscribeOn(networkThread)
                    .observeOn(mainThread)
                    .subscribe(
                            { cyletraSubmitApplicationResponse ->
                                onSubmitResponse(cyletraSubmitApplicationResponse.response)
                            },
                            { error ->
                                handleSubmitError(error)
                            }
                    )
            // Registered with compositeDisposable so that disposing it cancels a submit still in
            // flight.
            submitApplicationDisposable.addTo(compositeDisposable)
        }
    }

    /**
     * HTTP failures are read as a CyletraErrorResponse body so the server message can choose the
     * result. Any other throwable reports SUBMIT_ERROR.
     */
    private fun handleSubmitError(error: Throwable) {
        when (error) {
            is HttpException -> {
                // response() may be null, so errorBody is nullable. string() consumes the body, so
                // it can be read only once.
                val errorBody = error.response()?.errorBody()
                val errorAdapter = gson.getAdapter(CyletraErrorResponse::class.java)
                val response: CyletraErrorResponse
                try {
                    val json = errorBody?.string()
                    val stringReader = StringReader(json)
                    val jsonReader = JsonReader(stringReader)
                    // Parses with Gson's type adapter straight from the string. An IOException
                    // while reading goes to the catch below and reports SUBMIT_ERROR.
                    response = errorAdapter.read(jsonReader)

                    // The message sits inside the response envelope. Only the two known values map
                    // to PENDING or DECLINED.
                    val errorMessage = response.response.errorMessage
                    when (errorMessage) {
                        PENDING_APPLICATION ->
                            interactor.onSubmitResult(ApplicationStatus.PENDING)
                        DECLINED_APPLICATION ->
                            interactor.onSubmitResult(ApplicationStatus.DECLINED)
                        else -> {
                            // Logs the original HttpException, not the parsed body, then reports
                            // UNEXPECTED.
                            sendErrorToErrorCategorizer2(
                                    error,
                                    " submitApplication() failed with an unknown error message"
                            )
                            interactor.onSubmitResult(ApplicationStatus.UNEXPECTED)
                        }
                    }
                } catch (e: IOException) {
                    sendErrorToErrorCategorizer2(
                            e,
                            " submitApplication() failed with JSON parsing exception"
                    )
                    interactor.onSubmitResult(ApplicationStatus.SUBMIT_ERROR)
                }
            }
            else -> {
                // Any throwable that is not an HttpException lands here, for example an
                // IOException from the connection.
                sendErrorToErrorCategorizer2(
                        error,
                        " submitApplication() failed with an error"
                )
                interactor.onSubmitResult(ApplicationStatus.SUBMIT_ERROR)
            }
        }
    }

    /**
     * The payload is nullable. A successful reply with no inner response is treated as UNEXPECTED
     * rather than as an acceptance.
     */
    private fun onSubmitResponse(response: CyletraSubmitApplicationResponse?) {
        if (response != null) {
            // On acceptance, the credit limit and annual interest rate go straight to the
            // interactor.
            interactor.onAccepted(response.creditLimit, response.annualInterestRate)
        } else {
            interactor.onSubmitResult(ApplicationStatus.UNEXPECTED)
        }
    }

    /**
     * Builds a smaller request with identity and address fields only, fixed to flow "apply". It
     * forwards the returned URL to openTwoFactorAuth, or reports ERROR_LOADING_2FA on failure.
     */
    override fun requestAuthenticationUrl() {
        fullApplicationDataModel?.let {
            val personalInfo = it.personalInfoDataModel
            val addressInfo = it.addressInfoDataModel

            val firstName = personalInfo.firstName
            val lastName = personalInfo.lastName
            val dob = personalInfo.dateOfBirth
            val postalCode = addressInfo.postalCode
            // Same object as it; the smart cast on the val allows non-null access here.
            val tosAgreement = fullApplicationDataModel.tosAgreement
            // Same reverse lookups as in submitApplication, with the same NoSuchElementException
            // when no value matches.
            val salutation = personalInfo
                    .salutationsMap
                    .filterValues { salutation -> personalInfo.title == salutation }
                    .keys.first()

            val emailAddress = personalInfo.emailAddress
            // Only hyphens are removed here. "555-123-4567" becomes "5551234567", but spaces or
            // parentheses stay in the number.
            val phoneNumber = personalInfo.phoneNumber.replace("-","")
            val addresLine1 = addressInfo.addressLine1
            val addressLine2 = addressInfo.addressLine2
            val city = addressInfo.city
            val province = addressInfo.provinceMap
                    .filterValues { province -> addressInfo.province == province }
                    .keys.first()

            val getAuthenticationUrlRequest = CyletraAuthenticationUrlRequest(
                    flow = "apply",
                    firstName = firstName,
                    lastName = lastName,
                    dob = dob,
                    postalCode = postalCode,
                    tosAgreement = tosAgreement,
                    salutation = salutation,
                    email = emailAddress,
                    phoneNumber = phoneNumber,
                    addressLine1 = addresLine1,
                    addressLine2 = addressLine2,
                    city = city,
                    province = province
            )

            val authenticationUrlDisposable = requests
                    .getAuthenticationUrl(
                            getAuthenticationUrl,
                            getAuthenticationUrlRequest,
                            trackingInfo.transactionId
                    )
                    .map { response -> response.response.url }
                    .subscribeOn(networkThread)
                    .observeOn(mainThread)
                    .subscribe(
                            { authenticationUrlResponse ->
                                onAuthenticationUrlResponse(authenticationUrlResponse)
                            },
                            { error -> handleAuthenticationUrlError(error) }
                    )
            authenticationUrlDisposable.addTo(compositeDisposable)
        }
    }

    /**
     * The URL is passed on unchanged to open the two-factor widget.
     */
    private fun onAuthenticationUrlResponse(response: String) {
        interactor.openTwoFactorAuth(response)
    }

    private fun handleAuthenticationUrlError(error: Throwable) {
        // The endpoint and text are joined with no separator:
        // "/v/cyletra/get_2fa_widget_urlgetAuthenticationUrl() failed with an error".
        val errorMessage = "$AUTHENTICATION_URL_ENDPOINT" + "getAuthenticationUrl() failed with an error"
        // Wraps the failure with this class's tag and package name before logging. PACKAGE_NAME
        // may be null.
        val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, error)
        Logger.warning(TAG, errorMessage, wrappedError)
        // A 2FA failure is reported through the same onSubmitResult callback as submit outcomes.
        interactor.onSubmitResult(ApplicationStatus.ERROR_LOADING_2FA)
    }

    override fun bindView(t: LinkInteractor) {
        interactor = t
    }

    companion object {
        private val TAG = CyletraReviewPresenter::class.java.simpleName
        /**
         * Class.package can be null, hence the safe call and the nullable value.
         */
        private val PACKAGE_NAME = CyletraReviewPresenter::class.java.`package`?.name

        private const val SUBMIT_APPLICATION_ENDPOINT =
                "/v/financing/cyletra/application/submit_application"

        private const val AUTHENTICATION_URL_ENDPOINT = "/v/cyletra/get_2fa_widget_url"

        /**
         * Exact server error messages that turn an HTTP failure into PENDING or DECLINED. Any
         * other text gives UNEXPECTED.
         */
        private const val PENDING_APPLICATION = "application_marked_pending"
        private const val DECLINED_APPLICATION = "application_declined"
    }

    /**
     * Both nested classes only name the two URL builders; their url comes from
     * BaseCheckoutRequest.
     */
    class SubmitApplicationUrl(baseUrl: String, path: String) :
            BaseCheckoutRequest(baseUrl, path)

    class AuthenticationUrl(baseUrl: String, path: String) :
            BaseCheckoutRequest(baseUrl, path)

    /**
     * Prefixes the submit endpoint to the message. Callers pass text starting with a space,
     * giving, for example, "/v/financing/cyletra/application/submit_application
     * submitApplication() failed with an error".
     */
    fun sendErrorToErrorCategorizer2(error: Throwable, message: String) {
        /**
         * Plain concatenation, so the leading space of the message is the only separator.
         */
        val errorMessage = SUBMIT_APPLICATION_ENDPOINT + message
        val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, error)
        Logger.warning(TAG, errorMessage, wrappedError)
    }
}
