/*
 * Renders the product page's what-we-offer section. createAction inflates the section layout into
 * a view holder, and handleAction sets the holder's header text and keeps the holder. setItems
 * then turns each WhatWeOfferItem into an adapter row with localized text and attaches that
 * adapter to the holder's list. The lifecycle callbacks show and hide the loading indicator on the
 * view obtained from ComponentHolder. The holder must be stored before setItems runs; otherwise no
 * adapter is attached and every localized string comes out empty.
 */
package app.state.transform

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ar.util.createTextComponentBAfterReset
import app.component.foundational.text.TextComponentFactory
import app.ui.layouts.LayoutIds
import app.ui.layouts.PdpContract
import com.eldaza.jossandmain.R.string as StringIds
import app.di.providers2.ComponentHolder
import pdp.whatweoffer.model.WhatWeOfferItem
import app.ui.click4.WhatWeOfferAdapter
import app.ui.click4.WhatWeOfferSectionViewHolder
import app.section.ParentViewWrapper
import app.section.SectionContract

class WhatWeOfferSectionView : PdpContract.ContractPresenter {

    companion object {
        private const val TAG = "PDPWhatWeOfferSectionView"
    }

    /**
     * Both getters look up the component again on every access rather than caching it.
     * priceFormatter supplies formatPrice for the row texts, and presenter receives the loading
     * calls and product clicks.
     */
    val priceFormatter get() = ComponentHolder.component.getSessionInfo()
    val presenter get() = ComponentHolder.component.getView()

    /**
     * Set only by handleAction and null until then; setItems reads it both for the list and for
     * the Context used to load strings.
     */
    private var viewHolder: WhatWeOfferSectionViewHolder? = null

    override fun onStop() {
        presenter.hideLoading()
    }

    override fun onDestroy() {
    }

    /**
     * Loading is shown from onStart until onStop hides it; onDestroy does nothing.
     */
    override fun onStart() {
        presenter.showLoading()
    }

    override fun setItems(items: List<WhatWeOfferItem>) {
        // The click callback gets an adapter row and finds the model it came from in this call's
        // items by comparing hash codes. first throws NoSuchElementException if no model matches,
        // for example when the row was built from a different items list.
        val adapter = WhatWeOfferAdapter {
            val model = it as WhatWeOfferAdapter.WhatWeOfferItem
            // Adapter items carry the hash code of the model they were built from
            presenter.showProduct(
                items.first { d -> model.id == d.hashCode() }
            )
        }

        // If handleAction has not run yet, viewHolder is null, so the adapter is built and filled
        // but never shown.
        viewHolder?.getSku()?.adapter = adapter

        adapter.submitList(
            items.map { item ->
                val context = viewHolder?.itemView?.context
                when (item) {
                    is WhatWeOfferItem.Assembly -> {
                        // Assembly rows show a call to action. A selected assembly reads as added
                        // and offers editing; otherwise the row shows the formatted price with a
                        // link to service details.
                        WhatWeOfferAdapter.WhatWeOfferItem(
                            id = item.hashCode(),
                            image = item.image,
                            showCta = true,
                            descriptionText = context?.getString(
                                if (item.isSelected) {
                                    StringIds.pdp_what_we_offer_expert_assembly_added
                                } else {
                                    StringIds.pdp_what_we_offer_expert_assembly_for
                                },
                                priceFormatter.formatPrice(item.price)
                            ).orEmpty(),
                            linkText = context?.getString(
                                if (item.isSelected) {
                                    StringIds.pdp_what_we_offer_edit_service
                                } else {
                                    StringIds.pdp_what_we_offer_view_service_details
                                }
                            ).orEmpty()
                        )
                    }
                    is WhatWeOfferItem.Warranty -> {
                        // Only Selected carries a length, which fills the added-plan text together
                        // with the formatted price. WarrantyNone falls to the else branch and
                        // shows the from-price text with a plan-details link.
                        val choice = item.selected
                        WhatWeOfferAdapter.WhatWeOfferItem(
                            id = item.hashCode(),
                            image = item.image,
                            showCta = true,
                            descriptionText = when (choice) {
                                is WhatWeOfferItem.Warranty.WarrantyChoice.Selected -> {
                                    context?.getString(
                                        StringIds.pdp_what_we_offer_protection_plan_added,
                                        choice.length,
                                        priceFormatter.formatPrice(item.price)
                                    )
                                }
                                else -> {
                                    context?.getString(
                                        StringIds.pdp_what_we_offer_protection_plan_from,
                                        priceFormatter.formatPrice(item.price)
                                    )
                                }
                            }.orEmpty(),
                            linkText = context?.getString(
                                if (choice is WhatWeOfferItem.Warranty.WarrantyChoice.Selected) {
                                    StringIds.pdp_what_we_offer_edit_plan
                                } else {
                                    StringIds.pdp_what_we_offer_view_plan_details
                                }
                            ).orEmpty()
                        )
                    }
                    is WhatWeOfferItem.FlooringInstallation -> {
                        // Flooring and mattress rows are informational: they have no call to
                        // action and no linkText argument, only a fixed localized message.
                        WhatWeOfferAdapter.WhatWeOfferItem(
                            id = item.hashCode(),
                            image = item.image,
                            showCta = false,
                            descriptionText = context
                                ?.getString(StringIds.pdp_what_we_offer_free_installation_consultation)
                                .orEmpty()
                        )
                    }
                    is WhatWeOfferItem.MattressFreeTrial -> {
                        WhatWeOfferAdapter.WhatWeOfferItem(
                            id = item.hashCode(),
                            image = item.image,
                            showCta = false,
                            descriptionText = context?.getString(
                                StringIds.pdp_what_we_offer_one_hundred_night_trial
                            ).orEmpty()
                        )
                    }
                    is WhatWeOfferItem.Unknown -> {
                        // Unknown rows pass the model's own texts through unchanged, so they still
                        // show text when context is null.
                        WhatWeOfferAdapter.WhatWeOfferItem(
                            id = item.hashCode(),
                            image = item.image,
                            showCta = false,
                            descriptionText = item.descriptionText,
                            linkText = item.linkText
                        )
                    }
                }
            }
        )
    }

    /**
     * Only a ParentViewWrapper parent yields a section; any other parent gets NoFlow, which
     * handleAction's cast rejects.
     */
    override fun createAction(parent: SectionContract.SectionParent): SectionContract.SectionFlow = when (parent) {
        is ParentViewWrapper -> {
            // The cast throws if the wrapper's view is not a ViewGroup.
            val viewGroup = parent.view as ViewGroup

            // attachToRoot is false, so the parent's layout params apply while adding the view is
            // left to the caller.
            val view =
                LayoutInflater.from(viewGroup.context).inflate(
                    LayoutIds.pdp_what_we_offer_section,
                    viewGroup,
                    false
                )

            WhatWeOfferSectionViewHolder(view)
        }
        else -> {
            SectionContract.SectionFlow.NoFlow
        }
    }

    override fun handleAction(child: SectionContract.SectionFlow) {
        // Throws ClassCastException for any other flow, such as the NoFlow returned by
        // createAction.
        val sectionFlow = child as WhatWeOfferSectionViewHolder
        // The owner's header becomes a freshly reset text component that shows the section title.
        sectionFlow.getOwner().componentViewModel = (
            createTextComponentBAfterReset(TextComponentFactory).apply {
                text = sectionFlow.itemView.context.getString(
                    StringIds.pdp_what_we_offer_what_we_offer
                )
            }
        )
        // Storing the holder makes it available to later setItems calls.
        this.viewHolder = sectionFlow
    }
}
