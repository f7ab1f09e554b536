/*
 * Connects a Prop65View to the interactor. On attach it passes the router on, sends a display
 * event, and fills an empty view with a view model built from the data model and the interactor.
 * On detach it clears the view and the interactor's router.
 */
package app.prop65

import app.prop65.model.Prop65DataModel
import app.prop65.view.Prop65ViewModel

class Prop65PresenterImpl(
    private val interactor: Prop65Interactor,
    private val tracker: Prop65Tracker,
    private val dataModel: Prop65DataModel
) : Prop65Presenter {
    private var view: Prop65View? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: Prop65View, router: Prop65Router) {
        this.view = view
        interactor.setRouter(router)
        tracker.trackDisplay()
        // The information is added only when the view reports isEmpty, so a reattach does not add
        // it again to a view that already holds it.
        if (view.isEmpty()) {
            this.view?.addProp65Information(Prop65ViewModel(dataModel, interactor))
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {}
}
