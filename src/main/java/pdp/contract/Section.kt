package pdp.contract

import app.section.SectionContract

/**
 * A product page section as the page's list, layout and presenter hold it: any section contract,
 * with its roles at their base types.
 */
typealias Section = SectionContract<
    SectionContract.SectionPresenter,
    SectionContract.SectionInteractor,
    SectionContract.SectionView,
    SectionContract.SectionRepository,
    SectionContract.SectionRouter>
