/*
 * Binds ReviewPurchasesListView as the view type of a PresenterViewModel, adding no members.
 */
package app.ugc.purchasereview

import app.mvp.PresenterViewModel

class ReviewPurchasesListController :
    PresenterViewModel<ReviewPurchasesListView>()
