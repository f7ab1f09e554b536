/*
 * Presents the filter category screen by turning the interactor's models into bricks on the
 * attached container, and re-syncs those bricks when the parent refine screen signals a refresh.
 * Construction registers it as the interactor's presenter and as a refresh listener. attachView
 * hands the router to the interactor and loads data only into an empty container, and destroy
 * undoes this wiring. The view is cleared on detach, so showBricks and onRefresh do nothing while
 * no view is attached. The interactor is always cast to FilterInteractorImpl.
 */
package app.browse.filter.refine

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.core.browse.R
import app.browse.filter.repository.RefineScreen
import com.app.browse.filter.image.FilterCategoryExpandBrick
import com.app.browse.filter.image.FilterOptionsBrick
import browse.filter.ui.ActionButtonItem
import browse.filter.ui.ChipGroupItem
import search.filter.model.ChipSectionDataModel
import search.filter.model.FilterCategory
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.featuretoggles.FeatureTogglesHelper
import app.tracking2.ScribeDependencies
import com.eldaza.errors.wrapped.UnexpectedException
import io.reactivex.Scheduler

/**
 * Presenter for the filter category screen.
 *
 * @param interactor the interactor for implementing the fragment's business logic.
 * @param subscribeOn the scheduler to subscribe on.
 * @param observeOn the scheduler to observe on.
 * @param scribeEventHelper the object responsible for tracking Scribe events
 */
public class FilterPresenterImpl(
    private val interactor: FilterCategoryView,
    private val filterParent: RefineScreen?,
    private val resources: Resources,
    private val featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper),
    FilterOptionsView {
    private var view: BrickContainer? = null

    init {
        (interactor as FilterInteractorImpl).setPresenter(this)
        // Paired with destroy(), which removes this presenter from the parent's refresh listeners.
        filterParent?.setRefreshListener(this)
    }

    /**
     * Models other than chip sections and filter categories are skipped. Bricks are added in list
     * order, so the chip section from showFilters comes first.
     */
    override fun showBricks(newModels: List<BaseDataModel>) {
        view?.let {
            newModels.forEach { dataModel ->
                when (dataModel) {
                    is ChipSectionDataModel -> it.addChipSectionBrick(ChipGroupItem(dataModel, interactor))
                    is FilterCategory -> it.addFilterCategoryBrick(ActionButtonItem(dataModel, interactor))
                }
            }
        }
    }

    override fun attachView(view: BrickContainer, router: FilterOptionView) {
        this.view = view

        (interactor as FilterInteractorImpl).setRouter(router)

        view.let {
            // An empty container means a first load. A non-empty container that is navigating back
            // only records the back navigation. Otherwise the existing bricks are kept.
            when {
                it.isEmpty() -> (interactor as FilterInteractorImpl).showFilters()
                it.isNavigatingBack() -> (interactor as FilterInteractorImpl).onBackNavigation()
            }
        }
        filterParent?.onItemCountChanged(R.string.browse_clear_all)
    }

    override fun detachView() {
        view = null
    }

    fun onViewDestroyed() {
        (interactor as FilterInteractorImpl).onViewDestroyed()
    }

    override fun destroy() {
        view = null
        (interactor as FilterInteractorImpl).onViewDestroyed()
        filterParent?.removeRefreshListener(this)
        super.destroy()
    }

    override fun onRefresh() {
        view?.bricks?.forEach {
            if (it is FilterOptionsBrick) {
                // With no parent or manager, both checks are false and the brick keeps its current
                // disabled state.
                if ((interactor as FilterInteractorImpl).hasFilters()) {
                    it.setDisabled(false)
                } else if ((interactor as FilterInteractorImpl).isFilterEmpty()) {
                    it.setDisabled(true)
                }
            } else if (it is FilterCategoryExpandBrick) {
                val displayName = it.viewModel?.let { viewModel -> viewModel.dataModel.displayName.orEmpty() }
                // Re-sync the category with the latest data; disable the brick when no match is found.
                try {
                    it.viewModel?.dataModel?.updateFrom(
                        filterParent?.filterManager?.getDataModels()?.first {
                            it.displayName == displayName
                        }
                    )
                    if (it.isDisabled) {
                        it.setDisabled(false)
                    }
                } catch (e: UnexpectedException) {
                    it.setDisabled(true)
                } catch (e: Exception) {
                    it.setDisabled(true)
                }
            }
            // Every brick is refreshed, including bricks of other types.
            it.refresh()
        }
    }
}
