package com.eldaza.registry.checklist

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import app.brick3.CountViewModel
import app.category.MidLevelCategory
import app.databinding26.base.BaseViewModel
import app.menu.BindingVariables
import app.menu.MenuIds
import app.modules.bricks.models.ViewModelBrick
import app.mvp.RetainedPresenterFragment
import app.registry.checklist.ChecklistPresenter
import app.registry.checklist.ChecklistRouter
import app.registry.checklist.ChecklistStateHolder
import app.registry.checklist.ChecklistView
import com.eldaza.jossandmain.R
import d.a.s.y.checklist.viewholders.CategoryViewModel
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel

/**
 * The registry checklist screen, opened for one registry's list: a header, then each mid-level category of the
 * checklist with its progress, and under the expanded one its bottom-level categories, checked when the registry holds
 * an item of them. The component injects its presenter and router.
 */
class RegistryChecklistFragment :
    RetainedPresenterFragment<ChecklistPresenter, ChecklistRouter, ChecklistStateHolder>(),
    ChecklistView {

    /** The list the checklist adds to, as its openers give it. */
    val listId: Long get() = arguments?.getLong(ARG_LIST_ID) ?: 0L

    /** The registry the checklist is for, as its openers give it. */
    var registryId: Int = 0
        get() = arguments?.getInt(ARG_REGISTRY_ID, field) ?: field

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    /** The edit action opens the checklist's edit screen. */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.registry_checklist_menu_registry_edit, menu)
        menu.findItem(R.id.edit).setOnMenuItemClickListener {
            presenter.onContinue()
            true
        }
    }

    override fun updateTitle(title: String) {
        setTitle(title)
    }

    override fun addChecklistHeader(headerViewModel: CountViewModel) {
        add(R.layout.registry_checklist_header_item, headerViewModel)
    }

    override fun addMidLevelCategory(item: MidLevelCategoryViewModel) {
        add(R.layout.registry_checklist_mid_level_item, item)
    }

    override fun addBottomLevelCategory(item: CategoryViewModel) {
        add(R.layout.registry_checklist_bottom_level_item, item)
    }

    override fun clear() {
        dataManager.clear()
    }

    override fun scrollToExpandedCategory(category: MidLevelCategory) {
        val position = dataManager.visibleBricks.indexOfFirst { (it.tag as? MidLevelCategoryViewModel)?.dataModel == category }
        if (position >= 0) dataManager.recyclerView?.scrollToPosition(position)
    }

    /**
     * A row of [viewModel]'s layout, shown while the view model is visible: a bottom-level row hides when its
     * category collapses.
     */
    private fun add(layoutId: Int, viewModel: BaseViewModel<*>) {
        val brick = ViewModelBrick.Builder(layoutId).addBindingVariable(BindingVariables.viewModel, viewModel).build()
        brick.tag = viewModel
        brick.isHidden = !viewModel.isVisible()
        viewModel.addListener(object : BaseViewModel.BrickListener {
            override fun onChange() {
                if (brick.isHidden == viewModel.isVisible()) {
                    brick.isHidden = !viewModel.isVisible()
                    dataManager.setBricks(dataManager.bricks)
                } else {
                    brick.refresh()
                }
            }
        })
        dataManager.addBrick(brick)
    }

    companion object {
        private const val ARG_LIST_ID = "list_id"
        private const val ARG_REGISTRY_ID = "registry_id"

        @JvmStatic
        fun newInstance(listId: Long, registryId: Int): RegistryChecklistFragment =
            RegistryChecklistFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_LIST_ID, listId)
                    putInt(ARG_REGISTRY_ID, registryId)
                }
            }
    }
}
