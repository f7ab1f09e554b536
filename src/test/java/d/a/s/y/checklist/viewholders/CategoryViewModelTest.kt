package d.a.s.y.checklist.viewholders

import androidx.databinding.Observable
import app.category.BottomLevelCategory
import app.category.MidLevelCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A checklist row shows only under an expanded parent, and hears when the parent opens or closes. */
class CategoryViewModelTest {

    private val noInteractions = object : CategoryViewModel.CategoryInteractions {
        override fun onInteraction(categoryDataModel: BottomLevelCategory, category: MidLevelCategory) = Unit
    }

    private fun bottom(visible: Boolean) = BottomLevelCategory(0, 1L, "1", "ire", "Sofas", visible, false)

    @Test
    fun rowIsVisibleOnlyWhenItsParentIsExpandedAndItIsVisible() {
        val shown = bottom(visible = true)
        val hidden = bottom(visible = false)
        val parent = MidLevelCategory("10", "Living", "ire", listOf(shown, hidden))
        val shownRow = CategoryViewModel(0, shown, parent, noInteractions)
        val hiddenRow = CategoryViewModel(1, hidden, parent, noInteractions)

        assertFalse(shownRow.isVisible())
        parent.isExpanded = true
        assertTrue(shownRow.isVisible())
        assertFalse(hiddenRow.isVisible())
    }

    @Test
    fun expandingOrCollapsingTheParentNotifiesItsRows() {
        val category = bottom(visible = true)
        val parent = MidLevelCategory("10", "Living", "ire", listOf(category))
        val row = CategoryViewModel(0, category, parent, noInteractions)
        var changes = 0
        row.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changes++
            }
        })

        parent.isExpanded = true
        parent.isExpanded = false
        assertEquals(2, changes)
    }
}
