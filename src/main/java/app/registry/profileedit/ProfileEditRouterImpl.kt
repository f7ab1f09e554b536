/*
 * Carries out the screen's navigation through the host fragment. It attaches the crop fragment and
 * starts a chooser that combines every camera app with a gallery picker. It also requests the
 * camera permission, goes back, and shows snackbar messages.
 */
package app.registry.profileedit

import android.content.ComponentName
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import d.a.permission.request.PermissionHelper
import app.photocrop.CropSource
import app.photocrop.PhotoCropListener
import app.ui.R
import com.eldaza.dialogs.photocrop.PhotoCropFragment
import com.eldaza.registry.profile.RegistryEditProfileFragment
import com.eldaza.eldaza.models.extensions.SelectedImageExt

internal open class ProfileEditRouterImpl(private val fragment: RegistryEditProfileFragment,
                                     private val permissionsHelper: PermissionHelper,
                                     private val resources: Resources
) : RegistryPhotoNavigator {

    companion object {
        private const val IMAGE_TYPE = "image/*"
        private const val PNG_TYPE = "image/png"
    }

    /**
     * Both selectedImage and listener must be non-null, or the !! operators throw.
     */
    override fun openCropper(
            selectedImage: SelectedImageExt?,
            listener: PhotoCropListener?
    ) {
        val cropPath = selectedImage!!.imageUri.toString()
        fragment.eldazaFragmentManager?.attachContent(
                PhotoCropFragment.newInstance(
                        cropPath,
                        if (selectedImage.galleryPath != null) {
                            // A non-null gallery path marks the image as picked from the gallery;
                            // otherwise it is treated as a camera shot.
                            CropSource.GALLERY
                        } else {
                            CropSource.CAMERA
                        },
                        listener!!
                )
        )
    }

    override fun openImagePreview(outputFileUri: Uri?) {
        // A null output URI means nothing is launched.
        if (outputFileUri != null) {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val packageManager = fragment.activity?.packageManager
            // If the fragment has no activity, listCam is null and the chooser offers only the
            // gallery picker.
            val listCam = packageManager?.queryIntentActivities(captureIntent, 0)
            val intents = ArrayList<Intent>()

            if (listCam != null) {
                for (res in listCam) {
                    val packageName = res.activityInfo.packageName
                    val intent = Intent(captureIntent)
                    // Each camera app gets an explicit component and the shared output URI, so the
                    // photo is written to that URI.
                    intent.component = ComponentName(packageName, res.activityInfo.name)
                    intent.setPackage(packageName)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)

                    intents.add(intent)
                }
            }
            // Gallery browse option
            val browse = Intent(Intent.ACTION_PICK)
            // Any image type can be picked, with the PNG type passed as the MIME-type extra.
            browse.type = IMAGE_TYPE
            browse.putExtra(Intent.EXTRA_MIME_TYPES, PNG_TYPE)

            // Chooser of filesystem options.
            val chooserIntent = Intent.createChooser(browse, resources.getString(R.string.registry_profile_select_source))

            // Add the camera options.
            chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intents.toTypedArray<Parcelable>()
            )
            // The chooser result returns to the fragment under request code 5011.
            fragment.startActivityForResult(chooserIntent, 5011)
        }
    }

    override fun showRegistryError(permissionsListener: PermissionHelper.PermissionCallback?) {

        // The two string resources are passed to the permission helper with the callback that runs
        // after the request.
        permissionsHelper.requestPermissionsFromFragment(
                fragment,
                arrayOf(android.Manifest.permission.CAMERA),
                fragment.eldazaFragmentManager,
                R.string.registry_profile_use_camera,
                R.string.registry_profile_camera,
                permissionsListener
        )
    }

    override fun goBack() {
        // Going back is delegated to the fragment's own back handling.
        fragment.onBackPressed()
    }

    override fun showToast(message: String?) {
        // A null message throws on the !! operator.
        fragment.eldazaFragmentManager?.
                showSnackbar(SnackbarConfig(message!!, -1))
    }
}
