/*
 * Builds the name-editing screen as a list of bricks and turns input and save taps into interactor
 * calls. attachView stores the view, hands the router to the interactor and asks it to load the
 * customer. The interactor then calls showCustomer, which rebuilds the title, the two name inputs
 * and, when a spinner view exists, a save button. Edits are written straight into the held
 * Customer, which onSaveClicked validates and sends. showError and updateSaveButton move the save
 * button in and out of its loading state.
 */
package app.accountinfo.changeaccountname

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.account.tracking.AccountTracker
import app.account.tracking.R
import app.account.tracking.ScribeAccountTracker
import app.common.text.util.createTextComponentAAfterReset
import app.auth.model.Customer
import app.component.foundational.text.TextComponentFactory
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.Spacing as Spacing2
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.textinput.TextInputField
import app.textinput.TextInputPresets
import app.ui.components.extensions.createRequiredValidator
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.button.LoadingButtonComponent

class ChangeAccountNamePresenterImpl(
    private val animatedView: SpinnerLottieView?,
    private val interactor: ChangeAccountNameInteractor,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val resources: Resources,
    private val tracker: AccountTracker
) : ChangeAccountNamePresenter {

    private var view: ChangeAccountNameView? = null
    /**
     * Replaced on every showCustomer call and changed in place by the input listeners;
     * onSaveClicked sends this same object to the interactor.
     */
    private lateinit var customerDataModel: Customer
    /**
     * Assigned only in showCustomer, so showCustomer must have run before showError or
     * onSaveClicked.
     */
    private lateinit var firstNameViewModel: TextInputField
    private lateinit var lastNameViewModel: TextInputField
    /**
     * Stays null when no animatedView was injected, and updateSaveButton then does nothing.
     */
    private var saveButtonViewModel: LoadingButtonComponent.LoadingButtonViewModel? = null

    // ----------------------- //
    // PUBLIC PRESENTER METHOD //
    // ----------------------- //

    init {
        // Registers with the interactor at construction, before attachView can trigger
        // loadCustomer and the callback into showCustomer.
        interactor.setPresenter(this)
    }

    override fun attachView(view: ChangeAccountNameView, router: ChangeAccountNameRouter?) {
        this.view = view
        interactor.setRouter(router)
        interactor.loadCustomer()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Show the customer information
     */
    override fun showCustomer(dataModel: Customer) {
        customerDataModel = dataModel
        // Without a view or data manager, the customer is still stored but nothing is drawn.
        val dataManager = view?.getDataManager() ?: return
        // Clearing first makes each customer emission rebuild the list instead of appending a
        // second set of bricks.
        dataManager.clear()

        val title = TextComponentFactory.createTextComponentAAfterReset().run {
            // The add-your-name title appears only when both names are empty; for example, an
            // empty first name with a last name set still gets the change title.
            val titleTextRes = if (customerDataModel.firstName.isNotEmpty()) {
                R.string.accountinfo_change_account_name
            } else {
                if (customerDataModel.lastName.isEmpty()) {
                    R.string.accountinfo_add_your_name
                } else {
                    R.string.accountinfo_change_account_name
                }
            }

            text = resources.getString(titleTextRes)
            textGravity = Gravity.START
            this
        }
        BrickFactory(title).apply {
            setPadding(
                brickPaddingFactory.createPadding(
                    Spacing2.Spacing2000.resId,
                    Spacing2.Spacing0.resId,
                    Spacing2.Spacing2000.resId,
                    Spacing2.Spacing1000.resId
                )
            )
        }.createBrick().addToDataManager(dataManager)

        val firstName = TextInputPresets.createSingleLineInput().run {
            clearAllTextButtonVisibility = View.VISIBLE
            // Clears both the field text and the model's firstName, so the two stay in step.
            clearTextClickListener = {
                text = ""
                customerDataModel.firstName = ""
            }
            helperText = resources.getString(R.string.accountinfo_first_name)
            maxLength = 200
            // Each change records a tracking event and writes the value into customerDataModel, so
            // the model holds the latest text when save is tapped.
            onChange = { value ->
                (tracker as ScribeAccountTracker).trackInput("ACCOUNT_FIRST_NAME_INPUT")
                customerDataModel.firstName = value
            }
            text = customerDataModel.firstName
            // onSaveClicked checks this required-field rule through isValid.
            validator = 
                createRequiredValidator(resources.getString(R.string.accountinfo_please_provide_first_and_last))
            
            this
        }
        firstNameViewModel = firstName
        BrickFactory(firstName).apply {
            setPadding(
                brickPaddingFactory.createPadding(
                    Spacing2.Spacing0.resId,
                    Spacing2.Spacing2000.resId,
                    Spacing2.Spacing0.resId,
                    Spacing2.Spacing0.resId
                )
            )
        }.createBrick().addToDataManager(dataManager)

        // Mirrors the first-name input, writing into lastName with its own tracking event and a
        // smaller top padding.
        val lastName = TextInputPresets.createSingleLineInput().run {
            clearAllTextButtonVisibility = View.VISIBLE
            clearTextClickListener = {
                text = ""
                customerDataModel.lastName = ""
            }
            helperText = resources.getString(R.string.accountinfo_last_name)
            maxLength = 200
            onChange = { value ->
                (tracker as ScribeAccountTracker).trackInput("ACCOUNT_LAST_NAME_INPUT")
                customerDataModel.lastName = value
            }
            text = customerDataModel.lastName
            validator = 
                createRequiredValidator(
                    resources.getString(R.string.accountinfo_please_provide_first_and_last)
                )
            
            this
        }

        lastNameViewModel = lastName
        BrickFactory(lastName).apply {
            setPadding(
                brickPaddingFactory.createPadding(
                    Spacing2.Spacing0.resId,
                    Spacing2.Spacing1000.resId,
                    Spacing2.Spacing0.resId,
                    Spacing2.Spacing0.resId
                )
            )
        }.createBrick().addToDataManager(dataManager)

        // The save button is built only when a spinner view was injected. Otherwise let yields
        // null, and the safe calls skip adding a brick.
        animatedView?.let { animatedView ->
            val buttonViewModel = LoadingButtonFactory.createLoadingButton(animatedView).apply {
                // Tapping save runs validation and, if it passes, the save request.
                buttonViewModel.setButtonClickListener {
                    onSaveClicked()
                }
                buttonViewModel.setText(resources.getString(R.string.accountinfo_save_account_name))
            }
            saveButtonViewModel = buttonViewModel
            BrickFactory(buttonViewModel).apply {
                setPadding(
                    brickPaddingFactory.createPadding(
                        Spacing2.Spacing0.resId,
                        Spacing2.Spacing3000.resId,
                        Spacing2.Spacing0.resId,
                        Spacing2.Spacing0.resId
                    )
                )
            }
        }?.createBrick()?.addToDataManager(dataManager)
    }

    /**
     * Ends the interactor's subscriptions; detachView, by contrast, keeps them alive.
     */
    override fun destroy() {
        interactor.dispose()
    }

    override fun showError(errorMessage: String?) {
        // Every error, including a save failure with no message, is shown under the first-name
        // field, with a generic text when the message is null. updateSaveButton then takes the
        // button out of loading.
        firstNameViewModel.errorMessage = errorMessage ?: resources.getString(R.string.accountinfo_unexpected_error_occurred)
        updateSaveButton()
    }

    override fun trackBack() {
        (tracker as ScribeAccountTracker).trackTap("ACCOUNT_EDIT_ACCOUNT_NAME_BACK")
    }

    // -------------------------- //
    // HELPER METHODS             //
    // -------------------------- //

    /**
     * Triggers the required evaluations
     */
    fun onSaveClicked() {
        // Both fields are validated before the results are combined, so each empty field is
        // tracked even when the first one already failed.
        val isFirstNameValid = validateField("ACCOUNT_FIRST_NAME_EMPTY", firstNameViewModel)
        val isLastNameValid = validateField("ACCOUNT_LAST_NAME_EMPTY", lastNameViewModel)
        val isSuccess = isFirstNameValid && isLastNameValid
        // On success, updateSaveButton switches the button to loading, the keyboard closes and the
        // edited model is sent.
        if (isSuccess) {
            (tracker as ScribeAccountTracker).trackTap("ACCOUNT_SAVE_ACCOUNT_NAME")
            // loading the service call
            updateSaveButton()
            view?.dismissKeyboard()
            interactor.saveCustomer(customerDataModel)
        }
    }

    /**
     * Tracks an error event only when the text is empty, but the returned result comes from the
     * field's own validator.
     */
    fun validateField(trackingEvent: String, viewModel: TextInputField): Boolean {
        if (viewModel.text.isEmpty()) {
            (tracker as ScribeAccountTracker).trackError(trackingEvent)
        }
        return viewModel.isValid()
    }

    /**
     * Toggles the button: while the spinner shows, it finishes loading and re-enables; otherwise
     * it brings the spinner forward and disables. onSaveClicked relies on this to turn loading on
     * and showError to turn it off.
     */
    fun updateSaveButton() {
        saveButtonViewModel?.let {
            if (it.isAnimatedViewVisible()) {
                saveButtonViewModel?.finishLoadingAsync()
                // enable the button
                saveButtonViewModel?.buttonViewModel?.setEnabled(true)
            } else {
                saveButtonViewModel?.bringAnimatedViewToFront()
                // disable the button
                saveButtonViewModel?.buttonViewModel?.setEnabled(false)
            }
        }
    }
}
