/*
 * Holds the constant string "phoneNumber" in the companion object of an abstract class.
 */
package d.a.j3.phone.editnumber

abstract class EditNumberConstants {

    companion object {
        const val PHONE_NUMBER = "phoneNumber"
    }
}
