package com.eldaza.jalremex.photofeed

import android.view.View
import app.jalremex.feed.JalreMexFeedRouter
import app.jalremex.feed.JalreMexFeedView
import app.jalremex.feed.JalreMexListView
import app.jalremex.feed.PhotoFeedPresenterProvider
import app.jalremex.ui.JalreMexHeaderBinder
import app.perf.metric.PerformanceScreen
import app.stl.model.JalreMexPhotoDetails
import app.ui.click2.ProductCardItem
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment

/**
 * The room-ideas photo feed, the shop tab's second page when the shop-the-look toggle is on: the
 * header with the feed's room count, then one card a photo, in the order its presenter loads them.
 */
class PhotoFeedFragment :
    LceViewModelViperFragment<JalreMexFeedView, JalreMexFeedRouter, PhotoFeedPresenterProvider>(), JalreMexListView {

    override fun getScreenName() = PerformanceScreen.STL_PHOTO_FEED

    override fun contentViewContainsBrickKitRecycler(): Boolean = true

    override fun requiresGenerateNewTransactionId(): Boolean = false

    /** The presenter's hideLoading drops the loaded photos and loads the first page again. */
    override fun reloadButtonPressed() {
        presenter.hideLoading()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun addPhoto(model: JalreMexCardComponent.JalreMexCardViewModel, photo: JalreMexPhotoDetails, position: Int) {
        dataManager.addLast(BrickFactory(model).createBrick())
    }

    override fun addHeader(headerBinder: JalreMexHeaderBinder) {
        dataManager.addLast(BrickFactory(headerBinder.titleText).createBrick())
        dataManager.addLast(BrickFactory(headerBinder.roomCountText).createBrick())
        if (headerBinder.getVisibility() == View.VISIBLE) dataManager.addLast(BrickFactory(headerBinder.filterActionText).createBrick())
    }

    override fun showEmptyMessage(item: ProductCardItem) {
        val message = TextComponentFactory.createTextComponent().apply { text = item.text }
        dataManager.addLast(BrickFactory(message).createBrick())
    }

    /** The feed's cards open no popup of their own here, so there is none to close. */
    override fun dismissPopupWindow() = Unit

    /** The cards are added to the list as they come, so nothing waits for the first one. */
    override fun topmostViewLoaded() = Unit
}
