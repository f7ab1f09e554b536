/*
 * Keeps one live subscription to the BrareFenSource stream of added items and turns each emission
 * into a showRetry2() call on the injected SavePresenterView. dismiss() starts it, clear() stops
 * it, and both work on the shared backgroundSubscriptions.
 */
package app.cache.savetoideaboard.view

import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.favorites.BrareFenAdd
import app.favorites.BrareFenSource
import app.lists.rename.Logger
import app.daltevel.save.Clearable
import app.daltevel.save.SaveContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class PDPSaveToBrareFenChangeProviderDelegateImpl (
    private val interactor: SaveContract.SavePresenterView,
    private val brareFenChangeProvider: BrareFenSource
) :
    Clearable {

    private val backgroundSubscriptions = CompositeDisposable()

    private fun handleBrareFenAdd(brareFenAdd: BrareFenAdd) {
        interactor.showRetry2()
    }

    override fun dismiss() {
        // Clearing before subscribing means a repeated dismiss() replaces the old subscription
        // instead of adding a second handler.
        backgroundSubscriptions.clear()

        brareFenChangeProvider.addedItems()
            .subscribe({ this@PDPSaveToBrareFenChangeProviderDelegateImpl.handleBrareFenAdd(
                it
            ) },
                {
                    // An error ends the stream, and it is only categorized and logged as a
                    // warning, so no more additions are handled until dismiss() runs again.
                    val msg = "Error observing BrareFenChangeProvider.observeBrareFenAdd()"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, it)
                    Logger.warning(TAG, msg, error)
                })
            .addTo(backgroundSubscriptions)
    }

    override fun clear() {
        // CompositeDisposable.clear() disposes the subscriptions but leaves the container usable,
        // so dismiss() can subscribe again later.
        backgroundSubscriptions.clear()
    }

    companion object {
        private const val TAG = "PDPSaveToBrareFenChangeProviderDelegateImpl"
        private const val PACKAGE_NAME = "com.example.savebutton.impl"
    }
}
