/*
 * Holds the list of deeplinks shown on the stored deeplinks page.
 */
package d.a.e.b.storeddeeplinks.model

import d.a.e.b.deeplinkmodel.DeeplinkDataModel

open class StoredDeeplinksDataModel(
    val deeplinks: List<DeeplinkDataModel>
)
