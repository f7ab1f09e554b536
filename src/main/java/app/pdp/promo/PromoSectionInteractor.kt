/*
 * Merges the generic section interactor contract and the carousel interactor contract into one
 * type with no extra members.
 */
package app.pdp.promo

import app.resources.layout3.CarouselInteractor
import app.section.SectionContract.SectionInteractor

interface PromoSectionInteractor : SectionInteractor, CarouselInteractor
