/*
 * Maps carousel badge inputs to optional strings: map yields null for every input, and mapList
 * applies map to a whole list through mapSafely.
 */
package app.di.helpers

import app.pdp.Converter2
import app.carousel.pdp.item.CarouselItemBadgeInput
import app.common.phone.editnumber.mapSafely

class TryTheseInsteadListMapper: Converter2<CarouselItemBadgeInput, String?> {
    override fun map(input: CarouselItemBadgeInput): String? {
        return null
    }

    override fun mapList(list: List<CarouselItemBadgeInput>): List<String?> {
        return mapSafely(this, list)
    }
}
