/*
 * A MutableValue holding a SectionView, which must be set before it is read.
 */
package app.pdp.state.values

import app.pdp.state.base.MutableValue
import app.section.SectionContract.SectionView

class InventoryValue: MutableValue<SectionView>()
