/*
 * Builds the edit-phone-number screen as a list of bricks that the presenter requests through the
 * EditNumberView methods. Each create method builds one brick, sets its padding with the injected
 * BrickPaddingFactory and appends it to dataManager, so bricks appear in the order the calls are
 * made. clearViews and isEmpty let the presenter reset that list and check it. onAttach passes the
 * injected transaction id to the page timer.
 */
package com.eldaza.notifications.text.editnumber

import android.content.Context
import android.widget.Toast
import app.perf.metric.PerformanceScreen
import app.databinding26.config.BrickConfig
import app.databinding.DataBindingBrick as Brick
import app.databinding26.padding.BrickPaddingFactory
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick3.SimpleTextBrick
import app.ui.ids3.BrickFactory as ComponentBrickBuilder
import app.component.foundational.text.TextComponentFactory
import d.a.j3.phone.editnumber.EditNumberPresenter
import d.a.j3.phone.editnumber.EditNumberPresenterHolder
import d.a.j3.phone.editnumber.EditNumberRouter
import d.a.j3.phone.editnumber.EditNumberView
import editnumber.state.EditNumberState
import app.promo.viewmodel.TextInputViewModel
import app.core.main.BR
import app.core.resources.R
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import javax.inject.Inject

open class EditNumberFragment : RetainedPresenterFragment<
    EditNumberPresenter,
    EditNumberRouter, EditNumberPresenterHolder>(), EditNumberView {

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.EDIT_TEXT_NUMBER
    @Inject lateinit var brickPaddingFactory: BrickPaddingFactory
    var initialState: EditNumberState? = null
    @Inject lateinit var trackingInfo: TransactionToken

    /**
     * Injection must be done before this runs, or reading trackingInfo throws; if pageTimer is
     * null, no id is set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun clearViews() {
        dataManager.clear()
    }

    override fun isEmpty(): Boolean = dataManager.isEmpty

    override fun createButton(viewModel: ButtonComponent.ButtonViewModel) {
        // The button gets a default BrickConfig span and padding from three dimension resources.
        val brickBuilder = ComponentBrickBuilder(viewModel)
        brickBuilder.setSpanSize(BrickConfig())
        brickBuilder.setPadding(
            brickPaddingFactory.createPadding(
                R.dimen.eight_dp,
                R.dimen.sixteen_dp,
                R.dimen.eight_dp
            )
        )
        val buttonBrick = brickBuilder.createBrick()
        buttonBrick.addTo(dataManager)
    }

    override fun createHeader(leftAlignedTextHeaderViewModel: SimpleTextBrick) {
        // Only displayText is copied from the SimpleTextBrick, into a text model with the default
        // style.
        val textViewModel = TextComponent.TextViewModel(TextComponentFactory.defaultStyle())
        textViewModel.text = leftAlignedTextHeaderViewModel.displayText

        val brickBuilder = ComponentBrickBuilder(textViewModel)
        brickBuilder.setPadding(
            brickPaddingFactory.createPadding(
                left = R.dimen.homebase_spacing_500,
                top = R.dimen.homebase_spacing_2000,
                bottom = R.dimen.homebase_spacing_2000
            )
        )
        dataManager.addBrick(brickBuilder.createBrick())
    }

    override fun createSmsTextInput(viewModel: TextInputViewModel) {
        // Unlike the other bricks, the SMS input is built from a data-binding layout. Its
        // viewModel binding variable receives the TextInputViewModel, and it gets left and right
        // padding only.
        val brickBuilder = Brick.BrickBuilder(
            R.layout.notification_preferences_sms_enter_phone_number
        )
        brickBuilder.setVariable(
            BR.viewModel,
            viewModel
        )
        brickBuilder.setPadding(
            brickPaddingFactory.createPadding(
                left = R.dimen.eight_dp,
                right = R.dimen.eight_dp
            )
        )
        val textInputBrick = brickBuilder.build()
        textInputBrick.addTo(dataManager)
    }

    override fun createToast(message: String) {
        // Reads the fragment's context at call time, so it must be called while the fragment is
        // attached.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    companion object
}
