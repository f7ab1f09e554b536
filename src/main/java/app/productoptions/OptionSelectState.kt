package app.productoptions

/**
 * The option select screen's state value that ToggleLogConsumer reads when a toggle arrives.
 */
object OptionSelectState {
    @JvmField
    val value = 0
}
