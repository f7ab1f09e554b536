/*
 * Renders the product overview as a RecyclerView list made of one header row with plain text
 * followed by one row per entry. Each entry row is built at bind time from a brick produced by
 * BrickFactory. getItemViewType maps each item to a view type, onCreateViewHolder inflates the
 * matching row layout, and onBindViewHolder fills it. A list row reports a tap through
 * onItemClick, passing the item and the adapter position it was bound at.
 */
package app.pdp.productoverview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids3.BrickFactory
import app.ui.delegate.ListItemFactory
import app.ui.delegate.ListItemViewModel
import app.ui.reviewstars.ReviewStarsFactory
import app.component.foundational.text.TextComponentFactory
import app.databinding26.brick.Brick2
import app.databinding26.holder.BrickViewHolder
import app.core.pdp.productoverview.R
import com.eldaza.component.foundational.text.TextComponent

/**
 * No notify calls are made here, so items is read as given on every count and bind.
 */
class ProductOverviewAdapter(
    private val items: List<ProductOverviewItem>,
    private val onItemClick: (item: ProductOverviewItem, position: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every item is either a header or a list item. A rated list item subclasses the list item, so
     * any check for ProductOverviewListItem also matches it.
     */
    sealed class ProductOverviewItem {
        open class ProductOverviewListItem(val label: String) : ProductOverviewItem() {
            class ProductOverviewRatedListItem(label: String, val average: Float, val count: Int) :
                ProductOverviewListItem(label)
        }

        data class ProductOverviewHeaderItem(val text: String) : ProductOverviewItem()
    }

    override fun getItemCount() = items.size

    /**
     * Rated items get view type 2 along with plain list items, because the is-check matches the
     * subclass; onBindViewHolder tells them apart. No else branch is needed because the sealed
     * class has only these two direct subtypes.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ProductOverviewItem.ProductOverviewHeaderItem -> 1
        is ProductOverviewItem.ProductOverviewListItem -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // These values must match those from getItemViewType; any other view type throws
        // UnsupportedOperationException.
        return when (viewType) {
            1 -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val view = inflater.inflate(R.layout.pdp_product_overview_header_item, parent, false)
                ProductOverviewHeaderViewHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.pdp_product_overview_list_item, parent, false)
                ProductOverviewListItemViewHolder(view)
            }
            else -> {
                throw UnsupportedOperationException("Do not know how to handle viewType= $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The holder type follows from the view type, which follows from the item at that
        // position, so the item casts below hold as long as items does not change between create
        // and bind.
        when (holder) {
            is ProductOverviewHeaderViewHolder -> {
                val headerItem = item as ProductOverviewItem.ProductOverviewHeaderItem
                // A fresh text view model is created on each bind, so nothing from a recycled
                // header carries over.
                holder.textView.apply {
                    componentViewModel = (
                        TextComponentFactory.createTextAfterReset().apply {
                            text = headerItem.text
                        }
                    )
                }
            }

            is ProductOverviewListItemViewHolder -> {
                // A recycled row still holds the brick view from its previous item.
                holder.parent.removeAllViews()
                when (val listItem = item as ProductOverviewItem.ProductOverviewListItem) {
                    is ProductOverviewItem.ProductOverviewListItem.ProductOverviewRatedListItem -> {
                        // The average becomes the star rating, and the count is shown as its
                        // decimal string, so a count of 42 becomes "42".
                        val viewModel = ListItemViewModel.ReviewViewModel(listItem.label,
                                ReviewStarsFactory.createSmallDarkStars().apply {
                                    setReviewRating(listItem.average)
                                    reviewCount = listItem.count.toString()
                                }
                            )

                        // The listener captures position at bind time, so a tap reports the
                        // position the item was bound to.
                        viewModel.listItemClickListener = View.OnClickListener { onItemClick(listItem, position) }
                        val view = BrickFactory(viewModel).createBrick()
                        val brick: Brick2 = view
                        // The brick layout is inflated against the row parent to get its layout
                        // params but is not attached; addView below attaches the brick's item view
                        // once it has been bound.
                        val inflated = LayoutInflater.from(holder.parent.context).inflate(brick.getLayout(), holder.parent, false)
                        val viewHolder = brick.createViewHolder(inflated)
                        brick.bind(viewHolder)
                        holder.parent.addView(viewHolder.itemView)
                        holder.parent.visibility = View.VISIBLE
                    }
                    else -> {
                        // Plain list items show only their label, as primary text.
                        val viewModel = ListItemFactory.createDefaultViewModel().apply {
                            setPrimaryText(listItem.label)
                        }
                        viewModel.listItemClickListener = View.OnClickListener { onItemClick(listItem, position) }

                        val viewModel1 = viewModel
                        val view = BrickFactory(viewModel1).createBrick()
                        val brick: Brick2 = view
                        val inflated = LayoutInflater.from(holder.parent.context).inflate(brick.getLayout(), holder.parent, false)
                        val viewHolderForBrick = brick.createViewHolder(inflated)
                        brick.bind(viewHolderForBrick)
                        holder.parent.addView(viewHolderForBrick.itemView)
                        holder.parent.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * parent is the container that receives a single brick view on each bind.
     */
    class ProductOverviewListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @VisibleForTesting
        val parent =
            itemView.findViewById<ViewGroup>(R.id.pdp_product_overview_list_item_parent)
    }

    class ProductOverviewHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @VisibleForTesting
        val parent =
            itemView.findViewById<ViewGroup>(R.id.pdp_product_overview_header_item_parent)

        /**
         * The header text is set on this TextComponent through its componentViewModel.
         */
        @VisibleForTesting
        val textView =
            itemView.findViewById<TextComponent>(R.id.pdp_product_overview_header_item_label)
    }
}
