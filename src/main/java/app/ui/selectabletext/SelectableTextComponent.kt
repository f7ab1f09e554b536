package app.ui.selectabletext

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import app.R
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.Supplier
import app.ui.components.extensions.equalsByValue
import app.ui.components.extensions.hashCodeByValue
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent

/**
 * SelectableText Component is a text component with a title and a sub-title.
 */
internal class SelectableTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameComponent(context, attrs, defStyle) {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding<ComponentViewModel> { }

    @get:LayoutRes
    override val layoutId: Int
        get() = R.layout.components_foundational_selectable_text

    override fun bindViewModel(viewModel: ComponentViewModel, position: Int) {
    }

    /**
     * Holds the title and subtitle text view models and exposes them through Supplier.
     */
    open class TextComponentViewModel : ComponentViewModel(),
        Supplier<TextComponentViewModel.TextComponentViewModelState> {

        /**
         * Created on first access, so each instance builds its own default title and subtitle.
         */
        val viewModelState: TextComponentViewModelState by lazy { TextComponentViewModelState() }

        override fun get(): TextComponentViewModelState = viewModelState

        override fun equals(other: Any?): Boolean = equalsByValue(other)

        override fun hashCode(): Int = hashCodeByValue()

        /**
         * Default expressions run for each state created without arguments. The subtitle uses the
         * muted label colour, Size1000 and regular weight.
         */
        data class TextComponentViewModelState(
            val titleViewModel: TextComponent.TextViewModel =
                TextComponentFactory.createDefaultText(),
            val subTitleViewModel: TextComponent.TextViewModel =
                TextComponentFactory.run {
                    // prepare() is called on the factory before create(), so both run in this
                    // order for every default subtitle.
                    prepare()
                    create(
                        SpacedTextStyle(
                            FontAttributes(
                                fontColor = TextColor.FontColor.MutedLabelFontColor,
                                fontSize = TextStyle.Size1000,
                                fontStyle = FontStyle.Regular
                            )
                        )
                    )
                }
        )
    }
}
