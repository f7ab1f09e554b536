/*
 * Hands the injected amount list to the presenter and reports a chosen amount to the listener
 * before navigating back. The presenter is lateinit, so setPresenter must run before loadAmounts.
 * The router is optional and is cleared in onViewDestroyed, so a selection made after that still
 * notifies the listener but skips navigation.
 */
package d.a.giftcard.amount

import giftcard.checkout.model.GiftCardAmountDataModel
import dagger.Lazy

class AmountInteractorImpl constructor(
    private val amounts: Lazy<List<GiftCardAmountDataModel>>,
    private val amountSelectedListener: Lazy<AmountSelectedListener>) : AmountInteractor {

    private lateinit var presenter: AmountView

    private var router: AmountRouter? = null

    override fun setPresenter(presenter: AmountView) {
        this.presenter = presenter
    }

    override fun setRouter(router: AmountRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    /**
     * Back navigation needs no work here; the router is released in onViewDestroyed.
     */
    override fun onBackNavigation() {}

    fun loadAmounts() {
        presenter.showAmounts(amounts.get()!!)
    }

    fun selectAmount(giftCardAmountDataModel: GiftCardAmountDataModel) {
        // The listener is notified before goBack, so it sees the choice before the screen closes.
        amountSelectedListener.get()!!.onAmountSelected(giftCardAmountDataModel)
        router?.apply { goBack() }
    }
}
