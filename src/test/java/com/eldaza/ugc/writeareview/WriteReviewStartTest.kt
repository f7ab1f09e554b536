package com.eldaza.ugc.writeareview

import com.eldaza.account.AccountTab
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import com.eldaza.account.AccountTab.firstEditText
import com.eldaza.account.AccountTab.tap
import com.eldaza.dialogs.photocrop.PhotoCropFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment
import com.eldaza.ugc.reviewsubmissionmodal.ReviewSubmissionModalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer
import app.auth.CustomerStore
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.DebugPreferences
import app.review.model.PurchaseReviewMapper
import app.review.write.PurchaseReviewPresenter
import app.review.write.WriteReviewUgcInput
import app.review.write.WriteReviewView2
import app.resources2.ReviewSourceType
import app.tracking.TransactionToken
import app.ugc.purchasereview.PurchaseReviewModelFactory
import com.eldaza.models.responses.WFPurchaseReview
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFReviewPictureCollection
import com.eldaza.models.responses.WMFError
import com.eldaza.ugc.UgcRequests
import d.a.buildinfo.BuildInfo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Proxy

/**
 * Writing a review, reached as the customer reaches it: signed in from the launcher, the account tab's "Write a
 * Review" row, then the purchase's card. The component makes WriteReviewUgcFragment with its presenter, interactor
 * and repository, and the screen shows the purchase being reviewed. A picture picked from the gallery opens the photo
 * crop (PhotoCropFragment, made by the component), and its crop is uploaded to the stand-in for the review. An empty
 * review is not sent, and back on an unfinished one opens the exit modal.
 */
@RunWith(RobolectricTestRunner::class)
class WriteReviewStartTest {

    /**
     * The purchase's card opens its review; empty, with no stars and no words, its Submit is off and a tap on it sends
     * the stand-in nothing; with stars and a comment, Submit has the stand-in keep the customer's review of the purchase.
     */
    @Test
    fun thePurchasesCardOpensItsReviewWhichIsKeptOnceRatedAndWritten() {
        val (activity, screen) = openReview()
        val unreviewed = ShopServer.state.product("EZD1007")!!.name
        val shown = Launcher.awaitShown(screen.requireView(), listOf(unreviewed))
        assertTrue("shown: $shown", unreviewed in shown)

        val submit = screen.requireView().descendants()
            .first { it.hasOnClickListeners() && it.firstText() == activity.getString(R.string.ugc_submit) }
        assertTrue(!submit.isEnabled)
        submit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        submit.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        Launcher.awaitSettled()
        assertTrue(ShopServer.state.reviews.none { it.sku == "EZD1007" && it.customerId != 0L })
        assertTrue(ShopServer.log.none { "submit_review" in it })

        val stars = screen.requireView().ratingBar()!!
        val x = stars.width * 0.9f
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, stars.height / 2f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, stars.height / 2f, 0))
        screen.requireView().findViewById<View>(R.id.review_text).firstEditText()!!.setText("Sturdy and easy to clean.")
        Launcher.awaitSettled()
        screen.requireView().tap(activity.getString(R.string.ugc_submit))
        Launcher.awaitSettled()

        val review = ShopServer.state.reviews.single { it.sku == "EZD1007" && it.customerId != 0L }
        assertEquals(stars.rating.toInt(), review.rating)
        assertEquals("Sturdy and easy to clean.", review.comments)
    }

    /** Back on an unfinished review asks first: the exit modal (made by the component) says the review is incomplete. */
    @Test
    fun leavingAnUnfinishedReviewAsksFirst() {
        val (activity, screen) = openReview()
        activity.onBackPressed()
        Launcher.awaitSettled()

        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        val modal = walk(activity.supportFragmentManager.fragments).filterIsInstance<ReviewSubmissionModalFragment>().single()
        val body = activity.getString(R.string.ugc_review_submission_body_incomplete_review)
        val shown = Launcher.awaitShown(modal.requireView(), listOf(body))
        assertTrue("shown: $shown", body in shown)
        assertTrue(screen.isAdded)
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

    private fun View.firstText(): String? = when (this) {
        is android.widget.TextView -> text.toString()
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).firstText() }
        else -> null
    }

    /**
     * Add photos, then the gallery: the picture picked opens in the crop screen, and Choose uploads the crop, which the
     * stand-in keeps; the review submitted then carries it.
     */
    @Test
    fun aPickedPictureIsCroppedUploadedAndKeptWithTheReview() {
        val (activity, screen) = openReview()
        screen.requireView().tap(activity.getString(R.string.ugc_add_photos))
        Launcher.awaitSettled()
        ShadowDialog.getLatestDialog().window!!.decorView.tap(activity.getString(R.string.dialogs_gallery))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity.contentResolver).registerInputStream(picture, ShopServer.placeholderPng(0x3366AA).inputStream())
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        val crop = Launcher.awaitScreen<PhotoCropFragment>(activity)
        Launcher.awaitSettled()
        crop.requireView().tap(activity.getString(R.string.dialogs_choose))
        Launcher.awaitScreen<WriteReviewUgcFragment>(activity)
        Launcher.awaitSettled()
        val photo = ShopServer.state.reviewUploads.values.singleOrNull()
        assertTrue("requests: ${ShopServer.log}", photo != null && photo.upload!!.isNotEmpty())

        val stars = screen.requireView().ratingBar()!!
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.width * 0.9f, stars.height / 2f, 0))
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, stars.width * 0.9f, stars.height / 2f, 0))
        screen.requireView().findViewById<View>(R.id.review_text).firstEditText()!!.setText("The fabric looks as pictured.")
        Launcher.awaitSettled()
        screen.requireView().tap(activity.getString(R.string.ugc_submit))
        Launcher.awaitSettled()
        assertEquals(listOf(photo!!.ireId), ShopServer.state.reviews.single { it.sku == "EZD1007" && it.customerId != 0L }.photos.map { it.ireId })
    }

    /**
     * A photo whose upload keeps answering that the upload token is not valid gets one new token and is sent once more;
     * the retry does not ask for a token again, so the photo is not sent over and over.
     */
    @Test
    fun aRefusedUploadTokenIsRenewedOnceForAPhoto() {
        val app = RuntimeEnvironment.getApplication()
        var uploads = 0
        val refused = WFResponse(WFReviewPictureCollection(emptyList()).apply {
            requestErrors = listOf(WMFError().apply { responseCode = 401 })
        })
        // Refuses the first three uploads and answers nothing after, so a retry that asks for a new token each time ends.
        val requests = Proxy.newProxyInstance(UgcRequests::class.java.classLoader, arrayOf(UgcRequests::class.java)) { _, method, _ ->
            when (method.name) {
                "uploadImage" -> if (++uploads <= 3) Observable.just(refused) else Observable.empty()
                "pendingReviews" -> Single.just(WFResponse(WFPurchaseReview().apply { uploadAuthToken = "renewed" }))
                else -> null
            }
        } as UgcRequests
        val presenter = PurchaseReviewPresenter(requests, TransactionToken("TX1"), WriteReviewUgcInput().purchaseReviewDataModel,
            ReviewSourceType.OtherSource, CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DebugPreferences(app, BuildInfo()),
            PurchaseReviewModelFactory(PurchaseReviewMapper()), "expired", Schedulers.trampoline(), Schedulers.trampoline(),
            Proxy.newProxyInstance(LocaleManager::class.java.classLoader, arrayOf(LocaleManager::class.java)) { _, _, _ -> null } as LocaleManager)
        presenter.bindView(Proxy.newProxyInstance(WriteReviewView2::class.java.classLoader, arrayOf(WriteReviewView2::class.java)) { _, _, _ -> null } as WriteReviewView2)

        presenter.uploadPhotos(listOf("photo.png"), listOf(File.createTempFile("photo", ".png")))

        assertEquals(2, uploads)
    }

    private fun View.ratingBar(): RatingBar? = when (this) {
        is RatingBar -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).ratingBar() }
        else -> null
    }

    private fun openReview(): Pair<androidx.fragment.app.FragmentActivity, WriteReviewUgcFragment> {
        val (activity, account) = AccountTab.openSignedIn()
        Launcher.awaitShown(account.requireView(), listOf(activity.getString(R.string.account_write_a_review)))
        account.requireView().tap(activity.getString(R.string.account_write_a_review))
        val list = Launcher.awaitScreen<ReviewPurchasesListFragment>(activity)
        val unreviewed = ShopServer.state.product("EZD1007")!!.name
        Launcher.awaitShown(list.requireView(), listOf(unreviewed))
        list.requireView().tap(unreviewed)

        val screen = Launcher.awaitScreen<WriteReviewUgcFragment>(activity)
        Launcher.awaitSettled()
        return activity to screen
    }
}
