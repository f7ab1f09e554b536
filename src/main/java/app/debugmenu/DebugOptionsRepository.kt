/*
 * Sends Libra GUID override requests over the network and reports the outcome to a bound
 * DebugMenuPresenter. Each request runs on the networkThread scheduler, delivers its result on
 * mainThread, and is tracked in a CompositeDisposable so that clear() can cancel pending work.
 * bindView must run before a result arrives, or that outcome is dropped.
 */
package app.debugmenu

import app.di.ServiceLocator
import app.libra.request.LibraGuidRequest
import app.lists.rename.logWarning
import com.eldaza.eldaza.more.debugoptions.network.DebugOptionsRequests
import app.errors.network.NetworkErrorMapper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter

class DebugOptionsRepository(
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    requestsFactory: ServiceLocator,
) : DebugMenuScreen {

    private var interactor: DebugMenuPresenter? = null

    private val requests = requestsFactory.getService(DebugOptionsRequests::class.java)
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sends the given Libra GUID as an override and reports success or failure to the interactor.
     */
    override fun showMessageText(guid: String) {
        requests.overrideLibraGUID(LibraGuidRequest(guid))
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { notifyOverrideSuccess() },
                { throwable -> handleOverrideError(guid, throwable) },
            )
            .addTo(compositeDisposable)
    }

    private fun notifyOverrideSuccess() {
        interactor?.clearCache()
    }

    private fun handleOverrideError(guid: String, e: Throwable) {
        val errorMessage = "Error overriding the libra guid: $guid"
        // The failure is wrapped with the tag and package name before it is logged, and the logged
        // message names the guid that failed.
        val errorHolder = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, e)
        LogFrameworkStarter.logWarning(TAG, errorMessage, errorHolder)
        interactor?.hideHeader()
    }

    override fun clear() {
        // Unlike dispose(), clear() cancels in-flight callbacks but leaves the container usable,
        // so later override requests are still tracked.
        compositeDisposable.clear()
    }

    override fun bindView(interactor: DebugMenuPresenter) {
        this.interactor = interactor
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.eldaza.more.debugoptions"
        private const val TAG = "DebugOptionsRepository"
    }
}
