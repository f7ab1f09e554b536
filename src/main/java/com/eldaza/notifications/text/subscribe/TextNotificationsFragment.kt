/*
 * Renders the text-notification subscription screen as a list of bricks held in dataManager, as
 * the TextNotificationsUiView implementation whose create methods are called from outside. Most
 * create methods take a view model from the caller, wrap it in a data-binding layout or a
 * BrickFactory with fixed padding, and add the resulting brick to dataManager. clearViews empties
 * that list. The button and action text have their click listeners wrapped so that the keyboard is
 * hidden before the caller's action runs. onAttach ties the page timer to the injected transaction
 * id, and createToast shows messages directly rather than as bricks.
 */
package com.eldaza.notifications.text.subscribe

import android.content.Context
import android.widget.Toast
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick3.CountViewModel
import app.brick3.SimpleTextBrick
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import d.a.j3.phone.model.LoadingDataModel
import app.notifications.text.repository.TextNotificationsPresenterHolder
import app.notifications.text.repository.TextNotificationsRouter
import app.notifications.text.repository.TextNotificationsUiView
import app.notifications.text.repository.TextNotificationsView
import app.promo.viewmodel.ActionViewModel
import app.promo.viewmodel.PromoBannerViewModel
import app.promo.viewmodel.TextInputViewModel
import app.perf.metric.PerformanceScreen
import app.core.main.BR
import app.core.resources.R
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.text.TextComponent
import javax.inject.Inject

class TextNotificationsFragment : RetainedPresenterFragment<TextNotificationsView, TextNotificationsRouter, TextNotificationsPresenterHolder>(),
    TextNotificationsUiView {
    @Inject lateinit var brickPaddingFactory: BrickPaddingFactory
    @Inject lateinit var trackingInfo: TransactionToken

    /**
     * Empties dataManager, removing every brick the create methods have added.
     */
    override fun clearViews() {
        dataManager.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // trackingInfo is lateinit, so it must already be injected when this runs or the read
        // throws UninitializedPropertyAccessException; if pageTimer is null, no id is set.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.TEXT_NOTIFICATIONS

    /**
     * Copies only displayText from the given brick into a default-style text view model, then adds
     * it with large spacing, with the bottom set explicitly to homebase_spacing_2000.
     */
    override fun createHeader(leftAlignedTextHeaderViewModel: SimpleTextBrick) {
        val textViewModel = TextComponent.TextViewModel(TextComponentFactory.defaultStyle())
        textViewModel.text = leftAlignedTextHeaderViewModel.displayText
        val brickFactory = BrickFactory(textViewModel)
        brickFactory.setPadding(brickPaddingFactory.createPaddingWithDefaults(R.dimen.homebase_spacing_500, R.dimen.homebase_spacing_2000,
            bottom = R.dimen.homebase_spacing_2000))
        dataManager.addBrick(brickFactory.createBrick())
    }

    override fun createSubHeader(viewModel: CountViewModel) {
        // Only the first padding value and the bottom are given; the other sides fall back to the
        // defaults of createPaddingWithDefaults.
        val builder = DataBindingBrick.BrickBuilder(R.layout.notification_preferences_sms_subheader_text)
                .setPadding(brickPaddingFactory.createPaddingWithDefaults(R.dimen.eight_dp, bottom = R.dimen.sixteen_dp))
                .addBindingVariable(BR.viewModel, viewModel)
        builder.build().addTo(dataManager)
    }

    override fun createSupportedCarrierText(viewModel: CountViewModel) {
        // Uses the same layout as createTextRateDisclaimerText; the two differ only in padding,
        // here three positional values.
        val builder = DataBindingBrick.BrickBuilder(R.layout.notification_preferences_sms_disclaimer_text)
                .addBindingVariable(BR.viewModel, viewModel)
                .setPadding(brickPaddingFactory.createPaddingWithDefaults(R.dimen.eight_dp, R.dimen.eight_dp, R.dimen.eight_dp))
        builder.build().addTo(dataManager)
    }

    override fun createActionText(viewModel: ActionTextViewModel) {
        // The current listener is read before it is replaced, because reading it after
        // setClickListener would return the wrapper, and a click would call itself endlessly.
        val endAdornmentClickListener = viewModel.clickListener

        // Hide the keyboard before running the original click action
        viewModel.setClickListener({
            eldazaFragmentManager?.hideKeyboard()
            // The original listener may be null, in which case a click only hides the keyboard.
            endAdornmentClickListener?.invoke(it)
        })
        val brickFactory = BrickFactory(viewModel)
        // apply returns brickFactory itself, so setPadding acts on the same factory that just
        // received the span config.
        brickFactory.apply { setSpanSize(BrickConfig()) }
                .setPadding(brickPaddingFactory.createPadding(R.dimen.eight_dp, R.dimen.four_dp, R.dimen.eight_dp, R.dimen.eight_dp))
        brickFactory.createBrick().addTo(dataManager)
    }

    override fun createDisclaimerText(viewModel: CountViewModel) {
        val builder = DataBindingBrick.BrickBuilder(R.layout.notification_preferences_sms_terms_disclaimer)
                .setPadding(brickPaddingFactory.createPaddingWithDefaults(R.dimen.eight_dp,
                    bottom = R.dimen.eight_dp))
                .addBindingVariable(BR.viewModel, viewModel)
        builder.build().addTo(dataManager)
    }

    override fun createTextRateDisclaimerText(viewModel: CountViewModel) {
        // Shares the disclaimer layout with createSupportedCarrierText, but sets the right side by
        // name instead of passing three positional values.
        val builder = DataBindingBrick.BrickBuilder(R.layout.notification_preferences_sms_disclaimer_text)
                .addBindingVariable(BR.viewModel, viewModel)
                .setPadding(brickPaddingFactory.createPaddingWithDefaults(R.dimen.eight_dp,
                     right = R.dimen.eight_dp))
        builder.build().addTo(dataManager)
    }

    override fun createSmsTextInput(viewModel: TextInputViewModel) {
        val builder = DataBindingBrick.BrickBuilder(R.layout.notification_preferences_sms_enter_phone_number)
                .addBindingVariable(BR.viewModel, viewModel)
                .setPadding(brickPaddingFactory.createPaddingWithDefaults(R.dimen.eight_dp, right = R.dimen.eight_dp,
                    bottom = R.dimen.eight_dp))
        builder.build().addTo(dataManager)
    }

    override fun createButton(viewModel: ButtonViewModel) {
        // Captured before replacement for the same reason as in createActionText; this listener is
        // non-null, so invoke is called without a null check.
        val endAdornmentClickListener = viewModel.getButtonClickListener()

        // Hide the keyboard before running the original click action
        viewModel.setButtonClickListener {
            eldazaFragmentManager?.hideKeyboard()
            endAdornmentClickListener.invoke()
        }
        val brickFactory = BrickFactory(viewModel)
        // Uses the same span config and padding values as the action text brick.
        brickFactory.apply { setSpanSize(BrickConfig()) }
                .setPadding(brickPaddingFactory.createPadding(R.dimen.eight_dp, R.dimen.four_dp, R.dimen.eight_dp, R.dimen.eight_dp))
        brickFactory.createBrick().addTo(dataManager)
    }

    override fun createProgressBar() {
        // Takes no view model from the caller; it binds a new PromoBannerViewModel wrapping
        // LoadingDataModel(true), with every padding value left at its default.
        val builder = DataBindingBrick.BrickBuilder(R.layout.notification_preferences_sms_progress_bar)
                .addBindingVariable(BR.viewModel, PromoBannerViewModel(LoadingDataModel(true)))
                .setPadding(brickPaddingFactory.createPaddingWithDefaults())
        builder.build().addTo(dataManager)
    }

    override fun createTermsText(viewModel: ActionViewModel) {
        // Binds an ActionViewModel rather than a CountViewModel, with twelve_dp bottom padding.
        val builder = DataBindingBrick.BrickBuilder(R.layout.notification_preferences_sms_terms_and_conditions)
                .setPadding(brickPaddingFactory.createPaddingWithDefaults(R.dimen.eight_dp,
                    bottom = R.dimen.twelve_dp))
                .addBindingVariable(BR.viewModel, viewModel)
        builder.build().addTo(dataManager)
    }

    override fun createToast(toastMessage: String) {
        // The toast is shown with LENGTH_LONG outside dataManager, so clearViews does not remove
        // it.
        Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show()
    }

    companion object
}
