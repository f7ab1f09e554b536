package app.textinput

/**
 * A configuration class for rendering a [TextInputComponent]
 *
 * @property inputType the type of content we're rendering (i.e. single or multi-line text)
 * @property minLines the lower bound on the number of lines the EditText will take up
 * @property maxLines the upper bound on the number of lines the EditText will take up
 * @property gravityText the horizontal and vertical text alignment for the input
 * @property gravityDrawable the horizontal and vertical end drawable alignment for the input
 */
sealed class InputConfig(
    val inputType: Int, val minLines: Int, val maxLines: Int,
    val gravityText: Int, val gravityDrawable: Int
)
