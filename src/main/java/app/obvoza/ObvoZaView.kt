package app.obvoza

import d.a.s.y.registry.checklist.items.ChecklistCategoryItem
import app.mvp.TransactionBackNavigable
import d.a.s.y.checklist.viewholders.MidLevelCategoryViewModel

/**
 * Implemented by ViewHolder & Fragment
 */
interface ObvoZaView : TransactionBackNavigable {

    /**
     * Called from Presenter
     *
     * @param midLevelCategoryViewModel the object to be added to the recyclerview
     */
    fun addMidLevelCategory(midLevelCategoryViewModel: MidLevelCategoryViewModel)

    /**
     * Called from Presenter
     *
     * @param checklistCategoryItem the data object held in the Add Bottom Level view
     */
    fun addBottomLevelCategory(checklistCategoryItem: ChecklistCategoryItem)

    /**
     * Called from Presenter
     *
     * Adds a space brick at the end of the list
     */
    fun addSpaceBrick()

    /**
     * Called from Presenter
     *
     * @return true if the view has no content yet
     */
    fun isEmpty(): Boolean
}
