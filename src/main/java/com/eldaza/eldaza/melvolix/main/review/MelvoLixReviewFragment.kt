package com.eldaza.eldaza.melvolix.main.review

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import addtocart.ZipCodeDialogView
import app.ar.review.ReviewModel
import app.cart.model.AddToCartDataModel
import app.databinding26.padding.BrickPaddingFactory
import app.locale.LocaleManager
import app.marker2.PrivacyMarker
import app.melvolix.LayoutIds
import app.melvolix.MelvoLixIds
import app.melvolix.bricks.ProductBrick
import app.melvolix.bricks.ShareBrick
import app.melvolix.model.ProductInfo
import app.melvolix.review.MelvoLixReviewViewModel
import app.melvolix.review.ReviewScreen
import app.melvolix.review.ReviewView
import app.mvp.RetainedPresenterFragment
import app.price.PriceFormatter
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.jossandmain.R

/**
 * The AR review screen that the camera view's capture opens (MelvoLixReviewRouter.startAddToCart): the picture
 * taken of the product in the room over its blurred copy, the product with its add to cart (ProductBrick), and,
 * once the picture is cached for sharing, its save and share actions (ShareBrick); the review presenter
 * (app/melvolix/review) runs them.
 */
class MelvoLixReviewFragment : RetainedPresenterFragment<ReviewView, ZipCodeDialogView, MelvoLixReviewViewModel>(),
    ReviewScreen, ProductBrick.AddToCartListener, ShareBrick.ShareListener {

    @JvmField
    var melvoLixDataModel: ProductInfo? = null
    var reviewModel: ReviewModel? = null
    var addToCartDataModel: AddToCartDataModel? = null
    lateinit var brickPaddingFactory: BrickPaddingFactory
    lateinit var priceFormatter: PriceFormatter
    lateinit var melvoLixShim: PrivacyMarker
    lateinit var localeManager: LocaleManager
    private val dataManager = BrickDataManager()
    private var productBrick: ProductBrick? = null
    private var cachedImageUri: Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutIds.view_in_room_fragment_view_in_room_review_alld, container, false).also {
            dataManager.setRecyclerView(it.findViewById<RecyclerView>(R.id.recycler_view))
        }

    override fun onDestroyView() {
        dataManager.release()
        super.onDestroyView()
    }

    /** The picture cached at [uri], as the review's model, when the screen is made again without it. */
    fun createModelFromCache(uri: Uri): ReviewModel? =
        requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?.let { ReviewModel(it, ReviewModel.ImageType.PICTURE) }

    override fun onReviewModelLoaded(reviewModel: ReviewModel) {
        requireView().findViewById<ImageView>(MelvoLixIds.image_view).setImageBitmap(reviewModel.bitmap)
        productBrick = ProductBrick(requireNotNull(melvoLixDataModel), this, eldazaFragmentManager, brickPaddingFactory,
            priceFormatter, melvoLixShim, requireNotNull(addToCartDataModel), localeManager)
        dataManager.setBricks(listOfNotNull(productBrick, cachedImageUri?.let { shareBrick(it, reviewModel) }))
    }

    override fun cacheFileCreated(uri: Uri, reviewModel: ReviewModel) {
        cachedImageUri = uri
        retainedState.saveState("arg_share_uri_cached", uri)
        dataManager.setBricks(listOfNotNull(productBrick, shareBrick(uri, reviewModel)))
    }

    private fun shareBrick(uri: Uri, reviewModel: ReviewModel) =
        ShareBrick(reviewModel.imageType, reviewModel.bitmap, uri, this, brickPaddingFactory)

    override fun onBackgroundBitmapBlurred(bitmap: Bitmap) {
        requireView().background = BitmapDrawable(resources, bitmap)
    }

    override fun disableButtons() = setAddToCartEnabled(false)

    override fun enableButtons() = setAddToCartEnabled(true)

    private fun setAddToCartEnabled(enabled: Boolean) {
        productBrick?.let {
            it.setAddToCartEnable(enabled)
            dataManager.refreshItem(it)
        }
    }

    /** The add to cart is done (or confirmed in the zip code dialog): back to the camera. */
    override fun finish(result: Boolean) {
        eldazaFragmentManager?.popBackStack()
    }

    override fun isActive(): Boolean = isAdded && view != null

    override fun isEmpty(): Boolean = cachedImageUri == null

    /** The picture is in the device's gallery (at [str]). */
    override fun onImageSavedToDevice(str: String) = showMessage(getString(R.string.view_in_room_image_saved))

    override fun onUseCaseError() = showMessage(getString(R.string.view_in_room_load_error))

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onAddToCartPressed(step: String) = presenter.onAddToCartPressed(step)

    override fun saveImageToDevice(bitmap: Bitmap, imageType: String) =
        presenter.onSaveImage(requireContext(), bitmap, imageType)

    override fun sendSMS(bitmapUri: Uri, imageType: String) {
        presenter.onSmsTapped(imageType)
        share(Intent(Intent.ACTION_SEND).putExtra("sms_body", melvoLixDataModel?.name), bitmapUri)
    }

    override fun sendEmail(uri: Uri, imageType: String) {
        presenter.onEmailTapped(imageType)
        share(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, melvoLixDataModel?.name), uri)
    }

    override fun shareMore(uri: Uri, imageType: String) {
        presenter.onShareTapped(imageType)
        share(Intent(Intent.ACTION_SEND), uri)
    }

    private fun share(intent: Intent, uri: Uri) {
        intent.setType("image/png").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        @JvmStatic
        fun newInstance(melvoLixDataModel: ProductInfo, reviewModel: ReviewModel, addToCartDataModel: AddToCartDataModel) =
            MelvoLixReviewFragment().also {
                it.melvoLixDataModel = melvoLixDataModel
                it.reviewModel = reviewModel
                it.addToCartDataModel = addToCartDataModel
            }
    }
}
