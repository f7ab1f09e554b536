/*
 * Screen contract joining back-navigable transactions and list content with spinner, item,
 * page-tracking and clearing calls.
 */
package app.category.data

import app.databinding26.brick.Brick
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface CategoryScreenView : TransactionBackNavigable, ListContentView {

	fun hideLoadingSpinner()

    fun addItems(items: List<Brick>)

    fun trackNewPage()

    fun clearScreen()
}
