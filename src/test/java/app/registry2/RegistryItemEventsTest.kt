package app.registry2

import org.junit.Assert.assertEquals
import org.junit.Test

/** Registry item callbacks come out as streams, each on its own. */
class RegistryItemEventsTest {

    @Test
    fun eachCallbackFeedsOnlyItsOwnStreamAndOnlyLaterSubscribersMissEarlierEvents() {
        val events = RegistryItemEvents()
        val adds = events.observeItemAdds().test()
        val deletes = events.observeItemDeletes().test()
        val saves = events.observeItemSaves().test()

        events.onItemAdded("SKU1")
        events.onItemDeleted(ItemDelete("SKU2", "Lamp"))
        events.onSave()
        val lateAdds = events.observeItemAdds().test()
        events.onItemAdded("SKU3")

        adds.assertValues("SKU1", "SKU3")
        deletes.assertValue(ItemDelete("SKU2", "Lamp"))
        assertEquals(1, saves.valueCount())
        lateAdds.assertValues("SKU3")
    }
}
