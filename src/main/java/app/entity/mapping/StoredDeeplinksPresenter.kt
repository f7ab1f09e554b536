/*
 * Presenter contract adding one callback that receives the loaded stored deeplinks data model.
 */
package app.entity.mapping

import d.a.e.b.storeddeeplinks.model.StoredDeeplinksDataModel
import app.mvp.ViperPresenter

interface StoredDeeplinksPresenter : ViperPresenter<StoredDeeplinksView, StoredDeeplinksRouter> {
    fun onDataModelLoaded(dataModel: StoredDeeplinksDataModel)
}
