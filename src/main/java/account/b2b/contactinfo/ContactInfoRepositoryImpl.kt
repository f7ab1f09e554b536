/*
 * Fetches account contact info over the network with RxJava, subscribing on one scheduler and
 * observing on another, then unwraps the response and hands it to the bound interactor.
 * Subscriptions collect in a CompositeDisposable, so clear cancels pending requests. bindView must
 * run before any result arrives. Failures are only logged.
 */
package account.b2b.contactinfo

import com.eldaza.tarot.network.TarotRequests
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logWarning as logWarningWithError
import app.tracking.TransactionToken
import logging.frontend.LogFrameworkStarter
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import d.a.r.s2.cards.AccountContactInfo

class ContactInfoRepositoryImpl(
        private val tarotRequests: TarotRequests,
        private var subscribeOn: Scheduler,
        private var observeOn: Scheduler,
        private val trackingInfo: TransactionToken): ContactInfoRepository {

    private val compositeDisposable = CompositeDisposable()

    private lateinit var interactor: ContactInfoInteractor

    /**
     * CompositeDisposable.clear disposes current subscriptions but keeps the container usable, so
     * later fetches still work.
     */
    override fun clear() = compositeDisposable.clear()

    override fun fetchContactInfo() {
        // Each call adds a new subscription, so repeated calls run side by side.
        tarotRequests.fetchContactInfo(trackingInfo.transactionId).subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .map { response -> response.response }
                .subscribe({ onContactInfoReceived(it) }, { logError(it) })
                .addTo(compositeDisposable)
    }

    override fun bindView(interactor: ContactInfoInteractor) {
        this.interactor = interactor
    }

    private fun onContactInfoReceived(contactInfo: AccountContactInfo) {
        interactor.onContactInfo(contactInfo)
    }

    companion object {
        private val TAG = "m"
        private val PACKAGE_NAME = ContactInfoRepositoryImpl::class.java.`package`?.name

        /**
         * The error is wrapped with the tag, package name and endpoint path, then logged as a
         * warning. The interactor is not told.
         */
        private fun logError(e: Throwable) {
            val url = "/v/personalization/get_b2b_account_contact_info"
            val errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, url,
                    e)
            LogFrameworkStarter.logWarningWithError(TAG, url, errorWrapper)
        }
    }

}
