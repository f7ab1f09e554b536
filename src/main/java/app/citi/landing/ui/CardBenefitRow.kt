/*
 * Holds the display state for one card-benefit row: Int visibility values for the three icons and
 * two divider lines, the icon, text and image view models, and an optional background drawable. It
 * has no behavior of its own.
 */
package app.citi.landing.ui

import android.graphics.drawable.Drawable
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class CardBenefitRow(
  val iconVisibility: Int,
  val mastercardEnabledIconVisibility: Int,
  val privateLabelEnabledIconVisibility: Int,
  val icon: ImageViewModel,
  val text: TextViewModel,
  val mastercardIcon: ImageViewModel,
  val privateLabelIcon: ImageViewModel,
  val topLineVisibility: Int,
  val bottomLineVisibility: Int,
  val backgroundColor: Drawable?
) {

  companion object
}
