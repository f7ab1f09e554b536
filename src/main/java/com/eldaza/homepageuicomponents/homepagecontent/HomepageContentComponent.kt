package com.eldaza.homepageuicomponents.homepagecontent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent
import app.ui.components.extensions.combineHash

/**
 * The homepage's content card: an image, a title, a subtitle and a call to action on a styled
 * background. The configurers fill its view model through [Builder]; a click handler is set only
 * when the card links somewhere. The view shows the title, subtitle and call to action of its view model, on its
 * background, and takes the card's click.
 */
class HomepageContentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), UiComponent {

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val ctaView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        addView(ctaView)
    }

    override val view: View
        get() = this

    override var componentViewModel: ComponentViewModel? = null
        set(value) {
            field = value
            refresh()
        }

    override fun refresh() {
        componentViewModel?.let { bindViewModel(it, 0) }
    }

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
        val card = viewModel as? Builder ?: return
        titleView.text = card.getTitle()
        subtitleView.text = card.getSubtitle()
        ctaView.text = card.getCtaCopy()
        setBackgroundColor(card.style.getBackgroundColor())
        val onClick = card.getOnClick()
        if (onClick == null) {
            setOnClickListener(null)
            isClickable = false
        } else {
            setOnClickListener { onClick(it) }
        }
    }

    /**
     * The card's background, as a colour int.
     */
    class Style {
        private var backgroundColor: Int = 0

        fun getBackgroundColor(): Int = backgroundColor

        fun setBackgroundColor(color: Int) {
            backgroundColor = color
        }

        override fun equals(other: Any?): Boolean = other is Style && other.backgroundColor == backgroundColor

        override fun hashCode(): Int = backgroundColor
    }

    open class Builder : ComponentViewModel() {
        private var title: String = ""
        private var subtitle: String = ""
        private var ctaCopy: String = ""
        private var ireId: String = ""
        private var onClick: ((View) -> Unit)? = null
        val style = Style()

        fun getTitle(): String = title

        fun setTitle(title: String) {
            this.title = title
            notifyChange()
        }

        fun getSubtitle(): String = subtitle

        fun setSubtitle(subtitle: String) {
            this.subtitle = subtitle
            notifyChange()
        }

        fun getCtaCopy(): String = ctaCopy

        fun setCtaCopy(ctaCopy: String) {
            this.ctaCopy = ctaCopy
            notifyChange()
        }

        fun getIreId(): String = ireId

        fun setIreId(ireId: String) {
            this.ireId = ireId
            notifyChange()
        }

        /**
         * Null while no click handler was set, so the card is then not clickable.
         */
        fun getOnClick(): ((View) -> Unit)? = onClick

        fun setOnClick(onClick: (View) -> Unit) {
            this.onClick = onClick
            notifyChange()
        }

        /**
         * The click handler takes no part in equality.
         */
        override fun equals(other: Any?): Boolean =
            other is Builder && other.javaClass == javaClass && other.title == title && other.subtitle == subtitle &&
                other.ctaCopy == ctaCopy && other.ireId == ireId && other.style == style

        override fun hashCode(): Int =
            31.combineHash(title).combineHash(subtitle).combineHash(ctaCopy).combineHash(ireId).combineHash(style)
    }

    /**
     * The view model the presenter creates and hands to the configurer, then to the view.
     */
    open class ViewModel : Builder()
}
