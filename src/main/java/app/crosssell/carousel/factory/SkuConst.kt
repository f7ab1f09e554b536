package app.crosssell.carousel.factory

/**
 * The qualifier names of the promo section module's bindings that share a type (the context, the
 * two schedulers and the event bus).
 */
object SkuConst {
    const val CONTEXT = "context"
    const val COMPUTATIONAL = "computational"
    const val IO = "io"
    const val EVENTBUS = "eventbus"
}
