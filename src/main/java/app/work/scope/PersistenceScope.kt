/*
 * Two persistence scopes, the type of the scope a WorkScheduler exposes.
 */
package app.work.scope

enum class PersistenceScope {
    NONE,
    SESSION
}
