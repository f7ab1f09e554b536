/*
 * Reports a category impression on each view click, passing the category's id and name with the
 * tracking key and index to the factory's interactor.
 */
package app.obveza

import android.view.View
import d.a.x.obveza.promo.ObveZaCategoryDataModel

internal class CategoryClickListener(
    private val factory: ObveZaBrickFactory,
    private val categoryDataModel: ObveZaCategoryDataModel,
    private val trackingKey: String,
    private val trackingIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        factory.interactor.trackImpression(categoryDataModel.categoryId, categoryDataModel.name, trackingKey, trackingIndex);
    }

}
