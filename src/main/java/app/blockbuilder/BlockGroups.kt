/*
 * Adds Epoxy group models for box, card, column and row containers to a ModelCollector, each with
 * its own layout and with children added by buildFn. Every builder goes through addGroup, which
 * configures a TokenViewType built from the token with a TokenizedGroupInit. The WithToken
 * variants pass the caller's token, used for the TokenViewType and joined into the group id, plus
 * a modifier function applied on bind; the plain variants pass an empty token and no modifier.
 */
package app.blockbuilder

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.resources.layout.LayoutIds
import app.ui.common.attrs.Padding
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.ModelCollector

/**
 * These defaults are the starting point every modifier function receives: no padding, full parent
 * width, height wrapping its content.
 */
private val defaultColumnModifier = ViewGroupModifier(Padding.none(), width = MATCH_PARENT, height = WRAP_CONTENT)
private val defaultRowModifier = ViewGroupModifier(Padding.none(), width = MATCH_PARENT, height = WRAP_CONTENT)
private val defaultBoxModifier = DefaultModifier(Padding.none(), width = MATCH_PARENT, height = WRAP_CONTENT)
private val defaultCardViewModifier = CardViewModifier(margin = Padding.none(), width = MATCH_PARENT, height = WRAP_CONTENT)

fun ModelCollector.boxGroupWithToken(
  id: String,
  idToken: String,
  boxModifier: (DefaultModifier) -> DefaultModifier,
  buildFn: ModelCollector.() -> Unit
) {
  addGroup(idToken, TokenizedGroupInit(idToken, id, LayoutIds.blockbuilder_box_group, boxModifier, buildFn, defaultBoxModifier))
}

fun ModelCollector.boxGroup(
  id: String,
  buildFn: ModelCollector.() -> Unit
) {
  // An empty token keeps the group id exactly as given, and the null modifier means no
  // ModifierBinder is installed.
  addGroup("", TokenizedGroupInit("", id, LayoutIds.blockbuilder_box_group, null, buildFn, defaultBoxModifier))
}

fun ModelCollector.cardGroupWithToken(
  id: String,
  idToken: String,
  cardModifier: (CardViewModifier) -> CardViewModifier,
  buildFn: ModelCollector.() -> Unit
) {
  addGroup(idToken, TokenizedGroupInit(idToken, id, LayoutIds.blockbuilder_card, cardModifier, buildFn, defaultCardViewModifier))
}

fun ModelCollector.columnGroupWithToken(
  id: String,
  idToken: String,
  columnModifier: (ViewGroupModifier) -> ViewGroupModifier,
  buildFn: ModelCollector.() -> Unit
) {
  addGroup(idToken, TokenizedGroupInit(idToken, id, LayoutIds.blockbuilder_column_group, columnModifier, buildFn, defaultColumnModifier))
}

fun ModelCollector.columnGroup(
  id: String,
  buildFn: ModelCollector.() -> Unit
) {
  addGroup("", TokenizedGroupInit("", id, LayoutIds.blockbuilder_column_group, null, buildFn, defaultColumnModifier))
}

fun ModelCollector.rowGroupWithToken(
  id: String,
  idToken: String,
  groupModifier: (ViewGroupModifier) -> ViewGroupModifier,
  buildFn: ModelCollector.() -> Unit
) {
  addGroup(idToken, TokenizedGroupInit(idToken, id, LayoutIds.blockbuilder_row_group, groupModifier, buildFn, defaultRowModifier))
}

fun ModelCollector.rowGroup(
  id: String,
  buildFn: ModelCollector.() -> Unit
) {
  addGroup("", TokenizedGroupInit("", id, LayoutIds.blockbuilder_row_group, null, buildFn, defaultRowModifier))
}

fun ModelCollector.addGroup(token: String, modelInitializer: GroupModelBuilder.() -> Unit) {
  // The initializer sets id, layout and bind listener on the new TokenViewType before it is added
  // to the collector.
  add(TokenViewType(token).apply(modelInitializer))
}
