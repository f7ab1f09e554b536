/*
 * Singleton (String) -> Unit function that ignores its argument and does nothing.
 */
package d.a.h.klarna

object NoOpStringFunction : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
