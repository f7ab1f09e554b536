/*
 * Shows a heart-shaped favorites toggle whose icon comes from the favorited state and an IconSize.
 * Changes to either field notify iconSrc, and a click calls onFavorite or onUnfavorite depending
 * on the current state. The view sets the accessibility description on each layout pass.
 */
package com.eldaza.component.common.favoritesbutton

import app.ui.components.extensions.combineHash
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.design.token.TextColor
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.productcard.AttributeIds
import app.productcard.DrawableIds
import app.core.ui.res.FactoryModule
import app.core.ui.res.R

open class FavoritesButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {

  override val layoutId: Int
    get() = R.layout.components_common_favorites_button

  /**
   * The safe cast skips any bound model that is not a FavoritesButtonViewModel; the description is
   * written again on every layout.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    val viewModel = componentViewModel as? FavoritesButtonViewModel
    viewModel?.commonAttrs?.contentDescription =
        context.getString(
            R.string.components_foundational_circle_image_button_content_description_favorites)
  }

  open class FavoritesButtonViewModel : ComponentViewModel() {

    init {
      commonAttrs.backgroundColor = TextColor.TransparentColor
    }

    /**
     * Example: isFavorited true with LARGE gives the full large heart; false with SMALL gives the
     * empty small one.
     */
    val iconResId: Int
      get() =
          when (isFavorited) {
            true -> iconSize.drawableFull
            false -> iconSize.drawableEmpty
          }

    /**
     * The notification goes out only on a real change, so setting the same value twice sends
     * nothing.
     */
    var isFavorited: Boolean = false
      set(value) {
        if (field != value) {
          field = value
          notifyPropertyChanged(AttributeIds.iconSrc)
        }
      }

    /**
     * Unlike isFavorited, this notifies on every assignment, even an unchanged one.
     */
    var iconSize: IconSize = IconSize.SMALL
      set(value) {
        field = value
        notifyPropertyChanged(AttributeIds.iconSrc)
      }

    var backgroundTint: TextColor? = null

    var backgroundTintBaseOpacity = 179

    /**
     * This only dispatches on the current state and leaves isFavorited as it is, so the icon
     * changes only when a caller sets it.
     */
    fun onIconClick(view: View) {
      when (isFavorited) {
        true -> onUnfavorite()
        false -> onFavorite()
      }
    }
    var onFavorite: () -> Unit = {}
    var onUnfavorite: () -> Unit = {}

    /**
     * Whether the shopper is signed in; the image zone's login and logout listeners keep it in step.
     */
    var loggedIn: Boolean = false

    private var onLogin: () -> Unit = {}
    private var onLogout: () -> Unit = {}

    /**
     * These only store the listener, and a new call replaces the previous one.
     */
    fun setOnLoginListener(listener: () -> Unit) {
      onLogin = listener
    }

    fun setOnLogoutListener(listener: () -> Unit) {
      onLogout = listener
    }

    /**
     * iconResId already encodes isFavorited and iconSize, so a favorited model never equals an
     * unfavorited one. Callbacks and loggedIn are not compared.
     */
    override fun equals(other: Any?): Boolean =
        other is FavoritesButtonViewModel &&
            (iconResId == other.iconResId) &&
            (backgroundTint == other.backgroundTint) &&
            (backgroundTintBaseOpacity == other.backgroundTintBaseOpacity) &&
            (iconSize == other.iconSize)

    override fun hashCode(): Int =
        31.combineHash(iconResId)
            .combineHash(iconSize)
            .combineHash(backgroundTintBaseOpacity)
            .combineHash(backgroundTint)
  }

  enum class IconSize(
      val size: Int,
      val drawableEmpty: Int,
      val drawableFull: Int
  ) {
    SMALL(
        FactoryModule.components_foundational_favorites_button,
        DrawableIds.components_foundational_ic_heart_empty,
        DrawableIds.components_foundational_ic_heart_full),
    LARGE(
        FactoryModule.components_foundational_favorites_button_large,
        DrawableIds.components_foundational_ic_heart_empty_large,
        DrawableIds.components_foundational_ic_heart_full_large),
  }
}
