/*
 * Sealed bundle of event card layout values: title and end-date paddings with and without side
 * spacing, image size and flag text model.
 */
package app.eventcard

import app.ui.common.attrs.Padding
import com.eldaza.component.foundational.text.TextComponent

sealed class EventCardBase(
    val titleTextMargin: Padding,
    val titleTextNoShadow: Padding,
    val endDateTextMargin: Padding,
    val endDateNoMargin: Padding,
    val imageWidth: Int,
    val imageHeight: Int,
    val flagViewModel: TextComponent.TextViewModel,
)
