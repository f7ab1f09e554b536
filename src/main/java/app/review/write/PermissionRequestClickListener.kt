/*
 * Clicking the view makes the presenter's fragment request the one given permission with request
 * code 9, which UploadPhotoPresenter.onPermissionResult handles.
 */
package app.review.write

import android.view.View

class PermissionRequestClickListener(private val uploadPhotoPresenter: UploadPhotoPresenter, private val permission: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        uploadPhotoPresenter.getFragment().requestPermissions(
                arrayOf(permission), 9
        )
    }
}
