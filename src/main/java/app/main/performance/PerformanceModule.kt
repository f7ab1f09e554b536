package app.main.performance

import dagger.Module

/**
 * Performance bindings live in the companion object, so the module is never instantiated.
 */
@Module
abstract class PerformanceModule {
    companion object
}
