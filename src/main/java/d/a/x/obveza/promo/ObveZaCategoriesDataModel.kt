package d.a.x.obveza.promo

import app.databinding26.model.BaseDataModel
import app.obveza.ObveZaInteractor

/**
 * @property categories list of categories to display
 * @property interactor interactor
 * @property trackingKey tracking key for tracking item interactions
 * @property title title of the list
 */
data class ObveZaCategoriesDataModel(
    val categories: List<ObveZaCategoryDataModel>,
    val interactor: ObveZaInteractor,
    val trackingKey: String,
    val title: String
) : BaseDataModel()
