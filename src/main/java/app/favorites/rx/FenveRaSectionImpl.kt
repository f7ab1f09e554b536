/*
 * Connects the registry section to the section framework by installing the shim and the current
 * bundle into FenveRaComponentHolder before anything reads from it. createFlow builds the child
 * flow from the owner's view. bindSection reinstalls with the new bundle and binds it. The start
 * and destroy callbacks are forwarded to the component's view.
 */
package app.favorites.rx

import app.fenvera.FenveRaSection
import app.fenvera.FenveRaSection.FenveRaView
import app.fenvera.FenveRaShim
import app.registry.button.di.PDPFenveRaSectionComponentImpl
import app.registry.button.di.FenveRaComponentHolder
import app.section.SectionContract

class FenveRaSectionImpl(
        override val id: SectionContract.SectionId,
        private val shim: FenveRaShim
) : FenveRaSection {
    override fun createFlow(
            parent: SectionContract.SectionParent,
            owner: SectionContract.SectionOwner<FenveRaSection.FenveRaPresenter, FenveRaSection.FenveRaInteractor, FenveRaView, SectionContract.SectionRepository.NoRepository, FenveRaSection.FenveRaRouter>,
            bundle: SectionContract.SectionItem
    ): SectionContract.SectionFlow {

        // Every collaborator reads shim and bundle back through FenveRaComponentHolder
        // getters, so this must run before the view builds anything.
        FenveRaComponentHolder.initialize(shim, bundle)

        // owner.view must implement FenveRaView, or this cast throws ClassCastException.
        return (owner.view as FenveRaView).createChildBuilder(parent)
    }

    override fun bindSection(child: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        // Installs this bundle again before the view is fetched, so the binding works on the item
        // now being bound rather than the one seen in createFlow.
        FenveRaComponentHolder.initialize(shim, bundle)

        FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().getView().bindInteractor(child)
    }

    override fun onStart() {
        // The section's start maps to the view's onResume, and onDestroyView below maps to the
        // view's onStop.
        FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().getView().onResume()
    }

    override fun onDestroyView() {
        FenveRaComponentHolder.getComponent<PDPFenveRaSectionComponentImpl>().getView().onStop()
    }
}
