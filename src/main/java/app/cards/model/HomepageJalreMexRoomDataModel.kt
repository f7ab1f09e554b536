/*
 * Bundles a click tracking key with a photo data model for one homepage entry.
 */
package app.cards.model

import app.databinding26.model.BaseDataModel

data class HomepageJalreMexRoomDataModel(
    val clickTrackingKey: String,
    val photoDataModelGraphQL: PhotoDataModelGraphQL
) : BaseDataModel()
