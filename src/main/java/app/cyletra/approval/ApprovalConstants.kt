/*
 * Abstract class holding nothing but an empty companion object.
 */
package app.cyletra.approval

abstract class ApprovalConstants {

    companion object
}
