package financing.offers

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.design.token.IconSet
import app.locale.LocaleManager
import app.cyletra.employment.ViewModeUtils

/**
 * This class formats information to be presented by the view.
 *
 * To begin, make sure to call [OffersPresenter.attachView] which will store the
 * Presenter and View, and give a router to the
 * interactor.
 */
internal class DefaultOffersPresenter(
    view: OffersView?,
    private val interactor: OffersInteractor,
    private val resources: Resources,
    private val localeManager: LocaleManager,
    private val buildConfigProvider: BuildConfigProvider,
) :
    OffersPresenter {
    private var view: OffersView? = view

    init {
        // Registers at construction, so the interactor can call presentDataModel before
        // attachView.
        this.interactor.setPresenter(this)
    }

    override fun attachView(view: OffersView, router: OffersRouter?) {
        this.view = view
        // Setting the router makes the interactor present any stored model again, which reaches
        // this view.
        interactor.setRouter(router)
    }

    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
    }

    override fun presentDataModel(dataModel: PelbeTorOffersDataModel) {
        // Stored first so a later attachView can present this model again.
        interactor.setDataModel(dataModel)

        // Without an attached view the model is only stored, not shown.
        view?.onViewModel(
            OffersViewModel(
                dataModel,
                resources,
                localeManager.currentStore,
                interactor,
                ViewModeUtils.resolveDisplayMode(IconSet.LockedIcons, buildConfigProvider).resId
            )
        )
    }
}
