package com.eldaza.registry.checklist.edit

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import app.brick.carousel.SpaceBrickAdapter
import app.databinding26.base.BaseViewModel
import app.databinding26.padding.BrickPaddingFactory
import app.menu.BindingVariables
import app.menu.MenuIds
import app.modules.bricks.models.ViewModelBrick
import app.mvp.RetainedPresenterFragment
import app.obvoza.ObvoZaPresenter
import app.obvoza.ObvoZaPresenterHolder
import app.obvoza.ObvoZaRouter
import app.obvoza.ObvoZaView
import com.eldaza.jossandmain.R
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel
import d.a.s.y.registry.checklist.items.ChecklistCategoryItem
import d.a.s.y.registry.checklist.updates.ChecklistCategoryUpdater

/**
 * The registry checklist's edit screen, opened from the checklist's edit action with the checklist and registry it was
 * opened for: each department with all its open categories, a tap showing or hiding one; Done or going back saves the
 * changes, and once saved the screen closes. The component injects its presenter and router.
 */
class ObvoZaFragment : RetainedPresenterFragment<ObvoZaPresenter, ObvoZaRouter, ObvoZaPresenterHolder>(), ObvoZaView {

    /** The checklist being edited, as the checklist screen hands it on. */
    var obvoZaDataModel: ChecklistCategoryUpdater? = null

    var registryId: Int = 0

    /** Set once the save is done and the router takes the screen back, so that back press closes it. */
    private var saved = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.registry_checklist_menu_registry_done, menu)
        menu.findItem(R.id.done).setOnMenuItemClickListener {
            presenter.onSaveClicked()
            true
        }
    }

    override fun addMidLevelCategory(midLevelCategoryViewModel: MidLevelCategoryViewModel) {
        add(R.layout.registry_checklist_mid_level_item, midLevelCategoryViewModel)
    }

    override fun addBottomLevelCategory(checklistCategoryItem: ChecklistCategoryItem) {
        add(R.layout.registry_checklist_bottom_level_item, checklistCategoryItem)
    }

    override fun addSpaceBrick() {
        dataManager.addBrick(SpaceBrickAdapter(BrickPaddingFactory().createPadding(top = R.dimen.sixteen_dp)))
    }

    /** Going back saves first; the router's back press after the save closes the screen. */
    override fun handleBackPress(): Boolean {
        if (saved) return false
        presenter.handleBackPress()
        return true
    }

    override fun onBackPressed() {
        saved = true
        super.onBackPressed()
    }

    private fun add(layoutId: Int, viewModel: BaseViewModel<*>) {
        val brick = ViewModelBrick.Builder(layoutId).addBindingVariable(BindingVariables.viewModel, viewModel).build()
        viewModel.addListener(object : BaseViewModel.BrickListener {
            override fun onChange() {
                brick.refresh()
            }
        })
        dataManager.addBrick(brick)
    }
}
