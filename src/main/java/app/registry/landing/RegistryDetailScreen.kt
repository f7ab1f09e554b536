/*
 * Binds a presenter view model to a nullable RegistryLandingPresenter, adding nothing else.
 */
package app.registry.landing

import app.mvp.PresenterViewModel

class RegistryDetailScreen : PresenterViewModel<RegistryLandingPresenter?>()
