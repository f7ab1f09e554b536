package app.pdp.concierge.di

import app.ids3.ConciergeDependencies
import dagger.Component

@Component(
        modules = [PDPConciergeSectionModule::class]
)
/**
 * Extends ConciergeDependencies, so the graph must supply every member declared there.
 */
interface ConciergeComponent : ConciergeDependencies
