package app.sales.meltafen.promo.brick

import androidx.recyclerview.widget.RecyclerView
import app.brick.carousel.CarouselBrickModel
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickValue
import app.databinding26.padding.DefaultBrickPadding
import app.productcard.ViewIds
import com.eldaza.component.common.event.EventComponent

/**
 * A horizontal carousel of sales hub event cards, one brick per card in the given order. When
 * [onSwipe] is given, it is called each time the user starts dragging the carousel.
 */
open class EventCarouselBrick(
    eventViewModels: List<EventComponent.EventViewModel>,
    private val onSwipe: (() -> Unit)? = null,
    padding: BrickValue = DefaultBrickPadding()
) : CarouselBrickModel<EventComponent.EventViewModel>(eventViewModels, brickPadding = padding) {

    private val swipeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                onSwipe?.invoke()
            }
        }
    }

    override fun onBindData(holder: BrickViewHolder) {
        super.onBindData(holder)
        if (onSwipe != null) {
            // Removed first, so a view bound again keeps a single listener.
            holder.itemView.findViewById<RecyclerView>(ViewIds.recycler_view)?.apply {
                removeOnScrollListener(swipeListener)
                addOnScrollListener(swipeListener)
            }
        }
    }
}
