package app.obveza

import app.mvp.ViperViewBinder

/**
 * Binds a sales hub view to its ObveZaInteractor.
 */
interface ObveZaViewContract : ViperViewBinder<ObveZaInteractor>
