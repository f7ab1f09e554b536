/*
 * Connects AmountInteractorImpl to the list view. Construction registers the presenter with the
 * interactor. attachView passes on the router and loads amounts only when the view is empty, so
 * reattaching a populated view adds no duplicates. showAmounts wraps each amount in an item whose
 * selection callback sends that same amount back to the interactor. While no view is attached,
 * showAmounts does nothing.
 */
package d.a.giftcard.amount

import giftcard.amount.GiftCardAmountItem
import giftcard.checkout.model.GiftCardAmountDataModel

class AmountPresenterImpl constructor(private val interactor: AmountInteractor) : AmountView {

    private var view: AmountListView? = null

    /**
     * Every call casts the interactor, so any implementation other than AmountInteractorImpl
     * throws ClassCastException here.
     */
    init {
        (interactor as AmountInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: AmountListView, router: AmountRouter) {
        this.view = view
        (interactor as AmountInteractorImpl).setRouter(router)
        if (view.isEmpty()) {
            (interactor as AmountInteractorImpl).loadAmounts()
        }
    }

    override fun detachView() {
        view = null
        (interactor as AmountInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {}

    override fun showAmounts(amounts: List<GiftCardAmountDataModel>) {
        view?.apply {
            amounts.forEach { amount ->
                addAmount(GiftCardAmountItem(amount, object : GiftCardAmountItem.Interactions {
                    override fun onAmountSelected() {
                        (interactor as AmountInteractorImpl).selectAmount(amount)
                    }
                }))
            }
        }
    }
}
