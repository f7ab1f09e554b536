/*
 * Passes an argument cast to List<BaseDataModel> on to receiver.handleSuccessResponse and returns
 * Unit; an argument that is not a List throws ClassCastException.
 */
package app.category.data

import app.databinding26.model.BaseDataModel

class CategoryResponseHandlerRefAlt(private val receiver: CategoryView) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val categoryDataModels = p1 as List<BaseDataModel>
        receiver.handleSuccessResponse(categoryDataModels)
        return Unit;
    }

}
