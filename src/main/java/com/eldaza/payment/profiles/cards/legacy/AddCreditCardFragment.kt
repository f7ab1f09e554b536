/*
 * Credit card entry form. The retained presenter drives it through CreditCardFormUi by calling the
 * add methods, and each call wraps a component view model in a brick and adds it to the
 * dataManager. onCreateView binds that manager to the form's RecyclerView, so bricks show in the
 * order the presenter adds them. Keyboard, back press and loading indicator requests come from the
 * presenter and are routed to the fragment manager, presenter or layout views. trackingInfo and
 * brickPaddingFactory are lateinit and must be assigned before attach and before the card number
 * is added.
 */
package com.eldaza.payment.profiles.cards.legacy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.core.bricks.size.BrickSpanSizeMedium
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.ui.ids3.BrickFactory
import app.payment.LayoutIds
import app.payment.PaymentDimenResources
import app.core.payment.R
import app.payment.ViewAttributes
import app.payment.card.BillingAddressViewHolder
import app.payment.card.TokenizationListener
import app.payment.cards.legacy.CreditCardFormNavigation
import app.payment.cards.legacy.CreditCardFormPresenter
import app.payment.cards.legacy.CreditCardFormUi
import app.payment.cards.legacy.CreditCardFormView
import app.payments.creditcardform.BillingAddressInput
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.ar.util.HelperUtils
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

internal open class AddCreditCardFragment : RetainedPresenterFragment<CreditCardFormView, CreditCardFormNavigation, CreditCardFormPresenter>(),
        CreditCardFormUi, ScribeTrackerProvider {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var scribeTracker: TrackablePage

    internal open var listener: TokenizationListener? = null
    internal open var initialState: BillingAddressInput? = null

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.CREDITCARD_FORM

    internal open lateinit var brickPaddingFactory: BrickPaddingFactory
    /**
     * onAttach reads this property, so it must be set before the fragment is attached.
     */
    open lateinit var trackingInfo: TransactionToken

    override fun requiresGenerateNewTransactionId() = false

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(LayoutIds.payments_fragment_addcreditcard, container, false)
        val bricksRecyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view_main)
        // The manager is bound here, before any brick is added, so bricks added later land in this
        // RecyclerView.
        dataManager.setRecyclerView(bricksRecyclerView)
        pageTimer?.watchRootViewLayout(bricksRecyclerView)

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs at attach, before the view exists, so the page timer already has the
        // transaction id when watchRootViewLayout is called in onCreateView.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun addCreditCardNumber(creditCardNumber: TextInputComponent.TextInputViewModel) {
        // Of the four padding dimensions, only the second is sixteen_dp and the rest are no_dp.
        BrickFactory(creditCardNumber)
            .setPadding(
                brickPaddingFactory.fromDimens(
                    PaymentDimenResources.no_dp,
                    PaymentDimenResources.sixteen_dp,
                    PaymentDimenResources.no_dp,
                    PaymentDimenResources.no_dp
                )
            )
            .createBrick()
            .addTo(dataManager)
    }

    /**
     * The CVV and expiration fields use BrickSpanSizeMedium. The name and save button bricks keep
     * the default span.
     */
    override fun addCvv(securityCode: TextInputComponent.TextInputViewModel) {
        BrickFactory(securityCode)
            .setSpanSize(BrickSpanSizeMedium())
            .createBrick()
            .addTo(dataManager)
    }

    override fun addExpiration(expirationDate: TextInputComponent.TextInputViewModel) {
        BrickFactory(expirationDate)
            .setSpanSize(BrickSpanSizeMedium())
            .createBrick()
            .addTo(dataManager)
    }

    override fun addNameOnCard(creditCardName: TextInputComponent.TextInputViewModel) {
        BrickFactory(creditCardName)
            .createBrick()
            .addTo(dataManager)
    }

    override fun addSaveButton(saveCardButton: ButtonComponent.ButtonViewModel) {
        BrickFactory(saveCardButton)
            .createBrick()
            .addTo(dataManager)
    }

    override fun hideKeyboard() {
        // Does nothing when eldazaFragmentManager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun showKeyboard() {
        eldazaFragmentManager?.showKeyboard()
    }

    override fun handleBackPress(): Boolean {
        // The Boolean returned by the presenter is passed back unchanged.
        return presenter.handleBackPress()
    }

    override fun addSelectedAddress(viewModel: BillingAddressViewHolder) {
        // HelperUtils configures the builder before the view model is bound and the brick is
        // built.
        val builder = DataBindingBrick.Builder(LayoutIds.payments_billing_address_change)
        HelperUtils.addDefaultComponent(builder)
        // The billing address holder is bound under the viewModel variable of the
        // payments_billing_address_change layout.
        builder.addBindingVariable(ViewAttributes.viewModel, viewModel)
        builder.build()
            .addTo(dataManager)
    }

    override fun hideSoftKeyboard() {
        // This does the same as hideKeyboard, calling the fragment manager's hideKeyboard and
        // doing nothing when the manager is null.
        eldazaFragmentManager?.hideKeyboard()
    }

    /**
     * Call this only while the fragment's view exists and contains loading_indicator_container,
     * because the result is cast to a non-null LinearLayout.
     */
    override fun showLoadingIndicator() {
        (view?.findViewById<LinearLayout>(R.id.loading_indicator_container) as LinearLayout)
            .visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        (view?.findViewById<LinearLayout>(R.id.loading_indicator_container) as LinearLayout)
            .visibility = View.GONE
    }

    /**
     * The empty companion object gives companion extension functions a target.
     */
    companion object
}
