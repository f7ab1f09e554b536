/*
 * Builds and fills a horizontal carousel of comparison items inside a product details section.
 * createSection inflates the layout into a CompareHeaderViewHolder when the parent wraps a view.
 * attachView stores that holder, sets the header and see-all texts, and routes scroll events
 * through a throttler. showItems caches the latest flags and items and pushes them to a
 * CompareAdapter. Because viewHolder is lateinit, attachView must run before showItems, onStart,
 * onStop or onSubmitRequest; clicks and lifecycle callbacks go to the presenter, which is fetched
 * from ComponentHolder on each access.
 */
package d.a.z.va.compare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.scroll.ScrollEventThrottler
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.common.optional.toOptional
import app.client.features.pdpcompare.R
import app.product.details.ProductDetailsContract.ProductDetailsErrorType
import app.product.details.ProductDetailsContract.ProductDetailsPresenterActions
import app.product.details.ProductDetailsContract.ProductDetailsViewActions
import d.a.z.va.compare.injection.ComponentHolder
import d.a.z.va.compare.injection.PdpCompareSectionComponent
import d.a.z.va.compare.model.CompareItem
import pdp.compare.ui.CompareAdapter
import pdp.compare.ui.CompareHeaderViewHolder
import logging.frontend.LogFrameworkStarter as Logger
import app.lists.rename.logWarning
import app.section.ParentViewWrapper
import app.section.SectionContract
import com.eldaza.component.foundational.actiontext.ActionTextComponent

open class PdpCompareSectionView : ProductDetailsPresenterActions {
    companion object {
        private const val TAG = "PDPCompareSectionView"
    }

    /**
     * The last values given to showItems, kept so onStop can redraw them and so the adapter's
     * click handler reads current values rather than those captured when the adapter was made.
     */
    private var canAddToCart = false
    private var is3DEnabled = false
    private var items = listOf<CompareItem>()
    /**
     * Assigned only in attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: CompareHeaderViewHolder

    override fun onSubmitRequest(error: ProductDetailsErrorType) {
        // The toast text is TAG, a space, then the error's string form.
        Toast.makeText(viewHolder.itemView.context, "$TAG $error", Toast.LENGTH_SHORT).show()
    }

    override fun onLoadRequested() {
        presenter.onRetryClicked()
    }

    override fun onStart() {
        // Hides the whole section; attachView sets it visible again.
        viewHolder.parent.visibility = View.GONE
    }

    override fun onStop() {
        // Replays the cached items only when some were shown before; with an empty list the
        // adapter is left untouched.
        if (items.isNotEmpty()) {
            showItems(canAddToCart, is3DEnabled, items)
        }
        presenter.onWarrantyClicked()
    }

    override fun createSection(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        return when (parent) {
            is ParentViewWrapper -> {
                val parentView = parent.view as ViewGroup
                // With attachToRoot false the view is not added to parentView here; only the
                // holder wrapping it is returned.
                val compare = LayoutInflater.from(parentView.context).inflate(R.layout.pdp_compare_section, parentView, false)
                CompareHeaderViewHolder(compare)
            }
            else -> {
                // Any other parent type gets no section: a warning is logged and NoFlow is
                // returned.
                Logger.logWarning(
                        TAG,
                        "${CompareSectionPlugin::class.java} does not know how to handle parent=$parent"
                )
                SectionContract.SectionFlow.NoFlow
            }
        }
    }

    override fun attachView(child: SectionContract.SectionFlow) {
        // child must be the holder returned by createSection; any other SectionFlow, NoFlow
        // included, makes this cast throw.
        val h = child as CompareHeaderViewHolder
        h.parent.visibility = View.VISIBLE
        // Stored before the components are built because the apply blocks below read
        // viewHolder.itemView.context.
        viewHolder = h
        h.header.componentViewModel =
                TextComponentFactory.createHeadline().apply {
                    text = viewHolder.itemView.context.getString(R.string.pdp_compare_similar_items)
                }
        h.seeAll.componentViewModel =
                ActionTextComponent.ViewModel(
                        ActionTextStyle(
                                drawableColor = TextColor.FontColor.ActionFontColor,
                                fontAttributes = FontAttributes(
                                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                                )
                        )
                ).apply {
                    text = viewHolder.itemView.context.getString(R.string.pdp_compare_see_all)
                    onClick = {
                        presenter.onBackPressed()
                    }
                }
        // Items run left to right, not reversed.
        h.recyclerView.layoutManager = LinearLayoutManager(h.itemView.context, RecyclerView.HORIZONTAL, false)
        // The throttler sends visible-item work to a CompareVisibilityConsumer bound to this view
        // and errors to ErrorLogConsumer, on the computation scheduler from the component; the
        // cast throws if the component is of another type.
        val scrollThrottler = ScrollEventThrottler(
                CompareVisibilityConsumer(this),
                ErrorLogConsumer.INSTANCE,
                (ComponentHolder.component as PdpCompareSectionComponent).computationScheduler()
        )
        h.recyclerView.addOnScrollListener(CompareScrollListener(scrollThrottler))
    }

    override fun showItems(canAddToCart: Boolean, is3DEnabled: Boolean, items: List<CompareItem>) {
        this.canAddToCart = canAddToCart
        this.is3DEnabled = is3DEnabled
        this.items = items
        // The adapter is made once, so later calls only replace its items, and the is3DEnabled
        // passed to the constructor is the value from the first call.
        if (viewHolder.recyclerView.adapter == null) {
            viewHolder.recyclerView.adapter = CompareAdapter(is3DEnabled) { i, clickSource ->
                val item = this.items[i]
                when (clickSource) {
                    CompareAdapter.ItemClickTarget.VIEW -> presenter.onItemSelected(item)
                    // canAddToCart is read at click time: true sends the item to onItemAdded,
                    // false to onItemRemoved.
                    CompareAdapter.ItemClickTarget.ACTION -> if (this.canAddToCart) presenter.onItemAdded(item) else presenter.onItemRemoved(item)
                    // FAVORITE passes both the item and its position.
                    CompareAdapter.ItemClickTarget.FAVORITE -> presenter.onQuantityChanged(item, i)
                }
            }
        }
        // as? yields null when the adapter is some other type, and then no items are set.
        val compareAdapter = viewHolder.recyclerView.adapter as? CompareAdapter
        // Only the first item, the product being viewed, gets the badge and the action
        compareAdapter?.setItems(items.mapIndexed { index, it ->
            val context = viewHolder.itemView.context
            // For three items, index 0 gets the current-item badge and an action labelled add to
            // cart or notify me depending on canAddToCart; indices 1 and 2 get empty optionals for
            // both.
            CompareAdapter.Item(
                    sku = it.sku,
                    isFavorited = it.isFavorited,
                    image = it.image,
                    rating = it.rating,
                    price = it.price,
                    badge = (if (index == 0) CompareAdapter.Item.Badge(context.getString(R.string.pdp_domain_current_item_lower)) else null).toOptional(),
                    action = (if (index == 0) CompareAdapter.Item.Action(context.getString(if (canAddToCart) R.string.pdp_compare_add_to_cart else R.string.pdp_compare_notify_me)) else null).toOptional()
            )
        })
    }

    /**
     * Looked up from ComponentHolder on every access rather than stored; the cast throws if the
     * component is not a PdpCompareSectionComponent.
     */
    val presenter: ProductDetailsViewActions
        get() = (ComponentHolder.component as PdpCompareSectionComponent).contract()
}
