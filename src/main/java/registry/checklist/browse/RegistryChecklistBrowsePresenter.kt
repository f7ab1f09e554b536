/*
 * Presenter for the registry checklist browse screen that also serves as that screen's view
 * callbacks, so the interactor it registers with at construction reports title and add-button
 * changes back through it. Each attachView subscribes the screen to the error handler's text
 * stream, shows matching errors on the UI scheduler and logs stream failures. destroy stops that
 * subscription before the base presenter tears down.
 */
package registry.checklist.browse

import android.content.res.Resources
import app.browse.presenter.BrowsePresenter
import app.text.HtmlTextFormatter
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.lists.rename.warning
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Handles the RegistryChecklistBrowse flow business logic.
 */
class RegistryChecklistBrowsePresenter(
    interactor: RegistryChecklistBrowseInteractor,
    registryChecklistBrowseDataModelToViewParser: RegistryChecklistBrickFactory,
    resources: Resources,
    stringUtil: HtmlTextFormatter,
    featureToggleHelper: FeatureTogglesHelper,
    errorHandler: ErrorHandler,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies
) :
    BrowsePresenter<
        RegistryChecklistBrowseScreen,
        RegistryChecklistBrowseView,
        RegistryChecklistBrowseInteractor,
        RegistryChecklistBrowseNavigator,
        RegistryChecklistBrickFactory
        >(interactor, registryChecklistBrowseDataModelToViewParser, resources, stringUtil, featureToggleHelper, errorHandler, subscribeOn, observeOn, scribeEventHelper),
    RegistryChecklistBrowseView {

    // Holds the subscriptions made in attachView until destroy.
    private val compositeDisposable = CompositeDisposable()
    // Holds the latest error-dialog subscription; CompositeDisposable.remove also disposes it, so
    // a re-attached screen does not get each error twice.
    private var errorDialogDisposable: Disposable? = null

    override fun destroy() {
        // Runs before super.destroy so subscriptions stop while the base presenter is still
        // intact.
        compositeDisposable.clear()
        super.destroy()
    }

    override fun updateTitle(title: String) {
        // Dropped when no screen is attached.
        view?.updateTitle(title)
    }

    override fun showMessage(sku: String) {
        // Nothing is shown here directly: the SKU goes to the brick factory, which updates the add
        // button text for it.
        dataModelToViewConverter.updateAddButtonText(sku)
    }

    // Each call replaces the previous attach's subscription in the container. The last one is
    // released in destroy.
    override fun attachView(view: RegistryChecklistBrowseScreen, router: RegistryChecklistBrowseNavigator) {
        super.attachView(view, router)

        errorDialogDisposable?.let { compositeDisposable.remove(it) }
        // The subscriber shows errors on the screen passed to this call, not on whatever screen is
        // attached later.
        val errorDialogDisposable = errorHandler.errorTextStream
            .filter(ContextualInfoFilter(this))
            .observeOn(uiThread)
            .subscribe({ data -> view.invokeErrorView(data) }) {
                // With an error consumer in place, a stream failure is logged and ends the
                // subscription instead of being raised as an unhandled Rx error.
                logErrorDialogFailure(it)
            }
        compositeDisposable.add(errorDialogDisposable)
        this.errorDialogDisposable = errorDialogDisposable
    }

    init {
        // Runs after compositeDisposable is initialized, because Kotlin runs initializers and init
        // blocks in declaration order.
        interactor.setPresenter(this)
    }

    companion object {
        private val TAG = RegistryChecklistBrowsePresenter::class.java.simpleName
        private val PACKAGE_NAME = RegistryChecklistBrowsePresenter::class.java.`package`?.name

        private fun logErrorDialogFailure(e: Throwable) {
            val errorWrapper = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "Could not fetch error dialog data", e)
            Logger.warning(TAG, "Could not fetch error dialog data", errorWrapper)
        }
    }
}
