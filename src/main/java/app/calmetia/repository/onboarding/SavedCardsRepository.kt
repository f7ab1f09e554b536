/*
 * Loads the saved cards from the billing API and converts them with the shared
 * PaymentMethodItemMapper instance.
 */
package app.calmetia.repository.onboarding

import com.eldaza.calmetia.paymentmethods.creditcards.BillingApi
import io.reactivex.Single

internal class SavedCardsRepository(private val billingApi: BillingApi ) {
    fun getSavedCardList(): Single<List<SavedCard>> {
        return billingApi.savedCards
                .map(PaymentMethodItemMapper.INSTANCE)
    }
}
