/*
 * Declares the hot deals tracking type as a BackNavTrackable with nothing added.
 */
package app.hotdeals

import app.mvp.BackNavTrackable

interface HotDealsTrackingContract : BackNavTrackable
