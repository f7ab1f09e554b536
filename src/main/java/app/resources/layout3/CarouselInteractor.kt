/*
 * Contract the presenter forwards to. loadData delivers an optional data model or a Throwable
 * through callbacks, and detach releases ongoing work. The remaining calls report item, carousel
 * and lifecycle events. It extends SectionInteractor.
 */
package app.resources.layout3

import d.a.z.ta.pdpcarousel.PDPCarouselDataModel as PdpCarouselDataModel
import d.a.z.ta.pdpcarousel.PDPCarouselItem as PdpCarouselItem
import d.a.z.optional.Optional
import app.section.SectionContract.SectionInteractor

interface CarouselInteractor : SectionInteractor {

    fun loadData(onSuccess: (Optional<PdpCarouselDataModel>) -> Unit, onError: (Throwable) -> Unit)
    fun detach()
    fun onFavoriteToggled(
        item: PdpCarouselItem,
        index: Int
    )

    fun onItemDisplayed(
        item: PdpCarouselItem,
        index: Int
    )

    fun onItemClicked(item: PdpCarouselItem)
    fun onCarouselShown()
    fun onResume()
    fun onPause()
    fun onStart()
    fun onStop()
}
