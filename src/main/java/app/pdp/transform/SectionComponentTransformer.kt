/*
 * Turns configured sections into section objects. mapList first passes the whole list to the
 * validator, then maps each section. map picks one section class per Section subtype, and every
 * class gets the section's id as its key and the shared PdpRouters instance.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.favorites.rx.FenveRaSectionImpl as RegistryButtonSection
import pdp.config.Section
import app.pdp.Converter2
import pdp.contract.ThrowingConsumer
import app.di.factory.PdpRouters
import app.basicinfo.impl.BasicInfoSection
import app.pdp.cart.AddToCartSection
import d.a.z.va.compare.CompareSectionPlugin
import app.dravabex.impl.DravaBexBuilder
import concierge.impl.ConciergeSectionNode
import pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionImpl
import app.pdp.providers.HighlightsSection
import app.pdp.imagecarousel.PdpGallerySection
import app.inventory.WellarexInventoryStore
import app.kit.section.KitsSection
import app.provider.OptionsSection
import app.pdp.productinfo.ui.ProductInfoSectionShim
import app.pdp.productoverview.ProductOverviewSection
import pdp.promo.PromoSectionComponent
import d.a.z.sb.b.quantity.QuantitySectionImpl
import d.a.z.tb.ui.SectionImpl
import app.di.helpers.TryTheseInsteadSection
import app.state.transform.WhatWeOfferSection
import app.cache.savetoideaboard.view.SaveToBrareFenSectionBuilder

/**
 * sectionsComponent is shared by every section this converter creates. inventoryManager is passed
 * only to the quantity section built for SectionTwo.
 */
class SectionComponentTransformer(
    private val validator: ThrowingConsumer<List<Section>>,
    private val sectionsComponent: PdpRouters,
    private val inventoryManager: WellarexInventoryStore
) : Converter2<Section, Any> {

    override fun mapList(inputList: List<Section>): List<Any> {
        // If accept throws, mapSafely is never reached, so no section is built from a list the
        // validator rejects.
        validator.accept(inputList)
        return mapSafely(this, inputList)
    }

    override fun map(input: Section): Any {
        // The id becomes the key of whichever object is created, so two sections with the same id
        // produce objects with the same key.
        val key = input.id
        // This when is used as an expression with no else branch, so it must cover every Section
        // subtype. Adding a subtype stops compilation until a branch is added here. KitsSection is
        // the one case that receives sectionsComponent four times; the others take it once.
        return when (input) {
            is Section.SectionZero -> BasicInfoSection(key, sectionsComponent)
            is Section.SectionSeventeen -> DravaBexBuilder(key, sectionsComponent)
            is Section.SectionThree -> FrequentlyBoughtTogetherSectionImpl(key, sectionsComponent)
            is Section.SectionOne -> PdpGallerySection(key, sectionsComponent)
            is Section.SectionFour -> SaveToBrareFenSectionBuilder(key, sectionsComponent)
            is Section.SectionTwo -> QuantitySectionImpl(key, sectionsComponent, inventoryManager)
            is Section.SectionFive -> AddToCartSection(key, sectionsComponent)
            is Section.SectionSix -> RegistryButtonSection(key, sectionsComponent)
            is Section.SectionNine -> OptionsSection(key, sectionsComponent)
            is Section.SectionSeven -> ProductOverviewSection(key, sectionsComponent)
            is Section.SectionEight -> ProductInfoSectionShim(key, sectionsComponent)
            is Section.SectionTen -> SectionImpl(key, sectionsComponent)
            is Section.SectionEleven -> ConciergeSectionNode(key, sectionsComponent)
            is Section.SectionTwelve -> HighlightsSection(key, sectionsComponent)
            is Section.SectionThirteen -> CompareSectionPlugin(key, sectionsComponent)
            is Section.SectionFourteen -> TryTheseInsteadSection(key, sectionsComponent)
            is Section.SectionFifteen -> PromoSectionComponent(key, sectionsComponent)
            is Section.SectionSixteen -> KitsSection(
                key,
                sectionsComponent,
                sectionsComponent,
                sectionsComponent,
                sectionsComponent
            )
            is Section.SectionEighteen -> WhatWeOfferSection(key, sectionsComponent)
        }
    }
}
