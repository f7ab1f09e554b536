/*
 * Renders a FeatureToggleStore as a flat list of section headers and toggle rows, and forwards
 * user events to the interactor. It registers itself with the interactor on construction.
 * attachView wires up the view and router, loads toggles only when the view is empty, and
 * subscribes to the error handler's text stream on the UI scheduler. detachView drops that
 * subscription and the view, while destroy clears the repository.
 */
package app.debug.featuretoggles

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import app.toggle.ToggleFactory
import app.debug.R
import featuretoggles.override.FeatureToggleDataModel
import featuretoggles.override.FeatureToggleStore
import app.design.token.Spacing.CustomSpacing
import app.errorhandler.ErrorHandler
import app.lists.rename.logError as error
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.UniformPadding
import com.eldaza.debugoptions.logging.DebugOptionsContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FeatureTogglesPresenterImpl(
    private val interactor: FeatureTogglesInteractor,
    private val errorHandler: ErrorHandler,
    private val uiThread: Scheduler
) : FeatureTogglesPresenter {

    private var view: FeatureTogglesView? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Registration must happen here because the interactor's presenter field is lateinit and every
     * interactor callback uses it.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: FeatureTogglesView, router: FeatureTogglesRouter?) {
        this.view = view
        interactor.setRouter(router)
        // Skipping the load when the view already has content keeps a reattached screen from
        // reloading.
        if (this.view?.isEmpty() == true) {
            interactor.loadToggles()
        }
        // This subscription is cleared in detachView; failures of the stream itself are logged
        // rather than shown.
        errorHandler.errorTextStream
                .observeOn(uiThread)
                .subscribe(
                        { this.view?.showError(it) },
                        {
                            logError(it)
                        })
                .addTo(compositeDisposable)
    }

    private fun logError(caughtError: Throwable) {
        LogFrameworkStarter.error(ContextualInfo(DebugOptionsContextualInfoData.FeatureToggles), TAG, "Could not handle error", caughtError)
    }

    override fun destroy() {
        // Clears repository data when the presenter ends, separately from detachView.
        interactor.clear()
    }

    override fun detachView() {
        // clear() rather than dispose() keeps the container usable for the next attachView.
        compositeDisposable.clear()

        view = null
        interactor.onViewDestroyed()
    }

    override fun showDataModel(dataModel: FeatureToggleStore) {
        // Nothing is rendered while no view is attached. Sections appear in a fixed order, and
        // each gets its header even when its filtered list is empty.
        view?.run {
            val items = mutableListOf<ComponentViewModel>()

            addToggleSection(items, dataModel.clientOverridesHeader, dataModel.filteredClientOverrides)
            addToggleSection(items, dataModel.serverOverridesHeader, dataModel.filteredServerOverrides)
            addToggleSection(items, dataModel.clientTogglesHeader, dataModel.filteredClientToggles)
            addToggleSection(items, dataModel.serverTogglesHeader, dataModel.filteredServerToggles)

            addUIComponents(items)
        }
    }

    override fun onQueryChanged(query: String) {
        interactor.filterToggles(query)
    }

    private fun addToggleSection(componentViewModels: MutableList<ComponentViewModel>, title: String, toggles: List<FeatureToggleDataModel>) {
        val headerViewModel = TextComponentFactory.deprecated.createTextComponent(TitleTextStyle.TitleSectionStyle())
        componentViewModels.add(headerViewModel.apply {
            text = title
            commonAttrs.padding = UniformPadding(CustomSpacing(R.dimen.activity_margin))
        })
        for (toggle in toggles) {
            val toggleViewModel = ToggleFactory.createDefault()
            componentViewModels.add(toggleViewModel.apply {
                text = toggle.name
                checked = toggle.isEnabled
                // The row's listener passes the toggle model captured at build time, and the
                // interactor flips that model in its store.
                setToggleCheckListener {
                    interactor.updateFeatureToggle(toggle)
                }
            })
        }
    }

    override fun reloadIfEmpty() {
        if (view?.isEmpty() == true) {
            interactor.loadToggles()
        }
    }

    override fun onModifyFailed() {
        view?.showModifyToggleFailed()
    }

    override fun onCloseRequested() {
        interactor.closeScreen()
    }

    companion object {
        private const val TAG = "q"
    }
}
