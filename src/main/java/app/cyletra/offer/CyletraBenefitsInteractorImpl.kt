/*
 * Holds the offer selection for the benefits screen and turns user actions into tracking events,
 * repository calls and navigation. The presenter registers itself here, and each router attach
 * binds the repository and pushes the offer bundle back to the presenter. Taps on offers only move
 * the selected flag. The continue action then compares the current choice with the one flagged at
 * construction to decide what to ask the repository for.
 */
package app.cyletra.offer

import app.cyletra.callback.FlowCallback
import app.financing.offers.MessageOffer
import app.financing.offers.Offer
import app.financing.offers.OfferBundle
import app.financing.offers.OfferType
import app.financing.offers.PlanOffer
import app.financing.offers.PromoOffer

class CyletraBenefitsInteractorImpl internal constructor(
    private var cyletraBenefitsDataModel: OfferBundle?,
    private val repository: CyletraBenefitsRepository,
    private val tracker: CyletraBenefitsTracker
) : CyletraBenefitsInteractor {

    private var presenter: CyletraBenefitsPresenter? = null
    private var router: CyletraBenefitsRouter? = null
    private var listener: FlowCallback? = null
    /**
     * Computed once at construction as the first offer flagged selected, or null if the bundle is
     * null or none is flagged. Later setSelected calls don't move it, so it stays the baseline for
     * onContinueClicked.
     */
    private val previouslySelectedOffer: Offer? = cyletraBenefitsDataModel?.getAllOffers()?.find { it.isSelected }
    private var currentOfferSelection: Offer? = null

    override fun onBackClicked() {
        router?.navigateBack()
    }

    override fun setPresenter(presenter: CyletraBenefitsPresenter) {
        this.presenter = presenter
    }

    /**
     * Every attach rebinds the repository and view model, then keeps the current selection, which
     * starts as the offer that was flagged at construction.
     */
    override fun setRouter(router: CyletraBenefitsRouter) {
        this.router = router
        repository.bindView(this)
        presenter?.bindViewModel(cyletraBenefitsDataModel)
        currentOfferSelection = currentOfferSelection ?: previouslySelectedOffer
    }

    override fun setListener(flowCallback: FlowCallback?) {
        listener = flowCallback
    }

    /**
     * Only the three listed offer types send an event; a null or other type goes straight to the
     * URL.
     */
    override fun onUrlClicked(url: String, offerType: OfferType?) {
        when (offerType) {
            OfferType.PROMO_OFFER -> {
                tracker.trackEvent("CYLETRA_FIRST_ORDER_PROMO_DETAILS")
            }
            OfferType.REWARD_OFFER -> {
                tracker.trackEvent("CYLETRA_REWARDS_TERMS_DETAILS")
            }
            OfferType.FINANCING_OFFER -> {
                tracker.trackEvent("CYLETRA_SPECIAL_FINANCE_DETAILS")
            }
            else -> Unit
        }
        router?.navigateToUrl(url)
    }

    /**
     * Drops the router so later navigation calls do nothing, and clears the repository; presenter,
     * listener and selection survive for the next attach.
     */
    override fun onViewDestroyed() {
        router = null
        repository.clear()
    }

    override fun onCloseClicked() {
        presenter?.showLoading()
        listener?.onComplete()
        router?.navigateBack()
    }

    override fun onDetailsHidden() {
        presenter?.showContent()
    }

    /**
     * Choosing the offer that is already current, by equality, changes nothing; otherwise the old
     * one is unflagged before the new one is flagged.
     */
    override fun onOfferSelected(dataModel: Offer) {
        if (dataModel != currentOfferSelection) {
            currentOfferSelection?.setSelected(false)
            dataModel.setSelected(true)
            currentOfferSelection = dataModel
        }
    }

    /**
     * Branches are tried in order, so an empty or unchanged selection just goes back with no
     * event. Example: the bundle started with a PlanOffer flagged and the user picks a
     * MessageOffer, so the event is tracked and removeFinancingOffer runs; had the start not been
     * a PlanOffer, the screen would only go back.
     */
    override fun onContinueClicked() {
        when {
            currentOfferSelection == null || currentOfferSelection == previouslySelectedOffer -> router?.navigateBack()
            currentOfferSelection is PromoOffer -> {
                tracker.trackEvent("CYLETRA_REWARDS_TERMS_BUTTON")
                // The cast repeats the type check because a mutable property cannot be smart-cast.
                repository.openRewardsTerms((currentOfferSelection as PromoOffer).code)
            }
            currentOfferSelection is MessageOffer -> {
                tracker.trackEvent("CYLETRA_REWARDS_TERMS_BUTTON")
                if(previouslySelectedOffer is PlanOffer) {
                    repository.removeFinancingOffer()
                } else {
                    router?.navigateBack()
                }
            }
            currentOfferSelection is PlanOffer -> {
                // Plan ids 4 and 2 each send their own event; any other id sends none but still
                // reaches selectFinancingPlan.
                when {
                    (currentOfferSelection as PlanOffer).planId == SIX_MONTHS_PLAN_ID -> tracker.trackEvent("CYLETRA_6MO_FIN")
                    (currentOfferSelection as PlanOffer).planId == TWELVE_MONTHS_PLAN_ID -> tracker.trackEvent("CYLETRA_12MO_FIN")
                }
                repository.selectFinancingPlan((currentOfferSelection as PlanOffer).planId)
            }
            else -> Unit
        }
    }

    private companion object {
        const val SIX_MONTHS_PLAN_ID = 4
        const val TWELVE_MONTHS_PLAN_ID = 2
    }
}
