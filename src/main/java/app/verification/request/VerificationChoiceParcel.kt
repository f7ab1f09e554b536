/*
 * Parcelable form of the verification choice data, with nested Parcelable types for the card
 * holder header and for a single chosen option. For each type, writeToParcel and its CREATOR must
 * handle fields in the same order, because the parcel stores values by position only. The header
 * is written inline by calling its own writeToParcel and CREATOR directly, so no type marker is
 * stored. findOptionByMessage turns a VerificationChoice from a list into a ChoiceOption.
 */
package app.verification.request

import android.os.Parcel
import android.os.Parcelable
import app.kiq.response.VerificationChoice

open class VerificationChoiceParcel(
    open val textOTPMessage: String,
    open val kiqMessage: String,
    open val voiceOTPMessage: String,
    open val verificationHeader: CardHolderHeader,
    open val kiqVerificationChoiceId:String,
    open val voiceOTPVerificationChoiceId:String,
    open val textOTPVerificationChoiceId:String,
    open val applicationId:Long,
    open val caseNumber: String
) : Parcelable {
    /**
     * firstName is private, so it can only be read back through a parcel round trip.
     */
    class CardHolderHeader(private val firstName: String, val cardName: String) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(firstName)
                writeString(cardName)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardHolderHeader> {
                override fun createFromParcel(parcel: Parcel): CardHolderHeader {
                    // Reads firstName and then cardName, the same order writeToParcel uses. A null
                    // string, or a parcel at the wrong position, makes !! throw
                    // NullPointerException.
                    return CardHolderHeader(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CardHolderHeader?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Pairs the text shown for one verification choice with its choice id.
     */
    class ChoiceOption(val message: String, val choiceId: String) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(message)
                writeString(choiceId)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ChoiceOption> {
                override fun createFromParcel(parcel: Parcel): ChoiceOption {
                    return ChoiceOption(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ChoiceOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    /**
     * This write order is the parcel layout, and createFromParcel below must read the fields in
     * the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(textOTPMessage)
            writeString(kiqMessage)
            writeString(voiceOTPMessage)
            // The header's two strings go straight into this parcel between voiceOTPMessage and
            // kiqVerificationChoiceId, so the reader must call CardHolderHeader.CREATOR at exactly
            // this point.
            verificationHeader.writeToParcel(out, flags)
            writeString(kiqVerificationChoiceId)
            writeString(voiceOTPVerificationChoiceId)
            writeString(textOTPVerificationChoiceId)
            writeLong(applicationId)
            writeString(caseNumber)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VerificationChoiceParcel> {
            override fun createFromParcel(parcel: Parcel): VerificationChoiceParcel {
                // Reads the fields in the same order writeToParcel wrote them. Any null string
                // causes a NullPointerException through !!.
                return VerificationChoiceParcel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CardHolderHeader.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VerificationChoiceParcel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Compares message with each choice's verificationChoiceId, not with its description,
         * ignoring case. The first match wins, and null is returned when nothing matches. For
         * example, message "abc" matches a choice whose id is "ABC".
         */
        fun findOptionByMessage(message: String, choiceOptions: List<VerificationChoice>): ChoiceOption? {
            // Choices with a null id never match, because the safe call yields null and null ==
            // true is false.
            val option = choiceOptions.find { it.verificationChoiceId?.equals(message, ignoreCase = true) == true }
                    ?: return null
            // The result keeps the matched choice's own id casing, so "abc" gives
            // ChoiceOption(description, "ABC"). A matched choice with a null description throws
            // NullPointerException.
            return ChoiceOption(option.choiceDescription!!, option.verificationChoiceId!!)
        }
    }
}
