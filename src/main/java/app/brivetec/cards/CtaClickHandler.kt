package app.brivetec.cards

import android.view.View

/**
 * Click handler for the CTA on the ImageWithCta card that passes the CTA link and the card's click location.
 */
class CtaClickHandler(private val model: ImageWithCtaViewModel) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing when the card has no CTA link. Otherwise the dialog also receives the
        // card's click location.
        model.ctaLink?.let {
            model.interactions.showDialog(
                    it,
                    model.clickLocation
            )
        }
    }
}
