/*
 * A MutableValue holding a SectionInteractor, which must be set before it is read.
 */
package app.pdp.state.values

import app.pdp.state.base.MutableValue
import app.section.SectionContract.SectionInteractor

class AssemblyValue: MutableValue<SectionInteractor>()
