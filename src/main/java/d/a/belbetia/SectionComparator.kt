/*
 * Orders sections by sectionOrder through CollectionUtils.compareValues, casting each element to
 * WFBYOSection.
 */
package d.a.belbetia

import app.di.providers.CollectionUtils
import com.eldaza.models.responses.WFBYOSection

class SectionComparator<T> : Comparator<T> {

    override fun compare(
        o1: T, o2: T
    ): Int =
        CollectionUtils.compareValues(
            (o1 as WFBYOSection).sectionOrder,
            (o2 as WFBYOSection).sectionOrder
        )

}
