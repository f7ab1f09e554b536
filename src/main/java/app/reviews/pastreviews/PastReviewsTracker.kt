/*
 * Declares the past-reviews tracker as a back-navigation trackable with no further members.
 */
package app.reviews.pastreviews

import app.mvp.BackNavTrackable

interface PastReviewsTracker : BackNavTrackable
