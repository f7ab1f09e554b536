/*
 * A PresenterViewModel for TabsPresenter that adds no members.
 */
package app.belvivia.tabs

import app.mvp.PresenterViewModel

class FactoryModule : PresenterViewModel<TabsPresenter>()
