/*
 * Presenter that starts the fetch chosen by its variation when a view attaches, and relays the
 * interactor's lists to the view while one is attached.
 */
package app.editroom.materials

import editroom.viewmodel.EditRoomMaterialViewModel
import app.mvp.ViperRouter

class MaterialsPresenterImpl(private val variation: MaterialsVariation, private val interactor:
MaterialsInteractor) : MaterialsPresenter {

    private var view: MaterialsView? = null

    /**
     * Registers itself on construction, which requires the interactor to be an
     * EditRoomMaterialsInteractor.
     */
    init {
        (interactor as EditRoomMaterialsInteractor).setPresenter(this)
    }

    override fun attachView(view: MaterialsView, router: ViperRouter) {
        interactor.setRouter(router)
        this.view = view
        when(variation) {
            MaterialsVariation.FLOOR_MATERIAL -> interactor.fetchFloorMaterials()
            MaterialsVariation.WALL_COLOR -> interactor.fetchWallColors()
        }
    }

    override fun destroy() {
        interactor.clear()
    }

    /**
     * Once view is null, presentMaterials and updateViewModels drop their lists; only destroy()
     * cancels the requests.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun presentMaterials(viewModels: List<EditRoomMaterialViewModel>) {
        view?.addMaterials(viewModels)
    }

    override fun updateViewModels(viewModels: List<EditRoomMaterialViewModel>) {
        view?.updateViewModels(viewModels)
    }
}
