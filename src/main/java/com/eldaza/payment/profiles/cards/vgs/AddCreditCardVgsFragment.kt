package com.eldaza.payment.profiles.cards.vgs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ar.util.HelperUtils
import app.core.common.extensions.log
import app.core.databinding.bricks.ViewModelBrick
import app.core.forms.phone.editnumber.bindInputField
import logging.frontend.LogFrameworkStarter
import app.mvp.RetainedPresenterFragment
import app.core.network.Environment
import app.payment.LayoutIds
import app.core.payment.ToggleValues
import app.payment.ViewAttributes
import app.payment.card.BillingAddressPicker
import app.payment.card.BillingAddressViewHolder
import app.payment.card.CardFieldState
import app.payment.card.CardFormView
import app.payment.card.CreditCardFormPresenterContract
import app.payment.card.CreditCardFormViewModel
import app.payment.card.FormState
import app.payment.card.InitialState
import app.payment.card.PaymentEventListener
import app.payment.card.TokenizationListener
import app.tracking2.ScribeTrackerProvider
import scribe.page.TrackablePage
import app.ui.ids3.BrickFactory
import com.verygoodsecurity.vgscollect.widget.PersonNameEditText
import com.eldaza.component.foundational.button.ButtonComponent
import d.y.a.d.g.c.b
import d.y.a.d.h.h
import java.util.HashMap

/**
 * Card form whose inputs are registered with vgsCollect; submitForm posts to VGS_PATH, and the
 * reply's holder name, expiry and card and security code tokens become a FormState for the
 * presenter.
 */
class AddCreditCardVgsFragment :
    RetainedPresenterFragment<CreditCardFormPresenterContract, BillingAddressPicker, CreditCardFormViewModel>(),
    CardFormView, ScribeTrackerProvider {
    companion object {
        private val TAG = AddCreditCardVgsFragment::class.java.simpleName

        private val KEY_CALMETIA_STATE = "calmetia_state"
        private val KEY_CARD_HOLDER_NAME = "card_holder_name"
        private val KEY_ADDRESS = "address"
        private val KEY_HAS_ADDRESSES = "has_address"
        private val KEY_TOKENIZATION_PROVIDER = "tokenization_provider"
        /**
         * Needs whitespace with at least one character on each side, so "A B" passes and "AB"
         * fails.
         */
        private val CARD_HOLDER_NAME_REGEXP = "^.+\\s.+"
        private val VGS_PATH: String = "/payment/vgs_echo_server"
    }

    lateinit var environment: Environment
    private lateinit var vgsCollect: d.y.a.d.c
    private var creditCardNumberViewBinding: PaymentEventListener? = null
    private var creditCardExpiryDateViewBinding: PaymentEventListener? = null
    private var creditCardHolderViewBinding: PaymentEventListener? = null
    private var creditCardSecurityCodeViewBinding: PaymentEventListener? = null

    lateinit var initialState: InitialState
    internal var listener: TokenizationListener? = null
    override lateinit var scribeTracker: TrackablePage

    override fun addCardHolderName(viewBinding: PaymentEventListener) {
        this.creditCardHolderViewBinding = viewBinding
    }

    override fun addCardNumber(viewBinding: PaymentEventListener) {
        this.creditCardNumberViewBinding = viewBinding
    }

    override fun addExpiryDate(viewBinding: PaymentEventListener) {
        this.creditCardExpiryDateViewBinding = viewBinding
    }

    override fun addSaveButton(saveCardButton: ButtonComponent.ButtonViewModel) {
        val buttonFactory = BrickFactory(saveCardButton)
        val saveButtonBrick = buttonFactory.createBrick()
        saveButtonBrick.attach(dataManager)
    }

    override fun addSecurityCode(viewBinding: PaymentEventListener) {
        this.creditCardSecurityCodeViewBinding = viewBinding
    }

    override fun addSelectedAddress(viewModel: BillingAddressViewHolder) {
        val builder = ViewModelBrick.BrickBuilder(LayoutIds.payments_billing_address_change)
        HelperUtils.addDefaultComponent(builder)
        builder.addArgument(ViewAttributes.viewModel, viewModel)
        val brick = builder.build()
        brick.attach(dataManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initialState must be set before onCreate, since reading an unset lateinit throws.
        vgsCollect = d.y.a.d.c(
            requireContext(),
            initialState.tokenizationProvider.vaultId,
            initialState.tokenizationProvider.environmentName
        )

        val listenerFieldState = object : h {
            override fun a(state: d.y.a.d.g.d.c) {
                LogFrameworkStarter.log(TAG, "FieldState: $state")
                // Only states of the class bound to the card number field in onStart reach the
                // presenter; every other field state is only logged.
                if (state is d.y.a.d.g.d.c.d_2) {
                    presenter.onCardFieldChanged(CardFieldState(state.i, state.h))
                }
            }
        }

        vgsCollect.c.e.c(listenerFieldState)

        val response = object : d.y.a.d.e() {
            override fun a(b2: b?) {
                // A null reply is logged as fixed text and then falls to the else branch below.
                val response = b2?.toString() ?: "VGSResponse is null"
                LogFrameworkStarter.log(TAG, response)

                // Success builds a FormState from the map under "response"; a_2 hands its text to
                // onSubmitFailed; anything else, null included, passes null.
                when (b2) {
                    is b.b_2 -> {
                        val responseFields = b2.a!!["response"] as Map<String, String>
                        val formState = FormState(
                            cardHolderName = responseFields["holder_name"] as String,
                            expiryDate = responseFields["expiration"] as String,
                            cardNumberToken = responseFields["vault_pan_token"] as String,
                            securityCodeToken = responseFields["vault_cvv_token"] as String,
                        )
                        presenter.onFormState(formState)
                    }
                    is b.a_2 -> presenter.onSubmitFailed(b2.toString())
                    else -> presenter.onSubmitFailed(null)
                }
            }
        }

        // This is the collection later handed to each request task in submitForm.
        vgsCollect.e.add(response)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching, because the fragment manager adds the returned
        // view itself.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(LayoutIds.payments_fragment_addcreditcardvgs, container, false)
    }

    override fun onDestroy() {
        // Any running request task is cancelled before the collections are emptied, all before
        // super.onDestroy().
        vgsCollect.f?.cancel(true)
        vgsCollect.e.clear()
        vgsCollect.c.c.clear()
        vgsCollect.c.d.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Each field is bound only if its view binding arrived through the matching add method
        // before onStart.
        creditCardNumberViewBinding?.let {
            it.bindInputField(
                vgsCollect,
                requireView().findViewById(ToggleValues.et_card_number),
                requireView().findViewById(ToggleValues.il_card_number),
                d.y.a.d.g.d.c.d_2::class
            )
        }
        creditCardHolderViewBinding?.let {
            it.bindInputField(
                vgsCollect,
                requireView().findViewById(ToggleValues.et_cardholder_name),
                requireView().findViewById(ToggleValues.il_cardholder_name),
                d.y.a.d.g.d.c.c_2::class
            )
        }
        creditCardSecurityCodeViewBinding?.let {
            it.bindInputField(
                vgsCollect,
                requireView().findViewById(ToggleValues.et_security_code),
                requireView().findViewById(ToggleValues.il_security_code),
                d.y.a.d.g.d.c.a_2::class
            )
        }
        creditCardExpiryDateViewBinding?.let {
            it.bindInputField(
                vgsCollect,
                requireView().findViewById(ToggleValues.et_expiry_date),
                requireView().findViewById(ToggleValues.il_expiry_date),
                d.y.a.d.g.d.c.b::class
            )
        }
    }

    override fun onStop() {
        // Mirrors onStart, so the next onStart binds the fields afresh.
        creditCardNumberViewBinding?.onCancel()
        creditCardExpiryDateViewBinding?.onCancel()
        creditCardSecurityCodeViewBinding?.onCancel()
        creditCardHolderViewBinding?.onCancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done here and not in onCreate, because the field views must exist to be found.
        vgsCollect.a(requireView().findViewById(ToggleValues.et_card_number))
        vgsCollect.a(requireView().findViewById(ToggleValues.et_expiry_date))
        vgsCollect.a(requireView().findViewById(ToggleValues.et_security_code))
        vgsCollect.a(requireView().findViewById(ToggleValues.et_cardholder_name))

        val validationRuleHolderName = d.y.a.e.c.i.j.a_2(
            CARD_HOLDER_NAME_REGEXP, null
        )
        // the name rule only applies when the field is a card holder name input
        val cardHolderNameView = requireView().findViewById<PersonNameEditText>(ToggleValues.et_cardholder_name)
        if (cardHolderNameView.g == d.y.a.e.c.c.CARD_HOLDER_NAME) {
            (cardHolderNameView.h_2 as? d.y.a.e.e.l)?.l(validationRuleHolderName)
        }

        val mainRecyclerView = requireView().findViewById<RecyclerView>(ToggleValues.recycler_view_main)
        dataManager.y(mainRecyclerView)
    }

    override fun showLoading() {
        requireView().findViewById<LinearLayout>(ToggleValues.loading_indicator_container).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<LinearLayout>(ToggleValues.loading_indicator_container).visibility = View.GONE
    }

    override fun submitForm() {
        val method = d.y.a.d.a_2.POST
        val params = HashMap<String, Any>()
        val headers = HashMap<String, Any>()
        val statePath = VGS_PATH

        // Makes the path start with '/': "payment/x" becomes "/payment/x", while VGS_PATH passes
        // through unchanged.
        val address = if (statePath.first() != '/') "/$statePath" else statePath

        val customRequest = d.y.a.d.g.c.a_2(method, address, params, headers, false, false, null)
        // perform request with VGS Collect
        val hasInternetPermission = i2.j.d.a_2.a(vgsCollect.h_2, "android.permission.INTERNET")
        var internetPermission = true
        // A result of -1 sets internetPermission to false, which skips the field checks and the
        // request.
        if (hasInternetPermission == -1) {
            internetPermission = false
            // add network permissions event
            vgsCollect.b(2)
        }
        // check fields
        var fieldsErrorValid = true
        // Field errors are checked only when the permission check passed.
        if (internetPermission) {
            // check fields error
            fieldsErrorValid = vgsCollect.i
            // add fieldsError
            if (!fieldsErrorValid) {
                vgsCollect.b(1)
            }
        }
        // The stages run in order, and each failing stage reports its own code through
        // vgsCollect.b and stops every later stage.
        if (internetPermission && fieldsErrorValid) {
            // validate required fields
            var requiredFieldsCorrect = true
            val fieldsRequired = vgsCollect.c.d.d()
            // The loop does not break, so each missing required field reports its own event, not
            // just the first one.
            for (fieldRequired in fieldsRequired) {
                if (!fieldRequired.d_5) {
                    // add required field event
                    vgsCollect.b(5, fieldRequired.g)
                    requiredFieldsCorrect = false
                }
            }
            // Files are looked at only after every required field passed.
            if (requiredFieldsCorrect) {
                // validate files
                var fileSizesValid = true
                val fileFields = vgsCollect.c.b.b()
                for (fileField in fileFields) {
                    if (0L > 19922944) {
                        // add file size limit exceeded event
                        vgsCollect.b(9, null)
                        fileSizesValid = false
                    }
                }
                // send request
                if (fileSizesValid) {
                    val runningTask = vgsCollect.f
                    // An unfinished earlier task is cancelled before vgsCollect.f is overwritten,
                    // since the reference to it is lost afterwards.
                    if (runningTask != null && !runningTask.isCancelled) {
                        vgsCollect.f?.cancel(true)
                    }
                    // The new task gets the same collection the response listener joined in
                    // onCreate.
                    vgsCollect.f = d.y.a.d.f.e(vgsCollect.e, d.y.a.d.d_2(vgsCollect, customRequest))
                    val requestOperation = d.y.a.d.g.a_2(
                        customRequest.b,
                        customRequest.a,
                        customRequest.c,
                        customRequest.d_5
                    )
                    // vgsCollect.f was assigned just above, so it is non-null here.
                    vgsCollect.f!!.execute(requestOperation)
                }
            }
        }
    }
}
