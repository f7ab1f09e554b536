/*
 * Merges the generic section presenter contract and the carousel presenter contract into one type
 * with no extra members.
 */
package app.pdp.promo

import app.resources.layout3.CarouselPresenter
import app.section.SectionContract.SectionPresenter

interface PromoSectionPresenter : SectionPresenter, CarouselPresenter
