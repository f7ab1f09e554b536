/*
 * Click callbacks for category navigation, each taking an optional category id, on top of
 * back-navigation tracking.
 */
package app.dalbebex

import app.mvp.BackNavTrackable

interface DalbeBexTrackingListener : BackNavTrackable {
    fun onCategoryClicked(categoryId: Int?)
    fun onSubcategoryClicked(categoryId: Int?)
    fun onBackClicked(categoryId: Int?)
}
