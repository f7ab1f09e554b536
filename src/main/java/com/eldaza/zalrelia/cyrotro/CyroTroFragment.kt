package com.eldaza.zalrelia.cyrotro

import android.os.Bundle
import androidx.core.os.bundleOf
import app.brick.carousel.ActivityIndicatorBrick
import app.databinding26.brick.Brick
import app.dialog.data.DialogData
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.registry.cyrotro.CyroTroPresenter
import app.registry.cyrotro.CyroTroRouter
import app.registry.cyrotro.CyroTroView
import app.registry.cyrotro.CyroTroViewModel

/**
 * The registry hub's gift tracker tab: the bricks the gift tracker presenter builds for the registry's bought gifts (the
 * account balance, the all / ready to ship pills and a card for each gift, or the empty state), the shipping and credit
 * rows and the help section, with a loading brick while they load.
 */
class CyroTroFragment :
    RetainedPresenterFragment<CyroTroPresenter, CyroTroRouter, CyroTroViewModel>(),
    CyroTroView {

    private val loadingIndicatorBrick: ActivityIndicatorBrick = ActivityIndicatorBrick()

    /** The registry whose gifts the tab tracks; 0 while not given. */
    var registryId: Int = CyroTroViewModel.REGISTRY_ID_DEFAULT
        private set

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.REGISTRY_MANAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { registryId = it.getInt(CyroTroViewModel.REGISTRY_ID, CyroTroViewModel.REGISTRY_ID_DEFAULT) }
    }

    override fun updateUI(bricks: List<Brick>) {
        dataManager.setBricks(bricks)
        dataManager.recyclerView?.scrollToPosition(0)
    }

    override fun updateUIWithoutScroll(bricks: List<Brick>) {
        dataManager.setBricks(bricks)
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
        fun newInstance(registryId: Int): CyroTroFragment = CyroTroFragment().apply {
            arguments = bundleOf(CyroTroViewModel.REGISTRY_ID to registryId)
        }
    }
}
