/*
 * Provides a dropdown card view and its form model, whose fields are bound to layout attributes
 * through bindProperty. Changing selectedItemPosition marks the model as initiated, passes the new
 * item to onValueChange and re-validates. Replacing the validator re-validates only after the
 * model is initiated. selectedItem converts between an option and a spinner position, shifting by
 * one when a placeholder holds position 0. An error counts as shown only after the model is
 * initiated.
 */
package com.eldaza.component.common.dropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import app.ui.components.extensions.createRequiredValidator
import app.productcard.adapters.ComponentViewModel
import app.click.listener.ComponentCardView
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.form.validation.FirstInvalidFocuser

public open class DropdownComponent @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ComponentCardView(context, attrs, defStyleAttr) {

  override val layoutId: Int get() = LayoutResources.components_common_input_dropdown

  public open class DropdownModel() : ComponentViewModel(), FirstInvalidFocuser.Validatable {
    /**
     * Stays false until a selection change or isValid runs; it gates both re-validation on
     * validator change and hasError.
     */
    private var initiated: Boolean = false
    public open var options: List<CharSequence> by bindProperty(emptyList())

    public open var label: CharSequence by bindProperty("", AttributeIds.label)

    public open var placeholder: CharSequence? by bindProperty(null, AttributeIds.placeholder)

    public open var onValueChange: (CharSequence?) -> Unit = NoOpValueListener

    /**
     * onValueChange runs before isValid, so the callback sees the new item while errorMessage
     * still reflects the previous selection.
     */
    public open var selectedItemPosition: Int by bindProperty(0, AttributeIds.selectedItemPosition) {
      initiated = true
      onValueChange(selectedItem)
      isValid()
    }

    // The placeholder, when present, occupies the first spinner position.
    public open var selectedItem: CharSequence?
      get() {
        // With a placeholder, position 0 becomes -1, which equals INVALID_POSITION and gives null,
        // and position 2 maps to options[1]; without one, position 0 maps to options[0]; getOrNull
        // turns other out-of-range positions into null.
        val position = if (placeholder == null) selectedItemPosition else selectedItemPosition - 1
        return if (position == AdapterView.INVALID_POSITION) null else options.getOrNull(position)
      }
      set(value) {
        // indexOf gives -1 for an absent or null value, which selects the placeholder at 0 when
        // one exists, or position -1 when none does.
        val position = options.indexOf(value)
        selectedItemPosition =
            if (placeholder != null) position + 1 else position
      }

    public open var errorMessage: CharSequence? by bindProperty(null, AttributeIds.errorMessage)
      protected set

    public open var validator: (String) -> String? by bindProperty(NullValidator, AttributeIds.errorMessage) {
      if (initiated) {
        isValid()
      }
    }

    public open fun setError(errorText: String) {
      // The assignment goes through the validator's delegate, so the new rule is applied
      // immediately once the model is initiated.
      validator = createRequiredValidator(errorText)
    }

    // An error is only shown once the user has interacted with the dropdown.
    public open fun hasError(): Boolean = !errorMessage.isNullOrEmpty() && initiated

    /**
     * A missing selection is validated as an empty string, and calling this makes later errors
     * visible even without user interaction. An empty message returns false while hasError stays
     * false.
     */
    override fun isValid(): Boolean {
      initiated = true
      errorMessage = validator(selectedItem?.toString() ?: "")
      return errorMessage == null
    }

    override fun setFocused(newFocusState: Boolean) {
      // no-op
    }

    /**
     * onValueChange and validator are not compared, so models with different callbacks or rules
     * can be equal.
     */
    override fun equals(other: Any?): Boolean {
      return (other is DropdownModel) &&
          options == other.options &&
          label == other.label &&
          placeholder == other.placeholder &&
          selectedItemPosition == other.selectedItemPosition &&
          selectedItem == other.selectedItem &&
          errorMessage == other.errorMessage &&
          hasError() == other.hasError()
    }

    override fun hashCode(): Int {
      var result = 31
      result = combineHash(result, options)
      result = combineHash(result, label)
      result = combineHash(result, placeholder)
      result = combineHash(result, selectedItemPosition)
      result = combineHash(result, selectedItem)
      result = combineHash(result, errorMessage)
      result = combineHash(result, hasError())
      result = combineHash(result, false)
      return result
    }

    private object NoOpValueListener : (CharSequence?) -> Unit {
      override fun invoke(p1: CharSequence?) {
        // no-op
      }
    }

    /**
     * The default validator accepts every value, so isValid returns true until a validator is set.
     */
    private object NullValidator : (String) -> String? {
      override fun invoke(value: String): String? = null
    }
  }
}
