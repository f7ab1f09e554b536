/*
 * Sealed root, with no members, for date picker models.
 */
package app.datepicker2

sealed class DatePickerModelBase {
}
