package d.a.d.n.catalogcategories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.dalbebex.CategoryResourceIds
import app.dalbebex.LayoutIds
import app.catalog.drawer.item.DalbeBexCategoryItem
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.eldaza.common.views.textview.WFTextView

/**
 * Adapter for the category items displayed in the catalog drawer.
 */
class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private val categories: ArrayList<DalbeBexCategoryItem>

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int
    ) {
        holder.bindCategory(categories[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        // Inflated with the parent so the item's layout params apply, but not attached;
        // RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.dalbebex3dcategory_item,parent,false)
        return CategoryViewHolder(view)
    }

    /**
     * Creates the adapter over the given categories.
     */
    constructor(categories: ArrayList<DalbeBexCategoryItem>) {
        // The list is kept by reference, not copied. Later changes to it need a notify call before
        // the RecyclerView shows them.
        this.categories = categories
    }

    /**
     * View holder for the category view containing the name and the image.
     */
    class CategoryViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var view: View = v
        private val categoryContainer: LinearLayout = v.findViewById(CategoryResourceIds.category_container)
        private var category: DalbeBexCategoryItem? = null
        private var id: Int? = null

        /**
         * Binds the data of the model to this view
         *
         * @param category the data model containing the info this view will bind to.
         */
        fun bindCategory(category: DalbeBexCategoryItem) {
            // Holders are reused across positions, so every bind must overwrite the text, image id
            // and click listener left by the previous item.
            this.category = category
            this.id = category.dataModel.id

            (view.findViewById(CategoryResourceIds.txt_category_name) as WFTextView).text = category.dataModel.name
            // The view with img_category must be an ImageComponent, or this cast throws.
            val image: WFSimpleDraweeView = view.findViewById(CategoryResourceIds.img_category) as ImageComponent
            image.setIreId(category.dataModel.imageId?.id)

            // This replaces any listener from an earlier bind. The lambda uses the parameter, so a
            // click reports this bind's category.
            categoryContainer.setOnClickListener {
                category.onClick(it)
            }
        }
    }
}
