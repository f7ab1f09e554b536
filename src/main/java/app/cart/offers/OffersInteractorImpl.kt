/*
 * Turns cart offer actions into repository calls and tracking events, and after each change
 * re-reads basket state and pushes fresh data models to the presenter. Control runs from a
 * presenter tap through an override here to an OffersRepository call with lambdas. Those lambdas
 * then notify the OffersListener and call the matching refresh method, which feeds
 * OffersPresenter. Both listener and presenter are shared, late-initialised state: presenter must
 * be assigned and attach called before any action or refresh runs.
 */
package app.cart.offers

import app.cart.basket.CartStrings
import app.basket.shipments.PromoActionDataModel
import app.basket.shipments.TitleAndActionDataModel
import app.cart.checkout.CheckoutStateListener

open class OffersInteractorImpl(
    private val repository: OffersRepository,
    private val tracker: OffersTracker
) : OffersInteractor {

    /**
     * Set only by attach; a repository callback that touches it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OffersListener

    /**
     * Must be assigned from outside before any refresh method or applyPromotionCode runs, since
     * each of them calls it.
     */
    lateinit var presenter: OffersPresenter

    interface OffersListener : CheckoutStateListener {
        fun onSuccess()
        fun onEmployeeDiscountChanged()
        fun showErrorDialog(messageId: Int)
    }

    /**
     * Passes the same listener on to the repository, so checkout state changes raised by the
     * repository reach the object that gets this class's success and error notices.
     */
    fun attach(out: OffersListener) {
        this.listener = out
        repository.setListener(out)
    }

    /**
     * Re-reads totals, the manual promotion and the gift certificates that are not store credit,
     * and hands all three over together so the summary is rebuilt in one pass.
     */
    fun refreshBasket() {
        presenter.showOrderSummary(
            repository.getOrderTotals(),
            repository.getManualPromotion(),
            repository.getNonStoreCreditGiftCertificates())
    }

    fun refreshStoreCredit() {
        val basket = repository.getBasketProperties()
        // Nothing is pushed when the basket has no store credit, so the view keeps whatever store
        // credit item it last received.
        if (basket.hasStoreCredit()) {
            val dataModel = PromoActionDataModel(basket)
            presenter.showStoreCredit(dataModel)
        }
    }

    fun refreshEmployeeDiscount() {
        // Pushes an update only while the repository reports the employee discount as applied;
        // otherwise the view is left as it was.
        if (repository.isEmployeeDiscountApplied()) {
            val dataModel = TitleAndActionDataModel(repository.isStoreCreditApplied())
            presenter.showEmployeeDiscount(dataModel)
        }
    }

    fun refreshMyRewards() {
        val rewards = repository.getRewards()
        // Shown only for a positive balance; a null rewards model, or a balance of 0.0 or less,
        // sends nothing to the presenter.
        if (rewards != null && rewards.currentBalance > 0.0) {
            val dataModel = TitleAndActionDataModel(repository.hasRewardsApplied())
            val storeCreditBalance = repository.getStoreCreditBalance()
            presenter.showMyRewards(dataModel, storeCreditBalance)
        }
    }

    /**
     * Tracks the removal before the request is sent; on completion the listener is notified first
     * and then the summary is rebuilt.
     */
    override fun removePromotion(promotionId: String) {
        tracker.trackBasketPromoRemove(promotionId)
        repository.removePromotion(promotionId) {
            listener.onSuccess()
            refreshBasket()
        }
    }

    override fun removeGiftCard(giftCardId: String) {
        repository.removeGiftCard(giftCardId) {
            listener.onSuccess()
            refreshBasket()
        }
    }

    override fun applyPromotionCode(promotionCode: String) {
        presenter.dismissKeyboard()
        // Only one manual promotion may be on the basket. With one already present, the code is
        // rejected locally: no request is sent and no submit event is tracked.
        if (repository.getManualPromotion() == null) {
            tracker.trackBasketPromoApplySubmit(promotionCode)
            repository.applyPromotion(
                promotionCode,
                {
                    tracker.trackBasketPromoApplySuccess(promotionCode)
                    listener.onSuccess()
                    refreshBasket()
                },
                {
                    tracker.trackBasketPromoApplyFailure(promotionCode)
                    listener.showErrorDialog(CartStrings.cart_promotion_code_error_message)
                })
        } else {
            listener.showErrorDialog(CartStrings.double_promotion_code_error)
        }
    }

    /**
     * The submit event is tracked after the repository call returns, so a repository that
     * completes synchronously logs success or failure before submit.
     */
    override fun applyStoreCredit() {
        repository.applyStoreCredit({
            tracker.trackApplyStoreCreditSuccess()
            listener.onSuccess()
            refreshStoreCredit()
        }) {
            tracker.trackApplyStoreCreditFailure()
        }
        tracker.trackApplyStoreCreditSubmit()
    }

    override fun removeStoreCredit() {
        repository.removeStoreCredit({
            tracker.trackRemoveScGcSuccess()
            listener.onSuccess()
            refreshStoreCredit()
        }) {
            tracker.trackRemoveScGcFailure()
        }
        tracker.trackRemoveScGcSubmit()
    }

    /**
     * The direction is chosen from the repository's current rewards state. Removal takes only a
     * success lambda and tracks no events.
     */
    override fun toggleMyRewards() {
        if (!repository.hasRewardsApplied()) {
            tracker.trackBasketRewardsApplyTap()
            repository.applyMyRewards({
                tracker.trackBasketRewardsApplySuccess()
                listener.onSuccess()
                refreshMyRewards()
            }) {
                tracker.trackBasketRewardsApplyFailure()
            }
        } else {
            repository.removeMyRewards {
                listener.onSuccess()
                refreshMyRewards()
            }
        }
    }

    /**
     * Both branches notify onEmployeeDiscountChanged before onSuccess, then refresh the employee
     * discount item.
     */
    override fun toggleEmployeeDiscount() {
        if (!repository.isStoreCreditApplied()) {
            repository.applyEmployeeDiscount {
                listener.onEmployeeDiscountChanged()
                listener.onSuccess()
                refreshEmployeeDiscount()
            }
        } else {
            repository.removeEmployeeDiscount {
                listener.onEmployeeDiscountChanged()
                listener.onSuccess()
                refreshEmployeeDiscount()
            }
        }
    }

    override fun onInfoClick() {
        tracker.trackOpenBasketPromo()
    }

    /**
     * Delegates entirely to the repository; the listener and presenter references stay set.
     */
    override fun clear() {
        repository.clear()
    }
}
