package app.ui.layout

import pdp.options.model.OptionItem

/**
 * Notified when an option of the options section is selected or deselected.
 */
interface OptionSelectionListener {

    /**
     * Reached through OptionsRouter; OptionsInteractor.selectOption decides which of the two runs.
     */
    fun selectOption(item: OptionItem)
    fun deselectOption(item: OptionItem)
}
