package app.cyletra.offer

import android.app.Application
import app.financing.offers.MessageOffer
import app.financing.offers.Offer
import app.financing.offers.OfferBundle
import app.financing.offers.PlanOffer
import app.financing.offers.PromoOffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The financing offers at checkout: which request the continue tap sends for the offer the customer
 * picked (a plan by its id, a promotion by its code, a message offer removing a plan that was
 * applied), and that an unchanged choice only goes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CyletraBenefitsInteractorImplTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name != "trackEvent" && method.name != "bindView") {
                calls.add(method.name + (args?.joinToString(",", "(", ")") ?: ""))
            }
            null
        } as T

    /** A fresh set of the checkout's offers: two plans, a promotion and no financing. */
    private class Offers {
        val sixMonths = PlanOffer("6 months", emptyMap(), emptyMap(), 4, emptyList())
        val twelveMonths = PlanOffer("12 months", emptyMap(), emptyMap(), 2, emptyList())
        val promo = PromoOffer("First order", emptyMap(), emptyMap(), "WELCOME10", emptyList())
        val noFinancing = MessageOffer("Pay in full", emptyMap(), emptyMap(), emptyList())
    }

    /** The modal's interactor over [offers], with [selected] applied to the basket when it opens. */
    private fun interactor(offers: Offers, selected: Offer?): CyletraBenefitsInteractorImpl {
        selected?.setSelected(true)
        val bundle = OfferBundle("Offers", listOf(offers.promo),
            listOf(offers.sixMonths, offers.twelveMonths, offers.noFinancing), null, emptyList())
        return CyletraBenefitsInteractorImpl(bundle, recorder(), recorder()).apply { setRouter(recorder()) }
    }

    @Test
    fun continueSendsTheRequestOfTheNewlyPickedOffer() {
        Offers().let { offers ->
            interactor(offers, selected = null).apply {
                onOfferSelected(offers.twelveMonths)
                onContinueClicked()
            }
        }
        Offers().let { offers ->
            interactor(offers, selected = offers.sixMonths).apply {
                onOfferSelected(offers.promo)
                onContinueClicked()
            }
        }
        Offers().let { offers ->
            interactor(offers, selected = offers.sixMonths).apply {
                onOfferSelected(offers.noFinancing)
                onContinueClicked()
            }
        }

        assertEquals(listOf("selectFinancingPlan(2)", "openRewardsTerms(WELCOME10)", "removeFinancingOffer"), calls)
    }

    @Test
    fun anUnchangedOrPlanlessChoiceOnlyGoesBack() {
        val offers = Offers()
        interactor(offers, selected = offers.sixMonths).apply {
            onOfferSelected(offers.twelveMonths)
            onOfferSelected(offers.sixMonths)
            onContinueClicked()
        }
        Offers().let { fresh ->
            interactor(fresh, selected = null).apply {
                onOfferSelected(fresh.noFinancing)
                onContinueClicked()
            }
        }

        assertEquals(listOf("navigateBack", "navigateBack"), calls)
        // Picking another offer clears the one picked before.
        assertEquals(listOf(true, false), listOf(offers.sixMonths.isSelected, offers.twelveMonths.isSelected))
    }
}
