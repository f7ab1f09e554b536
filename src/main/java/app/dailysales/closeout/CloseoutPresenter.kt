package app.dailysales.closeout

import android.content.res.Resources
import app.browse.presenter.BrowsePresenter
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.errorhandler.ErrorHandler
import app.errorhandler.ErrorTextData
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.text.HtmlTextFormatter
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class CloseoutPresenter constructor(
        interactor: SalesInteractor,
        closeoutDataModelToViewParser: SalesModelMapper,
        resources: Resources,
        stringUtil: HtmlTextFormatter,
        featureToggleHelper: FeatureTogglesHelper,
        errorHandler: ErrorHandler,
        subscribeOn: Scheduler,
        observeOn: Scheduler,
        scribeEventHelper: ScribeDependencies
)
    : BrowsePresenter<
        SalesListScreen,
        SalesListView,
        SalesInteractor,
        SalesListEventListener,
        SalesModelMapper>(
        interactor = interactor,
        closeoutDataModelToViewParser = closeoutDataModelToViewParser,
        resources = resources,
        stringUtil = stringUtil,
        featureToggleHelper = featureToggleHelper,
        errorHandler = errorHandler,
        subscribeOn = subscribeOn,
        observeOn = observeOn,
        scribeEventHelper = scribeEventHelper),
        SalesListView {

    private val compositeDisposable = CompositeDisposable()

    override val deferPageViewTracking: Boolean = true

    /**
     * Registers as the interactor's presenter during construction, before any view is attached.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: SalesListScreen, viewCallbacks: SalesListEventListener?) {
        super.attachView(view, viewCallbacks)

        // Only error data that passes hasModuleSpecificContextualInfo reaches this view, and it is
        // delivered on the UI thread.
        val disposable = errorHandler.errorTextData
                .filter { data -> hasModuleSpecificContextualInfo(data.contextualData) }
                .observeOn(uiThread)
                .subscribe(
                        { data: ErrorTextData -> view.invokeErrorView(data) },
                        { throwable ->
                            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_DIALOG_DATA_FETCH_ERROR, throwable)
                            Logger.warning(TAG, ERROR_DIALOG_DATA_FETCH_ERROR, error)
                        }
                )
        // Kept in the composite that detachView handles.
        compositeDisposable.add(disposable)
    }

    /**
     * The composite is handled first, and only then does the base class detach the view.
     */
    override fun detachView() {
        compositeDisposable.d()
        super.detachView()
    }

    companion object {
        private const val TAG = "CloseoutPresenter"
        private const val PACKAGE_NAME = "com.eldaza.sales.closeout"

        private const val ERROR_DIALOG_DATA_FETCH_ERROR = "Could not fetch error dialog data"
    }
}
