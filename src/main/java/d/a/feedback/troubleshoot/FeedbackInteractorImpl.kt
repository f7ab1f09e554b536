package d.a.feedback.troubleshoot

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.support.model.CustomerServiceData
import app.main.stackdialog.R

/**
 * Default implementation of the [FeedbackInteractor] class.
 *
 * @property resources Allows access to application specific resources
 * @property customerProvider Provides details about the current customer
 * @property loginStateProvider Provides the current customer's login state
 */
internal class FeedbackInteractorImpl(
    private val resources: Resources,
    private val customerProvider: CustomerStore,
    private val loginStateProvider: LoginStateProvider
) : FeedbackInteractor {

    /**
     * Nullable because onViewDestroyed clears it; routing calls after that do nothing.
     */
    private var router: FeedbackRouter? = null
    /**
     * Set by FeedbackPresenterImpl's init; populateDataModel before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: FeedbackPresenter

    /**
     * Method to route to the the proper customer service type (online vs phone support)
     */
    fun routeToSupport() {
        router?.let {
            // Login state is read at click time, not when the texts were built.
            if (loginStateProvider.isLoggedIn()) {
                // For logged in users, send the user to the order item level selection UI
                it.openPhoneSupport()
            } else {
                // For guest users, send the user to the email support flow
                it.openEmailSupport()
            }
        }
    }

    /**
     * Method to construct the data model that is necessary to display the details populated
     * in the UI; this builds the data to show the correct support phone number, display the
     * recent orders messaging, and the email message.
     *
     * @param highlightColor The highlight color used to emphasize the correct amount of text
     */
    @Suppress("MagicNumber")
    fun populateDataModel(highlightColor: Int) {
        // Falls back to the service number resource when any link in the account chain is null.
        val phoneNumber: String = customerProvider
            .customer
            .businessProgram
            ?.account
            ?.accountManager
            ?.phone ?: resources.getString(R.string.stackdialog_service_number)

        val onOrderText: SpannableString = if (loginStateProvider.isLoggedIn()) {
            SpannableString(resources.getString(R.string.stackdialog_recent_order))
        } else {
            SpannableString(
                resources.getString(R.string.stackdialog_email_service)
            ).apply {
                // The email text is highlighted from its first newline to the end. The resource
                // must contain '\n', otherwise indexOf gives -1 and setSpan throws.
                setSpan(
                    ForegroundColorSpan(highlightColor),
                    indexOf('\n'), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Highlights the last phoneNumber.length characters, so the format string must end with
        // the number. Example: a 30-character text with a 12-character number gets a span of
        // 18..30.
        val callText = SpannableString(resources.getString(R.string.stackdialog_service, phoneNumber)).apply {
            setSpan(
                ForegroundColorSpan(highlightColor),
                length - phoneNumber.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Delivered synchronously; the presenter drops it when no view is attached.
        presenter.presentDataModel(CustomerServiceData(phoneNumber, onOrderText, callText))
    }

    /** @suppress */
    override fun setPresenter(presenter: FeedbackPresenter) {
        this.presenter = presenter
    }

    /** @suppress */
    override fun setRouter(router: FeedbackRouter?) {
        this.router = router
    }

    /** @suppress */
    override fun onViewDestroyed() {
        // Only the router is cleared; the presenter reference stays.
        router = null
    }

    /**
     * Method to display content to the user based on the data model built by the interactor
     *
     * @param dataModel The content [CustomerServiceData] necessary to display to the user
     */
    fun displayDataModel(dataModel: CustomerServiceData) {
        router?.showFeedbackMessage(dataModel)
    }
}
