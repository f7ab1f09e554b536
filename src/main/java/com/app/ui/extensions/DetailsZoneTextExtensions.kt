package com.app.ui.extensions

import app.mitadex.detailszone.MitaDexDetailsZone
import app.ui.lines.TextTruncationStyle

/**
 * Shows [name] as the product name, truncated as [truncationStyle] says.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.addNameText(name: String, truncationStyle: TextTruncationStyle) =
    setNameText(name, truncationStyle)

/**
 * Shows [brand] as the manufacturer line, truncated as [truncationStyle] says.
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.addBrandText(brand: String, truncationStyle: TextTruncationStyle) =
    setManufacturerNameText(brand, truncationStyle)

/**
 * Shows review stars for [rating] beside the formatted review [count].
 */
fun MitaDexDetailsZone.DetailsZoneViewModel.addRatingText(count: String, rating: Float) =
    setReviewCount(count, rating)
