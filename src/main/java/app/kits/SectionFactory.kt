package app.kits

import app.section.SectionContract

/**
 * T may be any SectionContract, whatever its five type arguments.
 */
interface SectionFactory<T : SectionContract<*, *, *, *, *>> {

    /**
     * Creates a section with the given id.
     */
    fun create(id: SectionContract.SectionId): T
}
