/*
 * Tracks whether its content has been rendered and, on the first render, asks the parent navigator
 * to dismiss its screen. Setting the recommendation source to "MLT" triggers that render,
 * resetRendered allows one more, and trackSku forwards the SKU to the tracking helper. The parent
 * must be set first, or the dismissal is skipped while the flag still flips to rendered.
 */
package app.similaritems

import app.pdp.PdpTrackingHelper
import app.pdp.ProductDetailView
import app.pdp.ProductNavigator

class SimilarItemsPresenter constructor(
  private val tracker: Tracker
) : ProductDetailView.ViewTag {

  private var recommendationSource: String = ""
  private var hasBeenRendered: Boolean = false
  private var parent: ProductNavigator? = null

  fun setRecommendationSource(recommendationSource: String) {
    this.recommendationSource = recommendationSource
    // Any other source only stores the value.
    if ("MLT" == recommendationSource) renderIfNeeded()
  }

  fun trackSku(sku: String) {
    (tracker as PdpTrackingHelper).trackCsiDrawerOpen(sku)
  }

  fun renderIfNeeded() {
    if (!hasBeenRendered) {
      hasBeenRendered = true
      parent?.dismissScreen()
    }
  }

  fun resetRendered() {
    hasBeenRendered = false
    this.renderIfNeeded()
  }

  fun setParent(parent: ProductNavigator?) {
    this.parent = parent
  }

  companion object {
    const val COMPARE_SIMILAR_ITEMS = "COMPARE_SIMILAR_ITEMS"
  }

  interface Tracker {
  }
}
