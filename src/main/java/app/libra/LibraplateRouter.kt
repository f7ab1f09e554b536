package app.libra

/**
 * The A/B tests' router. Its one caller, [WFResponseConsumer], reads only its companion.
 */
class LibraplateRouter {
    companion object
}
