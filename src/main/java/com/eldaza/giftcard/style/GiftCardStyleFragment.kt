/*
 * Shows the gift card style choices as a list of bricks and acts as the view its presenter drives.
 * The presenter calls clearScreen to empty the shared dataManager, then addCard once for each
 * style, and calls showNonAvailableGiftCardErrorMessage to show a snackbar. createFragment builds
 * the fragment and sets its title, a GiftCardSelection holding the chosen image URL and delivery
 * method, the transaction id and the style listener as plain properties.
 * updateStyleWhenDeliveryMethodSelected passes a delivery method straight to the presenter.
 */
package com.eldaza.giftcard.style

import android.content.res.Resources
import android.view.View
import app.mvp.RetainedPresenterFragment
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.modules.bricks.size.DefaultSpanSize
import app.core.main.BR
import app.modules.giftcard.R
import giftcard.style.GiftCardStyleListener
import giftcard.style.GiftCardStylePresenter
import giftcard.style.GiftCardStylePresenterBase
import giftcard.style.GiftCardStyleRouter
import giftcard.style.GiftCardStyleView
import app.giftcard.style.GiftCardSelection
import app.giftcard.viewmodel.GiftCardStyleItem
import com.google.android.material.snackbar.Snackbar
import com.eldaza.brickkit.BrickDataManager
import javax.inject.Inject

open class GiftCardStyleFragment : RetainedPresenterFragment<GiftCardStylePresenter, GiftCardStyleRouter?, GiftCardStylePresenterBase?>(), GiftCardStyleView {
    /**
     * Injected before use; addCard reads it, so calling addCard before injection throws an
     * uninitialized-property error.
     */
    @Inject open lateinit var brickPaddingFactory: BrickPaddingFactory
    /**
     * Set by createFragment; stays null when the fragment is constructed any other way.
     */
    open var initialState: GiftCardSelection? = null
    open var styleSelectedListener: GiftCardStyleListener? = null

    override fun clearScreen() {
        dataManager.clear()
    }

    override fun showNonAvailableGiftCardErrorMessage() {
        // The view is read once into a local because the fragment's view is null before creation
        // and after destruction; in that case the error message is dropped, since a snackbar needs
        // a view to anchor to.
        val view = view
        if (view != null) {
            val msg: CharSequence = view.getResources().getText(R.string.giftcard_gift_card_style_digital_only_error_message)
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun addCard(giftCardStyleViewModel: GiftCardStyleItem) {
        // Each style becomes one brick with the default span size and uniform four_dp padding, and
        // its item bound to the layout's viewModel variable.
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_style_brick).apply {
            spanSize(DefaultSpanSize())
            padding(brickPaddingFactory.uniformPadding(R.dimen.four_dp))
            addViewModel(BR.viewModel, giftCardStyleViewModel)
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        // Bricks are appended, so cards appear in call order, and calling addCard again without
        // clearScreen adds duplicates.
        brick.addTo(dataManager)
    }

    /**
     * This screen does not request a new transaction id.
     *
     */
    override fun requiresGenerateNewTransactionId(): Boolean {
        return false
    }

    open fun updateStyleWhenDeliveryMethodSelected(selectedDeliveryMethod: Int) {
        // The delivery method value is handed over unchanged as the selected position.
        presenter.setSelectedPosition(selectedDeliveryMethod)
    }

    companion object {
        fun createFragment(selectedImageUrl: String, transactionId: String, selectedDeliveryMethod: Int, resources: Resources?, styleSelectedListener: GiftCardStyleListener): GiftCardStyleFragment {
            val fragment = GiftCardStyleFragment()
            // Without resources the title is left unset.
            resources?.let {
                fragment.title = it.getString(R.string.giftcard_choose_a_design)
            }
            val model = GiftCardSelection()
            model.selectedImageUrl = selectedImageUrl
            model.selectedDeliveryMethod = selectedDeliveryMethod
            fragment.initialState = model
            fragment.transactionId = transactionId
            fragment.styleSelectedListener = styleSelectedListener
            return fragment
        }
    }
}
