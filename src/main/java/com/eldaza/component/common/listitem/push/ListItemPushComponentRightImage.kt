/*
 * Declares the right-image push list item as an open BaseListItemView subclass. It differs from
 * its siblings only in the layout resource returned by layoutId.
 */
package com.eldaza.component.common.listitem.push

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.ui.delegate.BaseListItemView

open class ListItemPushComponentRightImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseListItemView(context, attrs, defStyle) {
    override val layoutId: Int
        get() = LayoutResources.components_common_list_item_push_right_image
}
