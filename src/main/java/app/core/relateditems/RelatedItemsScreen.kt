package app.core.relateditems

import app.mvp.PresenterViewModel
import app.relateditems.RelatedItemsPresenterView

/**
 * Retained state of the cart's related items screen: it keeps the screen's presenter across
 * configuration changes.
 */
internal class RelatedItemsScreen : PresenterViewModel<RelatedItemsPresenterView>()
