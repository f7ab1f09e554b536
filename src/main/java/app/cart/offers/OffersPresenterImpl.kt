/*
 * Builds view models from basket data models and delivers them to a CartView, queuing deliveries
 * while no view is attached. It also routes taps from those view models back to the interactor.
 * The view models get this presenter, or lambdas that call interactor, as their action target.
 * Each user action therefore flows from view model to presenter, OffersInteractor and repository,
 * then back through a show method. interactor must be set before any tap arrives.
 */
package app.cart.offers

import android.content.res.Resources
import app.cart.basket.CartStrings
import app.basket.shipments.BasketGiftCertificateDataModel
import app.basket.shipments.OrderTotalsDataModel
import app.basket.shipments.PromoActionDataModel
import app.basket.shipments.PromotionDataModel
import app.basket.shipments.TitleAndActionDataModel
import app.cart.viewmodels.ActionTextItem
import app.cart.viewmodels.PromotionViewModel
import app.cart.viewmodels.StoreCreditPresenter
import app.price.PriceFormatter
import java.math.BigDecimal

open class OffersPresenterImpl(
    private val priceFormatter: PriceFormatter,
    private val resources: Resources
) : OffersPresenter,
    PromotionViewModel.PromotionInteractions,
    StoreCreditPresenter.StoreCreditInteractions {

    /**
     * Null between detachView and the next attachView; updates made in that window wait in
     * pendingViewActions.
     */
    private var view: CartView? = null
    
    lateinit var interactor: OffersInteractor

    /**
     * Queued actions run in arrival order when a view attaches and are not deduplicated, so two
     * showStoreCredit calls made while detached both run, the later one last.
     */
    private val pendingViewActions = mutableListOf<(CartView) -> Unit>()


    override fun showOrderSummary(
        orderTotalsDataModel: OrderTotalsDataModel,
        promotionDataModel: PromotionDataModel?,
        giftCardDataModels: List<BasketGiftCertificateDataModel>) {
        // The view model is built at once even with no view, so it captures the data as it is now;
        // only its delivery may be deferred.
        val promotionViewModel = PromotionViewModel(
            orderTotalsDataModel,
            promotionDataModel,
            giftCardDataModels,
            priceFormatter,
            resources,
            this)

        runWhenViewIsAvailable {
            it.updatePromotionInputField(promotionViewModel)
        }
    }

    override fun showStoreCredit(dataModel: PromoActionDataModel) {
        val viewModel = StoreCreditPresenter(dataModel, resources, this)
        runWhenViewIsAvailable {
            it.updateStoreCredit(viewModel)
        }
    }

    override fun onApply() {
        interactor.applyStoreCredit()
    }

    override fun onRemove() {
        interactor.removeStoreCredit()
    }


    override fun applyPromotion(promotionCode: String) {
        interactor.applyPromotionCode(promotionCode)
    }

    override fun removeGiftCertificate(id: String) {
        interactor.removeGiftCard(id)
    }

    override fun removePromotion(promotionId: String) {
        interactor.removePromotion(promotionId)
    }

    override fun onPromotionCodeFocused() {
        interactor.onInfoClick()
    }

    override fun dismissKeyboard() {
        runWhenViewIsAvailable {
            it.dismissKeyboard()
        }
    }

    override fun showEmployeeDiscount(dataModel: TitleAndActionDataModel) {
        val title = resources.getString(CartStrings.employee_discount)
        // The click lambda reads interactor when it is tapped, not when the item is built.
        val viewModel = ActionTextItem(
            title,
            resources,
            { interactor.toggleEmployeeDiscount() },
            dataModel
        )
        runWhenViewIsAvailable { it.updateEmployeeDiscount(viewModel) }
    }

    override fun showMyRewards(dataModel: TitleAndActionDataModel, remainingBalance: BigDecimal) {
        // The store credit balance passed in by OffersInteractorImpl.refreshMyRewards is formatted
        // and inserted into the rewards string that becomes the item's text.
        val formattedPrice = priceFormatter.formatPriceWithFraction(remainingBalance)
        val myRewardsRemainingDescription =
            resources.getString(CartStrings.cart_my_rewards_remaining_format, formattedPrice)
        val viewModel = ActionTextItem(
            myRewardsRemainingDescription,
            resources,
            { interactor.toggleMyRewards() },
            dataModel
        )
        runWhenViewIsAvailable {
            it.updateMyRewards(viewModel)
        }
    }

    /**
     * Replays every action queued while detached, in order, then empties the queue so none runs
     * twice.
     */
    fun attachView(view: CartView) {
        this.view = view
        pendingViewActions.forEach {
            it(view)
        }
        pendingViewActions.clear()

    }

    /**
     * Queued actions are kept; show calls made after this queue up until the next attachView.
     */
    fun detachView() {
        this.view = null
    }

    // Runs the action now if a view is attached, otherwise queues it until attachView.
    fun runWhenViewIsAvailable(l: (CartView) -> Unit) {
        // Copies the field to a local once, so the null check and the call use the same view.
        val view = this.view
        if (view != null) {
            l(view)
        } else {
            pendingViewActions.add(l)
        }
    }
}
