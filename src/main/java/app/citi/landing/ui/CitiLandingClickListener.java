/*
 * Click listener for one FAQ entry: any click, whatever view it comes from, passes the FaqItem
 * bound at construction to the interactions' onItemClicked. Both held values are checked at click
 * time, so a null one throws then, not when the listener is built.
 */
package app.citi.landing.ui;

import android.view.View;

import d.a.a.a.c.model.FaqItem;
import kotlin.jvm.internal.Intrinsics;

public final class CitiLandingClickListener implements View.OnClickListener {
  public final FaqItem dataModel;
  public final ExpandableQuestionItem.ExpandableInteractions interactions;

  public CitiLandingClickListener(ExpandableQuestionItem.ExpandableInteractions expandableInteractions, FaqItem faqItem) {
    this.interactions = expandableInteractions;
    this.dataModel = faqItem;
  }

  @Override
  public final void onClick(View view) {
    ExpandableQuestionItem.ExpandableInteractions expandableInteractions = this.interactions;
    FaqItem faqItem = this.dataModel;
    Intrinsics.checkNotNullParameter(expandableInteractions, "$interactions");
    Intrinsics.checkNotNullParameter(faqItem, "$dataModel");
    expandableInteractions.onItemClicked(faqItem);
  }
}
