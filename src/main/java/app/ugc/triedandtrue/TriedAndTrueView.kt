package app.ugc.triedandtrue

import app.mvp.TransactionBackNavigable

/**
 * The presenter queues content through the add* methods, then calls addBricks to publish it. That
 * happens once after the static group and once after the dynamic group.
 */
interface TriedAndTrueView : TransactionBackNavigable {

    /**
     * Add the title view model to the binder
     *
     * @param faqHeaderViewModel is the the title to be added to binder
     */
    fun addTitleViewModel(faqHeaderViewModel: FaqHeaderViewModel)

    /**
     * add the section with expandable question/answer list to the binder
     *
     * @param faqSectionViewModel is the FAQ section
     * @param faqAnswers          are the questions/answers which has te be expanded
     */
    fun addFaqSection(faqSectionViewModel: FaqSectionViewModel, faqAnswers: List<FaqAnswer>)

    /**
     * add the GuideToGoodReview Section view module to the binder
     *
     * @param goodReviewSection
     */
    fun addGuideToGoodReviewSection(goodReviewSection: GoodReviewBrick)

    /**
     * add the join now section, with access to the terms and conditions
     *
     * @param termsAndConditionsViewModel
     */
    fun addJoinNowViewModel(termsAndConditionsViewModel: TriedAndTrueFooterBrick)

    /**
     * add the footer to the binder
     *
     * @param footerViewModel
     */
    fun addFooterViewModel(footerViewModel: CallUsBannerViewModel)

    /**
     * Use this method to add a list of recycler item view bricks to a view
     *
     * @param howItWorksSectionItems
     */
    fun addHowItWorksItemViewModel(howItWorksSectionItems: List<TriedAndTrueItemBrick>)

    /**
     * add the bricks to the view
     */
    fun addBricks()

    /**
     * show the terms and conditions accepted
     */
    fun showSnackbar()

    /**
     * The presenter calls this from showProgress.
     */
    fun dismissSnackbar()
}
