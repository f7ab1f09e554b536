/*
 * Offers three title text styles. Each is a ViewModelState built from a ThemedStyle that pairs a
 * text appearance style resource with a theme attribute. Being sealed, the set is fixed to page,
 * section and sub-section titles.
 */
package app.textcomponent.style

import android.view.Gravity
import app.design.homebase.R
import app.design.token.ThemedStyle
import com.eldaza.component.foundational.text.TextComponent.TextViewModel.ViewModelState

sealed class TitleTextStyle : BaseTextStyle<ViewModelState>() {

    class TitlePageStyle : TitleTextStyle() {
        override val stateProvider: ViewModelState = ViewModelState(
            ThemedStyle(R.style.HomebaseTextAppearance_TitlePage, R.attr.homebase_textappearance_title_page)
        )
    }

    /**
     * The only title style that centres both the text and the view; the others keep
     * ViewModelState's default gravities.
     */
    class TitleSubSectionStyle : TitleTextStyle() {
        override val stateProvider: ViewModelState = ViewModelState(
            ThemedStyle(R.style.HomebaseTextAppearance_TitleSubSection, R.attr.homebase_textappearance_title_subSection),
            textGravity = Gravity.CENTER,
            layoutGravity = Gravity.CENTER
        )
    }

    class TitleSectionStyle : TitleTextStyle() {
        override val stateProvider: ViewModelState = ViewModelState(
            ThemedStyle(R.style.HomebaseTextAppearance_TitleSection, R.attr.homebase_textappearance_title_section)
        )
    }
}
