package app.pdp.highlights

import android.content.Context
import pdp.highlights.ContentView
import pdp.highlights.ContentViewFactory
import app.pdp.highlights.HighlightContent.Image
import app.pdp.highlights.HighlightContent.Video
import pdp.highlights.view.ImageHighlightView
import pdp.highlights.view.VideoHighlightView

class HighlightContentViewFactory : ContentViewFactory {
    override fun createView(
        type: HighlightContent,
        context: Context
    ): ContentView<HighlightContent> {
        // The `when` covers every subtype of the sealed class, so adding a subtype will not
        // compile until it has a view here.
        // Each view takes the content type it was chosen for.
        @Suppress("UNCHECKED_CAST")
        val view: ContentView<HighlightContent> =
            when (type) {
                is Image -> ImageHighlightView(context) as ContentView<HighlightContent>
                is Video -> VideoHighlightView(context) as ContentView<HighlightContent>
            }
        // Content is set before returning, so the caller always gets a filled view.
        view.setContent(type)
        return view
    }
}
