package app.financing.landing

import android.content.res.Resources
import android.view.Gravity
import app.ar.util.HelperUtils
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as DefaultTextColor
import app.design.token.FontStyle.Regular as BodyFontStyle
import app.design.token.TextStyle.Size1000 as DefaultSpacing
import app.shop.financing.R
import app.locale.LocaleManager
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Contains the presentation data for Financing Landing Page
 */
class FinancingLanding(
    resources: Resources,
    storeName: LocaleManager.Store,
    interactions: ContinueListener
) : BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    /**
     * Listener used to navigate to the next page
     */
    interface ContinueListener {
        /** Triggered when the user taps "Continue" */
        fun onContinue()
    }

    /**
     * Plumbing for every section of the landing page.
     *
     * @property image view model for the section illustration
     * @property header view model for the section header
     * @property body view model for the section body text
     */
    class Section(
        imageRes: Int,
        headerText: String?,
        bodyText: String?
    ) {
        /**
         * The illustration is always created, even for a section with no text.
         */
        val image: ImageComponent.ImageViewModel = ImageComponentFactory.createImage()
            .apply { drawableResId = imageRes }

        /**
         * A null headerText leaves header null, so no header view model exists for that section.
         */
        val header: TextComponent.TextViewModel? = headerText?.let {
            // Every createTextComponent call in this file is preceded by prepare().
            TextComponentFactory.prepare()
            TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                text = it
                // Header text is limited to one line.
                maxLines = 1
            }
        }

        /**
         * A null bodyText leaves body null, the same way as the header.
         */
        val body: TextComponent.TextViewModel? = bodyText?.let {
            TextComponentFactory.prepare()
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(fontStyle = BodyFontStyle, fontColor = DefaultTextColor, fontSize = DefaultSpacing))
            ).apply {
                text = it
                maxLines = Int.MAX_VALUE
                // Body padding comes from a dimension resource.
                applyPaddingRes(R.dimen.financing_section_margin)
            }

        }

        /**
         * Sections are equal when their image, header and body view models are equal, so the
         * result depends on those classes' own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Section) return false
            if (image != other.image) return false
            if (header != other.header) return false
            if (body != other.body) return false
            return true
        }

        /**
         * Kept consistent with equals: a null header or body adds 0, and each step multiplies by
         * 31 before adding the next part.
         */
        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + (header?.hashCode() ?: 0)
            result = 31 * result + (body?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Section(image=$image, header=$header, body=$body)"
    }

    /** First section of the landing page w/ image & text */
    val headerSection: Section = let {
        // Store ordinals 0..2 have their own logo, the rest share the default one
        val logoRes = when (storeName.ordinal) {
            // The mapping follows the declaration order of LocaleManager.Store, so reordering that
            // enum changes which logo a store gets.
            0 -> R.drawable.financing_am
            1 -> R.drawable.financing_bl
            2 -> R.drawable.financing_jl
            // Any ordinal above 8 throws here, which fails construction of the whole landing page.
            3, 4, 5, 6, 7, 8 -> R.drawable.financing_logo
            else -> throw NoWhenBranchMatchedException()
        }

        // The header section has body text but no header text, so its header is null.
        Section(logoRes, null, resources.getString(R.string.financing_landing_section_0_body))
    }

    /** First section of the landing page w/ icon & text */
    val section1: Section = Section(
        R.drawable.financing_landing_icon1,
        resources.getString(R.string.financing_landing_section_1_header),
        resources.getString(R.string.financing_landing_section_1_body)
    )

    /** Second section of the landing page w/ icon & text */
    val section2: Section = Section(
        R.drawable.financing_landing_icon2,
        resources.getString(R.string.financing_landing_section_2_header),
        resources.getString(R.string.financing_landing_section_2_body)
    )

    /** Third section of the landing page w/ icon & text */
    val section3: Section = Section(
        R.drawable.financing_landing_icon3,
        resources.getString(R.string.financing_landing_section_3_header),
        resources.getString(R.string.financing_landing_section_3_body)
    )

    /** Lender Header text */
    val lendingHeader: TextComponent.TextViewModel = HelperUtils.createDefaultTextViewModel(TextComponentFactory)
        .apply {
            // The lender header text is centered.
            HelperUtils.applyTextResourceWithGravity(
                resources,
                R.string.financing_landing_lender_header,
                "resources.getString(R.string.financing_landing_lender_header)",
                this,
                Gravity.CENTER
            )
        }

    /** List of Lender logos */
    val lenders: List<String> = listOf(
        "97047381",
        "97047390",
        "99448891",
        "111691604",
        "120186540"
    )

    /** Button to navigate to the next page */
    val continueButton: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        .apply {
            // Colors are only applied when set to a non-zero resource
            val textColorRes = 0
            textColorRes.takeIf { it != 0 }?.let { titleStyle.textColor = it }
            val backgroundRes = 0
            backgroundRes.takeIf { it != 0 }?.let { setBackgroundDrawableRes(it) }
            setText(resources.getString(R.string.financing_landing_continue_text))
            fillParent()
            // Each tap calls onContinue on the listener passed to the constructor.
            setButtonClickListener { interactions.onContinue() }
        }
}
