package app.price

import android.content.res.Resources
import app.features.StoreFeatureProvider
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Currency
import java.util.Locale
import java.util.regex.Pattern

/**
 * Helper class for displaying prices.
 *
 *
 * Supported Markets:
 * - Canada (CAD)
 * - US (USD)
 * - UK (GBP)
 * - Germany (EUR)
 *
 *
 */
class PriceFormatter(resources: Resources, private val storeFeatureProvider: StoreFeatureProvider) {
    private val decimalFormatWithoutLabel: DecimalFormat

    /**
     * Return the locale in use for the store pricing.
     */
    val locale: Locale

    /**
     * General formatter for formatting a given price.
     *
     * DO NOT USE `DecimalFormat.setMaximumFractionDigits` on this
     */
    private val decimalFormat: DecimalFormat

    /**
     * Formatter for formatting prices with 0 fraction digits
     */
    private val decimalZeroFractionDigits: DecimalFormat
    private val currencySymbol: String
    private val currencyCode: String

    init {
        val localeString = resources.getString(StoreStringIds.priceformatter_locale)
        locale = when (localeString) {
            GB_LOCALE -> Locale.UK
            FRENCH_CA_LOCALE -> Locale.CANADA_FRENCH
            ENGLISH_CA_LOCALE -> Locale.CANADA
            DE_LOCALE -> Locale.GERMANY
            US_LOCALE -> Locale.US
            // Default to US
            else -> Locale.US
        }

        // Create formats for the specified locale
        decimalFormatWithoutLabel = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        // These are three separate instances because each is changed differently below. Sharing
        // one would leak those settings into the other formats.
        decimalFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        decimalZeroFractionDigits = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        // Rounds with the formatter's current mode (DecimalFormat defaults to HALF_EVEN), e.g.
        // 17.92 → "$18".
        decimalZeroFractionDigits.maximumFractionDigits = 0
        if (isCanadaFrench) {
            // Special handling for French format
            decimalFormatWithoutLabel.decimalFormatSymbols.currencySymbol = ""
            // The price is followed by " $" when positive and " -$" when negative.
            decimalFormatWithoutLabel.positiveSuffix = " " + DOLLAR_SIGN
            decimalFormatWithoutLabel.negativePrefix = ""
            decimalFormatWithoutLabel.negativeSuffix = " -" + DOLLAR_SIGN
            decimalFormat.decimalFormatSymbols.currencySymbol = ""
            // Both signs get the same " $ CAD" suffix.
            decimalFormat.positiveSuffix = " " + DOLLAR_SIGN + " CAD"
            decimalFormat.negativeSuffix = " " + DOLLAR_SIGN + " CAD"
        } else if (locale == Locale.CANADA) {
            // Special handling for English-CA format
            decimalFormat.positivePrefix = CAD + " " + DOLLAR_SIGN
            // e.g. 17.92 → "CAD $17.92". Fraction digits stay at two.
            decimalFormat.negativePrefix = CAD + " -" + DOLLAR_SIGN
        }
        // Currency.getInstance needs a locale with a country. Every branch above supplies one.
        val currency = Currency.getInstance(locale)
        currencySymbol = currency.symbol
        currencyCode = currency.currencyCode
    }

    /**
     * Format a given price, adding the currency symbol e.g. "$"
     *
     * When abbreviated pricing is enabled, whole-number prices are shown without fraction digits
     *
     *
     * @param price number
     * @return Formatted price string
     */
    fun formatPrice(price: Double): String {
        return formatDisplayPrice(price, false)
    }

    /**
     * Format a given display price, adding the currency symbol. If useFormattedPrice is true, ignore the abbreviated price and return a formatted price. Otherwise, whole-number prices are shown as a sale price when abbreviated pricing is enabled.
     *
     * @param price                    number
     * @param useFormattedPrice        true if should return a number of 2 decimal places instead of sale
     * price
     * @return Formatted price string
     */
    fun formatDisplayPrice(
        price: Double,
        useFormattedPrice: Boolean
    ): String {
        // Abbreviates only when the flag is on, the value is whole and the caller did not force
        // full format, e.g. 17.0 → "$17", 17.5 → "$17.50".
        return if (storeFeatureProvider.isAbbreviatedPricingEnabled && isWholeNumber(price) && !useFormattedPrice) {
            formatSalePrice(price)
        } else {
            decimalFormat.format(price)
        }
    }

    /**
     * Format a given BigDecimal, adding the currency symbol e.g. "$17.92"
     *
     * @param price BigDecimal number
     * @return Formatted price string
     */
    fun formatPriceWithFraction(price: BigDecimal): String {
        // Passes true, so the result always has full fraction digits.
        return formatDecimal(price, true)
    }

    /**
     * Format a given BigDecimal, adding the currency symbol e.g. "$17.92"
     *
     * @param price BigDecimal number
     * @param useFormattedPrice true if should return a number of 2 decimal places instead of sale
     * price
     * @return Formatted price string
     */
    fun formatDecimal(price: BigDecimal, useFormattedPrice: Boolean): String {
        // compareTo ignores scale, so 17.00 counts as whole (→ "$17") while 17.50 does not (→
        // "$17.50").
        val wholeNumber = price.setScale(0, RoundingMode.HALF_UP)
        return if (storeFeatureProvider.isAbbreviatedPricingEnabled && wholeNumber.compareTo(price) == 0 && !useFormattedPrice) {
            decimalZeroFractionDigits.format(wholeNumber)
        } else {
            decimalFormat.format(price)
        }
    }

    /**
     * Format only the fraction part of a given price with at least 2 digits and no currency symbol,
     * e.g. ".92" for 17.92
     * @param price number
     * @return Formatted price string
     */
    fun formatPriceNoSymbol(price: Double): String {
        // Uses the device default locale, not the store locale. With no integer digits, 17.92 →
        // ".92" under a US default.
        val formatter =
            NumberFormat.getInstance()
        formatter.maximumIntegerDigits = 0
        formatter.minimumFractionDigits = 2
        return formatter.format(price)
    }

    /**
     * Format a sale price to 0 decimal places, adding the currency symbol, e.g. "$17"
     * @param price a whole-number price
     * @param excludeParagraphingSpaces true to return the formatted price as is, false to clean it up with
     * [normalizeSalePriceText].
     * @return Formatted price string
     */
    @Synchronized
    @JvmOverloads
    fun formatSalePrice(price: Double, excludeParagraphingSpaces: Boolean = true): String {
        // This formatter is shared. Its mode is saved and restored so other callers keep their
        // rounding. DOWN truncates, e.g. 17.99 → "$17".
        val currentRoundingMode: RoundingMode = decimalZeroFractionDigits.roundingMode
        decimalZeroFractionDigits.roundingMode = RoundingMode.DOWN
        var formattedPrice = decimalZeroFractionDigits.format(price)
            decimalZeroFractionDigits.roundingMode = currentRoundingMode
        // With the default true, the symbol stays in the result.
        if (!excludeParagraphingSpaces) {
            formattedPrice = normalizeSalePriceText(formattedPrice)
        }
        return formattedPrice
    }

    /**
     * Format a given price, adding the currency symbol e.g. "$17.92" and minus the currency label
     * (unless it's the Germany locale or the French Canadian locale, which keep the label)
     *
     * @param price BigDecimal number
     * @return Formatted price string
     */
    fun formatPriceWithoutLabel(price: BigDecimal): String {
        // Germany and French Canada always get the full format, even when abbreviated pricing is
        // on.
        if (locale == Locale.GERMANY || isCanadaFrench) {
            return decimalFormat.format(price)
        }
        return if (storeFeatureProvider.isAbbreviatedPricingEnabled && isWholeNumber(price.toDouble())) {
            // Normalizing strips the symbol, e.g. "$17" → "17".
            formatSalePrice(price.toDouble(), false)
        } else {
            val formattedPrice = decimalFormatWithoutLabel.format(price)
            // Drops the currency symbol and keeps any sign, e.g.
            // "$17.92" → "17.92".
            formattedPrice.replaceFirst(decimalFormatWithoutLabel.decimalFormatSymbols.currencySymbol, "")
        }
    }

    /**
     * Used in views. Germany and French Canada get the price with the currency symbol, English Canada gets the
     * price with the "CAD" label, other locales get the price without the first character of the currency format.
     * Whole-number prices are abbreviated when abbreviated pricing is enabled, except for Germany and French Canada.
     *
     * @param price number
     * @return Formatted price string
     */
    fun formatPriceDisplay(price: Double): String {
        // Branch order matters. Germany and French Canada are never abbreviated, and whole
        // English-CA prices take the abbreviated branch, so they lose the "CAD" label.
        return if (locale == Locale.GERMANY || isCanadaFrench) {
            decimalFormatWithoutLabel.format(price)
        } else if (storeFeatureProvider.isAbbreviatedPricingEnabled && isWholeNumber(price)) {
            formatSalePrice(price, false)
        } else if (locale == Locale.CANADA) {
            // e.g. 17.92 → "CAD $17.92".
            return decimalFormat.format(price)
        } else {
            val formattedPrice: String = decimalFormatWithoutLabel.format(price)
            formattedPrice.replaceFirst(decimalFormatWithoutLabel.decimalFormatSymbols.currencySymbol, "")
        }
    }

    /**
     * Format a given price with zero fraction digits, adding the currency symbol e.g. "$17"
     * @param price number
     * @return Formatted price string with zero fraction digit e.g. "$17"
     */
    fun formatZeroFractionPrice(price: Double): String {
        return decimalZeroFractionDigits.format(price)
    }

    /**
     * Format a given price with the currency symbol but no currency label, e.g. "$17.92"
     * @param price number
     * @return formatted price string
     */
    fun formatPriceWithoutCurrency(price: Double): String {
        return decimalFormatWithoutLabel.format(price)
    }

    /**
     * ISO code from the store locale, e.g. "USD" or "CAD".
     */
    fun getCurrencyCode2(): String {
        return currencyCode
    }

    /**
     * Only English Canada gets "CAD" here. French Canada's label is part of its suffix.
     */
    val cadLabel: String
        get() = if (locale == Locale.CANADA) CAD else ""

    /**
     * Get the currency label (e.g. "$") for the currently set locale, or empty string for Canada or Germany
     * @return Currency label string
     */
    val currencyLabel: String
        get() = if (locale == Locale.GERMANY || isCanadaFrench || locale == Locale.CANADA) "" else currencySymbol

    /**
     * Unlike currencyLabel, English Canada keeps its symbol.
     */
    val currencySymbolNoCanada: String
        get() = if (locale == Locale.GERMANY || isCanadaFrench) "" else currencySymbol

    /**
     * Get the decimal separator (e.g. ".") for the currently set locale
     * @return Decimal separator character
     */
    val decimalSeparator2: Char
        get() {
            // A new format is built on each call, using the store locale rather than the device
            // locale.
            val numberFormat = NumberFormat.getInstance(locale) as DecimalFormat
            val symbols = numberFormat.decimalFormatSymbols
            return symbols.decimalSeparator
        }

    /**
     * Parses a price string with the locale's number format and returns the parsed number as a string.
     * For example, "1,234.5" would be "1234.5"
     * @param price String representation of the price
     * @return Formatted numeric string or null if parsing fails
     */
    fun parsePrice(price: String): String? {
        try {
            val format =
                NumberFormat.getNumberInstance(locale)
            // Parsing stops at the first character that cannot be read, e.g. "12abc" → "12". Whole
            // values come back without a fraction, e.g. "1,234" → "1234".
            val num = format.parse(price)
            if (num != null) {
                return num.toString()
            }
        } catch (e: ParseException) {
            val message = e.message
            // Logs through the app-level logger, then falls through to return null.
            LogFrameworkStarter.logError(TAG, message ?: "Unable to parse $price", e)
        }
        return null
    }

    /**
     * Returns whether the price is a whole number or not
     * @param price number
     * @return true if it is a whole number, false if not
     */
    fun isWholeNumber(price: Double): Boolean {
        // True for infinities, since floor leaves them unchanged. False for NaN.
        return price == kotlin.math.floor(price)
    }

    /**
     * Normalize the price display text.
     * Removes everything besides digits, spaces, minus signs and the locale's decimal and grouping separators,
     * then collapses 2 or more whitespace characters to one space and trims the result.
     *
     * @param salePriceDisplayText the sale price text for normalizing.
     */
    fun normalizeSalePriceText(salePriceDisplayText: String): String {
        // keep only digits, spaces, minus signs and the locale's decimal and grouping separators
        val pattern = Pattern.compile(String.format("[^0-9 %s%s-]", decimalSeparator2, groupingSeparator2))
        // The separators come from the store locale, so German "1.234,5" keeps both its
        // separators.
        val matcher = pattern.matcher(salePriceDisplayText)

        val formattedPrice = matcher.replaceAll("")
        // get rid of multiple spaces - may result from stripping alphabetical characters if they are between numbers
        val pattern2 = Pattern.compile("\\s{2,}")
        val matcher2 = pattern2.matcher(formattedPrice)
        // e.g. "17 $ CAD" becomes "17  " after stripping, then "17".
        val formattedPrice2 = matcher2.replaceAll(" ").trim()
        return formattedPrice2.toString()
    }

    /**
     * Returns true unless the locale is Germany or French Canada
     * @return true if should use suffix
     */
    val usesPriceSuffix: Boolean
        get() = locale != Locale.GERMANY && locale != Locale.CANADA_FRENCH

    /**
     * Get the grouping separator (e.g. ",") for the currently set locale
     * @return Grouping separator character
     */
    val groupingSeparator2: Char
        get() {
            // A new format is built on each call, using the store locale.
            val numberFormat = NumberFormat.getInstance(locale) as DecimalFormat
            val symbols = numberFormat.decimalFormatSymbols
            return symbols.groupingSeparator
        }

    /**
     * Is it French CA
     * @return true if it is CA French
     */
    val isCanadaFrench: Boolean
        get() = locale == Locale.CANADA_FRENCH

    companion object {
        /**
         * Tag passed with parse errors to LogFrameworkStarter.logError.
         */
        private val TAG: String = "a"

        /**#
         * US (US Dollar)
         */
        const val US_LOCALE = "en-US"

        /**#
         * Canada (Canadian Dollar)
         */
        const val ENGLISH_CA_LOCALE = "en-CA"

        /**#
         * CA French (also canadian dollar)
         */
        const val FRENCH_CA_LOCALE = "fr-CA"

        /**#
         * UK (Pound)
         */
        const val GB_LOCALE = "en-GB"

        /**#
         * Germany (EURO)
         */
        const val DE_LOCALE = "de-DE"
        /**
         * Used in the English-CA prefix and returned by cadLabel.
         */
        const val CAD: String = "CAD"
        const val DOLLAR_SIGN: String = "$"
    }
}
