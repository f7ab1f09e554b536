/*
 * Specializes PresenterViewModel for HelpPresenter and adds no members.
 */
package app.help.mvp

import app.mvp.PresenterViewModel

class HelpPresenterProvider: PresenterViewModel<HelpPresenter>()
