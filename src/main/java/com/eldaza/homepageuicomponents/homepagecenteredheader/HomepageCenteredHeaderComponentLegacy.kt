package com.eldaza.homepageuicomponents.homepagecenteredheader

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.UiComponent
import app.ui.components.extensions.combineHash

/**
 * The homepage's legacy centred section header: a title, a text link and its click handler, the
 * header's visibility and a background colour resource. The presenter fills its view model
 * through the setters. The view shows the title and the text link, whose tap runs the link's
 * handler.
 */
class HomepageCenteredHeaderComponentLegacy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), UiComponent {

    private val titleView = TextView(context)
    private val linkView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(linkView)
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
        val header = viewModel as? ViewModel ?: return
        titleView.text = header.getTitle()
        linkView.text = header.getModelTextLink()
        linkView.setOnClickListener { header.getOnHeaderLinkClicked()() }
    }

    /**
     * The header's background, as a colour resource id.
     */
    class BackgroundColor {
        private var resourceId: Int = 0

        fun setResourceId(resourceId: Int) {
            this.resourceId = resourceId
        }

        override fun equals(other: Any?): Boolean = other is BackgroundColor && other.resourceId == resourceId

        override fun hashCode(): Int = resourceId
    }

    open class ViewModel : ComponentViewModel() {
        private var title: String = ""
        private var modelVisibility: Int = 0
        private var modelTextLink: String = ""
        private var onHeaderLinkClicked: () -> Unit = {}
        val backgroundColor = BackgroundColor()

        fun getTitle(): String = title

        fun getModelTextLink(): String = modelTextLink

        fun getOnHeaderLinkClicked(): () -> Unit = onHeaderLinkClicked

        fun setTitle(title: String) {
            this.title = title
            notifyChange()
        }

        fun setModelVisibility(visibility: Int) {
            modelVisibility = visibility
            notifyChange()
        }

        fun setModelTextLink(textLink: String) {
            modelTextLink = textLink
            notifyChange()
        }

        fun setOnHeaderLinkClicked(onClick: () -> Unit) {
            onHeaderLinkClicked = onClick
            notifyChange()
        }

        /**
         * The click handler takes no part in equality.
         */
        override fun equals(other: Any?): Boolean =
            other is ViewModel && other.javaClass == javaClass && other.title == title &&
                other.modelVisibility == modelVisibility && other.modelTextLink == modelTextLink &&
                other.backgroundColor == backgroundColor

        override fun hashCode(): Int =
            31.combineHash(title).combineHash(modelVisibility).combineHash(modelTextLink).combineHash(backgroundColor)
    }
}
