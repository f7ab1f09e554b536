/*
 * Builds a numeric range filter from a refine attribute: the init block seeds a low and a high
 * MeasurementEditor from the attribute's checked values, falling back to constants, and records
 * the allowed bounds. validateInputs writes error text into the editors, and isSelectable reads it
 * back, so selectability reflects only the errors set by the last validateInputs call.
 * saveOriginalState takes a snapshot that isRefreshable compares against. getFilterString and
 * getFilterKey both use the attribute id fixed at construction.
 */
package search.filter.model

import android.content.res.Resources
import app.ui.res.R
import com.eldaza.models.responses.WFRefineAttributeOptions
import com.eldaza.models.responses.WFRefineAttributes
import java.util.Locale

/**
 * A filter option for selecting a numeric range, edited through a low and a high [MeasurementEditor].
 */
class RangeFilterOption(filterCategory: FilterCategory, eldazaRefineAttribute: WFRefineAttributes) :
    FilterOption(WFRefineAttributeOptions(), filterCategory) {

    /**
     * Falls back to DEFAULT_ATTRIBUTE_ID when the attribute has no id, and feeds the category id,
     * the filter string and the filter key.
     */
    private val originalRangeAttributeId: String

    private var originalChecked: Boolean = false

    /**
     * Allowed bounds used by validateInputs; only the init block assigns them.
     */
    private var maxValue: Int
    private var minValue: Int

    // Nullable because the attribute may come without an id
    private var optionID: String?

    private var originalMaxValue: Int = 0
    private var originalMinValue: Int = 0
    private var originalOptionName: String?

    val unitName: String

    val highValue: Int
        get() = highEditor.getIntValue()

    val highText: String
        get() = highEditor.rawText

    val lowValue: Int
        get() = lowEditor.getIntValue()

    val lowText: String
        get() = lowEditor.rawText

    /**
     * Private setters mean the editors are replaced only here, while callers may still edit their
     * text and values.
     */
    var highEditor: MeasurementEditor
        private set
    var lowEditor: MeasurementEditor
        private set

    val highError: String?
        get() = highEditor.validationError

    val lowError: String?
        get() = lowEditor.validationError

    val optionId2: String?
        get() = optionID

    init {
        optionID = eldazaRefineAttribute.attributeId
        // The starting value comes from the "high_val" option only when the attribute has options;
        // the default is the attribute's max option. For example, with no options and a max of
        // 500, the value is 99999 and the default is 500, so isDefault is false.
        highEditor = MeasurementEditor(
            (if (eldazaRefineAttribute.hasOptions) eldazaRefineAttribute.getOptionByName("high_val") else null)?.value
                ?: DEFAULT_HIGH_VALUE,
            eldazaRefineAttribute.maxValOption?.value ?: DEFAULT_HIGH_VALUE,
            eldazaRefineAttribute.unitsName ?: ""
        )
        // Mirrors the high editor, using "low_val" for the value and the min option for the
        // default.
        lowEditor = MeasurementEditor(
            (if (eldazaRefineAttribute.hasOptions) eldazaRefineAttribute.getOptionByName("low_val") else null)?.value
                ?: DEFAULT_LOW_VALUE,
            eldazaRefineAttribute.minValOption?.value ?: DEFAULT_LOW_VALUE,
            eldazaRefineAttribute.unitsName ?: ""
        )

        maxValue = eldazaRefineAttribute.maxValOption?.value ?: DEFAULT_MAX_VALUE
        minValue = eldazaRefineAttribute.minValOption?.value ?: DEFAULT_MIN_VALUE
        originalMinValue = eldazaRefineAttribute.minValOption?.value ?: DEFAULT_MIN_VALUE
        originalMaxValue = eldazaRefineAttribute.maxValOption?.value ?: DEFAULT_MAX_VALUE
        originalOptionName = eldazaRefineAttribute.name

        originalRangeAttributeId = eldazaRefineAttribute.attributeId ?: DEFAULT_ATTRIBUTE_ID
        unitName = eldazaRefineAttribute.unitsName ?: ""
        optionName = eldazaRefineAttribute.name
        option.categoryName = filterCategory.displayName

        // Also seeds isChecked, which the snapshot and isRefreshable compare later.
        isChecked = eldazaRefineAttribute.hasCheckedOption
    }

    /**
     * True only when both editors sit exactly on their own defaults.
     */
    fun isAtDefaultRange(): Boolean = lowEditor.isDefault && highEditor.isDefault

    /**
     * The editors save their values too, so isChanged later compares against this same moment.
     */
    fun saveOriginalState() {
        originalChecked = isChecked
        originalMinValue = minValue
        originalMaxValue = maxValue
        originalOptionName = optionName
        lowEditor.saveOriginalValue()
        highEditor.saveOriginalValue()
    }

    override fun getCategoryId(): String {
        return originalRangeAttributeId
    }

    /**
     * Both errors are cleared first, so stale messages vanish; an editor at its default is skipped
     * and stays error-free. The order check comes before the bounds check, so an out-of-order pair
     * shows only the order message. For example, low 600 and high 500 give both editors the
     * min-larger-than-max message.
     */
    fun validateInputs(resources: Resources) {
        lowEditor.clearValidationError()
        highEditor.clearValidationError()

        if (!lowEditor.isDefault) {
            val low = lowValue
            val high = highValue

            // First, check that min and max make sense
            val error: String? = if (low in (high + 1)..Integer.MAX_VALUE) {
                // min > max
                resources.getString(R.string.range_filter_error_min_cannot_be_larger_than_max)
            } else if (low !in minValue..maxValue) {
                // min not in range
                resources.getString(
                    R.string.range_filter_error_enter_between_and, minValue, maxValue
                )
            } else {
                null
            }

            lowEditor.validationError = error
        }
        // Same checks as for low, seen from the high side: high below low, then high outside
        // minValue..maxValue.
        if (!highEditor.isDefault) {
            val high = highValue
            val low = lowValue


            // First, check that min and max make sense
            val error: String? = if (high in Integer.MIN_VALUE..(low - 1)) {
                // min > max
                resources.getString(R.string.range_filter_error_min_cannot_be_larger_than_max)
            } else if (high !in minValue..maxValue) {
                // max not in range
                resources.getString(
                    R.string.range_filter_error_enter_between_and, minValue, maxValue
                )
            } else {
                null
            }

            highEditor.validationError = error
        }
    }

    override fun getOptionId(): String {
        return optionName
    }

    override fun getOptionName2(resources: Resources): String {
        return resources.getString(
            R.string.range_display_name_format,
            lowValue,
            unitName,
            highValue
        )
    }

    /**
     * For example, id "12", low 0 and high 500 give "P12~0~500"; Locale.US keeps the digits in
     * ASCII form.
     */
    override fun getFilterString(): String {
        return String.format(
            Locale.US,
            "P%s~%d~%d",
            originalRangeAttributeId,
            lowValue,
            highValue
        )
    }

    /**
     * Uses the id and the option name from the last snapshot, not the current name.
     */
    override fun getFilterKey(): String {
        return originalRangeAttributeId + originalOptionName
    }

    /**
     * True when anything differs from the last snapshot; the editors compare int values only, not
     * text.
     */
    override fun isRefreshable(): Boolean {
        return originalChecked != isChecked ||
                originalMinValue != minValue ||
                originalMaxValue != maxValue ||
                originalOptionName != optionName
                || lowEditor.isChanged()
                || highEditor.isChanged()
    }

    /**
     * Reflects only the errors written by validateInputs or cleared by the editors.
     */
    override fun isSelectable(): Boolean {
        return lowEditor.isValid() && highEditor.isValid()
    }

    companion object {
        const val DEFAULT_ATTRIBUTE_ID = "-1"
        const val DEFAULT_LOW_VALUE = 0
        const val DEFAULT_HIGH_VALUE = 99999
        const val DEFAULT_MIN_VALUE = 0
        const val DEFAULT_MAX_VALUE = 99999
    }
}
