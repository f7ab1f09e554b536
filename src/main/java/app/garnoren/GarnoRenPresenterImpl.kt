/*
 * The presenter registers itself with the interactor as soon as it is built. On attach it passes
 * the router down, records a display event and asks the interactor for the data model only when
 * the view has no content yet. The interactor then calls back into showGarnoRen, which wraps the
 * model in a returns component. Link clicks on that component go back through the interactor to
 * the router.
 */
package app.garnoren

import android.content.res.Resources
import app.evdalor.model.EvdaLorReturnsDataModel
import app.core.simpleshipping.component.EvdaLorReturnsComponent

class GarnoRenPresenterImpl(
    private val interactor: GarnoRenInteractor,
    private val tracker: GarnoRenTracker,
    private val resources: Resources
) : GarnoRenPresenter {
    private var view: GarnoRenView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: GarnoRenView, router: GarnoRenRouter?) {
        this.view = view
        interactor.setRouter(router)
        tracker.trackDisplay()
        // Tracking runs on every attach, but a component is added only while isEmpty reports true.
        if(view.isEmpty()) {
            interactor.presentDataModel()
        }
    }

    override fun destroy() {}

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun showGarnoRen(dataModel: EvdaLorReturnsDataModel) {
        view?.addViewModel(EvdaLorReturnsComponent(dataModel, resources, object :
            EvdaLorReturnsComponent.LinkInteractionListener {
            override fun onLinkClicked(
                linkUrl: String,
                linkTitle: String
            ) {
                interactor.openLink(linkUrl, linkTitle)
            }

        }))
    }

}
