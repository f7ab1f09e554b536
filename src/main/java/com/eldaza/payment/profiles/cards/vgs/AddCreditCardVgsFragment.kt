/*
 * Hosts a card entry form whose number, expiry date, security code and holder name inputs are
 * managed by a VGSCollect instance, and hands the tokenized result to the presenter. The presenter
 * drives it through the CardFormView callbacks: PaymentEventListener bindings are stored, and the
 * save button and billing address are appended as bricks to dataManager. onCreate builds
 * VGSCollect from initialState and registers its listeners, onViewCreated binds the inputs and
 * attaches the list, onStart and onStop connect and release the stored bindings, and onDestroy
 * tears VGSCollect down. submitForm runs staged checks and posts the fields to VGS_PATH. The
 * response listener turns the reply into a FormState for presenter.onFormState, or reports
 * presenter.onSubmitFailed.
 */
package com.eldaza.payment.profiles.cards.vgs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ar.util.HelperUtils
import app.lists.rename.log
import app.modules.bricks.models.ViewModelBrick
import app.core.forms.phone.editnumber.bindInputField
import logging.frontend.LogFrameworkStarter
import app.mvp.RetainedPresenterFragment
import app.network.Environment2 as Environment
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
import com.verygoodsecurity.vgscollect.core.HTTPMethod
import com.verygoodsecurity.vgscollect.core.RequestTask
import com.verygoodsecurity.vgscollect.core.SubmitCall
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.VgsCollectResponseListener
import com.verygoodsecurity.vgscollect.core.model.network.NetworkRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.core.model.state.OnFieldStateChangeListener
import com.verygoodsecurity.vgscollect.view.card.FieldType
import com.verygoodsecurity.vgscollect.view.card.PersonNameRule
import androidx.core.content.ContextCompat
import java.util.HashMap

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
         * Needs at least one character, then a whitespace character, then at least one more, so
         * "Ann Lee" passes and "Ann" fails.
         */
        private val CARD_HOLDER_NAME_REGEXP = "^.+\\s.+"
        /**
         * Already starts with '/', so the normalization in submitForm leaves it unchanged.
         */
        private val VGS_PATH: String = "/payment/vgs_echo_server"
    }

    lateinit var environment: Environment
    /**
     * Assigned in onCreate; every later lifecycle method and submitForm rely on it having been
     * created there.
     */
    private lateinit var vgsCollect: VGSCollect
    /**
     * Each binding stays null until the presenter calls the matching add method; onStart and
     * onStop skip null bindings through the safe calls.
     */
    private var creditCardNumberViewBinding: PaymentEventListener? = null
    private var creditCardExpiryDateViewBinding: PaymentEventListener? = null
    private var creditCardHolderViewBinding: PaymentEventListener? = null
    private var creditCardSecurityCodeViewBinding: PaymentEventListener? = null

    /**
     * Must be set before onCreate runs, because onCreate reads its tokenization provider's vault
     * id and environment.
     */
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

    /**
     * The button view model becomes a brick appended to dataManager, which onViewCreated connects
     * to the main RecyclerView.
     */
    override fun addSaveButton(saveCardButton: ButtonComponent.ButtonViewModel) {
        val buttonFactory = BrickFactory(saveCardButton)
        val saveButtonBrick = buttonFactory.createBrick()
        saveButtonBrick.addTo(dataManager)
    }

    override fun addSecurityCode(viewBinding: PaymentEventListener) {
        this.creditCardSecurityCodeViewBinding = viewBinding
    }

    /**
     * The view model may be null; it is passed unchanged as the brick's viewModel attribute on the
     * billing address layout.
     */
    override fun addSelectedAddress(viewModel: BillingAddressViewHolder?) {
        val builder = ViewModelBrick.BrickBuilder(LayoutIds.payments_billing_address_change)
        HelperUtils.addDefaultComponent(builder)
        builder.addAttribute(ViewAttributes.viewModel, viewModel)
        val brick = builder.build()
        brick.addTo(dataManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vgsCollect = VGSCollect(
            requireContext(),
            initialState.tokenizationProvider.vaultId,
            initialState.tokenizationProvider.environment
        )

        // Every field change is logged, but only card number changes reach the presenter, as a
        // CardFieldState built from the state's last and bin values.
        val listenerFieldState = object : OnFieldStateChangeListener {
            override fun onStateChange(state: FieldState) {
                LogFrameworkStarter.log(TAG, "FieldState: $state")
                if (state is FieldState.CardNumberState) {
                    presenter.onCardFieldChanged(CardFieldState(state.last, state.bin))
                }
            }
        }

        vgsCollect.addOnFieldStateChangeListener(listenerFieldState)

        val response = object : VgsCollectResponseListener {
            override fun onResponse(b2: VGSResponse?) {
                val response = b2?.toString() ?: "VGSResponse is null"
                LogFrameworkStarter.log(TAG, response)

                when (b2) {
                    is VGSResponse.SuccessResponse -> {
                        // The success data is read as a map under "response"; its holder_name,
                        // expiration, vault_pan_token and vault_cvv_token entries become the
                        // FormState, so the presenter gets the vault tokens in place of the raw
                        // number and security code.
                        val responseFields = b2.successData!!["response"] as Map<String, String>
                        val formState = FormState(
                            cardHolderName = responseFields["holder_name"] as String,
                            expiryDate = responseFields["expiration"] as String,
                            creditCardNumberAlias = responseFields["vault_pan_token"] as String,
                            securityCodeAlias = responseFields["vault_cvv_token"] as String,
                        )
                        presenter.onFormState(formState)
                    }
                    is VGSResponse.ErrorResponse -> presenter.onSubmitFailed(b2.toString())
                    else -> presenter.onSubmitFailed(null)
                }
            }
        }

        // The same responseListeners list is handed to each RequestTask in submitForm, which is
        // how replies reach this listener.
        vgsCollect.responseListeners.add(response)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the returned view is attached to the container by the fragment
        // framework and not by the inflater.
        return inflater.inflate(LayoutIds.payments_fragment_addcreditcardvgs, container, false)
    }

    override fun onDestroy() {
        // The running request is cancelled first and its listeners are cleared, so no reply is
        // delivered to the presenter after destruction; the stored fields and states are emptied
        // as well.
        vgsCollect.currentTask?.cancel(true)
        vgsCollect.responseListeners.clear()
        vgsCollect.storage.fields.clear()
        vgsCollect.storage.states.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Each stored binding is tied to its edit text, its input layout and the FieldState class
        // it should track. This is repeated on every start, and onStop releases it with onCancel.
        creditCardNumberViewBinding?.let {
            it.bindInputField(
                vgsCollect,
                requireView().findViewById(ToggleValues.et_card_number),
                requireView().findViewById(ToggleValues.il_card_number),
                FieldState.CardNumberState::class
            )
        }
        creditCardHolderViewBinding?.let {
            it.bindInputField(
                vgsCollect,
                requireView().findViewById(ToggleValues.et_cardholder_name),
                requireView().findViewById(ToggleValues.il_cardholder_name),
                FieldState.CardHolderNameState::class
            )
        }
        creditCardSecurityCodeViewBinding?.let {
            it.bindInputField(
                vgsCollect,
                requireView().findViewById(ToggleValues.et_security_code),
                requireView().findViewById(ToggleValues.il_security_code),
                FieldState.CVCState::class
            )
        }
        creditCardExpiryDateViewBinding?.let {
            it.bindInputField(
                vgsCollect,
                requireView().findViewById(ToggleValues.et_expiry_date),
                requireView().findViewById(ToggleValues.il_expiry_date),
                FieldState.DateState::class
            )
        }
    }

    override fun onStop() {
        // Releases every binding set up in onStart, so the pairing holds across repeated start and
        // stop cycles.
        creditCardNumberViewBinding?.onCancel()
        creditCardExpiryDateViewBinding?.onCancel()
        creditCardSecurityCodeViewBinding?.onCancel()
        creditCardHolderViewBinding?.onCancel()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering the four inputs fills vgsCollect's storage, whose states submitForm checks
        // field by field before sending.
        vgsCollect.bindView(requireView().findViewById(ToggleValues.et_card_number))
        vgsCollect.bindView(requireView().findViewById(ToggleValues.et_expiry_date))
        vgsCollect.bindView(requireView().findViewById(ToggleValues.et_security_code))
        vgsCollect.bindView(requireView().findViewById(ToggleValues.et_cardholder_name))

        val validationRuleHolderName = PersonNameRule(
            CARD_HOLDER_NAME_REGEXP, null
        )
        // the name rule only applies when the field is a card holder name input
        val cardHolderNameView = requireView().findViewById<PersonNameEditText>(ToggleValues.et_cardholder_name)
        if (cardHolderNameView.fieldType == FieldType.CARD_HOLDER_NAME) {
            cardHolderNameView.addRule(validationRuleHolderName)
        }

        val mainRecyclerView = requireView().findViewById<RecyclerView>(ToggleValues.recycler_view_main)
        // Bricks added before or after this point are shown through dataManager once the
        // RecyclerView is attached.
        dataManager.setRecyclerView(mainRecyclerView)
    }

    override fun showLoading() {
        // Uses requireView, so it throws if called while the fragment has no view.
        requireView().findViewById<LinearLayout>(ToggleValues.loading_indicator_container).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        // GONE also removes the container from layout, unlike INVISIBLE.
        requireView().findViewById<LinearLayout>(ToggleValues.loading_indicator_container).visibility = View.GONE
    }

    override fun submitForm() {
        // Params and headers stay empty, so the request carries only the field values VGSCollect
        // collects.
        val method = HTTPMethod.POST
        val params = HashMap<String, Any>()
        val headers = HashMap<String, Any>()
        val statePath = VGS_PATH

        // A path without a leading slash gets one, so "payment" becomes "/payment".
        val address = if (statePath.first() != '/') "/$statePath" else statePath

        val customRequest = VGSRequest(method, address, params, headers, false, false, null)
        // perform request with VGS Collect
        val hasInternetPermission = ContextCompat.checkSelfPermission(vgsCollect.context, "android.permission.INTERNET")
        var internetPermission = true
        if (hasInternetPermission == -1) {
            internetPermission = false
            // add network permissions event
            vgsCollect.reportError(2)
        }
        // check fields
        var fieldsErrorValid = true
        if (internetPermission) {
            // check fields error
            fieldsErrorValid = vgsCollect.fieldsValid
            // add fieldsError
            if (!fieldsErrorValid) {
                vgsCollect.reportError(1)
            }
        }
        // The stages run in order, and each failing stage reports its own code through
        // vgsCollect.reportError and stops every later stage.
        if (internetPermission && fieldsErrorValid) {
            // validate required fields
            var requiredFieldsCorrect = true
            // The loop does not stop at the first invalid field, so two invalid fields produce two
            // reports, each with its field name.
            val fieldsRequired = vgsCollect.storage.states.values
            for (fieldRequired in fieldsRequired) {
                if (!fieldRequired.isValid) {
                    // add required field event
                    vgsCollect.reportError(5, fieldRequired.fieldName)
                    requiredFieldsCorrect = false
                }
            }
            if (requiredFieldsCorrect) {
                // validate files
                var fileSizesValid = true
                val fileFields = vgsCollect.storage.attachedFiles
                for (fileField in fileFields) {
                    if (0L > 19922944) {
                        // add file size limit exceeded event
                        vgsCollect.reportError(9, null)
                        fileSizesValid = false
                    }
                }
                // send request
                if (fileSizesValid) {
                    val runningTask = vgsCollect.currentTask
                    // An unfinished earlier task is cancelled before vgsCollect.currentTask is overwritten,
                    // since the reference to it is lost afterwards.
                    if (runningTask != null && !runningTask.isCancelled) {
                        vgsCollect.currentTask?.cancel(true)
                    }
                    // The task shares vgsCollect's responseListeners and wraps this request in a
                    // SubmitCall, so the listener registered in onCreate receives its result.
                    vgsCollect.currentTask = RequestTask(vgsCollect.responseListeners, SubmitCall(vgsCollect, customRequest))
                    // Copies the request's method, path, custom data and headers into the
                    // operation that the task executes.
                    val requestOperation = NetworkRequest(
                        customRequest.method,
                        customRequest.path,
                        customRequest.customData,
                        customRequest.customHeader
                    )
                    // vgsCollect.currentTask was assigned just above, so it is non-null here.
                    vgsCollect.currentTask!!.execute(requestOperation)
                }
            }
        }
    }
}
