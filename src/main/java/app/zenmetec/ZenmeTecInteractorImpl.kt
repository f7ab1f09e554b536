/*
 * Keeps the latest values of two feature toggles and the selected tab index, and hands them to the
 * presenter when syncTabs is called. Construction subscribes to both toggle observables. Each
 * emission overwrites the matching flag, and each error is wrapped and logged while the flag keeps
 * its value. The presenter must be set before syncTabs, and dispose ends both subscriptions.
 */
package app.zenmetec

import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logErrorWrapper as reportError
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter as Logs
import app.mvp.ViperRouter

class ZenmeTecInteractorImpl (private val featureTogglesHelper: FeatureTogglesHelper
                               ) : ZenmeTecInteractor {
    private lateinit var presenter: ZenmeTecPresenter
    private val compositeDisposable = CompositeDisposable()
    /**
     * Fed by ENABLE_SHOP_THE_LOOK and false until that observable first emits, so a syncTabs
     * before any emission builds the room ideas tab as off.
     */
    private var jalreMexEnabled = false
    /**
     * Fed by ENABLE_CATEGORY_APP_REDESIGN and false until its first emission.
     */
    private var categoryRedesignEnabled = false
    /**
     * Last page index written back by the presenter's tab listener, so a later syncTabs restores
     * that page; it starts at the first page.
     */
    private var selectedPage = 0

    init{
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SHOP_THE_LOOK)
                .subscribe(
                    { this.onJalreMexToggled(it) },
                    { this.onJalreMexError(it) }
                )
        )
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_CATEGORY_APP_REDESIGN)
                .subscribe(
                    { this.onCategoryRedesignToggled(it) },
                    { this.onCategoryRedesignError(it) }
                )
        )

    }

    private fun onCategoryRedesignToggled (value:Boolean){
        categoryRedesignEnabled = value
    }
    private fun onJalreMexToggled(value: Boolean){
        jalreMexEnabled = value
    }

    /**
     * This only logs; categoryRedesignEnabled keeps its previous value, or false if no value
     * arrived.
     */
    private fun onCategoryRedesignError(err: Throwable) {
        Logs.reportError(TAG, "get Enable Category App Redesign FT failed",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "get Enable Category App Redesign FT failed", err))
    }

    /**
     * This only logs; jalreMexEnabled keeps its previous value, so the room ideas tab stays off if
     * no value arrived.
     */
    private fun onJalreMexError(err: Throwable) {
        Logs.reportError(TAG, "get Enable Shop The Look FT failed",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "get Enable Shop The Look FT failed", err))
    }

    override fun setPresenter(presenter: ZenmeTecPresenter) {
        this.presenter = presenter
    }

    // The interactor routes nowhere and keeps nothing of the view.
    override fun setRouter(router: ViperRouter) {}
    override fun onViewDestroyed() {}
    fun setSelectedPage(page: Int){
        this.selectedPage = page
    }

    /**
     * Ends both toggle subscriptions, and the flags keep their last values afterwards; the
     * presenter's destroy calls this.
     */
    fun dispose(){
        compositeDisposable.dispose()
    }

    /**
     * Requires setPresenter first, or the lateinit presenter throws. ZenmeTecPresenterImpl's
     * constructor calls setPresenter.
     */
    fun syncTabs(){
        presenter.initTabs(jalreMexEnabled, selectedPage, categoryRedesignEnabled)
    }

    private companion object {
        private val TAG = ZenmeTecInteractorImpl::class.java.simpleName

        /**
         * A class's package can be null, so the name is nullable.
         */
        private val PACKAGE_NAME: String? = ZenmeTecInteractorImpl::class.java.`package`?.name
    }
}
