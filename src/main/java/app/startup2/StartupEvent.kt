/*
 * Closed set of startup outcomes that the relay publishes to observers.
 */
package app.startup2

sealed class StartupEvent {
    object StartupComplete : StartupEvent()
    object StartupError : StartupEvent()
    object BelowMinimumVersion : StartupEvent()
}
