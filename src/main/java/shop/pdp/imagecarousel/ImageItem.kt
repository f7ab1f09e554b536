/*
 * Describes each carousel entry as one of a closed set of Parcelable data classes, so entries can
 * be written to a Parcel and rebuilt. Every subclass writes its fields in a fixed order, and its
 * CREATOR reads them back in exactly that order; a mismatch would shift every later read.
 * ProductImage, MelvoLixImage and EvsaRex write a nested ImageSource with writeParcelable, which
 * also records its class so the matching CREATOR is chosen on read. EvsaRex carries an extra
 * renderedImage field that is not written, so restored copies have it null.
 */
package shop.pdp.imagecarousel

import android.os.Parcel
import android.os.Parcelable
import com.eldaza.models.responses.graphql.Image
import d.a.z.optional.Optional
import pdp.imagecarousel.Callback

sealed class ImageItem: Parcelable {

    data class ProductImage(
        val source: ImageSource,
    ): ImageItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // readParcelable on the read side needs a class loader that can see ImageSource; the
            // !! there holds because source is non-null and always written.
            parcel.writeParcelable(source, flags)
        }

        /**
         * Zero means no file descriptors are held, and the same is true of every describeContents
         * here.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives ProductImage the static CREATOR field that Parcel looks up
         * when unmarshalling.
         */
        companion object CREATOR : Parcelable.Creator<ProductImage> {
            override fun createFromParcel(parcel: Parcel): ProductImage {
                return ProductImage(
                    parcel.readParcelable<ImageSource>(
                        ProductImage::class.java.classLoader
                    )!!,
                )
            }

            override fun newArray(size: Int): Array<ProductImage?> {
                return arrayOfNulls(size)
            }
        }

    }


    data class VideoImage(
        val ireId: Optional<Long>,
        val previewImage: Optional<Image>,
        val videoUrl: Optional<String>
    ): ImageItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue tags each value with its type; createFromParcel must read the three back
            // in this same order.
            parcel.writeValue(ireId)
            parcel.writeValue(previewImage)
            parcel.writeValue(videoUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VideoImage> {
            override fun createFromParcel(parcel: Parcel): VideoImage {
                return VideoImage(
                    parcel.readValue(VideoImage::class.java.classLoader) as Optional<Long>,
                    parcel.readValue(VideoImage::class.java.classLoader) as Optional<Image>,
                    parcel.readValue(VideoImage::class.java.classLoader) as Optional<String>
                )
            }

            override fun newArray(size: Int): Array<VideoImage?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Same parcel layout as ProductImage, but a distinct type so callers can branch on it.
     */
    data class MelvoLixImage(
        val source: ImageSource,
    ): ImageItem() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(source, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MelvoLixImage> {
            override fun createFromParcel(parcel: Parcel): MelvoLixImage {
                return MelvoLixImage(
                    parcel.readParcelable<ImageSource>(
                        MelvoLixImage::class.java.classLoader
                    )!!,
                )
            }

            override fun newArray(size: Int): Array<MelvoLixImage?> {
                return arrayOfNulls(size)
            }
        }

    }


    data class EvsaRex(
        val someImagesMissing: Boolean,
        val source: ImageSource.IdSource,
    ): ImageItem() {

        @JvmField
        var renderedImage: Callback<*>? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is written as an int, 1 for true and 0 for false; the reader treats any
            // non-zero value as true.
            parcel.writeInt(if (someImagesMissing) 1 else 0)
            parcel.writeParcelable(source, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EvsaRex> {
            override fun createFromParcel(parcel: Parcel): EvsaRex {
                return EvsaRex(
                    parcel.readInt() != 0,
                    parcel.readParcelable<ImageSource.IdSource>(
                        EvsaRex::class.java.classLoader
                    )!!,
                )
            }

            override fun newArray(size: Int): Array<EvsaRex?> {
                return arrayOfNulls(size)
            }
        }

    }


    sealed class ImageSource: Parcelable {

        /**
         * Writes just the url string; readString()!! holds because url is non-null.
         */
        data class UrlSource(val url: String): ImageSource() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<UrlSource> {
                override fun createFromParcel(parcel: Parcel): UrlSource {
                    return UrlSource(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UrlSource?> {
                    return arrayOfNulls(size)
                }
            }

        }


        data class IdSource(val id: Long): ImageSource() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<IdSource> {
                override fun createFromParcel(parcel: Parcel): IdSource {
                    return IdSource(parcel.readLong())
                }

                override fun newArray(size: Int): Array<IdSource?> {
                    return arrayOfNulls(size)
                }
            }

        }


        /**
         * A singleton, so restoring returns this same object rather than a new one, and identity
         * comparisons still match.
         */
        object EmptySource: ImageSource() {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes one int so the parcel has a matching entry to consume; createFromParcel
                // reads it back to keep later reads aligned.
                parcel.writeInt(1) // arbitrary, could be anything
            }

            @Suppress("UNUSED_PARAMETER")
            @JvmField // For ImageSource.EmptySource.CREATOR to work
            val CREATOR = object : Parcelable.Creator<EmptySource> {
                override fun newArray(size: Int) = arrayOfNulls<EmptySource>(size)

                override fun createFromParcel(source: Parcel): EmptySource {
                    source.readInt()
                    return EmptySource
                }
            }

            override fun describeContents(): Int {
                return 0
            }
        }
    }

}
