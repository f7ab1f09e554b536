/*
 * Startup phases whose levels rise in declared order; LAST sits far above the rest.
 */
package app.startup

enum class StartupPhase(val level: Int) {
    CORE_PRESERVICES(0),
    CORE_SERVICES(1),
    NETWORK(2),
    FIRST_NETWORK(3),
    FEATURE_TOGGLES(4),
    APP_SERVICES(5),
    PRELOAD(6),
    LAST(999);
}
