/*
 * Repository contract: a ViperViewBinder that gets bound to an InStoreInteractor.
 */
package app.instore

import app.mvp.ViperViewBinder

interface InStoreRepository : ViperViewBinder<InStoreInteractor>
