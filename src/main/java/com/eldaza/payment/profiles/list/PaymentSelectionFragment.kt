/*
 * Shows the list of payment methods. The presenter drives the list through the view callbacks,
 * which wrap view models into bricks and pass them to a PaymentSelectionUpdater found in the
 * inflated layout. newInstance sets the transaction id, title and a PaymentSelectionInput before
 * the fragment is attached. onCreateView must run before any loading-indicator or list call,
 * because it fills the lateinit fields those calls use. The options menu shows Done or Edit
 * depending on presenter state and is rebuilt after each finishUpdate, and a financing disclosure
 * with a tappable learn-more link is drawn from a stored FinancingDataModel.
 */
package com.eldaza.payment.profiles.list

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import app.mvp.RetainedPresenterFragment
import app.modules.bricks.models.ViewModelBrick as Brick
import app.databinding26.padding.BrickPaddingFactory
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.FontStyle.Regular
import app.cyletra.callback.FlowCallback
import app.financing.offers.OfferBundle
import app.locale.LocaleManager
import com.eldaza.models.responses.WFAddress
import com.eldaza.calmetia.ui.CalmetiaUnmanagedPaymentSelectionView
import app.calmetia.ui.PaymentSelectionUpdater
import app.payment.CommonStrings
import com.eldaza.payments.ElementIds
import app.payment.LayoutIds
import app.payment.MenuIds
import app.payment.PaymentDimenResources
import app.payment.ViewAttributes
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import payment.selection.AddCardInteractor
import payment.selection.AddCardPresenterFactory
import payment.selection.OnboardingView
import payment.selection.PaymentMethodsListener
import payment.selection.PaymentMethodsRouter
import payment.selection.PaymentMethodsView
import payment.selection.PaymentSelectionInput
import com.eldaza.payments.profiles.selection.SpacerViewModel
import app.payment.onboarding.model.FinancingDataModel
import payments.options.ActionRowViewModel
import payments.options.PaymentMethodViewModel
import payments.options.PaymentOptionViewModel
import app.payment.onboarding.PaymentToken
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.ui.components.extensions.resolveColor
import com.eldaza.eldaza.wftracking.influx.PageTimer

/**
 * Payment selection screen that shows the available payment methods.
 */
class PaymentSelectionFragment :
    RetainedPresenterFragment<PaymentMethodsView, PaymentMethodsRouter, AddCardPresenterFactory>(),
    OnboardingView,
    ScribeTrackerProvider {

    /**
     * Required by ScribeTrackerProvider; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var scribeTracker: TrackablePage

    /**
     * Set in onCreateView by casting the payment methods view; every list method here forwards to
     * it, so none may run before the view is created.
     */
    lateinit var paymentSelectionContent: PaymentSelectionUpdater
    /**
     * Also set in onCreateView; the show and hide methods only switch it between VISIBLE and GONE.
     */
    private lateinit var loadingIndicatorContainer: View
    /**
     * Built by newInstance from the order, address and payment arguments; stays null if the
     * fragment is made some other way.
     */
    var input: PaymentSelectionInput? = null
    var listener: AddCardInteractor? = null
    lateinit var tracker: PaymentMethodsListener
    /**
     * Read only when the disclosure link is tapped, to derive the country subdomain.
     */
    lateinit var localeManager: LocaleManager
    /**
     * Used by addOnboardingItemsHeader to build the spacer padding.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    var cyletraListener: FlowCallback? = null
    var cyletraBenefitsDataModel: OfferBundle? = null

    /**
     * Answers false to the base class; the id assigned in newInstance is the one passed to
     * pageTimer in onCreateView.
     */
    override fun requiresGenerateNewTransactionId(): Boolean = false

    /**
     * Looked up in onCreateView; while it is null, addWFINDisclosure stores the model but draws
     * nothing.
     */
    private var wfinDisclosure : TextComponent? = null
    /**
     * Last model given to addWFINDisclosure, kept so onResume can draw the disclosure again once a
     * context and view exist.
     */
    private var wfinDataModel : FinancingDataModel? = null

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.PAYMENT_SELECTION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this call Android does not invoke onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(LayoutIds.payments_fragment_select, container, false)

        val paymentMethodsView =
            view.findViewById<CalmetiaUnmanagedPaymentSelectionView>(ElementIds.calmetia_payment_methods_view)
        // The view with ElementIds.calmetia_payment_methods_view must implement
        // PaymentSelectionUpdater, or this cast throws ClassCastException.
        paymentSelectionContent = paymentMethodsView as PaymentSelectionUpdater
        loadingIndicatorContainer = view.findViewById(ElementIds.loading_indicator_container)

        // Both calls are skipped when pageTimer is null; the timer watches the layout of the
        // payment methods view itself.
        pageTimer?.setTransactionId(transactionId)
        pageTimer?.watchRootViewLayout(paymentMethodsView)

        wfinDisclosure = view.findViewById(ElementIds.tv_wfin_disclosure)

        return view
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the stored model because an earlier addWFINDisclosure call may have run
        // with no context or view.
        wfinDataModel?.let { addWFINDisclosure(it) }
    }

    override fun clear() {
        dataManager.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // If the presenter reports resumed, a Done button is shown; otherwise an Edit button
        // appears only when PayPal is enabled; if neither holds, no item is added. Both buttons
        // open the billing form.
        if (presenter?.isResumed() == true) {
            inflater.inflate(MenuIds.wf_menu_done, menu)
            (menu.findItem(ElementIds.done).actionView as ButtonComponent).apply {
                componentViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                    text = this@PaymentSelectionFragment.resources.getString(CommonStrings.views_done)
                    setButtonClickListener { presenter.showBillingForm() }
                    // Resource id 0 means no resource, so the button gets neither a background
                    // drawable nor an icon.
                    setBackgroundDrawableRes(0)
                    setIconRes(0)
                }
            }
        } else if (presenter?.isPayPalEnabled() == true) {
            inflater.inflate(MenuIds.wf_menu_edit, menu)
            (menu.findItem(ElementIds.edit).actionView as ButtonComponent).apply {
                componentViewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                    text = this@PaymentSelectionFragment.resources.getString(CommonStrings.views_edit)
                    setButtonClickListener { presenter.showBillingForm() }
                    setBackgroundDrawableRes(0)
                    setIconRes(0)
                }
            }
        }
    }

    override fun showLoadingIndicator() {
        loadingIndicatorContainer.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicatorContainer.visibility = View.GONE
    }

    /**
     * Forwards to the updater; the matching finishUpdate also refreshes the options menu.
     */
    override fun beginUpdate() {
        paymentSelectionContent.beginUpdate()
    }

    /**
     * Wraps the view model in a brick with the onboarding layout and hands it to the updater
     * through onSelectionRemoved.
     */
    override fun addOnboardingItem(viewModel: PaymentOptionViewModel) {
        val brick = Brick.BrickBuilder(LayoutIds.payments_vm_brick_onboarding_payment)
            .addAttribute(ViewAttributes.viewModel, viewModel)
            .build()
        paymentSelectionContent.onSelectionRemoved(brick)
    }

    /**
     * Same wrapping with the saved-profile layout, passed through onSelectionAdded.
     */
    override fun addSavedProfile(viewModel: PaymentMethodViewModel) {
        val brick = Brick.BrickBuilder(LayoutIds.payments_vm_saved_profile_payment)
            .addAttribute(ViewAttributes.viewModel, viewModel)
            .build()
        paymentSelectionContent.onSelectionAdded(brick)
    }
    /**
     * Same wrapping with the add-card layout, passed through onSelectionChanged.
     */
    override fun addOnboardCreditCardPaymentMethod(viewModel: ActionRowViewModel) {
        val brick = Brick.BrickBuilder(LayoutIds.payments_vm_add_credit_card)
            .addAttribute(ViewAttributes.viewModel, viewModel)
            .build()
        paymentSelectionContent.onSelectionChanged(brick)
    }

    override fun addOnboardingItemsHeader() {
        // Passes a SpacerViewModel rather than a brick; homebase_spacing_1500 is the second of the
        // four padding arguments and homebase_spacing_0 fills the other three.
        val spacerViewModel = SpacerViewModel(
            brickPaddingFactory.createPadding(
                PaymentDimenResources.homebase_spacing_0,
                PaymentDimenResources.homebase_spacing_1500,
                PaymentDimenResources.homebase_spacing_0,
                PaymentDimenResources.homebase_spacing_0,
            )
        )
        paymentSelectionContent.onSelectionMoved(spacerViewModel)
    }

    override fun finishUpdate() {
        paymentSelectionContent.finishUpdate()
        // Refreshing makes onCreateOptionsMenu re-read presenter state, so the Done or Edit choice
        // follows the new content; nothing happens if eldazaFragmentManager is null.
        eldazaFragmentManager?.refreshOptionsMenu()
    }

    override fun refreshOptionsMenu() {
        eldazaFragmentManager?.refreshOptionsMenu()
    }

    override fun addWFINDisclosure(financingDataModel: FinancingDataModel?) {
        // Stored before the null check, so passing null clears the model and stops onResume from
        // redrawing, while text already shown stays in the view.
        this.wfinDataModel = financingDataModel
        val dataModel = financingDataModel ?: return

        // With no context nothing is drawn; the stored model lets onResume try again.
        context?.let { ctx ->
            wfinDisclosure?.movementMethod = LinkMovementMethod.getInstance()
            wfinDisclosure?.let { tv ->
                TextComponentFactory.prepare()
                val textComponentViewModel = TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            DefaultLabelFontColor,
                            TextStyle.Size1000,
                            Regular,
                        )
                    )
                )
                // Argument order must match the placeholders in
                // payments_eldaza_financing_disclosure; a null numberOfMonths is passed as null.
                val text = ctx.getString(
                    CommonStrings.payments_eldaza_financing_disclosure,
                    dataModel.monthlyPayment,
                    dataModel.basketTotal,
                    dataModel.apr,
                    dataModel.numberOfMonths?.toString(),
                    dataModel.vendorName,
                )
                val spannable = SpannableStringBuilder(text)
                val linkText = resources.getString(CommonStrings.payments_learn_more)
                // The formatted text must contain the learn-more string; otherwise indexOf returns
                // -1 and setSpan rejects the negative start.
                val linkStart = spannable.indexOf(linkText)
                // The span runs from the start of the learn-more text to the end of the whole
                // string: for a 120-character text whose link starts at 100, characters 100 to 119
                // are tappable.
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // replace drops every "com." occurrence, not only a leading one: a
                            // domain "com.ab" gives "ab", which is formatted into the URL the
                            // presenter shows.
                            val countryCodeSubdomain = localeManager.currentStore.domain.replace("com.", "")
                            presenter.showMessage(
                                ctx.getString(
                                    CommonStrings.payments_eldaza_financing_disclosure_url,
                                    countryCodeSubdomain
                                )
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Not calling super skips the default link colour and underline; the
                            // ForegroundColorSpan below supplies the colour instead.
                            ds.isUnderlineText = false
                        }
                    },
                    linkStart,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                // Covers the same range as the clickable span and paints it in the primary label
                // colour resolved against the current context.
                spannable.setSpan(
                    ForegroundColorSpan(resolveColor(PrimaryLabelFontColor, ctx).colorInt),
                    linkStart,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                textComponentViewModel.text = spannable
                tv.componentViewModel = textComponentViewModel
            }
        }
    }

    companion object {
        private const val DOMAIN_PREFIX = "com."

        /**
         * Assigns everything to properties of the new instance, not to an arguments Bundle;
         * because the fragment is not yet attached, the title comes from the resources passed in.
         */
        fun newInstance(
            paymentToken: PaymentToken?,
            address: WFAddress?,
            orderId: Long,
            calmeTiaState: CalmeTiaState,
            orderTotal: Double,
            savedAddressCount: Int,
            transactionId: String,
            resources: Resources,
            offerBundle: OfferBundle?,
            cyletraListener: FlowCallback?,
            listener: AddCardInteractor,
        ): PaymentSelectionFragment {
            val fragment = PaymentSelectionFragment()
            fragment.title = resources.getString(CommonStrings.payments_payment_method)
            fragment.transactionId = transactionId
            // Maps paymentToken to selectedPayment and address to shippingAddress; the other
            // values keep their names.
            fragment.input = PaymentSelectionInput(
                selectedPayment = paymentToken,
                calmeTiaState = calmeTiaState,
                shippingAddress = address,
                orderId = orderId,
                savedAddressCount = savedAddressCount,
                orderTotal = orderTotal,
            )
            fragment.listener = listener
            fragment.cyletraBenefitsDataModel = offerBundle
            fragment.cyletraListener = cyletraListener

            return fragment
        }
    }
}
