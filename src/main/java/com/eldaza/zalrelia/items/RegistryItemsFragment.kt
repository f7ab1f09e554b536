package com.eldaza.zalrelia.items

import android.os.Bundle
import androidx.core.os.bundleOf
import app.brick.carousel.ActivityIndicatorBrick
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.databinding26.brick.Brick
import app.dialog.data.DialogData
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.registry.hub2.HubGroupView
import app.registry.hub2.RegistryItemsViewModel
import app.registry.hub2.ZalreLiaListView
import app.registry.hub2.ZalreLiaSnackbarView

/**
 * The registry hub's items tab: the bricks the items presenter builds for the registry's gifts (a header with the
 * count, a card for each gift, the tips and the help section), a loading brick while they load, and the presenter's
 * messages as snackbars.
 */
class RegistryItemsFragment :
    RetainedPresenterFragment<HubGroupView, ZalreLiaListView, RegistryItemsViewModel>(),
    ZalreLiaSnackbarView {

    private val loadingIndicatorBrick: ActivityIndicatorBrick = ActivityIndicatorBrick()

    /** The registry whose items the tab shows, and the list that holds them; 0 while not given. */
    var registryId: Int = RegistryItemsViewModel.REGISTRY_ID_DEFAULT
        private set
    var listId: Long = RegistryItemsViewModel.LIST_ID_DEFAULT
        private set

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.REGISTRY_MANAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            registryId = it.getInt(RegistryItemsViewModel.REGISTRY_ID, RegistryItemsViewModel.REGISTRY_ID_DEFAULT)
            listId = it.getLong(RegistryItemsViewModel.LIST_ID, RegistryItemsViewModel.LIST_ID_DEFAULT)
        }
    }

    override fun updateUI(bricks: List<Brick>) {
        dataManager.setBricks(bricks)
    }

    override fun showSnackbar(message: String, type: Int) {
        // The presenter's types are the snackbar's durations (-1 short, -2 until dismissed).
        eldazaFragmentManager?.showSnackbar(SnackbarConfig(message = message, duration = type))
    }

    override fun dismissSnackbar() {
        eldazaFragmentManager?.hideSnackbar()
    }

    override fun showLoadingView() {
        if (!dataManager.bricks.contains(loadingIndicatorBrick)) {
            dataManager.addBrick(loadingIndicatorBrick)
        }
    }

    override fun showContentView() {
        if (dataManager.bricks.contains(loadingIndicatorBrick)) {
            dataManager.removeBrick(loadingIndicatorBrick)
        }
    }

    override fun showErrorScreen(dialogData: DialogData) {
        showContentView()
        eldazaFragmentManager?.showMessage(dialogData.message)
    }

    override fun isEmpty(): Boolean = dataManager.bricks.none { it !== loadingIndicatorBrick }

    override fun clear() {
        dataManager.clear()
    }

    override fun saveRecyclerViewState() = Unit

    override fun restoreRecyclerViewState() = Unit

    companion object {
        @JvmStatic
        fun newInstance(registryId: Int, listId: Long): RegistryItemsFragment = RegistryItemsFragment().apply {
            arguments = bundleOf(RegistryItemsViewModel.REGISTRY_ID to registryId, RegistryItemsViewModel.LIST_ID to listId)
        }
    }
}
