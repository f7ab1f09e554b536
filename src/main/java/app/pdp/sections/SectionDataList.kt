package app.pdp.sections

import app.mvp.PresenterViewModel
import pdp.contract.PdpSectionPresenter

/** [PresenterViewModel] for the [PdpSectionPresenter]. */
class SectionDataList : PresenterViewModel<PdpSectionPresenter>()
