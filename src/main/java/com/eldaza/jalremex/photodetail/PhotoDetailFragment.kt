package com.eldaza.jalremex.photodetail

import android.os.Bundle
import android.view.View
import app.brick3.TextBrick
import app.core.main.BR
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickPaddingFactory
import app.jalremex.photodetail.PhotoDetailPresenter
import app.jalremex.photodetail.PhotoDetailRouter
import app.jalremex.photodetail.PhotoDetailScreen
import app.jalremex.photodetail.PhotoDetailView
import app.jalremex.photodetail.view.JalreMexPhotoBrick
import app.jalremex.photodetail.view.PhotoDetailCarouselBrick
import app.perf.metric.PerformanceScreen
import app.textcomponent.style.TitleTextStyle
import app.ui.ids3.BrickFactory
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import com.eldaza.jossandmain.R
import d.a.k5.photodetail.PhotoDetailCarouselViewModel
import d.a.k5.photodetail.PhotoDetailJalreMexViewModel
import d.a.k5.photodetail.PhotoDetailProductViewModel

/**
 * The detail screen of one room-ideas photo, as its presenter builds it: the photo with its product tags, the
 * products in the room (a carousel) and similar ones under their headers, and the rooms to discover next. The component
 * injects its router and presenter for the photo id it is opened with.
 */
class PhotoDetailFragment :
    LceViewModelViperFragment<PhotoDetailView, PhotoDetailRouter, PhotoDetailPresenter>(), PhotoDetailScreen {

    private val brickPaddingFactory = BrickPaddingFactory()
    private var shareListener: View.OnClickListener? = null

    /** The photo this screen shows. */
    val photoId: Long
        get() = requireArguments().getLong(ARG_PHOTO_ID)

    override fun getScreenName() = PerformanceScreen.STL_PHOTO_DETAIL

    override fun contentViewContainsBrickKitRecycler(): Boolean = true

    override fun reloadButtonPressed() {
        presenter.showError()
    }

    override fun addHeader(brick: TextBrick) = addText(brick.displayText, TitleTextStyle.TitleSectionStyle())

    override fun addRoomPhoto(item: PhotoDetailJalreMexViewModel) {
        dataManager.addLast(JalreMexPhotoBrick(item, brickPaddingFactory))
    }

    /** A similar product: its name over its card (image, heart). */
    override fun addSimilarProduct(item: PhotoDetailProductViewModel) = addProduct(item, R.layout.jalremex_photo_detail_similar_product)

    /** The room's own products: a carousel of their cards (image, match label, heart). */
    override fun addRoomProducts(item: PhotoDetailCarouselViewModel) {
        dataManager.addLast(PhotoDetailCarouselBrick(item, brickPaddingFactory))
    }

    private fun addProduct(item: PhotoDetailProductViewModel, layout: Int) {
        addText(item.dataModel.name, TitleTextStyle.TitleSectionStyle())
        dataManager.addLast(DataBindingBrick.BrickBuilder(layout).dataBindingVariable(BR.viewModel, item).build())
    }

    override fun addDiscoverMoreStylesCarousel(photos: List<JalreMexCardComponent.JalreMexCardViewModel>, title: String) {
        addText(title, TitleTextStyle.TitleSectionStyle())
        photos.forEach { dataManager.addLast(BrickFactory(it).createBrick()) }
    }

    override fun setShareButtonClickListener(listener: View.OnClickListener) {
        shareListener = listener
    }

    override fun updateHeartForRoom(isInThisRoom: Boolean) {
        dataManager.bricks.filterIsInstance<JalreMexPhotoBrick>().forEach { it.updateHeartIcon(isInThisRoom) }
    }

    /** A tag's drawer opened over the photo: its tags stay still until the screen is back. */
    override fun onTagClicked() {
        dataManager.bricks.filterIsInstance<JalreMexPhotoBrick>().forEach { it.setTagsEnabled(false) }
    }

    override fun onResume() {
        super.onResume()
        dataManager.bricks.filterIsInstance<JalreMexPhotoBrick>().forEach { it.setTagsEnabled(true) }
    }

    private fun addText(text: CharSequence, style: TitleTextStyle) {
        val textViewModel = TextComponent.TextViewModel(style)
        textViewModel.text = text
        dataManager.addLast(BrickFactory(textViewModel).createBrick())
    }

    companion object {
        private const val ARG_PHOTO_ID = "photo_id"

        @JvmStatic
        fun newInstance(photoId: Long): PhotoDetailFragment = PhotoDetailFragment().apply {
            arguments = Bundle().apply { putLong(ARG_PHOTO_ID, photoId) }
        }
    }
}
