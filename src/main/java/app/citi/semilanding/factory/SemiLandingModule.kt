package app.citi.semilanding.factory

/**
 * The semi-landing step's module; its factories check its companion before they provide.
 */
abstract class SemiLandingModule {
    companion object {
    }
}
