package com.eldaza.eldaza.models.extensions

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

/**
 * An image the customer picked (from the gallery) or took (with the camera), by its uri. The
 * gallery path is the media store's file path for the uri; a camera capture written to the app's
 * own file has none.
 */
class SelectedImageExt(private val contentResolver: ContentResolver?, val imageUri: Uri) {

    val galleryPath: String?
        get() = contentResolver
            ?.query(imageUri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
}
