package app.registry.profileedit

import android.content.res.Resources
import android.graphics.BitmapFactory
import d.a.permission.request.PermissionHelper
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.ChangeFlag
import registry.profile.model.RegistryProfileModel
import com.eldaza.jossandmain.R
import com.eldaza.eldaza.models.extensions.SelectedImageExt

/**
 * Interactor for the Registry Edit Profile
 */
class ProfileEditInteractorImpl(

        /**
         * Repository implementation
         */
        private val repository: RegistryPhotoComponent,

        /**
         * Information needed to populate the profile
         */
        private val profileInfo: RegistryProfileModel,

        /**
         * Componet that tracks whether the user has made any changes to the profile info
         */
        private val saveChanges: ChangeFlag,

        /**
         * Resources for localized strings
         */
        private val resources: Resources,

        private val listener: ProfileUpdateListener?,

        /**
         * Image selection component
         */
        private val imageSelector: RegistryPhotoCapture) : RegistryPhotoPresenter {

    /**
     * The presenter for the registry edit profile UI
     */
    private var presenter: RegistryPhotoView? = null

    /**
     * The router for navigation on Registry Edit Profile UI
     */
    private var router: RegistryPhotoNavigator? = null

    /**
     * A list of all router actions that should be run when the router is
     * next attached
     */
    private val pendingRouterActions = ArrayList<(RegistryPhotoNavigator) -> Unit>()

    /**
     * The image that was selected
     */
    private var selectedImage: SelectedImageExt? = null

    /**
     * The path to the cropped image
     */
    private var croppedImagePath: String? = null

    // Binds this interactor to the repository
    init {
        // The repository reports back through this interactor: a saved profile arrives as
        // onDeleteClicked and a finished photo upload as onImageUrlSelected.
        repository.bindView(this)
    }

    private fun clearSelectedImage(selectedImageExt: SelectedImageExt?) {
        this.selectedImage = null
    }

    // Called when the gallery is clicked
    override fun onGalleryClicked() {
        imageSelector.prepareOutputUri()
        router?.openImagePreview(imageSelector.outputFileUri)
    }

    // Called when the use camera option is selected
    override fun onTakePhotoClicked() {
        // This callback runs only after the camera permission request made through the router.
        // With no router attached, no request is made and the chooser never opens.
        val permissionListener = PermissionHelper.PermissionCallback {

            imageSelector.prepareOutputUri()
            router?.openImagePreview(imageSelector.outputFileUri)
        }
        router?.showRegistryError(permissionListener)
    }

    override fun onCancelClicked() {
        repository.releaseResources()
    }

    override fun onUploadClicked() {
        presenter?.showImageOptions(profileInfo, saveChanges)
    }

    // Returns the capture instance
    override fun getPhotoCapture(): RegistryPhotoCapture {
        return imageSelector
    }

    override fun onViewDestroyed() {
        this.router = null
    }

    /**
     * The repository calls this after a profile save succeeds. It leaves the screen and then
     * notifies the listener.
     */
    override fun onDeleteClicked() {
        router?.goBack()
        listener?.onUpdated()
    }

    override fun onDoneClicked() {
        // Send out to the repository to update the profile
        repository.updateProfile(profileInfo)

        // The property is copied to a local so the null check below can smart-cast it.
        val cropPath = croppedImagePath

        // The text fields are always sent, but an image is uploaded only when a crop has finished
        // with a non-null path.
        if (cropPath != null) {
            val registryId = profileInfo.registryId
            repository.uploadProfileImage(registryId, cropPath)
        }
    }

    override fun onImageSelected(selectedImage: SelectedImageExt?) {
        this.selectedImage = selectedImage
        selectedImage?.let {
            //if view attached route photo crop fragment
            val routerAction: (RegistryPhotoNavigator) -> Unit = {
                router, ->

                router.openCropper(selectedImage, RegistryCropListener(this))
                clearSelectedImage(null)
            }

            // With no router attached, the action is queued and replayed in setRouter. The
            // lambda uses its router parameter, not the field, so it works for whichever router is
            // attached later.
            if (this.router == null) {
                // Cache the action to run later if activity was destroyed
                pendingRouterActions.add(routerAction)
            } else {
                routerAction(router!!)
            }
        }
    }

    override fun setPresenter(presenter: RegistryPhotoView) {
        this.presenter = presenter
    }

    override fun setRouter(navigator: RegistryPhotoNavigator?) {
        this.router = navigator

        // Queued cropper actions run in the order they were queued. If any are pending, the router
        // being attached must not be null, or the non-null assertion throws.
        pendingRouterActions.forEach {
            // Run all pending actions that were cached when the activity was destroyed
            it(navigator!!)
        }

        // Clearing after the replay makes each queued action run exactly once.
        pendingRouterActions.clear()
    }

    override fun onImageUrlSelected(url: String?) {
        // On a successful upload, save the returned value to the profile
        url?.let {
            profileInfo.couplePhotoUrl = url
            listener?.onUpdated()
            presenter?.refreshData()
        }

        router?.let {
            // No toast is shown without an attached router. Only a non-null url changes the
            // profile and notifies the listener.
            val toastMessageId = if (url != null) {
                R.string.registry_profile_changes_saved
            } else {
                R.string.registry_profile_please_try_again_later
            }

            val message = resources.getString(toastMessageId)
            it.showToast(message)
        }
    }

    override fun onPathReceived(title: String) {
        // The change flag is set only when the value really differs, so sending the same title
        // again leaves it untouched.
        if (title != profileInfo.title) {
            profileInfo.title = title
            saveChanges.markChanged()
        }
    }

    override fun onImagePathSelected(guestNote: String?) {
        // The same rule applies to the guest note: an unchanged value does not mark a change.
        if (guestNote != profileInfo.guestNote) {
            profileInfo.guestNote = guestNote
            saveChanges.markChanged()
        }
    }

    // No action is needed when navigating back
    override fun onBackNavigation() {}

    /**
     * A null path is stored as it is. onDoneClicked then skips the image upload.
     */
    fun onCropComplete(croppedImagePath: String?) {
        this.croppedImagePath = croppedImagePath

        // Decode the cropped image so it can be displayed
        profileInfo.tempPhoto = BitmapFactory.decodeFile(croppedImagePath)
        presenter?.refreshData()
    }
}
