/*
 * Shared do-nothing function, the default action click in BelviViaCarousel.
 */
package app.belvivia

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
