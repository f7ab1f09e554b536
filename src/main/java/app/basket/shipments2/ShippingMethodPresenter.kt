/*
 * Fills the shipping method screen with bricks from interactor data. At construction it registers
 * itself with the interactor. On the first attach, when the view is empty, it adds one
 * DeliveryOptionBrick per shipping option, then at most one fee notice. A later attach to a view
 * that still has bricks adds nothing and only reports back navigation. Detaching tells the
 * interactor first, then clears the bricks, so the next attach builds them again.
 */
package app.basket.shipments2

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.BackNavigable
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.textcomponent.style.SpacedTextStyle
import app.ui.ids3.BrickFactory
import io.reactivex.disposables.CompositeDisposable

/**
 * The shippingMethodPresenter is responsible for populating the view.
 */
class ShippingMethodPresenter(private val interactor: ShippingMethodView,
                              private val brickPaddingFactory: BrickPaddingFactory,
                              private val resources: Resources
) : ViperPresenter<ShippingBrickContainer, ShippingMethodRouter> {

    private var view: ShippingBrickContainer? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        // Runs before attachView, so the interactor can reach the presenter as soon as it exists.
        interactor.setPresenter(this)
    }

    override fun attachView(view: ShippingBrickContainer, router: ShippingMethodRouter) {
        this.view = view
        // The router is passed on to the interactor on every attach, including ones that add no
        // bricks.
        interactor.setRouter(router)

        if (view.isEmpty()) {
            var hasSurchargeOption = false

            // A null option list acts as empty, so the view gets no option bricks and no fee
            // notice.
            for (shippingOption in interactor.shippingOptions.orEmpty()) {
                val deliveryOptionBrick = DeliveryOptionBrick(DeliveryOptionViewModel(ShippingOptionItem(shippingOption,
                        interactor.basketShipSpeedId,
                        interactor.selectedShipSpeedId),
                        interactor),
                        brickPaddingFactory)
                view.addBrick(deliveryOptionBrick)

                // An option with an estimate but no formatted upgrade cost triggers the fee
                // notice; one match is enough.
                if (shippingOption.upgradeCostFormatted.isEmpty() && shippingOption.shippingOptionEstimate.isNotEmpty()) {
                    hasSurchargeOption = true
                }
            }

            // The fee notice is added once, after all option bricks, so it shows below them.
            if (hasSurchargeOption) {
                val shippingFeeTextComponent = TextComponentFactory
                        .createTextComponent(
                                SpacedTextStyle(
                                        FontAttributes(
                                                TextColor.FontColor.MutedLabelFontColor,
                                                TextStyle.Size1000,
                                                FontStyle.Regular)))
                shippingFeeTextComponent.text = resources.getText(R.string.shipping_method_fee_applies_message_north_america)
                val shippingFeeTextBrick = BrickFactory(shippingFeeTextComponent)
                shippingFeeTextBrick.setPadding((brickPaddingFactory.createUniformPadding(R.dimen.sixteen_dp)))
                view.addBrick(shippingFeeTextBrick.createBrick())
            }
        } else {
            // Bricks already exist here, so only back navigation is reported.
            if (view.isNavigatingBack()) {
                interactor.onBackNavigation()
            }
        }
    }

    override fun detachView() {
        // The interactor is told before the bricks are cleared and the view reference is dropped.
        interactor.onViewDestroyed()
        view?.clear()
        view = null
    }

    override fun destroy() {
        // Disposes the composite disposable, which cannot be reused after that.
        compositeDisposable.dispose()
    }

    companion object {
        private val TAG = "d.a.h5.s"
    }

}
