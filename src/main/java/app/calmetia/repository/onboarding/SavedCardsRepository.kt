package app.calmetia.repository.onboarding

import com.eldaza.calmetia.paymentmethods.creditcards.BillingApi
import io.reactivex.Single as v

/**
 * Reads saved cards from the billing API and converts them with asSavedCards.
 */
internal class SavedCardsRepository(private val billingApi: BillingApi ) {
    fun getSavedCardList(): v<List<SavedCard>> {
        return billingApi.savedCards
                .map(PaymentMethodItemMapper.INSTANCE)
    }
}
