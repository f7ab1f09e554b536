/*
 * Singleton date picker model with no members, which the factory passes in.
 */
package app.datepicker2

object DefaultDatePickerModel : DatePickerModelBase() {
}
