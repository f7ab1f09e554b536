package app.feedback.alert

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.cart.model.ProductImageCard
import app.tracking.TransactionToken
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The zoom's paging and done rules, through its presenter and interactor: a page chosen in the pager is handed to the
 * opener's listener and is where the zoom opens again, and each choice and the done tap are tracked.
 */
class ZoomRulesTest {

    private class Screen : ZoomScreenView {
        var shownFrom = -1
        var dismissed = 0
        lateinit var done: View.OnClickListener
        lateinit var pages: ViewPager.OnPageChangeListener
        override fun setupViews(onClickListener: View.OnClickListener, pageListener: ViewPager.OnPageChangeListener, i: Int,
                                sizeSlides: List<ProductImageCard>, actionCallback: () -> Unit) {
            shownFrom = i; done = onClickListener; pages = pageListener
        }
        override fun hideControls() {}
        override fun setInitialPosition(i: Int) {}
        override fun dismiss() { dismissed++ }
        override fun getArgTransactionId() = "t"
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }

    private class Events : ZoomNavigator {
        val sent = mutableListOf<String>()
        override fun onClose() { sent += "tap" }
        override fun onRetry() { sent += "swipe" }
        override fun onShare() { sent += "close" }
        override fun getTrackingInfo() = TransactionToken("t")
        override fun trackBackNavigation() {}
    }

    @Test
    fun aChosenPageReachesTheOpenerAndReopensTheZoomThere() {
        val chosen = mutableListOf<Int>()
        val events = Events()
        // The images themselves are only handed on to the pager, so none are needed here.
        val presenter = ZoomPresenterImpl(ZoomInteractorImpl(events, emptyList(), 0, PageChangeListener { chosen += it }))
        val screen = Screen()
        presenter.attachView(screen, null)
        assertEquals(0, screen.shownFrom)
        screen.pages.onPageSelected(2)
        presenter.detachView()
        presenter.attachView(screen, null)
        assertEquals(2, screen.shownFrom)
        assertEquals(listOf(2), chosen)
        screen.done.onClick(null)
        assertEquals(1, screen.dismissed)
        assertEquals(listOf("swipe", "close"), events.sent)
    }
}
