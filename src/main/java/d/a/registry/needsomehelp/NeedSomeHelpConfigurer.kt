/*
 * Fills a NeedSomeHelp view model with texts read from the given Resources. It also wires the FAQ,
 * call and email clicks to the held Interactions. Every string is looked up again on each invoke.
 */
package d.a.registry.needsomehelp

import android.content.res.Resources
import com.eldaza.jossandmain.R.string as UiResources
import com.eldaza.registryuicomponents.needsomehelp.NeedSomeHelpComponent

class NeedSomeHelpConfigurer(
    private val resources: Resources,
    private val interactions: NeedSomeHelpComponent.Interactions
) : (NeedSomeHelpComponent.NeedSomeHelpViewModel) -> Unit {
    override fun invoke(component: NeedSomeHelpComponent.NeedSomeHelpViewModel) {
        component.setTitle(resources.getString(UiResources.registry_uicomponents_need_some_help))
        component.setFaqsText(resources.getString(UiResources.registry_uicomponents_read_our_faqs))
        // Each lambda calls Interactions only when the click happens, not while the model is being
        // configured.
        component.setOnFaqsClick { interactions.onFaqClicked() }
        component.setExpertText(resources.getString(UiResources.registry_uicomponents_reach_out_to_expert))
        component.setCallText(resources.getString(UiResources.registry_uicomponents_call))
        // Call clicks go to onCallSpecialistClicked, and email clicks go to
        // onRegistrySpecialistsClicked.
        component.setOnCallClick { interactions.onCallSpecialistClicked() }
        component.setEmailText(resources.getString(UiResources.registry_uicomponents_email))
        component.setOnEmailClick { interactions.onRegistrySpecialistsClicked() }
    }
}
