/*
 * Presents the FAQ list. Each loaded page is mapped into FaqViewModel items, added to the attached
 * view and kept, so a re-attached empty view can be refilled without fetching again. Attaching a
 * view while nothing is cached starts the first load. Bottom-reached callbacks load more only
 * while the last page said more exist. It also builds the ask-a-question button, shown only in
 * English markets, whose tap goes to the interactor. Detaching tells the interactor to drop its
 * router and clear the repository.
 */
package app.ugc.faq

import android.content.res.Resources
import app.design.token.Spacing
import app.design.token.TextColor
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.resources2.BrandCapabilities
import app.resources2.R
import app.tracking2.ScribeDependencies
import app.ui.common.attrs.EdgePadding
import com.eldaza.component.foundational.button.ButtonComponent
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

internal class FaqPresenterImpl(
    private val interactor: FaqInteractor,
    private val resources: Resources,
    networkThread: Scheduler,
    mainThread: Scheduler,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val ugcStoreHelper: BrandCapabilities,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(networkThread, mainThread, featureTogglesHelper, scribeEventHelper), FaqPresenter {

    private var view: FaqView? = null
    /**
     * Grows by appending each page and is kept across detachView, so it serves as the cache for
     * the next attach.
     */
    private var faqsViewModelList: List<FaqViewModel> = emptyList()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts false, so onLoadMore does nothing until a loaded page reports more results.
     */
    private var hasMoreFAQsToFetch: Boolean = false

    private val askAQuestionButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {

            // Background drawables are only applied for a non-zero resource id
            val backgroundDrawableRes = 0
            backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
            backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }

            commonAttrs.apply {
                backgroundColor = TextColor.SurfaceColor
                setPadding(
                    EdgePadding(
                        Spacing.CustomSpacing(R.dimen.activity_margin),
                        Spacing.CustomSpacing(R.dimen.activity_margin),
                        Spacing.CustomSpacing(R.dimen.activity_margin),
                        Spacing.CustomSpacing(R.dimen.activity_margin)
                    )
                )
            }
            val faqsPlaceholderHint = resources.getString(R.string.ugc_ask_a_question)
            setText(faqsPlaceholderHint)
            fillParent()
            setButtonClickListener { interactor.onAskQuestionClicked() }
        }

    init {
        // Registers itself first, because the interactor's showFaqs calls its lateinit presenter.
        interactor.setPresenter(this)
    }

    override fun attachView(view: FaqView, router: FaqRouter) {
        this.view = view
        interactor.setRouter(router)
        view.setBottomReachedListListener()
        val showAskAQuestionCta: Boolean = ugcStoreHelper.isEnglishMarket()
        view.setAskAQuestionButtonViewModel(askAQuestionButtonViewModel, showAskAQuestionCta)

        // On a first attach with no data, page one is loaded. After the view is recreated, the
        // cache may hold 20 items while the new view is empty, so all 20 are re-added. Otherwise
        // nothing happens.
        when {
            faqsViewModelList.isEmpty() -> interactor.loadFaqs(false)

            view.isEmpty() -> faqsViewModelList.forEach {
                view.addFAQs(it)
            }
        }
    }

    override fun onLoadMore() {
        if (hasMoreFAQsToFetch) {
            interactor.loadFaqs(true)
        }
    }

    override fun detachView() {
        // Runs before the view is nulled. The cached list stays, so a later attach can refill the
        // view.
        interactor.onViewDestroyed()
        compositeDisposable.dispose()
        view?.removeBottomListReachedListener()
        view = null
    }

    override fun onClose() {
        interactor.onCloseTapped()
    }

    override fun showFaqs(faqsListDataModel: FAQsListDataModel) {

        val faqsViewModelListSoFar = faqsViewModelList
        val faqsViewModelListNew = faqsListDataModel.faqsDataModels.map { faqDataModel ->
            FaqViewModel(faqDataModel, resources, interactor).apply {
                // Each new item is added to the view as it is mapped. With no view attached, it is
                // only cached.
                view?.addFAQs(this)
            }
        }
        faqsViewModelList = faqsViewModelListSoFar + faqsViewModelListNew
        hasMoreFAQsToFetch = faqsListDataModel.hasMoreFAQsToFetch
    }

    companion object {
        private val PACKAGE_NAME = FaqPresenterImpl::class.java.getPackage()?.getName()
        private const val TAG = "u"
    }
}
