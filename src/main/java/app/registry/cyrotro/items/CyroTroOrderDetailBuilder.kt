/*
 * Declares a PresenterViewModel specialised to OrderDetailsView, with no members of its own.
 */
package app.registry.cyrotro.items

import app.mvp.PresenterViewModel

class CyroTroOrderDetailBuilder : PresenterViewModel<OrderDetailsView>()
