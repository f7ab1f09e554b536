/*
 * A MutableValue holding a SectionRouter, which must be set before it is read.
 */
package app.pdp.state.values

import app.pdp.state.base.MutableValue
import app.section.SectionContract.SectionRouter

class ZipCodeValue: MutableValue<SectionRouter>()
