/*
 * Builds the view models that price components bind to, mostly PriceComponent.PriceViewModel, plus
 * a PDP, a range and a was-RRP variant. Each builder creates styled text view models through
 * TextComponentFactory, sets their text and setMaxLines2(80), chooses which parts show through a
 * PriceVariation, and then fills the resulting view model. Current prices are bold, and old or
 * previous prices use the muted regular style with the redacted background drawable.
 * buildPriceFromTexts delegates to buildPriceFromViews. The last two builders take a receiver
 * block so the caller sets values through PriceActions or PriceFromRangeActions instead of passing
 * them as arguments.
 */
package app.price.range

import android.view.View
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.ui.drawable.JalvoRia
import app.ui.drawable.DrawableIds
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.price.PriceOnPDPComponent
import com.eldaza.component.foundational.text.TextComponent

object PriceComponentFactory {
    @JvmStatic
    fun buildPriceWithOldPrice(
        currentPriceText: String,
        oldPriceText: String,
        currencySymbol: String
    ): PriceComponent.PriceViewModel {
        TextComponentFactory.prepare()
        val currentPrice = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.SaleLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = currentPriceText
            // Every text view model built in this object gets setMaxLines2(80) right after its
            // text is set.
            setMaxLines2(80)
        }
        TextComponentFactory.prepare()
        val oldPrice = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                ),
                0,
                0,
                DrawableIds.components_foundational_text_default_redacted_background,
                16
            )
        ).apply {
            // The symbol is prepended here, so callers pass the bare amount: "$" and "19.99" give
            // "$19.99", while passing "$19.99" as oldPriceText would show "$$19.99".
            text = currencySymbol + oldPriceText
            setMaxLines2(80)
        }
        // 0 is View.VISIBLE, so the old price shows. Discount and orientation are not passed and
        // come from PriceVariation's defaults.
        val variation = PriceVariation(oldPriceVisibility = 0)
        return PriceComponent.PriceViewModel(variation).apply {
            this.currentPriceViewModel = currentPrice
            this.oldPriceViewModel = oldPrice
            this.currencySymbol = currencySymbol
            // The symbol takes the same sale color as the current price text above.
            this.currencySymbolColor = TextColor.FontColor.SaleLabelFontColor
        }
    }

    @JvmStatic
    fun buildPriceWithOptionalSymbol(
        currentPriceText: String,
        currencySymbol: String,
        showCurrencySymbol: Boolean = true
    ): PriceComponent.PriceViewModel {
        TextComponentFactory.prepare()
        val textColor = SpacedTextStyle(
            FontAttributes(
                TextColor.FontColor.DefaultLabelFontColor,
                TextStyle.Size1000,
                FontStyle.Bold
            )
        )

        val currentPrice = TextComponentFactory
            .createTextComponent(textColor)
            .apply {
                text = currentPriceText
                setMaxLines2(80)
            }

        // With showCurrencySymbol false the symbol becomes an empty string. No old price model and
        // no symbol color are set in this builder.
        val labelText = if (showCurrencySymbol) currencySymbol else ""
        val priceVar = PriceVariation()
        return PriceComponent.PriceViewModel(priceVar).apply {
            this.currentPriceViewModel = currentPrice
            this.currencySymbol = labelText
        }
    }

    /**
     * Current price uses the default label color rather than the sale color, and old price and
     * discount are muted. discountVisibility defaults to View.VISIBLE and is stored on the view
     * model after the variation is built.
     */
    fun buildPriceWithDiscount(
                               currentPriceText: String,
                               oldPriceText: String,
                               discountText: String,
                               currencySymbol: String,
                               showDiscount: Boolean,
                               discountVisibility: Int = View.VISIBLE):  PriceComponent.PriceViewModel{
        val textProvider1 = TextComponentFactory
        val textColor = TextColor.FontColor.DefaultLabelFontColor
        val textSize = TextStyle.Size1000
        val fontStyleBold = FontStyle.Bold
        val fontStyleRegular = FontStyle.Regular

        val colorOldPriceMuted = TextColor.FontColor.MutedLabelFontColor

        textProvider1.prepare()
        val currentPrice = textProvider1.createTextComponent(
            SpacedTextStyle(FontAttributes(textColor, textSize, fontStyleBold))
        ).apply {
            text = currentPriceText
            setMaxLines2(80)
        }

        val oldPrice = textProvider1.createTextComponent(
            SpacedTextStyle(
                FontAttributes(colorOldPriceMuted, textSize, fontStyleRegular),
                0,
                0,
                DrawableIds.components_foundational_text_default_redacted_background,
                16
            )
        ).apply {
            // Only the old price gets the currency symbol prepended; current price and discount
            // text are used exactly as passed.
            text = currencySymbol + oldPriceText
            setMaxLines2(80)
        }

        val discount = textProvider1.createTextComponent(
            SpacedTextStyle(FontAttributes(colorOldPriceMuted, textSize, fontStyleRegular))
        ).apply {
            text = discountText
            setMaxLines2(80)
        }

        // showDiscount decides only whether the currency symbol is shown, not the discount text.
        // For example, showDiscount = false with the default discountVisibility leaves the
        // discount model visible but the symbol blank.
        val symbol = if (showDiscount) currencySymbol else ""
        // Both old price and discount are marked 0 (View.VISIBLE) in the variation; the caller's
        // discountVisibility is then set separately on the view model below.
        val priceVar = PriceVariation(oldPriceVisibility = 0, discountVisibility = 0)
        val priceComponent = PriceComponent.PriceViewModel(priceVar)

        priceComponent.apply {
            this.currentPriceViewModel = currentPrice
            this.oldPriceViewModel = oldPrice
            this.discountViewModel = discount
            this.currencySymbol = symbol
            this.discountVisibility = discountVisibility
        }

        return priceComponent
    }

    /**
     * Same steps as buildPriceWithDiscount, except the current price uses the sale color and
     * currencySymbolColor is set to that same color.
     */
    fun buildPriceWithDiscountIcon(
        currentPriceText: String,
        oldPriceText: String,
        discountText: String,
        currencySymbol: String,
        showDiscount: Boolean,
        discountVisibility: Int = View.VISIBLE
    ): PriceComponent.PriceViewModel {
        val textProvider1 = TextComponentFactory
        val textColor = TextColor.FontColor.SaleLabelFontColor
        val textSize = TextStyle.Size1000
        val fontStyleBold = FontStyle.Bold
        val fontStyleRegular = FontStyle.Regular

        val colorOldPriceMuted = TextColor.FontColor.MutedLabelFontColor

        textProvider1.prepare()
        val currentPrice = textProvider1.createTextComponent(
            SpacedTextStyle(FontAttributes(textColor, textSize, fontStyleBold))
        ).apply {
            text = currentPriceText
            setMaxLines2(80)
        }

        val oldPrice = textProvider1.createTextComponent(
            SpacedTextStyle(
                FontAttributes(colorOldPriceMuted, textSize, fontStyleRegular),
                0,
                0,
                DrawableIds.components_foundational_text_default_redacted_background,
                16
            )
        ).apply {
            text = currencySymbol + oldPriceText
            setMaxLines2(80)
        }

        val discount = textProvider1.createTextComponent(
            SpacedTextStyle(FontAttributes(colorOldPriceMuted, textSize, fontStyleRegular))
        ).apply {
            text = discountText
            setMaxLines2(80)
        }

        val symbol = if (showDiscount) currencySymbol else ""
        val priceVar = PriceVariation(oldPriceVisibility = 0, discountVisibility = 0)
        val priceComponent = PriceComponent.PriceViewModel(priceVar)

        priceComponent.apply {
            this.currentPriceViewModel = currentPrice
            this.oldPriceViewModel = oldPrice
            this.discountViewModel = discount
            this.currencySymbol = symbol
            this.discountVisibility = discountVisibility
            this.currencySymbolColor = textColor
        }

        return priceComponent
    }

    /**
     * Only the current price is set; there is no old price or discount model, and the currency
     * symbol is always passed through unchanged with the sale color.
     */
    fun buildSimplePrice(currentPriceText: String, currencySymbol: String): PriceComponent.PriceViewModel {
        val textProvider1 = TextComponentFactory
        val textColor = TextColor.FontColor.SaleLabelFontColor
        val textSize = TextStyle.Size1000
        val fontStyleBold = FontStyle.Bold

        textProvider1.prepare()
        val currentPrice = textProvider1.createTextComponent(
            SpacedTextStyle(FontAttributes(textColor, textSize, fontStyleBold))
        ).apply {
            text = currentPriceText
            setMaxLines2(80)
        }

        val priceVar = PriceVariation()
        return PriceComponent.PriceViewModel(priceVar).apply {
            this.currentPriceViewModel = currentPrice
            this.currencySymbol = currencySymbol
            this.currencySymbolColor = textColor
        }
    }

    /**
     * Uses the given text view models as they are: no text, style or currency prefix is applied to
     * them here. The variation shows the old price with orientation = 1, and the symbol gets the
     * sale color.
     */
    fun buildPriceFromViews(
        currentPriceView: TextComponent.TextViewModel,
        oldPriceView: TextComponent.TextViewModel,
        currencySymbol: String
    ): PriceComponent.PriceViewModel {
        val variation = PriceVariation(oldPriceVisibility = 0, orientation = 1)
        return PriceComponent.PriceViewModel(variation).apply {
            this.currentPriceViewModel = currentPriceView
            this.oldPriceViewModel = oldPriceView
            this.currencySymbol = currencySymbol
            this.currencySymbolColor = TextColor.FontColor.SaleLabelFontColor
        }
    }

    fun buildPriceFromTexts(currentPriceText: String, oldPriceText: String, currencySymbol: String): PriceComponent.PriceViewModel {
        TextComponentFactory.prepare()
        val currentPriceView = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.SaleLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = currentPriceText
            setMaxLines2(80)
        }
        TextComponentFactory.prepare()
        val oldPriceView = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                ),
                0,
                0,
                DrawableIds.components_foundational_text_default_redacted_background,
                16
            )
        ).apply {
            text = currencySymbol + oldPriceText
            setMaxLines2(80)
        }
        // Delegating means the text-based and view-based builders share one variation and symbol
        // color; any change to buildPriceFromViews also changes this builder.
        return buildPriceFromViews(currentPriceView, oldPriceView, currencySymbol)
    }

    /**
     * Builds current price, old price with the currency symbol prepended, and a muted prefix label
     * shown next to the old price. No discount model is created.
     */
    fun buildPriceWithStrikePrefix(
        currentPriceText: String,
        oldPriceText: String,
        oldPricePrefixText: String,
        currencySymbol: String,
        showCurrencySymbol: Boolean
    ): PriceComponent.PriceViewModel {
        TextComponentFactory.prepare()
        val currentPrice = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.SaleLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = currentPriceText
            setMaxLines2(80)
        }

        val oldPrice = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                ),
                0,
                0,
                DrawableIds.components_foundational_text_default_redacted_background,
                16
            )
        ).apply {
            text = currencySymbol + oldPriceText
            setMaxLines2(80)
        }

        val oldPricePrefix = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
                )
            )
        ).apply {
            text = oldPricePrefixText
            setMaxLines2(80)
        }

        // discountVisibility 8 is View.GONE and 0 is View.VISIBLE: the discount is hidden while
        // old price and its prefix show, laid out with orientation = 1.
        val variation = PriceVariation(
            oldPriceVisibility = 0,
            discountVisibility = 8,
            orientation = 1,
            oldPricePrefixVisibility = 0
        )

        return PriceComponent.PriceViewModel(variation).apply {
            this.currentPriceViewModel = currentPrice
            this.oldPriceViewModel = oldPrice
            // An empty string replaces the symbol when showCurrencySymbol is false, the same rule
            // as buildPriceWithOptionalSymbol.
            this.currencySymbol = if (showCurrencySymbol) currencySymbol else ""
            this.discountVisibility = this.discountVisibility
            this.currencySymbolColor = TextColor.FontColor.SaleLabelFontColor
            this.oldPriceVisibility = 0
            this.oldPricePrefixViewModel = oldPricePrefix
        }
    }

    /**
     * Fills a PDP price view model with eight text models. The four visibility arguments are
     * expected as View visibility ints and are copied to the view model unchanged. Note the
     * mapping the code uses: pSalePricePrefixVisibility sets listPricePrefixVisibility. The
     * previous sale price prefix gets no visibility value here.
     */
    fun buildPriceOnPdp(
        currencySymbolPrefix: String,
        raisedCurrencySymbol: String,
        salePrice: String,
        pPreviousSalePriceVisibility: Int,
        previousSalePricePrefixLabel: String,
        previousSalePrice: String,
        pSalePricePrefixVisibility: Int,
        listPricePrefixLabel: String,
        pListPriceVisibility: Int,
        listPrice: String,
        pSalePricePerSqUnitsVisibility: Int,
        salePricePerSquareUnits: String
    ): PriceOnPDPComponent.PriceOnPDPViewModel {
        val priceViewModel = PriceOnPDPComponent.PriceOnPDPViewModel(DefaultPriceZoneComponent())
        TextComponentFactory.prepare()
        // Currency prefix, raised currency symbol and sale price all use the title section style
        // instead of the spaced price styles used elsewhere in this object.
        priceViewModel.currencyPrefixViewModel = (
            TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                text = currencySymbolPrefix
                setMaxLines2(80)
            }
        )
        priceViewModel.raisedCurrencySymbolViewModel = (
            TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                text = raisedCurrencySymbol
                setMaxLines2(80)
            }
        )
        priceViewModel.salePriceViewModel = (
            TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                text = salePrice
                setMaxLines2(80)
            }
        )
        priceViewModel.previousSalePriceVisibility = pPreviousSalePriceVisibility
        priceViewModel.previousSalePriceViewModel = (
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ),
                    0,
                    0,
                    DrawableIds.components_foundational_text_default_redacted_background,
                    16
                )
            ).apply {
                // The previous sale price text is used exactly as given; unlike the PriceViewModel
                // builders, no currency symbol is prepended.
                text = previousSalePrice
                setMaxLines2(80)
            })
        priceViewModel.previousSalePricePrefixViewModel = (
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            ).apply {
                text = previousSalePricePrefixLabel
                setMaxLines2(80)
            })
        priceViewModel.listPricePrefixVisibility = pSalePricePrefixVisibility
        priceViewModel.listPricePrefixViewModel = (
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            ).apply {
                text = listPricePrefixLabel
                setMaxLines2(80)
            }
        )
        priceViewModel.listPriceVisibility = pListPriceVisibility
        priceViewModel.listPriceViewModel = (
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ),
                    0,
                    0,
                    DrawableIds.components_foundational_text_default_redacted_background,
                    16
                )
            ).apply {
                // List price shares the muted, redacted-background style of the previous sale
                // price and is also used without a currency prefix.
                text = listPrice
                setMaxLines2(80)
            }
        )
        priceViewModel.salePricePerSquareUnitsVisibility = pSalePricePerSqUnitsVisibility
        // The per-square-unit sale price is the only bold, default-colored text in this builder.
        priceViewModel.salePricePerSquareUnitsViewModel = (
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Bold
                    )
                )
            ).apply {
                text = salePricePerSquareUnits
                setMaxLines2(80)
            }
        )
        return priceViewModel
    }
    /**
     * Creates a range view model, sets the current price text, then runs configure with the view
     * model as a PriceActions receiver so the caller can set old price, discount, symbol, style
     * and label.
     */
    fun createPriceWithConfig(
        priceCurrent: String,
        configure: PriceActions.() -> Unit
    ): PriceFromRangeComponent.PriceFromRangeViewModel {
        val viewModel = PriceFromRangeComponent.PriceFromRangeViewModel()
        viewModel.priceCurrentView.text = priceCurrent
        // The text is written directly onto priceCurrentView, so this notification with the
        // JalvoRia.priceCurrentViewModel binding id is what makes bound views refresh. configure
        // runs afterwards, so a setCurrentPrice call inside it replaces this text.
        viewModel.notifyPropertyChanged(JalvoRia.priceCurrentViewModel)
        viewModel.configure()
        return viewModel
    }
    /**
     * No values are set before configure; the returned was-RRP view model holds only what the
     * PriceFromRangeActions block sets.
     */
    fun configureTextLayout(
        configure: PriceFromRangeActions.() -> Unit
    ): PriceWasRrpComponent.PriceWasRrpViewModel {
        val viewModel = PriceWasRrpComponent.PriceWasRrpViewModel()
        viewModel.configure()
        return viewModel
    }
}
