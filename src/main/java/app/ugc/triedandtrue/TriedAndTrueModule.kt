package app.ugc.triedandtrue

import dagger.Module

/**
 * The tried-and-true screen's module; its provisions live in UgcRequestsFactory and
 * TriedAndTrueDataFactory, which reach it through the companion.
 */
@Module
abstract class TriedAndTrueModule {

    companion object
}
