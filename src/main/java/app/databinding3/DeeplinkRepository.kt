package app.databinding3

import app.mvp.ViperViewBinder

/**
 * Declares no storage calls; saving and clearing live on DeeplinkRepositoryImpl, which callers
 * cast to.
 */
interface DeeplinkRepository : ViperViewBinder<DeeplinkInteractor>
