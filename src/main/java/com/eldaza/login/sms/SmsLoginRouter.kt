/*
 * Dismisses the sign-in code fragment. navigateToPassword pops the fragment back stack first.
 */
package com.eldaza.login.sms

internal class SmsLoginRouter(private val fragment: SignInCodeFragment) : SignInCodeRouter {

    override fun goBack() {
        fragment.dismiss()
    }

    override fun navigateToPassword() {
        fragment.eldazaFragmentManager?.popBackStack()
        fragment.dismiss()
    }
}
