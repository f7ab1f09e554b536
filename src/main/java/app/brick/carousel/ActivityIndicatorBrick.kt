/*
 * A brick that shows a fixed activity-indicator layout and carries no data of its own. It is built
 * with an empty data model, the default brick config and the default padding. It creates a view
 * holder that keeps no view references and binds nothing.
 */
package app.brick.carousel

import android.view.View
import app.databinding26.holder.BrickViewHolder
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.mvp.BaseViewModelItem

class ActivityIndicatorBrick(

) : BaseViewModelItem<ActivityIndicatorBrick.ActivityIndicatorItemModel>(ActivityIndicatorItemModel(ActivityIndicatorData()), BrickConfig(), DefaultBrickPadding()) {

    class ActivityIndicatorItemModel(dataModel: BaseDataModel) : BaseViewModel<BaseDataModel>(dataModel)

    class ActivityIndicatorData : BaseDataModel()

    /**
     * Resolved once per brick and returned unchanged by getLayout.
     */
    private val layout = BrickResourceIds.brick_animated_activity_indicator

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return ActivityIndicatorViewHolder(itemView).let {
            it
        }
    }

    class ActivityIndicatorViewHolder(
            itemView: View
    ) : BrickViewHolder(itemView)

    /**
     * The holder has no views to fill and the data model has no fields, so there is nothing to
     * bind.
     */
    override fun onBindData(holder: BrickViewHolder) {
    }

    override fun getLayout(): Int {
        return layout
    }
}
