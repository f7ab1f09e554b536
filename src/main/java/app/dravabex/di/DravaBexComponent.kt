package app.dravabex.di

import app.dravabex.api.DravaBexShim
import dagger.Component

/**
 * Extends the shim, so every shim property becomes an accessor that Dagger must satisfy from the
 * module.
 */
@Component(modules = [DravaBexModule::class])
interface DravaBexComponent : DravaBexShim
