package app.crosssell.carousel.factory

import javax.inject.Scope

/** Dagger scope of one promo section screen's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerScreen
