/*
 * Declares an abstract base type with no members except an empty companion object.
 */
package com.eldaza.login.biometric

abstract class BiometricEnrollmentDefaults {
    companion object
}
