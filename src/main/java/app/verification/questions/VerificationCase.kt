/*
 * Carries a verification case across Android Parcel boundaries: its ids, an optional header and
 * its questions. Each class writes its fields in a fixed order, and its parcel constructor reads
 * them back in that same order, so the two must always change together. The outer class embeds the
 * header and questions by calling their writeToParcel and CREATOR directly, with no class-name
 * marker, so the reader must know the types ahead of time.
 */
package app.verification.questions

import android.os.Parcel
import android.os.Parcelable

class VerificationCase(
    val caseNumber: String,
    val applicationId: Long,
    val authenticationSessionId: String,
    val verificationHeaderInfo: VerificationHeaderInfo?,
    val questions: List<VerificationQuestion>,
    val vendorConfirmedVerificationChoiceId: String
) : Parcelable {

    // The header is preceded by a presence flag and the questions by their count.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else VerificationHeaderInfo.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { VerificationQuestion.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    /**
     * The order must match the parcel constructor exactly. Any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caseNumber)
        parcel.writeLong(applicationId)
        parcel.writeString(authenticationSessionId)
        // A 0 flag followed by no header bytes lets the reader yield null without consuming
        // anything more.
        if (verificationHeaderInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verificationHeaderInfo.writeToParcel(parcel, flags)
        }
        // The count goes first so the reader can build a List of exactly that many questions. For
        // example, 3 is followed by three question records.
        parcel.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(parcel, flags)
        }
        parcel.writeString(vendorConfirmedVerificationChoiceId)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so there are no special contents to report.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationCase> = object : Parcelable.Creator<VerificationCase> {
            override fun createFromParcel(parcel: Parcel): VerificationCase {
                return VerificationCase(parcel)
            }

            override fun newArray(size: Int): Array<VerificationCase?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds header data for a case. firstName is private and is read only when parceling.
     */
    class VerificationHeaderInfo(
        private val firstName: String,
        val cardName: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(cardName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR provides the required static field and lets the outer class
         * call VerificationHeaderInfo.CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<VerificationHeaderInfo> {
            override fun createFromParcel(parcel: Parcel): VerificationHeaderInfo {
                return VerificationHeaderInfo(parcel)
            }

            override fun newArray(size: Int): Array<VerificationHeaderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    class VerificationQuestion(
        val question: String,
        val questionIndex: Int,
        val answers: List<String>
    ) : Parcelable {

        /**
         * The !! operators throw if the parcel holds null here, so the question and its answers
         * must be written non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.createStringArrayList()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question)
            parcel.writeInt(questionIndex)
            // Writes a length and then each string, which is the layout createStringArrayList
            // reads back.
            parcel.writeStringList(answers)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VerificationQuestion> {
            override fun createFromParcel(parcel: Parcel): VerificationQuestion {
                return VerificationQuestion(parcel)
            }

            override fun newArray(size: Int): Array<VerificationQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
