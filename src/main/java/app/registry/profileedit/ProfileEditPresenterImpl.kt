/*
 * Sits between the edit-profile view and the interactor: each view event is optionally logged to
 * the tracker and then passed to the interactor, and interactor callbacks such as showImageOptions
 * and refreshData are relayed back to the view. attachView must come before most events matter,
 * because it supplies the view and hands the router to the interactor. detachView undoes both, so
 * later view updates are dropped.
 */
package app.registry.profileedit

import android.content.res.Resources
import app.registry.product.ChangeFlag
import registry.profile.model.RegistryProfileModel
import registry.profile.ui.ProfileNoteViewModel
import app.tracking.TrackingAction
import com.eldaza.eldaza.models.extensions.SelectedImageExt

/**
 * Implementation of the presenter for Register Edit Profile UI
 */
internal class ProfileEditPresenterImpl(interactor: RegistryPhotoPresenter,
                                        private val tracker: RegistryPhotoTracker,
                                        private val resources: Resources
) : RegistryPhotoView {

    /**
     * Interactor instance
     */
    private val interactor = interactor

    /**
     * View instance
     */
    private var view: RegistryProfileView? = null

    /**
     * The cast means construction fails unless the interactor is a ProfileEditInteractorImpl.
     */
    init {
        // bind presenter reference to interactor
        (interactor as ProfileEditInteractorImpl).setPresenter(this)
    }

    override fun onGalleryClicked() {
        interactor.onGalleryClicked()
    }

    override fun destroy() {
        // onCancelClicked makes the repository dispose its uploader and pending requests.
        interactor.onCancelClicked()
    }

    override fun showImageOptions(profileInfoDataModel: RegistryProfileModel,
                                  saveChangesDataModel: ChangeFlag) {
        // saveChangesDataModel is not used here; only the profile model and this presenter go into
        // the view model.
        view?.addProfileInfo(ProfileNoteViewModel(profileInfoDataModel,
        this,
        resources))
    }

    override fun attachView(view: RegistryProfileView, viperRouter: RegistryPhotoNavigator) {
        // bind object references to class
        this.view = view
        // Setting the router first lets the interactor replay any queued crop actions against it.
        interactor.setRouter(viperRouter)

        // Tracking call that user is editing the profile
        (tracker as RegistryEditProfileTracker).trackEditProfileClick(view.getTrackingPageName())

        // An empty view is filled through onUploadClicked, which calls back into showImageOptions;
        // otherwise the back-navigation hook runs, which does nothing in the interactor.
        if (view.isEmpty()) {
            interactor.onUploadClicked()
        } else if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }
    }

    override fun onNoteChanged(guestNote: String) {
        val photoTracker = tracker as RegistryEditProfileTracker
        // The interactor stores the note and marks a change only when it differs from the current
        // value.
        photoTracker.wfTrackingManager.trackEventWithPayload("RGEditMessage", TrackingAction.TAP, "RgEditProfile", null,
                photoTracker.trackingInfo.transactionId)
        interactor.onImagePathSelected(guestNote)
    }

    override fun onNameChanged(registryName: String) {
        val photoTracker = tracker as RegistryEditProfileTracker
        // The interactor treats the name as the profile title.
        photoTracker.wfTrackingManager.trackEventWithPayload("RGEditName", TrackingAction.TAP, "RgEditProfile", null,
                photoTracker.trackingInfo.transactionId)
        interactor.onPathReceived(registryName)
    }

    override fun onSortClicked() {
        val photoTracker = tracker as RegistryEditProfileTracker
        photoTracker.wfTrackingManager.trackEventWithPayload("rg_wed_profile_save", TrackingAction.TAP, "RgEditProfile",
                hashMapOf("ClickLocation" to "RG_MANAGE_EDITPROFILESAVE"),
                photoTracker.trackingInfo.transactionId)
        // onDoneClicked sends the profile update and, if a cropped image exists, uploads it too.
        interactor.onDoneClicked()
    }

    override fun detachView() {
        view = null
        // With no router, later image selections are queued until the next attachView.
        interactor.onViewDestroyed()
    }

    override fun onSkipClicked() {
        val photoTracker = tracker as RegistryEditProfileTracker
        photoTracker.wfTrackingManager.trackEventWithPayload("rg_select_profile_pic", TrackingAction.TAP, "RgEditProfile", null,
                photoTracker.trackingInfo.transactionId)
        // This requests the camera permission; once granted, the image source chooser opens.
        interactor.onTakePhotoClicked()
    }

    override fun getPhotoCapture(): RegistryPhotoCapture {
        return interactor.getPhotoCapture()
    }

    override fun refreshData() {
        view?.refreshData()
    }

    override fun onSelectedImage(image: SelectedImageExt?) {
        // The interactor opens the cropper now, or queues it if no router is attached.
        interactor.onImageSelected(image)
    }
}
