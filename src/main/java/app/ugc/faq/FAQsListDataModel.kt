/*
 * One page of FaqDataModel entries, plus a flag telling whether another page can be fetched.
 */
package app.ugc.faq

data class FAQsListDataModel(
    val faqsDataModels: List<FaqDataModel>,
    val hasMoreFAQsToFetch: Boolean
)
