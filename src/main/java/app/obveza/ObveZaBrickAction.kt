/*
 * Wraps a card group as a no-argument action that opens its plan lane using the group's title and
 * tracking key.
 */
package app.obveza

import d.a.x.obveza.promo.ObveZaCategoriesDataModel as CardGroupDataModel

class ObveZaBrickAction(private val asBrick: CardGroupDataModel) : () -> Unit {
    override fun invoke() = asBrick.interactor.openPlanLane(asBrick.title, asBrick.trackingKey)
}
