package app.oblavik

import app.mvp.ViperViewBinder

/**
 * Loads and saves business vertical options.
 */
interface OblaVikRepository : ViperViewBinder<OblaVikInteractor>
