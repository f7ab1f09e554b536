/*
 * Shows a photo-cropping screen in a retained-presenter fragment. The layout is inflated first,
 * and the presenter later delivers a view model through onViewModel, which loads the image path
 * into the crop view and wires the choose and cancel buttons to the view model's click handlers.
 * As a PhotoCropView, the fragment exposes croppedImage, which reads the crop view's current
 * bitmap, and showSaveFailed, which reports a failed save. newInstance fills the crop item and
 * listener through public fields.
 */
package com.eldaza.dialogs.photocrop

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.eldaza.common.views.imageview.zoomable.WFCropDraweeView
import app.mvp.RetainedPresenterFragment
import core.common.base.ui.resources.R
import app.photocrop.CropSource
import app.photocrop.PhotoCropListener
import app.photocrop.PhotoCropPresenter
import app.photocrop.PhotoCropPresenterBase
import app.photocrop.PhotoCropRouter
import app.photocrop.PhotoCropView
import app.imagecrop.ImageCropItem
import app.photocrop.viewmodel.PhotoCropViewModel

open class PhotoCropFragment :
    RetainedPresenterFragment<PhotoCropPresenter, PhotoCropRouter, PhotoCropPresenterBase>(),
    PhotoCropView {

    /**
     * Set by newInstance to the source path, an empty cropped path and the crop source; stays null
     * if the fragment is built another way.
     */
    var dataModel: ImageCropItem? = null

    var listener: PhotoCropListener? = null

    /**
     * Looks the crop view up on every read, so requireView throws if this is read before
     * onCreateView or after the view is destroyed.
     */
    override val croppedImage: Bitmap
        get() = requireView().findViewById<WFCropDraweeView>(R.id.iv_photo)
            .croppedImage

    /**
     * The layout is inflated without attaching it to container (attachToRoot false), leaving the
     * fragment manager to attach the returned view.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialogs_fragment_photo_crop, container, false)

    /**
     * Each call builds fresh button view models, replacing any earlier ones, and points the crop
     * view at viewModel.dataModel.croppedImagePath.
     */
    override fun onViewModel(viewModel: PhotoCropViewModel) {
        requireView().findViewById<WFCropDraweeView>(R.id.iv_photo)
            .setImagePath(viewModel.dataModel.croppedImagePath)
        requireView().findViewById<ButtonComponent>(R.id.send_btn).componentViewModel =
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                // Drawables are only applied when a non-zero resource is given
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(resources.getString(R.string.dialogs_choose))
                setBackgroundDrawableRes(0)
                setButtonClickListener(viewModel.saveClick)
            }

        requireView().findViewById<ButtonComponent>(R.id.cancel_btn).componentViewModel =
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }

                0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(resources.getString(R.string.dialogs_cancel))
                setBackgroundDrawableRes(0)
                setButtonClickListener(viewModel.cancelClick)
            }
    }

    /**
     * Uses the activity as context; requireActivity throws if the fragment is no longer attached.
     */
    override fun showSaveFailed() {
        Toast.makeText(
            requireActivity(),
            getString(R.string.dialogs_photo_crop_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    companion object {
        /**
         * JvmStatic lets Java callers write PhotoCropFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(
            imagePath: String,
            photoLocation: CropSource,
            listener: PhotoCropListener
        ) = PhotoCropFragment().apply {
            // Only the source path and crop source are filled in here, and croppedImagePath starts
            // as an empty string.
            dataModel = ImageCropItem(imagePath, croppedImagePath = "", photoLocation)
            this.listener = listener
        }
    }
}
