/*
 * Declares a PresenterViewModel subclass typed for the rename presenter, adding nothing of its
 * own.
 */
package app.lists.rename

import app.mvp.PresenterViewModel

class RenamePresenterProvider : PresenterViewModel<RenamePresenter>()
