package registry.presenters

import android.view.View
import app.registry.product.RegistryChecklistProductModel
import app.registry.product.RegistryModel
import app.registry2.RegistryItemActions
import dalrovan.learnmore.ui.DalroVanToggleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The registry product options' two toggles: group gifting's toggle item and the most-wanted toggle each change
 * their own flag of the item through the options interactor, and each is tracked under its own event.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryProductOptionsTogglesTest {

    private val tracked = mutableListOf<String>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> recorder(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> type.simpleName
                else -> { tracked += method.name + args.orEmpty().toList(); null }
            }
        } as T

    private val item = RegistryChecklistProductModel(RegistryModel(), false)
    private val interactor = RegistryProductOptionsInteractorImpl(item, recorder(RegistryProductOptionsRepository::class.java),
        recorder(RegistryProductOptionsTracker::class.java), recorder(RegistryItemActions::class.java))

    @Test
    fun groupGiftingsToggleTurnsGroupGiftOnAndLeavesMostWanted() {
        DalroVanToggleItem(item, interactor).onToggleClick(View(RuntimeEnvironment.getApplication()))

        assertTrue(item.isGroupGift)
        assertFalse(item.isMostWanted)
        assertTrue(item.hasChanges())
        assertEquals(listOf("trackDalroVanToggle[true]"), tracked.filter { it.startsWith("track") })
    }

    @Test
    fun theMostWantedToggleLeavesGroupGift() {
        interactor.onToggle(true)

        assertTrue(item.isMostWanted)
        assertFalse(item.isGroupGift)
        assertEquals(listOf("trackFavoriteGift[]"), tracked.filter { it.startsWith("track") })
    }
}
