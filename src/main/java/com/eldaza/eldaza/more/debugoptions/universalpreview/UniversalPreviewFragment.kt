/*
 * Debug screen whose content is built from bricks added to dataManager: a picker brick bound to a
 * PreviewClickBinder and a reset button, each added when the presenter calls the matching
 * UniversalPreviewView method. The options menu's done item forwards to
 * presenter.onResetRequested, and a generic failure shows a short toast.
 */
package com.eldaza.eldaza.more.debugoptions.universalpreview

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.Toast
import app.ui.ids3.BrickFactory
import app.resources.ids3.BindingVariables
import app.resources.ids3.DebugOptionsStrings
import app.resources.ids3.LayoutIds
import app.resources.ids3.MenuIds
import app.core.debugoptions.MenuItemIds
import app.debugoptions.universalpreview.UniversalPreviewPresenter
import app.debugoptions.universalpreview.UniversalPreviewPresenterHolder
import app.debugoptions.universalpreview.UniversalPreviewRouter
import app.debugoptions.universalpreview.UniversalPreviewView
import app.universal.preview.interaction.PreviewClickBinder
import app.mvp.RetainedPresenterFragment
import app.modules.bricks.models.ViewModelBrick
import com.eldaza.component.foundational.button.ButtonComponent

class UniversalPreviewFragment :
    RetainedPresenterFragment<UniversalPreviewPresenter, UniversalPreviewRouter, UniversalPreviewPresenterHolder>(),
    UniversalPreviewView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment is not asked to build a menu, so onCreateOptionsMenu
        // would not run.
        setHasOptionsMenu(true)

        // The title is set on the hosting activity, not on this fragment.
        activity?.setTitle(DebugOptionsStrings.debugoptions_time_machine)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.debugoptions_universal_preview_menu, menu)
        // Assumes the inflated menu contains the done item; returning true consumes the click.
        menu.findItem(MenuItemIds.debugoptions_universal_preview_done).setOnMenuItemClickListener {
            presenter?.onResetRequested()
            true
        }
    }

    override fun addPickerBrick(viewModel: PreviewClickBinder) {
        // The picker brick uses the picker layout with the default component added, and the click
        // binder is exposed to it as the viewModel binding variable.
        val builder = ViewModelBrick.Builder(LayoutIds.debug_brick_picker)
        builder.addDefaultComponent()
        builder.addVariable(BindingVariables.viewModel, viewModel)
        builder.build().addTo(dataManager)
    }

    override fun addResetButton(viewModel: ButtonComponent.ButtonViewModel) {
        // BrickFactory turns the button view model straight into a brick, with no layout chosen
        // here.
        BrickFactory(viewModel).createBrick().addTo(dataManager)
    }

    override fun displayGenericError() {
        Toast.makeText(context, DebugOptionsStrings.debugoptions_operation_not_success, Toast.LENGTH_SHORT).show()
    }
}
