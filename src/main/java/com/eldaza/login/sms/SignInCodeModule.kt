/*
 * Holds only an empty companion object and declares no bindings.
 */
package com.eldaza.login.sms

abstract class SignInCodeModule {
    companion object
}
