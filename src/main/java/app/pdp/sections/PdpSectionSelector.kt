/*
 * Non-sponsored service states apply only the product info section, and any other state reports
 * reviews as shown.
 */
package app.pdp.sections

import app.pdp.servicestate.PdpServiceState
import pdp.productinfo.PdpProductInfoSection as PDPProductInfoSection

class PdpSectionSelector(
    private val presenter: PdpPresenter
) : (PdpServiceState) -> Unit {
  override fun invoke(state: PdpServiceState) {
    if (state.isSponsored == false) {
      val sections = presenter.sections
      // first throws if no product info section is present.
      presenter.applySections(arrayOf(sections.first {
        it is PDPProductInfoSection
      } as PDPProductInfoSection))
    } else {
      presenter.onReviewsShown()
    }
  }
}
