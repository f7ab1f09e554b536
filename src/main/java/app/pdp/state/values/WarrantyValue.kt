/*
 * A MutableValue holding a SectionPresenter, which must be set before it is read.
 */
package app.pdp.state.values

import app.pdp.state.base.MutableValue
import app.section.SectionContract.SectionPresenter

class WarrantyValue: MutableValue<SectionPresenter>()
