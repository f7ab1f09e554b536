/*
 * Wraps a CategoryList as a BaseDataModel; it is open, so subclasses may override catalog.
 */
package d.a.d.n.catalogstate

import app.commerce.models.CategoryList
import app.databinding26.model.BaseDataModel

open class CatalogHolder(open val catalog: CategoryList) : BaseDataModel()
