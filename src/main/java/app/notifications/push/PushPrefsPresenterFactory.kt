/*
 * Specializes PresenterViewModel for PushPrefsPresenter without adding members.
 */
package app.notifications.push

import app.mvp.PresenterViewModel

class PushPrefsPresenterFactory : PresenterViewModel<PushPrefsPresenter>()
