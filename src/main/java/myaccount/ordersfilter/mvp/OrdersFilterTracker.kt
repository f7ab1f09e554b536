/*
 * Marks the filter screen's tracker as BackNavTrackable without adding any members.
 */
package myaccount.ordersfilter.mvp

import app.mvp.BackNavTrackable

interface OrdersFilterTracker : BackNavTrackable {
}
