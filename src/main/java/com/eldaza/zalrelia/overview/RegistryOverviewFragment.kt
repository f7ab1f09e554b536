package com.eldaza.zalrelia.overview

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.brick.carousel.ActivityIndicatorBrick
import app.databinding21.BrickWrapper
import app.dialog.data.DialogData
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.productcard.adapters.ComponentViewModel
import app.registry.hub.RegistryCardsView
import app.registry.hub.RegistryDetailsView
import app.registry.hub.RegistryListView
import app.registry.hub.RegistryOverviewViewModel
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.carousel.CarouselComponent
import d.a.registry.emptystate.YourGiftsSummaryView

/**
 * The registry hub's overview tab: the components the overview's view models build from the registry's sections (the
 * gifts summary, value props, checklist, settings, event and brand carousels, the perks and the help section), each in a
 * brick, with a loading brick while they load. The browse events' carousels are kept by their event id, so that their
 * products, which load later, reach them.
 */
class RegistryOverviewFragment :
    RetainedPresenterFragment<RegistryListView, RegistryDetailsView, RegistryOverviewViewModel>(),
    RegistryCardsView {

    private val loadingIndicatorBrick: ActivityIndicatorBrick = ActivityIndicatorBrick()
    private val browseEventCarousels =
        mutableMapOf<Long, CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>>()
    private val yourGiftsSummary = YourGiftsSummaryView.YourGiftsSummaryViewModel()

    /** The registry the overview shows, and the list that holds its items; 0 while not given. */
    var registryId: Int = RegistryOverviewViewModel.REGISTRY_ID_DEFAULT
        private set
    var listId: Long = RegistryOverviewViewModel.LIST_ID_DEFAULT
        private set

    override fun getScreenName(): PerformanceScreen = PerformanceScreen.REGISTRY_OVERVIEW

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            registryId = it.getInt(RegistryOverviewViewModel.REGISTRY_ID, RegistryOverviewViewModel.REGISTRY_ID_DEFAULT)
            listId = it.getLong(RegistryOverviewViewModel.LIST_ID, RegistryOverviewViewModel.LIST_ID_DEFAULT)
        }
    }

    /** The context the overview's carousels build their cards in. */
    fun fragmentContent(): Context = requireContext()

    override fun addView(viewModel: ComponentViewModel) {
        showContentView()
        dataManager.addBrick(BrickWrapper(viewModel).buildBrick())
    }

    fun putBrowseEventCarousel(
        eventId: Long,
        carousel: CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>
    ) {
        browseEventCarousels[eventId] = carousel
    }

    override fun getBrowseEventCarousel(eventId: Long) = browseEventCarousels[eventId]

    override fun getYourGiftsSummaryComponent(): YourGiftsSummaryView.YourGiftsSummaryViewModel = yourGiftsSummary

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
        browseEventCarousels.clear()
    }

    override fun saveRecyclerViewState() = Unit

    override fun restoreRecyclerViewState() = Unit

    companion object {
        @JvmStatic
        fun newInstance(registryId: Int, listId: Long): RegistryOverviewFragment = RegistryOverviewFragment().apply {
            arguments = bundleOf(RegistryOverviewViewModel.REGISTRY_ID to registryId, RegistryOverviewViewModel.LIST_ID to listId)
        }
    }
}
