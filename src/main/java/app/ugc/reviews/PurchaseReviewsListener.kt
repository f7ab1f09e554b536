/*
 * Marker interface that adds nothing beyond BackNavTrackable.
 */
package app.ugc.reviews

import app.mvp.BackNavTrackable

interface PurchaseReviewsListener : BackNavTrackable
