/*
 * Back-navigation tracker that also reports when a list is created successfully.
 */
package brarefen.favorites.create

import app.mvp.BackNavTrackable
import listservice.model.CreateListResponse

interface CreateListTracker : BackNavTrackable {
    fun trackCreateListSuccess(createListResponse: CreateListResponse)
}
