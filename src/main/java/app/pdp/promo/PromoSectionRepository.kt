/*
 * Narrows the generic section repository contract to a promo-specific type that adds no members.
 */
package app.pdp.promo

import app.section.SectionContract.SectionRepository

interface PromoSectionRepository : SectionRepository
