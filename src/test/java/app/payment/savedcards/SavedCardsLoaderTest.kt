package app.payment.savedcards

import app.calmetia.repository.onboarding.SavedCardDto
import app.calmetia.repository.onboarding.SavedCardsRepository
import com.eldaza.calmetia.paymentmethods.creditcards.BillingApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The billing API's saved cards, read by either JSON name, turned into card tokens one by one in
 * their order.
 */
class SavedCardsLoaderTest {

    private fun loaderAnswering(json: String): SavedCardsLoader {
        val cards: List<SavedCardDto> = Gson().fromJson(json, object : TypeToken<List<SavedCardDto>>() {}.type)
        return SavedCardsLoader(SavedCardsRepository(object : BillingApi {
            override val savedCards: Single<List<SavedCardDto>> = Single.just(cards)
        }))
    }

    @Test
    fun savedCardsBecomeCardTokensInOrder() {
        val tokens = loaderAnswering(
            """[{"token_id":"t1","masked_card_number":"xxxx1111","credit_card_type_id":3,"card_holder_name":"Ann",
                "payment_method_id":"1","addresses_shipped_to_previously":[5]},
               {"tokenId":"t2","maskedCardNumber":"xxxx2222","creditCardTypeId":50,"cardHolderName":"Bo",
                "paymentMethodId":"2","validAddressIds":[]}]"""
        ).loadSavedCards().blockingGet()

        assertEquals(listOf("t1", "t2"), tokens.map { it.creditCardId })
        assertEquals(listOf("xxxx1111", "xxxx2222"), tokens.map { it.cardNumberMasked })
        assertEquals(listOf(3, 50), tokens.map { it.creditCardTypeId })
        assertEquals(listOf("Ann", "Bo"), tokens.map { it.cardHolderName })
        assertEquals(listOf("1", "2"), tokens.map { it.paymentMethodId })
        assertTrue(loaderAnswering("[]").loadSavedCards().blockingGet().isEmpty())
    }
}
