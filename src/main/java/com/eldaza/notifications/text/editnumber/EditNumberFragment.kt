package com.eldaza.notifications.text.editnumber

import android.content.Context
import android.widget.Toast
import app.perf.metric.PerformanceScreen
import com.app.brick.config.BrickConfig
import com.app.brick.core.Brick
import com.app.brick.padding.BrickPaddingFactory
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick3.SimpleTextBrick
import com.app.component.brick.ComponentBrickBuilder
import com.app.component.text.type.TextA
import d.a.j3.phone.editnumber.EditNumberPresenter
import d.a.j3.phone.editnumber.EditNumberPresenterHolder
import d.a.j3.phone.editnumber.EditNumberRouter
import d.a.j3.phone.editnumber.EditNumberView
import editnumber.state.EditNumberState
import app.promo.viewmodel.TextInputViewModel
import com.app.res.BR
import com.app.res.R
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import javax.inject.Inject

/**
 * Screen for editing the SMS notification phone number. The presenter decides which header, input,
 * button and toast this view shows, through the EditNumberView callbacks.
 */
open class EditNumberFragment : RetainedPresenterFragment<
    EditNumberPresenter,
    EditNumberRouter, EditNumberPresenterHolder>(), EditNumberView {

    override val screenName: PerformanceScreen
        get() = PerformanceScreen.EDIT_TEXT_NUMBER
    @Inject lateinit var brickPaddingFactory: BrickPaddingFactory
    var initialState: EditNumberState? = null
    @Inject lateinit var trackingInfo: TransactionToken

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gives the page timer the same transaction id as tracking, so both share one transaction.
        // Skipped when there is no timer.
        pageTimer?.transactionId = trackingInfo.transactionId
    }

    override fun clearViews() {
        dataManager.h()
    }

    override fun createButton(viewModel: ButtonComponent.ViewModel) {
        val brickBuilder = ComponentBrickBuilder(viewModel)
        brickBuilder.setConfig(BrickConfig())
        brickBuilder.setPadding(
            brickPaddingFactory.createPadding(
                R.dimen.eight_dp,
                R.dimen.sixteen_dp,
                R.dimen.eight_dp
            )
        )
        val buttonBrick = brickBuilder.build()
        buttonBrick.addTo(dataManager)
    }

    override fun createHeader(leftAlignedTextHeaderViewModel: SimpleTextBrick) {
        val textViewModel = TextComponent.ViewModel(TextA)
        textViewModel.setText(leftAlignedTextHeaderViewModel.getDisplayText())

        val brickBuilder = ComponentBrickBuilder(textViewModel)
        // Header is start-aligned, with large equal spacing above and below.
        brickBuilder.setPadding(
            brickPaddingFactory.createPadding(
                start = R.dimen.homebase_spacing_500,
                top = R.dimen.homebase_spacing_2000,
                bottom = R.dimen.homebase_spacing_2000
            )
        )
        dataManager.f(brickBuilder.build())
    }

    override fun createSmsTextInput(viewModel: TextInputViewModel) {
        val brickBuilder = Brick.BrickBuilder(
            R.layout.notification_preferences_sms_enter_phone_number
        )
        // Binds to the layout's data-binding variable "viewModel"; the layout must declare a
        // variable with that name.
        brickBuilder.setVariable(
            BR.viewModel,
            viewModel
        )
        brickBuilder.setPadding(
            brickPaddingFactory.createPadding(
                start = R.dimen.eight_dp,
                end = R.dimen.eight_dp
            )
        )
        val textInputBrick = brickBuilder.build()
        textInputBrick.addTo(dataManager)
    }

    override fun createToast(message: String) {
        // LENGTH_LONG keeps longer messages on screen.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    companion object
}
