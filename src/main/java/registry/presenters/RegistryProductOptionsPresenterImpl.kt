/*
 * Builds the options screen from the data model and wires its click handlers to the interactor.
 * attachView stores the view and passes the router to the interactor. On an empty view, it asks
 * the interactor for the model, which comes back through displayDataModel. Checklist mode is
 * chosen from the constructor's model: when that model is non-null and from the checklist, the
 * done and checklist listeners replace the save-changes brick.
 */
package registry.presenters

import android.view.View
import d.a.s.favorites.SortBrick
import d.a.s.favorites.ToggleBrick
import app.registry.product.RegistryChecklistProductModel
import dalrovan.learnmore.ui.DalroVanDismissItem
import dalrovan.learnmore.ui.DalroVanToggleItem

class RegistryProductOptionsPresenterImpl(private val interactor: RegistryProductOptionsInteractor, private val tracker: RegistryProductOptionsTracker, private val registryProductOptionsDataModel: RegistryChecklistProductModel?) : RegistryProductOptionsPresenter {
    private var mView: RegistryProductOptionsView? = null

    init {
        interactor.setPresenter(this)
    }

    /**
     * Button and link handlers are separate references, but they call the same interactor methods
     * and ignore the clicked view.
     */
    private fun onDoneButtonClick(clicked: View) = interactor.onDoneClicked()
    private fun onChecklistButtonClick(clicked: View) = interactor.onChecklistClicked()

    private fun onChecklistLinkClick(clicked: View) = interactor.onChecklistClicked()
    private fun onDoneLinkClick(clicked: View) = interactor.onDoneClicked()

    //Presenter Interface
    override fun detachView() {
        mView = null
        interactor.onViewDestroyed()
    }

    override fun destroy() = interactor.disposeRequests()
    override fun attachView(view: RegistryProductOptionsView, router: RegistryProductOptionsRouter) {
        mView = view
        interactor.setRouter(router)
        tracker.trackPageDisplay()

        // A view that already holds items isn't rebuilt; only back navigation is reported and the
        // checklist listeners are reattached.
        if (view.isEmpty()) {
            interactor.showProductOptions()
        } else {
            if (view.isNavigatingBack) {
                interactor.onBackNavigation()
            }
            if (registryProductOptionsDataModel != null && registryProductOptionsDataModel.isFromRegistryChecklist) {
                view.enableChecklistMode(View.OnClickListener { onDoneButtonClick(it) }, View.OnClickListener { onChecklistButtonClick(it) })
            }
        }
    }

    override fun displayDataModel(dataModel: RegistryChecklistProductModel) {
        // Items are only added while a view is attached; between detachView and the next
        // attachView, the call does nothing.
        if (mView != null) {
            mView!!.addProductHeader(DalroVanDismissItem(dataModel, interactor))
            mView!!.addDalroVan(DalroVanToggleItem(dataModel, interactor))
            mView!!.addMostWanted(ToggleBrick(dataModel, interactor))

            if (registryProductOptionsDataModel != null && registryProductOptionsDataModel.isFromRegistryChecklist) {
                mView!!.enableChecklistMode(View.OnClickListener { onDoneLinkClick(it) }, View.OnClickListener { onChecklistLinkClick(it) })
            } else {
                mView!!.addSaveChanges(SortBrick(dataModel, interactor))
            }
        }
    }
}
