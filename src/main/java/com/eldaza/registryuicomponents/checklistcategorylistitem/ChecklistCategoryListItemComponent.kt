package com.eldaza.registryuicomponents.checklistcategorylistitem

import app.component.foundational.text.TextComponentFactory
import android.content.Context
import android.util.AttributeSet
import app.databinding20.DataJalvoRia
import app.databinding20.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * A category of the registry's checklist: its image inside a ring that fills with the share of
 * the category done, its name, how much of it is done, and a divider.
 */
class ChecklistCategoryListItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.registry_uicomponents_checklist_category_list_item

    open class ChecklistCategoryListItemViewModel : ComponentViewModel() {
        open var categoryImageViewModel: ImageComponent.ImageViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.categoryImageViewModel))
        open var categoryTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.categoryTextViewModel))
        open var completionTextViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.completionTextViewModel))
        open var dividerViewModel: DividerComponent.DividerViewModel?
                by bindProperty(null, intArrayOf(DataJalvoRia.dividerViewModel))

        /** The share of the category done, 0 to 100. */
        open var progressPercentage: Int
                by bindProperty(0, intArrayOf(DataJalvoRia.progressPercentage))

        /** The overview's checklist row: the category's name, how much is done, and its image id. */
        var name: String = ""
            set(value) {
                field = value
                categoryTextViewModel = TextComponentFactory.createTextComponent().apply { text = value }
            }

        var subtitle: String = ""
            set(value) {
                field = value
                completionTextViewModel = TextComponentFactory.createTextComponent().apply { text = value }
            }

        var imageId: String = ""
            set(value) {
                field = value
                categoryImageViewModel = ImageComponent.ImageViewModel().apply { imageIreId = value }
            }

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
