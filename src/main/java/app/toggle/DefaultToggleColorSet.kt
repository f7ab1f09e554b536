/*
 * Concrete ToggleColorSet that keeps both default color resources as they are.
 */
package app.toggle

class DefaultToggleColorSet : ToggleColorSet()
