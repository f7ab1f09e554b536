/*
 * Binds the page's section contract to its own view, router, presenter and events types and
 * declares no repository. A separate search interface loads item details by SKU and hands back the
 * result through a callback.
 */
package app.ui.layouts

import app.assembly.AssemblySelectionListener
import app.product2.RelatedItemsListener
import app.section.SectionContract
import pdp.whatweoffer.model.WhatWeOfferItem
import pdp.whatweoffer.model.PDPWhatWeOfferResponse as WhatWeOfferResponse
import pdp.whatweoffer.model.WhatWeOfferResult

interface PdpContract : 
    SectionContract<
        PdpContract.ContractView, 
        PdpContract.ContractRouter,
        PdpContract.ContractPresenter, 
        SectionContract.SectionRepository.NoRepository,
        PdpContract.ContractEvents
    > {

    // Extends SectionRepository, though the contract's repository type argument is NoRepository,
    // and PdpComponent exposes it through getSearchFeature.
    interface ContractSearch : SectionContract.SectionRepository {
        /**
         * The response is delivered through the callback rather than returned.
         */
        fun loadDetails(sku: String, callback: (WhatWeOfferResponse) -> Unit)
        fun dismiss()
    }

    interface ContractRouter : SectionContract.SectionInteractor {
        fun close()
        fun showFilter(callback: (WhatWeOfferResult) -> Unit)
        fun openProduct(item: WhatWeOfferItem)
    }

    // Extends SectionView while filling the contract's presenter slot, and ContractView below does
    // the reverse.
    interface ContractPresenter : SectionContract.SectionView {
        fun onStart()
        fun onStop()
        fun onDestroy()
        fun setItems(items: List<WhatWeOfferItem>)
        fun createAction(parent: SectionContract.SectionParent): SectionContract.SectionFlow
        fun handleAction(action: SectionContract.SectionFlow)
    }

    // Extends SectionPresenter while filling the contract's view slot.
    interface ContractView : SectionContract.SectionPresenter { 
        fun showLoading()
        fun hideLoading()
        fun showProduct(item: WhatWeOfferItem)
    }

    // Declares the same two methods as PdpListener, so one object can satisfy both.
    interface ContractEvents : SectionContract.SectionRouter {

        fun showSnackbar(relatedItemsListener: RelatedItemsListener)

        fun navigateTo(assemblySelectionListener: AssemblySelectionListener)

    }

}
