package app.entity.mapping.click

import d.a.e.b.storeddeeplinks.model.StoredDeeplinksDataModel

/**
 * View model class for the stored deeplink list ([StoredDeeplinksFragment]).
 * @param dataModel
 * The data model that this view model is populated with.
 * @param interactions
 * Callbacks listening to user interaction.
 */
open class StoredDeeplinkViewModelList(
    dataModel: StoredDeeplinksDataModel,
    interactions: StoredDeeplinkListInteractions
) {
    val viewModels: List<StoredDeeplinkViewModel>

    interface StoredDeeplinkListInteractions : StoredDeeplinkViewModel.StoredDeeplinkInteractions

    /**
     * One view model per deeplink, in the same order, all sharing one interactions object. An
     * empty data model yields no rows.
     */
    init {
        viewModels = dataModel.deeplinks
            .map { deeplink ->
                StoredDeeplinkViewModel(
                    dataModel = deeplink,
                    interactions = interactions
                )
            }
    }
}
