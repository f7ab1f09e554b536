/*
 * Declares analytics hooks for the screen view and for mid-level category clicks.
 */
package app.registry.checklist

import app.mvp.BackNavTrackable
import app.category.MidLevelCategory

interface ChecklistTracker : BackNavTrackable {
    fun trackScreenView()
    fun trackCategoryClick(category: MidLevelCategory)
}
