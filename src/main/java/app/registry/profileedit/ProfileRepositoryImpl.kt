/*
 * Runs the screen's network work and reports results to the interactor bound through bindView,
 * which the interactor calls in its own init. Profile text updates go through an Rx request held
 * in a CompositeDisposable. Image uploads go through the uploader with a listener, and
 * releaseResources disposes both. A failed save is only tracked and logged, and the interactor is
 * not told.
 */
package app.registry.profileedit

import app.lists.rename.logError
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import d.a.registry.items.model.RegistryDetails
import registry.profile.draft.RegistryDraftData
import registry.profile.model.RegistryProfileModel
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import com.eldaza.registry.profile.RegistryEditProfileRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Repository for the Register Edit Profile UI
 */
open class ProfileRepositoryImpl(
    private val imageUploadRepository: RegistryImageUploader,
    private val tracker: RegistryPhotoTracker,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    requestsFactory: ServiceLocator) : RegistryPhotoComponent {

    /**
     * TAG, PACKAGE_NAME and saveChangesError label logged save errors; couplePhotoTokenType is
     * passed to the uploader with each photo.
     */
    companion object {

        /**
         * Tag used for logging.
         */
        private const val TAG = "x"

        /**
         * used for logging.
         */
        private val PACKAGE_NAME = ProfileRepositoryImpl::class.java.`package`?.name

        /**
         * Error for logging.
         */
        private const val saveChangesError = "save changes error "

        /**
         * Image Token Type for Couple Photos
         */
        private const val couplePhotoTokenType = 15
    }

    /**
     * Interactor that receives the repository results
     */
    private var interactor: RegistryPhotoPresenter? = null

    /**
     * Composite disposable to manage multiple subscriptions
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The network requests
     */
    private val requests: RegistryEditProfileRequests = requestsFactory.
            getService(RegistryEditProfileRequests::class.java)

    /**
     * Binds interactor object reference to repository
     *
     * @param interactor the interactor to bind
     */
    override fun bindView(interactor: RegistryPhotoPresenter) {
        // Results arriving before this call are dropped, because callbacks use interactor?.
        this.interactor = interactor
    }

    /**
     * The draft carries only id, title, hashtag and guest note; the photo goes separately through
     * uploadProfileImage.
     */
    override fun updateProfile(profileInfo: RegistryProfileModel){
        // The request runs on subscribeOn and callbacks on observeOn. A response rejected by
        // HasResponsePayloadPredicate reaches neither callback. Once releaseResources has run,
        // RxJava disposes any new subscription as soon as it is added.
        compositeDisposable.add(
                requests.updateProfile(RegistryDraftData(
                        profileInfo.registryId,
                        profileInfo.title,
                        profileInfo.hashtag,
                        profileInfo.guestNote),
                        trackingInfo.transactionId)
                        .filter(HasResponsePayloadPredicate.INSTANCE)
                        .map(ResponseBodyMapper.INSTANCE)
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .subscribe(
                                { details: Any -> onProfileSaved(details as RegistryDetails) },
                                { error: Throwable -> onSaveFailed(error) } ))
    }

    /**
     * Releases any resources like unsubscribing from update calls or cleaning up objects
     */
    override fun releaseResources() {
        // Disposes both the upload repository and every request added to the composite.
        imageUploadRepository.dispose()
        compositeDisposable.dispose()
    }

    /**
     * The returned details are not read; success leads the interactor to go back and notify its
     * listener.
     */
    private fun onProfileSaved(details: RegistryDetails) {
        val photoTracker = tracker as RegistryEditProfileTracker
        photoTracker.wfTrackingManager.trackEventWithPayload("RGProfileSave", TrackingAction.TAP, "RgEditProfile",
                hashMapOf("ClickLocation" to "RG_MANAGE_EDITPROFILESAVE"),
                photoTracker.trackingInfo.transactionId)
        // In the interactor, onDeleteClicked navigates back and calls the update listener.
        interactor?.onDeleteClicked()
    }

    private fun onSaveFailed(throwable: Throwable){
        val photoTracker = tracker as RegistryEditProfileTracker
        photoTracker.wfTrackingManager.trackEventWithPayload("RgProfileSaveFailure", TrackingAction.TAP, "RgEditProfile", null,
                photoTracker.trackingInfo.transactionId)
        // The throwable is wrapped with the tag, package name and message before logging.
        val errorModel = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, saveChangesError, throwable)
        LogFrameworkStarter.logError(TAG, saveChangesError, errorModel)
    }

    /**
     * Uploads selected cropped image
     *
     * @param path Path for image
     */
    override fun uploadProfileImage(registryId: Int, path: String) {
        // Only success is handled here; the interactor then stores the token as the couple photo
        // URL and shows the saved message.
        imageUploadRepository.uploadPhoto(object : RegistryImageUploader.ImageUploadListener {
            override fun onImageUploaded(token: String) {
                val photoTracker = tracker as RegistryEditProfileTracker
                photoTracker.wfTrackingManager.trackEventWithPayload("rg_save_profile_pic", TrackingAction.TAP, "RgEditProfile",
                        null, photoTracker.trackingInfo.transactionId)
                interactor?.onImageUrlSelected(token)
            }
        }, registryId, path, couplePhotoTokenType)
    }
}
