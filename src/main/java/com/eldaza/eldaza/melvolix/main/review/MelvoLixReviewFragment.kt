package com.eldaza.eldaza.melvolix.main.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ar.review.ReviewModel
import app.cart.dialog.BaseFragment
import app.cart.model.AddToCartDataModel
import app.melvolix.model.ProductInfo

/**
 * The AR review screen that the camera view's capture opens (MelvoLixReviewRouter.startAddToCart): the picture
 * taken of the product in the room, with the product and its add-to-cart model it was taken for.
 */
class MelvoLixReviewFragment : BaseFragment() {

    @JvmField
    var melvoLixDataModel: ProductInfo? = null
    var reviewModel: ReviewModel? = null
    var addToCartDataModel: AddToCartDataModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            adjustViewBounds = true
            setImageBitmap(reviewModel?.bitmap)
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
