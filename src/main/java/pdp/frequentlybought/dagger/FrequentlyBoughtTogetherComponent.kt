package pdp.frequentlybought.dagger

import dagger.Component
import pdp.frequentlyboughttogether.Dependencies

/**
 * Exposes every Dependencies member, with values supplied by FrequentlyBoughtTogetherModule.
 */
@Component(modules = [FrequentlyBoughtTogetherModule::class])
interface FrequentlyBoughtTogetherComponent : Dependencies
