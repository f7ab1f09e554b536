/*
 * View model holding a RenameRoomPresenter through the PresenterViewModel base.
 */
package room.planner.rename

import app.mvp.PresenterViewModel

class RenameRoomPresenterHost : PresenterViewModel<RenameRoomPresenter>()
