/*
 * Shows the buy-a-gift-card form as a column of bricks that the presenter fills through the
 * GiftCardFormView methods. Each add method wraps one item in its layout brick, gives it padding
 * and appends it to the shared dataManager, so the order on screen is the order of the presenter's
 * calls. onAttach takes the title, transaction id and initial state from the arguments written by
 * newInstance. Picking a date runs through an activity-scoped DatePickerViewModel: showDatePicker
 * stores the listener there and opens the dialog, and onViewCreated observes the result and hands
 * it to that stored listener. Style picks go to the presenter, and the delivery method listener
 * comes lazily from a GiftCardTwoPanelFragment parent, or is null without one.
 */
package com.eldaza.giftcard.viper

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.mvp.RetainedPresenterFragment
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.Spacing.Spacing1000
import app.core.main.BR
import app.binding2.GiftCardTwoPanelFragment
import app.modules.giftcard.R
import giftcard.deliverymethod.DeliveryMethodSelectedListener
import app.giftcard.viper.GiftCardFormView
import app.giftcard.viper.GiftCardOptionsPresenter
import app.giftcard.viper.GiftCardPresenterWrapper
import app.giftcard.viper.GiftCardRouter
import giftcard.checkout.model.RegistrySearchDataModel
import app.giftcard.options.GiftCardAddButtonItem
import app.giftcard.options.GiftCardBuyButtonsItem
import app.giftcard.options.GiftCardContinueItem
import app.giftcard.options.GiftCardDoneButtonItem
import app.giftcard.options.GiftCardEmailInputItem
import app.giftcard.options.GiftCardTabletHiddenItem as GiftCardImageItem
import app.giftcard.options.GiftCardMessageCounterItem
import app.giftcard.options.GiftCardMessageInputItem
import app.giftcard.options.GiftCardNameInputItem
import app.giftcard.options.GiftCardOptionsItem
import app.giftcard.options.GiftCardSimpleButtonItem
import app.giftcard.options.GiftCardSingleButtonItem
import giftcard.style.GiftCardStyleListener
import app.giftcard.style.GiftCardStyle
import app.datepicker.DatePickerDialogFragment
import app.datepicker.DatePickerViewModel
import com.eldaza.brickkit.BrickDataManager
import java.util.Calendar
import javax.inject.Inject

internal open class GiftCardFragment : RetainedPresenterFragment<GiftCardOptionsPresenter, GiftCardRouter?, GiftCardPresenterWrapper?>(), GiftCardFormView {

    /**
     * Scoped to the activity, so the date picker dialog and this fragment reach the same instance;
     * it carries both the pending listener and the picked result.
     */
    val resultViewModel: DatePickerViewModel by activityViewModels()

    @Inject
    open lateinit var brickPaddingFactory: BrickPaddingFactory

    open var initialState: RegistrySearchDataModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resources are read only after super.onAttach, once the fragment has a context.
        val resources = resources
        title = resources.getString(R.string.giftcard_buy_a_gift_card)
        // Null when there are no arguments or the key is absent; newInstance never writes this
        // key.
        transactionId = arguments?.getString(TRANSACTION_ID)
        val arg = arguments?.get(INITIAL_STATE)
        // Only an argument of type RegistrySearchDataModel replaces initialState; anything else,
        // or a missing key, leaves the current value untouched.
        val initialState = if (arg is RegistrySearchDataModel) arg else null
        if (initialState != null) {
            this.initialState = initialState
        }
    }

    override fun onPause() {
        // Hides the keyboard before pausing, and is skipped when no fragment manager is attached.
        if (eldazaFragmentManager != null) {
            eldazaFragmentManager!!.hideKeyboard()
        }
        super.onPause()
    }

    /**
     * GiftCardImageItem is an import alias for GiftCardTabletHiddenItem.
     */
    override fun addGiftCardImage(giftCardImageViewModel: GiftCardImageItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_image_label_clickable_brick).apply {
            // Symmetric padding is built from two_dp and no_dp, unlike the uniform padding used by
            // the input bricks.
            padding(brickPaddingFactory.symmetricPadding(R.dimen.two_dp, R.dimen.no_dp))
            addViewModel(BR.viewModel, giftCardImageViewModel)
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addDeliveryMethod(deliveryMethodsViewModel: GiftCardBuyButtonsItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_delivery_method).apply {
            // Spacing1000 is a design token; its resId supplies the second padding dimension.
            padding(brickPaddingFactory.symmetricPadding(R.dimen.four_dp, Spacing1000.resId))
            addViewModel(BR.viewModel, deliveryMethodsViewModel)
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addSenderName(senderNameViewModel: GiftCardEmailInputItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_sender_name).apply {
            addViewModel(BR.viewModel, senderNameViewModel)
            padding(brickPaddingFactory.uniformPadding(Spacing1000.resId))
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addRecipientName(recipientNameViewModel: GiftCardNameInputItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_recipient_name).apply {
            addViewModel(BR.viewModel, recipientNameViewModel)
            padding(brickPaddingFactory.uniformPadding(Spacing1000.resId))
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addAmount(giftCardAmountsViewModel: GiftCardDoneButtonItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_amount).apply {
            padding(brickPaddingFactory.symmetricPadding(R.dimen.four_dp, Spacing1000.resId))
            addViewModel(BR.viewModel, giftCardAmountsViewModel)
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addRecipientEmail(recipientEmailViewModel: GiftCardMessageInputItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_recipient_email).apply {
            addViewModel(BR.viewModel, recipientEmailViewModel)
            padding(brickPaddingFactory.uniformPadding(Spacing1000.resId))
        }.build()
        // Only this brick and the send-date brick call onChange before being added to the data
        // manager.
        brick.onChange()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addEmailSendDate(emailSendDateViewModel: GiftCardSingleButtonItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_email_send_date).apply {
            padding(brickPaddingFactory.symmetricPadding(R.dimen.four_dp, Spacing1000.resId))
            addViewModel(BR.viewModel, emailSendDateViewModel)
        }.build()
        // Same onChange call as the recipient email brick.
        brick.onChange()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addPersonalMessage(personalMessageViewModel: GiftCardMessageCounterItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_personal_message).apply {
            addViewModel(BR.viewModel, personalMessageViewModel)
            padding(brickPaddingFactory.uniformPadding(Spacing1000.resId))
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addATCBrick(giftCardAddToCartViewModel: GiftCardAddButtonItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_add_to_cart).apply {
            addViewModel(BR.viewModel, giftCardAddToCartViewModel)
            padding(brickPaddingFactory.uniformPadding(Spacing1000.resId))
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addPromoBanner(promoBannerViewModel: GiftCardOptionsItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_promo_banner).apply {
            // No padding is set here, unlike most other bricks; the terms brick is the only other
            // one without it.
            addViewModel(BR.viewModel, promoBannerViewModel)
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addFrequentlyAskedQuestions(frequentlyAskedQuestionsViewModel: GiftCardSimpleButtonItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_faq_link).apply {
            padding(brickPaddingFactory.uniformPadding(Spacing1000.resId))
            addViewModel(BR.viewModel, frequentlyAskedQuestionsViewModel)
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun addTermsAndConditions(termsAndConditionsViewModel: GiftCardContinueItem) {
        val brick: Brick2 = Brick2.Builder(R.layout.giftcard_gift_card_terms_and_conditions_link).apply {
            addViewModel(BR.viewModel, termsAndConditionsViewModel)
        }.build()
        val dataManager: BrickDataManager = this.dataManager
        brick.addTo(dataManager)
    }

    override fun showDatePicker(calendar: Calendar, datePickerListener: DatePickerDialogFragment.DateListener) {
        // The listener is stored in the shared view model rather than given to the dialog, so the
        // result reaches it through the LiveData observed in onViewCreated.
        resultViewModel.datePickerListener = datePickerListener
        // Nothing is shown when the fragment manager is null, and the listener stays stored
        // anyway.
        eldazaFragmentManager?.showConfirmDialog(
            DatePickerDialogFragment.create(
                /* year = */
                calendar.get(Calendar.YEAR),
                /* month = */
                calendar.get(Calendar.MONTH),
                /* day = */
                calendar.get(Calendar.DAY_OF_MONTH),
                true
            ),
            PICKER_TAG
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed; LiveData hands its latest value to a new observer, so a result already
        // present is forwarded again when the view is recreated.
        resultViewModel.result.observe(viewLifecycleOwner) {
            // Does nothing when no listener has been stored.
            resultViewModel.datePickerListener?.onDateSelected(it.year, it.month, it.day)
        }
    }

    /**
     * The listener that will be used when the user selects a delivery method option.
     *
     */
    open val deliveryMethodSelectedListener: DeliveryMethodSelectedListener? by lazy {
        (parentFragment as? GiftCardTwoPanelFragment)?.deliveryMethodSelectedListener
    }

    /**
     * The listener that will be used when the user selects a gift card style option.
     *
     */
    open val styleSelectedListener: GiftCardStyleListener = object : GiftCardStyleListener {
        override fun onStyleSelected(style: GiftCardStyle) {
            // When the presenter is null the picked style is dropped.
            presenter?.onStyleSelected(style)
        }
    }

    companion object {
        /**
         * Argument keys, read back in onAttach.
         */
        private const val INITIAL_STATE = "initialState"
        private const val TRANSACTION_ID = "transactionId"
        private const val PICKER_TAG = "picker_tag"
        fun newInstance(): GiftCardFragment {
            val fragment = GiftCardFragment()
            val bundle = Bundle()
            // Always stores a fixed default model, so onAttach finds one and sets initialState for
            // every fragment made here.
            bundle.putParcelable(INITIAL_STATE, RegistrySearchDataModel(0, "", ""))
            fragment.arguments = bundle
            return fragment
        }
    }
}
