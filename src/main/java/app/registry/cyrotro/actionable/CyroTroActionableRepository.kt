/*
 * Marks the repository as the binder of a CyroTroActionableInteractor.
 */
package app.registry.cyrotro.actionable

import app.mvp.ViperViewBinder

interface CyroTroActionableRepository :
    ViperViewBinder<CyroTroActionableInteractor>
