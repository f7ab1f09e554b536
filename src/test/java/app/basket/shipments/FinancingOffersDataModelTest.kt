package app.basket.shipments

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FinancingOffersDataModelTest {

    private fun offer(promotionId: Int, promoCode: String = "", selected: Boolean = false) =
        FinancingOfferDataModel("text", "applied", emptyMap(), false, "", selected, promotionId, 0, promoCode)

    @Test
    fun selectOfferKeepsOneSelectionAndFallsBackToTheRewardsOffer() {
        val rewards = offer(1, selected = true)
        val promotional = offer(2)
        val majorPurchase = offer(3)
        val model = FinancingOffersDataModel(rewards, mutableListOf(promotional), mutableListOf(majorPurchase))

        model.selectOffer(majorPurchase)
        assertTrue(majorPurchase.isSelected)
        assertFalse(promotional.isSelected)
        assertFalse(rewards.isSelected)

        // An offer outside the lists clears them all; the rewards offer without a promo code is selected again
        model.selectOffer(offer(99))
        assertFalse(majorPurchase.isSelected)
        assertTrue(rewards.isSelected)

        // A rewards offer carrying a promo code is not reselected
        assertFalse(FinancingOffersDataModel.shouldSelectRewardsOffer(offer(1, "PROMO"), emptyList(), emptyList()))
    }
}
