/*
 * Builds and drives a horizontal carousel section of compatible products, filled with a header and
 * product cards from a DravaBexPresenter. The section framework must call createChildRouter, then
 * attachChildRouter with the flow it returned, and only then the show and close methods, which use
 * the stored view holder. closeView registers this controller with the contract presenter and may
 * start a fetch. showDravaBex fills the section and showEmptyState hides it. detachChildRouter
 * unregisters the controller and clears pending requests.
 */
package app.dravabex.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dravabex.api.DravaBexContract
import app.dravabex.R
import d.a.dravabex.card.DravaBexPresenter
import d.a.dravabex.viewholder.DravaBexViewHolder
import app.recycler.scroll.CarouselBinder
import app.recycler.scroll.SwipeScrollHandler
import app.recycler.layout.ItemSize
import app.section.ParentViewWrapper
import app.section.SectionContract
import app.ui.components.extensions.bindClickListener
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.carousel.CarouselComponent
import io.reactivex.Scheduler

class DravaBexCarouselController(
    private val presenter: DravaBexContract.Presenter,
    private val mainThreadScheduler: Scheduler
): DravaBexContract.View {

    private lateinit var viewHolder: DravaBexViewHolder

    /**
     * Only a ParentViewWrapper parent gets a view, inflated with the parent for layout params but
     * not attached to it; any other parent gets NoFlow.
     */
    override fun createChildRouter(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        return if (parent is ParentViewWrapper) {
            val parentView = parent.view as ViewGroup
            val inflater = LayoutInflater.from(parentView.context)
            val view = inflater.inflate(R.layout.pdp_compatible_products_carousel, parentView, false)
            DravaBexViewHolder(view)
        } else {
            SectionContract.SectionFlow.NoFlow
        }
    }

    /**
     * The child must be the DravaBexViewHolder from createChildRouter, since the cast throws for
     * NoFlow or any other flow.
     */
    override fun attachChildRouter(child: SectionContract.SectionFlow) {
        val viewHolder = child as DravaBexViewHolder
        val recyclerView = viewHolder.recyclerView
        val layoutManager = LinearLayoutManager(viewHolder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        // showDravaBex, showEmptyState and closeView read this lateinit field and throw
        // if they run before attach.
        this.viewHolder = viewHolder
    }

    override fun showDravaBex(viewModel: DravaBexPresenter) {
        viewHolder.header.componentViewModel = viewModel.buildSectionHeader()
        val carouselComponent = viewHolder.recyclerView
        val context = carouselComponent.context

        if (context != null) {
            // Multi-class data gets a fixed card height from a dimension resource, while
            // single-class data lets cards wrap their content.
            val size = if (viewModel.isMultiClass) {
                val height = carouselComponent.resources.getDimensionPixelOffset(R.dimen.pdp_compatible_products_card_height)
                ItemSize.FixedItemSize(height)
            } else {
                ItemSize.WrapContentSize
            }

            // Each item gets a new card component. Its click handler reads the view model bound to
            // the card when the click happens, so the click goes to the item the card shows at
            // that moment.
            carouselComponent.componentViewModel = CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>(
                null,
                componentMapper = { _, _ ->
                    val productCardVerticalComponent = ProductCardVerticalComponent(context)
                    bindClickListener(productCardVerticalComponent, true) { view ->
                        val model = productCardVerticalComponent.componentViewModel as ProductCardVerticalComponent.ViewModel
                        model.onViewAction(view)
                    }
                },
                swipeListenerApplicator = SwipeScrollHandler(CarouselItemSource(), mainThreadScheduler),
                heightMode = size
            ).apply {
                CarouselBinder.bindViewModel(this, viewModel.buildProductCards())
            }
        }
        // Shown tracking is still reported when the context is null and no cards were bound.
        presenter.showDravaBexShown(viewModel.joinShownTrackingNames())
    }

    override fun detachChildRouter() {
        presenter.setView(null)
        presenter.clearRequests()
    }

    override fun showEmptyState() {
        viewHolder.header.visibility = View.GONE
        viewHolder.recyclerView.visibility = View.GONE

    }

    override fun closeView() {
        presenter.setView(this)
        // The fetch runs only while no adapter is set on the carousel.
        if (viewHolder.recyclerView.adapter == null) {
            presenter.fetchDravaBex()
        }
    }
}
