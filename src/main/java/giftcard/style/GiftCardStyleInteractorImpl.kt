/*
 * Sits between the style presenter and a repository and caches the last style list the repository
 * delivers. Construction binds the interactor to the repository, so loaded styles come back
 * through showStyles, which stores them and forwards them. Later loadStyles calls reuse the cache
 * instead of fetching again. Selecting a style updates the cached list, notifies the listener and,
 * on phones only, navigates back.
 */
package giftcard.style

import device.identity.DeviceIdentity
import app.giftcard.style.GiftCardStyle
import app.giftcard.style.GiftCardStyleList

/**
 * [Interactor] for the Gift Card
 */
class GiftCardStyleInteractorImpl(
    private val repository: GiftCardStyleInteractorOwner,
    private val listener: GiftCardStyleListener,
    deviceInfoUtil: DeviceIdentity
) : GiftCardStyleInteractor {
    private var router: GiftCardStyleRouter? = null
    private var giftCardStylesDataModel: GiftCardStyleList? = null
    private val isTablet: Boolean
    private lateinit var presenter: GiftCardStylePresenter

    init {
        isTablet = deviceInfoUtil.isTablet
        // Binding here ensures the repository's lateinit interactor is set before any load can
        // deliver a result.
        repository.bindView(this)
    }

    override fun setPresenter(presenter: GiftCardStylePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: GiftCardStyleRouter?) {
        this.router = router
    }

    override fun selectGiftCardStyle(giftCardStyle: GiftCardStyle) {
        giftCardStylesDataModel?.selectStyle(giftCardStyle)
        listener.onStyleSelected(giftCardStyle)
        if (!isTablet) {
            // On tablets the screen stays open after a selection.
            router?.goBack()
        }
    }

    override fun clearSubscriptions() {
        (repository as GiftCardStyleRepository).clear()
    }

    override fun loadStyles() {
        // A cached list is shown directly. Otherwise the repository fetches one, and the result
        // returns through showStyles.
        giftCardStylesDataModel?.let {
            presenter.showStyles(it)
        } ?: run {
            (repository as GiftCardStyleRepository).loadGiftCardStyles()
        }
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun showStyles(giftCardStyleListDataModel: GiftCardStyleList) {
        giftCardStylesDataModel = giftCardStyleListDataModel
        presenter.showStyles(giftCardStyleListDataModel)
    }

    override fun setSelectedPosition(selectedPosition: Int) {
        giftCardStylesDataModel?.setSelectedDeliveryMethod(selectedPosition)
    }
}
