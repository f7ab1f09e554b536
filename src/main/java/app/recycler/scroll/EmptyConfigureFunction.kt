package app.recycler.scroll

import com.eldaza.component.foundational.carousel.CarouselComponent

/**
 * Configure function that accepts a [CarouselComponent.CarouselViewModel] and does nothing.
 */
internal val EmptyConfigureFunction: (CarouselComponent.CarouselViewModel<*>) -> Unit = {}
