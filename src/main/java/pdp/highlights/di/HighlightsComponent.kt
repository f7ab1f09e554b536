package pdp.highlights.di

import pdp.highlights.HighlightsDependencies
import dagger.Component

@Component(
    modules = [HighlightsSectionModule::class]
)
/**
 * Every HighlightsDependencies getter becomes a Dagger provision method.
 */
internal interface HighlightsComponent: HighlightsDependencies
