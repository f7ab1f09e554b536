/*
 * PreferenceStore subclass for terms and conditions state. It supplies its file name through
 * getPreferencesName, while reading and writing go through PreferenceStore. It also declares keys
 * for three separate terms entries.
 */
package citi.terms

import android.app.Application
import app.common.noop.PreferenceStore

/**
 * Preferences holding the Terms and Conditions state for Citi users.
 */
class CitiTermsPreferences(context: Application) : PreferenceStore(context) {

    override fun getPreferencesName(): String =
        SHARED_PREFS_NAME

    /**
     * Key strings for the three terms entries; being private, they are only usable by name inside
     * this class.
     */
    companion object {
        private const val SHARED_PREFS_NAME = "citi_terms_and_conditions_preferences"
        private const val APPLICATION_TERMS_AND_CONDITIONS_KEY = "application_terms_and_conditions"
        private const val MASTERCARD_TERMS_AND_CONDITIONS_KEY = "mastercard_terms_and_conditions"
        private const val WFCC_TERMS_AND_CONDITIONS_KEY = "wfcc_terms_and_conditions"
    }
}
