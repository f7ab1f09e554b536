package search.filter.model

import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter

/**
 * This is a class that handles the state of a single edittext view. This handles the keeping track of what a reset state is,
 * or a default state, and what the original state was.
 */
class MeasurementEditor(private var intValue: Int, private var defaultIntValue: Int, private var unitName: String) {

    private val measurementParser = MeasurementParser()

    // Needed so we know whether it's been changed
    private var originalIntValue: Int = intValue

    // The original state is only saved explicitly, through saveOriginalValue()

    // Null until the text is derived from intValue, or holds the raw blank input
    private var rawTextValue: String? = null

    val rawText: String
        get() {
            if (rawTextValue == null) {
                rawTextValue = intValue.toString()
            }
            // Cached until configure or a successful parse clears it. Blank input stores "" here,
            // so the field shows empty while intValue holds the default.
            return rawTextValue as String
        }

    /**
     * Must stay below rawTextValue. Initializers run in order, and a later "= null" would wipe the
     * text this getter caches.
     */
    private var originalTextValue: String = rawText

    // Null when there is no validation error
    var validationError: String? = null

    private var hasFailedParsing = false

    fun clearValidationError() {
        validationError = null
    }

    val isDefault: Boolean
        get() = intValue == defaultIntValue

    /**
     * Returns true if it's been changed since the original version.
     */
    fun isChanged(): Boolean = originalIntValue != intValue

    /**
     * Returns false if there is a validation error
     */
    fun isValid(): Boolean = validationError == null

    fun saveOriginalValue() {
        originalIntValue = intValue
        originalTextValue = rawText
    }

    fun getIntValue(): Int {
        return intValue
    }

    fun getDefaultIntValue(): Int {
        return defaultIntValue
    }

    fun getUnitName(): String {
        return unitName
    }

    /**
     * Sets both original and current values to the default, so isChanged() becomes false. Valid
     * values are left untouched.
     */
    fun resetToDefault() {
        // Only an invalid value is reset; the error is cleared first
        if (!isValid()) {
            clearValidationError()
            configure(defaultIntValue, defaultIntValue, unitName)
        }
    }

    /**
     * Sets the values of this, and sets the default value.
     */
    fun configure(originalValue: Int, defaultValue: Int, newUnitName: String) {
        originalIntValue = originalValue
        intValue = originalValue
        defaultIntValue = defaultValue
        unitName = newUnitName
        // Null makes rawText derive again from the new intValue.
        rawTextValue = null
        clearValidationError()
    }

    fun setFromText(newString: String) {
        hasFailedParsing = false

        // Raw text empty? -> default
        // Parse error? -> mark parsing as failed
        // Else set int value

        val newTextTrimmed = newString.trim()
        if (newTextTrimmed.isBlank()) {
            // Empty input falls back to the default value
            intValue = defaultIntValue
            rawTextValue = newTextTrimmed
            clearValidationError()
        } else {
            val parsedInt = measurementParser.parse(newTextTrimmed)

            if (parsedInt != null) {
                hasFailedParsing = false
                intValue = parsedInt
                rawTextValue = null
            } else {
                // On failure, intValue and the cached text keep their previous values and the
                // rejected text is not stored.
                hasFailedParsing = true
            }
        }
    }

    class MeasurementParser {

        /**
         * Parses a non-negative whole number; logs and returns null when that fails.
         */
        fun parse(trimmedString: String): Int? {
            // toIntOrNull also returns null on overflow or decimals, e.g. "3000000000" or "12.5".
            // Negatives are rejected after parsing.
            val parsed = trimmedString.toIntOrNull()
            return if (parsed == null || parsed < 0) {
                logError(
                    LogFrameworkStarter,
                    TAG,
                    "Failed parsing range value from string '$trimmedString'"
                )
                null
            } else {
                parsed
            }
        }

        companion object {
            private const val TAG = "MeasurementEditor"
        }
    }
}
