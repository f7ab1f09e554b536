package com.eldaza.debugoptions.featuretoggles

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import app.debug.featuretoggles.FeatureTogglesDataSource
import app.debug.featuretoggles.FeatureTogglesPresenter
import app.debug.featuretoggles.FeatureTogglesRouter
import app.debug.featuretoggles.FeatureTogglesView
import app.dialog.DialogFactory
import app.dialog.data.DialogData
import app.mvp.RetainedPresenterFragment
import app.productcard.adapters.ComponentViewModel
import app.resources.ids3.MenuIds
import app.ui.ids3.BrickFactory
import com.eldaza.jossandmain.R

/**
 * The debug menu's feature toggles screen: the Android and store toggles with their overrides, one
 * switch each, filtered by the search field of its menu. The menu's reset item drops every override
 * and closes the screen. It is its own router.
 */
internal class FeatureTogglesFragment :
    RetainedPresenterFragment<FeatureTogglesPresenter, FeatureTogglesRouter, FeatureTogglesDataSource>(),
    FeatureTogglesView, FeatureTogglesRouter {

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.debug_feature_toggles_menu, menu)
        val searchView = menu.findItem(R.id.debug_feature_toggles_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                presenter.onQueryChanged(newText)
                return true
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.debug_feature_toggles_reset) {
            presenter.onCloseRequested()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The list is rebuilt whole on each call.
     */
    override fun addUIComponents(componentViewModels: List<ComponentViewModel>) {
        dataManager.setBricks(componentViewModels.map { BrickFactory(it).createBrick() })
    }

    override fun showError(dialogData: DialogData) {
        DialogFactory.createDialog(requireContext(), dialogData.message, dialogData.title).show()
    }

    override fun showModifyToggleFailed() {
        Toast.makeText(context, R.string.debug_feature_toggle_not_saved, Toast.LENGTH_SHORT).show()
    }

    override fun dismiss() {
        eldazaFragmentManager?.popBackStack()
    }
}
