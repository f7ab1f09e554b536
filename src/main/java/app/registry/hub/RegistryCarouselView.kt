/*
 * Carousel view contract bound to a ZalreLiaView. It sets or selects positions and pages, shows
 * loading and clears.
 */
package app.registry.hub

import app.mvp.ViperViewBinder

interface RegistryCarouselView : ViperViewBinder<ZalreLiaView> {
    fun setCarouselPosition(position: Int)

    fun showLoadingIndicator()

    fun clear()

    fun showCarouselPage(startingPage: Int)

    fun selectCarouselItem(position: Long)
}
