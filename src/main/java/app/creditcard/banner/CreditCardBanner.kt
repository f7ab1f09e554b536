/*
 * Builds a banner's image and title components once, at construction, from the injected resources
 * and build configuration.
 */
package app.creditcard.banner

import android.content.res.Resources
import app.buildids.BrandBuildIds
import d.a.buildinfo.BuildConfigProvider
import app.component.foundational.text.TextComponentFactory
import app.ui.image.ImageComponentFactory
import app2.AppStringIds

class CreditCardBanner(
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider
) {

    val image = ImageComponentFactory.createImage().apply {
        imageIreId = BrandBuildIds.getSecondaryBuildAppId(buildConfigProvider)
    }

    val title = TextComponentFactory.createTextComponent(TextComponentFactory.defaultStyle()).apply {
        // The title resource is formatted with the app name, which is looked up first and passed
        // in as its argument.
        text = resources.getString(
            AppStringIds.credit_card_banner_title,
            resources.getString(AppStringIds.app_name)
        )
    }
}
