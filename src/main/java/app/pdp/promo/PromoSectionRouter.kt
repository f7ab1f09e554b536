/*
 * Combines the section router contract with CarouselAnalyticsTracker, so a single object fills
 * both roles.
 */
package app.pdp.promo

import app.resources.layout3.CarouselAnalyticsTracker
import app.section.SectionContract.SectionRouter

interface PromoSectionRouter : SectionRouter, CarouselAnalyticsTracker
