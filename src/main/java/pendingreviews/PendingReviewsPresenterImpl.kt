/*
 * Builds the pending reviews screen state once, at construction. The presenter registers itself
 * with the interaction and creates the components view model, handing it that same interaction as
 * its action listener. attachView then passes the router on to the interaction, so navigation
 * works only after attach.
 */
package pendingreviews

import android.content.res.Resources
import app.mvp.ScribePageViewPresenter
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.tracking2.ScribeDependencies
import pendingreviews.viewmodel.PendingReviewsComponentsViewModel
import d.a.g.f.purchasereviews.PurchaseReviewDataModelWrapper as PurchaseReviewWrapper
import io.reactivex.Scheduler

class PendingReviewsPresenterImpl(
    private val resources: Resources,
    private val initialData: PurchaseReviewWrapper?,
    private val interaction: PendingReviewsInteraction,
    private val localeManager: LocaleManager,
    networkThread: Scheduler,
    mainThread: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, mainThread, featureTogglesHelper, scribeEventHelper),
    PendingReviewsPresenter {

    override val viewModel: PendingReviewsComponentsViewModel

    private var view: PendingReviewsView? = null
    private var router: PendingReviewsRouter? = null

    init {
        interaction.setPresenter(this)
        // A null wrapper or a null list becomes an empty list, so the view model still builds its
        // header texts even when there are no reviews.
        val data = (initialData?.purchaseReviewDataModelList ?: emptyList())
        val isWFUS = localeManager.isStore(LocaleManager.Store.ELDAZA_COM)
        viewModel = PendingReviewsComponentsViewModel(data, resources, interaction, isWFUS)
    }

    override fun attachView(view: PendingReviewsView, router: PendingReviewsRouter?) {
        this.view = view
        this.router = router
        // detachView clears only this presenter's references, so the interaction keeps the last
        // router it was given.
        interaction.setRouter(router)
    }

    override fun detachView() {
        this.view = null
        this.router = null
    }
}
