/*
 * View contract that displays the built brick list, with list-content and back-navigation behavior
 * from its parents.
 */
package app.dailysales.home

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.databinding26.brick.Brick

interface DailySalesView : ListContentView, TransactionBackNavigable {

    fun updateUI(bricks: List<Brick>)
}
