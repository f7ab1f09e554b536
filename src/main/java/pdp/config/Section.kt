/*
 * Models the sections of an EntryConfig as a sealed set of nineteen parcelable subclasses, each
 * fixing its own SectionId in its constructor, covering ids 0 through 18 once each. None holds
 * state beyond that id, and the id is not written to the parcel: every writeToParcel emits one int
 * marker, and every CREATOR reads that int back and builds a new instance whose id comes from its
 * class again. This relies on the parcel recording the class name, as Parcel.writeParcelable does
 * in EntryConfig, so that readParcelable can locate the matching CREATOR. The companion's standard
 * list holds one shared instance of every subclass in a fixed order that differs from id order.
 */
package pdp.config

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.section.SectionContract

/**
 * Defines a [Parcelable] [Section] object that can be included in an [EntryConfig].
 */
sealed class Section constructor(val id: SectionContract.SectionId) : Parcelable {

  /**
   * standard is built once, when this companion is first loaded, as a read-only listOf holding one
   * instance of every subclass; its order follows neither ids nor declaration, e.g. index 2 is
   * SectionEight (id 8), index 3 is SectionTwo (id 2) and index 18 is SectionEleven (id 11).
   */
  companion object {
    /** The list of pre-defined standard sections. */
    @JvmStatic val standard: List<Section> = listOf(
        SectionZero(),
        SectionOne(),
        SectionEight(),
        SectionTwo(),
        SectionNine(),
        SectionSixteen(),
        SectionFive(),
        SectionFour(),
        SectionSix(),
        SectionEighteen(),
        SectionTen(),
        SectionThirteen(),
        SectionSeven(),
        SectionTwelve(),
        SectionSeventeen(),
        SectionThree(),
        SectionFourteen(),
        SectionFifteen(),
        SectionEleven()
    )
  }

  /**
   * Id 0 and first in standard. It has no fields, so its parcel form is only the marker written
   * below; the id is restored by this constructor call, not read back.
   */
  class SectionZero : Section(SectionContract.SectionId(0)) {
    /**
     * Returns 0 because the parcel form contains no file descriptors.
     */
    public override fun describeContents(): Int {
      return 0
    }

    /**
     * Writes the constant 1 as the whole payload; the matching CREATOR consumes exactly this one
     * int, so whatever follows this section in the same parcel stays aligned.
     */
    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionZero> = object : Creator<SectionZero> {
        public override fun createFromParcel(parcel: Parcel): SectionZero {
          // The marker's value is read but never checked; the read is kept so the parcel position
          // moves past the int that writeToParcel wrote.
          parcel.readInt()
          return SectionZero()
        }

        // Returns size nulls, as Parcelable.Creator requires; for size 0 the array is empty.
        public override fun newArray(size: Int): Array<SectionZero?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 1, second in standard. Like every subclass it does not override equals, so a SectionOne
   * from standard and one from createFromParcel compare by identity.
   */
  class SectionOne : Section(SectionContract.SectionId(1)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionOne> = object : Creator<SectionOne> {
        public override fun createFromParcel(parcel: Parcel): SectionOne {
          parcel.readInt()
          // Always a new object, never the instance held in standard.
          return SectionOne()
        }

        public override fun newArray(size: Int): Array<SectionOne?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 2, index 3 in standard, placed after SectionEight.
   */
  class SectionTwo : Section(SectionContract.SectionId(2)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      // The written int is the same 1 in all subclasses, so the marker does not tell sections
      // apart; only the class name recorded by writeParcelable does.
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionTwo> = object : Creator<SectionTwo> {
        public override fun createFromParcel(parcel: Parcel): SectionTwo {
          parcel.readInt()
          return SectionTwo()
        }

        public override fun newArray(size: Int): Array<SectionTwo?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 3, index 15 in standard, between SectionSeventeen and SectionFourteen.
   */
  class SectionThree : Section(SectionContract.SectionId(3)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionThree> = object : Creator<SectionThree> {
        public override fun createFromParcel(parcel: Parcel): SectionThree {
          // Removing this read while keeping the write would leave the marker in the stream and
          // shift every later field an EntryConfig reads.
          parcel.readInt()
          return SectionThree()
        }

        public override fun newArray(size: Int): Array<SectionThree?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 4, index 7 in standard, right after SectionFive, so ids 4 and 5 appear in reverse order.
   */
  class SectionFour : Section(SectionContract.SectionId(4)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      // Adding a field here requires writing it after the marker and reading it in the same
      // position in createFromParcel.
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionFour> = object : Creator<SectionFour> {
        public override fun createFromParcel(parcel: Parcel): SectionFour {
          parcel.readInt()
          return SectionFour()
        }

        public override fun newArray(size: Int): Array<SectionFour?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 5, index 6 in standard, directly after SectionSixteen.
   */
  class SectionFive : Section(SectionContract.SectionId(5)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionFive> = object : Creator<SectionFive> {
        public override fun createFromParcel(parcel: Parcel): SectionFive {
          parcel.readInt()
          return SectionFive()
        }

        public override fun newArray(size: Int): Array<SectionFive?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 6, index 8 in standard, following SectionFour.
   */
  class SectionSix : Section(SectionContract.SectionId(6)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionSix> = object : Creator<SectionSix> {
        public override fun createFromParcel(parcel: Parcel): SectionSix {
          // Reads one int of the 4-byte marker regardless of its value, e.g. a stray 0 would be
          // accepted the same way as 1.
          parcel.readInt()
          return SectionSix()
        }

        public override fun newArray(size: Int): Array<SectionSix?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 7, index 12 in standard, between SectionThirteen and SectionTwelve.
   */
  class SectionSeven : Section(SectionContract.SectionId(7)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionSeven> = object : Creator<SectionSeven> {
        public override fun createFromParcel(parcel: Parcel): SectionSeven {
          parcel.readInt()
          return SectionSeven()
        }

        public override fun newArray(size: Int): Array<SectionSeven?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 8 but index 2 in standard, ahead of SectionTwo; this is the first place where list order
   * and id order diverge.
   */
  class SectionEight : Section(SectionContract.SectionId(8)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionEight> = object : Creator<SectionEight> {
        public override fun createFromParcel(parcel: Parcel): SectionEight {
          parcel.readInt()
          return SectionEight()
        }

        public override fun newArray(size: Int): Array<SectionEight?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 9, index 4 in standard, after SectionTwo.
   */
  class SectionNine : Section(SectionContract.SectionId(9)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionNine> = object : Creator<SectionNine> {
        public override fun createFromParcel(parcel: Parcel): SectionNine {
          parcel.readInt()
          return SectionNine()
        }

        public override fun newArray(size: Int): Array<SectionNine?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 10 at index 10 in standard, one of three subclasses, with SectionZero and SectionOne, whose
   * list index equals its id.
   */
  class SectionTen : Section(SectionContract.SectionId(10)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionTen> = object : Creator<SectionTen> {
        public override fun createFromParcel(parcel: Parcel): SectionTen {
          parcel.readInt()
          return SectionTen()
        }

        // Parcel calls this when reading a typed array of this class, then fills the slots using
        // createFromParcel.
        public override fun newArray(size: Int): Array<SectionTen?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 11, last in standard at index 18, though its id lies in the middle of the range.
   */
  class SectionEleven : Section(SectionContract.SectionId(11)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionEleven> = object : Creator<SectionEleven> {
        public override fun createFromParcel(parcel: Parcel): SectionEleven {
          parcel.readInt()
          return SectionEleven()
        }

        public override fun newArray(size: Int): Array<SectionEleven?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 12, index 13 in standard, right after SectionSeven.
   */
  class SectionTwelve : Section(SectionContract.SectionId(12)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionTwelve> = object : Creator<SectionTwelve> {
        public override fun createFromParcel(parcel: Parcel): SectionTwelve {
          parcel.readInt()
          return SectionTwelve()
        }

        public override fun newArray(size: Int): Array<SectionTwelve?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 13, index 11 in standard, directly after SectionTen.
   */
  class SectionThirteen : Section(SectionContract.SectionId(13)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionThirteen> = object : Creator<SectionThirteen> {
        public override fun createFromParcel(parcel: Parcel): SectionThirteen {
          parcel.readInt()
          return SectionThirteen()
        }

        public override fun newArray(size: Int): Array<SectionThirteen?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 14, index 16 in standard, followed directly by SectionFifteen, one of the few places where
   * neighbours keep id order.
   */
  class SectionFourteen : Section(SectionContract.SectionId(14)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionFourteen> = object : Creator<SectionFourteen> {
        public override fun createFromParcel(parcel: Parcel): SectionFourteen {
          parcel.readInt()
          return SectionFourteen()
        }

        public override fun newArray(size: Int): Array<SectionFourteen?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 15, index 17 in standard, just before SectionEleven.
   */
  class SectionFifteen : Section(SectionContract.SectionId(15)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionFifteen> = object : Creator<SectionFifteen> {
        // Changing which class this CREATOR builds would change the restored id, because the id
        // comes only from the constructed class.
        public override fun createFromParcel(parcel: Parcel): SectionFifteen {
          parcel.readInt()
          return SectionFifteen()
        }

        public override fun newArray(size: Int): Array<SectionFifteen?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 16, index 5 in standard, between SectionNine and SectionFive.
   */
  class SectionSixteen : Section(SectionContract.SectionId(16)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionSixteen> = object : Creator<SectionSixteen> {
        public override fun createFromParcel(parcel: Parcel): SectionSixteen {
          parcel.readInt()
          return SectionSixteen()
        }

        public override fun newArray(size: Int): Array<SectionSixteen?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 17, index 14 in standard, between SectionTwelve and SectionThree.
   */
  class SectionSeventeen : Section(SectionContract.SectionId(17)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionSeventeen> = object : Creator<SectionSeventeen> {
        public override fun createFromParcel(parcel: Parcel): SectionSeventeen {
          parcel.readInt()
          return SectionSeventeen()
        }

        public override fun newArray(size: Int): Array<SectionSeventeen?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Id 18, the highest id, yet index 9 in standard, between SectionSix and SectionTen.
   */
  class SectionEighteen : Section(SectionContract.SectionId(18)) {
    public override fun describeContents(): Int {
      return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    companion object {
      @JvmField val CREATOR: Creator<SectionEighteen> = object : Creator<SectionEighteen> {
        // Follows the same read-one-int-then-construct pattern as every sibling, so a parcel
        // holding any mix of sections reads back with each entry consuming exactly one marker.
        public override fun createFromParcel(parcel: Parcel): SectionEighteen {
          parcel.readInt()
          return SectionEighteen()
        }

        public override fun newArray(size: Int): Array<SectionEighteen?> {
          return arrayOfNulls(size)
        }
      }
    }
  }
}
