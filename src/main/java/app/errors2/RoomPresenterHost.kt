/*
 * Declares a PresenterViewModel for RoomListPresenter with no members of its own.
 */
package app.errors2

import app.mvp.PresenterViewModel

class RoomPresenterHost : PresenterViewModel<RoomListPresenter>()
