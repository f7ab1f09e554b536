/*
 * Holds the gift card checkout model and turns view events into model edits, router navigation and
 * repository calls. On construction it registers itself with the repository. After that,
 * setPresenter, setRouter and bindOptions wire in the other parts. Setters and dialog callbacks
 * edit the model in place. isAddingToCart is set when an add-to-cart starts and is cleared on
 * error, dismiss or cancel.
 */
package app.giftcard.viper

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import d.a.giftcard.amount.AmountSelectedListener
import giftcard.deliverymethod.DeliveryMethodSelectedListener
import giftcard.style.GiftCardStyleListener
import app.giftcard.style.GiftCardStyle
import giftcard.checkout.model.DeliveryMethodDataModel
import giftcard.checkout.model.GiftCardAmountDataModel
import giftcard.checkout.model.GiftCardCheckoutDataModel
import app.login.email.EmailChangeListener
import com.eldaza.giftcard.viper.GiftCardRepository
import java.util.Calendar

/**
 * Interactor used in handling business logic for Gift Card MVP.
 */
class GiftCardInteractor(private val repository: GiftCardViewProvider,
                         private val customerProvider: CustomerStore,
                         private val loginStateProvider: LoginStateProvider,
                         private val basketHelper: BasketRepository,
                         private val deliveryMethodSelectedListener: DeliveryMethodSelectedListener) : GiftCardOptionsView {

    /**
     * Set only by bindOptions. Any method that reads it before then throws
     * UninitializedPropertyAccessException; refreshOptions avoids this by checking isInitialized.
     */
    private lateinit var giftCardOptions: GiftCardCheckoutDataModel
    /**
     * Must be set through setPresenter before bindOptions or refreshOptions runs.
     */
    private lateinit var presenter: GiftCardOptionsPresenter
    /**
     * Nullable so onViewDestroyed can drop it. Every router call uses ?. and does nothing while it
     * is null.
     */
    private var router: GiftCardRouter? = null

    init {
        // Throws ClassCastException unless the provider is a GiftCardRepository, which later
        // methods also assume.
        repository as GiftCardRepository
        repository.bindView(this)
    }

    override fun openGiftCardOptions() {
        router?.showOptions(giftCardOptions)
    }

    override fun validateBasketState() {
        basketHelper.checkLoggedOutCartEnabled() { isLoggedOutCartEnabled ->
            if (!(isLoggedOutCartEnabled && !loginStateProvider.isLoggedIn())) {
                giftCardOptions.run {
                    // Only valid inputs start the add. isAddingToCart is raised before the
                    // repository call and stays true until showError, onDismiss or onCancel resets
                    // it.
                    if (validateInputs()) {
                        isAddingToCart = true
                        (repository as GiftCardRepository).addToCart(giftCardOptions)
                    }
                }
            } else {
                // After login, fill in a missing sender name and validate again
                router?.showLoginPrompt(object : EmailChangeListener {
                    override fun onEmailChanged(newEmail: String) {
                        if (giftCardOptions.senderName.isEmpty()) {
                            giftCardOptions.senderName = customerProvider.customer.fullName
                        }
                        // Re-entering checks the login state again, so the add proceeds once the
                        // user is logged in.
                        validateBasketState()
                    }
                })
            }
        }
    }

    override fun openMessageEditor() {
        router?.openDeliveryDate(giftCardOptions)
    }

    override fun openStyleSelector() {
        router?.openStyleDialog(giftCardOptions, object : GiftCardStyleListener {
            override fun onStyleSelected(style: GiftCardStyle) {
                selectStyle(style)
            }
        })
    }

    override fun openAmountSelector() {
        router?.openAmountDialog(giftCardOptions, object : AmountSelectedListener {
            override fun onAmountSelected(giftCardAmountDataModel: GiftCardAmountDataModel) {
                giftCardOptions.selectAmount(giftCardAmountDataModel)
            }
        })
    }

    override fun setPresenter(basePresenter: GiftCardOptionsPresenter) {
        this.presenter = basePresenter
    }

    override fun setRouter(router: GiftCardRouter?) {
        this.router = router
    }

    override fun selectStyle(style: GiftCardStyle) {
        // Only the style's imageIndex reaches the model; its URL and digitalOnly flag are not
        // passed on.
        giftCardOptions.selectImage(style.imageIndex)
    }

    override fun bindOptions(giftCardOptions: GiftCardCheckoutDataModel) {
        // Assigned first so that later interactor methods can read it; the presenter then receives
        // the same instance.
        this.giftCardOptions = giftCardOptions
        presenter.bindOptions(giftCardOptions)
    }

    override fun presentOptions() {
        presenter.showStyles(giftCardOptions)
    }

    override fun showError(message: String) {
        giftCardOptions.isAddingToCart = false
        router?.showErrorDialog(message)
    }

    override fun openDeliveryMethodSelector() {
        router?.openDeliveryMethodDialog(giftCardOptions, object : DeliveryMethodSelectedListener {
            override fun onDeliveryMethodSelected(deliveryMethodDataModel: DeliveryMethodDataModel?) {
                // The !! throws NullPointerException if the dialog delivers null. The model is
                // updated before the injected listener is told.
                giftCardOptions.selectDeliveryMethod(deliveryMethodDataModel!!)
                deliveryMethodSelectedListener.onDeliveryMethodSelected(deliveryMethodDataModel)
            }
        })
    }

    override fun onDismiss() {
        giftCardOptions.isAddingToCart = false
        router?.close()
    }

    override fun onCancel() {
        giftCardOptions.isAddingToCart = false
        router?.showCancelDialog()
    }

    override fun destroy() {
        (repository as GiftCardRepository).clear()
    }

    override fun setRecipientName(recipientName: String) {
        giftCardOptions.recipientName = recipientName
    }

    override fun setRecipientEmail(recipientEmail: String) {
        giftCardOptions.recipientEmail = recipientEmail
    }

    override fun setSenderName(senderName: String) {
        giftCardOptions.senderName = senderName
    }

    override fun setDeliveryDate(calendar: Calendar) {
        giftCardOptions.emailSendDate = calendar
    }

    override fun openCheckout() {
        router?.openCheckoutPage(giftCardOptions)
    }

    override fun refreshOptions() {
        // Rebinds the presenter when a model already exists. Otherwise it asks the repository to
        // load one, and the field stays unset until bindOptions runs.
        if (this::giftCardOptions.isInitialized) {
            presenter.bindOptions(giftCardOptions)
        } else {
            (repository as GiftCardRepository).loadGiftCardOptions()
        }
    }

    override fun setPersonalMessage(personalMessage: String) {
        giftCardOptions.personalizedMessage = personalMessage
    }

    // Back navigation needs nothing from the interactor; the router closes the screen.
    override fun onBackNavigation() {}

    override fun onViewDestroyed() {
        // Only the router is dropped; the model and presenter are kept, so refreshOptions can
        // rebind them later.
        router = null
    }

    companion object {

        private val TAG = GiftCardInteractor::class.java.simpleName
    }
}
