/*
 * Lets only subclasses create a TextInputField, passing their input configuration through.
 */
package app.textinput

open class BaseInputConfig protected constructor(variation: InputConfig) : TextInputField(variation)
