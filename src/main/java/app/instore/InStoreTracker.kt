/*
 * Tracker contract that only inherits BackNavTrackable.
 */
package app.instore

import app.mvp.BackNavTrackable

interface InStoreTracker : BackNavTrackable
