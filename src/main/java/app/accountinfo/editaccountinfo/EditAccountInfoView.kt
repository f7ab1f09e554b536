/*
 * Display surface the presenter fills: it is cleared, then bricks and two-line items are appended,
 * and the home icon is set.
 */
package app.accountinfo.editaccountinfo

import app.databinding26.brick.Brick
import app.mvp.TransactionBackNavigable
import app.ui.delegate.ListItemViewModel

interface EditAccountInfoView : TransactionBackNavigable {
    fun updateHomeIcon(resId: Int)
    fun clearView()
    fun displayBrick(brick: Brick)
    fun displayItem(listItemViewModel: ListItemViewModel)
}
