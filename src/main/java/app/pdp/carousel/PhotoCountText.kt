package app.pdp.carousel

import app.ui.productcard.imagezone.ImageZoneBuilder

/**
 * Shows a small card's photo count in its image zone's flag.
 */
fun ImageZoneBuilder.FavoritesViewModel.setPhotoCountText(text: String) = setFlagText(text)
