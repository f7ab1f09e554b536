/*
 * Saves a card and makes it the selected payment method, choosing one of two flows by a WayPay
 * toggle read on each tokenize call. With WayPay on, card data is turned into an onboarding input
 * and onboarded as a card profile, and the profile's token id is then patched into the session.
 * Otherwise the card is saved through SaveCardRepository and then looked up with fetchSavedCards.
 * Both flows end in a SaveCardResult, which tokenize turns into one of three callbacks.
 */
package app.payment.card

import app.payment.WayPayFeatures
import app.payment.onboarding.PaymentToken
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.card.CardPaymentMethod
import d.a.p3.payment.card.CreditCardPaymentProfile
import app.calmetia.repository.PaymentSessionPatcher
import app.calmetia.repository.onboarding.OnboardingPaymentProfileUseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

/**
 * Saves a credit card
 */
internal class SaveCreditCardInteractor(
        private val saveCreditCard: SaveCardRepository,
        private val selectSavedCard: SavedCardQueryRepository,
        private val onboardPaymentProfile: OnboardingPaymentProfileUseCase,
        private val selectPaymentProfile: PaymentSessionPatcher,
        private val wayPayToggles: WayPayFeatures,
        private val networkScheduler: Scheduler,
        private val mainThreadScheduler: Scheduler
) : CardTokenizer {
    /**
     * Holds every tokenize subscription so that clear can dispose them and stop their callbacks.
     */
    private val compositeDisposable = CompositeDisposable()

    private fun selectSavedCardAfterSave(cardData: CardTokenizer.CardData,
                                         response: SaveCardRepository.SavedCardResponse):
        Single<PaymentToken.CardPaymentTokenDataModel> {

        // Expiry parts arrive as strings, so "07" becomes 7. A non-numeric value throws here
        // inside flatMap, reaches the stream as an error and ends as SaveCardFailure.Error.
        val cardTokenExpMonth = Integer.parseInt(response.cardDetails.expiryMonth)
        val cardTokenExpYear = Integer.parseInt(response.cardDetails.expiryYear)
        return selectSavedCard.fetchSavedCards(
            SavedCardQueryRepository.CreditCardInput(
                name = response.cardDetails.brand,
                token = response.id,
                holderName = cardData.cardHolderName,
                expirationMonth = cardTokenExpMonth,
                expirationYear = cardTokenExpYear,
                billingAddressId = cardData.billingAddress.addressId
            )
        )
    }

    /**
     * Called inside Single.fromCallable in saveAndSelectCard, so any exception from the callable
     * becomes a stream error.
     */
    private fun createOnboardingInput(cardData: CardTokenizer.CardData): OnboardingPaymentProfileUseCase.OnboardingInput =
        AddressRequestCallable(this, cardData).call()

    /**
     * The profile must be a CreditCardPaymentProfile with a non-null tokenId, or the cast or !!
     * throws and the flow fails. The token model is built only after the session patch completes.
     */
    private fun selectOnboardedProfile(profile: PaymentProfile): Single<PaymentToken.CardPaymentTokenDataModel> =
        selectPaymentProfile.patchProfile((profile as CreditCardPaymentProfile).tokenId!!)
            .andThen(
                Single.fromCallable {
                    PaymentToken.fromSavedProfile(profile) as PaymentToken.CardPaymentTokenDataModel
                }
            )

    private fun onboardPaymentProfile(input: OnboardingPaymentProfileUseCase.OnboardingInput): Single<PaymentProfile> = onboardPaymentProfile.onboardPaymentProfile(CardPaymentMethod, input)

    private fun saveAndSelectCard(cardData: CardTokenizer.CardData, isWayPayEnabled: Boolean): Single<SaveCardResult> = if (isWayPayEnabled) {
        Single.fromCallable { createOnboardingInput(cardData) }
            .flatMap { input -> onboardPaymentProfile(input) }
            .flatMap { profile -> selectOnboardedProfile(profile) }
            .map {
                // Typed as the base class so the map yields Single<SaveCardResult>, which lets
                // onErrorReturn supply failure subtypes.
                val success: SaveCardResult = SaveCardResult.Success(it)
                success
            }
            .onErrorReturn { throwable ->
                if (throwable is HttpException) {
                    // Only HTTP errors in the WayPay flow count as unexpected WayPay errors;
                    // anything else, such as a failed cast, becomes a plain Error.
                    SaveCardResult.SaveCardFailure.UnexpectedWayPayError(throwable)
                } else {
                    SaveCardResult.SaveCardFailure.Error(throwable)
                }
            }
    } else {
        // == FLOW WITHOUT WAYPAY ==
        val securityCode = cardData.securityCodeAlias
        val cardCreditCardAlias = cardData.creditCardNumberAlias
        val expirationDate = cardData.expirationDate
        val cardHolderName = cardData.cardHolderName
        val last4Digits = cardData.last4Digits
        val bankIdNumber = cardData.bankIdentificationNumber
        val addressId = cardData.billingAddress.addressId
        // The alias fields are passed as they come, along with the billing address id.
        val cardInput =
            SaveCardRepository.SaveCardInput(securityCode, expirationDate, cardHolderName, cardCreditCardAlias, last4Digits, bankIdNumber, addressId)

        saveCreditCard.saveCard(cardInput)
            .flatMap { response -> selectSavedCardAfterSave(cardData, response) }
            .map {
                val success: SaveCardResult = SaveCardResult.Success(it)
                success
            }
            .onErrorReturn { SaveCardResult.SaveCardFailure.Error(it) }
    }

    /**
     * Disposes pending subscriptions, so the callbacks of an in-flight tokenize do not run
     * afterwards.
     */
    override fun clear() = compositeDisposable.clear()

    /**
     * Saves and selects a credit card, through WayPay when it is enabled.
     */
    override fun tokenize(
        cardData: CardTokenizer.CardData,
        onSuccess: (PaymentToken.CardPaymentTokenDataModel) -> Unit,
        onError: (Throwable) -> Unit,
        onUnexpectedWayPayError: (Throwable) -> Unit
    ) {
        val isWayPayEnabled = wayPayToggles.isCardsWayPayEnabled()

        // The toggle lookup and the save are subscribed on networkScheduler, and results arrive on
        // mainThreadScheduler. Errors outside the SaveCardResult mapping, such as a failing toggle
        // lookup, go to onError.
        compositeDisposable.add(
            isWayPayEnabled.flatMap { isWayPay -> saveAndSelectCard(cardData, isWayPay) }
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { result ->
                        when (result) {
                            is SaveCardResult.SaveCardFailure.Error -> onError(result.throwable)
                            is SaveCardResult.SaveCardFailure.UnexpectedWayPayError -> onUnexpectedWayPayError(result.throwable)
                            is SaveCardResult.Success -> onSuccess(result.cardToken)
                        }
                    },
                    { onError(it) }
                )
        )
    }

    /**
     * A closed result set, so the when in tokenize covers Success and both failure kinds.
     */
    sealed class SaveCardResult {
        data class Success(val cardToken: PaymentToken.CardPaymentTokenDataModel) : SaveCardResult()

        sealed class SaveCardFailure : SaveCardResult() {
            data class Error(val throwable: Throwable) : SaveCardFailure()
            data class UnexpectedWayPayError(val throwable: Throwable) : SaveCardFailure()
        }
    }
}
