/*
 * Drives the security-finance screen. attachView logs a display event, gives the router to the
 * interactor and builds a CreditCardForm. The form's callbacks send field edits to the interactor
 * and send focus, error and tap events to the tracker. The birth date goes out through the view's
 * date picker and comes back through onDateSelected. Before each use the interactor and tracker
 * are cast to their Impl classes. The view is lateinit, so attachView must run before any form
 * callback.
 */
package app.citi.securityfinance.factory

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import app.tracking.TrackingAction
import creditcard.citi.footer.FinanceFooterComponent
import app.model.FinancialInfoDataModel
import app.citi.securityfinance.housing.CreditCardForm
import com.eldaza.creditcard.citi.application.securityfinance.CitiSecurityFinanceFragment
import java.util.Calendar

internal class SecurityFinancePresenterImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val financialInformation: FinancialInfoDataModel,
    private val interactor: SecurityFinanceInteractor,
    private val resources: Resources,
    private val tracker: SecurityFinanceTracker,
    private val fragment: CitiSecurityFinanceFragment
) : SecurityFinancePresenter {

    private lateinit var view: SecurityFinanceView

    /**
     * The presenter registers itself at construction; any other SecurityFinanceInteractor
     * implementation makes this cast throw ClassCastException.
     */
    init {
        (interactor as SecurityFinanceInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: SecurityFinanceView, router: SecurityFinanceRouter?) {
        this.view = view
        // The display event uses the tracker's page name and the transaction id from its token.
        val trackerImpl = tracker as SecurityFinanceTrackerImpl
        trackerImpl.wfTrackingManager.trackSimpleEvent(
            "WAYFAIRCARD_SECURITYFINANCE",
            TrackingAction.DISPLAY,
            "WAYFAIRCARD_SECURITYFINANCE",
            trackerImpl.trackingInfo.transactionId
        )
        (interactor as SecurityFinanceInteractorImpl).setRouter(router)
        // The form is built only when the fragment has a binding; with a null binding the view
        // never gets onViewModel, so no field callbacks are wired.
        fragment.binding?.let { binding ->
            val form = CreditCardForm(
                binding = binding,
                resources = resources,
                lifecycleOwner = lifecycleOwner,
                dataModel = financialInformation,
                interactions = object : CreditCardForm.FormInteractions {
                    override fun onResidenceFocused() {
                        (tracker as SecurityFinanceTrackerImpl).onResidenceTypeClicked()
                    }

                    override fun onHousingPaymentFocused() {
                        (tracker as SecurityFinanceTrackerImpl).onHousingPaymentClicked()
                    }

                    // A residence change is both tracked, with the chosen value in the event name,
                    // and written to the model; housing, income and SSN changes are only written.
                    override fun onResidenceTypeChanged(residenceType: String) {
                        (tracker as SecurityFinanceTrackerImpl).onResidenceTypeFocused(residenceType)
                        (interactor as SecurityFinanceInteractorImpl).onResidenceTypeChanged(residenceType)
                    }

                    override fun onHousingPaymentChanged(housingPayment: String) {
                        (interactor as SecurityFinanceInteractorImpl).onHousingPaymentChanged(housingPayment)
                    }

                    override fun onIncomeFocused() {
                        (tracker as SecurityFinanceTrackerImpl).onIncomeFocusedLost()
                    }

                    // Losing and gaining SSN focus map to separate tap events, WFCC_SSNCLOSE and
                    // WFCC_SSN.
                    override fun onSsnFocusLost() {
                        (tracker as SecurityFinanceTrackerImpl).onSsnClosed()
                    }

                    override fun onSsnFocused() {
                        (tracker as SecurityFinanceTrackerImpl).onSsnClicked()
                    }

                    override fun onSsnChanged(ssn: String) {
                        (interactor as SecurityFinanceInteractorImpl).onSsnChanged(ssn)
                    }

                    override fun onIncomeChanged(income: String) {
                        (interactor as SecurityFinanceInteractorImpl).onIncomeChanged(income)
                    }

                    // The qualified this reaches the presenter's view, because a plain this inside
                    // the anonymous object means the FormInteractions instance.
                    override fun onDateChanged() {
                        this@SecurityFinancePresenterImpl.view.onDateChanged()
                    }

                    override fun onDobClicked() {
                        // The picker opens on the stored birth date, or on the current date and
                        // time if none is set yet. The presenter is passed as listener, so the
                        // choice returns through onDateSelected.
                        var calendar: Calendar? = financialInformation.dob
                        if (calendar == null) {
                            calendar = Calendar.getInstance()
                        }
                        this@SecurityFinancePresenterImpl.view.showDatePicker(calendar, this@SecurityFinancePresenterImpl)
                        (tracker as SecurityFinanceTrackerImpl).onDobFocusedLost()
                    }

                    // Navigation is requested before the tap is tracked; with no router attached,
                    // only the event is logged.
                    override fun onContinueClicked() {
                        (interactor as SecurityFinanceInteractorImpl).onContinueClicked()
                        val trackerImpl = tracker as SecurityFinanceTrackerImpl
                        trackerImpl.wfTrackingManager.trackSimpleEvent(
                            "WFCC_BTN_CONTINUE",
                            TrackingAction.TAP,
                            "WAYFAIRCARD_SECURITYFINANCE",
                            trackerImpl.trackingInfo.transactionId
                        )
                    }

                    // Each field error logs an ERROR event named by the tracker's prefix plus a
                    // key from the companion, for example WFCC_FORM_ERROR_SSN.
                    override fun onResidenceTypeError() {
                        (tracker as SecurityFinanceTrackerImpl).onFormError(RESIDENCE_TYPE)
                    }

                    override fun onHousingPaymentError() {
                        (tracker as SecurityFinanceTrackerImpl).onFormError(HOUSING_PAYMENT)
                    }

                    override fun onIncomeError() {
                        (tracker as SecurityFinanceTrackerImpl).onFormError(INCOME)
                    }

                    override fun onSsnError() {
                        (tracker as SecurityFinanceTrackerImpl).onFormError(SSN)
                    }

                    override fun onDobError() {
                        (tracker as SecurityFinanceTrackerImpl).onFormError(BIRTHDAY)
                    }
                }
            )
            // A new footer is created on each attach along with the form.
            view.onViewModel(
                creditCardForm = form,
                footerComponent = FinanceFooterComponent(resources = resources)
            )
        }
    }

    /**
     * Only the interactor's router is cleared; the view reference stays set.
     */
    override fun detachView() {
        (interactor as SecurityFinanceInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {
        // No-op.
    }

    /**
     * The month goes straight into Calendar.set, which counts January as 0, so (1990, 0, 15) gives
     * 15 January 1990. The time of day stays current because only the date fields are set.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Set the selected date in the model
        val dob = Calendar.getInstance().apply { set(year, month, day) }
        (interactor as SecurityFinanceInteractorImpl).onDobChanged(dob)
    }

    /**
     * This method only tracks the back tap; it performs no navigation itself.
     */
    override fun onBackClicked() {
        val trackerImpl = tracker as SecurityFinanceTrackerImpl
        trackerImpl.wfTrackingManager.trackSimpleEvent(
            "WFCC_BTN_BACK",
            TrackingAction.TAP,
            "WAYFAIRCARD_SECURITYFINANCE",
            trackerImpl.trackingInfo.transactionId
        )
    }

    /**
     * Field keys that are appended to the tracker's form-error prefix.
     */
    companion object {
        private const val INCOME = "INCOME"
        private const val SSN = "SSN"
        private const val BIRTHDAY = "BIRTHDAY"
        private const val HOUSING_PAYMENT = "HOUSING_PAYMENT"
        private const val RESIDENCE_TYPE = "RESIDENCE_TYPE"
    }
}
