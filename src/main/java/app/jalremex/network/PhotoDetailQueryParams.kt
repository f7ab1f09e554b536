/*
 * Request key for a single photo's details. toQueryParams turns it into one entry, e.g. photoId 7
 * gives photo_id to "7".
 */
package app.jalremex.network

import app.data.loader.key.RequestKey

data class PhotoDetailQueryParams(val photoId: Int) : RequestKey {
  fun toQueryParams(): Map<String, String> =  mapOf(
    KEY_PHOTO_ID to photoId.toString()
  )

  companion object {
    private const val KEY_PHOTO_ID = "photo_id"
  }
}
