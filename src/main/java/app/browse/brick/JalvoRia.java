/*
 * Maps 1033 names to the int values 0 through 1032, one value per name, with no gaps and no value
 * used twice. There are no methods, instance fields or calls to order. The whole contract is the
 * name-to-number table, and any code that stores or compares these ids depends on it staying
 * fixed. Values rise by one per declaration. In most runs the names follow case-sensitive
 * character order, where digits come before capitals and capitals come before lower-case letters.
 */
package app.browse.brick;

/**
 * Holds only static constants, so it carries no per-instance state. The class is neither final nor
 * given a constructor, so Java supplies a public no-argument one, but an instance adds nothing the
 * static fields do not already give. Each field is a static final int set from a literal, so each
 * is a compile-time constant. Classes that read one are compiled with the number copied in, so
 * after any renumbering those classes must be recompiled or they keep the old numbers.
 */
public class JalvoRia {
    /**
     * The leading underscore sorts ahead of every other name here: '_' is code 95, below the 97 of
     * 'a', and every other name begins with a lower-case letter. That is why this entry takes 0,
     * the start of the sequence. Each later constant's value equals its zero-based position among
     * the declarations; for example, the 942nd declaration, text, is 941.
     */
    public final static int _all = 0;
    /**
     * The sequence ends at 1032, so there are 1033 distinct ids. An array indexed directly by them
     * needs length 1033. A bit set with one bit per id needs 17 longs, since 1033 divided by 64 is
     * 16 with 9 bits left over. No two constants share a value, so any of them can appear together
     * as case labels in one switch without a duplicate-label error.
     */
    public final static int acceptanceBoxChecked = 1;
    public final static int accountBalanceText = 2;
    public final static int accountManagerEmail = 3;
    public final static int accountManagerEmailVisibility = 4;
    public final static int accountManagerName = 5;
    public final static int accountManagerPhone = 6;
    public final static int accountManagerPhoneVisibility = 7;
    public final static int accountManagerVisibility = 8;
    public final static int actionComponent = 9;
    /**
     * actionText (10), actionTextComponent (11), actionTextComponentViewModel (12) and
     * actionTextViewModel (13) show the ordering at work. A name comes right before the longer
     * names it is a prefix of, and after the shared prefix 'C' (67) sorts ahead of 'V' (86), so
     * both Component names precede the ViewModel one.
     */
    public final static int actionText = 10;
    public final static int actionTextComponent = 11;
    public final static int actionTextComponentViewModel = 12;
    public final static int actionTextViewModel = 13;
    public final static int actionTextVisibility = 14;
    public final static int actionThreeDViewViewModel = 15;
    public final static int actionThreeDViewVisibility = 16;
    public final static int actionViewModel = 17;
    public final static int actionVisibility = 18;
    public final static int adBannerComponentViewModel = 19;
    public final static int addToCartViewModel = 20;
    public final static int addToCartVisibility = 21;
    public final static int addedToRegistryVisibility = 22;
    public final static int address = 23;
    /**
     * address (23) precedes address1Text because a name sorts before any longer name that starts
     * with it. The digit names come before addressLine1TextViewModel (28) because '1' is code 49,
     * below the 76 of 'L'. To keep the sequence both gapless and in order, a name inserted just
     * after address would take 24 and push the 1009 constants from 24 to 1032 up by one each.
     */
    public final static int address1Text = 24;
    public final static int address1TextInput = 25;
    public final static int address2Text = 26;
    public final static int address2TextInput = 27;
    public final static int addressLine1TextViewModel = 28;
    public final static int addressLine2TextViewModel = 29;
    public final static int addressLine2Visibility = 30;
    public final static int addressLine3TextViewModel = 31;
    public final static int adjustedContainerHeight = 32;
    public final static int allGiftsPillComponent = 33;
    /**
     * alphaMax (34) and alphaMin (35) are separate ids; after 'alphaM', 'a' sorts before 'i'. Both
     * are plain ints, so using one in place of the other compiles without complaint, and the
     * mix-up shows only as the wrong id at run time.
     */
    public final static int alphaMax = 34;
    public final static int alphaMin = 35;
    public final static int animateElement = 36;
    public final static int animated = 37;
    public final static int animatedView = 38;
    public final static int animationState = 39;
    public final static int answerTextViewModel = 40;
    public final static int answerVisibility = 41;
    public final static int appearance = 42;
    public final static int arButton = 43;
    public final static int arTagViewModel = 44;
    public final static int arTagVisibility = 45;
    public final static int arrowIconVisibility = 46;
    public final static int aspectRatio = 47;
    public final static int assemblyServiceVisibility = 48;
    public final static int averageRating = 49;
    public final static int background = 50;
    public final static int backgroundColor = 51;
    /**
     * backgroundDrawableRes (52) is a prefix of backgroundDrawableResClicked (53) and
     * backgroundDrawableResNotClicked (54), so it comes first. The two longer names then order by
     * 'C' (67) before 'N' (78). All three are unrelated numbers; nothing here ties the shorter
     * name to the longer ones beyond their spelling.
     */
    public final static int backgroundDrawableRes = 52;
    public final static int backgroundDrawableResClicked = 53;
    public final static int backgroundDrawableResNotClicked = 54;
    public final static int backgroundImageColor = 55;
    public final static int backgroundImageIreId = 56;
    public final static int backgroundOpacity = 57;
    public final static int backgroundResource = 58;
    public final static int backgroundSelector = 59;
    public final static int backgroundTint = 60;
    public final static int backgroundTintBaseOpacity = 61;
    public final static int backgroundTintBaseOpacityRes = 62;
    public final static int backorderedVisibility = 63;
    /**
     * badgeTextViewModel (64) and badgeTextVisibility (65), then badgeViewModel (66) and
     * badgeVisibility (67), show a pattern repeated throughout: a ViewModel name sorts just before
     * the Visibility name with the same stem. After the shared 'Vi', 'e' (101) is below 's' (115).
     * The pair is adjacent only because of spelling, not because of any link made in this class.
     */
    public final static int badgeTextViewModel = 64;
    public final static int badgeTextVisibility = 65;
    public final static int badgeViewModel = 66;
    public final static int badgeVisibility = 67;
    public final static int bannerBackground = 68;
    public final static int bannerText = 69;
    public final static int bannerVisibility = 70;
    public final static int bigImageViewModel = 71;
    public final static int bitmap = 72;
    public final static int bodyTextViewModel = 73;
    public final static int borderDrawable = 74;
    public final static int borderType = 75;
    public final static int bottomEntities = 76;
    public final static int bottomSectionVisibility = 77;
    public final static int bottomTextViewModel = 78;
    public final static int bottomTextVisibility = 79;
    public final static int brandImageIreId = 80;
    public final static int brandImageUrl = 81;
    public final static int brandImageViewModel = 82;
    public final static int breadCrumbActionText = 83;
    public final static int breadCrumbActionVisibility = 84;
    public final static int lorroRiaVisibility = 85;
    public final static int businessVisibility = 86;
    /**
     * button (87) is followed by button1TextViewModel through button4TextViewModel (88 to 91), and
     * only then by buttonClickListener (92). Digits, codes 48 to 57, sort below every capital
     * letter, so numbered names come before capitalised continuations of the same stem in this
     * ordering.
     */
    public final static int button = 87;
    public final static int button1TextViewModel = 88;
    public final static int button2TextViewModel = 89;
    public final static int button3TextViewModel = 90;
    public final static int button4TextViewModel = 91;
    public final static int buttonClickListener = 92;
    public final static int buttonComponentCTAViewModel = 93;
    public final static int buttonComponentCTAVisibility = 94;
    public final static int buttonComponentViewModel = 95;
    public final static int buttonHeight = 96;
    public final static int buttonStringRes = 97;
    public final static int buttonText = 98;
    public final static int buttonTitleViewModel = 99;
    public final static int buttonViewModel = 100;
    public final static int buttonWidth = 101;
    public final static int callButtonViewModel = 102;
    public final static int callToActionVisibility = 103;
    public final static int cancelTextViewModel = 104;
    public final static int cancelVisibility = 105;
    public final static int cardActionButtonViewModel = 106;
    public final static int cardActionButtonViewVisibility = 107;
    public final static int cardActionViewModel = 108;
    public final static int cardActionViewVisibility = 109;
    public final static int cardBackground = 110;
    public final static int cardElevation = 111;
    public final static int cardForeground = 112;
    public final static int cardHeight = 113;
    public final static int carouselHeaderViewModel = 114;
    public final static int cartSummaryHeaderViewModel = 115;
    public final static int categoryImage = 116;
    public final static int categoryImageViewModel = 117;
    /**
     * categoryName (118) is a prefix of categoryNameCentered (119) and categoryNameViewModel
     * (120). These are three unrelated ints, and nothing in the class groups names that share a
     * stem. Code holding 118 can reach 119 or 120 only through the plus-one spacing, which lasts
     * only while no name is declared between them.
     */
    public final static int categoryName = 118;
    public final static int categoryNameCentered = 119;
    public final static int categoryNameViewModel = 120;
    public final static int categoryTextViewModel = 121;
    public final static int charLimitText = 122;
    public final static int charLimitTextColor = 123;
    public final static int charsLeftText = 124;
    public final static int charsLeftTextColor = 125;
    public final static int checkBoxVisibility = 126;
    public final static int checkMarkErrorMessageVisibility = 127;
    public final static int checkMarkIcon = 128;
    public final static int checkMarkIconVisibility = 129;
    public final static int checkMarkViewModel = 130;
    public final static int checkMarkVisibility = 131;
    /**
     * checked follows checkMarkVisibility (131) even though 'checked' is the shorter name. The two
     * names first differ at their sixth character, where 'M' (77) sorts below 'e' (101). Length
     * decides order only when one name is a prefix of the other.
     */
    public final static int checked = 132;
    public final static int checklistViewModel = 133;
    public final static int circleBadgeVisibility = 134;
    public final static int circularProgressBarComponent = 135;
    public final static int citiBenefitsViewModel = 136;
    public final static int citiRedeemRewardsViewModel = 137;
    public final static int citiRewardsTextViewModel = 138;
    public final static int cityText = 139;
    public final static int cityTextInput = 140;
    public final static int clearAllTextButtonVisibility = 141;
    public final static int clearSearchClickableSpanList = 142;
    public final static int clearTextClickListener = 143;
    public final static int clickListener = 144;
    public final static int clickable = 145;
    public final static int closeAccountVisibility = 146;
    public final static int colorAttributeProducts = 147;
    public final static int commentsViewModel = 148;
    public final static int communityGuidelineViewModel = 149;
    public final static int communityGuidelineVisibility = 150;
    public final static int communityGuidelinesText = 151;
    public final static int companyNameText = 152;
    public final static int companyNameVisibility = 153;
    public final static int completedCount = 154;
    public final static int completedText = 155;
    public final static int completionTextViewModel = 156;
    public final static int componentColor = 157;
    public final static int configurationsVisibility = 158;
    public final static int confirmationVisibility = 159;
    public final static int containerWidth = 160;
    public final static int contentDescription = 161;
    /**
     * A '$' is a legal character in a Java identifier, so the whole string, suffix included, is
     * the field name and must be written out in full to refer to it. It still falls in character
     * order: 'cor' sorts before the 'cou' of countText (163) because 'r' (114) is below 'u' (117).
     */
    public final static int cornersRadius$uicomponents_common_release = 162;
    public final static int countText = 163;
    public final static int countViewModel = 164;
    public final static int countdownBackgroundColor = 165;
    public final static int countdownText = 166;
    public final static int countdownTitleText = 167;
    public final static int countdownViewModel = 168;
    public final static int countdownVisibility = 169;
    /**
     * counterEnabled (170) and counterMaxLength (171) come before couplePhotoClickListener (172)
     * because at the fourth character 'n' (110) is below 'p' (112). Within the counter pair, 'E'
     * (69) is below 'M' (77).
     */
    public final static int counterEnabled = 170;
    public final static int counterMaxLength = 171;
    public final static int couplePhotoClickListener = 172;
    public final static int couplePhotoImageViewModel = 173;
    public final static int couplePhotoIreId = 174;
    public final static int couplePhotoUrl = 175;
    public final static int ctaButtonComponent = 176;
    public final static int ctaDescriptionTextComponent = 177;
    public final static int ctaDescriptionVisibility = 178;
    public final static int ctaHeaderTextComponent = 179;
    public final static int ctaViewModel = 180;
    public final static int ctaVisibility = 181;
    public final static int currencyPrefixViewModel = 182;
    public final static int currencySymbol = 183;
    public final static int currencySymbolColor = 184;
    public final static int currentPriceViewModel = 185;
    public final static int currentQuantity = 186;
    public final static int currentWindowText = 187;
    public final static int customerFormattedPrice = 188;
    public final static int valriViaTitleViewModel = 189;
    public final static int valriViaTitleVisibility = 190;
    public final static int valriViaVisibility = 191;
    public final static int customerVisibility = 192;
    /**
     * date (193) heads dateInputVisibility (194), datePickerInput (195) and dateViewModel (196),
     * which order by 'I', 'P', 'V'. daySaleMessage (197) follows because after 'da', 't' (116) is
     * below 'y' (121).
     */
    public final static int date = 193;
    public final static int dateInputVisibility = 194;
    public final static int datePickerInput = 195;
    public final static int dateViewModel = 196;
    public final static int daySaleMessage = 197;
    public final static int daySaleMessageVisibility = 198;
    public final static int deactivateActionTextViewModel = 199;
    public final static int deactivateDescriptionViewModel = 200;
    public final static int deactivateTitleViewModel = 201;
    public final static int decorImageViewModel = 202;
    public final static int decoration = 203;
    public final static int decreaseButtonAlpha = 204;
    public final static int decreaseContentDescription = 205;
    public final static int decreaseEnabled = 206;
    public final static int deleteTextViewModel = 207;
    public final static int deleteVisibility = 208;
    public final static int deliveryColor = 209;
    public final static int deliveryIconVisibility = 210;
    public final static int deliveryText = 211;
    public final static int deliveryTextVisibility = 212;
    public final static int descriptionText = 213;
    public final static int descriptionTextViewModel = 214;
    public final static int designTextViewModel = 215;
    public final static int designTextVisibility = 216;
    public final static int detailZonePadding = 217;
    public final static int detailsZoneResolver = 218;
    public final static int detailsZoneViewModel = 219;
    public final static int disclaimerText = 220;
    public final static int disclaimerTextViewModel = 221;
    public final static int disclaimerVisiblity = 222;
    public final static int discountPercentageViewModel = 223;
    public final static int discountViewModel = 224;
    public final static int discountVisibility = 225;
    public final static int dismissViewModel = 226;
    public final static int dismissalButton = 227;
    public final static int divider = 228;
    /**
     * dividerColor$… (229) sits before dividerComponent (230) because after 'dividerCo' the letter
     * 'l' (108) sorts below 'm' (109). The '$' part plays no role, since the names already differ
     * earlier. dividerHeightRes$… (232) lands after dividerComponentViewModel (231) because 'H'
     * (72) sorts above 'C' (67).
     */
    public final static int dividerColor$uicomponents_foundational_release = 229;
    public final static int dividerComponent = 230;
    public final static int dividerComponentViewModel = 231;
    public final static int dividerHeightRes$uicomponents_foundational_release = 232;
    public final static int dividerViewModel = 233;
    public final static int dividerVisibility = 234;
    public final static int dobViewModel = 235;
    public final static int documentActionLink = 236;
    public final static int documentsActionLinkVisibility = 237;
    public final static int drawableColor = 238;
    public final static int drawableColorDisabled = 239;
    public final static int drawableExpanded = 240;
    public final static int drawablePaddingRes = 241;
    public final static int drawableResId = 242;
    public final static int dropPercentage = 243;
    public final static int earned = 244;
    public final static int editButton = 245;
    public final static int editButtonViewModel = 246;
    public final static int editButtonVisibility = 247;
    public final static int editClickListener = 248;
    public final static int editTextSelectionIndex = 249;
    public final static int editVisibility = 250;
    /**
     * editorActionListener (251) comes after editVisibility (250) and every other name that
     * continues 'edit' with a capital. At the fifth character 'o' (111) is above every capital,
     * and capitals all fall between 65 and 90.
     */
    public final static int editorActionListener = 251;
    public final static int ellipsizeEnd = 252;
    public final static int emailAddressTextViewModel = 253;
    public final static int emailButtonViewModel = 254;
    public final static int emailConfirmationTextViewModel = 255;
    public final static int embeddedViewModel = 256;
    public final static int employeeDiscountViewModel = 257;
    public final static int emptyStateCTA = 258;
    public final static int emptyStateImage = 259;
    /**
     * enabled (260) matches, apart from case, the endings of counterEnabled (170), decreaseEnabled
     * (206), errorEnabled (273), increaseEnabled (423), leftButtonEnabled (447) and
     * rightButtonEnabled (759). Only the full name picks the id, so these are seven unrelated
     * values that happen to share a word.
     */
    public final static int enabled = 260;
    public final static int endDateTextMargin = 261;
    public final static int endDateTextMarginNoShadow = 262;
    public final static int endDateTextMarginShadow = 263;
    public final static int endsInText = 264;
    public final static int endsInTextViewModel = 265;
    public final static int endsInTextVisibility = 266;
    public final static int endsInViewModel = 267;
    public final static int entries = 268;
    public final static int environmentalImageView = 269;
    /**
     * error (270) is only the int 270, with no link to any exception or message type. The seven
     * names after it that start with 'error', from errorBannerViewModel to errorVisibility, are
     * separate ids 271 to 277.
     */
    public final static int error = 270;
    public final static int errorBannerViewModel = 271;
    public final static int errorContainerVisibility = 272;
    public final static int errorEnabled = 273;
    public final static int errorMessage = 274;
    public final static int errorMessageVisibility = 275;
    public final static int errorText = 276;
    public final static int errorVisibility = 277;
    public final static int eventBadgeText = 278;
    public final static int eventBadgeViewModel = 279;
    public final static int eventBadgeVisibility = 280;
    public final static int eventEndsViewModel = 281;
    public final static int eventImage = 282;
    public final static int eventNameViewModel = 283;
    public final static int everydayPriceViewModel = 284;
    public final static int exampleTextViewModel = 285;
    public final static int exclusiveBrand = 286;
    public final static int exclusiveBrandImage = 287;
    public final static int exclusiveBrandVisibility = 288;
    public final static int expandCollapseImageRes = 289;
    public final static int expertsTextViewModel = 290;
    public final static int favIconVisibility = 291;
    /**
     * favorite (292), favoriteButtonViewModel (293), favoriteButtonVisibility (294) and favorited
     * (295) fall in this order because at the ninth character 'B' (66) sorts below 'd' (100).
     * favorite and favorited are distinct ids three apart.
     */
    public final static int favorite = 292;
    public final static int favoriteButtonViewModel = 293;
    public final static int favoriteButtonVisibility = 294;
    public final static int favorited = 295;
    public final static int filterActionTextViewModel = 296;
    public final static int filterButtonVisibility = 297;
    public final static int filterViewModel = 298;
    public final static int filterVisibility = 299;
    public final static int findFenveRa = 300;
    /**
     * firstButton (301) and secondButton (794) are far apart despite the paired names, since
     * position follows spelling. Likewise firstImageViewModel, secondImageViewModel,
     * thirdImageViewModel and fourthImageViewModel sit at 302, 795, 961 and 323. No arithmetic
     * rule turns one ordinal's id into the next.
     */
    public final static int firstButton = 301;
    public final static int firstImageViewModel = 302;
    public final static int firstImageVisibility = 303;
    public final static int firstItemImage = 304;
    public final static int firstProductPreview = 305;
    public final static int firstProductPreviewVisibility = 306;
    public final static int firstReviewImageViewModel = 307;
    public final static int flagViewModel = 308;
    public final static int flagVisibility = 309;
    public final static int belviViaText = 310;
    public final static int cyletraOfferViewModel = 311;
    public final static int cyletraRewardsViewModel = 312;
    public final static int focusChangeListener = 313;
    public final static int focused = 314;
    public final static int fontAttributes = 315;
    public final static int fontAttributesClicked = 316;
    public final static int fontAttributesDisabled = 317;
    public final static int fontAttributesNotClicked = 318;
    public final static int footerParentVisibility = 319;
    public final static int footerViewModel = 320;
    public final static int forcePng = 321;
    public final static int forwardIcon = 322;
    public final static int fourthImageViewModel = 323;
    public final static int fourthImageVisibility = 324;
    public final static int fourthItemImage = 325;
    public final static int fourthProductPreview = 326;
    public final static int fourthProductPreviewVisibility = 327;
    public final static int freeShippingViewModel = 328;
    public final static int freeWithReviewBannerVisibility = 329;
    public final static int freeWithReviewViewModel = 330;
    public final static int fulfilledText = 331;
    public final static int fulfillmentLabel = 332;
    public final static int fulfillmentVisibility = 333;
    public final static int fullNameText = 334;
    public final static int fullNameTextInput = 335;
    public final static int futureAddressName = 336;
    public final static int futureAddressPlace = 337;
    public final static int generalContactEmail = 338;
    public final static int generalContactPhone = 339;
    public final static int generalEmailVisibility = 340;
    public final static int generalPhoneVisibility = 341;
    public final static int generalVisibility = 342;
    public final static int getDepartmentImageViewModel = 343;
    public final static int getDepartmentNameViewModel = 344;
    public final static int getItByLabelViewModel = 345;
    public final static int giftIdeasList = 346;
    public final static int goodReviewDescriptionViewModel = 347;
    public final static int goodReviewTextViewModel = 348;
    public final static int gravity = 349;
    public final static int groupGiftBackground = 350;
    public final static int groupGiftClickListener = 351;
    public final static int groupGiftInProgressTextViewModel = 352;
    public final static int groupGiftInProgressVisibility = 353;
    public final static int groupGiftPercentageComplete = 354;
    public final static int groupGiftPercentageCompleteText = 355;
    public final static int groupGiftPercentageViewModel = 356;
    public final static int groupGiftPercentageVisibility = 357;
    public final static int groupGiftVisibility = 358;
    public final static int dalroVanHelp = 359;
    public final static int dalroVanIdeas = 360;
    public final static int dalroVanTitle = 361;
    public final static int guaranteeTextViewModel = 362;
    public final static int guestNote = 363;
    public final static int headLineViewModel = 364;
    public final static int header = 365;
    public final static int headerText = 366;
    public final static int headerTextViewModel = 367;
    public final static int headerViewModel = 368;
    public final static int heading = 369;
    public final static int helperTextVisible = 370;
    public final static int helpfulButton = 371;
    public final static int helpfulCountTextViewModel = 372;
    public final static int hidePendingReviewVisibility = 373;
    /**
     * high (374) through highValueTextInputViewModel (377) show a three-level tie-break. high is a
     * prefix of all the others. highLabel precedes highValidationError because 'L' (76) is below
     * 'V' (86). highValidationError precedes highValueTextInputViewModel because after 'highVal',
     * 'i' (105) is below 'u' (117).
     */
    public final static int high = 374;
    public final static int highLabel = 375;
    public final static int highValidationError = 376;
    public final static int highValueTextInputViewModel = 377;
    public final static int hintMessage = 378;
    public final static int hintTranslationY = 379;
    public final static int horizontalDividerViewModel = 380;
    public final static int housingPaymentViewModel = 381;
    /**
     * iconColor (382) precedes iconColorRes (383) and iconColorTint (384), where 'R' (82) is below
     * 'T' (84). In the same way, iconRes (386) precedes iconResource (387) because it is that
     * name's prefix.
     */
    public final static int iconColor = 382;
    public final static int iconColorRes = 383;
    public final static int iconColorTint = 384;
    public final static int iconImageIreId = 385;
    /**
     * "ideaBoardsButtonClickListener" (391) comes before "brarefenEditViewVisibility" (393)
     * because 'B' sorts before 'b'. Names that differ only in case at one letter can be far apart
     * or interleaved with other names.
     */
    public final static int iconRes = 386;
    public final static int iconResource = 387;
    public final static int iconSrc = 388;
    public final static int iconViewModel = 389;
    public final static int iconVisibility = 390;
    public final static int ideaBoardsButtonClickListener = 391;
    public final static int ideaBoardsButtonVisibility = 392;
    public final static int brarefenEditViewVisibility = 393;
    public final static int brarefenFlavorTintColor = 394;
    public final static int illustrationVisibility = 395;
    public final static int imageAspectRatio = 396;
    public final static int imageBackgroundColor = 397;
    public final static int imageBadgeViewModel = 398;
    public final static int imageComponentViewModel = 399;
    public final static int imageComponentVisibility = 400;
    public final static int imageHeader = 401;
    /**
     * imageId (402), imageIre (403) and imageIreId (404) order this way because after 'imageI',
     * 'd' (100) sorts below 'r' (114), and imageIre is a prefix of imageIreId. The names differ by
     * little, yet each maps to its own int, so reading one in place of another yields a
     * neighbouring, unrelated id.
     */
    public final static int imageId = 402;
    public final static int imageIre = 403;
    public final static int imageIreId = 404;
    public final static int imagePadding = 405;
    public final static int imageScaleType = 406;
    public final static int imageSize = 407;
    public final static int imageUrl = 408;
    public final static int imageView = 409;
    public final static int imageViewModel = 410;
    public final static int imageVisibility = 411;
    public final static int imageWithCTAViewModel = 412;
    public final static int imageZoneResolver = 413;
    public final static int imageZoneViewModel = 414;
    public final static int imeOption = 415;
    public final static int impactStatsInfoTextComponent = 416;
    public final static int incentiveText = 417;
    public final static int incentiveTextComponent = 418;
    public final static int incentiveVisibility = 419;
    public final static int incidentBannerComponentViewModel = 420;
    public final static int increaseButtonAlpha = 421;
    public final static int increaseContentDescription = 422;
    public final static int increaseEnabled = 423;
    public final static int infoIconViewModel = 424;
    public final static int innerRadius = 425;
    public final static int inputTextMargin = 426;
    public final static int inputType = 427;
    public final static int ireId = 428;
    public final static int isVisible = 429;
    public final static int itemCountTextViewModel = 430;
    public final static int itemPriceViewModel = 431;
    public final static int itemsInCartTextViewModel = 432;
    /**
     * label (433) heads eight names sharing its stem, up to labelVisibility (440). layoutGravity
     * (441) comes next because after 'la', 'b' (98) is below 'y' (121).
     */
    public final static int label = 433;
    public final static int labelColor = 434;
    public final static int labelGravity = 435;
    public final static int labelTextViewModel = 436;
    public final static int labelTextVisibility = 437;
    public final static int labelViewModel = 438;
    public final static int labelViewModelVisibility = 439;
    public final static int labelVisibility = 440;
    public final static int layoutGravity = 441;
    public final static int layoutHeight = 442;
    public final static int layoutWidth = 443;
    public final static int learnMoreClickListener = 444;
    public final static int leftAccessory = 445;
    public final static int leftAccessoryClickListener = 446;
    public final static int leftButtonEnabled = 447;
    public final static int leftButtonText = 448;
    public final static int leftListener = 449;
    public final static int legacyBadgeBackground = 450;
    public final static int legacyBadgeText = 451;
    public final static int legacyBadgeVisibility = 452;
    public final static int legacyPurchasedText = 453;
    public final static int length = 454;
    public final static int lineItem = 455;
    public final static int lineVisibility = 456;
    public final static int linkText = 457;
    public final static int listIsPublicPrivateViewModel = 458;
    public final static int listItemClickListener = 459;
    public final static int listLabelViewModel = 460;
    public final static int listNameViewModel = 461;
    public final static int listOrRrpText = 462;
    public final static int listOrRrpVisibility = 463;
    public final static int listPrice = 464;
    public final static int listPricePrefixViewModel = 465;
    public final static int listPricePrefixVisibility = 466;
    public final static int listPriceText = 467;
    public final static int listPriceViewModel = 468;
    public final static int listPriceVisibility = 469;
    public final static int listSizeViewModel = 470;
    public final static int listSubtitleViewModel = 471;
    public final static int listVisibilityIcon = 472;
    public final static int lnrsCardlessDisclaimer = 473;
    public final static int lnrsPromotionalFinancingText = 474;
    public final static int lnrsRewardsDisclaimer = 475;
    public final static int lnrsSpecialFinancingDisclaimerText = 476;
    public final static int loadMoreListsViewModel = 477;
    public final static int loadingButtonViewModel = 478;
    public final static int loadingViewModel = 479;
    public final static int logoImageView = 480;
    public final static int logoImageViewModel = 481;
    /**
     * low (482) to lowValueTextInputViewModel (487) mirror the high names at 374 to 377, but not
     * at a fixed offset. high to low is 108 apart, while highLabel (375) to lowLabel (485) is 110,
     * because lowInventoryMessage and lowInventoryMessageVisibility sit inside the low run. One id
     * cannot be computed from its counterpart.
     */
    public final static int low = 482;
    public final static int lowInventoryMessage = 483;
    public final static int lowInventoryMessageVisibility = 484;
    public final static int lowLabel = 485;
    public final static int lowValidationError = 486;
    public final static int lowValueTextInputViewModel = 487;
    public final static int mainImageIreId = 488;
    public final static int makeShadows = 489;
    public final static int makeShadowsForBrickkit = 490;
    public final static int manageRegistryViewModel = 491;
    public final static int manufactureName = 492;
    public final static int manufacturerClickListener = 493;
    public final static int manufacturerName = 494;
    public final static int manufacturerNameText = 495;
    public final static int manufacturerNameViewModel = 496;
    public final static int manufacturerNameVisibility = 497;
    public final static int manufacturerText = 498;
    public final static int manufacturerTextViewModel = 499;
    public final static int manufacturerTextVisibility = 500;
    public final static int manufacturerVisibility = 501;
    public final static int marginEndRes$uicomponents_foundational_release = 502;
    public final static int marginStartRes$uicomponents_foundational_release = 503;
    /**
     * max (504), maxChars (505), maxLength (506) and maxLines (507) are ids, not lengths or
     * counts; maxLength is 506 whatever text it is used with. maxLength precedes maxLines because
     * after 'maxL', 'e' (101) is below 'i' (105).
     */
    public final static int max = 504;
    public final static int maxChars = 505;
    public final static int maxLength = 506;
    public final static int maxLines = 507;
    public final static int menuClickListener = 508;
    public final static int message = 509;
    public final static int messageContentText = 510;
    public final static int messageViewModel = 511;
    public final static int minLines = 512;
    public final static int missingInfoTextViewModel = 513;
    public final static int missingInfoVisibility = 514;
    public final static int mode = 515;
    public final static int model = 516;
    public final static int moreClickListener = 517;
    public final static int moreInfoButtonViewModel = 518;
    public final static int moreItemsIndicator = 519;
    public final static int moreItemsIndicatorVisibility = 520;
    public final static int moreOptionsTextViewText = 521;
    public final static int moreOptionsTextViewVisibility = 522;
    public final static int moreToExplore = 523;
    public final static int moreVisibility = 524;
    public final static int mostWantedBackground = 525;
    public final static int mostWantedClickListener = 526;
    public final static int movementMethod = 527;
    public final static int myRewardsViewModel = 528;
    /**
     * name (529) and the names continuing it up to nameVisibility (533) precede namesOrderModel
     * (534). After 'name', every capital sorts below the lower-case 's' (115).
     */
    public final static int name = 529;
    public final static int nameInputViewModel = 530;
    public final static int nameTextViewModel = 531;
    public final static int nameViewModel = 532;
    public final static int nameVisibility = 533;
    public final static int namesOrderModel = 534;
    public final static int needSomeHelpTextViewModel = 535;
    public final static int noResultsText = 536;
    public final static int noResultsTextVisibility = 537;
    public final static int normalizedRating = 538;
    public final static int noteLabelViewModel = 539;
    public final static int notifyMeTextViewModel = 540;
    public final static int numItemsTextViewModel = 541;
    public final static int numberOfItemsShippedTextViewModel = 542;
    public final static int numberOfRoomsTextViewModel = 543;
    /**
     * oOSProductPrice (544) sorts ahead of offColor$… (545) because its second character, 'O'
     * (79), is below 'f' (102). A capital inside a name can pull it ahead of lower-case neighbours
     * that would come first in dictionary order.
     */
    public final static int oOSProductPrice = 544;
    public final static int offColor$uicomponents_common_release = 545;
    public final static int offersVisibility = 546;
    public final static int oldPricePrefixViewModel = 547;
    public final static int oldPricePrefixVisibility = 548;
    public final static int oldPriceViewModel = 549;
    public final static int oldPriceVisibility = 550;
    public final static int onAction = 551;
    public final static int onBannerClick = 552;
    /**
     * onClick (553), onClickListener (554), onColor$… (555) and onComplete (556) line up as
     * follows. onClick is a prefix of onClickListener. At the fourth character 'l' (108) is below
     * 'o' (111), which puts the Click names before onColor. At the fifth, 'l' is below 'm' (109),
     * which puts onColor before onComplete.
     */
    public final static int onClick = 553;
    public final static int onClickListener = 554;
    public final static int onColor$uicomponents_common_release = 555;
    public final static int onComplete = 556;
    public final static int onDecrease = 557;
    public final static int onEnteredListener = 558;
    public final static int onHeartClickListener = 559;
    public final static int onIncrease = 560;
    public final static int onItemSelectedListener = 561;
    public final static int onLearnMoreClick = 562;
    public final static int onLongClick = 563;
    public final static int onPickYourProductsClickListener = 564;
    public final static int onTermsAndConditionsClickListener = 565;
    public final static int onTextLimitChangedListener = 566;
    public final static int onTouchListener = 567;
    public final static int openBoxPrice = 568;
    public final static int openBoxPriceText = 569;
    public final static int openBoxPriceViewModel = 570;
    public final static int openBoxPriceVisibility = 571;
    public final static int optInViewModel = 572;
    public final static int optimizedEndsTextVisibility = 573;
    public final static int optimizedEventNameVisibility = 574;
    public final static int optionViewModels = 575;
    public final static int optionalFieldVisibility = 576;
    public final static int options = 577;
    public final static int optionsBlockVisibility = 578;
    public final static int optionsClickListener = 579;
    public final static int optionsViewModel = 580;
    public final static int optionsVisibility = 581;
    public final static int orderIdTextViewModel = 582;
    public final static int orderSummaryViewModel = 583;
    public final static int orientation = 584;
    public final static int outOfStockTextViewModel = 585;
    public final static int overlay = 586;
    public final static int overlayIconVisibility = 587;
    public final static int overrideScaleType = 588;
    public final static int padding = 589;
    public final static int paddingBottomRes = 590;
    public final static int paddingLeftRes = 591;
    public final static int paddingRightRes = 592;
    public final static int paddingTopRes = 593;
    /**
     * paintFlag (594) follows padding (589) and the four padding…Res names (590 to 593) because at
     * the third character 'd' (100) is below 'i' (105). The Res names themselves order by 'B',
     * 'L', 'R', 'T'.
     */
    public final static int paintFlag = 594;
    public final static int parent = 595;
    public final static int passwordSelectionIndex = 596;
    public final static int passwordText = 597;
    public final static int pastReviewsCount = 598;
    public final static int paymentMethodViewModel = 599;
    public final static int percentSoldViewModel = 600;
    public final static int percentSoldVisibility = 601;
    public final static int personalMessage = 602;
    public final static int phoneNumberText = 603;
    public final static int phoneTextInput = 604;
    public final static int photoIreId = 605;
    public final static int photoUri = 606;
    public final static int pinnedViewModel = 607;
    public final static int placeholder = 608;
    public final static int posEmail = 609;
    public final static int posPhone = 610;
    public final static int presenter = 611;
    public final static int pressable = 612;
    public final static int previousSalePricePrefixViewModel = 613;
    public final static int previousSalePriceViewModel = 614;
    public final static int previousSalePriceVisibility = 615;
    public final static int priceComponentViewModel = 616;
    public final static int priceCopy = 617;
    public final static int priceCopyText = 618;
    public final static int priceCopyTextVisibility = 619;
    public final static int priceCopyViewModel = 620;
    public final static int priceCopyVisibility = 621;
    public final static int priceCurrentViewModel = 622;
    public final static int priceLabelAlt = 623;
    public final static int priceLabelAltVisibility = 624;
    public final static int priceLabelMain = 625;
    public final static int priceMaxViewModel = 626;
    public final static int pricePerItemText = 627;
    public final static int pricePerItemTextVisibility = 628;
    public final static int pricePerItemViewModel = 629;
    public final static int pricePrefixText = 630;
    public final static int pricePreviousViewModel = 631;
    public final static int priceRRPViewModel = 632;
    public final static int priceRestrictionText = 633;
    public final static int priceRestrictionTextVisibility = 634;
    public final static int priceRestrictionVisibility = 635;
    public final static int priceText = 636;
    public final static int priceTextColor = 637;
    public final static int priceTextViewModel = 638;
    public final static int priceTextVisibility = 639;
    public final static int priceViewModel = 640;
    public final static int priceVisibility = 641;
    public final static int priceZonePriceViewModel = 642;
    public final static int priceZoneViewModel = 643;
    public final static int primaryText = 644;
    public final static int primaryTextViewModel = 645;
    public final static int productBadgeBackgroundColor = 646;
    public final static int productBadgeText = 647;
    public final static int productBadgeVisibility = 648;
    public final static int productCardImageViewModel = 649;
    public final static int productConfiguredOptionsText = 650;
    public final static int productConfiguredOptionsViewModel = 651;
    public final static int productImage = 652;
    public final static int productImageIreId = 653;
    public final static int productImageLabel = 654;
    public final static int productImageLabelViewModel = 655;
    public final static int productImageUrl = 656;
    /**
     * productImageViewModel (657) comes before productImagelabelVisibility (658) even though 'l'
     * comes before 'V' in the alphabet. Comparison is by character code, and every capital (65 to
     * 90) is below every lower-case letter (97 to 122). productImageLabelViewModel (655) is a
     * third, separate id near both.
     */
    public final static int productImageViewModel = 657;
    public final static int productImagelabelVisibility = 658;
    public final static int productListPricePrefixViewModel = 659;
    public final static int productListPriceViewModel = 660;
    public final static int productManufacturerTextViewModel = 661;
    public final static int productMoreOptionsText = 662;
    public final static int productMoreOptionsViewModel = 663;
    public final static int productMoreOptionsVisibility = 664;
    public final static int productName = 665;
    public final static int productNameText = 666;
    public final static int productNameTextComponent = 667;
    public final static int productNameTextViewModel = 668;
    public final static int productNameViewModel = 669;
    public final static int productTextViewModel = 670;
    public final static int productViewModel = 671;
    public final static int progress = 672;
    public final static int progressBarProgress = 673;
    public final static int progressBarViewModel = 674;
    public final static int progressBarVisibility = 675;
    public final static int progressDrawable = 676;
    public final static int progressDrawableRes = 677;
    public final static int progressPercentage = 678;
    public final static int progressText = 679;
    public final static int promoText = 680;
    public final static int promoTextBackgroundColor = 681;
    public final static int promoTextVisibility = 682;
    public final static int promotionViewModel = 683;
    public final static int publicPrivateActionText = 684;
    public final static int publishableToggleViewModel = 685;
    public final static int purchasedBlockText = 686;
    public final static int purchasedBlockTextViewModel = 687;
    public final static int purchasedBlockTextViewModelVisibility = 688;
    public final static int purchasedBlockVisibility = 689;
    public final static int purchasedListItem = 690;
    public final static int purchasedText = 691;
    /**
     * quantity (692) leads quantityPickerViewModel (693), quantityPickerVisibility (694),
     * quantityText (695), quantityViewModel (696) and quantityVisibility (697). The order is 'P',
     * then 'T', then 'V' after the stem, with ViewModel before Visibility at each level.
     */
    public final static int quantity = 692;
    public final static int quantityPickerViewModel = 693;
    public final static int quantityPickerVisibility = 694;
    public final static int quantityText = 695;
    public final static int quantityViewModel = 696;
    public final static int quantityVisibility = 697;
    public final static int questionTextViewModel = 698;
    public final static int raisedCurrencySymbolViewModel = 699;
    public final static int raisedCurrencySymbolVisibility = 700;
    public final static int rating = 701;
    public final static int ratingBarLength = 702;
    public final static int ratingBarRating = 703;
    public final static int ratingBarViewModel = 704;
    public final static int ratingBarVisibility = 705;
    /**
     * ratingCount (706), ratingCountText (707) and ratingsCountText (708) differ only by a suffix
     * or one letter. 'C' (67) is below 's' (115), so both singular names come first. Any of the
     * three compiles wherever an int is expected, so the exact spelling is what selects the id.
     */
    public final static int ratingCount = 706;
    public final static int ratingCountText = 707;
    public final static int ratingsCountText = 708;
    public final static int ratingsValue = 709;
    public final static int ratingsVisibility = 710;
    public final static int readyToShipListItem = 711;
    public final static int readyToShipPillComponent = 712;
    public final static int recipientEmail = 713;
    public final static int recipientEmailErrorVisibility = 714;
    public final static int recipientErrorVisibility = 715;
    public final static int recipientName = 716;
    public final static int reformattedText = 717;
    public final static int registryBannerText = 718;
    public final static int registryGetStartedButton = 719;
    public final static int registryNameTextViewModel = 720;
    public final static int remainingTextViewModel = 721;
    public final static int remainingVisibility = 722;
    public final static int renameClickListener = 723;
    public final static int requestedText = 724;
    public final static int requestedTextVisibility = 725;
    public final static int reviewCardType = 726;
    public final static int reviewContainerHeader = 727;
    public final static int reviewContainerSubHeader = 728;
    public final static int reviewCount = 729;
    public final static int reviewCountViewModel = 730;
    public final static int reviewCountVisibility = 731;
    public final static int reviewData = 732;
    public final static int reviewHeadLine = 733;
    public final static int reviewHeadlineVisibility = 734;
    public final static int reviewRating = 735;
    public final static int reviewSearch = 736;
    public final static int reviewSearchAndCountText = 737;
    public final static int reviewSearchClearButtonVisibility = 738;
    public final static int reviewSearchVisibility = 739;
    /**
     * reviewStarInputViewModel (740) and reviewStarsInputViewModel (742) are separate ids two
     * apart, with reviewStarsComponentViewModel (741) between them. 'I' (73) sorts below 's'
     * (115), and within the reviewStars names 'C' (67) sorts below 'I'.
     */
    public final static int reviewStarInputViewModel = 740;
    public final static int reviewStarsComponentViewModel = 741;
    public final static int reviewStarsInputViewModel = 742;
    public final static int reviewStarsViewModel = 743;
    public final static int reviewStarsViewModelWrapper = 744;
    public final static int reviewStarsVisibility = 745;
    public final static int reviewSubmissionText = 746;
    public final static int reviewSubmissionTextVisibility = 747;
    public final static int reviewVisibility = 748;
    public final static int reviewerBadgeInfoComponent = 749;
    public final static int reviewerBadgeInfoVisibility = 750;
    public final static int reviewerBadgeText = 751;
    public final static int reviewerDetails = 752;
    public final static int reviewerTextViewModel = 753;
    public final static int reviewsCountViewModel = 754;
    public final static int reviewsText = 755;
    public final static int reviewsVisibility = 756;
    public final static int rightAccessory = 757;
    public final static int rightAccessoryClickListener = 758;
    public final static int rightButtonEnabled = 759;
    public final static int rightButtonText = 760;
    public final static int rightListener = 761;
    public final static int robotCheckbox = 762;
    public final static int roundAsCircle = 763;
    public final static int roundImage = 764;
    public final static int rrpPriceViewModel = 765;
    public final static int rrpPriceVisibility = 766;
    public final static int rrpText = 767;
    public final static int rrpTextViewModel = 768;
    public final static int saleLabelVisibility = 769;
    public final static int saleName = 770;
    public final static int salePrice = 771;
    public final static int salePricePerSquareUnitsViewModel = 772;
    public final static int salePricePerSquareUnitsVisibility = 773;
    public final static int salePriceText = 774;
    public final static int salePriceTextColor = 775;
    public final static int salePriceViewModel = 776;
    public final static int salePriceVisibility = 777;
    /**
     * salesEndVisibility (778) follows every name continuing 'saleP', the last being
     * salePriceVisibility (777), because at the fifth character 'P' (80) is below 's' (115).
     * salesPrice (779) is a different id from salePrice (771), eight places earlier.
     */
    public final static int salesEndVisibility = 778;
    public final static int salesPrice = 779;
    public final static int salesPriceColor = 780;
    public final static int salesPriceTextViewModel = 781;
    public final static int salesPriceVisibility = 782;
    public final static int saveFailedTextComponent = 783;
    public final static int saveFailedTextVisibility = 784;
    public final static int saveText = 785;
    public final static int saveTextViewModel = 786;
    public final static int scaledPadding = 787;
    public final static int scheduleDeliveryVisibility = 788;
    public final static int scheduledDeliveryViewModel = 789;
    public final static int searchText = 790;
    public final static int searchableSectionVisibility = 791;
    public final static int searchableTitleViewModel = 792;
    public final static int searchableToggleViewModel = 793;
    public final static int secondButton = 794;
    public final static int secondImageViewModel = 795;
    public final static int secondImageVisibility = 796;
    public final static int secondItemImage = 797;
    public final static int secondProductPreview = 798;
    public final static int secondProductPreviewVisibility = 799;
    public final static int secondReviewImageViewModel = 800;
    public final static int secondaryActionViewModel = 801;
    public final static int secondaryActionVisibility = 802;
    public final static int secondaryDescriptionText = 803;
    public final static int secondaryTextViewModel = 804;
    public final static int secondaryTextVisibility = 805;
    public final static int sectionHeaderTextViewModel = 806;
    public final static int sectionHeight = 807;
    public final static int sectionTitleViewModel = 808;
    public final static int seeAllViewModel = 809;
    public final static int seeAllVisibility = 810;
    public final static int seeFullDetailsClickListener = 811;
    public final static int seeFullDetailsViewModel = 812;
    public final static int seeMoreText = 813;
    public final static int seeMoreTextVisibility = 814;
    public final static int segmentHeight$uicomponents_common_release = 815;
    public final static int segmentSpacing$uicomponents_common_release = 816;
    public final static int segmentsCount = 817;
    public final static int selectViewModel = 818;
    public final static int selected = 819;
    public final static int selectedBorderResource = 820;
    public final static int selectedImageId = 821;
    public final static int selectedIndicatorViewModel = 822;
    public final static int selectedIndicatorVisibility = 823;
    public final static int selectedItemPosition = 824;
    public final static int selectedOptionImageViewModel = 825;
    public final static int selectedStar = 826;
    public final static int selectedStarRating = 827;
    /**
     * selection (828) follows the nine names beginning 'selected', which run from 819 to 827. At
     * the seventh character 'e' (101) sorts below 'i' (105).
     */
    public final static int selection = 828;
    public final static int senderErrorVisibility = 829;
    public final static int senderName = 830;
    public final static int separatorVisibility = 831;
    public final static int settingsButtonViewModel = 832;
    public final static int settingsOnClickListener = 833;
    public final static int shadow = 834;
    public final static int shareButtonViewModel = 835;
    public final static int shareYourFenveRa = 836;
    public final static int shareYourRegistryText = 837;
    public final static int shippingAddressViewModel = 838;
    public final static int shippingDate = 839;
    public final static int shippingDateStaticText = 840;
    public final static int shippingInfoBottomText = 841;
    public final static int shippingInfoBottomTextColor = 842;
    public final static int shippingInfoBottomViewModel = 843;
    public final static int shippingInfoBottomVisibility = 844;
    public final static int shippingInfoFontAttributes = 845;
    public final static int shippingInfoTextColor = 846;
    public final static int shippingInfoTopText = 847;
    public final static int shippingInfoTopTextColor = 848;
    public final static int shippingInfoTopViewModel = 849;
    public final static int shippingInfoTopVisibility = 850;
    public final static int shippingTextLabelViewModel = 851;
    public final static int shippingViewModel = 852;
    public final static int shippingVisibility = 853;
    public final static int shipsInTimeLabelViewModel = 854;
    public final static int shipsInTimeText = 855;
    public final static int shipsInTimeViewModel = 856;
    public final static int shipsInTimeVisibility = 857;
    public final static int shopAllButtonViewModel = 858;
    public final static int shortLeadTimeTextViewModel = 859;
    public final static int shouldDelay = 860;
    /**
     * shouldDelay (860) precedes the three shouldShow… names (861 to 863) because after 'should',
     * 'D' (68) is below 'S' (83). showAction (864) follows them, since 'w' (119) is above 'u'
     * (117) at the fourth character.
     */
    public final static int shouldShowLnrsCardlessDisclaimer = 861;
    public final static int shouldShowLnrsRewardsDisclaimer = 862;
    public final static int shouldShowLnrsSpecialFinancingDisclaimer = 863;
    public final static int showAction = 864;
    public final static int showHideListener = 865;
    public final static int showHideText = 866;
    public final static int showIcon = 867;
    public final static int showImageShadow = 868;
    public final static int showMoreButtonVisibility = 869;
    public final static int showMoreViewModel = 870;
    public final static int showPendingReviewVisibility = 871;
    public final static int showShadow = 872;
    public final static int showThumbnail = 873;
    public final static int showingReviewsTextVisibility = 874;
    public final static int similarItemTextViewModel = 875;
    public final static int similarProductPrice = 876;
    public final static int size = 877;
    public final static int skuText = 878;
    public final static int slimHeroIreId = 879;
    public final static int smallImageViewModel = 880;
    public final static int softOptInViewModel = 881;
    public final static int sortActionTextViewModel = 882;
    public final static int sortByActionText = 883;
    public final static int sortByVisibility = 884;
    public final static int sortType = 885;
    public final static int sortViewModel = 886;
    public final static int spaceVisibility = 887;
    public final static int spannableString = 888;
    public final static int specialDeliveryInstructionsVisibility = 889;
    public final static int sponsoredDisplayText = 890;
    public final static int sponsoredDisplayTextViewModel = 891;
    public final static int sponsoredLabelVisibility = 892;
    public final static int srbReviewRatingViewModel = 893;
    public final static int srbReviewStarsViewModel = 894;
    public final static int src = 895;
    public final static int starCount = 896;
    public final static int starPercent = 897;
    public final static int starSizeRes = 898;
    public final static int starsVisibility = 899;
    public final static int startAddingGiftsButton = 900;
    public final static int startAddingGiftsText = 901;
    public final static int startShoppingButton = 902;
    public final static int stateDropDownInput = 903;
    public final static int statusDescriptionText = 904;
    public final static int storeCreditViewModel = 905;
    public final static int strikeThroughLabelViewModel = 906;
    public final static int strikeThroughPrice = 907;
    public final static int strikethroughPriceText = 908;
    public final static int strikethroughPriceVisibility = 909;
    public final static int styleRes = 910;
    public final static int subHeading = 911;
    public final static int subText = 912;
    public final static int subTextViewModel = 913;
    public final static int subTextVisibility = 914;
    public final static int subTitle = 915;
    public final static int subTitleViewModel = 916;
    public final static int subTitleVisibility = 917;
    public final static int subscriptPriceColor = 918;
    public final static int subscriptPriceStrikethrough = 919;
    public final static int subscriptPriceText = 920;
    public final static int subscriptPriceVisibility = 921;
    /**
     * subtext (922) and subText (912) are distinct fields ten ids apart, because Java names are
     * case-sensitive; subtitle (925) and subTitle (915) work the same way. The capitalised forms
     * and the subscriptPrice names (918 to 921) come first, since 'T' (84) is below 's' (115),
     * which is below 't' (116).
     */
    public final static int subtext = 922;
    public final static int subtextColorRes = 923;
    public final static int subtextVisibility = 924;
    public final static int subtitle = 925;
    public final static int subtitleColor = 926;
    public final static int subtitleViewModel = 927;
    public final static int subtitleVisibility = 928;
    public final static int supportFooter = 929;
    public final static int tagLineAndStarRatingVisibility = 930;
    public final static int tagLineView = 931;
    public final static int tagsViewModel = 932;
    public final static int temporarilyUnavailableTextVisibility = 933;
    public final static int termsAndConditionsHtml = 934;
    public final static int termsAndConditionsViewModel = 935;
    public final static int termsAndConditionsVisibility = 936;
    public final static int termsConditionsErrorVisibility = 937;
    public final static int termsMessage = 938;
    public final static int tertiaryTextViewModel = 939;
    public final static int tertiaryTextVisibility = 940;
    /**
     * text (941) opens the run of names starting with 'text', which ends at textWatcher (960). It
     * sits far from title (975) and from the many names that only end in Text, because the leading
     * characters alone decide position.
     */
    public final static int text = 941;
    public final static int textAbovePriceViewModel = 942;
    public final static int textAbovePriceVisibility = 943;
    public final static int textBelowPriceViewModel = 944;
    public final static int textBelowPriceVisibility = 945;
    public final static int textChangeCallBack = 946;
    public final static int textChangedListener = 947;
    public final static int textColor = 948;
    public final static int textColorRes = 949;
    public final static int textComponentVisibility = 950;
    public final static int textFromViewModel = 951;
    public final static int textGravity = 952;
    public final static int textMargin = 953;
    public final static int textNumOfLines = 954;
    public final static int textPerUnitViewModel = 955;
    public final static int textRRPViewModel = 956;
    public final static int textViewModel = 957;
    public final static int textVisibility = 958;
    public final static int textWasViewModel = 959;
    public final static int textWatcher = 960;
    public final static int thirdImageViewModel = 961;
    public final static int thirdImageVisibility = 962;
    public final static int thirdItemImage = 963;
    public final static int thirdProductPreview = 964;
    public final static int thirdProductPreviewVisibility = 965;
    public final static int threeDButtonViewModel = 966;
    public final static int threeDButtonVisibility = 967;
    public final static int threeDTagVisibility = 968;
    public final static int tileColor = 969;
    public final static int tileText = 970;
    public final static int tileVisibility = 971;
    public final static int timerTextViewModel = 972;
    public final static int timestampViewModel = 973;
    public final static int tint = 974;
    public final static int title = 975;
    public final static int titleMessageVisibility = 976;
    public final static int titleTextComponentViewModel = 977;
    /**
     * titleTextMargin (978) is a prefix of titleTextMarginNoShadow (979) and titleTextMarginShadow
     * (980), which order by 'N' (78) before 'S' (83). titleTextViewModel (981) follows because 'V'
     * is above 'M'. The same three-name shape appears at endDateTextMargin (261 to 263).
     */
    public final static int titleTextMargin = 978;
    public final static int titleTextMarginNoShadow = 979;
    public final static int titleTextMarginShadow = 980;
    public final static int titleTextViewModel = 981;
    public final static int titleViewModel = 982;
    public final static int titleVisibility = 983;
    /**
     * toolTipIcon (984) precedes tooltipIconVisibility (985) only because 'T' (84) sorts below 't'
     * (116) at the fifth character. Up to that point the two names match letter for letter.
     */
    public final static int toolTipIcon = 984;
    public final static int tooltipIconVisibility = 985;
    public final static int topEntities = 986;
    public final static int totalCount = 987;
    public final static int totalTextComponentViewModel = 988;
    public final static int touchListener = 989;
    public final static int transactionButtonViewModel = 990;
    public final static int translationInfoViewModel = 991;
    public final static int translationInfoVisibility = 992;
    public final static int translationProgressVisibility = 993;
    public final static int translationViewModel = 994;
    public final static int translationViewModelVisibility = 995;
    public final static int triedAndTrueAdViewModel = 996;
    public final static int triedAndTrueJoinNowButton = 997;
    public final static int triedAndTrueTermsAndConditionViewModel = 998;
    public final static int underlineColor = 999;
    public final static int underlineVisibility = 1000;
    public final static int unitPriceVisibility = 1001;
    public final static int unselectedBorderResource = 1002;
    public final static int updateButtonViewModel = 1003;
    public final static int url = 1004;
    public final static int userLocationInfoChangeText = 1005;
    public final static int userNameViewModel = 1006;
    public final static int userStatisticsViewModel = 1007;
    public final static int value = 1008;
    public final static int verticalProductCardViewModel = 1009;
    public final static int viewInRegistryVisibility = 1010;
    public final static int viewModel = 1011;
    public final static int viewSimilarButtonViewModel = 1012;
    /**
     * visibility (1013) and visiblity (1016) are two fields with different values. After 'visib',
     * 'i' (105) is below 'l' (108), so visibilityTitleViewModel (1014) and
     * visibilityToggleViewModel (1015) fall between them. Referring to one when the other is meant
     * compiles and yields an id three away.
     */
    public final static int visibility = 1013;
    public final static int visibilityTitleViewModel = 1014;
    public final static int visibilityToggleViewModel = 1015;
    public final static int visiblity = 1016;
    public final static int warrantyText = 1017;
    public final static int wasLabelViewModel = 1018;
    public final static int wasPrice = 1019;
    public final static int wasPriceVisibility = 1020;
    public final static int windowText = 1021;
    public final static int windowTextVisibility = 1022;
    public final static int writeAReviewButtonViewModel = 1023;
    public final static int writeReviewButtonVisibility = 1024;
    public final static int yourFirstNameTextInput = 1025;
    public final static int yourLastNameTextInput = 1026;
    public final static int yourPartnersFirstNameTextInput = 1027;
    public final static int yourPartnersLastNameTextInput = 1028;
    /**
     * zipCodeInputViewModel (1029), zipCodeText (1030), zipTextInput (1031) and
     * zipcodeTextViewModel (1032) order by their fourth character: 'C' (67), then 'T' (84), then
     * 'c' (99).
     */
    public final static int zipCodeInputViewModel = 1029;
    public final static int zipCodeText = 1030;
    public final static int zipTextInput = 1031;
    /**
     * As the last declaration, this holds the largest value, 1032. A constant appended after it
     * would take 1033 and shift no other value. One placed earlier in character order would shift
     * each constant after it, and every class compiled against the old numbers would then disagree
     * until rebuilt.
     */
    public final static int zipcodeTextViewModel = 1032;
}
