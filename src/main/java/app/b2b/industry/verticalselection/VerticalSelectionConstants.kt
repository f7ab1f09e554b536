/*
 * Abstract class whose companion object is empty, so it holds no constants.
 */
package app.b2b.industry.verticalselection

abstract class VerticalSelectionConstants {

    companion object
}
