/*
 * Creates a new NeedSomeHelp view model and configures it at once, so callers receive it with its
 * texts and click handlers already set.
 */
package d.a.registry.needsomehelp

import android.content.res.Resources
import com.eldaza.registryuicomponents.needsomehelp.NeedSomeHelpComponent

object NeedSomeHelpFactory {
    fun createComponent(
        resources: Resources,
        interactions: NeedSomeHelpComponent.Interactions
    ): NeedSomeHelpComponent.NeedSomeHelpViewModel {

        val configurer = NeedSomeHelpConfigurer(
            resources = resources,
            interactions = interactions
        )

        // apply runs the configurer on the new model and returns that same model. The configurer
        // is used once and not kept.
        return NeedSomeHelpComponent.NeedSomeHelpViewModel().apply {
            configurer(this)
        }
    }
}
