/*
 * Drives the personal-info screen around one AccountViewModel2 that is built at construction. On
 * attach the presenter stores the view and hands the router to the interactor. It then rebuilds
 * the menu items, sends the view model, and shows error screens tagged for this page. detachView
 * drops the view, the subscriptions and the router, and destroy clears the subscriptions before
 * the base class cleanup runs.
 */
package account.personalinfo

import android.content.res.Resources
import account.ui.AccountViewModel2
import app.mvp.ScribePageViewPresenter
import app.lists.rename.warning
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * resources is used only to build the view model and is not kept as a field.
 */
class PersonalInfoPresenterImpl(
    private val interactor: PersonalInfoInteractor,
    private val errorHandler: ErrorHandler,
    resources: Resources,
    networkThread: Scheduler,
    uiThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, uiThread, featureTogglesHelper, scribeEventHelper), PersonalInfoPresenter {
    /**
     * Set in init and reused across every attach and refresh; the let blocks below skip their
     * steps only while it is null.
     */
    private var viewModel: AccountViewModel2? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private var view: PersonalInfoView? = null

    init {
        this.interactor.setPresenter(this)
        // getDataModel is called only here in this class; the view model also receives the
        // interactor itself.
        this.viewModel = AccountViewModel2(interactor.getDataModel(), interactor, resources)
    }

    override fun attachView(view: PersonalInfoView, router: PersonalInfoRouter?) {
        this.view = view
        interactor.setRouter (router)
        this.viewModel?.let { viewModel ->
            viewModel.updateMenuItems()
            this.view?.updateViewModel(viewModel)
        }
        // Only errors carrying PersonalInfoContextualInfo are shown, on uiThread. The lambda uses
        // the view parameter, so detachView clears the subscription. An error ends the
        // stream.
        errorHandler.errorTextStream
            .filter { errorTextData -> errorTextData.contextualData?.info is PersonalInfoContextualInfo }
            .observeOn(uiThread)
            .subscribe(
                { data -> view.showErrorScreen(data) },
                { throwable ->
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_SHOWING_ERROR_DIALOG, throwable)
                    Logger.warning(TAG, ERROR_SHOWING_ERROR_DIALOG, error)
                }
            )
            .addTo(compositeDisposable)
    }

    override fun detachView() {
        view = null
        compositeDisposable.clear()
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        compositeDisposable.clear()
        super.destroy()
    }

    /**
     * Same menu rebuild as on attach; with no view attached, only the model is updated.
     */
    override fun refreshView() {
        this.viewModel?.let { viewModel ->
            viewModel.updateMenuItems()
            this.view?.updateViewModel(viewModel)
        }
    }

    companion object {
        private const val TAG: String = "l"
        /**
         * Shared by the mapper and the log call so that both report the same message.
         */
        private const val ERROR_SHOWING_ERROR_DIALOG = "Could not fetch error dialog data"
        /**
         * Class.getPackage can return null, so this name is nullable.
         */
        private val PACKAGE_NAME = PersonalInfoPresenterImpl::class.java.`package`?.name
    }
}
