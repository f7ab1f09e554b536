/*
 * Maps the lists screen's user actions to analytics events sent through WfTrackingManager. Each
 * callback picks an event name and a TrackingAction. Most pass the boards screen as the page. All
 * pass the transaction id read from the TransactionToken at the moment of the call. The isLegacy
 * flag, set at construction, switches a few callbacks to other event names. List-scoped events
 * carry the list id as a string in a one-entry map, mostly through trackWithListId.
 */
package app.lists.brarefen2;

import app.ar.util.HelperUtils;
import app.tracking.TrackingAction;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import java.util.HashMap;

public class FavoritesTracker implements ListsPresenterActions {

  /**
   * Not cached: getTransactionId() is called on every event, so each event carries whatever id the
   * token returns at that moment.
   */
  private final TransactionToken trackingInfo;
  /**
   * Never changed in this class. It chooses between two event names in onDeleteList,
   * onCreateListLanding and onShareList, and affects nothing else.
   */
  private boolean isLegacy;
  private WfTrackingManager wfTrackingManager;

  public FavoritesTracker(WfTrackingManager wfTrackingManager,
			    TransactionToken trackingInfo,
			    boolean isLegacy) {
    this.wfTrackingManager = wfTrackingManager;
    this.trackingInfo = trackingInfo;
    this.isLegacy = isLegacy;
  }

  /**
   * Sends a null data map, so the event carries only its name, TAP, the page and the transaction
   * id.
   */
  @Override
  public void onShowMoreSelected() {
    String eventName = "FL_SHOW_MORE_SELECTED";
    String page = "FAVORITESMYBOARDSSCREEN";
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, page, null,
		       trackingInfo.getTransactionId());
  }

  /**
   * Goes through trackWithListId, so a failed share is reported with the TAP action and the listid
   * entry, the same as a tap.
   */
  @Override
  public void onShareListFailure(long listId) {
    String eventName = "FL_SHARELIST_LIST_FAILURE";
    trackWithListId(eventName, listId);
  }

  /**
   * Shared path for TAP events tied to one list. The id is turned into text, so listId 42 becomes
   * the entry listid → "42", and the page is always the boards screen. It is public, so other
   * classes can send list events through it too.
   */
  public final void trackWithListId(String eventName, long listId) {
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put("listid", String.valueOf(listId));
    String page = "FAVORITESMYBOARDSSCREEN";
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, page, eventData,
		       trackingInfo.getTransactionId());
  }

  @Override
  public void onListDotMenu(long listId) {
    String eventName = "FL_LIST_DOT_MENU";
    trackWithListId(eventName, listId);
  }

  @Override
  public void onRenameList(long listId) {
    String eventName = "FL_RENAME_LIST";
    trackWithListId(eventName, listId);
  }

  /**
   * Builds its own map instead of calling trackWithListId because it reports SUBMIT, not TAP. With
   * isLegacy true the name is FavoritesDeleteList; otherwise it is FL_DELETELIST_LIST.
   */
  @Override
  public void onDeleteList(long listId) {
    String eventName = isLegacy
      ? "FavoritesDeleteList"
      : "FL_DELETELIST_LIST";
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put("listid", String.valueOf(listId));
    String page = "FAVORITESMYBOARDSSCREEN";
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.SUBMIT, page, eventData,
		       trackingInfo.getTransactionId());
  }

  @Override
  public void onRegistrySelected() {
    String eventName = "FL_REGISTRY_SELECTED";
    String page = "FAVORITESMYBOARDSSCREEN";
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, page, null,
		       trackingInfo.getTransactionId());
  }

  @Override
  public void onRegistrySearch() {
    String eventName = "FL_REGISTRY_SEARCH";
    String page = "FAVORITESMYBOARDSSCREEN";
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, page, null,
		       trackingInfo.getTransactionId());
  }

  @Override
  public void onListDotMenuCancel(long listId) {
    String eventName = "FL_LIST_DOT_MENU_CANCEL";
    trackWithListId(eventName, listId);
  }

  /**
   * Reports SUCCESS with the listid entry, which is why it does not go through trackWithListId.
   */
  @Override
  public void onDeleteListSuccess(long listId) {
    String eventName = "FL_DELETELIST_SUCCESS_LIST";
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put("listid", String.valueOf(listId));
    String page = "FAVORITESMYBOARDSSCREEN";
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.SUCCESS, page, eventData,
		       trackingInfo.getTransactionId());
  }

  /**
   * eventData stays null when clickLocation is null, so the event is sent without a map. Otherwise
   * the map holds the single ClickLocation entry. The event name and the page are the same string.
   */
  @Override
  public void onMyBoardsDisplayed(String clickLocation) {
    String eventName = "FAVORITESMYBOARDSSCREEN";
    String page = "FAVORITESMYBOARDSSCREEN";
    HashMap<String, String> eventData = null;
    if (clickLocation != null) {
      eventData = HelperUtils.newHashMapWithEntry(
		        1,
			"ClickLocation", clickLocation);
    }
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.DISPLAY, page, eventData,
				       trackingInfo.getTransactionId());
  }

  @Override
  public void onRegistryCreate() {
    String eventName = "FL_REGISTRY_CREATE";
    String page = "FAVORITESMYBOARDSSCREEN";
    HashMap<String, String> eventData = null;
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, page, eventData,
		       trackingInfo.getTransactionId());
  }

  /**
   * Sends FavoritesDeleteList no matter what isLegacy is, uses FAILURE as the action, and stores
   * the id under favorites_list rather than listid.
   */
  @Override
  public void onDeleteListFailure(long listId) {
    String eventName = "FavoritesDeleteList";
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put("favorites_list", String.valueOf(listId));
    String page = "FAVORITESMYBOARDSSCREEN";
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.FAILURE, page, eventData,
		       trackingInfo.getTransactionId());
  }

  /**
   * With isLegacy true it sends FavoritesCreateListPlusButton, otherwise FL_CREATELIST_LANDING. No
   * map is attached in either case.
   */
  @Override
  public void onCreateListLanding() {
    String eventName = isLegacy
      ? "FavoritesCreateListPlusButton"
      : "FL_CREATELIST_LANDING";
    String page = "FAVORITESMYBOARDSSCREEN";
    HashMap<String, String> eventData = null;
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.TAP, page, eventData,
		       trackingInfo.getTransactionId());
  }

  /**
   * Legacy mode reports Board_Edit_Collab. Both names go through trackWithListId as a TAP with the
   * listid entry.
   */
  @Override
  public void onShareList(long listId) {
    String eventName = isLegacy
      ? "Board_Edit_Collab"
        : "FL_SHARELIST_LIST";
    trackWithListId(eventName, listId);
  }

  /**
   * Uses CLICK_LOCATION as the action and passes BOARDYOUROWN where the other events pass the
   * page.
   */
  @Override
  public void onListSelected(long listId) {
    String eventName = "FL_LIST_SELECTED";
    HashMap<String, String> eventData = new HashMap<>();
    eventData.put("listid", String.valueOf(listId));
    String clickLocation = "BOARDYOUROWN";
    wfTrackingManager.trackEventWithPayload(eventName, TrackingAction.CLICK_LOCATION, clickLocation, eventData,
		       trackingInfo.getTransactionId());
  }

  @Override
  public void onMyProjectsSignIn() {
    String eventName = "myprojects_signin";
    String page = "FAVORITESMYBOARDSSCREEN";
    // Goes through trackSimpleEvent, which takes no data map.
    wfTrackingManager.trackSimpleEvent(eventName, TrackingAction.TAP, page, trackingInfo.getTransactionId());
  }

  /**
   * The shopper signed in from the lists, so the boards screen shows again for the new account;
   * it is tracked as a display of that screen. The email itself is not sent.
   */
  @Override
  public void track(String email) {
    onMyBoardsDisplayed(null);
  }
}
