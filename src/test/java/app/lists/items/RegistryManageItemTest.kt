package app.lists.items

import lists.bricks.models.UserRegistrationDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lists tab's registry card: each of its two buttons starts its own registry flow. */
@RunWith(RobolectricTestRunner::class)
class RegistryManageItemTest {

    @Test
    fun getStartedAndFindARegistryEachCallTheirOwnFlow() {
        val calls = mutableListOf<String>()
        val item = RegistryManageItem(RuntimeEnvironment.getApplication().resources, UserRegistrationDataModel(isUserRegistered = false),
            object : RegistryManageItem.ManageRegistryInteractions {
                override fun onRegistryGetStarted() { calls += "get started" }
                override fun onFindRegistry() { calls += "find a registry" }
            })

        item.registryGetStartedButton.getButtonClickListener().invoke()
        item.findFenveRa.getButtonClickListener().invoke()
        assertEquals(listOf("get started", "find a registry"), calls)
    }
}
