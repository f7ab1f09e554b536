/*
 * Renders a video highlight: a clickable thumbnail plus a title and description bound from the
 * content. The layout is inflated in init, while the three child views are resolved lazily on
 * first access. Lazy lookup works because setContent can only run after construction has inflated
 * the children. Clicks on the thumbnail are handled by a listener built from the bound content.
 */
package pdp.highlights.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.core.pdp.common.extensions.bindImageView
import app.core.pdp.common.extensions.bindTextView
import pdp.highlights.ContentView
import app.core.pdp.highlights.R
import app.pdp.highlights.HighlightContent.Video as VideoContent
import pdp.highlights.view.TypeClickListener as VideoClickListener
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

// The attributes are not passed on to the frame layout.
internal class VideoHighlightView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, null, defStyle), ContentView<VideoContent> {

    /**
     * Resolved on first use and then cached, so later setContent calls reuse the same child view.
     */
    private val image: ImageComponent by lazy {
        findViewById<ImageComponent>(R.id.pdp_highlights_video_simple_drawee_view)
    }

    private val title: TextComponent by lazy {
        findViewById<TextComponent>(R.id.pdp_highlights_video_title)
    }

    private val description: TextComponent by lazy {
        findViewById<TextComponent>(R.id.pdp_highlights_video_text)
    }

    init {
        View.inflate(context, R.layout.pdp_highlights_video, this)
    }

    override fun setContent(content: VideoContent) {
        image.bindImageView(content.image)
        // A new listener is built on every call and holds the content passed in, so a click acts
        // on the most recent binding.
        image.setOnClickListener(VideoClickListener(content))

        // bindTextView receives the text and a setter lambda that writes into this same component,
        // so the value ends up in the title view itself.
        title.bindTextView(text = content.title) { title.setText(it) }
        description.bindTextView(text = content.description) { description.setText(it) }
    }
}
