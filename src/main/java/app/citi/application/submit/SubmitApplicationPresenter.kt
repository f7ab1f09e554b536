/*
 * Submits a credit card application and routes the server's decision to the bound view.
 * submitApplication reads a feature toggle, runs fraud profiling only when it is on, merges the
 * four form data models and the profiling result into one ApplicationRequest, and posts it to the
 * endpoint URL fixed at construction. The reply arrives on the observeOn scheduler and goes to
 * handleResponse, which picks a view screen from the response's applicationContext; any failure
 * ends in handleError. bindView must be called before a reply can arrive, and clear drops
 * subscriptions still in flight.
 */
package app.citi.application.submit

import app.checkout.request.BaseCheckoutRequest
import app.cardchoice.state.CardChoiceInitialState
import app.citi.cardchoice.state.DisclosureTransform
import citi.terms.CitiTermsPreferences
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.fraud.tmx.TmxProfiler
import app.kiq.request.ApplicationRequest
import app.kiq.response.SubmitApplicationResponse
import app.lists.rename.Logger
import app.lists.rename.info
import app.model.BasicInfoDataModel
import app.model.CaseCallToAction
import app.model.CaseContactDetails
import app.model.CaseSummary
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import app.model.TMXProfilingDataModel
import app.network.NetworkConfig
import app.network.NetworkConfig2
import app.tracking.TransactionToken
import app.verification.questions.QuestionIndexComparator
import app.verification.questions.VerificationCase
import app.verification.request.VerificationChoiceParcel
import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsRequests
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder

/**
 * Acts as the presenter behind TermsViewFactory; it keeps no result of its own and passes each
 * outcome straight to the view.
 */
internal class SubmitApplicationPresenter(
    private val basicInfoDataModel: BasicInfoDataModel,
    private val residentialInfoDataModel: ResidentialInfoDataModel,
    private val financialInfoDataModel: FinancialInfoDataModel,
    private val termsInfoDataModel: TermsAndConditionsDataModel,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    networkConfig: NetworkConfig2,
    requestsFactory: ServiceLocator,
    private val trackingInfo: TransactionToken,
    private val citiTermsAndConditionsPreferencesStore: CitiTermsPreferences,
    private val tmxProfiler: TmxProfiler,
    private val featureTogglesHelper: FeatureTogglesHelper
) : TermsViewFactory {

    /**
     * Endpoint URL built once from the configured host and END_POINT; every submission posts to
     * it.
     */
    private val fullUrl: String
    private val requests: CitiTermsAndConditionsRequests
    private var compositeDisposable = CompositeDisposable()
    /**
     * View that receives each outcome; set by bindView and read only from the result callbacks, so
     * reading it before bindView throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: TermsView

    init {
        requests = requestsFactory.getService(CitiTermsAndConditionsRequests::class.java)
        // The cast requires the NetworkConfig2 passed in to also be a NetworkConfig; any other
        // type makes construction throw ClassCastException.
        fullUrl = ApplyUrlBuilder((networkConfig as NetworkConfig).host, END_POINT).url
    }

    /**
     * Each call starts a separate submission chain, and every chain is held in compositeDisposable
     * until clear.
     */
    override fun submitApplication() {
        // When the toggle is off, profiling is skipped and a model with a null session id and a
        // false success flag is sent, so the request always carries both fields.
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_CITI_FRAUD_CHECK)
            .flatMap { isTmxFraudChecksEnabled ->
                if (isTmxFraudChecksEnabled) tmxProfiler.startProfiling()
                else Observable.just(TMXProfilingDataModel(null, false))
            }.flatMap { tmxProfilingDataModel ->
                val applicationRequest = ApplicationRequest(
                    applicationData = ApplicationRequest.ApplicationData(
                        firstName = basicInfoDataModel.firstName,
                        lastName = basicInfoDataModel.lastName,
                        middleName = basicInfoDataModel.middleInitial,
                        phoneNumber = basicInfoDataModel.phoneNumber.replace("-", "").toLong(),
                        phoneType = basicInfoDataModel.phoneType,
                        email = basicInfoDataModel.email,
                        address = ApplicationRequest.Address(
                            address1 = residentialInfoDataModel.address1,
                            address2 = residentialInfoDataModel.address2,
                            city = residentialInfoDataModel.city,
                            state = ApplicationRequest.State(
                                stateID = residentialInfoDataModel.state.stateId,
                                shortName = residentialInfoDataModel.state.stateName
                            ),
                            postalCode = residentialInfoDataModel.postalCode
                        ),
                        ssn = financialInfoDataModel.ssn,
                        dateOfBirth = financialInfoDataModel.dobString,
                        income = financialInfoDataModel.income.toInt(),
                        residenceType = financialInfoDataModel.residenceType,
                        rentMortgageAmount = financialInfoDataModel.housingPayment.toIntOrNull(),
                        termsCode = termsInfoDataModel.termsCode,
                        tncConsentFlag = if (termsInfoDataModel.isAdminUser) "A" else "C",
                        emailNotificationConsentFlag = termsInfoDataModel.emailNotificationConsentFlag,
                        // Uses the "cmp" or "from" query parameter of a referral URL; a non-URL source is sent as is
                        referralSource = try {
                            // Keys keep insertion order, and a repeated key keeps its last value,
                            // so for query "cmp=a&cmp=b" the result is "b".
                            val queryPairs = LinkedHashMap<String, String>()
                            val url = URL(basicInfoDataModel.referralSource)
                            // A URL with no query or an empty one gives an empty referral source
                            // rather than the whole URL.
                            if (url.query != null && url.query.isNotEmpty()) {
                                for (pair in url.query.split("&")) {
                                    // A pair with no "=" gives -1 here, so substring(0, -1) throws
                                    // StringIndexOutOfBoundsException, caught below to send "" for
                                    // the whole source.
                                    val idx = pair.indexOf("=")
                                    queryPairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] =
                                        URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                                }
                                when {
                                    // "cmp" wins over "from": query "from=abc&cmp=xyz" yields
                                    // "xyz", query "from=abc" yields "abc", and query "ref=q"
                                    // yields "".
                                    queryPairs.containsKey("cmp") -> queryPairs["cmp"] ?: ""
                                    queryPairs.containsKey("from") -> queryPairs["from"] ?: ""
                                    else -> ""
                                }
                            } else {
                                ""
                            }
                        } catch (e: MalformedURLException) {
                            // Text that is not a URL, such as a bare campaign code, is passed
                            // through unchanged.
                            basicInfoDataModel.referralSource
                        } catch (e: StringIndexOutOfBoundsException) {
                            ""
                        },
                        citiTmxSessionId = tmxProfilingDataModel.citiTMXSessionId,
                        citiTmxScriptLoadedSuccess = tmxProfilingDataModel.citiTMXIsProfilingSuccessful
                    )
                )
                // Errors thrown while building the request above, such as NumberFormatException
                // from the phone number, end the chain and reach handleError instead of being
                // posted. For example, phone "555-123-4567" is sent as 5551234567, and a housing
                // payment of "" or "n/a" is sent as null.
                requests.postSubmitApplication(fullUrl, applicationRequest, trackingInfo.transactionId)
            }.map { it.response }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe({ handleResponse(it) }, { handleError(it) })
            .addTo(compositeDisposable)
    }

    /**
     * clear disposes current subscriptions but leaves the container usable, so a later
     * submitApplication still works.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(view: TermsView) {
        interactor = view
    }

    /**
     * Every failure ends here, including exceptions thrown inside handleResponse, because RxJava
     * routes an exception thrown by the success callback to the error callback. The view then
     * shows only a generic error.
     */
    private fun handleError(throwable: Throwable) {
        // The wrapped error is used only for the log entry; the view gets no detail of the cause.
        val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "/a/plcc/plcc_application/apply_for_credit getApplicationDecision() failed with an error", throwable)
        Logger.info(TAG, "/a/plcc/plcc_application/apply_for_credit getApplicationDecision() failed with an error", errorWrapper)
        interactor.showError()
    }

    /**
     * Each outcome uses applicationId and caseNumber with !!, so a reply missing either throws,
     * which reaches handleError and the generic error screen.
     */
    private fun handleResponse(submitApplicationResponse: SubmitApplicationResponse?) {
        val applicationData = submitApplicationResponse?.applicationData
        if (applicationData != null) {
            // An applicationContext not listed below returns without calling the view, so the user
            // sees no change.
            when (submitApplicationResponse?.applicationContext) {
                "CARD_REFERRED" -> {
                    // A missing productType becomes -1, and a missing productName becomes an empty
                    // string, while the other fields are required.
                    interactor.showCardReferred(
                        CaseContactDetails(
                            applicationId = applicationData.applicationId!!,
                            caseNumber = applicationData.caseNumber!!,
                            customerServicePhoneNumber = applicationData.customerServicePhoneNumber!!,
                            description = applicationData.content!!,
                            productName = applicationData.productName.orEmpty(),
                            ttyCustomerServicePhoneNumber = applicationData.ttyCustomerServicePhoneNumber!!,
                            productTypeId = applicationData.productType ?: -1
                        )
                    )
                }
                "CARD_CHOICE" -> {
                    val cardListingData = applicationData

                    // productChoices must hold at least two entries, and benefitSections below
                    // must as well; fewer throws IndexOutOfBoundsException, which handleError
                    // receives.
                    val wfccCard = CardChoiceInitialState.toProductCard(cardListingData.productChoices!![0])
                    wfccCard.setTrackingId(120343800L)
                    val mastercard = CardChoiceInitialState.toProductCard(cardListingData.productChoices!![1])
                    mastercard.setTrackingId(120343754L)

                    // Stores each card's terms text under a fixed key so later screens can read
                    // it; the text is required and a null throws before the view is called.
                    citiTermsAndConditionsPreferencesStore.putString("wfcc_terms_and_conditions",
                        cardListingData.productChoices!![0].productTermsAndConditions!!,
                        true)

                    citiTermsAndConditionsPreferencesStore.putString("mastercard_terms_and_conditions",
                        cardListingData.productChoices!![1].productTermsAndConditions!!,
                        true)

                    val initialState = CardChoiceInitialState(wfccCard = mastercard,
                        mastercard = wfccCard,
                        wfccBenefitSectionInfo = CardChoiceInitialState.toBenefitSectionState(cardListingData.benefitSections!![1]),
                        mastercardBenefitSectionInfo = CardChoiceInitialState.toBenefitSectionState(cardListingData.benefitSections!![0]),
                        disclosureTitle = CardChoiceInitialState.formatText(cardListingData.disclosureTitle),
                        disclosureText = cardListingData.disclosures!!.joinToString(
                            transform = DisclosureTransform,
                            separator = "<br><br>"
                        ),
                        applicationId = applicationData.applicationId!!,
                        caseNumber = applicationData.caseNumber!!)

                    interactor.showCardChoice(initialState)
                }
                "CARD_EXISTING" -> {
                    interactor.showCardExisting(
                        CaseCallToAction(
                            applicationId = applicationData.applicationId!!,
                            callToActionText = applicationData.callToActionText!!,
                            caseNumber = applicationData.caseNumber!!,
                            description = applicationData.content!!,
                            title = applicationData.title.orEmpty()
                        )
                    )
                }
                "VERIFY_CHOICE" -> {
                    // All three options (KIQ, SMS and VO) must be found, because the !! below
                    // throws if any is absent, even when the user would pick another.
                    val kiqChoice = VerificationChoiceParcel.findOptionByMessage(message = "KIQ", choiceOptions = applicationData.verificationChoices!!)
                    val smsChoice = VerificationChoiceParcel.findOptionByMessage(message = "SMS", choiceOptions = applicationData.verificationChoices!!)
                    val voiceChoice = VerificationChoiceParcel.findOptionByMessage(message = "VO", choiceOptions = applicationData.verificationChoices!!)

                    val smsCopy = smsChoice!!.message
                    val kiqCopy = kiqChoice!!.message
                    val voiceCopy = voiceChoice!!.message

                    // Missing preview data gives empty first and card names rather than failing.
                    val cardHolderHeader =
                            VerificationChoiceParcel.CardHolderHeader(firstName = applicationData.cardChoicePreviewData?.firstName.orEmpty(),
                                    cardName = applicationData.cardChoicePreviewData?.cardName.orEmpty())
                    val initialState =
                            VerificationChoiceParcel(textOTPMessage = smsCopy,
                                    kiqMessage = kiqCopy,
                                    voiceOTPMessage = voiceCopy,
                                    verificationHeader = cardHolderHeader,
                                    kiqVerificationChoiceId = kiqChoice.choiceId,
                                    voiceOTPVerificationChoiceId = voiceChoice.choiceId,
                                    textOTPVerificationChoiceId = smsChoice.choiceId,
                                    applicationId = applicationData.applicationId!!,
                                    caseNumber = applicationData.caseNumber!!)

                    interactor.showVerificationChoice(initialState)
                }
                "VERIFY_KIQ" -> {
                    val kiqQuestions = applicationData.kiqQuestions
                    val questions = ArrayList<VerificationCase.VerificationQuestion>()
                    // Questions are collected only when both credit and non-credit lists are
                    // present; if either is null, the quiz receives an empty question list.
                    if (kiqQuestions.creditQuestions != null && kiqQuestions.nonCreditQuestions != null) {
                        kiqQuestions.creditQuestions.forEach {
                            questions.add(VerificationCase.VerificationQuestion(
                                    question = it.creditQuestion!!,
                                    questionIndex = it.questionOrder!!,
                                    answers = it.answers!!))
                        }
                        kiqQuestions.nonCreditQuestions.forEach {
                            questions.add(VerificationCase.VerificationQuestion(
                                    question = it.nonCreditQuestion!!,
                                    questionIndex = it.questionOrder!!,
                                    answers = it.answers!!))
                        }
                        // The two lists are merged and then ordered by QuestionIndexComparator
                        // using each question's questionOrder, so credit and non-credit questions
                        // can interleave.
                        questions.sortWith(QuestionIndexComparator())
                    }
                    val headerInfo = VerificationCase.VerificationHeaderInfo(firstName = applicationData.cardChoicePreviewData?.firstName.orEmpty(),
                            cardName = applicationData.cardChoicePreviewData?.cardName.orEmpty())
                    val verificationCase = VerificationCase(
                            applicationId = applicationData.applicationId!!,
                            caseNumber = applicationData.caseNumber!!,
                            authenticationSessionId = applicationData.authenticationSessionid.orEmpty(),
                            questions = questions,
                            verificationHeaderInfo = headerInfo,
                            vendorConfirmedVerificationChoiceId = applicationData.vendorConfirmedVerificationChoiceId.orEmpty())
                    interactor.showKnowledgeQuiz(verificationCase)
                }
                "CARD_DECLINED" -> {
                    // Here content is required and productName defaults to an empty string.
                    interactor.showCardDeclined(
                        CaseSummary(
                            applicationId = applicationData.applicationId!!,
                            caseNumber = applicationData.caseNumber!!,
                            description = applicationData.content!!,
                            productName = applicationData.productName.orEmpty()
                        )
                    )
                }
                else -> return
            }
        } else {
            // A null response or null applicationData is logged and rethrown, so it reaches
            // handleError like any other failure.
            val cause = NullPointerException(APPLICATION_DATA_MSG)
            Logger.info(TAG, APPLICATION_DATA_MSG, NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, APPLICATION_DATA_MSG, cause))
            throw cause
        }
    }

    /**
     * Builds the submit URL from the host and path through BaseCheckoutRequest; only its url value
     * is used.
     */
    class ApplyUrlBuilder internal constructor(baseUrl: String, path: String) : BaseCheckoutRequest(baseUrl, path)

    companion object {
        /**
         * Can be null when the class has no package information, and is passed to the error mapper
         * as is.
         */
        private val PACKAGE_NAME = SubmitApplicationPresenter::class.java.`package`?.name
        private val TAG = SubmitApplicationPresenter::class.java.simpleName
        private const val APPLICATION_DATA_MSG = "Missing application data in submitResponse"
        private const val END_POINT = "/a/wfcc/wfcc_application/apply_for_credit"
    }
}
