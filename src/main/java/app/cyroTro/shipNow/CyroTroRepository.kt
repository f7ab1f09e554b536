/*
 * Repository contract that only binds a ship-now interactor to receive results.
 */
package app.cyroTro.shipNow

import app.mvp.ViperViewBinder

interface CyroTroRepository : ViperViewBinder<CyroTroInteractor>
