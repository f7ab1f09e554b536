/*
 * Builds a GuideBlock.BackgroundImage from a response reader: a string field, then the image
 * fragment, which ImageFragmentReader parses and Fragments wraps.
 */
package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.GuideBlock
import com.eldaza.blockbuilder.fragment.ImageFragment

internal object GuideBlockAdapter : (ResponseReader) -> GuideBlock.BackgroundImage {
    override fun invoke(reader: ResponseReader): GuideBlock.BackgroundImage {
        return GuideBlock.BackgroundImage(
            reader.readString(GuideBlock.BackgroundImage.RESPONSE_FIELDS[0])!!,
            reader.readFragment(GuideBlock.BackgroundImage.Fragments.RESPONSE_FIELDS[0], ImageFragmentReader)!!.let {
                // The cast narrows the parsed value for the Fragments constructor; a missing
                // fragment has already thrown at !!.
                it as ImageFragment
                GuideBlock.BackgroundImage.Fragments(it)
            }
        )
    }
}
