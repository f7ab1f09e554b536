package com.eldaza.pdp.sections.common.favorites

/**
 * A compare response without its cross-sell node, so there are no items to look up as favourites.
 */
object NoFavoritesDataException : Throwable("Compare similar items response has no cross sell")
