/*
 * Repository type that binds an ItemDetailsInteractor as its view.
 */
package app.itemdetail

import app.mvp.ViperViewBinder

interface ItemDetailsRepository : ViperViewBinder<ItemDetailsInteractor>
