/*
 * Groups one section's presenter, interactor, view, repository and router in a data class, which
 * gives equals, hashCode and copy over all five.
 */
package app.section

data class PDPSectionOwner<
    P : SectionContract.SectionPresenter,
    I : SectionContract.SectionInteractor,
    V : SectionContract.SectionView,
    RP : SectionContract.SectionRepository,
    RT : SectionContract.SectionRouter
    >(
    override val presenter: P,
    override val interactor: I,
    override val view: V,
    override val repository: RP,
    override val router: RT
) : SectionContract.SectionOwner<P, I, V, RP, RT>
