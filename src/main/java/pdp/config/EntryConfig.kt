/*
 * Carries the four ProductRequestBundle parts plus an ordered list of sections, and parcels them
 * by hand in one fixed order: request and preload with their class names, registry and actions
 * without, then a count and each section. CREATOR reads them back in exactly that order, so a
 * change on one side must be mirrored on the other.
 */
package pdp.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Defines the product request attributes of a PDP entry together with its list of [sections].
 */
data class EntryConfig(
  override val request: ProductRequestBundle.Request,
  override val registry: ProductRequestBundle.Registry,
  val actions: ProductRequestBundle.Actions,
  val preload: ProductRequestBundle.Preload,
  val sections: List<Section>
) : ProductRequestBundle(request, registry, actions, preload), Parcelable {
  override fun describeContents() = 0

  override fun toString(): String =
    "PDPEntryConfig(request=$request, registry=$registry, actions=$actions, preload=$preload, sections=$sections)"

  /**
   * For sections [SectionZero, SectionEight] this writes the count 2, then each section's class
   * name and marker int.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(request, flags)
    registry.writeToParcel(dest, flags)
    actions.writeToParcel(dest, flags)
    dest.writeParcelable(preload, flags)
    dest.writeInt(sections.size)
    for (section in sections) {
      dest.writeParcelable(section, flags)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<EntryConfig> = object : Parcelable.Creator<EntryConfig> {
      override fun createFromParcel(parcel: Parcel): EntryConfig {
        val classLoader = EntryConfig::class.java.classLoader
        val request = parcel.readParcelable<ProductRequestBundle.Request>(classLoader)
        // parcelableCreator finds the CREATOR from the static type, matching the direct
        // writeToParcel calls that recorded no class name.
        val registry = parcelableCreator<ProductRequestBundle.Registry>().createFromParcel(parcel)
        val actions = parcelableCreator<ProductRequestBundle.Actions>().createFromParcel(parcel)
        val preload = parcel.readParcelable<ProductRequestBundle.Preload>(classLoader)
        val size = parcel.readInt()
        val sections = ArrayList<Section?>(size)
        for (index in 0 until size) {
          sections.add(parcel.readParcelable(classLoader))
        }
        // The !! throw NullPointerException if a null request or preload was read.
        return EntryConfig(request!!, registry, actions, preload!!, sections as List<Section>)
      }

      override fun newArray(size: Int) = arrayOfNulls<EntryConfig>(size)
    }
  }
}
