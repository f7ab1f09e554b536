/*
 * A function object that hands its event data model to the factory's interactor as a product tile
 * click whenever a view is clicked.
 */
package app.obveza

import android.view.View
import d.a.x.obveza.promo.ObveZaEventDataModel as EventDataModel

internal class DataModelClickListener(
    private val factory: ObveZaBrickFactory,
    private val dataModel: EventDataModel
) : (View) -> Unit {

    override fun invoke(view: View) {
        factory.interactor.onProductTileClicked(dataModel)
    }
}
