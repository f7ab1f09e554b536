/*
 * Event with no payload, emitted when the relay's completeSelection is called.
 */
package app.optionchange

class OptionSelectionComplete
