/*
 * Rejects a section list in which any id appears more than once, and names the repeated ids in the
 * thrown error.
 */
package app.pdp.sections

import pdp.config.Section
import pdp.contract.ThrowingConsumer
import app.section.SectionContract

class SectionIdValidator : ThrowingConsumer<List<Section>> {
    override fun accept(sections: List<Section>) {
        // Counts each id, so ids [a, b, a] leave {a=2}.
        val duplicates = sections.map { it.id }.groupingBy { it }.eachCount().filter { it.value > 1 }

        if (duplicates.isNotEmpty()) {
            throw DuplicateSectionException(duplicates)
        }
    }

    class DuplicateSectionException(sections: Map<SectionContract.SectionId, Int>) : Error(
        "Duplicate section ids. Sections=${sections.keys.joinToString()}"
    )
}
