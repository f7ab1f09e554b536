/*
 * Turns integer review source codes into serializable singleton subtypes, each carrying its code.
 * Deep-link input reaches it through fromInput, and isSupported picks out the sources the review
 * flow handles.
 */
package app.resources2

import app.deeplink2.reviews.ReviewsDeepLinkInput
import java.io.Serializable

sealed class ReviewSourceType(open val value: Int) : Serializable {
    companion object {
        /**
         * Any code not listed falls back to OtherSource, so both 5 and 3 give OtherSource.
         */
        fun fromValue(value: Int) = when (value) {

            0 -> UnknownSource
            2 -> TextSource
            3 -> OtherSource
            9 -> StarSource
            17 -> MediaSource
            23 -> ImageSource
            26 -> LinkSource
            35 -> FileSource
            39 -> QuestionSource
            40 -> CommentSource
            41 -> ThumbsSource
            63 -> InviteSource
            64 -> EmailSource


            else -> OtherSource
        }

        /**
         * A null input gives OtherSource. An input whose src is null or not numeric uses code 0
         * and gives UnknownSource. An src of "17" gives MediaSource.
         */
        fun fromInput(input: ReviewsDeepLinkInput?) =
            input?.let { fromValue(it.src?.toIntOrNull() ?: UnknownSource.value) } ?: OtherSource

        /**
         * Six sources are supported: text, media, image, file, comment and thumbs. Null and every
         * other source give false.
         */
        fun isSupported(reviewSourceType: ReviewSourceType?) =
            reviewSourceType?.let {
                when (it) {
                    is TextSource -> true
                    is MediaSource -> true
                    is ImageSource -> true
                    is FileSource -> true
                    is CommentSource -> true
                    is ThumbsSource -> true
                    else -> false
                }
            } ?: false
    }

    object UnknownSource : ReviewSourceType(0)
    object TextSource : ReviewSourceType(2)
    object OtherSource : ReviewSourceType(3)
    object StarSource : ReviewSourceType(9)
    object MediaSource : ReviewSourceType(17)
    object ImageSource : ReviewSourceType(23)
    object LinkSource : ReviewSourceType(26)
    object FileSource : ReviewSourceType(35)
    object QuestionSource : ReviewSourceType(39)
    object CommentSource : ReviewSourceType(40)
    object ThumbsSource : ReviewSourceType(41)
    object InviteSource : ReviewSourceType(63)
    object EmailSource : ReviewSourceType(64)
}
