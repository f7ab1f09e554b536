/*
 * Keeps the selectable material list for one panel, between the repository, the edit-room scene
 * and the presenter. On construction it binds itself to the repository, which must be a
 * GraphQLMaterialsRepository. Fetch calls go there, and results return through loadMaterials,
 * which builds view models, preselects the applied material and presents copies. Taps arrive in
 * onMaterialSelected, which moves the selection, applies the material and pushes updated copies.
 * setPresenter must run before any result arrives, and loadMaterials before the first tap, because
 * both fields are lateinit.
 */
package app.editroom.materials

import d.a.d.d.dalrolia.editroom.EditRoomInterface
import editroom.model.EditRoomMaterialDataModel
import editroom.viewmodel.EditRoomMaterialViewModel
import app.mvp.ViperRouter

class EditRoomMaterialsInteractor(private val editRoomInterface: EditRoomInterface?, private val tracker: MaterialsTracker, private val repository: MaterialsRepository) : MaterialsInteractor {

    private lateinit var presenter: MaterialsPresenter
    private var currentlySelectedIndex = 0
    /**
     * Set only by loadMaterials, where each entry's index equals its position; onMaterialSelected
     * relies on this when it indexes the list.
     */
    private lateinit var viewModels: List<EditRoomMaterialViewModel>

    init {
        (repository as GraphQLMaterialsRepository).bindView(this)
    }

    override fun setPresenter(presenter: MaterialsPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ViperRouter) {

    }

    /** Back navigation leaves the materials as they are. */
    override fun onBackNavigation() {
    }

    override fun onMaterialSelected(viewModel: EditRoomMaterialViewModel) {
        // Every entry is cleared before the index moves, so only one stays selected per
        // tap.
        viewModels.forEach { it.isSelected = false }
        currentlySelectedIndex = viewModel.index
        viewModels[currentlySelectedIndex].isSelected = true
        editRoomInterface?.applyMaterial(viewModel.dataModel)
        // Copies are sent, so the view's objects are separate from the ones whose isSelected is
        // changed here.
        presenter.updateViewModels(viewModels.map { it.copy() })
    }

    override fun loadMaterials(dataModels: List<EditRoomMaterialDataModel>) {
        val currentFloorMaterial = editRoomInterface?.getCurrentFloorMaterial()
        val currentWallMaterial = editRoomInterface?.getCurrentWallMaterial()
        // If the floor and the wall match different entries, both stay selected and
        // currentlySelectedIndex ends at the later one: matches at 0 and 2 leave index 2.
        viewModels = dataModels.mapIndexed { index, material ->
            EditRoomMaterialViewModel(material, this, index, isSelected = false)
                    .apply {
                        // Preselect the material that is currently applied to the floor or the wall
                        if (material.material.materialId == currentFloorMaterial?.material?.materialId ||
                                material.material.materialId == currentWallMaterial?.material?.materialId) {
                            isSelected = true
                            currentlySelectedIndex = index
                        }
                    }
        }
        presenter.presentMaterials(viewModels.map { it.copy() })
    }

    override fun onViewDestroyed() {

    }

    override fun fetchWallColors() {
        (repository as GraphQLMaterialsRepository).fetchWallColors()
    }

    override fun clear() {
        (repository as GraphQLMaterialsRepository).clear()
    }

    override fun fetchFloorMaterials() {
        (repository as GraphQLMaterialsRepository).fetchFloorMaterials()
    }
}
