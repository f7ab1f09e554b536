/*
 * View contract for the search screen. It covers replacing the brick list, attaching the header,
 * listening for the enter key, setting the hint and text, styling the header, enabling buttons and
 * closing the keyboard. It also exposes the text view used to monitor input. It extends
 * TransactionBackNavigable.
 */
package app.search

import android.view.View
import android.widget.TextView
import app.databinding26.brick.Brick
import app.mvp.TransactionBackNavigable
import app.search.view.SearchHeaderViewHolder

interface SearchScreen : TransactionBackNavigable {

    fun topmostViewLoaded()

    fun updateSearchText(searchText: String)

    fun updateBricks(bricks: List<Brick>)

    fun addHeaderViewModel(searchHeaderViewHolder: SearchHeaderViewHolder)

    fun setEnterListener(onKeyListener: View.OnKeyListener?)

    fun isEmpty(): Boolean

    fun enableLSRBSearchBarStyle()

    fun setB2BHeaderStyle()

    fun updateButtons(shouldEnable: Boolean)

    fun closeKeyboard()

    fun getTextViewForInputMonitoring(): TextView

    fun setSearchHint(hint: String)

}
