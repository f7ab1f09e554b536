/*
 * Builds and drives a wedding details form with four name inputs and a date picker. It fills the
 * form from loaded registry data, validates it, and passes saves and date picks to the interactor.
 * attachView creates the input models and requests a load, but only when the view is empty. onData
 * then labels the inputs, fills them and adds them to the view. onSaveComplete validates the
 * inputs and saves them, and showRegistrantName puts server errors onto the matching input. The
 * five input models and the nullable view are shared across these methods, and detachView clears
 * the view.
 */
package app.registry.settings.view

import android.content.res.Resources
import android.view.View
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.datepicker2.DatePickerFactory
import app.registry.product.RegistryModel
import app.textinput.TextInputPresets
import com.eldaza.component.common.datepicker.DatePickerComponent.DatePickerModel
import com.eldaza.component.foundational.textinput.TextInputComponent.TextInputViewModel
import java.util.Calendar
import uicomponents.databinding.R

internal class WeddingDetailsPresenter2(
    private val interactor: WeddingDetailsInteractor,
    private val tracker: WeddingDetailsTracker,
    private val resources: Resources
) : WeddingDetailsPresenter {

    companion object {
        private const val EMPTY_STRING = ""
        /**
         * Server field keys that showRegistrantName matches to decide which input receives a
         * failure message.
         */
        private const val SERVER_ERROR_FIRST_NAME = "creatorRecipient.firstName"
        private const val SERVER_ERROR_LAST_NAME = "creatorRecipient.lastName"
        private const val SERVER_ERROR_PARTNER_FIRST_NAME = "partnerRecipient.firstName"
        private const val SERVER_ERROR_PARTNER_LAST_NAME = "partnerRecipient.lastName"
        private const val EVENT_DATE = "eventDate"
    }

    /**
     * Null between detachView and the next attachView; onData does nothing while it is null.
     */
    private var view: WeddingDetailsView? = null

    /**
     * These stay null until attachView runs on an empty view, so every use goes through a
     * null-safe call.
     */
    private var userFirstNameInput: TextInputViewModel? = null
    private var userLastNameInput: TextInputViewModel? = null
    private var partnerFirstNameInput: TextInputViewModel? = null
    private var partnerLastNameInput: TextInputViewModel? = null
    private var weddingDateInput: DatePickerModel? = null

    /**
     * Registers with the interactor at construction, before any view or router is attached.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: WeddingDetailsView, router: WeddingDetailsRouter) {
        this.view = view
        interactor.setRouter(router)

        // The form is built only on an empty view, so re-attaching a view that already holds the
        // components neither recreates the inputs nor reloads the registry.
        if (view.isEmpty()) {
            val title = HelperUtils.createTextComponentBAfterReset(TextComponentFactory).apply {
                text = resources.getString(R.string.registry_settings_create_registry_name_header)
            }

            view.addText(title)

            userFirstNameInput = TextInputPresets.createSingleLineInput()
            userLastNameInput = TextInputPresets.createSingleLineInput()
            partnerFirstNameInput = TextInputPresets.createSingleLineInput()
            partnerLastNameInput = TextInputPresets.createSingleLineInput()
            weddingDateInput = DatePickerFactory.createDatePicker().apply {
                label = resources.getString(R.string.registry_settings_wedding_date)
                // A placeholder listener; onData replaces it once registry data is available.
                onClickListener = DatePickerClickListener(view, this@WeddingDetailsPresenter2)
            }

            // The load is requested only after the inputs exist, because onData configures these
            // same models.
            interactor.loadRegistry()
        }
    }

    override fun onSaveComplete() {
        // Each input is checked before isErrorShown is read below; the return values are not used.
        userFirstNameInput?.isValid()
        userLastNameInput?.isValid()
        partnerFirstNameInput?.isValid()
        partnerLastNameInput?.isValid()

        val fields = listOf(userFirstNameInput, userLastNameInput, partnerFirstNameInput, partnerLastNameInput)

        // Saves only when no name input shows an error. A null input counts as error-free and is
        // sent as an empty string, and the date is not part of this check.
        if (fields.none { it?.isErrorShown == true }) {
            interactor.saveRegistryDetails(
                userFirstNameInput?.text ?: EMPTY_STRING,
                userLastNameInput?.text ?: EMPTY_STRING,
                partnerFirstNameInput?.text ?: EMPTY_STRING,
                partnerLastNameInput?.text ?: EMPTY_STRING
            )
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.dispose()
    }

    override fun onData(registryDataModel: RegistryModel) {
        val view = view ?: return

        // The order of these calls sets the order on screen: user first name, user last name,
        // partner first name, partner last name.
        view.addNameInput(
            configureNameInput(
                userFirstNameInput,
                resources.getString(R.string.registry_settings_wedding_details_user_first_name),
                registryDataModel.firstName,
                R.string.registry_settings_first_name_error
            )
        )

        view.addNameInput(
            configureNameInput(
                userLastNameInput,
                resources.getString(R.string.registry_settings_wedding_details_user_last_name),
                registryDataModel.lastName,
                R.string.registry_settings_last_name_error
            )
        )

        view.addNameInput(
            configureNameInput(
                partnerFirstNameInput,
                resources.getString(R.string.registry_settings_wedding_details_partner_first_name),
                registryDataModel.getPartnerFirstName(),
                R.string.registry_settings_partner_first_name_error
            )
        )

        view.addNameInput(
            configureNameInput(
                partnerLastNameInput,
                resources.getString(R.string.registry_settings_wedding_details_partner_last_name),
                registryDataModel.getPartnerLastName(),
                R.string.registry_settings_partner_last_name_error
            )
        )

        HelperUtils.createTextComponentBAfterReset(TextComponentFactory).apply {
            text = resources.getString(R.string.registry_settings_whens_the_big_day)
            view.addDateText(this)
        }

        weddingDateInput?.apply {
            date = (
                if (registryDataModel.hasEventDate()) {
                    // Formats as month/day/year with no zero padding; Calendar.MONTH is
                    // zero-based, so MONTH 0 with DAY_OF_MONTH 9 gives "1/9/" followed by the
                    // year.
                    registryDataModel.getEventDate().run {
                        "${get(Calendar.MONTH) + 1}/${get(Calendar.DAY_OF_MONTH)}/${get(Calendar.YEAR)}"
                    }
                } else {
                    EMPTY_STRING
                }
            )

            // Replaces the listener set in attachView. A click first tracks the page view and then
            // opens the picker, seeded with the registry's event date.
            onClickListener = View.OnClickListener {
                tracker.trackPageView()

                // Reads the current view at click time, it may have been destroyed meanwhile
                this@WeddingDetailsPresenter2.view?.apply {
                    showDatePicker(registryDataModel.getEventDate(), this@WeddingDetailsPresenter2)
                }
            }
        }

        // Added after the date header text so the picker appears below it.
        weddingDateInput?.let(view::addEventDate)
    }

    /**
     * month is treated as zero-based like Calendar.MONTH, so 11 is shown as 12. The raw value is
     * passed unchanged to the interactor.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        weddingDateInput?.apply {
            date = "${month + 1}/$day/$year"
            // Called after the date changes so anything observing the model sees the new text.
            notifyChange()
        }

        interactor.setEventDate(year, month, day)
    }

    /**
     * Keys that match none of these are ignored; only the date error also switches its input into
     * error mode.
     */
    override fun showRegistrantName(failMessage: String, failedField: String) {
        when (failedField) {
            SERVER_ERROR_FIRST_NAME -> userFirstNameInput?.errorMessage = failMessage
            SERVER_ERROR_LAST_NAME -> userLastNameInput?.errorMessage = failMessage
            SERVER_ERROR_PARTNER_FIRST_NAME -> partnerFirstNameInput?.errorMessage = failMessage
            SERVER_ERROR_PARTNER_LAST_NAME -> partnerLastNameInput?.errorMessage = failMessage
            EVENT_DATE -> weddingDateInput?.apply {
                isInErrorMode = true
                error = failMessage
            }
        }
    }

    /**
     * Configures and returns the given model. If input is null, it returns a fresh, unconfigured
     * single-line input that is not stored in any field, so later validation and saves do not see
     * it.
     */
    fun configureNameInput(
        input: TextInputViewModel?,
        label: String,
        text: String?,
        errorResourceId: Int
    ): TextInputViewModel {
        return input?.apply {
            labelName = label
            helperText = label
            // The validator reads this.text when it runs, so it checks what the user has typed
            // rather than the initial value.
            validator = { resolveErrorText(this.text, errorResourceId) }
            this.text = text.orEmpty()
        } ?: TextInputPresets.createSingleLineInput()
    }

    /**
     * An empty result means valid; any non-empty text, including whitespace alone, passes.
     */
    private fun resolveErrorText(text: String, errorResourceId: Int): String {
        return if (text.isEmpty()) resources.getString(errorResourceId) else EMPTY_STRING
    }
}
