package app.registry.cyrotro.allitems

import app.mvp.ViperViewBinder

/**
 * Repository class to hold registry information
 */
interface AllItemsRepository : ViperViewBinder<AllItemsInteractor>
