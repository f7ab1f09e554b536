/*
 * A MutableValue holding a SectionRepository, which must be set before it is read.
 */
package app.pdp.state.values

import app.pdp.state.base.MutableValue
import app.section.SectionContract.SectionRepository

class OptionsValue: MutableValue<SectionRepository>()
