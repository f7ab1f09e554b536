/*
 * Publishes two gift-card list rows, redeem and buy, as LiveData and forwards their clicks to the
 * GiftCardsInteractor. Both LiveData start empty. populateGiftCards fills them with fresh row
 * models whose click listeners call the private click handlers. Data-binding listeners are kept in
 * a PropertyChangeRegistry.
 */
package account.ui

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import app.core.di.util.providers.createLazy
import app.core.identity.R
import account.giftcards.GiftCardsInteractor
import app.ui.delegate.ListItemFactory
import app.ui.delegate.ListItemViewModel
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GiftCardViewModel(
    private val interactions: GiftCardsInteractor,
    private val resources: Resources
) : ViewModel(), Observable {

    private val callbacks = PropertyChangeRegistry()

    /**
     * These delegated properties must stay declared above the public LiveData vals, which read
     * them during construction. Reordering them would read a delegate that is not yet initialized.
     */
    private val redeemAGiftCardViewModelMutable: MutableLiveData<ListItemViewModel.DefaultViewModel> by createLazy(
        LiveDataFactory.REDEEM_FACTORY
    )
    private val buyAGiftCardViewModelMutable: MutableLiveData<ListItemViewModel.DefaultViewModel> by createLazy(
        LiveDataFactory.BUY_FACTORY
    )

    val redeemAGiftCardViewModel: LiveData<ListItemViewModel.DefaultViewModel> = redeemAGiftCardViewModelMutable
    val buyAGiftCardViewModel: LiveData<ListItemViewModel.DefaultViewModel> = buyAGiftCardViewModelMutable

    /**
     * The clicked view is ignored. Both handlers only forward to the interactor.
     */
    private fun onBuyClicked(view: View) = interactions.onBuyGiftCardClicked()
    private fun onRedeemClicked(view: View) = interactions.onRedeemGiftCardClicked()

    /**
     * Both companion instances behave the same way: each invoke returns a new empty
     * MutableLiveData, so redeem and buy get separate holders.
     */
    private class LiveDataFactory : () -> MutableLiveData<ListItemViewModel.DefaultViewModel> {

        companion object {
            val BUY_FACTORY = LiveDataFactory()
            val REDEEM_FACTORY = LiveDataFactory()
        }

        override fun invoke() = MutableLiveData<ListItemViewModel.DefaultViewModel>()
    }

    /**
     * Replaces both row models on every call, and setValue must run on the main thread. Until the
     * first call, observers of the public LiveData receive no row.
     */
    fun populateGiftCards() {
        redeemAGiftCardViewModelMutable.setValue(ListItemFactory.createDefaultViewModel().apply {
            setPrimaryText(resources.getString(R.string.account_redeem_a_giftcard_header_text))
            dividerVisibility = View.GONE
            listItemClickListener = View.OnClickListener(::onRedeemClicked)
        })

        buyAGiftCardViewModelMutable.setValue(ListItemFactory.createDefaultViewModel().apply {
            setPrimaryText(resources.getString(R.string.account_buy_a_gift_card))
            dividerVisibility = View.GONE
            listItemClickListener = View.OnClickListener(::onBuyClicked)
        })
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
