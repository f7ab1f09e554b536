package app.form.validation

/**
 * [FirstInvalidFocuser] focuses the first input in its list that is invalid. In the event that
 * all of the inputs are valid, [FirstInvalidFocuser] invokes [onSave].
 *
 * When using the component, consider the following:
 * - the view to be focused should be within the [inputList]
 * - EditText, WFTextInput and any other view that accepts user input should implement [Validatable]
 * - WFButton (or any other kind of button view) should be added to the [inputList] exclusively for
 *   invoking the focuser for the form before saving/deleting etc.
 * - Write a [Validatable.isValid] method that returns true if the inputted value in a [Validatable]
 *   is valid
 * - Focus handling i.e. error display in EditText should be done by the client
 *
 * Usage:
 * ```
 *  val invalidViewFocuser = FirstInvalidFocuser(
 *      mutableListOf(firstNameET, middleNameET, lastNameET, emailET, phoneET)) {
 *          // callback when form is valid.
 *          updateInfo()
 *      }
 *
 * ```
 */
class FirstInvalidFocuser(private val inputList: MutableList<out Validatable> = mutableListOf(),
                          private val onSave: () -> Unit = DefaultSaveCallback): () -> Unit {

    /**
     * The interface used by client to determine if its registered
     * for this component is [isValid] or not.
     * If an item is [isValid] then, [setFocused] isn't called.
     */
    interface Validatable {

        fun isValid() : Boolean
        fun setFocused(focused: Boolean)
    }

    /**
     * Blindly focus the first in invalid [Validatable] in [inputList]
     */
    fun focusFirstInvalid() {
        // Keeps the first invalid index once found. isValid is still called on every input,
        // because it is checked before the found index.
        val invalidIndex = inputList.foldIndexed(null) { index: Int, firstInvalidIndex: Int?, currentValidatable: Validatable ->
            // if current is valid leave the passed value as-is
            if(currentValidatable.isValid() || firstInvalidIndex != null) {
                firstInvalidIndex
            } else {
                index
            }
        }
        // if invalidIndex found set focused open = true
        invalidIndex?.apply {
            // Only the first invalid input is focused and onSave is skipped. A null index,
            // including for an empty list, means every input passed, so onSave runs.
            inputList[invalidIndex].setFocused(true)
        } ?: onSave() // if not invalid everything is valid invoke onSave
    }

    /**
     * Makes the focuser itself a () -> Unit, so it can be passed wherever a callback is expected.
     */
    override operator fun invoke() {
        focusFirstInvalid()

    }
}
