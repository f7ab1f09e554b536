/*
 * Wraps an add-to-cart view and adds a notify-me button to the holder's parent once the child
 * router is created. Most calls pass through, and two are silenced.
 */
package app.kit.section.delegate

import android.view.LayoutInflater
import android.view.View
import d.a.z.addtocart.PDPAddToCartSection
import d.a.z.pa.addtocart.view.AddToCartViewHolder
import app.common.util.extensions.ifNotNull
import app.shop.pdp.kits.R
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent

class NotifyMeViewDelegate(private val viewDelegate: PDPAddToCartSection.View, val presenterDelegate: PDPAddToCartSection.Presenter) : PDPAddToCartSection.View {
    /**
     * Set only by createChildRouter. Until then it is null and showContent does nothing.
     */
    private var viewHolder: AddToCartViewHolder? = null

    // Adds the notify-me button to the add-to-cart container.
    override fun showContent() {
        // Every call inflates and adds a new button, so two calls give two buttons.
        viewHolder.ifNotNull { vh ->
            val owner = viewHolder?.parent
            // The view is inflated with attachToRoot false, so addView below attaches it while the
            // layout params still come from the parent.
            val view = LayoutInflater.from(vh.itemView.context).inflate(R.layout.pdp_kits_section_item_notify_me, owner, false)
            view.setOnClickListener(OwnerClickListener(this))
            // With no parent, the inflated button is dropped and nothing is shown.
            if (owner != null) {
                owner.addView(view)
                owner.visibility = View.VISIBLE
            }
        }
    }

    override fun createChildRouter(parent: SectionParent): SectionFlow {
        val flow = viewDelegate.createChildRouter(parent)
        // A flow that is not an AddToCartViewHolder leaves viewHolder null, so no button is added.
        viewHolder = flow as? AddToCartViewHolder
        showContent()
        return flow
    }

    override fun attachChild(child: SectionFlow) {
        viewDelegate.attachChild(child)
    }

    override fun enableButton() {
        viewDelegate.enableButton()
    }

    /**
     * Calls for the empty state never reach the wrapped view.
     */
    override fun showAddToCartEmptyState() {}
    override fun hideContent() {
        viewDelegate.hideContent()
    }

    override fun bindDataSource(error: PDPAddToCartSection.AddToCartState) {
        viewDelegate.bindDataSource(error)
    }

    override fun showLoadingIndicator() {
        viewDelegate.showLoadingIndicator()
    }

    /**
     * Enable requests are dropped here, while disableAddToCart is still forwarded.
     */
    override fun setAddToCartEnabled(enabled: Boolean) {}
    override fun disableAddToCart() {
        viewDelegate.disableAddToCart()
    }

    override fun onItemClicked() {
        viewDelegate.onItemClicked()
    }

    override fun showPriceBreakdown() {
        viewDelegate.showPriceBreakdown()
    }
}
