package app.registry.cyrotro.items

import app.mvp.ViperViewBinder

/**
 * Binds an OrderDetailsPresenter. The presenter implementation casts it to
 * CyroTroOrderDetailInteractor.
 */
interface OrderDetailsRepository :
    ViperViewBinder<OrderDetailsPresenter>
