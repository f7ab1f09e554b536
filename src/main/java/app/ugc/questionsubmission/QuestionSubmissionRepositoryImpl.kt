/*
 * Sends a question, a name and an email to the UGC request service, together with the product sku
 * and the transaction id, and reports the outcome to the bound interactor. The interactor must be
 * bound through bindView before any result arrives. Each request's subscription goes into one
 * CompositeDisposable, which clear disposes to cancel them.
 */
package app.ugc.questionsubmission

import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.tracking.TransactionToken
import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.ugc.UgcRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class QuestionSubmissionRepositoryImpl(private val ugcRequests: UgcRequests,
                                       private val trackingInfo: TransactionToken,
                                       private val sku: String,
                                       private val subscribeOn: Scheduler,
                                       private val observeOn: Scheduler)
    : QuestionSubmissionRepository {

    companion object {
        /**
         * Serves as the log tag and, together with the package name, is passed to the error
         * mapper; the package lookup can return null, hence the safe call.
         */
        private val TAG = QuestionSubmissionRepositoryImpl::class.java.simpleName
        private val PACKAGE_NAME = QuestionSubmissionRepositoryImpl::class.java.`package`?.name
    }

    /**
     * Set by bindView; a result delivered before binding would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: QuestionSubmissionInteractor
    private val compositeDisposable = CompositeDisposable()

    fun submitQuestion(question: String, name: String, emailAddress: String) {
        // The service takes name, email and question in that order, which differs from this
        // method's parameter order. The request runs on subscribeOn, and its result callbacks are
        // delivered on observeOn.
        ugcRequests.submitFAQsQuestion(name, emailAddress, question, sku, trackingInfo.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        { handleSubmitSuccess() },
                        { handleSubmitError(it) }
                )
                .addTo(compositeDisposable)
    }

    /**
     * Clears all running disposables
     */
    fun clear() {
        // After dispose, RxJava disposes anything later added to this container at once, so a
        // request started after clear has its subscription cancelled as soon as it is added.
        compositeDisposable.dispose()
    }

    override fun bindView(interactor: QuestionSubmissionInteractor) {
        this.interactor = interactor
    }

    private fun handleSubmitSuccess() {
        interactor.onSubmitSuccess()
    }

    private fun handleSubmitError(throwable: Throwable) {
        // The interactor is notified first, so the UI reacts even if mapping or logging the error
        // throws. The error is then wrapped with the tag, package and message and logged at info
        // level.
        interactor.onSubmitFailure(throwable)
        val msg = "submitQuestion"
        val error: AbstractErrorWrapper = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
        Logger.info(TAG, msg, error)
    }
}
