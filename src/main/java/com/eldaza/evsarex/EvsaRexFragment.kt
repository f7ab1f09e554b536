/*
 * Shows a product option picker for custom upholstery: a data-binding layout bound to viewModel,
 * with a recycler view whose rows are bricks held in one shared list and handed to dataManager.
 * The presenter drives it through the ProductOptionView methods, which fill that list with a
 * single match-to brick, swatch grid cells or swatch list rows. An image overlay gets its URL map
 * once, has single categories updated afterwards, and delivers its combined bitmap through a click
 * callback. The overlay is released in onStop, and viewModel and brickPaddingFactory must be
 * assigned before they are read.
 */
package com.eldaza.evsarex

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.mvp.RetainedPresenterFragment
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.core.main.BR
import app.evsarex.EvsaRexPresenterHolder
import app.evsarex.EvsaRexViewModel
import app.evsarex.ProductOptionPresenter
import app.evsarex.ProductOptionRouter
import app.evsarex.ProductOptionView
import app.core.customupholstery.R
import app.databinding.product.ProductDetailBinding
import app.evsarex.bricks.match.MatchViewModel
import app.evsarex.bricks.selector.ProductOptionViewModel
import app.evsarex.bricks.selector.SwatchGridAdapter
import app.evsarex.bricks.selector.SwatchMaterialViewModel
import app.dialog.MessageDialogFragment
import com.facebook.drawee.controller.ControllerListener

class EvsaRexFragment : RetainedPresenterFragment<ProductOptionPresenter, ProductOptionRouter, EvsaRexPresenterHolder>(), ProductOptionView {

    /**
     * Shared by every show method: showMatchTo clears it first, the selector methods append to
     * what is already there, and each passes the whole list to dataManager.
     */
    private val bricks = mutableListOf<Brick>()

    private lateinit var binding: ProductDetailBinding

    /**
     * Read in onCreateView, so it must be set before the view is created, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: EvsaRexViewModel
    /**
     * Needed before showSelectorGrid or showSelectorList runs, because both build padding from it.
     */
    internal lateinit var brickPaddingFactory: BrickPaddingFactory

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.evsarex_fragment_custom_upholstery, container, false)
        binding.setViewModel(viewModel)
        // The data manager gets the recycler view here, before any bricks are set on it.
        dataManager.setRecyclerView(binding.recyclerView)

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // The overlay is released on every stop, after super.onStop.
        binding.productImageOverlay.release()
    }

    override fun setFrescoController(controller: ControllerListener<Any>) {
        binding.productImageOverlay.setControllerListener(controller)
    }

    override fun setupImagePreview(urls: Map<String, String>, callback: (Bitmap) -> Unit) {
        // Only the first call stores the URL map and installs the click listener; later calls just
        // request a layout, so a different map or callback passed later is not applied.
        if (binding.productImageOverlay.imageUrls == null) {
            val productImageOverlay = binding.productImageOverlay

            productImageOverlay.imageUrls = urls
            productImageOverlay.setOnClickListener {
                // combinedImage is read when the click happens, so it reflects any
                // updateImagePreviewUrl changes made since setup.
                val image = productImageOverlay.combinedImage
                callback.invoke(image)
            }
        } else {
            binding.productImageOverlay.requestLayout()
        }
    }

    override fun showMatchTo(matchToViewModel: MatchViewModel) {
        // Clearing first leaves the match-to brick as the only row.
        bricks.clear()

        val replacementBrick = Brick2.Builder(R.layout.evsarex_brick_match_to).apply {
            bindVariable(BR.viewModel, matchToViewModel)
        }.build()
        bricks.add(replacementBrick)

        dataManager?.setBricks(bricks)
    }

    /**
     * Shows a dialog that displays the material description
     */
    override fun showMaterialDescriptionDialog(swatchMaterial: String, materialDescription: String) {
        // The dialog is built and shown only when eldazaFragmentManager is non-null; hideNegative
        // leaves a single close button.
        eldazaFragmentManager?.run {
            val dialog = MessageDialogFragment.Builder(swatchMaterial, materialDescription)
                .hideNegative()
                .setPositiveButtonTextResId(R.string.evsarex_close)
                .build()
            showDialogCallback(dialog)
        }
    }

    override fun showSelectorGrid(viewModels: List<SwatchMaterialViewModel>) {
        viewModels.forEach {
            // Each swatch material becomes one SwatchGridAdapter brick sharing the same padding
            // factory.
            val brick = SwatchGridAdapter(it, brickPaddingFactory)
            bricks.add(brick)
        }

        dataManager?.setBricks(bricks)
    }

    override fun showSelectorList(viewModels: List<ProductOptionViewModel>) {
        viewModels.forEach {
            val brick = Brick2.Builder(R.layout.evsarex_brick_swatch_list_item).apply {
                // Each list row gets padding built from the two_dp and eight_dp dimensions before
                // its view model is bound.
                setPadding(brickPaddingFactory.createPadding(R.dimen.two_dp, R.dimen.eight_dp))
                bindVariable(BR.viewModel, it)
            }.build()
            bricks.add(brick)
        }

        dataManager?.setBricks(bricks)
    }

    override fun updateImagePreviewUrl(category: String, url: String) {
        // Only the image for the given category changes; the other URLs in the overlay stay as
        // they are.
        binding.productImageOverlay.updateImageUrl(category, url)
    }

    companion object {

        /**
         * The title is formatted when the fragment is created; a null optionName is passed to the
         * format string unchanged.
         */
        fun newInstance(optionName: String?, resources: Resources): EvsaRexFragment {
            val fragment = EvsaRexFragment()
            fragment.setTitle(resources.getString(R.string.domain_select_option_format, optionName))
            return fragment
        }
    }
}
