package app.kits.di

import app.kits.KitsShimComponent
import dagger.Component

@Component(
    modules = [PDPKitsSectionModule::class]
)
/**
 * The generated component satisfies KitsShimComponent, so it can stand in wherever the shim is
 * expected.
 */
interface PDPKitsComponent : KitsShimComponent
