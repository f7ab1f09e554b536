package app.category.cache.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One cached category (a row of the CategoryEntity table): its id, name, image, whether it opens
 * as a category page, the subcategories to preload and its URL. Parcelable, so the category last
 * shown survives in the saved state of the category screen.
 */
open class CategoryEntity(
    val categoryId: Long,
    val categoryName: String?,
    val imageIreId: Long,
    val isCategoryPage: Boolean,
    val preloadSubcategories: List<Long>?,
    val categoryUrl: String?
) : Parcelable {

    /** A category as a category tree response holds it; its subcategories to preload are not known yet. */
    constructor(id: Long, name: String, url: String?, imageId: Long, isCategoryPage: Boolean, subtitle: String) :
        this(id, name, imageId, isCategoryPage, null, url)

    /** The category pages read these names: the id, the name (empty when unnamed) and the image. */
    val id: Long get() = categoryId
    val name: String get() = categoryName.orEmpty()
    val imageId: Long get() = imageIreId

    /** The subcategories to preload, as the category page's predictive cache reads them. */
    val categoryIds: List<Long> get() = preloadSubcategories.orEmpty()

    /** Set when the category is shown: its parent and the parent's other children; not cached. */
    var parentCategory: CategoryEntity? = null
    var siblingCategories: List<CategoryEntity>? = null

    /** Whether browse predicts this category as the next one opened, and whether it opens as a Selvenor page. */
    var isPredicted: Boolean = false
    var isSelvenorPage: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in CREATOR. A null subcategory list is written
     * as a -1 count.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(categoryId)
        parcel.writeString(categoryName)
        parcel.writeLong(imageIreId)
        parcel.writeInt(if (isCategoryPage) 1 else 0)
        val subcategories = preloadSubcategories
        if (subcategories == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(subcategories.size)
            subcategories.forEach { parcel.writeLong(it) }
        }
        parcel.writeString(categoryUrl)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryEntity> {
            override fun createFromParcel(parcel: Parcel): CategoryEntity {
                val categoryId = parcel.readLong()
                val categoryName = parcel.readString()
                val imageIreId = parcel.readLong()
                val isCategoryPage = parcel.readInt() != 0
                val count = parcel.readInt()
                val subcategories = if (count < 0) null else List(count) { parcel.readLong() }
                return CategoryEntity(
                    categoryId, categoryName, imageIreId, isCategoryPage, subcategories, parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CategoryEntity?> = arrayOfNulls(size)
        }
    }
}
