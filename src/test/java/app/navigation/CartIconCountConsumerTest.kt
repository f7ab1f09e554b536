package app.navigation

import app.badge.BadgeComponent
import app.core.main.BR
import androidx.databinding.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The add-to-cart drawer's cart badge: the basket count as its label, capped at "99+". */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartIconCountConsumerTest {

    @Test
    fun countsBelowNinetyNineShowAsIsAndTheRestAsNinetyNinePlus() {
        val badge = BadgeComponent.BadgeViewModel()
        val changed = mutableListOf<Int>()
        badge.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changed += propertyId
            }
        })
        val consumer = CartIconCountConsumer(badge)

        consumer.accept(98)
        assertEquals("98", badge.viewModelState.label)
        consumer.accept(99)
        assertEquals("99+", badge.viewModelState.label)
        consumer.accept(120)
        assertEquals("99+", badge.viewModelState.label)
        assertEquals(listOf(BR.label, BR.label, BR.label), changed)
    }
}
