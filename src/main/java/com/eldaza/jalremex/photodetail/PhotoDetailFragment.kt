package com.eldaza.jalremex.photodetail

import android.os.Bundle
import app.cart.dialog.EldazaBaseFragment

/**
 * The detail screen of one room-ideas photo. Its content is not in the build: the fragment keeps
 * the photo id in its arguments and shows the base fragment's empty brick list.
 */
class PhotoDetailFragment : EldazaBaseFragment() {

    companion object {
        private const val ARG_PHOTO_ID = "photo_id"

        @JvmStatic
        fun newInstance(photoId: Long): PhotoDetailFragment = PhotoDetailFragment().apply {
            arguments = Bundle().apply { putLong(ARG_PHOTO_ID, photoId) }
        }
    }
}
