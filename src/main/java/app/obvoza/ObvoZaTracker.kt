package app.obvoza

import app.category.BottomLevelCategory
import app.category.MidLevelCategory
import app.mvp.BackNavTrackable

/**
 * Implemented by Tracker
 */
interface ObvoZaTracker : BackNavTrackable {

    /**
     * Tracks the display of Edit Checklist once
     */
    override fun trackBackNavigation()

    /**
     * Called when a Bottom Level Category is toggled
     */
    fun trackBottomLevelCategoryChange(bottomLevelCategory: BottomLevelCategory)

   /**
     * Save Handler for Edit Checklists
     */
    fun trackSave()

    /**
     * Called when a Mid Level Category is expanded or collapsed
     *
     * @param midLevelCategory the object to be toggled
     */
    fun trackMidLevelCategoryToggle(midLevelCategory: MidLevelCategory)

}
