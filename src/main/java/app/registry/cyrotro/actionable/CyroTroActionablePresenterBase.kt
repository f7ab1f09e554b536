package app.registry.cyrotro.actionable

import app.mvp.PresenterViewModel

/**
 * Binds PresenterViewModel to CyroTroActionablePresenter.
 */
class CyroTroActionablePresenterBase : PresenterViewModel<CyroTroActionablePresenter>()
