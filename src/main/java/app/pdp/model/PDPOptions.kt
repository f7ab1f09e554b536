/*
 * Carries a product's option categories, as a default list and a full list, across Android
 * components through hand-written Parcelable code. Each level writes its fields in a fixed order:
 * PDPOptions writes a count and then each Category, and each Category writes sku, name, a count
 * and then its Options. Each CREATOR reads the same order back, so a change on either side must be
 * mirrored on the other.
 */
package app.pdp.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import app.pdp.model.PDPImage as ProductImage

data class PDPOptions(
    val defaults: List<Category>,
    val all: List<Category>
) : Parcelable {
    data class Category(
        val sku: String,
        val name: String,
        val options: List<Option>
    ) : Parcelable {
        data class Option(
            val id: Long,
            val name: String,
            val cost: BigDecimal,
            val isEvsaRex: Boolean
        ) : Parcelable {

            /**
             * Declared outside the constructor, so it is left out of the data-class equals,
             * hashCode and copy and is never parceled; every Option rebuilt from a parcel starts
             * with this empty-source image.
             */
            var image: ProductImage =
                ProductImage(ProductImage.ImageSource.EmptySource)

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeLong(id)
                    writeString(name)
                    // The BigDecimal is written as a Serializable, and createFromParcel casts it
                    // back to BigDecimal.
                    writeSerializable(cost)
                    // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as
                    // true.
                    writeInt(if (isEvsaRex) 1 else 0)
                }
            }


            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Option> {
                    override fun createFromParcel(source: Parcel): Option {
                        return Option(
                            source.readLong(),
                            source.readString() as String,
                            source.readSerializable() as BigDecimal,
                            source.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<Option?> {
                        return arrayOfNulls(size)
                    }
                }

            }
        }

        // Categories are compared by name only
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Category
            if (name != other.name) return false
            return true
        }

        /**
         * This agrees with equals, so two categories with the same name but different sku or
         * options act as one key in a set or map.
         */
        override fun hashCode(): Int = name.hashCode()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(sku)
                writeString(name)

                // The count comes first so the reader knows how many Options follow; for example,
                // 3 options write 3 and then three parcelables.
                writeInt(options.size)
                options.forEach { writeParcelable(it, flags) }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Category> {
                override fun createFromParcel(source: Parcel): Category {
                    val sku = source.readString() as String
                    val name = source.readString() as String
                    val size = source.readInt()
                    val options = ArrayList<Option>(size)
                    repeat(size) {
                        // Category's class loader is used to resolve Option's CREATOR, and !!
                        // throws if an entry reads back as null.
                        options.add(source.readParcelable<Option>(Category::class.java.classLoader)!!)
                    }
                    return Category(
                        sku,
                        name,
                        options
                    )
                }

                override fun newArray(size: Int): Array<Category?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both lists use the count-then-items layout, defaults first and then all, and
        // createFromParcel reads them in that order.
        dest.writeInt(defaults.size)
        defaults.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(all.size)
        all.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PDPOptions> {
            override fun createFromParcel(source: Parcel): PDPOptions {
                val defaultsSize = source.readInt()
                val defaults = ArrayList<Category>(defaultsSize)
                repeat(defaultsSize) {
                    defaults.add(source.readParcelable<Category>(PDPOptions::class.java.classLoader)!!)
                }
                val allSize = source.readInt()
                val all = ArrayList<Category>(allSize)
                repeat(allSize) {
                    all.add(source.readParcelable<Category>(PDPOptions::class.java.classLoader)!!)
                }
                return PDPOptions(
                    defaults,
                    all
                )
            }

            override fun newArray(size: Int): Array<PDPOptions?> {
                return arrayOfNulls(size)
            }
        }

    }
}
