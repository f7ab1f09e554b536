/*
 * Handles the upload-photo dialog's callbacks for WriteReviewUgcFragment. A camera click checks
 * the camera permission and then either continues, shows a rationale dialog, or requests the
 * permission with code 9. The fragment forwards the permission result to onPermissionResult, which
 * routes through the router according to which permission was granted, or shows a photo error
 * naming the denied permission.
 */
package app.review.write

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.dialog.PermissionsDialogFragment
import app.dialog.UploadPhotoDialog
import app.resources2.UgcStringResources
import com.eldaza.ugc.writeareview.WriteReviewUgcFragment

class UploadPhotoPresenter(
    private val fragment: WriteReviewUgcFragment,
    private val router: WriteReviewRouter,
    private val presenter: WriteReviewPresenter
) : UploadPhotoDialog.UploadPhotoInteraction {
    override fun onUploadPhotoClosed(hadError: Boolean) {
        fragment.onUploadPhotoClosed()
        if (hadError) {
            // The presenter is told the loading ended only when the dialog closed because of an
            // error.
            presenter.onLoadingDismissed()
        }
    }

    override fun onUploadPhotoFromCameraClicked() {
        // Nothing happens when the fragment has no context.
        fragment.context?.let { context ->
            when {
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                    routeToCamera2()
                }
                // The rationale dialog's button uses PermissionRequestClickListener, which repeats
                // the request with the same code 9 so the result returns to onPermissionResult.
                fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                    val permissionNameResource = permissionNameRes(Manifest.permission.CAMERA)
                    fragment.eldazaFragmentManager?.showDialogCallback(
                        PermissionsDialogFragment.newInstance(
                            permissionNameResource,
                            permissionNameResource,
                            PermissionRequestClickListener(this, Manifest.permission.CAMERA)
                        )
                    )
                }
                else -> {
                    fragment.requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CODE_PERMISSION
                    )
                }
            }
        }
    }

    private fun routeToCamera2() {
        router.showErrorCode(304)
    }

    fun onPermissionResult(requestCode: Int, permission: String, grantResult: Int) {
        // Results for other request codes are ignored, and a granted permission other than camera
        // or storage does nothing.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                if (permission == Manifest.permission.CAMERA) {
                    router.showErrorCode(304)
                } else if (permission ==
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) {
                    router.showPhotoLimitError(303)
                }
            } else {
                // A denied permission other than camera or storage makes permissionNameRes throw
                // here.
                val permissionNameResource = permissionNameRes(permission)
                router.showPhotoError(permissionNameResource)
            }
        }
    }

    /**
     * Exposed so PermissionRequestClickListener can issue the permission request from this
     * fragment.
     */
    fun getFragment(): WriteReviewUgcFragment {
        return fragment
    }

    override fun onUploadPhotoFromGalleryClicked() {
        router.showPhotoLimitError(303)
    }

    /**
     * Only the camera and external-storage permissions have a name resource; any other permission
     * throws IllegalArgumentException.
     */
    fun permissionNameRes(permission: String): Int {
        return when (permission) {
            Manifest.permission.CAMERA -> {
                UgcStringResources.ugc_camera
            }
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                UgcStringResources.ugc_external_storage
            }
            else -> {
                throw IllegalArgumentException("Permission $permission not supported")
            }
        }
    }

    companion object {
        /**
         * Must stay equal to the literal 9 used in PermissionRequestClickListener, or results from
         * the rationale path are ignored.
         */
        private const val REQUEST_CODE_PERMISSION: Int = 9
    }
}
