/*
 * Renders the kits section as two RecyclerViews of kit rows, included items and optional items,
 * inside a holder inflated by mapToState and stored by renderState. updateKits fills them from
 * presenter results, building for each list an adapter with row models plus view factories and a
 * click listener that share the same item list. The empty state, failure toast and lifecycle hooks
 * either change visibility, show a toast, or hand off to the presenter from KitsComponentHolder.
 */
package app.kit.section

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.notifications.phone.editnumber.hasAllAttributes
import app.component.foundational.text.TextComponentFactory
import app.kits.PDPKitsSection
import app.pdp.kits.R
import app.kits.di.KitsComponentHolder
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import d.a.z.kb.kits.KitsSectionHolder
import d.a.z.kb.kits.items.KitsSectionAdapter
import app.pdp.model.PdpFeatureFlag
import app.section.ParentViewWrapper
import app.section.SectionContract

/**
 * View component for [KitsSection]
 */
class KitsSectionView : PDPKitsSection.View {
    /**
     * View reference to main layout
     */
    internal lateinit var viewHolder: KitsSectionHolder

    /**
     * Reference to [SectionContract.SectionParent]
     */
    lateinit var sectionParent: SectionContract.SectionParent

    val kitsPresenter: PDPKitsSection.Presenter
        get() = KitsComponentHolder.component.presenter

    override fun showKitsEmptyState() {
        viewHolder.itemView.visibility = View.GONE
    }

    override fun hideEmptyState() {
        // Asks the presenter to run hideKitsSection, which fetches kits and then fills or hides
        // this view.
        kitsPresenter.hideKitsSection()
    }

    override fun refreshView() {
        kitsPresenter.showLoading()
    }

    override fun showFailure(error: PDPKitsSection.FailureReason) {
        // The message is the companion TAG followed by the string form of the failure reason,
        // shown for a long duration.
        Toast
            .makeText(viewHolder.itemView.context, "$TAG $error", Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Creates a [KitsSectionAdapter] for [list] with the [KitViewFactory] instances
     * for the quantity, notify me and options views.
     */
    internal fun buildAdapter(list: List<PdpKitsItem>): KitsSectionAdapter {
        val items = list.map { item ->
            val product = item.product
            // Quantity controls need the CAN_CHANGE_QUANTITY attribute, notify me is offered only
            // for out-of-stock items, and options only when the product has at least one option.
            KitsSectionAdapter.KitsItem(
                name = product.productName,
                shippingText = item.shippingText,
                priceText = item.priceText,
                image = product.images.main,
                rating = product.rating,
                isQuantityAvailable = hasAllAttributes(product, PdpFeatureFlag.CAN_CHANGE_QUANTITY),
                isNotifyMeAvailable = item.isOutOfStock,
                isOptionsAvailable = product.options.all.isNotEmpty()
            )
        }

        // Each factory and the click listener receive the original PdpKitsItem list, the one the
        // rows were mapped from in the same order.
        val quantityFactory =
            KitViewFactory(KitsComponentHolder.component.quantityViewCreator(), this, list)
        val notifyMeFactory =
            KitViewFactory(KitsComponentHolder.component.notifyMeViewCreator(), this, list)
        val optionsFactory =
            KitViewFactory(KitsComponentHolder.component.optionsViewCreator(), this, list)
        val clickListener = KitItemClickListener(this, list)

        return KitsSectionAdapter(
            items,
            notifyMeFactory,
            optionsFactory,
            quantityFactory,
            clickListener
        )
    }

    override fun renderState(child: SectionContract.SectionFlow) {
        // The flow must be the KitsSectionHolder made by mapToState; NoFlow or any other type
        // makes the cast throw.
        val viewHolder = (child as KitsSectionHolder).apply {
            includedRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            includedRecyclerView.isNestedScrollingEnabled = false
            optionalRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            optionalRecyclerView.isNestedScrollingEnabled = false
        }

        // updateKits, showKitsEmptyState and showFailure read this lateinit field and throw if
        // they run before renderState.
        this.viewHolder = viewHolder
    }

    override fun mapToState(parent: SectionContract.SectionParent): SectionContract.SectionFlow {
        sectionParent = parent

        return if (parent is ParentViewWrapper) {
            with(parent.view as ViewGroup) {
                // Inflated against the parent for layout params but not attached, since
                // attachToRoot is false.
                val view = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.pdp_kits_section,
                        this,
                        false
                    )

                KitsSectionHolder(view)
            }
        } else {
            // Any parent other than ParentViewWrapper gets no view.
            SectionContract.SectionFlow.NoFlow
        }
    }

    override fun updateKits(included: List<PdpKitsItem>, optional: List<PdpKitsItem>) {
        viewHolder.includedRecyclerView.adapter = buildAdapter(included)

        // Without optional items both the optional header and list are hidden; with some, the
        // header gets the additional-items headline and the list its own adapter.
        val optionalAvailable = optional.isNotEmpty()

        if (optionalAvailable) {
            with(viewHolder.optionalHeader) {
                val textViewModel = TextComponentFactory.createHeadline()
                textViewModel.text = resources.getString(
                    R.string.pdp_kits_include_additional_items
                )
                componentViewModel = textViewModel
                visibility = View.VISIBLE
            }
            viewHolder.optionalRecyclerView.adapter = buildAdapter(optional)
            viewHolder.optionalRecyclerView.visibility = View.VISIBLE
        } else {
            viewHolder.optionalHeader.visibility = View.GONE
            viewHolder.optionalRecyclerView.visibility = View.GONE
        }
    }

    companion object {
        private const val TAG = "m"
    }
}
