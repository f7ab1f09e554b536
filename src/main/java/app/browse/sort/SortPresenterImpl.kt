/*
 * Connects the sort view to the interactor by registering itself at construction, loading options
 * only when the attached view is empty, and wrapping the data model in a SortOptionList whose
 * selections are tracked and then passed to the interactor. Detaching or destroying clears the
 * interactor's router, and detaching also drops the view, so a later presentDataModel does
 * nothing.
 */
package app.browse.sort

import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.tracking2.ScribeDependencies
import browse.sortpicker.SortOptionList
import app.browse.sort.model.SortDataModel
import io.reactivex.Scheduler

public class SortPresenterImpl(
    private val interactor: SortInteractor,
    private val tracker: SortTracker,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    featureTogglesHelper: FeatureTogglesHelper,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), SortPresenter {

    private var view: SortView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: SortView, router: SortRouter) {
        this.view = view
        interactor.setRouter(router)
        // Only an empty view triggers a load, so a view that already holds options keeps them.
        if (view.isEmpty) {
            interactor.requestSortOptions()
        }
    }

    override fun presentDataModel(dataModel: SortDataModel) {
        view?.onViewModelLoaded(SortOptionList(dataModel, object : SortOptionList.SortOptionListener {
            override fun onSelect(position: Int) {
                // Tracking runs first, because the selection that follows may navigate back.
                tracker.trackSortSelected(position)
                interactor.selectSortOption(position)
            }
        }))
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        view = null
    }

    override fun destroy() {
        interactor.onViewDestroyed()
        super.destroy()
    }
}
