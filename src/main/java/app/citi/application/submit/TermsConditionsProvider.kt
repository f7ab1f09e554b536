/*
 * Supplies the terms-and-conditions model for injection through the terms fragment, which it looks
 * up on each get().
 */
package app.citi.application.submit

import com.eldaza.creditcard.citi.application.termsconditions.CitiTermsAndConditionsFragment
import app.model.TermsAndConditionsDataModel
import javax.inject.Provider

internal class TermsConditionsProvider : Provider<TermsAndConditionsDataModel> {

    companion object {
        /**
         * A null fragment field falls back to the retained "termsConditions" entry; a missing or
         * mistyped entry makes the cast throw.
         */
        fun provideTermsConditions(fragment: CitiTermsAndConditionsFragment): TermsAndConditionsDataModel =
                fragment.termsAndConditionsDataModel ?: fragment.retainedState.getSavedState("termsConditions") as TermsAndConditionsDataModel
    }

    override fun get(): TermsAndConditionsDataModel =
            provideTermsConditions(fragmentProvider.get())

    private lateinit var fragmentProvider: Provider<CitiTermsAndConditionsFragment>

    /**
     * Fills the lateinit fragmentProvider, so get() works as soon as the object exists.
     */
    constructor(fragmentProvider: Provider<CitiTermsAndConditionsFragment>) {
        this.fragmentProvider = fragmentProvider
    }

}
