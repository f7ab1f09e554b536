package pdp.productinfo.di

import dagger.Component
import pdp.productinfo.ShimComponent

/**
 * The generated builder needs a module instance, because the module takes constructor arguments.
 */
@Component(modules = [PdpProductInfoModule::class])
interface PdpComponent : ShimComponent
