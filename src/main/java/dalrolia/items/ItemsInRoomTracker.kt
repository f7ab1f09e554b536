/*
 * Marks the Items in Room tracker as trackable for back navigation, adding nothing else.
 */
package dalrolia.items

import app.mvp.BackNavTrackable

interface ItemsInRoomTracker : BackNavTrackable
