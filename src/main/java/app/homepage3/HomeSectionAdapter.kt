/*
 * Binds the presenter view model base type to TarotCardsView, adding nothing.
 */
package app.homepage3

import app.mvp.PresenterViewModel

class HomeSectionAdapter : PresenterViewModel<TarotCardsView>()
