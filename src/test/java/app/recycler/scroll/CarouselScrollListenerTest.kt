package app.recycler.scroll

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What a throttled carousel scroll reports to the swipe listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarouselScrollListenerTest {

    private val calls = mutableListOf<String>()

    private val listener = object : SwipeScrollHandler.SwipeListener {
        override fun onDragStart() {}
        override fun onScrolling() {}
        override fun onSettled() {}
        override fun onIdle() {}
        override fun onScrollForward() { calls += "forward" }
        override fun onScrollBackward() { calls += "backward" }
        override fun onEndReached() { calls += "end" }
        override fun onStartReached() { calls += "start" }
    }

    private fun scroll(dx: Int, canScrollForward: Boolean, canScrollBackward: Boolean): List<String> {
        calls.clear()
        val recyclerView = object : RecyclerView(RuntimeEnvironment.getApplication()) {
            override fun canScrollHorizontally(direction: Int) =
                if (direction > 0) canScrollForward else canScrollBackward
        }
        CarouselScrollListener(SwipeScrollHandler(listener, Schedulers.trampoline()))
            .accept(ScrollEventThrottler.ScrollEvent(recyclerView, dx, 0))
        return calls.toList()
    }

    @Test
    fun directionComesFromDxAndTheEndIsCheckedBeforeTheStart() {
        assertEquals(listOf("forward"), scroll(dx = 12, canScrollForward = true, canScrollBackward = true))
        assertEquals(listOf("backward"), scroll(dx = 0, canScrollForward = true, canScrollBackward = true))
        assertEquals(listOf("forward", "end"), scroll(dx = 5, canScrollForward = false, canScrollBackward = true))
        assertEquals(listOf("backward", "start"), scroll(dx = -5, canScrollForward = true, canScrollBackward = false))
        // Content too short to scroll either way reports only the end.
        assertEquals(listOf("backward", "end"), scroll(dx = -1, canScrollForward = false, canScrollBackward = false))
    }
}
