/*
 * Fetches saved cards from the repository and maps each one with asCreditCardDataModel inside the
 * returned Single, keeping order and count; an empty list stays empty.
 */
package app.payment.savedcards

import app.calmetia.repository.onboarding.SavedCardsRepository
import app.payment.onboarding.PaymentToken
import io.reactivex.Single

open class SavedCardsLoader internal constructor(
    private val getSavedCards: SavedCardsRepository
) {
    open fun loadSavedCards(): Single<List<PaymentToken.CardPaymentTokenDataModel>> {
        return getSavedCards.getSavedCardList()
            .map {
                it.map { savedCard ->
                    savedCard.asCreditCardDataModel()
                }
            }
    }
}
