/*
 * Declares a presenter view model bound to DebugMenuView with no added behavior.
 */
package app.debugmenu

import app.mvp.PresenterViewModel

class DebugOptionsPresenter2 : PresenterViewModel<DebugMenuView>()
