package app.calmetia.repository.onboarding

import com.eldaza.calmetia.paymentmethods.creditcards.BillingApi
import l2.b.v

/**
 * Reads saved cards from the billing API and converts them with asSavedCards.
 */
internal class SavedCardsRepository(private val billingApi: BillingApi ) {
    fun getSavedCardList(): v<List<SavedCard>> {
        return billingApi.savedCards
                .p { it.asSavedCards() }
    }
}
