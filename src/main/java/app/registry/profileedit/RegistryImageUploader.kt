package app.registry.profileedit

import com.eldaza.registry.profile.RegistryImageUploadRequests
import app.auth.CustomerStore
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import app.tracking.TransactionToken
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * class that handles uploading a registry image
 */
class RegistryImageUploader(
    customerProvider: CustomerStore,
    requestsFactory: ServiceLocator,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val trackingInfo: TransactionToken
) {

    private val requests: RegistryImageUploadRequests =
        requestsFactory.getService(RegistryImageUploadRequests::class.java)
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Read once at construction; uploads from this instance keep this id even if the customer
     * changes later.
     */
    private val customerId = customerProvider.customer.customerId

    /**
     * This method will clear the composite disposable garbage so that the binders do not leak.
     */
    fun dispose() {
        // After this, a CompositeDisposable disposes anything later added to it at once, so
        // uploads started afterwards are cancelled immediately.
        compositeDisposable.dispose()
    }

    /**
     * This method does the follows
     *  - Gets the token for the current image
     *  - Uploads the image
     *
     * @param out the listener to receive the result of the successful upload
     * @param registryId the id of registry
     * @param path the path of the image to upload
     * @param photoId the id of the photo the upload token is requested for
     */
    fun uploadPhoto(out: ImageUploadListener, registryId: Int, path: String, photoId: Int) {
        // Two requests in sequence: fetch an upload token, then upload the file with it. If no
        // token is present the chain ends without uploading and the listener is not called. Errors
        // from either request are only logged; the listener hears only of success.
        compositeDisposable.add(
            requests.getUploadToken(
                registryId,
                photoId,
                trackingInfo.transactionId
            )
                .filter(TokenPresentPredicate.INSTANCE)
                .map(TokenExtractor.INSTANCE)
                .flatMap { uploadToken ->
                    uploadImageRequest(
                        registryId,
                        path,
                        uploadToken
                    )
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(UploadResultConsumer(out), Consumer { throwable -> logUploadError(throwable) })
        )
    }

    /**
     * @param registryId the id of registry
     * @param imagePath the path of the image to upload
     * @param uploadToken the token returned for this upload
     * @return an observable that represents the request to upload an image
     */
    private fun uploadImageRequest(
        registryId: Int,
        imagePath: String,
        uploadToken: String
    ) = requests.uploadImage(
        uploadToken,
        customerId,
        registryId,
        MultipartBody.Part.createFormData(
            MULTIPART_FILES_LABEL,
            imagePath,
            RequestBody.create(MediaType.parse(IMAGE_MIME_TYPE), File(imagePath))
        ),
        trackingInfo.transactionId
    )

    /**
     * listener for checking if image upload worked
     */
    interface ImageUploadListener {
        fun onImageUploaded(mImagePath: String)
    }

    companion object {

        private val TAG = RegistryImageUploader::class.java.simpleName
        private val PACKAGE_NAME = RegistryImageUploader::class.java.`package`!!.name
        /**
         * The multipart part is named files[] and carries the image path as its file name.
         */
        private const val MULTIPART_FILES_LABEL = "files[]"
        /**
         * Every upload is labelled PNG, whatever format the file really has.
         */
        private const val IMAGE_MIME_TYPE = "image/png"

        private fun logUploadError(throwable: Throwable) {
            val errorMessage = "uploadRegistryPhoto failed"
            LogFrameworkStarter.logError(
                TAG,
                errorMessage,
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, throwable)
            )
        }
    }
}
