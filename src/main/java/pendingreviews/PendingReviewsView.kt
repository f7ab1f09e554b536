/*
 * Marker view interface that only adds back navigation to the screen.
 */
package pendingreviews

import app.mvp.BackNavigable

interface PendingReviewsView : BackNavigable
