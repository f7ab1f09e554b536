/*
 * On attach, works out the display name and whether to hide it from the stored customer and the
 * error data, builds the view model, and hands it to the view. It registers itself with the
 * interactor at construction and passes the router to it on attach. Close, back and support
 * actions all go through the interactor.
 */
package app.financing.error

import android.content.res.Resources
import app.auth.CustomerStore
import app.onboarding.model.ApplicationError

class ErrorViewPresenter(
    val interactor: ErrorPresenter,
    private val resources: Resources,
    private val customerProvider: CustomerStore,
    private val dataModel: ApplicationError?,
    val tracker: ContinueShoppingTracker
) : ErrorView2 {
    init {
        // Runs before attachView, so the interactor already holds this presenter when the first
        // action arrives.
        interactor.setPresenter(this@ErrorViewPresenter)
    }

    private var view: ErrorViewListener? = null

    override fun attachView(view: ErrorViewListener, router: ErrorRouter) {
        this.view = view
        interactor.setRouter(router)

        val customer = customerProvider.customer
        val noCustomerName = customer.firstName.isEmpty() && customer.lastName.isEmpty()
        // This is true only when the customer has neither a first nor a last name and the error
        // carries a non-null but empty full name. A null error or a null full name gives false.
        val isRepeatCustomer = noCustomerName && dataModel?.fullName?.isEmpty() ?: false
        // A non-empty full name from the error always wins. Otherwise, first "Ana" with last ""
        // gives "Ana " with a trailing space.
        val customerName = when {
            dataModel?.fullName.isNullOrEmpty() -> if (!noCustomerName) "${customer.firstName} ${customer.lastName}" else ""
            else -> dataModel?.fullName ?: ""
        }

        val viewModel = ErrorViewModel(isRepeatCustomer, customerName, resources, ErrorInteractionsForwarder(this), dataModel)
        view.onViewModelCreated(viewModel)
    }

    override fun detachView() {
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        //do nothing
    }

    override fun onBackPressed(): Boolean {
        // Back is handled as close but skips the continue-shopping tracking that the close button
        // does, and returning true consumes the press.
        interactor.onCloseClicked()
        return true
    }
}
