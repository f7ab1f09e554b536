package app.melvolix.model

import com.eldaza.extendedreality.core.XrFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AR screen's orientation rule: each device angle snaps to the rotation of its quarter; the gaps and a flat device change nothing. */
@RunWith(RobolectricTestRunner::class)
class OrientationHandlerTest {

    @Test
    fun anAngleSnapsToItsQuarterAndTheGapsKeepTheLastRotation() {
        val screen = XrFragment()
        val handler = OrientationHandler(RuntimeEnvironment.getApplication(), XrFragmentListener(screen))
        val seen = listOf(10, 330, 90, 180, 270, 45, -1, 135, 225, 315).map { angle ->
            handler.onOrientationChanged(angle)
            screen.rotation
        }
        assertEquals(listOf(360, 360, 270, 180, 90, 90, 90, 90, 90, 90), seen)
    }
}
