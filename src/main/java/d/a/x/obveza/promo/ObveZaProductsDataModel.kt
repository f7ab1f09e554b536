/*
 * Wraps a list of ObveZaProductDataModel values in a single BaseDataModel.
 */
package d.a.x.obveza.promo

import app.databinding26.model.BaseDataModel

class ObveZaProductsDataModel(val products: List<ObveZaProductDataModel>) : BaseDataModel()
