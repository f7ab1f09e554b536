/*
 * Exposes ImageFragment parsing as a reader function, so adapters such as CardRowItemAdapter can
 * pass it to readFragment.
 */
package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.ImageFragment

internal object ImageFragmentAdapter : (ResponseReader) -> ImageFragment {
    override fun invoke(reader: ResponseReader): ImageFragment {
        // Parsing is left entirely to ImageFragment.read.
        return ImageFragment.read(reader)
    }
}
