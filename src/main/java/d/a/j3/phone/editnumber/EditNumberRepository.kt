/*
 * Sends the new phone number to the server and routes the outcome to the bound interactor.
 * editPhoneNumber subscribes on one scheduler, observes on the other, unwraps the response and
 * passes it to onEditPhoneNumberEdited. Failures go to handleError, which picks a dialog and logs
 * a wrapped error. bindView must run before any result arrives, because the lateinit interactor
 * throws until it is set. All subscriptions share one CompositeDisposable, so clear cancels them
 * together.
 */
package d.a.j3.phone.editnumber

import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import app.tracking.TransactionToken
import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.notifications.text.editnumber.EditNumberRequests
import com.eldaza.notifications.text.editnumber.network.request.UpdatePhoneNumber
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter
import retrofit2.HttpException
import java.io.IOException

class EditNumberRepository(
    requestsFactory: ServiceLocator,
    private val trackingInfo: TransactionToken,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler
) : EditNumberInteractorHolder {

    private lateinit var interactor: EditNumberInteractor
    /**
     * clear disposes every collected subscription but, unlike dispose, lets the container accept
     * new ones afterwards.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Looked up once from the service locator when the repository is built.
     */
    private val requests: EditNumberRequests = requestsFactory.getService(EditNumberRequests::class.java)

    override fun bindView(interactor: EditNumberInteractor) {
        this.interactor = interactor
    }

    /**
     * Each call starts a new request tagged with the transaction id, and its callbacks into the
     * interactor run on the observeOn scheduler.
     */
    fun editPhoneNumber(phoneNumber: String) {
        compositeDisposable.add(
            requests.editPhoneNumber(UpdatePhoneNumber(phoneNumber), trackingInfo.transactionId)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .map { response -> response.response }
                .subscribe(
                    { response: WFTextNotificationSubscribeSchema -> interactor.onEditPhoneNumberEdited(response) },
                    { error -> handleError(error, "EditNumberRepository - editPhoneNumber()") }
                )

        )
    }

    fun clear() {
        compositeDisposable.clear()
    }

    /**
     * Each failure is logged with a suffix added to the caller's message, for example
     * "EditNumberRepository - editPhoneNumber() Connection Error".
     */
    private fun handleError(e: Throwable, message: String) {
        when (e) {
            is HttpException -> {
                interactor.openErrorDialog()
                val errorMessage = message + " HTTP Error"
                val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, e)
                LogFrameworkStarter.logError(TAG, errorMessage, wrapper)
            }
            is IOException -> {
                interactor.openNoNetworkDialog()
                val errorMessage = message + " Connection Error"
                val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, e)
                LogFrameworkStarter.logError(TAG, errorMessage, wrapper)
            }
            else -> {
                interactor.openErrorDialog()
                val errorMessage = message + " Error"
                val wrapper = UnexpectedException(TAG, errorMessage, e)
                LogFrameworkStarter.logError(TAG, errorMessage, wrapper)
            }
        }
    }

    private companion object {
        const val DEFAULT_FLAGS = 0
        private val TAG = EditNumberRepository::class.java.simpleName
        /**
         * Null when the class carries no package information.
         */
        private val PACKAGE_NAME = EditNumberRepository::class.java.`package`?.name
    }
}
