/*
 * Extends the generic section and carousel view contracts with progress and visibility calls. The
 * SectionFlow that requestSection returns for a parent is the same type that showSection accepts.
 */
package app.pdp.promo

import app.resources.layout3.CarouselView
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionView

interface PromoSectionView : SectionView, CarouselView {
    fun showProgress()

    fun requestSection(parent: SectionParent): SectionFlow

    fun showSection(flow: SectionFlow)

    fun hideSection()
}
