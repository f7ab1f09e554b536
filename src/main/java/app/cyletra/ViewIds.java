/*
 * Maps each name to a fixed int id, one public static final field per name, with no methods, no
 * state and no required call order. Every field except text_container gets a literal value,
 * counting up by one from 0 to 1032 in the order the lines appear. Those literal fields are
 * compile-time constants, so code compiled against this class copies the numbers into itself, and
 * a changed number reaches that code only after it is recompiled. text_container instead reads a
 * field of another class, so its number is set there and not by its place in this list. The class
 * declares no constructor and is not final, so it can be instantiated or subclassed, but every
 * member is static and is read through the class name.
 */
package app.cyletra;

/**
 * Identifiers of the data binding variables.
 */
public class ViewIds {
  /**
   * _all takes 0, the first value in the count. Each literal id after it is the previous field's
   * value plus one, so acceptanceBoxChecked is 1 and the last field, zipcodeTextViewModel, is
   * 1032. The leading underscore is part of the identifier and must be written in every reference.
   */
  public static final int _all = 0;

  /**
   * The values are plain ints with no grouping encoded in them. Nothing in a number tells which
   * other field it relates to, so the only relation between two ids is whether they are equal.
   */
  public static final int acceptanceBoxChecked = 1;

  public static final int accountBalanceText = 2;

  public static final int accountManagerEmail = 3;

  public static final int accountManagerEmailVisibility = 4;

  public static final int accountManagerName = 5;

  public static final int accountManagerPhone = 6;

  public static final int accountManagerPhoneVisibility = 7;

  public static final int accountManagerVisibility = 8;

  public static final int actionComponent = 9;

  public static final int actionText = 10;

  public static final int actionTextComponent = 11;

  public static final int actionTextComponentViewModel = 12;

  public static final int actionTextViewModel = 13;

  public static final int actionTextVisibility = 14;

  public static final int actionThreeDViewViewModel = 15;

  public static final int actionThreeDViewVisibility = 16;

  public static final int actionViewModel = 17;

  public static final int actionVisibility = 18;

  public static final int adBannerComponentViewModel = 19;

  /**
   * addToCartViewModel and addToCartVisibility (20, 21) come before addedToRegistryVisibility (22)
   * because the upper-case T in addTo has a lower character code than the e in added. Where the
   * list is in name order, the order is this case-sensitive one, not a dictionary one.
   */
  public static final int addToCartViewModel = 20;

  public static final int addToCartVisibility = 21;

  public static final int addedToRegistryVisibility = 22;

  public static final int address = 23;

  /**
   * address1Text (24) and address2Text (26) are not adjacent, because address1TextInput takes 25
   * between them. Numbering follows each field's place in the list, so no id can be reached from a
   * related one by a fixed offset.
   */
  public static final int address1Text = 24;

  public static final int address1TextInput = 25;

  public static final int address2Text = 26;

  public static final int address2TextInput = 27;

  /**
   * The three addressLine...TextViewModel ids are 28, 29 and 31, with addressLine2Visibility at 30
   * between them. Related names here do not get evenly spaced numbers.
   */
  public static final int addressLine1TextViewModel = 28;

  public static final int addressLine2TextViewModel = 29;

  public static final int addressLine2Visibility = 30;

  public static final int addressLine3TextViewModel = 31;

  public static final int adjustedContainerHeight = 32;

  public static final int allGiftsPillComponent = 33;

  public static final int alphaMax = 34;

  public static final int alphaMin = 35;

  public static final int animateElement = 36;

  public static final int animated = 37;

  public static final int animatedView = 38;

  public static final int animationState = 39;

  public static final int answerTextViewModel = 40;

  public static final int answerVisibility = 41;

  public static final int appearance = 42;

  public static final int arButton = 43;

  public static final int arTagViewModel = 44;

  public static final int arTagVisibility = 45;

  public static final int arrowIconVisibility = 46;

  public static final int aspectRatio = 47;

  public static final int assemblyServiceVisibility = 48;

  public static final int averageRating = 49;

  public static final int background = 50;

  public static final int backgroundColor = 51;

  /**
   * backgroundDrawableRes, its Clicked form and its NotClicked form are 52, 53 and 54. The base
   * name comes first because it is a prefix of the other two, and Clicked precedes NotClicked
   * because C precedes N.
   */
  public static final int backgroundDrawableRes = 52;

  public static final int backgroundDrawableResClicked = 53;

  public static final int backgroundDrawableResNotClicked = 54;

  public static final int backgroundImageColor = 55;

  public static final int backgroundImageIreId = 56;

  public static final int backgroundOpacity = 57;

  public static final int backgroundResource = 58;

  public static final int backgroundSelector = 59;

  public static final int backgroundTint = 60;

  /**
   * backgroundTintBaseOpacity (61) and backgroundTintBaseOpacityRes (62) are two separate ids, and
   * an equality test against one never matches the other.
   */
  public static final int backgroundTintBaseOpacity = 61;

  public static final int backgroundTintBaseOpacityRes = 62;

  public static final int backorderedVisibility = 63;

  public static final int badgeTextViewModel = 64;

  public static final int badgeTextVisibility = 65;

  public static final int badgeViewModel = 66;

  public static final int badgeVisibility = 67;

  public static final int bannerBackground = 68;

  public static final int bannerText = 69;

  public static final int bannerVisibility = 70;

  public static final int bigImageViewModel = 71;

  public static final int bitmap = 72;

  public static final int bodyTextViewModel = 73;

  public static final int borderDrawable = 74;

  public static final int borderType = 75;

  public static final int bottomEntities = 76;

  public static final int bottomSectionVisibility = 77;

  public static final int bottomTextViewModel = 78;

  public static final int bottomTextVisibility = 79;

  public static final int brandImageIreId = 80;

  public static final int brandImageUrl = 81;

  public static final int brandImageViewModel = 82;

  public static final int breadCrumbActionText = 83;

  public static final int breadCrumbActionVisibility = 84;

  /**
   * lorroRiaVisibility takes 85, between breadCrumbActionVisibility (84) and businessVisibility
   * (86), so values track position in the list rather than name order. Moving this line would not
   * change its number, because the literal is fixed.
   */
  public static final int lorroRiaVisibility = 85;

  public static final int businessVisibility = 86;

  public static final int button = 87;

  /**
   * button1TextViewModel through button4TextViewModel hold 88 to 91 in a row, so the digit in the
   * name and the value step together: button3 is 88 + 2 = 90. That holds only because the four
   * lines are adjacent with consecutive literals, not because of any rule in the class.
   */
  public static final int button1TextViewModel = 88;

  public static final int button2TextViewModel = 89;

  public static final int button3TextViewModel = 90;

  public static final int button4TextViewModel = 91;

  /**
   * buttonClickListener (92), clickListener (144), onClick (553) and onClickListener (554) are
   * four distinct ids despite their similar names, and each must be referenced by its exact name.
   */
  public static final int buttonClickListener = 92;

  public static final int buttonComponentCTAViewModel = 93;

  public static final int buttonComponentCTAVisibility = 94;

  public static final int buttonComponentViewModel = 95;

  public static final int buttonHeight = 96;

  public static final int buttonStringRes = 97;

  public static final int buttonText = 98;

  public static final int buttonTitleViewModel = 99;

  public static final int buttonViewModel = 100;

  public static final int buttonWidth = 101;

  public static final int callButtonViewModel = 102;

  public static final int callToActionVisibility = 103;

  public static final int cancelTextViewModel = 104;

  public static final int cancelVisibility = 105;

  public static final int cardActionButtonViewModel = 106;

  public static final int cardActionButtonViewVisibility = 107;

  public static final int cardActionViewModel = 108;

  public static final int cardActionViewVisibility = 109;

  public static final int cardBackground = 110;

  public static final int cardElevation = 111;

  public static final int cardForeground = 112;

  public static final int cardHeight = 113;

  public static final int carouselHeaderViewModel = 114;

  public static final int cartSummaryHeaderViewModel = 115;

  public static final int categoryImage = 116;

  public static final int categoryImageViewModel = 117;

  public static final int categoryName = 118;

  public static final int categoryNameCentered = 119;

  public static final int categoryNameViewModel = 120;

  public static final int categoryTextViewModel = 121;

  public static final int charLimitText = 122;

  public static final int charLimitTextColor = 123;

  public static final int charsLeftText = 124;

  public static final int charsLeftTextColor = 125;

  public static final int checkBoxVisibility = 126;

  public static final int checkMarkErrorMessageVisibility = 127;

  public static final int checkMarkIcon = 128;

  public static final int checkMarkIconVisibility = 129;

  public static final int checkMarkViewModel = 130;

  public static final int checkMarkVisibility = 131;

  public static final int checked = 132;

  public static final int checklistViewModel = 133;

  public static final int circleBadgeVisibility = 134;

  public static final int circularProgressBarComponent = 135;

  public static final int citiBenefitsViewModel = 136;

  public static final int citiRedeemRewardsViewModel = 137;

  public static final int citiRewardsTextViewModel = 138;

  public static final int cityText = 139;

  public static final int cityTextInput = 140;

  public static final int clearAllTextButtonVisibility = 141;

  public static final int clearSearchClickableSpanList = 142;

  public static final int clearTextClickListener = 143;

  public static final int clickListener = 144;

  public static final int clickable = 145;

  public static final int closeAccountVisibility = 146;

  public static final int colorAttributeProducts = 147;

  public static final int commentsViewModel = 148;

  public static final int communityGuidelineViewModel = 149;

  public static final int communityGuidelineVisibility = 150;

  public static final int communityGuidelinesText = 151;

  public static final int companyNameText = 152;

  public static final int companyNameVisibility = 153;

  public static final int completedCount = 154;

  public static final int completedText = 155;

  public static final int completionTextViewModel = 156;

  public static final int componentColor = 157;

  public static final int configurationsVisibility = 158;

  public static final int confirmationVisibility = 159;

  public static final int containerWidth = 160;

  public static final int contentDescription = 161;

  /**
   * The $ and the uicomponents_common_release tail are legal parts of a Java identifier. Any
   * reference must spell the full name with the suffix, because cornersRadius alone is not
   * declared here.
   */
  public static final int cornersRadius$uicomponents_common_release = 162;

  public static final int countText = 163;

  public static final int countViewModel = 164;

  public static final int countdownBackgroundColor = 165;

  public static final int countdownText = 166;

  public static final int countdownTitleText = 167;

  public static final int countdownViewModel = 168;

  public static final int countdownVisibility = 169;

  public static final int counterEnabled = 170;

  /**
   * counterMaxLength (171), maxChars (505) and maxLength (506) are separate ids. Similar names do
   * not make them interchangeable in a comparison.
   */
  public static final int counterMaxLength = 171;

  public static final int couplePhotoClickListener = 172;

  public static final int couplePhotoImageViewModel = 173;

  public static final int couplePhotoIreId = 174;

  public static final int couplePhotoUrl = 175;

  public static final int ctaButtonComponent = 176;

  public static final int ctaDescriptionTextComponent = 177;

  public static final int ctaDescriptionVisibility = 178;

  public static final int ctaHeaderTextComponent = 179;

  public static final int ctaViewModel = 180;

  public static final int ctaVisibility = 181;

  public static final int currencyPrefixViewModel = 182;

  public static final int currencySymbol = 183;

  public static final int currencySymbolColor = 184;

  public static final int currentPriceViewModel = 185;

  public static final int currentQuantity = 186;

  public static final int currentWindowText = 187;

  public static final int customerFormattedPrice = 188;

  /**
   * valriViaTitleViewModel, valriViaTitleVisibility and valriViaVisibility take 189 to 191. They
   * split customerFormattedPrice (188) from customerVisibility (192), because the values keep the
   * order of the lines, not of the names.
   */
  public static final int valriViaTitleViewModel = 189;

  public static final int valriViaTitleVisibility = 190;

  public static final int valriViaVisibility = 191;

  public static final int customerVisibility = 192;

  public static final int date = 193;

  public static final int dateInputVisibility = 194;

  public static final int datePickerInput = 195;

  public static final int dateViewModel = 196;

  public static final int daySaleMessage = 197;

  public static final int daySaleMessageVisibility = 198;

  public static final int deactivateActionTextViewModel = 199;

  public static final int deactivateDescriptionViewModel = 200;

  public static final int deactivateTitleViewModel = 201;

  public static final int decorImageViewModel = 202;

  public static final int decoration = 203;

  /**
   * The decrease ids (204 to 206) and the increase ids (421 to 423) have the same three suffixes
   * in the same order: ButtonAlpha, ContentDescription, Enabled. Each decrease id plus 217
   * therefore gives its increase partner, for example 206 + 217 = 423, but that offset comes only
   * from where the lines fall.
   */
  public static final int decreaseButtonAlpha = 204;

  public static final int decreaseContentDescription = 205;

  public static final int decreaseEnabled = 206;

  public static final int deleteTextViewModel = 207;

  public static final int deleteVisibility = 208;

  public static final int deliveryColor = 209;

  public static final int deliveryIconVisibility = 210;

  public static final int deliveryText = 211;

  public static final int deliveryTextVisibility = 212;

  public static final int descriptionText = 213;

  public static final int descriptionTextViewModel = 214;

  public static final int designTextViewModel = 215;

  public static final int designTextVisibility = 216;

  public static final int detailZonePadding = 217;

  public static final int detailsZoneResolver = 218;

  public static final int detailsZoneViewModel = 219;

  /**
   * disclaimerText (220), disclaimerTextViewModel (221) and disclaimerVisiblity (222) form one
   * run. The last is spelled visiblity, and that exact spelling is the declared name.
   */
  public static final int disclaimerText = 220;

  public static final int disclaimerTextViewModel = 221;

  public static final int disclaimerVisiblity = 222;

  public static final int discountPercentageViewModel = 223;

  public static final int discountViewModel = 224;

  public static final int discountVisibility = 225;

  public static final int dismissViewModel = 226;

  public static final int dismissalButton = 227;

  public static final int divider = 228;

  /**
   * dividerColor and dividerHeightRes (229, 232) carry the uicomponents_foundational_release tail
   * after the $. That differs from the common_release tail on cornersRadius at 162, so the two
   * families cannot be written with one shared suffix.
   */
  public static final int dividerColor$uicomponents_foundational_release = 229;

  public static final int dividerComponent = 230;

  public static final int dividerComponentViewModel = 231;

  public static final int dividerHeightRes$uicomponents_foundational_release = 232;

  public static final int dividerViewModel = 233;

  public static final int dividerVisibility = 234;

  public static final int dobViewModel = 235;

  public static final int documentActionLink = 236;

  public static final int documentsActionLinkVisibility = 237;

  public static final int drawableColor = 238;

  public static final int drawableColorDisabled = 239;

  public static final int drawableExpanded = 240;

  public static final int drawablePaddingRes = 241;

  public static final int drawableResId = 242;

  public static final int dropPercentage = 243;

  public static final int earned = 244;

  public static final int editButton = 245;

  public static final int editButtonViewModel = 246;

  public static final int editButtonVisibility = 247;

  public static final int editClickListener = 248;

  public static final int editTextSelectionIndex = 249;

  public static final int editVisibility = 250;

  public static final int editorActionListener = 251;

  public static final int ellipsizeEnd = 252;

  public static final int emailAddressTextViewModel = 253;

  public static final int emailButtonViewModel = 254;

  public static final int emailConfirmationTextViewModel = 255;

  public static final int embeddedViewModel = 256;

  public static final int employeeDiscountViewModel = 257;

  public static final int emptyStateCTA = 258;

  public static final int emptyStateImage = 259;

  public static final int enabled = 260;

  /**
   * endDateTextMargin, its NoShadow form and its Shadow form take 261, 262 and 263. The same three
   * suffixes recur for titleTextMargin at 978, 979 and 980, each triple in one block because the
   * names share a prefix.
   */
  public static final int endDateTextMargin = 261;

  public static final int endDateTextMarginNoShadow = 262;

  public static final int endDateTextMarginShadow = 263;

  public static final int endsInText = 264;

  public static final int endsInTextViewModel = 265;

  public static final int endsInTextVisibility = 266;

  public static final int endsInViewModel = 267;

  public static final int entries = 268;

  public static final int environmentalImageView = 269;

  public static final int error = 270;

  public static final int errorBannerViewModel = 271;

  public static final int errorContainerVisibility = 272;

  public static final int errorEnabled = 273;

  public static final int errorMessage = 274;

  public static final int errorMessageVisibility = 275;

  public static final int errorText = 276;

  public static final int errorVisibility = 277;

  public static final int eventBadgeText = 278;

  public static final int eventBadgeViewModel = 279;

  public static final int eventBadgeVisibility = 280;

  public static final int eventEndsViewModel = 281;

  public static final int eventImage = 282;

  public static final int eventNameViewModel = 283;

  public static final int everydayPriceViewModel = 284;

  public static final int exampleTextViewModel = 285;

  public static final int exclusiveBrand = 286;

  public static final int exclusiveBrandImage = 287;

  public static final int exclusiveBrandVisibility = 288;

  public static final int expandCollapseImageRes = 289;

  public static final int expertsTextViewModel = 290;

  public static final int favIconVisibility = 291;

  public static final int favorite = 292;

  public static final int favoriteButtonViewModel = 293;

  public static final int favoriteButtonVisibility = 294;

  public static final int favorited = 295;

  public static final int filterActionTextViewModel = 296;

  public static final int filterButtonVisibility = 297;

  public static final int filterViewModel = 298;

  public static final int filterVisibility = 299;

  /**
   * findFenveRa (300) sits between filterVisibility (299) and firstButton (301), which matches
   * plain character order because fin sorts before fir.
   */
  public static final int findFenveRa = 300;

  public static final int firstButton = 301;

  /**
   * The ordinal families are not numbered in ordinal order. firstImageViewModel is 302,
   * fourthImageViewModel 323, secondImageViewModel 795 and thirdImageViewModel 961, because first
   * and fourth both start with f. The ItemImage ids (304, 797, 963, 325) and the ProductPreview
   * ids (305, 798, 964, 326) split the same way, so the second of a set cannot be found by adding
   * 1 to the first.
   */
  public static final int firstImageViewModel = 302;

  public static final int firstImageVisibility = 303;

  public static final int firstItemImage = 304;

  public static final int firstProductPreview = 305;

  public static final int firstProductPreviewVisibility = 306;

  public static final int firstReviewImageViewModel = 307;

  public static final int flagViewModel = 308;

  public static final int flagVisibility = 309;

  /**
   * belviViaText (310) and the two fields after it (311, 312) fall between flagVisibility (309)
   * and focusChangeListener (313) in the count.
   */
  public static final int belviViaText = 310;

  public static final int cyletraOfferViewModel = 311;

  public static final int cyletraRewardsViewModel = 312;

  public static final int focusChangeListener = 313;

  public static final int focused = 314;

  /**
   * fontAttributes and its Clicked, Disabled and NotClicked forms take 315 to 318 in that order.
   * shippingInfoFontAttributes at 845 is a further id, and nothing in this class ties it to these
   * four.
   */
  public static final int fontAttributes = 315;

  public static final int fontAttributesClicked = 316;

  public static final int fontAttributesDisabled = 317;

  public static final int fontAttributesNotClicked = 318;

  public static final int footerParentVisibility = 319;

  public static final int footerViewModel = 320;

  public static final int forcePng = 321;

  public static final int forwardIcon = 322;

  public static final int fourthImageViewModel = 323;

  public static final int fourthImageVisibility = 324;

  public static final int fourthItemImage = 325;

  public static final int fourthProductPreview = 326;

  public static final int fourthProductPreviewVisibility = 327;

  public static final int freeShippingViewModel = 328;

  public static final int freeWithReviewBannerVisibility = 329;

  public static final int freeWithReviewViewModel = 330;

  public static final int fulfilledText = 331;

  public static final int fulfillmentLabel = 332;

  public static final int fulfillmentVisibility = 333;

  public static final int fullNameText = 334;

  public static final int fullNameTextInput = 335;

  public static final int futureAddressName = 336;

  public static final int futureAddressPlace = 337;

  public static final int generalContactEmail = 338;

  public static final int generalContactPhone = 339;

  public static final int generalEmailVisibility = 340;

  public static final int generalPhoneVisibility = 341;

  public static final int generalVisibility = 342;

  public static final int getDepartmentImageViewModel = 343;

  public static final int getDepartmentNameViewModel = 344;

  public static final int getItByLabelViewModel = 345;

  public static final int giftIdeasList = 346;

  public static final int goodReviewDescriptionViewModel = 347;

  public static final int goodReviewTextViewModel = 348;

  public static final int gravity = 349;

  public static final int groupGiftBackground = 350;

  public static final int groupGiftClickListener = 351;

  public static final int groupGiftInProgressTextViewModel = 352;

  public static final int groupGiftInProgressVisibility = 353;

  public static final int groupGiftPercentageComplete = 354;

  public static final int groupGiftPercentageCompleteText = 355;

  public static final int groupGiftPercentageViewModel = 356;

  public static final int groupGiftPercentageVisibility = 357;

  public static final int groupGiftVisibility = 358;

  /**
   * dalroVanHelp, dalroVanIdeas and dalroVanTitle take 359 to 361, placed between
   * groupGiftVisibility (358) and guaranteeTextViewModel (362).
   */
  public static final int dalroVanHelp = 359;

  public static final int dalroVanIdeas = 360;

  public static final int dalroVanTitle = 361;

  public static final int guaranteeTextViewModel = 362;

  public static final int guestNote = 363;

  /**
   * headLineViewModel (364) and reviewHeadLine (733) use a capital L, while
   * reviewHeadlineVisibility (734) uses a lower-case one. Identifiers are case-sensitive, so each
   * spelling names only its own field.
   */
  public static final int headLineViewModel = 364;

  public static final int header = 365;

  public static final int headerText = 366;

  public static final int headerTextViewModel = 367;

  public static final int headerViewModel = 368;

  public static final int heading = 369;

  public static final int helperTextVisible = 370;

  public static final int helpfulButton = 371;

  public static final int helpfulCountTextViewModel = 372;

  public static final int hidePendingReviewVisibility = 373;

  /**
   * high through highValueTextInputViewModel fill 374 to 377, and their low counterparts are 482,
   * 485, 486 and 487. lowInventoryMessage and its visibility id take 483 and 484 in the middle, so
   * the low ids are not one block. As a result the gap from each high id to its low partner is not
   * constant: 108, 110, 110, 110.
   */
  public static final int high = 374;

  public static final int highLabel = 375;

  public static final int highValidationError = 376;

  public static final int highValueTextInputViewModel = 377;

  public static final int hintMessage = 378;

  public static final int hintTranslationY = 379;

  public static final int horizontalDividerViewModel = 380;

  public static final int housingPaymentViewModel = 381;

  public static final int iconColor = 382;

  public static final int iconColorRes = 383;

  public static final int iconColorTint = 384;

  public static final int iconImageIreId = 385;

  public static final int iconRes = 386;

  public static final int iconResource = 387;

  public static final int iconSrc = 388;

  public static final int iconViewModel = 389;

  public static final int iconVisibility = 390;

  public static final int ideaBoardsButtonClickListener = 391;

  public static final int ideaBoardsButtonVisibility = 392;

  /**
   * brarefen here and ideaBoards in the two names above differ only in case, and each is its own
   * constant. 'B' sorting before 'b' places ideaBoardsButtonClickListener (391) and
   * ideaBoardsButtonVisibility (392) ahead of this one.
   */
  public static final int brarefenEditViewVisibility = 393;

  public static final int brarefenFlavorTintColor = 394;

  public static final int illustrationVisibility = 395;

  public static final int imageAspectRatio = 396;

  public static final int imageBackgroundColor = 397;

  public static final int imageBadgeViewModel = 398;

  public static final int imageComponentViewModel = 399;

  public static final int imageComponentVisibility = 400;

  public static final int imageHeader = 401;

  public static final int imageId = 402;

  /**
   * imageIre (403), imageIreId (404) and ireId (428) are three separate ids, and the shorter names
   * are not aliases of the longer one.
   */
  public static final int imageIre = 403;

  public static final int imageIreId = 404;

  public static final int imagePadding = 405;

  public static final int imageScaleType = 406;

  public static final int imageSize = 407;

  public static final int imageUrl = 408;

  public static final int imageView = 409;

  public static final int imageViewModel = 410;

  public static final int imageVisibility = 411;

  public static final int imageWithCTAViewModel = 412;

  public static final int imageZoneResolver = 413;

  public static final int imageZoneViewModel = 414;

  public static final int imeOption = 415;

  public static final int impactStatsInfoTextComponent = 416;

  public static final int incentiveText = 417;

  public static final int incentiveTextComponent = 418;

  public static final int incentiveVisibility = 419;

  public static final int incidentBannerComponentViewModel = 420;

  public static final int increaseButtonAlpha = 421;

  public static final int increaseContentDescription = 422;

  public static final int increaseEnabled = 423;

  public static final int infoIconViewModel = 424;

  public static final int innerRadius = 425;

  public static final int inputTextMargin = 426;

  public static final int inputType = 427;

  public static final int ireId = 428;

  /**
   * isVisible (429) and visibility (1013) are unrelated numbers, and neither matches the other in
   * an equality test.
   */
  public static final int isVisible = 429;

  public static final int itemCountTextViewModel = 430;

  public static final int itemPriceViewModel = 431;

  public static final int itemsInCartTextViewModel = 432;

  public static final int label = 433;

  public static final int labelColor = 434;

  public static final int labelGravity = 435;

  public static final int labelTextViewModel = 436;

  public static final int labelTextVisibility = 437;

  public static final int labelViewModel = 438;

  public static final int labelViewModelVisibility = 439;

  public static final int labelVisibility = 440;

  public static final int layoutGravity = 441;

  public static final int layoutHeight = 442;

  public static final int layoutWidth = 443;

  public static final int learnMoreClickListener = 444;

  /**
   * leftAccessory, leftAccessoryClickListener, leftButtonEnabled, leftButtonText and leftListener
   * (445 to 449) match rightAccessory through rightListener (757 to 761) suffix by suffix. Each
   * right id is its left one plus 312, for example 449 + 312 = 761.
   */
  public static final int leftAccessory = 445;

  public static final int leftAccessoryClickListener = 446;

  public static final int leftButtonEnabled = 447;

  public static final int leftButtonText = 448;

  public static final int leftListener = 449;

  public static final int legacyBadgeBackground = 450;

  public static final int legacyBadgeText = 451;

  public static final int legacyBadgeVisibility = 452;

  public static final int legacyPurchasedText = 453;

  public static final int length = 454;

  public static final int lineItem = 455;

  public static final int lineVisibility = 456;

  public static final int linkText = 457;

  public static final int listIsPublicPrivateViewModel = 458;

  public static final int listItemClickListener = 459;

  public static final int listLabelViewModel = 460;

  public static final int listNameViewModel = 461;

  public static final int listOrRrpText = 462;

  public static final int listOrRrpVisibility = 463;

  public static final int listPrice = 464;

  public static final int listPricePrefixViewModel = 465;

  public static final int listPricePrefixVisibility = 466;

  public static final int listPriceText = 467;

  public static final int listPriceViewModel = 468;

  public static final int listPriceVisibility = 469;

  public static final int listSizeViewModel = 470;

  public static final int listSubtitleViewModel = 471;

  public static final int listVisibilityIcon = 472;

  /**
   * The four lnrs ids run from 473 to 476. The three shouldShowLnrs ids at 861 to 863 match 473,
   * 475 and 476 by name, but 474 has no shouldShow counterpart in this list.
   */
  public static final int lnrsCardlessDisclaimer = 473;

  public static final int lnrsPromotionalFinancingText = 474;

  public static final int lnrsRewardsDisclaimer = 475;

  public static final int lnrsSpecialFinancingDisclaimerText = 476;

  public static final int loadMoreListsViewModel = 477;

  public static final int loadingButtonViewModel = 478;

  public static final int loadingViewModel = 479;

  public static final int logoImageView = 480;

  public static final int logoImageViewModel = 481;

  public static final int low = 482;

  public static final int lowInventoryMessage = 483;

  public static final int lowInventoryMessageVisibility = 484;

  public static final int lowLabel = 485;

  public static final int lowValidationError = 486;

  public static final int lowValueTextInputViewModel = 487;

  public static final int mainImageIreId = 488;

  public static final int makeShadows = 489;

  public static final int makeShadowsForBrickkit = 490;

  public static final int manageRegistryViewModel = 491;

  /**
   * manufactureName (492) and manufacturerName (494) differ by one letter and are separate ids,
   * with manufacturerClickListener at 493 between them.
   */
  public static final int manufactureName = 492;

  public static final int manufacturerClickListener = 493;

  public static final int manufacturerName = 494;

  public static final int manufacturerNameText = 495;

  public static final int manufacturerNameViewModel = 496;

  public static final int manufacturerNameVisibility = 497;

  public static final int manufacturerText = 498;

  public static final int manufacturerTextViewModel = 499;

  public static final int manufacturerTextVisibility = 500;

  public static final int manufacturerVisibility = 501;

  /**
   * marginEndRes and marginStartRes (502, 503) keep the uicomponents_foundational_release tail,
   * matching the divider ids at 229 and 232 rather than the common_release ones.
   */
  public static final int marginEndRes$uicomponents_foundational_release = 502;

  public static final int marginStartRes$uicomponents_foundational_release = 503;

  /**
   * max (504) begins a run with maxChars, maxLength and maxLines (505 to 507). minLines is 512,
   * after menuClickListener and the three message ids, so the min and max forms are not adjacent
   * pairs.
   */
  public static final int max = 504;

  public static final int maxChars = 505;

  public static final int maxLength = 506;

  public static final int maxLines = 507;

  public static final int menuClickListener = 508;

  public static final int message = 509;

  public static final int messageContentText = 510;

  public static final int messageViewModel = 511;

  public static final int minLines = 512;

  public static final int missingInfoTextViewModel = 513;

  public static final int missingInfoVisibility = 514;

  public static final int mode = 515;

  public static final int model = 516;

  public static final int moreClickListener = 517;

  public static final int moreInfoButtonViewModel = 518;

  public static final int moreItemsIndicator = 519;

  public static final int moreItemsIndicatorVisibility = 520;

  public static final int moreOptionsTextViewText = 521;

  public static final int moreOptionsTextViewVisibility = 522;

  public static final int moreToExplore = 523;

  public static final int moreVisibility = 524;

  public static final int mostWantedBackground = 525;

  public static final int mostWantedClickListener = 526;

  public static final int movementMethod = 527;

  public static final int myRewardsViewModel = 528;

  public static final int name = 529;

  public static final int nameInputViewModel = 530;

  public static final int nameTextViewModel = 531;

  public static final int nameViewModel = 532;

  public static final int nameVisibility = 533;

  public static final int namesOrderModel = 534;

  public static final int needSomeHelpTextViewModel = 535;

  public static final int noResultsText = 536;

  public static final int noResultsTextVisibility = 537;

  public static final int normalizedRating = 538;

  public static final int noteLabelViewModel = 539;

  public static final int notifyMeTextViewModel = 540;

  public static final int numItemsTextViewModel = 541;

  public static final int numberOfItemsShippedTextViewModel = 542;

  public static final int numberOfRoomsTextViewModel = 543;

  /**
   * oOSProductPrice (544) comes before offColor (545) because the upper-case O in its second place
   * has a lower code than the lower-case f. The name is used exactly as declared.
   */
  public static final int oOSProductPrice = 544;

  /**
   * offColor (545) and onColor (555) carry the common_release suffix after the $, as cornersRadius
   * does. Both must be written with that suffix.
   */
  public static final int offColor$uicomponents_common_release = 545;

  public static final int offersVisibility = 546;

  public static final int oldPricePrefixViewModel = 547;

  public static final int oldPricePrefixVisibility = 548;

  public static final int oldPriceViewModel = 549;

  public static final int oldPriceVisibility = 550;

  public static final int onAction = 551;

  public static final int onBannerClick = 552;

  public static final int onClick = 553;

  public static final int onClickListener = 554;

  public static final int onColor$uicomponents_common_release = 555;

  public static final int onComplete = 556;

  public static final int onDecrease = 557;

  public static final int onEnteredListener = 558;

  public static final int onHeartClickListener = 559;

  public static final int onIncrease = 560;

  public static final int onItemSelectedListener = 561;

  public static final int onLearnMoreClick = 562;

  public static final int onLongClick = 563;

  public static final int onPickYourProductsClickListener = 564;

  public static final int onTermsAndConditionsClickListener = 565;

  public static final int onTextLimitChangedListener = 566;

  /**
   * onTouchListener (567) and touchListener (989) are separate ids. So are textChangeCallBack
   * (946), textChangedListener (947) and textWatcher (960).
   */
  public static final int onTouchListener = 567;

  public static final int openBoxPrice = 568;

  public static final int openBoxPriceText = 569;

  public static final int openBoxPriceViewModel = 570;

  public static final int openBoxPriceVisibility = 571;

  public static final int optInViewModel = 572;

  public static final int optimizedEndsTextVisibility = 573;

  public static final int optimizedEventNameVisibility = 574;

  public static final int optionViewModels = 575;

  public static final int optionalFieldVisibility = 576;

  public static final int options = 577;

  public static final int optionsBlockVisibility = 578;

  public static final int optionsClickListener = 579;

  public static final int optionsViewModel = 580;

  public static final int optionsVisibility = 581;

  public static final int orderIdTextViewModel = 582;

  public static final int orderSummaryViewModel = 583;

  public static final int orientation = 584;

  public static final int outOfStockTextViewModel = 585;

  public static final int overlay = 586;

  public static final int overlayIconVisibility = 587;

  public static final int overrideScaleType = 588;

  /**
   * padding (589) precedes paddingBottomRes, paddingLeftRes, paddingRightRes and paddingTopRes at
   * 590 to 593. The four sides come in alphabetical order, so 590 is bottom and 593 is top.
   */
  public static final int padding = 589;

  public static final int paddingBottomRes = 590;

  public static final int paddingLeftRes = 591;

  public static final int paddingRightRes = 592;

  public static final int paddingTopRes = 593;

  public static final int paintFlag = 594;

  public static final int parent = 595;

  public static final int passwordSelectionIndex = 596;

  public static final int passwordText = 597;

  public static final int pastReviewsCount = 598;

  public static final int paymentMethodViewModel = 599;

  public static final int percentSoldViewModel = 600;

  public static final int percentSoldVisibility = 601;

  public static final int personalMessage = 602;

  public static final int phoneNumberText = 603;

  public static final int phoneTextInput = 604;

  public static final int photoIreId = 605;

  public static final int photoUri = 606;

  public static final int pinnedViewModel = 607;

  public static final int placeholder = 608;

  public static final int posEmail = 609;

  public static final int posPhone = 610;

  public static final int presenter = 611;

  public static final int pressable = 612;

  public static final int previousSalePricePrefixViewModel = 613;

  public static final int previousSalePriceViewModel = 614;

  public static final int previousSalePriceVisibility = 615;

  public static final int priceComponentViewModel = 616;

  public static final int priceCopy = 617;

  public static final int priceCopyText = 618;

  public static final int priceCopyTextVisibility = 619;

  public static final int priceCopyViewModel = 620;

  public static final int priceCopyVisibility = 621;

  public static final int priceCurrentViewModel = 622;

  public static final int priceLabelAlt = 623;

  public static final int priceLabelAltVisibility = 624;

  public static final int priceLabelMain = 625;

  public static final int priceMaxViewModel = 626;

  public static final int pricePerItemText = 627;

  public static final int pricePerItemTextVisibility = 628;

  public static final int pricePerItemViewModel = 629;

  public static final int pricePrefixText = 630;

  public static final int pricePreviousViewModel = 631;

  public static final int priceRRPViewModel = 632;

  public static final int priceRestrictionText = 633;

  public static final int priceRestrictionTextVisibility = 634;

  public static final int priceRestrictionVisibility = 635;

  public static final int priceText = 636;

  public static final int priceTextColor = 637;

  public static final int priceTextViewModel = 638;

  public static final int priceTextVisibility = 639;

  public static final int priceViewModel = 640;

  public static final int priceVisibility = 641;

  public static final int priceZonePriceViewModel = 642;

  public static final int priceZoneViewModel = 643;

  public static final int primaryText = 644;

  public static final int primaryTextViewModel = 645;

  public static final int productBadgeBackgroundColor = 646;

  public static final int productBadgeText = 647;

  public static final int productBadgeVisibility = 648;

  public static final int productCardImageViewModel = 649;

  public static final int productConfiguredOptionsText = 650;

  public static final int productConfiguredOptionsViewModel = 651;

  public static final int productImage = 652;

  public static final int productImageIreId = 653;

  public static final int productImageLabel = 654;

  public static final int productImageLabelViewModel = 655;

  public static final int productImageUrl = 656;

  public static final int productImageViewModel = 657;

  /**
   * productImageLabel (654) and productImageLabelViewModel (655) use a capital L, but this field
   * uses a lower-case l. That is why it comes after productImageUrl (656) and
   * productImageViewModel (657): l has a higher code than U or V.
   */
  public static final int productImagelabelVisibility = 658;

  public static final int productListPricePrefixViewModel = 659;

  public static final int productListPriceViewModel = 660;

  public static final int productManufacturerTextViewModel = 661;

  public static final int productMoreOptionsText = 662;

  public static final int productMoreOptionsViewModel = 663;

  public static final int productMoreOptionsVisibility = 664;

  public static final int productName = 665;

  public static final int productNameText = 666;

  public static final int productNameTextComponent = 667;

  public static final int productNameTextViewModel = 668;

  public static final int productNameViewModel = 669;

  public static final int productTextViewModel = 670;

  public static final int productViewModel = 671;

  /**
   * progress (672), progressBarProgress (673), progressPercentage (678) and progressText (679) are
   * four ids. The run is broken by progressBarViewModel, progressBarVisibility and the two
   * progressDrawable ids at 674 to 677.
   */
  public static final int progress = 672;

  public static final int progressBarProgress = 673;

  public static final int progressBarViewModel = 674;

  public static final int progressBarVisibility = 675;

  public static final int progressDrawable = 676;

  public static final int progressDrawableRes = 677;

  public static final int progressPercentage = 678;

  public static final int progressText = 679;

  public static final int promoText = 680;

  public static final int promoTextBackgroundColor = 681;

  public static final int promoTextVisibility = 682;

  public static final int promotionViewModel = 683;

  public static final int publicPrivateActionText = 684;

  public static final int publishableToggleViewModel = 685;

  public static final int purchasedBlockText = 686;

  public static final int purchasedBlockTextViewModel = 687;

  public static final int purchasedBlockTextViewModelVisibility = 688;

  public static final int purchasedBlockVisibility = 689;

  public static final int purchasedListItem = 690;

  public static final int purchasedText = 691;

  public static final int quantity = 692;

  public static final int quantityPickerViewModel = 693;

  public static final int quantityPickerVisibility = 694;

  public static final int quantityText = 695;

  public static final int quantityViewModel = 696;

  public static final int quantityVisibility = 697;

  public static final int questionTextViewModel = 698;

  public static final int raisedCurrencySymbolViewModel = 699;

  public static final int raisedCurrencySymbolVisibility = 700;

  /**
   * rating (701) is its own id, apart from averageRating (49), normalizedRating (538),
   * ratingBarRating (703), reviewRating (735) and selectedStarRating (827). A shared word in the
   * names gives no shared or nearby number.
   */
  public static final int rating = 701;

  public static final int ratingBarLength = 702;

  public static final int ratingBarRating = 703;

  public static final int ratingBarViewModel = 704;

  public static final int ratingBarVisibility = 705;

  /**
   * ratingCount (706), ratingCountText (707) and ratingsCountText (708) are three ids. The extra s
   * in the last makes it a different name, not another spelling of 707.
   */
  public static final int ratingCount = 706;

  public static final int ratingCountText = 707;

  public static final int ratingsCountText = 708;

  public static final int ratingsValue = 709;

  public static final int ratingsVisibility = 710;

  public static final int readyToShipListItem = 711;

  public static final int readyToShipPillComponent = 712;

  public static final int recipientEmail = 713;

  public static final int recipientEmailErrorVisibility = 714;

  public static final int recipientErrorVisibility = 715;

  public static final int recipientName = 716;

  public static final int reformattedText = 717;

  public static final int registryBannerText = 718;

  public static final int registryGetStartedButton = 719;

  public static final int registryNameTextViewModel = 720;

  public static final int remainingTextViewModel = 721;

  public static final int remainingVisibility = 722;

  public static final int renameClickListener = 723;

  public static final int requestedText = 724;

  public static final int requestedTextVisibility = 725;

  public static final int reviewCardType = 726;

  public static final int reviewContainerHeader = 727;

  public static final int reviewContainerSubHeader = 728;

  /**
   * reviewCount (729), reviewCountViewModel (730) and reviewsCountViewModel (754) are distinct.
   * The plural form sits with the other reviews ids, which run 754 to 756.
   */
  public static final int reviewCount = 729;

  public static final int reviewCountViewModel = 730;

  public static final int reviewCountVisibility = 731;

  public static final int reviewData = 732;

  public static final int reviewHeadLine = 733;

  public static final int reviewHeadlineVisibility = 734;

  public static final int reviewRating = 735;

  public static final int reviewSearch = 736;

  public static final int reviewSearchAndCountText = 737;

  public static final int reviewSearchClearButtonVisibility = 738;

  public static final int reviewSearchVisibility = 739;

  /**
   * reviewStarInputViewModel (740) and reviewStarsInputViewModel (742) differ only by an s and are
   * separate ids, with reviewStarsComponentViewModel at 741 between them.
   */
  public static final int reviewStarInputViewModel = 740;

  public static final int reviewStarsComponentViewModel = 741;

  public static final int reviewStarsInputViewModel = 742;

  public static final int reviewStarsViewModel = 743;

  public static final int reviewStarsViewModelWrapper = 744;

  public static final int reviewStarsVisibility = 745;

  public static final int reviewSubmissionText = 746;

  public static final int reviewSubmissionTextVisibility = 747;

  public static final int reviewVisibility = 748;

  public static final int reviewerBadgeInfoComponent = 749;

  public static final int reviewerBadgeInfoVisibility = 750;

  public static final int reviewerBadgeText = 751;

  public static final int reviewerDetails = 752;

  public static final int reviewerTextViewModel = 753;

  public static final int reviewsCountViewModel = 754;

  public static final int reviewsText = 755;

  public static final int reviewsVisibility = 756;

  public static final int rightAccessory = 757;

  public static final int rightAccessoryClickListener = 758;

  public static final int rightButtonEnabled = 759;

  public static final int rightButtonText = 760;

  public static final int rightListener = 761;

  public static final int robotCheckbox = 762;

  public static final int roundAsCircle = 763;

  public static final int roundImage = 764;

  public static final int rrpPriceViewModel = 765;

  public static final int rrpPriceVisibility = 766;

  public static final int rrpText = 767;

  public static final int rrpTextViewModel = 768;

  public static final int saleLabelVisibility = 769;

  public static final int saleName = 770;

  /**
   * salePrice (771) and salesPrice (779) start two runs: the sale ids at 771 to 777 and the sales
   * ids at 779 to 782, with salesEndVisibility at 778 between them. Adding the same suffix to the
   * two stems gives unrelated numbers.
   */
  public static final int salePrice = 771;

  public static final int salePricePerSquareUnitsViewModel = 772;

  public static final int salePricePerSquareUnitsVisibility = 773;

  public static final int salePriceText = 774;

  public static final int salePriceTextColor = 775;

  public static final int salePriceViewModel = 776;

  public static final int salePriceVisibility = 777;

  public static final int salesEndVisibility = 778;

  public static final int salesPrice = 779;

  public static final int salesPriceColor = 780;

  public static final int salesPriceTextViewModel = 781;

  public static final int salesPriceVisibility = 782;

  public static final int saveFailedTextComponent = 783;

  public static final int saveFailedTextVisibility = 784;

  public static final int saveText = 785;

  public static final int saveTextViewModel = 786;

  public static final int scaledPadding = 787;

  public static final int scheduleDeliveryVisibility = 788;

  public static final int scheduledDeliveryViewModel = 789;

  public static final int searchText = 790;

  public static final int searchableSectionVisibility = 791;

  public static final int searchableTitleViewModel = 792;

  public static final int searchableToggleViewModel = 793;

  public static final int secondButton = 794;

  public static final int secondImageViewModel = 795;

  public static final int secondImageVisibility = 796;

  public static final int secondItemImage = 797;

  public static final int secondProductPreview = 798;

  public static final int secondProductPreviewVisibility = 799;

  public static final int secondReviewImageViewModel = 800;

  public static final int secondaryActionViewModel = 801;

  public static final int secondaryActionVisibility = 802;

  public static final int secondaryDescriptionText = 803;

  public static final int secondaryTextViewModel = 804;

  public static final int secondaryTextVisibility = 805;

  public static final int sectionHeaderTextViewModel = 806;

  public static final int sectionHeight = 807;

  public static final int sectionTitleViewModel = 808;

  public static final int seeAllViewModel = 809;

  public static final int seeAllVisibility = 810;

  public static final int seeFullDetailsClickListener = 811;

  public static final int seeFullDetailsViewModel = 812;

  public static final int seeMoreText = 813;

  public static final int seeMoreTextVisibility = 814;

  /**
   * segmentHeight and segmentSpacing (815, 816) carry the uicomponents_common_release tail, while
   * segmentsCount at 817 has none. The three therefore cannot be referenced with one naming
   * pattern.
   */
  public static final int segmentHeight$uicomponents_common_release = 815;

  public static final int segmentSpacing$uicomponents_common_release = 816;

  public static final int segmentsCount = 817;

  public static final int selectViewModel = 818;

  public static final int selected = 819;

  public static final int selectedBorderResource = 820;

  public static final int selectedImageId = 821;

  public static final int selectedIndicatorViewModel = 822;

  public static final int selectedIndicatorVisibility = 823;

  public static final int selectedItemPosition = 824;

  public static final int selectedOptionImageViewModel = 825;

  public static final int selectedStar = 826;

  public static final int selectedStarRating = 827;

  public static final int selection = 828;

  public static final int senderErrorVisibility = 829;

  public static final int senderName = 830;

  public static final int separatorVisibility = 831;

  public static final int settingsButtonViewModel = 832;

  public static final int settingsOnClickListener = 833;

  public static final int shadow = 834;

  public static final int shareButtonViewModel = 835;

  /**
   * shareYourFenveRa (836) and findFenveRa (300) share an ending but are far apart.
   * shareYourRegistryText (837) follows it because F sorts before R.
   */
  public static final int shareYourFenveRa = 836;

  public static final int shareYourRegistryText = 837;

  public static final int shippingAddressViewModel = 838;

  public static final int shippingDate = 839;

  public static final int shippingDateStaticText = 840;

  public static final int shippingInfoBottomText = 841;

  public static final int shippingInfoBottomTextColor = 842;

  public static final int shippingInfoBottomViewModel = 843;

  public static final int shippingInfoBottomVisibility = 844;

  public static final int shippingInfoFontAttributes = 845;

  public static final int shippingInfoTextColor = 846;

  public static final int shippingInfoTopText = 847;

  public static final int shippingInfoTopTextColor = 848;

  public static final int shippingInfoTopViewModel = 849;

  public static final int shippingInfoTopVisibility = 850;

  public static final int shippingTextLabelViewModel = 851;

  public static final int shippingViewModel = 852;

  public static final int shippingVisibility = 853;

  public static final int shipsInTimeLabelViewModel = 854;

  public static final int shipsInTimeText = 855;

  public static final int shipsInTimeViewModel = 856;

  public static final int shipsInTimeVisibility = 857;

  public static final int shopAllButtonViewModel = 858;

  public static final int shortLeadTimeTextViewModel = 859;

  public static final int shouldDelay = 860;

  public static final int shouldShowLnrsCardlessDisclaimer = 861;

  public static final int shouldShowLnrsRewardsDisclaimer = 862;

  public static final int shouldShowLnrsSpecialFinancingDisclaimer = 863;

  public static final int showAction = 864;

  public static final int showHideListener = 865;

  public static final int showHideText = 866;

  public static final int showIcon = 867;

  public static final int showImageShadow = 868;

  public static final int showMoreButtonVisibility = 869;

  public static final int showMoreViewModel = 870;

  public static final int showPendingReviewVisibility = 871;

  public static final int showShadow = 872;

  public static final int showThumbnail = 873;

  public static final int showingReviewsTextVisibility = 874;

  public static final int similarItemTextViewModel = 875;

  public static final int similarProductPrice = 876;

  public static final int size = 877;

  public static final int skuText = 878;

  public static final int slimHeroIreId = 879;

  public static final int smallImageViewModel = 880;

  public static final int softOptInViewModel = 881;

  public static final int sortActionTextViewModel = 882;

  public static final int sortByActionText = 883;

  public static final int sortByVisibility = 884;

  public static final int sortType = 885;

  public static final int sortViewModel = 886;

  public static final int spaceVisibility = 887;

  public static final int spannableString = 888;

  public static final int specialDeliveryInstructionsVisibility = 889;

  public static final int sponsoredDisplayText = 890;

  public static final int sponsoredDisplayTextViewModel = 891;

  public static final int sponsoredLabelVisibility = 892;

  public static final int srbReviewRatingViewModel = 893;

  public static final int srbReviewStarsViewModel = 894;

  public static final int src = 895;

  public static final int starCount = 896;

  public static final int starPercent = 897;

  public static final int starSizeRes = 898;

  public static final int starsVisibility = 899;

  public static final int startAddingGiftsButton = 900;

  public static final int startAddingGiftsText = 901;

  public static final int startShoppingButton = 902;

  public static final int stateDropDownInput = 903;

  public static final int statusDescriptionText = 904;

  public static final int storeCreditViewModel = 905;

  /**
   * strikeThroughLabelViewModel (906) and strikeThroughPrice (907) use a capital T, while
   * strikethroughPriceText (908) and strikethroughPriceVisibility (909) use a lower-case one. The
   * capital forms come first, and each spelling must be matched exactly.
   */
  public static final int strikeThroughLabelViewModel = 906;

  public static final int strikeThroughPrice = 907;

  public static final int strikethroughPriceText = 908;

  public static final int strikethroughPriceVisibility = 909;

  public static final int styleRes = 910;

  public static final int subHeading = 911;

  /**
   * subText (912) and subtext (922) differ only in case, as do subTitle (915) and subtitle (925),
   * and each pair is two ids. The capitalised forms come first because T has a lower code than s,
   * and the subscriptPrice ids (918 to 921) fall between the two groups.
   */
  public static final int subText = 912;

  public static final int subTextViewModel = 913;

  /**
   * subTextVisibility (914) and subtextVisibility (924) follow the same split. So do
   * subTitleViewModel (916) with subtitleViewModel (927), and subTitleVisibility (917) with
   * subtitleVisibility (928).
   */
  public static final int subTextVisibility = 914;

  public static final int subTitle = 915;

  public static final int subTitleViewModel = 916;

  public static final int subTitleVisibility = 917;

  public static final int subscriptPriceColor = 918;

  public static final int subscriptPriceStrikethrough = 919;

  public static final int subscriptPriceText = 920;

  public static final int subscriptPriceVisibility = 921;

  public static final int subtext = 922;

  public static final int subtextColorRes = 923;

  public static final int subtextVisibility = 924;

  public static final int subtitle = 925;

  public static final int subtitleColor = 926;

  public static final int subtitleViewModel = 927;

  public static final int subtitleVisibility = 928;

  public static final int supportFooter = 929;

  public static final int tagLineAndStarRatingVisibility = 930;

  public static final int tagLineView = 931;

  public static final int tagsViewModel = 932;

  public static final int temporarilyUnavailableTextVisibility = 933;

  public static final int termsAndConditionsHtml = 934;

  public static final int termsAndConditionsViewModel = 935;

  public static final int termsAndConditionsVisibility = 936;

  public static final int termsConditionsErrorVisibility = 937;

  public static final int termsMessage = 938;

  public static final int tertiaryTextViewModel = 939;

  public static final int tertiaryTextVisibility = 940;

  public static final int text = 941;

  public static final int textAbovePriceViewModel = 942;

  public static final int textAbovePriceVisibility = 943;

  public static final int textBelowPriceViewModel = 944;

  public static final int textBelowPriceVisibility = 945;

  public static final int textChangeCallBack = 946;

  public static final int textChangedListener = 947;

  public static final int textColor = 948;

  public static final int textColorRes = 949;

  public static final int textComponentVisibility = 950;

  public static final int textFromViewModel = 951;

  public static final int textGravity = 952;

  public static final int textMargin = 953;

  public static final int textNumOfLines = 954;

  public static final int textPerUnitViewModel = 955;

  public static final int textRRPViewModel = 956;

  public static final int textViewModel = 957;

  public static final int textVisibility = 958;

  public static final int textWasViewModel = 959;

  public static final int textWatcher = 960;

  public static final int thirdImageViewModel = 961;

  public static final int thirdImageVisibility = 962;

  public static final int thirdItemImage = 963;

  public static final int thirdProductPreview = 964;

  public static final int thirdProductPreviewVisibility = 965;

  public static final int threeDButtonViewModel = 966;

  public static final int threeDButtonVisibility = 967;

  public static final int threeDTagVisibility = 968;

  public static final int tileColor = 969;

  public static final int tileText = 970;

  public static final int tileVisibility = 971;

  public static final int timerTextViewModel = 972;

  public static final int timestampViewModel = 973;

  public static final int tint = 974;

  public static final int title = 975;

  public static final int titleMessageVisibility = 976;

  public static final int titleTextComponentViewModel = 977;

  public static final int titleTextMargin = 978;

  public static final int titleTextMarginNoShadow = 979;

  public static final int titleTextMarginShadow = 980;

  public static final int titleTextViewModel = 981;

  public static final int titleViewModel = 982;

  public static final int titleVisibility = 983;

  /**
   * toolTipIcon (984) and tooltipIconVisibility (985) spell their shared stem with different case.
   * The second is therefore not the first with Visibility appended.
   */
  public static final int toolTipIcon = 984;

  public static final int tooltipIconVisibility = 985;

  public static final int topEntities = 986;

  public static final int totalCount = 987;

  public static final int totalTextComponentViewModel = 988;

  public static final int touchListener = 989;

  public static final int transactionButtonViewModel = 990;

  public static final int translationInfoViewModel = 991;

  public static final int translationInfoVisibility = 992;

  public static final int translationProgressVisibility = 993;

  public static final int translationViewModel = 994;

  /**
   * translationViewModelVisibility (995) is the last literal before text_container. The count
   * resumes at 996 on triedAndTrueAdViewModel, so text_container takes no place in the sequence.
   */
  public static final int translationViewModelVisibility = 995;

  /**
   * The value comes from the named R.id holder instead of a literal, so its number is fixed where
   * that field is declared. This field is a compile-time constant, inlined into other classes and
   * usable as a switch case label, only if that field is itself a constant.
   */
  public static final int text_container = com.eldaza.jossandmain.R.id.text_container;

  public static final int triedAndTrueAdViewModel = 996;

  public static final int triedAndTrueJoinNowButton = 997;

  public static final int triedAndTrueTermsAndConditionViewModel = 998;

  public static final int underlineColor = 999;

  public static final int underlineVisibility = 1000;

  public static final int unitPriceVisibility = 1001;

  public static final int unselectedBorderResource = 1002;

  public static final int updateButtonViewModel = 1003;

  /**
   * url (1004) is separate from imageUrl (408), brandImageUrl (81), couplePhotoUrl (175) and
   * productImageUrl (656). It is also separate from photoUri (606), which ends in i rather than l.
   */
  public static final int url = 1004;

  public static final int userLocationInfoChangeText = 1005;

  public static final int userNameViewModel = 1006;

  public static final int userStatisticsViewModel = 1007;

  public static final int value = 1008;

  public static final int verticalProductCardViewModel = 1009;

  public static final int viewInRegistryVisibility = 1010;

  public static final int viewModel = 1011;

  public static final int viewSimilarButtonViewModel = 1012;

  public static final int visibility = 1013;

  public static final int visibilityTitleViewModel = 1014;

  public static final int visibilityToggleViewModel = 1015;

  /**
   * visiblity (1016) is a different field from visibility (1013) three lines up, and the two
   * numbers never match in an equality test.
   */
  public static final int visiblity = 1016;

  public static final int warrantyText = 1017;

  /**
   * wasLabelViewModel (1018), wasPrice (1019) and wasPriceVisibility (1020) form one run.
   * textWasViewModel (959) shares the word but falls among the text ids.
   */
  public static final int wasLabelViewModel = 1018;

  public static final int wasPrice = 1019;

  public static final int wasPriceVisibility = 1020;

  public static final int windowText = 1021;

  public static final int windowTextVisibility = 1022;

  /**
   * writeAReviewButtonViewModel (1023) and writeReviewButtonVisibility (1024) have different
   * stems, one with an extra A, so neither name is the other plus a suffix.
   */
  public static final int writeAReviewButtonViewModel = 1023;

  public static final int writeReviewButtonVisibility = 1024;

  /**
   * The four your text input ids are 1025 to 1028 in the order first name, last name, partner's
   * first name, partner's last name. That is also their name order, since F precedes L and Last
   * precedes Partners.
   */
  public static final int yourFirstNameTextInput = 1025;

  public static final int yourLastNameTextInput = 1026;

  public static final int yourPartnersFirstNameTextInput = 1027;

  public static final int yourPartnersLastNameTextInput = 1028;

  /**
   * zipCodeInputViewModel, zipCodeText, zipTextInput and zipcodeTextViewModel close the list at
   * 1029 to 1032. zipcode with a lower-case c comes after zipText because c has a higher code than
   * T. 1032 is the largest literal, so 1033 is the first number past the end.
   */
  public static final int zipCodeInputViewModel = 1029;

  public static final int zipCodeText = 1030;

  public static final int zipTextInput = 1031;

  public static final int zipcodeTextViewModel = 1032;
}
