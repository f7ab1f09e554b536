package registry.hub.ui

import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import registry.cyrotro.model.CyroTroFilterPillDataModel
import registry.cyrotro.model.RegistryVisibilityDataModel

/**
 * The gift tracker's components: its two filter pills keep exactly one filter selected, and its
 * empty states pick their text and action from the registry's visibility or controlled shipping.
 */
@RunWith(RobolectricTestRunner::class)
class GiftTrackerComponentsTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val calls = mutableListOf<String>()

    @Test
    fun filterPillsMoveTheSelectionAndIgnoreATapOnTheSelectedPill() {
        val dataModel = CyroTroFilterPillDataModel(true, false, 5, 2)
        val pills = FilterPillsComponent(dataModel, resources, object : FilterPillsComponent.FilterPillsInteractions {
            override fun onFilterChanged(allGiftsSelected: Boolean) {
                calls += "filter $allGiftsSelected"
            }
        })
        assertEquals(resources.getString(com.eldaza.jossandmain.R.string.registry_hub_all_gifts, 5), pills.allGiftsPillComponent.text)
        assertTrue(pills.allGiftsPillComponent.isClicked)

        pills.allGiftsPillComponent.handleClick(android.view.View(RuntimeEnvironment.getApplication()))
        assertTrue(pills.allGiftsPillComponent.isClicked)
        assertTrue(calls.isEmpty())

        pills.readyToShipPillComponent.handleClick(android.view.View(RuntimeEnvironment.getApplication()))
        assertTrue(pills.readyToShipPillComponent.isClicked)
        assertTrue(dataModel.isReadyToShipDisplaySelected)
        assertFalse(dataModel.isAllGiftsDisplaySelected)
        assertEquals(listOf("filter false"), calls)
    }

    @Test
    fun emptyStatesFollowVisibilityAndControlledShipping() {
        val interactions = object : EmptyStateComponent.EmptyStateInteractions, CyroTroEmptyStateViewModel.Interactions {
            override fun onShareRegistry() { calls += "share" }
            override fun onMakeRegistryPublic() { calls += "make public" }
            override fun onAddGifts() { calls += "add gifts" }
            override fun onViewRegistrySettings() { calls += "settings" }
        }
        val public = EmptyStateComponent(RegistryVisibilityDataModel(true), resources, interactions).shareYourFenveRa
        val private = EmptyStateComponent(RegistryVisibilityDataModel(false), resources, interactions).shareYourFenveRa
        assertEquals("Share your registry", public.getText())
        assertEquals("Make your registry public", private.getText())
        public.getButtonClickListener().invoke()
        private.getButtonClickListener().invoke()

        val view = android.view.View(RuntimeEnvironment.getApplication())
        val shipping = CyroTroEmptyStateViewModel(interactions, true, resources)
        val noShipping = CyroTroEmptyStateViewModel(interactions, false, resources)
        assertEquals("View Registry Settings", shipping.emptyStateButtonText)
        assertEquals("Add Gifts", noShipping.emptyStateButtonText)
        shipping.buttonClickListener.onClick(view)
        noShipping.buttonClickListener.onClick(view)
        assertEquals(listOf("share", "make public", "settings", "add gifts"), calls)
    }
}
