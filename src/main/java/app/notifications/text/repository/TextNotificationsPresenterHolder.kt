/*
 * Holds the presenter for a TextNotificationsView through the shared PresenterViewModel base.
 */
package app.notifications.text.repository

import app.mvp.PresenterViewModel

class TextNotificationsPresenterHolder : PresenterViewModel<TextNotificationsView>()
