/*
 * View contract that receives the built deeplink view model list to display.
 */
package app.entity.mapping

import app.entity.mapping.click.StoredDeeplinkViewModelList
import app.mvp.TransactionBackNavigable

interface StoredDeeplinksView : TransactionBackNavigable {
    fun onViewModelLoaded(deeplinkList: StoredDeeplinkViewModelList)
}
