/*
 * Presenter-side logic that converts user-facing calls into interactor requests. The interactor is
 * looked up through the component's getRouter on every use. Loaded data is turned into view items,
 * and the presenter is either given those items or torn down.
 */
package app.state.transform

import app.ui.layouts.PdpContract.ContractRouter
import app.ui.layouts.PdpContract.ContractView
import app.di.providers2.ComponentHolder
import app.di.providers2.DaggerPdpWhatWeOfferSectionComponent
import app.di.providers2.WhatWeOfferComponent
import pdp.whatweoffer.model.WhatWeOfferItem

class WhatWeOfferPresenter : ContractView {
  val component: WhatWeOfferComponent
    get() = ComponentHolder.component

  /**
   * Resolved on each access, so a rebind switches it to the new component's router.
   */
  val interactor: ContractRouter
    get() = (component as DaggerPdpWhatWeOfferSectionComponent).getRouter()

  /**
   * The callback fires once per emission from the interactor's load, not just once.
   */
  override fun showLoading() {
    interactor.showFilter {
      val items = (component as DaggerPdpWhatWeOfferSectionComponent).viewModelTransformer.map(
        model = it
      )

      // Example: a null model or an empty item list both lead to onDestroy; only one or more items
      // reach setItems.
      if (items != null && items.items.isNotEmpty()) {
        (component as DaggerPdpWhatWeOfferSectionComponent).getPresenter().setItems(items.items)
      } else {
        (component as DaggerPdpWhatWeOfferSectionComponent).getPresenter().onDestroy()
      }
    }
  }

  /**
   * Ends any subscriptions the load started.
   */
  override fun hideLoading() {
    interactor.close()
  }

  override fun showProduct(item: WhatWeOfferItem) {
    interactor.openProduct(item)
  }
}
