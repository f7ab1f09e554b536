/*
 * Adds no members to BackNavTrackable.
 */
package app.category.data

import app.mvp.BackNavTrackable

interface CategoryTrackingView : BackNavTrackable
