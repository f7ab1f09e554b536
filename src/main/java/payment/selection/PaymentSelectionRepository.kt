/*
 * Runs the network work behind the payment-selection screen. Each request method first resets the
 * bound presenter through clearState. It then starts one RxJava request on networkThread and sends
 * the outcome, on uiThread, to a handler that calls the presenter. bindView must come first, and
 * clear() cancels everything through the shared CompositeDisposable. Loading combines platform
 * options, a feature toggle and a tokenization provider into saved profiles and onboarding
 * methods, and it records the card-holder name that getSelectedPaymentId returns. The other paths
 * select, save or delete saved card, PayPal and Afterpay profiles.
 */
package payment.selection

import com.eldaza.models.responses.WFResponse
import com.eldaza.payment.profiles.list.network.EldazaFinancingRequests
import app.checkout.request.BaseCheckoutRequest
import app.lists.rename.info
import app.lists.rename.warning
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import payments.financing.EldazaFinancingRequestBody
import app.network.NetworkConfig2 as NetworkConfig
import app.di.ServiceLocator as RequestsFactory
import app.payment.CreditCardDeleteApi
import app.payment.TokenizationProviderRepository as GetTokenizationProvider
import app.payment.onboarding.PaymentToken
import app.payment.onboarding.model.FinancingDataModel
import app.payment.methods.selection.AfterpaySelector
import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.afterpay.AfterpayPaymentMethod as Afterpay
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import d.a.p3.payment.card.CardPaymentMethod
import d.a.p3.payment.card.CreditCardPaymentProfile
import d.a.p3.payment.card.CyletraPaymentMethod
import d.a.p3.payment.card.OtherPaymentMethod
import d.a.p3.payment.card.WfccMastercardPaymentMethod
import d.a.p3.payment.card.WfccPlccPaymentMethod
import d.a.p3.n.paypal.PayPalPaymentMethod as PayPal
import d.a.p3.n.paypal.PayPalPaymentProfile
import payment.options.platform.PaymentOptionsFromPlatform
import app.calmetia.repository.EligiblePaymentMethodsSource
import app.calmetia.repository.PaymentOptionsProvider
import app.calmetia.repository.PaymentProfileDeleter
import app.calmetia.repository.afterpay.AfterpayProfileSaver as SaveAfterpayProfile
import app.payment.paypal.PayPalCredentialsProvider as GetCredentials
import app.payment.paypal.PaymentProfileDeleter as PayPalProfileDeleter
import app.payment.paypal.PayPalBillingAgreementGateway.PayPalBillingAgreement as BillingAgreement
import app.paymentmethods.mapping.toPaymentMethod
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign

/**
 * Implements PaymentMethodsScreen for one screen lifetime. All subscriptions go into a single
 * composite, so once clear() has run, any later request is disposed as soon as it is added and
 * never reaches the network.
 */
internal class PaymentSelectionRepository constructor(
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val paymentRepository: CreditCardDeleteApi,
    private val getAvailablePaymentOptions: PaymentOptionsProvider,
    private val getTokenizationProvider: GetTokenizationProvider,
    private val getPayPalCredentials: GetCredentials,
    private val saveAndSelectPayPalProfile: PayPalSaveAndSelect,
    private val saveAfterpayProfile: SaveAfterpayProfile,
    networkConfig: NetworkConfig,
    private val selectCreditCardViaMonolithOrWayPay: CreditCardProfileSelector,
    private val deletePayPalProfile: PayPalProfileDeleter,
    private val selectPayPalViaShimOrWayPay: PayPalProfileSelector,
    private val selectAfterpayViaShimOrWayPay: AfterpaySelector,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val getEligiblePaymentMethods: EligiblePaymentMethodsSource,
    private val paymentSelectionInput: PaymentSelectionInput,
    private val deletePaymentProfile: PaymentProfileDeleter,
    requestsFactory: RequestsFactory
) : PaymentMethodsScreen {

    /**
     * Holds every request subscription. After dispose() it stays disposed, and RxJava then
     * disposes each newly added subscription immediately.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Set by bindView and read by clearState and every handler. Calling a request method before
     * bindView throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: PaymentMethodsPresenter

    /**
     * Holder name of the first NEW_CARD_TYPE option in the latest options load. It is null before
     * any load is mapped, or when no such option or name exists.
     */
    private var cardHolderName: String? = null

    /**
     * Built once from the configured secure domain and SELECT_WFIN_PATH; only its url is read, in
     * setOnRetry.
     */
    private val pelbeTorSecureRequest =
        PelbeTorSecureRequest(networkConfig.secureDomain, SELECT_WFIN_PATH)
    /**
     * Service looked up once at construction and reused for every financing-selection call.
     */
    private var pelbeTorRequests = requestsFactory.getService(EldazaFinancingRequests::class.java)

    /**
     * Binds a base URL and a path into a BaseCheckoutRequest so that setOnRetry can read the
     * resulting url.
     */
    class PelbeTorSecureRequest(baseUrl: String, path: String) : BaseCheckoutRequest(
        baseUrl, path
    )

    /**
     * Handlers read interactor when their callback arrives, so rebinding redirects results of
     * requests that are still running.
     */
    override fun bindView(view: PaymentMethodsPresenter) {
        interactor = view
    }

    /**
     * Runs at the start of every request method, before subscribing, so the presenter is reset
     * before any result can arrive.
     */
    private fun clearState() = interactor.clearState()

    /**
     * Cancels all running requests. doFinally steps still run their dismiss on cancel, while the
     * doOnTerminate in hideSpinner does not.
     */
    override fun clear() {
        compositeDisposable.dispose()
    }

    /**
     * Posts an empty EldazaFinancingRequestBody to the financing-selection URL. On success only
     * the caller's onSuccess runs; on failure the presenter gets onPaymentSelected instead.
     * doFinally dismisses afterwards in both cases and on cancel.
     */
    override fun setOnRetry(onSuccess: () -> Unit) {
        clearState()

        val url = pelbeTorSecureRequest.url
        val body = EldazaFinancingRequestBody()

        compositeDisposable += pelbeTorRequests.selectEldazaFinancingAsPaymentMethod(url, body)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .doFinally { finishEldazaFinancingRequest() }
            .subscribe({ onSuccess() }, ::handleEldazaFinancingError)
    }

    /**
     * Wraps the throwable with TAG and PACKAGE_NAME so the warning carries the request context.
     * The caller's callback is never invoked on this path.
     */
    private fun handleEldazaFinancingError(throwable: Throwable) {
        val error =
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Error selecting Eldaza Financing as payment method", throwable)
        Logger.warning(TAG, "Error selecting Eldaza Financing as payment method", error)
        interactor.onPaymentSelected()
    }

    private fun finishEldazaFinancingRequest() {
        interactor.onDismissed()
    }

    /**
     * Deletes a saved card using the token built from its profile. Success removes that profile
     * through deletePaymentToken. Failure dismisses, logs the wrapped error and hands the same
     * profile back through selectPaymentToken. There is no doFinally here, so only the error path
     * dismisses.
     */
    override fun showPaymentToken(creditCardPaymentProfile: CreditCardPaymentProfile) {
        clearState()

        compositeDisposable += paymentRepository.deleteCreditCard(
            PaymentToken.fromSavedProfile(creditCardPaymentProfile)
        )
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .toObservable()
            .subscribe(
                { handleCardDeleteSuccess(creditCardPaymentProfile, it) },
                { handleDeleteCardError(creditCardPaymentProfile, it) }
            )
    }

    /**
     * Returns the card-holder name captured when options were last mapped, not a profile id. It
     * stays null until hideSpinner's load reaches combinePaymentOptions or mapPaymentOptions.
     */
    override fun getSelectedPaymentId(): String? {
        return cardHolderName
    }

    /**
     * Saves an Afterpay profile for the given id. The mapping to InteractionResult comes before
     * onErrorReturn, so a save error becomes a Failure value handled in handleSaveAfterpayResult.
     * handleSaveAfterpayError only sees errors that escape that wrapper.
     */
    override fun setSelectedId(id: String) {
        clearState()
        compositeDisposable += saveAfterpayProfile.saveProfile(SaveAfterpayProfile.Input(id))
            .map<InteractionResult<AfterpayPaymentProfile>>(ProfileResultMapper.INSTANCE)
            .onErrorReturn(ThrowableResultWrapper.INSTANCE)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .doFinally { finishSaveAfterpayRequest() }
            .subscribe(
                ::handleSaveAfterpayResult,
                ::handleSaveAfterpayError
            )
    }

    /**
     * Fetches PayPal credentials by invoking the provider. A BrainTree result opens the
     * billing-agreement flow and a failure goes to onEditCard. Either way, doFinally dismisses
     * afterwards.
     */
    override fun showSpinner() {
        clearState()
        compositeDisposable += getPayPalCredentials()
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .doFinally { finishPayPalCredentialsRequest() }
            .subscribe(
                ::handlePayPalCredentials,
                ::handlePayPalCredentialsError
            )
    }

    /**
     * Loads the screen's lists by running the toggle branch and the tokenization fetch together.
     * ProfilesTokenizationCombiner merges their results into the triple that
     * handleLegacyPaymentsLoaded unpacks. An error in either branch fails the whole zip, so
     * nothing is shown and only a log is written. doOnTerminate dismisses before the handler runs.
     */
    override fun hideSpinner() {
        clearState()
        // firstOrError keeps the first options result produced from the toggle value and disposes
        // the toggle stream. If that stream completes without emitting, the zip fails with
        // NoSuchElementException.
        compositeDisposable += Single.zip(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_ELIGIBLE_PAYMENTS_METHODS)
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .flatMapSingle { isEnableEligiblePaymentMethodsEnabled ->
                    loadPaymentOptionsForEligibility(
                        isEnableEligiblePaymentMethodsEnabled
                    )
                }
                .firstOrError(),
            getTokenizationProvider.fetchTokenizationProvider(),
            ProfilesTokenizationCombiner.INSTANCE
        ).subscribeOn(networkThread)
            .observeOn(uiThread)
            .doOnTerminate { finishLegacyPaymentsRequest() }
            .subscribe(
                ::handleLegacyPaymentsLoaded,
                ::logLegacyPaymentsError
            )
    }

    /**
     * Chooses where onboarding methods come from. With the toggle on, they come from the
     * eligibility service for the current payment session; with it off, they are built from the
     * platform options left after filtering.
     */
    private fun loadPaymentOptionsForEligibility(
        isEligiblePaymentMethodsEnabled: Boolean
    ): Single<Pair<List<PaymentProfile>, List<PaymentMethod>>> {
        return if (isEligiblePaymentMethodsEnabled) {
            // Both sources must succeed. The session id is read when this branch is built, so it
            // reflects the state at load time.
            Single.zip(
                getAvailablePaymentOptions(),
                getEligiblePaymentMethods.getEligiblePaymentMethods(
                    paymentSelectionInput.calmeTiaState.paymentSession.id
                ),
                BiFunction { paymentOptions: List<PaymentOptionsFromPlatform>, eligibleMethods: List<PaymentMethod> ->
                    combinePaymentOptions(paymentOptions, eligibleMethods)
                }
            )
        } else {
            getAvailablePaymentOptions()
                .map { paymentOptions -> mapPaymentOptions(paymentOptions) }
        }
    }

    /**
     * Example: options [saved card with CardPaymentMethod's id, saved card with an unlisted id,
     * new-card option named A] and eligible [X] give profiles [first card] and methods [X], and
     * cardHolderName becomes A. The unlisted card is dropped entirely.
     */
    private fun combinePaymentOptions(
        paymentOptions: List<PaymentOptionsFromPlatform>,
        eligibleMethods: List<PaymentMethod>
    ): Pair<List<PaymentProfile>, List<PaymentMethod>> {
        val supportedOptions = filterSupportedOptions(paymentOptions)
        cardHolderName = paymentOptions.findCardHolderName()
        return Pair(toPaymentProfiles(supportedOptions), eligibleMethods)
    }

    /**
     * Selects a saved PayPal or Afterpay profile by its profileId and reports through the caller's
     * callbacks. Any other profile type, such as a card, only clears state and starts no request;
     * cards are selected through showCardSelection.
     */
    override fun showPaymentMethod(
        paymentProfile: PaymentProfile,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onUnexpectedWayPayError: () -> Unit
    ) {
        clearState()
        when (paymentProfile) {
            is PayPalPaymentProfile -> {
                // A stream error is handled like a Failure.Error result: only the method is
                // logged, not the thrown cause.
                compositeDisposable += selectPayPalViaShimOrWayPay.selectProfile(
                    paymentProfile.profileId
                ).subscribeOn(networkThread)
                    .observeOn(uiThread)
                    .subscribe(
                        { selectPayPalResult ->
                            handleSelectPayPalResult(
                                onError,
                                onUnexpectedWayPayError,
                                onSuccess,
                                selectPayPalResult
                            )
                        },
                        { handleSelectionError(PayPal, onError) }
                    )
            }

            is AfterpayPaymentProfile -> {
                // Same flow as the PayPal branch, using the Afterpay selector and its result type.
                compositeDisposable += selectAfterpayViaShimOrWayPay.selectProfile(
                    paymentProfile.profileId
                ).subscribeOn(networkThread)
                    .observeOn(uiThread)
                    .subscribe(
                        { selectAfterpayResult ->
                            handleSelectAfterpayResult(
                                onError,
                                onUnexpectedWayPayError,
                                onSuccess,
                                selectAfterpayResult
                            )
                        },
                        { handleSelectionError(Afterpay, onError) }
                    )
            }
        }
    }

    /**
     * Deletes a saved profile. The callable yields the id, which is cast to String and passed to
     * the deleter for the profile's type. Completion turns into DefaultStateCallable's value. Any
     * error on the way, including a failed cast or an unsupported type, becomes a result through
     * SavedCardErrorMapper.
     */
    override fun highlightPaymentMethod(savedProfile: PaymentProfile) {
        clearState()
        // The type check runs inside the flatMapCompletable lambda, so an Afterpay profile fails
        // within the stream instead of throwing to the caller.
        compositeDisposable += Single.fromCallable(PaymentProfileDescriptorCallable(savedProfile))
            .flatMapCompletable { profileId -> deleteProfileById(savedProfile, profileId as String) }
            .toSingle(DefaultStateCallable.INSTANCE)
            .onErrorReturn(SavedCardErrorMapper.INSTANCE)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe(
                { handleDeletePaymentResult(savedProfile, it) },
                { handleDeletePaymentProfileError(savedProfile, it) }
            )
    }

    /**
     * A card profile without a tokenId returns before clearState, leaving the screen untouched and
     * starting no request. Otherwise results are branched as in the PayPal and Afterpay paths,
     * except that stream errors are logged with their cause.
     */
    override fun showCardSelection(
        cardPaymentProfile: CreditCardPaymentProfile,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        onUnexpectedWayPayError: () -> Unit
    ) {
        val id = cardPaymentProfile.tokenId ?: return
        clearState()
        compositeDisposable += selectCreditCardViaMonolithOrWayPay.selectProfile(id)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe(
                { result ->
                    handleSelectCreditCardResult(
                        onError,
                        onUnexpectedWayPayError,
                        onSuccess,
                        result
                    )
                },
                { throwable -> handleSetCardError(onError, throwable) }
            )
    }

    /**
     * Saves a PayPal profile built from the agreement's nonce, names, email and payerId plus the
     * chosen billing address id, and selects it in the same flow. doFinally dismisses after
     * whichever handler runs.
     */
    override fun addBillingAgreement(
        billingAgreement: BillingAgreement,
        billingAddressId: String
    ) {
        clearState()
        compositeDisposable += saveAndSelectPayPalProfile.saveAndSelect(
            PayPalSaveAndSelect.PayPalSaveInput(
                billingAgreement.nonce,
                billingAgreement.firstName,
                billingAgreement.lastName,
                billingAgreement.email,
                billingAddressId,
                billingAgreement.payerId
            )
        ).subscribeOn(networkThread)
            .observeOn(uiThread)
            .doFinally { finishSaveAndSelectPayPalRequest() }
            .subscribe(
                ::handleSaveAndSelectPayPalResult,
                ::handleSaveAndSelectPayPalError
            )
    }

    /**
     * Shared dismiss used by the failure branches of the selection and delete handlers.
     */
    private fun clearSpinner() {
        interactor.onDismissed()
    }

    /**
     * Splits one options list in two. Supported saved options become profiles, and everything else
     * becomes onboarding methods. removeAll drops every element equal to a supported one. Example:
     * [saved PayPal, card with an unlisted id, new card named A] gives profiles [PayPal], methods
     * built from [unlisted card, new card], and holder name A.
     */
    private fun mapPaymentOptions(paymentOptions: List<PaymentOptionsFromPlatform>): Pair<List<PaymentProfile>, List<PaymentMethod>> {
        val finsDataOptions = filterSupportedOptions(paymentOptions)
        val financingDataOptions = paymentOptions.toMutableList().apply { removeAll(finsDataOptions) }
        cardHolderName = paymentOptions.findCardHolderName()
        val paymentProfiles = toPaymentProfiles(finsDataOptions)
        return Pair(paymentProfiles, financingDataOptions.toPaymentMethods())
    }

    private fun finishPayPalCredentialsRequest() {
        interactor.onDismissed()
    }

    /**
     * Only the BrainTree variant is acted on. Any other credentials variant shows nothing, though
     * doFinally still dismisses.
     */
    private fun handlePayPalCredentials(credentials: GetCredentials.PayPalCredentials) {
        when (credentials) {
            is GetCredentials.PayPalCredentials.BrainTree -> interactor.showBillingAgreement(credentials)
        }
    }

    /**
     * A credentials failure is logged at info level and sends the presenter to onEditCard.
     */
    private fun handlePayPalCredentialsError(throwable: Throwable) {
        Logger.info(TAG, "Get paypal credentials failed", throwable)
        interactor.onEditCard()
    }

    /**
     * Handled the same way as a Failure.Error result from the save.
     */
    private fun handleSaveAfterpayError(throwable: Throwable) {
        Logger.info(TAG, SAVE_AFTERPAY_ERROR_MESSAGE, throwable)
        interactor.onPayPalSelected()
    }

    /**
     * A saved profile is passed to the presenter through showPaymentFailure. A plain failure leads
     * to onPayPalSelected and an unexpected WayPay failure to onNewCardRequested, each logged with
     * its cause.
     */
    private fun handleSaveAfterpayResult(result: InteractionResult<AfterpayPaymentProfile>) {
        when (result) {
            is InteractionResult.Success -> interactor.showPaymentFailure(result.value)
            is InteractionResult.Failure.Error -> {
                Logger.info(TAG, SAVE_AFTERPAY_ERROR_MESSAGE, result.throwable)
                interactor.onPayPalSelected()
            }
            is InteractionResult.Failure.UnexpectedWayPayError -> {
                Logger.info(TAG, SAVE_AFTERPAY_ERROR_MESSAGE, result.throwable)
                interactor.onNewCardRequested()
            }
        }
    }

    private fun finishSaveAfterpayRequest() {
        interactor.onDismissed()
    }

    /**
     * Builds typed profiles and silently drops any option missing the fields its type needs. Both
     * callers pass filterSupportedOptions output, which holds only the three saved types, so they
     * never reach the throwing else branch.
     */
    private fun toPaymentProfiles(options: List<PaymentOptionsFromPlatform>): List<PaymentProfile> {
        return options.mapNotNull { option ->
            when (option.type) {
                SAVED_PAYPAL_TYPE -> {
                    if (option.token != null && option.email != null) {
                        PayPalPaymentProfile(
                            profileId = option.token!!,
                            emailAddress = option.email!!
                        )
                    } else {
                        null
                    }
                }

                SAVED_CREDIT_CARD_TYPE -> {
                    // A card needs a type id, holder name, last four and a method id that
                    // toPaymentMethod can map. tokenId may stay null, and showCardSelection then
                    // ignores that card.
                    if (option.typeId != null && option.holderName != null && option.last4 != null && option.paymentMethodId != null) {
                        option.paymentMethodId!!.toPaymentMethod()?.let { it ->
                            CreditCardPaymentProfile(
                                tokenId = option.token,
                                creditCardTypeId = option.typeId,
                                cardHolderName = option.holderName,
                                lastFour = option.last4,
                                paymentMethod = it
                            )
                        }
                    } else {
                        null
                    }
                }

                // An Afterpay profile is built from the token alone.
                SAVED_AFTERPAY_TYPE -> {
                    if (option.token != null) {
                        AfterpayPaymentProfile(option.token!!)
                    } else {
                        null
                    }
                }

                else -> throw IllegalStateException("Unknown type: ${option.type}")
            }
        }
    }

    /**
     * Keeps saved PayPal and Afterpay options unconditionally, and saved cards only when their
     * paymentMethodId is in supportedCreditCardPaymentMethods. New-card options and any other
     * types are removed.
     */
    private fun filterSupportedOptions(options: List<PaymentOptionsFromPlatform>): List<PaymentOptionsFromPlatform> {
        return options.filter { option ->
            val isSupportedCard =
                option.type == SAVED_CREDIT_CARD_TYPE && supportedCreditCardPaymentMethods.contains(
                    option.paymentMethodId
                )
            val isPayPal = option.type == SAVED_PAYPAL_TYPE
            val isAfterpay = option.type == SAVED_AFTERPAY_TYPE
            isSupportedCard || isPayPal || isAfterpay
        }
    }

    // Options that are not saved profiles become onboarding payment methods.
    private fun List<PaymentOptionsFromPlatform>.toPaymentMethods(): List<PaymentMethod> {
        // An option whose id equals OtherPaymentMethod's becomes a FinancingDataModel holding the
        // offer's name, total, monthly payment, APR, term, vendor and link. Other ids go through
        // toPaymentMethod. Options with no id, or one it can't map, are dropped by mapNotNull.
        return this.mapNotNull { option ->
            val paymentMethodId = option.paymentMethodId
            if (paymentMethodId != null && paymentMethodId == OtherPaymentMethod.id) {
                FinancingDataModel(
                    paymentMethodId,
                    option.name,
                    option.basketTotal,
                    option.monthlyPayment,
                    option.apr,
                    option.numberOfMonths,
                    option.vendorName,
                    option.learnMoreLink
                )
            } else {
                paymentMethodId?.toPaymentMethod()
            }
        }
    }

    /**
     * Success builds a PayPal profile from the saved profile's id and email and asks the presenter
     * to select it. Each failure kind maps to its own presenter call.
     */
    private fun handleSaveAndSelectPayPalResult(result: PayPalSaveAndSelect.FlowResult) {
        when (result) {
            is PayPalSaveAndSelect.FlowResult.Success -> {
                interactor.selectPaymentOption(
                    PayPalPaymentProfile(
                        profileId = result.savedPayPalProfile.paymentProfileId,
                        emailAddress = result.savedPayPalProfile.email
                    )
                )
            }

            PayPalSaveAndSelect.FlowResult.SaveFailed -> interactor.onAddressChanged()
            PayPalSaveAndSelect.FlowResult.SelectFailed -> interactor.onEditCard()
            PayPalSaveAndSelect.FlowResult.FailedWithUnexpectedWayPayError -> interactor.onNewCardRequested()
        }
    }

    /**
     * A stream error, as opposed to a failure result, is logged and ends in onPaymentSelected.
     */
    private fun handleSaveAndSelectPayPalError(throwable: Throwable) {
        Logger.info(TAG, "Save and select paypal payment profile failed", throwable)
        interactor.onPaymentSelected()
    }

    private fun finishSaveAndSelectPayPalRequest() {
        interactor.onDismissed()
    }

    /**
     * Results are compared with ==, so only the three listed values match; any other value does
     * nothing. Success runs onSuccess without calling clearSpinner, while both failures dismiss
     * first.
     */
    private fun handleSelectPayPalResult(
        onError: () -> Unit,
        onUnexpectedWayPayError: () -> Unit,
        onSuccess: () -> Unit,
        selectPayPalResult: PayPalProfileSelector.SelectPayPalResult
    ) {
        if (selectPayPalResult == PayPalProfileSelector.SelectPayPalResult.Failure.Error) {
            handleSelectionError(PayPal, onError)
        } else if (selectPayPalResult == PayPalProfileSelector.SelectPayPalResult.Failure.UnexpectedWayPayError) {
            clearSpinner()
            onUnexpectedWayPayError()
        } else if (selectPayPalResult == PayPalProfileSelector.SelectPayPalResult.Success) {
            onSuccess()
        }
    }

    /**
     * Mirrors handleSelectPayPalResult for the Afterpay selector's results.
     */
    private fun handleSelectAfterpayResult(
        onError: () -> Unit,
        onUnexpectedWayPayError: () -> Unit,
        onSuccess: () -> Unit,
        selectAfterpayResult: AfterpaySelector.SelectAfterpayResult
    ) {
        if (selectAfterpayResult == AfterpaySelector.SelectAfterpayResult.Failure.Error) {
            handleSelectionError(Afterpay, onError)
        } else if (selectAfterpayResult == AfterpaySelector.SelectAfterpayResult.Failure.UnexpectedWayPayError) {
            clearSpinner()
            onUnexpectedWayPayError()
        } else if (selectAfterpayResult == AfterpaySelector.SelectAfterpayResult.Success) {
            onSuccess()
        }
    }

    /**
     * Public, unlike the other handlers. It logs the PaymentMethod through its string form but not
     * the failure's cause, then dismisses before calling onError.
     */
    fun handleSelectionError(paymentMethod: PaymentMethod, onError: () -> Unit) {
        Logger.warning(TAG, "Select $paymentMethod profile failed")
        clearSpinner()
        onError()
    }

    /**
     * Same three-way branching as the PayPal and Afterpay handlers, with CardPaymentMethod named
     * in the error log.
     */
    private fun handleSelectCreditCardResult(
        onError: () -> Unit,
        onUnexpectedWayPayError: () -> Unit,
        onSuccess: () -> Unit,
        selectCardResult: CreditCardProfileSelector.SelectCreditCardResult
    ) {
        if (selectCardResult == CreditCardProfileSelector.SelectCreditCardResult.Failure.Error) {
            handleSelectionError(CardPaymentMethod, onError)
        } else if (selectCardResult == CreditCardProfileSelector.SelectCreditCardResult.Failure.UnexpectedWayPayError) {
            clearSpinner()
            onUnexpectedWayPayError()
        } else if (selectCardResult == CreditCardProfileSelector.SelectCreditCardResult.Success) {
            onSuccess()
        }
    }

    /**
     * Unlike handleSelectionError, this one logs the throwable itself.
     */
    private fun handleSetCardError(onError: () -> Unit, throwable: Throwable) {
        Logger.warning(TAG, "Set card failed", throwable)
        clearSpinner()
        onError()
    }

    /**
     * Only PayPal and credit-card profiles have a deleter here. Any other type throws, and
     * highlightPaymentMethod's chain turns that into a failure result.
     */
    private fun deleteProfileById(
        savedProfile: PaymentProfile,
        profileId: String
    ): Completable {
        return when (savedProfile) {
            is PayPalPaymentProfile -> deletePayPalProfile.deletePaymentProfile(profileId)
            is CreditCardPaymentProfile -> deletePaymentProfile.deleteProfile(profileId)
            else -> throw IllegalStateException("Unsupported payment profile $savedProfile")
        }
    }

    /**
     * Success removes the profile through deletePaymentToken. Failure.Error dismisses, logs and
     * restores the profile via selectPaymentToken. An unexpected WayPay failure dismisses, logs
     * and requests a new card instead.
     */
    private fun handleDeletePaymentResult(
        paymentProfile: PaymentProfile,
        result: InteractionResult<Unit>
    ) {
        when (result) {
            is InteractionResult.Success -> interactor.deletePaymentToken(paymentProfile)
            is InteractionResult.Failure.Error -> {
                clearSpinner()
                logDeleteProfileError(paymentProfile, result.throwable)
                interactor.selectPaymentToken(paymentProfile)
            }
            is InteractionResult.Failure.UnexpectedWayPayError -> {
                clearSpinner()
                logDeleteProfileError(paymentProfile, result.throwable)
                interactor.onNewCardRequested()
            }
        }
    }

    private fun handleDeleteCardError(
        creditCardPaymentProfile: CreditCardPaymentProfile,
        throwable: Throwable
    ) {
        clearSpinner()
        val errorWrapper =
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "delete card failed", throwable)
        Logger.info(TAG, "delete card failed", errorWrapper)
        interactor.selectPaymentToken(creditCardPaymentProfile)
    }

    /**
     * The response is not inspected; any emitted item counts as a successful delete.
     */
    private fun handleCardDeleteSuccess(
        creditCardPaymentProfile: CreditCardPaymentProfile,
        response: WFResponse<Any>
    ) {
        interactor.deletePaymentToken(creditCardPaymentProfile)
    }

    /**
     * Handles errors that SavedCardErrorMapper doesn't convert, the same way as a Failure.Error
     * result.
     */
    private fun handleDeletePaymentProfileError(
        savedProfile: PaymentProfile,
        throwable: Throwable
    ) {
        clearSpinner()
        logDeleteProfileError(savedProfile, throwable)
        interactor.selectPaymentToken(savedProfile)
    }

    /**
     * One description, built from the profile's payment method name, serves as both the log
     * message and the wrapped error's text.
     */
    private fun logDeleteProfileError(
        savedProfile: PaymentProfile,
        throwable: Throwable
    ) {
        val description = "delete ${savedProfile.paymentMethod.name} profile failed"
        Logger.info(
            TAG,
            description,
            NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                description,
                throwable
            )
        )
    }

    /**
     * Shows saved profiles first, then onboarding methods, then the tokenization provider if
     * fetching it succeeded. A failed provider result skips only that call, and showLoading always
     * runs last.
     */
    private fun handleLegacyPaymentsLoaded(
        paymentsData: Triple<List<PaymentProfile>, List<PaymentMethod>, GetTokenizationProvider.TokenizationProviderResult>
    ) {
        val (savedProfiles, onboardingItems, tokenizationProviderResult) = paymentsData
        interactor.showPaymentTokens(savedProfiles)
        interactor.showPaymentOptions(onboardingItems)
        if (tokenizationProviderResult is GetTokenizationProvider.TokenizationProviderResult.Success) {
            interactor.onTokenizationReady(tokenizationProviderResult.tokenizationProvider)
        }
        interactor.showLoading()
    }

    /**
     * Load failures are only logged. No presenter call is made here; the dismiss has already
     * happened in doOnTerminate.
     */
    private fun logLegacyPaymentsError(throwable: Throwable) {
        val error =
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Get legacy payments failed", throwable)
        Logger.info(TAG, "Get legacy payments failed", error)
    }

    private fun finishLegacyPaymentsRequest() {
        interactor.onDismissed()
    }

    private companion object {
        /**
         * Option type strings compared with PaymentOptionsFromPlatform.type. They drive both
         * filtering and profile construction.
         */
        const val SAVED_CREDIT_CARD_TYPE = "Saved_Credit_Card_Payment_Option"

        const val SAVED_PAYPAL_TYPE = "Saved_PayPal_Payment_Option"

        const val SAVED_AFTERPAY_TYPE = "Saved_Afterpay_Payment_Option"

        const val NEW_CARD_TYPE = "New_Credit_Card_Payment_Option"

        /**
         * Ids of the card methods that may appear as saved profiles. With the eligibility toggle
         * off, saved cards with other ids become onboarding methods; with it on, they are dropped.
         */
        private val supportedCreditCardPaymentMethods =
            listOf(CardPaymentMethod, WfccMastercardPaymentMethod, WfccPlccPaymentMethod, CyletraPaymentMethod)
                .map { it.id }

        private val TAG = PaymentSelectionRepository::class.java.simpleName
        /**
         * Null when the class has no package information, and passed to NetworkErrorMapper as it
         * is.
         */
        private val PACKAGE_NAME = PaymentSelectionRepository::class.java.`package`?.name
        /**
         * Combined with the secure domain by PelbeTorSecureRequest.
         */
        const val SELECT_WFIN_PATH = "/v/checkout/billing/select_eldaza_financing_payment_method"

        const val SAVE_AFTERPAY_ERROR_MESSAGE = "Save Afterpay payment profile failed"

        /**
         * Takes the holder name of the first new-card option and ignores later ones. Returns null
         * when there is no such option or it has no name.
         */
        fun List<PaymentOptionsFromPlatform>.findCardHolderName() =
            firstOrNull { it.type == NEW_CARD_TYPE }
                ?.holderName
    }

    /**
     * Result of the save and delete flows. Success carries the value, and both Failure kinds keep
     * the cause so handlers can log it while choosing different presenter calls. out T lets a
     * result typed with a subtype stand where a supertype result is expected.
     */
    sealed class InteractionResult<out T> {

        data class Success<T>(val value: T) : InteractionResult<T>()

        sealed class Failure<T> : InteractionResult<T>() {
            data class Error<T>(val throwable: Throwable) : Failure<T>()
            data class UnexpectedWayPayError<T>(val throwable: Throwable) : Failure<T>()
        }
    }
}
