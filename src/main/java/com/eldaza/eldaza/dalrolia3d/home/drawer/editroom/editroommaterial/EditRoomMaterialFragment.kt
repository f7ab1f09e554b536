/*
 * Shows a grid of room material tiles inside an edit-room tab and acts as the MaterialsView for a
 * retained MaterialsPresenter. newInstance stores the title, variation and edit-room callback on a
 * new instance. onCreateView then inflates the layout and binds an EditRoomMaterialAdapter over
 * the fragment's own material list. Presenter updates arrive afterwards through addMaterials,
 * which refills that list, or through updateViewModels, which hands models straight to the
 * adapter. Both need the view to have been created first.
 */
package com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.IdResources
import app.databinding2.LayoutResources
import d.a.d.d.dalrolia.editroom.EditRoomInterface
import app.editroom.materials.MaterialsPresenter
import app.editroom.materials.MaterialsPresenterProvider
import app.editroom.materials.MaterialsVariation
import app.editroom.materials.MaterialsView
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import com.eldaza.eldaza.dalrolia3d.home.drawer.editroom.editroommaterial.view.AutoResizeRecyclerView
import editroom.adapter.EditRoomMaterialAdapter
import editroom.viewmodel.EditRoomMaterialViewModel

class EditRoomMaterialFragment : RetainedPresenterFragment<MaterialsPresenter, ViperRouter, MaterialsPresenterProvider>(),
    MaterialsView {
    var editRoomInterface: EditRoomInterface? = null
    lateinit var recyclerView: AutoResizeRecyclerView
    var variation: MaterialsVariation? = null
    lateinit var editRoomMaterialAdapter: EditRoomMaterialAdapter
    /**
     * The fragment mutates this instance in place and never reassigns it, so the object given to
     * the adapter in onCreateView stays the one that addMaterials refills.
     */
    private val materialsList = ArrayList<EditRoomMaterialViewModel>()

    /**
     * Replaces the contents rather than appending, so an empty input clears the grid. Calling this
     * before onCreateView throws, because editRoomMaterialAdapter is lateinit and not yet
     * assigned.
     */
    override fun addMaterials(viewModels: List<EditRoomMaterialViewModel>) {
        materialsList.clear()
        materialsList.addAll(viewModels)
        editRoomMaterialAdapter.notifyDataSetChanged()
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutResources.room_planner_edit_room_tab, container, false)
        recyclerView = view.findViewById(IdResources.recycler_view)!!

        // The adapter is created over materialsList, so any models already collected before the
        // view exists appear on first layout.
        editRoomMaterialAdapter = EditRoomMaterialAdapter(materialsList)
        recyclerView.adapter = editRoomMaterialAdapter

        return view
    }

    /**
     * Bypasses materialsList and lets the adapter apply the new models itself.
     */
    override fun updateViewModels(viewModels: List<EditRoomMaterialViewModel>) {
        editRoomMaterialAdapter.updateViewModels(viewModels)
    }

    companion object {
        /**
         * The arguments become plain fields set after construction, not entries in an arguments
         * bundle.
         */
        fun newInstance(
            title: String,
            variation: MaterialsVariation,
            editRoomInterface: EditRoomInterface
        ): EditRoomMaterialFragment {
            val fragment = EditRoomMaterialFragment()
            fragment.editRoomInterface = editRoomInterface
            fragment.setTitle(title)
            fragment.variation = variation
            return fragment
        }
    }
}
