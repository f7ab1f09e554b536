/*
 * Input side of the option-change relay, with separate select, save and complete events.
 */
package app.optionchange

interface OptionActions {
    fun selectOption(selected: OptionSelected)

    fun saveOption()

    fun completeSelection()
}
