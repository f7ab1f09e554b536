/*
 * Lists gift card delivery methods. The retained presenter adds each DeliveryMethodItem through
 * addDeliveryMethod, which binds it into a padded delivery-method brick on the inherited
 * dataManager. The presenter can also call showDisableDeliveryMethodErrorMessage to show a long
 * snackbar with the digital-only error.
 */
package com.eldaza.giftcard.selectdeliverymethod

import android.content.Context
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import app.mvp.RetainedPresenterFragment
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.binding2.JalvoRia
import shared.app.giftcard.Dimens
import shared.app.giftcard.Layouts
import shared.app.giftcard.Strings
import giftcard.checkout.model.DeliveryMethodDataModel
import giftcard.deliverymethod.DeliveryMethodPresenter
import giftcard.deliverymethod.DeliveryMethodPresenterBase
import giftcard.deliverymethod.DeliveryMethodRouter
import giftcard.deliverymethod.DeliveryMethodSelectedListener
import giftcard.deliverymethod.DeliveryMethodView
import giftcard.deliverymethod.item.DeliveryMethodItem

open class SelectDeliveryMethodFragment : RetainedPresenterFragment<DeliveryMethodPresenter, DeliveryMethodRouter, DeliveryMethodPresenterBase>(), DeliveryMethodView {

    @Inject
    open lateinit var brickPaddingFactory: BrickPaddingFactory

    open lateinit var deliveryMethods: List<DeliveryMethodDataModel>
    open lateinit var deliveryMethodSelectedListener: DeliveryMethodSelectedListener
    /**
     * Unlike the lateinit fields above, this flag is false until something sets it, so reading it
     * early never throws.
     */
    open var digitalOnlyDelivery: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        title = resources.getString(Strings.giftcard_delivery_method)
    }

    override fun addDeliveryMethod(deliveryMethodViewModel: DeliveryMethodItem) {
        Brick2.BrickBuilder(Layouts.giftcard_delivery_method).apply {
            addPadding(brickPaddingFactory.build(Dimens.four_dp, Dimens.eight_dp))
            add(JalvoRia.viewModel, deliveryMethodViewModel)
        }.build().addTo(dataManager)
    }

    /**
     * Shows a snackbar telling the user that the selected delivery method is only available
     * for digital delivery, if the view exists.
     */
    override fun showDisableDeliveryMethodErrorMessage() {
        // The safe call skips the snackbar when view is null. Snackbar.make searches upward from
        // this view for a parent to attach to. The message is read through the view's own
        // resources.
        view?.run { Snackbar.make(this, this.resources.getText(Strings.giftcard_delivery_method_digital_only_error_message), Snackbar.LENGTH_LONG).show() }
    }

    companion object
}
