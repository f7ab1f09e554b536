/*
 * Implements the overview view. It builds the section's view holder, sets up its RecyclerView, and
 * turns the overview texts into adapter items with a header row on top. Taps come back as list
 * positions, which are mapped to the original texts and passed to the presenter. showBundle must
 * run before showProducts or showState, because both read the lateinit viewHolder.
 */
package app.pdp.productoverview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import d.a.z.pb.productoverview.ProductOverviewPresenter
import d.a.z.pb.productoverview.ProductOverviewState
import d.a.z.pb.productoverview.ProductOverviewView
import app.core.pdp.productoverview.R
import d.a.z.pb.productoverview2.ProductOverviewComponentHolder
import d.a.z.pb.productoverview2.ProductOverviewSectionComponent
import d.a.z.pb.overview.ProductOverviewText
import app.productoverview.ui.ProductOverviewViewHolder
import app.section.ParentViewWrapper
import app.section.SectionContract

class ProductOverviewScreen : ProductOverviewView {
    /**
     * Set by showBundle; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewHolder: ProductOverviewViewHolder

    private val controller: ProductOverviewPresenter
        get() {
            return (ProductOverviewComponentHolder.component as ProductOverviewSectionComponent).getPresenter()
        }

    /**
     * Only a ParentViewWrapper parent is handled, and its view must be a ViewGroup or the cast
     * throws. Any other parent is logged and gets NoFlow.
     */
    override fun createBinding(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        return when (parent) {
            is ParentViewWrapper -> {
                val container = parent.view as ViewGroup
                ProductOverviewViewHolder(
                    LayoutInflater.from(container.context)
                        .inflate(R.layout.pdp_product_overview_section, container, false)
                )
            }
            else -> {
                logError(
                    LogFrameworkStarter,
                    TAG,
                    "${ProductOverviewSection::class.java} does not know how to handle parent=$parent"
                )
                SectionContract.SectionFlow.NoFlow
            }
        }
    }

    override fun showBundle(child: SectionContract.SectionFlow) {
        // The cast throws for NoFlow or for any flow not created by createBinding.
        val holder = child as ProductOverviewViewHolder
        with(holder.recyclerView) {
            layoutManager = LinearLayoutManager(holder.itemView.context)
            isNestedScrollingEnabled = false
        }

        viewHolder = holder
    }

    /**
     * showError routes to the presenter's showLoading, and hideProgress routes to onRetry, which
     * starts the load.
     */
    override fun showError() = controller.showLoading()

    override fun hideProgress() = controller.onRetry()

    override fun showState(error: ProductOverviewState) {
        // The state is shown as a long toast prefixed with TAG.
        Toast.makeText(viewHolder.itemView.context, "$TAG $error", Toast.LENGTH_LONG).show()
    }

    override fun showProducts(
        items: List<ProductOverviewText>
    ) {
        val products = mutableListOf<ProductOverviewAdapter.ProductOverviewItem>()
        // The header from the string resource goes first, so list entries start at adapter
        // position 1.
        products += ProductOverviewAdapter.ProductOverviewItem.ProductOverviewHeaderItem(
            viewHolder.itemView.context.getString(
            R.string.pdp_product_overview_label
        ))
        // Reviews texts become rated items carrying their text, average and total; every other
        // text becomes a plain list item with its text.
        products += items.map {
            when (it) {
                is ProductOverviewText.Reviews -> ProductOverviewAdapter
                    .ProductOverviewItem
                    .ProductOverviewListItem
                    .ProductOverviewRatedListItem(
                        label = it.text,
                        average = it.average,
                        count = it.total
                    )
                else -> ProductOverviewAdapter
                    .ProductOverviewItem
                    .ProductOverviewListItem(
                        label = it.text
                    )
            }
        }
        // Each call builds a new adapter that replaces the old list entirely. For example, a tap
        // at adapter position 3 renders items[2].
        viewHolder.recyclerView.adapter = ProductOverviewAdapter(
            items = products
        ) { _, position ->
            // Position 0 is the header, so list positions are shifted by one.
            controller.renderProduct(items[position - 1])
        }
    }

    companion object {
        private const val TAG = "o"
    }
}
