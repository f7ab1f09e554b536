package app.blocks.adapter

import com.apollographql.apollo.api.internal.ResponseReader
import com.eldaza.blockbuilder.fragment.ImageFragment

internal object ImageFragmentReader : (ResponseReader) -> ImageFragment {
    override fun invoke(reader: ResponseReader): ImageFragment {
        // This parses the same way as ImageFragmentAdapter, through ImageFragment.read.
        return ImageFragment.read(reader)
    }
}
