/*
 * Declares one flat table of named int constants and nothing else: no methods, no instance fields
 * and no run-time logic. Each constant is public static final with a literal initializer, so it is
 * a compile-time constant. Java code that references it copies the value into its own class file
 * instead of reading it here at run time. Values start at 0 for _all and rise by exactly one per
 * declaration to 0x408, or 1032, for zipcodeTextViewModel, which gives 1033 distinct integers with
 * no gaps. Because no two names share a value, all of them can appear together as case labels of
 * one switch without a duplicate-label error.
 */
package app.b2b.industry;

/**
 * No constructor is declared, so Java supplies an implicit public no-argument one; an instance
 * holds no state, and every use goes through the static names. Callers hold these values inlined.
 * Changing a number here, or inserting a name mid-table and renumbering the names after it, only
 * takes effect in classes recompiled with this one. A class that is not recompiled keeps the old
 * number and can then disagree with freshly compiled code about which name a value means.
 */
public class ComponentIds {
    /**
     * The only name with value 0, since every later name is at least 0x1. A test of an id against
     * zero therefore matches this constant and no other. An int field that is never assigned keeps
     * Java's default of 0 and so compares equal to _all.
     */
    public static final int _all = 0;
    /**
     * From here down each value is exactly one above the value before it: acceptanceBoxChecked is
     * 0x1, accountBalanceText 0x2, accountManagerEmail 0x3, and so on. That unbroken step makes
     * the set dense, so any value from 0 to 0x408 maps to exactly one name in this class. A value
     * outside that range, such as -1 or 0x409, maps to none.
     */
    public static final int acceptanceBoxChecked = 0x1;
    public static final int accountBalanceText = 0x2;
    public static final int accountManagerEmail = 0x3;
    /**
     * A name and its Visibility partner are two separate ids, not one id plus a flag. Here they
     * are neighbours, accountManagerEmail 0x3 and accountManagerEmailVisibility 0x4, and the phone
     * pair below is 0x6 and 0x7. That adjacency comes only from where the names fall in the table:
     * generalContactEmail is 0x152 while generalEmailVisibility is 0x154, two apart. Code must
     * name the Visibility constant directly rather than add one to the base id.
     */
    public static final int accountManagerEmailVisibility = 0x4;
    public static final int accountManagerName = 0x5;
    public static final int accountManagerPhone = 0x6;
    public static final int accountManagerPhoneVisibility = 0x7;
    /**
     * accountManagerVisibility, 0x8, sits after the email and phone entries rather than next to
     * accountManagerName at 0x5. The three visibility ids in this block are therefore 0x4, 0x7 and
     * 0x8, with no fixed spacing between them.
     */
    public static final int accountManagerVisibility = 0x8;
    public static final int actionComponent = 0x9;
    public static final int actionText = 0xa;
    public static final int actionTextComponent = 0xb;
    public static final int actionTextComponentViewModel = 0xc;
    public static final int actionTextViewModel = 0xd;
    public static final int actionTextVisibility = 0xe;
    /**
     * 0xf is 15, and the next name, actionThreeDViewVisibility, is 0x10, or 16; the literal gains
     * a hex digit but the decimal step is still one. Literals of mixed width such as 0xa, 0x1a and
     * 0x1aa are all plain ints, so numeric comparison and sorting treat them exactly as decimal
     * literals.
     */
    public static final int actionThreeDViewViewModel = 0xf;
    public static final int actionThreeDViewVisibility = 0x10;
    public static final int actionViewModel = 0x11;
    public static final int actionVisibility = 0x12;
    public static final int adBannerComponentViewModel = 0x13;
    public static final int addToCartViewModel = 0x14;
    public static final int addToCartVisibility = 0x15;
    public static final int addedToRegistryVisibility = 0x16;
    public static final int address = 0x17;
    /**
     * The numbered address names are not spaced by their number. address1Text is 0x18 and
     * address2Text is 0x1a, two apart, because address1TextInput takes 0x19 between them. Stepping
     * from one numbered name to the next by adding one lands on the Input id instead.
     */
    public static final int address1Text = 0x18;
    public static final int address1TextInput = 0x19;
    public static final int address2Text = 0x1a;
    public static final int address2TextInput = 0x1b;
    /**
     * addressLine1TextViewModel is 0x1c and addressLine3TextViewModel is 0x1f, three apart rather
     * than two. addressLine2TextViewModel at 0x1d and addressLine2Visibility at 0x1e both fall
     * between them. The digit inside a name cannot be turned into an id by arithmetic.
     */
    public static final int addressLine1TextViewModel = 0x1c;
    public static final int addressLine2TextViewModel = 0x1d;
    public static final int addressLine2Visibility = 0x1e;
    public static final int addressLine3TextViewModel = 0x1f;
    public static final int adjustedContainerHeight = 0x20;
    public static final int allGiftsPillComponent = 0x21;
    /**
     * alphaMax holds 0x22 and alphaMin 0x23, so the max name has the smaller number. These values
     * carry identity only and say nothing about which property is larger. Comparing two ids with <
     * or > orders names by table position, not by meaning. The same holds for high at 0x176
     * against low at 0x1e2, and for minLines at 0x200 against maxLines at 0x1fb.
     */
    public static final int alphaMax = 0x22;
    public static final int alphaMin = 0x23;
    public static final int animateElement = 0x24;
    public static final int animated = 0x25;
    public static final int animatedView = 0x26;
    public static final int animationState = 0x27;
    public static final int answerTextViewModel = 0x28;
    public static final int answerVisibility = 0x29;
    public static final int appearance = 0x2a;
    public static final int arButton = 0x2b;
    public static final int arTagViewModel = 0x2c;
    public static final int arTagVisibility = 0x2d;
    public static final int arrowIconVisibility = 0x2e;
    public static final int aspectRatio = 0x2f;
    public static final int assemblyServiceVisibility = 0x30;
    public static final int averageRating = 0x31;
    public static final int background = 0x32;
    public static final int backgroundColor = 0x33;
    /**
     * The drawable trio runs backgroundDrawableRes 0x34, backgroundDrawableResClicked 0x35 and
     * backgroundDrawableResNotClicked 0x36. Clicked and NotClicked are ids of their own, so
     * anything keyed on 0x34 is not found under 0x35 or 0x36, and the reverse also holds.
     */
    public static final int backgroundDrawableRes = 0x34;
    public static final int backgroundDrawableResClicked = 0x35;
    public static final int backgroundDrawableResNotClicked = 0x36;
    public static final int backgroundImageColor = 0x37;
    public static final int backgroundImageIreId = 0x38;
    public static final int backgroundOpacity = 0x39;
    public static final int backgroundResource = 0x3a;
    public static final int backgroundSelector = 0x3b;
    public static final int backgroundTint = 0x3c;
    public static final int backgroundTintBaseOpacity = 0x3d;
    public static final int backgroundTintBaseOpacityRes = 0x3e;
    public static final int backorderedVisibility = 0x3f;
    public static final int badgeTextViewModel = 0x40;
    public static final int badgeTextVisibility = 0x41;
    public static final int badgeViewModel = 0x42;
    public static final int badgeVisibility = 0x43;
    public static final int bannerBackground = 0x44;
    public static final int bannerText = 0x45;
    public static final int bannerVisibility = 0x46;
    public static final int bigImageViewModel = 0x47;
    public static final int bitmap = 0x48;
    public static final int bodyTextViewModel = 0x49;
    public static final int borderDrawable = 0x4a;
    public static final int borderType = 0x4b;
    public static final int bottomEntities = 0x4c;
    public static final int bottomSectionVisibility = 0x4d;
    public static final int bottomTextViewModel = 0x4e;
    public static final int bottomTextVisibility = 0x4f;
    public static final int brandImageIreId = 0x50;
    public static final int brandImageUrl = 0x51;
    public static final int brandImageViewModel = 0x52;
    public static final int breadCrumbActionText = 0x53;
    public static final int breadCrumbActionVisibility = 0x54;
    public static final int lorroRiaVisibility = 0x55;
    public static final int businessVisibility = 0x56;
    public static final int button = 0x57;
    /**
     * The four numbered button text ids are consecutive, 0x58, 0x59, 0x5a and 0x5b, so
     * button1TextViewModel plus 2 gives 0x5a, button3TextViewModel. That holds only while no other
     * name is inserted among them. References by name keep working after a renumbering, while
     * offset arithmetic silently moves to a different name.
     */
    public static final int button1TextViewModel = 0x58;
    public static final int button2TextViewModel = 0x59;
    public static final int button3TextViewModel = 0x5a;
    public static final int button4TextViewModel = 0x5b;
    /**
     * buttonClickListener, 0x5c, directly follows the numbered button names, so
     * button4TextViewModel plus one already leaves that group. A range covering exactly the four
     * numbered buttons ends at 0x5b; running it to 0x5c takes in buttonClickListener.
     */
    public static final int buttonClickListener = 0x5c;
    public static final int buttonComponentCTAViewModel = 0x5d;
    public static final int buttonComponentCTAVisibility = 0x5e;
    public static final int buttonComponentViewModel = 0x5f;
    public static final int buttonHeight = 0x60;
    public static final int buttonStringRes = 0x61;
    public static final int buttonText = 0x62;
    public static final int buttonTitleViewModel = 0x63;
    public static final int buttonViewModel = 0x64;
    public static final int buttonWidth = 0x65;
    public static final int callButtonViewModel = 0x66;
    public static final int callToActionVisibility = 0x67;
    public static final int cancelTextViewModel = 0x68;
    public static final int cancelVisibility = 0x69;
    public static final int cardActionButtonViewModel = 0x6a;
    public static final int cardActionButtonViewVisibility = 0x6b;
    public static final int cardActionViewModel = 0x6c;
    public static final int cardActionViewVisibility = 0x6d;
    public static final int cardBackground = 0x6e;
    public static final int cardElevation = 0x6f;
    public static final int cardForeground = 0x70;
    public static final int cardHeight = 0x71;
    public static final int carouselHeaderViewModel = 0x72;
    public static final int cartSummaryHeaderViewModel = 0x73;
    public static final int categoryImage = 0x74;
    public static final int categoryImageViewModel = 0x75;
    public static final int categoryName = 0x76;
    public static final int categoryNameCentered = 0x77;
    public static final int categoryNameViewModel = 0x78;
    public static final int categoryTextViewModel = 0x79;
    public static final int charLimitText = 0x7a;
    public static final int charLimitTextColor = 0x7b;
    public static final int charsLeftText = 0x7c;
    public static final int charsLeftTextColor = 0x7d;
    public static final int checkBoxVisibility = 0x7e;
    public static final int checkMarkErrorMessageVisibility = 0x7f;
    public static final int checkMarkIcon = 0x80;
    public static final int checkMarkIconVisibility = 0x81;
    public static final int checkMarkViewModel = 0x82;
    public static final int checkMarkVisibility = 0x83;
    /**
     * checked, 0x84, is its own id and is unrelated in value to acceptanceBoxChecked at 0x1 or
     * selected at 0x333. Names that share a word share neither a number nor a numeric range.
     */
    public static final int checked = 0x84;
    public static final int checklistViewModel = 0x85;
    public static final int circleBadgeVisibility = 0x86;
    public static final int circularProgressBarComponent = 0x87;
    public static final int citiBenefitsViewModel = 0x88;
    public static final int citiRedeemRewardsViewModel = 0x89;
    public static final int citiRewardsTextViewModel = 0x8a;
    public static final int cityText = 0x8b;
    public static final int cityTextInput = 0x8c;
    public static final int clearAllTextButtonVisibility = 0x8d;
    public static final int clearSearchClickableSpanList = 0x8e;
    public static final int clearTextClickListener = 0x8f;
    public static final int clickListener = 0x90;
    public static final int clickable = 0x91;
    public static final int closeAccountVisibility = 0x92;
    public static final int colorAttributeProducts = 0x93;
    public static final int commentsViewModel = 0x94;
    public static final int communityGuidelineViewModel = 0x95;
    public static final int communityGuidelineVisibility = 0x96;
    public static final int communityGuidelinesText = 0x97;
    public static final int companyNameText = 0x98;
    public static final int companyNameVisibility = 0x99;
    /**
     * completedCount, 0x9a or 154, is the id of that name, not a count of anything. totalCount is
     * 0x3db, or 987, and subtracting one id from the other gives no meaningful quantity.
     */
    public static final int completedCount = 0x9a;
    public static final int completedText = 0x9b;
    public static final int completionTextViewModel = 0x9c;
    public static final int componentColor = 0x9d;
    public static final int configurationsVisibility = 0x9e;
    public static final int confirmationVisibility = 0x9f;
    public static final int containerWidth = 0xa0;
    public static final int contentDescription = 0xa1;
    /**
     * A dollar sign is a legal character in a Java identifier, so this name compiles as written
     * and every reference must spell out the whole suffix after the $. Its value, 0xa2 or 162,
     * follows contentDescription at 0xa1 like any other entry, so the suffix has no effect on
     * numbering. The same holds for the later names with such a suffix, for example offColor and
     * onColor at 0x221 and 0x22b.
     */
    public static final int cornersRadius$uicomponents_common_release = 0xa2;
    public static final int countText = 0xa3;
    public static final int countViewModel = 0xa4;
    public static final int countdownBackgroundColor = 0xa5;
    public static final int countdownText = 0xa6;
    public static final int countdownTitleText = 0xa7;
    public static final int countdownViewModel = 0xa8;
    public static final int countdownVisibility = 0xa9;
    /**
     * counterEnabled, 0xaa, and counterMaxLength, 0xab, are adjacent. counterMaxLength is still a
     * different id from maxLength at 0x1fa and from length at 0x1c6, so each of the three must be
     * referenced by its own name.
     */
    public static final int counterEnabled = 0xaa;
    public static final int counterMaxLength = 0xab;
    public static final int couplePhotoClickListener = 0xac;
    public static final int couplePhotoImageViewModel = 0xad;
    public static final int couplePhotoIreId = 0xae;
    public static final int couplePhotoUrl = 0xaf;
    public static final int ctaButtonComponent = 0xb0;
    public static final int ctaDescriptionTextComponent = 0xb1;
    public static final int ctaDescriptionVisibility = 0xb2;
    public static final int ctaHeaderTextComponent = 0xb3;
    public static final int ctaViewModel = 0xb4;
    public static final int ctaVisibility = 0xb5;
    public static final int currencyPrefixViewModel = 0xb6;
    public static final int currencySymbol = 0xb7;
    public static final int currencySymbolColor = 0xb8;
    public static final int currentPriceViewModel = 0xb9;
    public static final int currentQuantity = 0xba;
    public static final int currentWindowText = 0xbb;
    public static final int customerFormattedPrice = 0xbc;
    public static final int valriViaTitleViewModel = 0xbd;
    public static final int valriViaTitleVisibility = 0xbe;
    public static final int valriViaVisibility = 0xbf;
    public static final int customerVisibility = 0xc0;
    public static final int date = 0xc1;
    public static final int dateInputVisibility = 0xc2;
    public static final int datePickerInput = 0xc3;
    public static final int dateViewModel = 0xc4;
    public static final int daySaleMessage = 0xc5;
    public static final int daySaleMessageVisibility = 0xc6;
    public static final int deactivateActionTextViewModel = 0xc7;
    public static final int deactivateDescriptionViewModel = 0xc8;
    public static final int deactivateTitleViewModel = 0xc9;
    public static final int decorImageViewModel = 0xca;
    public static final int decoration = 0xcb;
    public static final int decreaseButtonAlpha = 0xcc;
    public static final int decreaseContentDescription = 0xcd;
    public static final int decreaseEnabled = 0xce;
    public static final int deleteTextViewModel = 0xcf;
    public static final int deleteVisibility = 0xd0;
    public static final int deliveryColor = 0xd1;
    public static final int deliveryIconVisibility = 0xd2;
    public static final int deliveryText = 0xd3;
    public static final int deliveryTextVisibility = 0xd4;
    public static final int descriptionText = 0xd5;
    public static final int descriptionTextViewModel = 0xd6;
    public static final int designTextViewModel = 0xd7;
    public static final int designTextVisibility = 0xd8;
    public static final int detailZonePadding = 0xd9;
    public static final int detailsZoneResolver = 0xda;
    public static final int detailsZoneViewModel = 0xdb;
    public static final int disclaimerText = 0xdc;
    public static final int disclaimerTextViewModel = 0xdd;
    /**
     * disclaimerVisiblity is spelled as shown and holds 0xde. Java resolves field names exactly,
     * and no field named disclaimerVisibility is declared in this class. A reference spelled that
     * way fails to compile instead of reaching this constant.
     */
    public static final int disclaimerVisiblity = 0xde;
    public static final int discountPercentageViewModel = 0xdf;
    public static final int discountViewModel = 0xe0;
    public static final int discountVisibility = 0xe1;
    public static final int dismissViewModel = 0xe2;
    public static final int dismissalButton = 0xe3;
    public static final int divider = 0xe4;
    public static final int dividerColor$uicomponents_foundational_release = 0xe5;
    public static final int dividerComponent = 0xe6;
    public static final int dividerComponentViewModel = 0xe7;
    public static final int dividerHeightRes$uicomponents_foundational_release = 0xe8;
    public static final int dividerViewModel = 0xe9;
    public static final int dividerVisibility = 0xea;
    public static final int dobViewModel = 0xeb;
    public static final int documentActionLink = 0xec;
    public static final int documentsActionLinkVisibility = 0xed;
    public static final int drawableColor = 0xee;
    public static final int drawableColorDisabled = 0xef;
    public static final int drawableExpanded = 0xf0;
    public static final int drawablePaddingRes = 0xf1;
    public static final int drawableResId = 0xf2;
    public static final int dropPercentage = 0xf3;
    public static final int earned = 0xf4;
    public static final int editButton = 0xf5;
    public static final int editButtonViewModel = 0xf6;
    public static final int editButtonVisibility = 0xf7;
    public static final int editClickListener = 0xf8;
    public static final int editTextSelectionIndex = 0xf9;
    public static final int editVisibility = 0xfa;
    public static final int editorActionListener = 0xfb;
    public static final int ellipsizeEnd = 0xfc;
    public static final int emailAddressTextViewModel = 0xfd;
    public static final int emailButtonViewModel = 0xfe;
    /**
     * emailConfirmationTextViewModel is 0xff, or 255, the largest value that fits in eight
     * unsigned bits; the next name, embeddedViewModel, is 0x100, or 256. Narrowing casts lose ids
     * from here on. In Java, (byte) 0xff is -1 and (byte) 0x100 is 0, the same as _all, while
     * (byte) 0x101 is 1, the same as acceptanceBoxChecked. Storage narrower than int must hold the
     * full range up to 0x408.
     */
    public static final int emailConfirmationTextViewModel = 0xff;
    public static final int embeddedViewModel = 0x100;
    public static final int employeeDiscountViewModel = 0x101;
    public static final int emptyStateCTA = 0x102;
    public static final int emptyStateImage = 0x103;
    /**
     * enabled, 0x104, is separate from decreaseEnabled 0xce, increaseEnabled 0x1a7,
     * leftButtonEnabled 0x1bf and rightButtonEnabled 0x2f7. Each is a distinct key, so setting one
     * leaves every other unaffected.
     */
    public static final int enabled = 0x104;
    /**
     * endDateTextMargin 0x105, endDateTextMarginNoShadow 0x106 and endDateTextMarginShadow 0x107
     * have the same shape as titleTextMargin, titleTextMarginNoShadow and titleTextMarginShadow at
     * 0x3d2, 0x3d3 and 0x3d4. Within each trio NoShadow is the base plus one and Shadow the base
     * plus two. The two bases, however, lie 0x3d2 - 0x105 = 978 - 261 = 717 apart, so one trio
     * cannot be derived from the other.
     */
    public static final int endDateTextMargin = 0x105;
    public static final int endDateTextMarginNoShadow = 0x106;
    public static final int endDateTextMarginShadow = 0x107;
    public static final int endsInText = 0x108;
    public static final int endsInTextViewModel = 0x109;
    public static final int endsInTextVisibility = 0x10a;
    public static final int endsInViewModel = 0x10b;
    public static final int entries = 0x10c;
    public static final int environmentalImageView = 0x10d;
    public static final int error = 0x10e;
    public static final int errorBannerViewModel = 0x10f;
    public static final int errorContainerVisibility = 0x110;
    public static final int errorEnabled = 0x111;
    public static final int errorMessage = 0x112;
    public static final int errorMessageVisibility = 0x113;
    public static final int errorText = 0x114;
    public static final int errorVisibility = 0x115;
    public static final int eventBadgeText = 0x116;
    public static final int eventBadgeViewModel = 0x117;
    public static final int eventBadgeVisibility = 0x118;
    public static final int eventEndsViewModel = 0x119;
    public static final int eventImage = 0x11a;
    public static final int eventNameViewModel = 0x11b;
    public static final int everydayPriceViewModel = 0x11c;
    public static final int exampleTextViewModel = 0x11d;
    public static final int exclusiveBrand = 0x11e;
    public static final int exclusiveBrandImage = 0x11f;
    public static final int exclusiveBrandVisibility = 0x120;
    public static final int expandCollapseImageRes = 0x121;
    public static final int expertsTextViewModel = 0x122;
    public static final int favIconVisibility = 0x123;
    public static final int favorite = 0x124;
    public static final int favoriteButtonViewModel = 0x125;
    public static final int favoriteButtonVisibility = 0x126;
    public static final int favorited = 0x127;
    public static final int filterActionTextViewModel = 0x128;
    public static final int filterButtonVisibility = 0x129;
    public static final int filterViewModel = 0x12a;
    public static final int filterVisibility = 0x12b;
    public static final int findFenveRa = 0x12c;
    public static final int firstButton = 0x12d;
    /**
     * firstImageViewModel is 0x12e and firstImageVisibility 0x12f. Each image slot therefore takes
     * two adjacent ids, but the slots themselves are scattered through the table, as the
     * fourth-slot entries further down show.
     */
    public static final int firstImageViewModel = 0x12e;
    public static final int firstImageVisibility = 0x12f;
    public static final int firstItemImage = 0x130;
    public static final int firstProductPreview = 0x131;
    public static final int firstProductPreviewVisibility = 0x132;
    public static final int firstReviewImageViewModel = 0x133;
    public static final int flagViewModel = 0x134;
    public static final int flagVisibility = 0x135;
    public static final int belviViaText = 0x136;
    public static final int cyletraOfferViewModel = 0x137;
    public static final int cyletraRewardsViewModel = 0x138;
    public static final int focusChangeListener = 0x139;
    public static final int focused = 0x13a;
    public static final int fontAttributes = 0x13b;
    public static final int fontAttributesClicked = 0x13c;
    public static final int fontAttributesDisabled = 0x13d;
    public static final int fontAttributesNotClicked = 0x13e;
    public static final int footerParentVisibility = 0x13f;
    public static final int footerViewModel = 0x140;
    public static final int forcePng = 0x141;
    public static final int forwardIcon = 0x142;
    /**
     * The ordinal image names are placed by spelling, not by position. firstImageViewModel is
     * 0x12e, fourthImageViewModel 0x143, secondImageViewModel 0x31b and thirdImageViewModel 0x3c1.
     * Numerically fourth comes before second, and sorting these ids ascending yields first,
     * fourth, second, third. The item-image and product-preview families follow the same pattern,
     * for example firstItemImage 0x130 and fourthItemImage 0x145.
     */
    public static final int fourthImageViewModel = 0x143;
    public static final int fourthImageVisibility = 0x144;
    public static final int fourthItemImage = 0x145;
    public static final int fourthProductPreview = 0x146;
    public static final int fourthProductPreviewVisibility = 0x147;
    public static final int freeShippingViewModel = 0x148;
    public static final int freeWithReviewBannerVisibility = 0x149;
    public static final int freeWithReviewViewModel = 0x14a;
    public static final int fulfilledText = 0x14b;
    public static final int fulfillmentLabel = 0x14c;
    public static final int fulfillmentVisibility = 0x14d;
    public static final int fullNameText = 0x14e;
    public static final int fullNameTextInput = 0x14f;
    public static final int futureAddressName = 0x150;
    public static final int futureAddressPlace = 0x151;
    /**
     * The general contact block runs generalContactEmail 0x152, generalContactPhone 0x153,
     * generalEmailVisibility 0x154, generalPhoneVisibility 0x155 and generalVisibility 0x156. The
     * email text and its visibility are two apart because the phone text sits between them, and
     * the same gap separates the phone pair.
     */
    public static final int generalContactEmail = 0x152;
    public static final int generalContactPhone = 0x153;
    public static final int generalEmailVisibility = 0x154;
    public static final int generalPhoneVisibility = 0x155;
    public static final int generalVisibility = 0x156;
    public static final int getDepartmentImageViewModel = 0x157;
    public static final int getDepartmentNameViewModel = 0x158;
    public static final int getItByLabelViewModel = 0x159;
    public static final int giftIdeasList = 0x15a;
    public static final int goodReviewDescriptionViewModel = 0x15b;
    public static final int goodReviewTextViewModel = 0x15c;
    public static final int gravity = 0x15d;
    public static final int groupGiftBackground = 0x15e;
    public static final int groupGiftClickListener = 0x15f;
    public static final int groupGiftInProgressTextViewModel = 0x160;
    public static final int groupGiftInProgressVisibility = 0x161;
    public static final int groupGiftPercentageComplete = 0x162;
    public static final int groupGiftPercentageCompleteText = 0x163;
    public static final int groupGiftPercentageViewModel = 0x164;
    public static final int groupGiftPercentageVisibility = 0x165;
    public static final int groupGiftVisibility = 0x166;
    public static final int dalroVanHelp = 0x167;
    public static final int dalroVanIdeas = 0x168;
    public static final int dalroVanTitle = 0x169;
    public static final int guaranteeTextViewModel = 0x16a;
    public static final int guestNote = 0x16b;
    public static final int headLineViewModel = 0x16c;
    public static final int header = 0x16d;
    public static final int headerText = 0x16e;
    public static final int headerTextViewModel = 0x16f;
    public static final int headerViewModel = 0x170;
    public static final int heading = 0x171;
    public static final int helperTextVisible = 0x172;
    public static final int helpfulButton = 0x173;
    public static final int helpfulCountTextViewModel = 0x174;
    public static final int hidePendingReviewVisibility = 0x175;
    /**
     * The high family is contiguous: high 0x176, highLabel 0x177, highValidationError 0x178 and
     * highValueTextInputViewModel 0x179. The matching low names are 0x1e2, 0x1e5, 0x1e6 and 0x1e7,
     * because lowInventoryMessage and its visibility take 0x1e3 and 0x1e4. The offset from high to
     * low is 108, while from highLabel to lowLabel it is 110, so no single offset maps one family
     * onto the other.
     */
    public static final int high = 0x176;
    public static final int highLabel = 0x177;
    public static final int highValidationError = 0x178;
    public static final int highValueTextInputViewModel = 0x179;
    public static final int hintMessage = 0x17a;
    public static final int hintTranslationY = 0x17b;
    public static final int horizontalDividerViewModel = 0x17c;
    public static final int housingPaymentViewModel = 0x17d;
    public static final int iconColor = 0x17e;
    public static final int iconColorRes = 0x17f;
    public static final int iconColorTint = 0x180;
    public static final int iconImageIreId = 0x181;
    public static final int iconRes = 0x182;
    public static final int iconResource = 0x183;
    public static final int iconSrc = 0x184;
    public static final int iconViewModel = 0x185;
    public static final int iconVisibility = 0x186;
    public static final int ideaBoardsButtonClickListener = 0x187;
    public static final int ideaBoardsButtonVisibility = 0x188;
    public static final int brarefenEditViewVisibility = 0x189;
    public static final int brarefenFlavorTintColor = 0x18a;
    public static final int illustrationVisibility = 0x18b;
    public static final int imageAspectRatio = 0x18c;
    public static final int imageBackgroundColor = 0x18d;
    public static final int imageBadgeViewModel = 0x18e;
    public static final int imageComponentViewModel = 0x18f;
    public static final int imageComponentVisibility = 0x190;
    public static final int imageHeader = 0x191;
    public static final int imageId = 0x192;
    public static final int imageIre = 0x193;
    public static final int imageIreId = 0x194;
    public static final int imagePadding = 0x195;
    public static final int imageScaleType = 0x196;
    public static final int imageSize = 0x197;
    public static final int imageUrl = 0x198;
    public static final int imageView = 0x199;
    public static final int imageViewModel = 0x19a;
    public static final int imageVisibility = 0x19b;
    public static final int imageWithCTAViewModel = 0x19c;
    public static final int imageZoneResolver = 0x19d;
    public static final int imageZoneViewModel = 0x19e;
    public static final int imeOption = 0x19f;
    public static final int impactStatsInfoTextComponent = 0x1a0;
    public static final int incentiveText = 0x1a1;
    public static final int incentiveTextComponent = 0x1a2;
    public static final int incentiveVisibility = 0x1a3;
    public static final int incidentBannerComponentViewModel = 0x1a4;
    public static final int increaseButtonAlpha = 0x1a5;
    public static final int increaseContentDescription = 0x1a6;
    public static final int increaseEnabled = 0x1a7;
    public static final int infoIconViewModel = 0x1a8;
    public static final int innerRadius = 0x1a9;
    public static final int inputTextMargin = 0x1aa;
    public static final int inputType = 0x1ab;
    public static final int ireId = 0x1ac;
    /**
     * isVisible, 0x1ad, is separate from visibility at 0x3f5, visiblity at 0x3f8 and every name
     * ending in Visibility. A value stored under one of these keys cannot be reached through
     * another.
     */
    public static final int isVisible = 0x1ad;
    public static final int itemCountTextViewModel = 0x1ae;
    public static final int itemPriceViewModel = 0x1af;
    public static final int itemsInCartTextViewModel = 0x1b0;
    public static final int label = 0x1b1;
    public static final int labelColor = 0x1b2;
    public static final int labelGravity = 0x1b3;
    public static final int labelTextViewModel = 0x1b4;
    public static final int labelTextVisibility = 0x1b5;
    public static final int labelViewModel = 0x1b6;
    public static final int labelViewModelVisibility = 0x1b7;
    public static final int labelVisibility = 0x1b8;
    public static final int layoutGravity = 0x1b9;
    /**
     * layoutHeight, 0x1ba, and layoutWidth, 0x1bb, are neighbours, while buttonHeight 0x60 and
     * buttonWidth 0x65 are five apart. Height and width ids do not keep a common spacing across
     * families.
     */
    public static final int layoutHeight = 0x1ba;
    public static final int layoutWidth = 0x1bb;
    public static final int learnMoreClickListener = 0x1bc;
    public static final int leftAccessory = 0x1bd;
    public static final int leftAccessoryClickListener = 0x1be;
    public static final int leftButtonEnabled = 0x1bf;
    public static final int leftButtonText = 0x1c0;
    public static final int leftListener = 0x1c1;
    public static final int legacyBadgeBackground = 0x1c2;
    public static final int legacyBadgeText = 0x1c3;
    public static final int legacyBadgeVisibility = 0x1c4;
    public static final int legacyPurchasedText = 0x1c5;
    public static final int length = 0x1c6;
    public static final int lineItem = 0x1c7;
    public static final int lineVisibility = 0x1c8;
    public static final int linkText = 0x1c9;
    public static final int listIsPublicPrivateViewModel = 0x1ca;
    public static final int listItemClickListener = 0x1cb;
    public static final int listLabelViewModel = 0x1cc;
    public static final int listNameViewModel = 0x1cd;
    public static final int listOrRrpText = 0x1ce;
    public static final int listOrRrpVisibility = 0x1cf;
    public static final int listPrice = 0x1d0;
    public static final int listPricePrefixViewModel = 0x1d1;
    public static final int listPricePrefixVisibility = 0x1d2;
    public static final int listPriceText = 0x1d3;
    public static final int listPriceViewModel = 0x1d4;
    public static final int listPriceVisibility = 0x1d5;
    public static final int listSizeViewModel = 0x1d6;
    public static final int listSubtitleViewModel = 0x1d7;
    public static final int listVisibilityIcon = 0x1d8;
    public static final int lnrsCardlessDisclaimer = 0x1d9;
    public static final int lnrsPromotionalFinancingText = 0x1da;
    public static final int lnrsRewardsDisclaimer = 0x1db;
    public static final int lnrsSpecialFinancingDisclaimerText = 0x1dc;
    public static final int loadMoreListsViewModel = 0x1dd;
    public static final int loadingButtonViewModel = 0x1de;
    public static final int loadingViewModel = 0x1df;
    public static final int logoImageView = 0x1e0;
    public static final int logoImageViewModel = 0x1e1;
    public static final int low = 0x1e2;
    public static final int lowInventoryMessage = 0x1e3;
    public static final int lowInventoryMessageVisibility = 0x1e4;
    public static final int lowLabel = 0x1e5;
    public static final int lowValidationError = 0x1e6;
    public static final int lowValueTextInputViewModel = 0x1e7;
    public static final int mainImageIreId = 0x1e8;
    public static final int makeShadows = 0x1e9;
    public static final int makeShadowsForBrickkit = 0x1ea;
    public static final int manageRegistryViewModel = 0x1eb;
    public static final int manufactureName = 0x1ec;
    public static final int manufacturerClickListener = 0x1ed;
    public static final int manufacturerName = 0x1ee;
    public static final int manufacturerNameText = 0x1ef;
    public static final int manufacturerNameViewModel = 0x1f0;
    public static final int manufacturerNameVisibility = 0x1f1;
    public static final int manufacturerText = 0x1f2;
    public static final int manufacturerTextViewModel = 0x1f3;
    public static final int manufacturerTextVisibility = 0x1f4;
    public static final int manufacturerVisibility = 0x1f5;
    public static final int marginEndRes$uicomponents_foundational_release = 0x1f6;
    public static final int marginStartRes$uicomponents_foundational_release = 0x1f7;
    /**
     * max, 0x1f8 or 504, begins a run with maxChars 0x1f9, maxLength 0x1fa and maxLines 0x1fb.
     * minLines comes later at 0x200, or 512, the first value in the table that needs ten bits.
     */
    public static final int max = 0x1f8;
    public static final int maxChars = 0x1f9;
    public static final int maxLength = 0x1fa;
    public static final int maxLines = 0x1fb;
    public static final int menuClickListener = 0x1fc;
    public static final int message = 0x1fd;
    public static final int messageContentText = 0x1fe;
    public static final int messageViewModel = 0x1ff;
    public static final int minLines = 0x200;
    public static final int missingInfoTextViewModel = 0x201;
    public static final int missingInfoVisibility = 0x202;
    public static final int mode = 0x203;
    public static final int model = 0x204;
    public static final int moreClickListener = 0x205;
    public static final int moreInfoButtonViewModel = 0x206;
    public static final int moreItemsIndicator = 0x207;
    public static final int moreItemsIndicatorVisibility = 0x208;
    public static final int moreOptionsTextViewText = 0x209;
    public static final int moreOptionsTextViewVisibility = 0x20a;
    public static final int moreToExplore = 0x20b;
    public static final int moreVisibility = 0x20c;
    public static final int mostWantedBackground = 0x20d;
    public static final int mostWantedClickListener = 0x20e;
    public static final int movementMethod = 0x20f;
    public static final int myRewardsViewModel = 0x210;
    public static final int name = 0x211;
    public static final int nameInputViewModel = 0x212;
    public static final int nameTextViewModel = 0x213;
    public static final int nameViewModel = 0x214;
    public static final int nameVisibility = 0x215;
    public static final int namesOrderModel = 0x216;
    public static final int needSomeHelpTextViewModel = 0x217;
    public static final int noResultsText = 0x218;
    public static final int noResultsTextVisibility = 0x219;
    public static final int normalizedRating = 0x21a;
    public static final int noteLabelViewModel = 0x21b;
    public static final int notifyMeTextViewModel = 0x21c;
    public static final int numItemsTextViewModel = 0x21d;
    public static final int numberOfItemsShippedTextViewModel = 0x21e;
    public static final int numberOfRoomsTextViewModel = 0x21f;
    /**
     * oOSProductPrice, 0x220, sits between numberOfRoomsTextViewModel and offColor because the
     * names in this stretch follow character-code order: capital O, 0x4f, sorts before lowercase
     * f, 0x66. A new name placed to keep that order needs its position chosen the same way. Any
     * insertion also shifts every value after it by one.
     */
    public static final int oOSProductPrice = 0x220;
    public static final int offColor$uicomponents_common_release = 0x221;
    public static final int offersVisibility = 0x222;
    public static final int oldPricePrefixViewModel = 0x223;
    public static final int oldPricePrefixVisibility = 0x224;
    public static final int oldPriceViewModel = 0x225;
    public static final int oldPriceVisibility = 0x226;
    public static final int onAction = 0x227;
    public static final int onBannerClick = 0x228;
    public static final int onClick = 0x229;
    public static final int onClickListener = 0x22a;
    public static final int onColor$uicomponents_common_release = 0x22b;
    public static final int onComplete = 0x22c;
    public static final int onDecrease = 0x22d;
    public static final int onEnteredListener = 0x22e;
    public static final int onHeartClickListener = 0x22f;
    public static final int onIncrease = 0x230;
    public static final int onItemSelectedListener = 0x231;
    public static final int onLearnMoreClick = 0x232;
    public static final int onLongClick = 0x233;
    public static final int onPickYourProductsClickListener = 0x234;
    public static final int onTermsAndConditionsClickListener = 0x235;
    public static final int onTextLimitChangedListener = 0x236;
    /**
     * onTouchListener, 0x237, and touchListener, 0x3dd, are two ids, 989 - 567 = 422 apart.
     * Likewise onClick 0x229, onClickListener 0x22a and clickListener 0x90 are three distinct
     * keys.
     */
    public static final int onTouchListener = 0x237;
    public static final int openBoxPrice = 0x238;
    public static final int openBoxPriceText = 0x239;
    public static final int openBoxPriceViewModel = 0x23a;
    public static final int openBoxPriceVisibility = 0x23b;
    public static final int optInViewModel = 0x23c;
    public static final int optimizedEndsTextVisibility = 0x23d;
    public static final int optimizedEventNameVisibility = 0x23e;
    public static final int optionViewModels = 0x23f;
    public static final int optionalFieldVisibility = 0x240;
    public static final int options = 0x241;
    public static final int optionsBlockVisibility = 0x242;
    public static final int optionsClickListener = 0x243;
    public static final int optionsViewModel = 0x244;
    public static final int optionsVisibility = 0x245;
    public static final int orderIdTextViewModel = 0x246;
    public static final int orderSummaryViewModel = 0x247;
    public static final int orientation = 0x248;
    public static final int outOfStockTextViewModel = 0x249;
    public static final int overlay = 0x24a;
    public static final int overlayIconVisibility = 0x24b;
    public static final int overrideScaleType = 0x24c;
    /**
     * The padding names run padding 0x24d, paddingBottomRes 0x24e, paddingLeftRes 0x24f,
     * paddingRightRes 0x250 and paddingTopRes 0x251. That is bottom, left, right, top, the
     * alphabetical order of the words. An index taken as paddingBottomRes plus an edge number
     * follows that order, not any top-first order.
     */
    public static final int padding = 0x24d;
    public static final int paddingBottomRes = 0x24e;
    public static final int paddingLeftRes = 0x24f;
    public static final int paddingRightRes = 0x250;
    public static final int paddingTopRes = 0x251;
    public static final int paintFlag = 0x252;
    public static final int parent = 0x253;
    public static final int passwordSelectionIndex = 0x254;
    public static final int passwordText = 0x255;
    public static final int pastReviewsCount = 0x256;
    public static final int paymentMethodViewModel = 0x257;
    public static final int percentSoldViewModel = 0x258;
    public static final int percentSoldVisibility = 0x259;
    public static final int personalMessage = 0x25a;
    public static final int phoneNumberText = 0x25b;
    public static final int phoneTextInput = 0x25c;
    public static final int photoIreId = 0x25d;
    public static final int photoUri = 0x25e;
    public static final int pinnedViewModel = 0x25f;
    public static final int placeholder = 0x260;
    public static final int posEmail = 0x261;
    public static final int posPhone = 0x262;
    public static final int presenter = 0x263;
    public static final int pressable = 0x264;
    public static final int previousSalePricePrefixViewModel = 0x265;
    public static final int previousSalePriceViewModel = 0x266;
    public static final int previousSalePriceVisibility = 0x267;
    public static final int priceComponentViewModel = 0x268;
    public static final int priceCopy = 0x269;
    public static final int priceCopyText = 0x26a;
    public static final int priceCopyTextVisibility = 0x26b;
    public static final int priceCopyViewModel = 0x26c;
    public static final int priceCopyVisibility = 0x26d;
    public static final int priceCurrentViewModel = 0x26e;
    public static final int priceLabelAlt = 0x26f;
    public static final int priceLabelAltVisibility = 0x270;
    public static final int priceLabelMain = 0x271;
    public static final int priceMaxViewModel = 0x272;
    public static final int pricePerItemText = 0x273;
    public static final int pricePerItemTextVisibility = 0x274;
    public static final int pricePerItemViewModel = 0x275;
    public static final int pricePrefixText = 0x276;
    public static final int pricePreviousViewModel = 0x277;
    public static final int priceRRPViewModel = 0x278;
    public static final int priceRestrictionText = 0x279;
    public static final int priceRestrictionTextVisibility = 0x27a;
    public static final int priceRestrictionVisibility = 0x27b;
    public static final int priceText = 0x27c;
    public static final int priceTextColor = 0x27d;
    public static final int priceTextViewModel = 0x27e;
    public static final int priceTextVisibility = 0x27f;
    public static final int priceViewModel = 0x280;
    public static final int priceVisibility = 0x281;
    public static final int priceZonePriceViewModel = 0x282;
    public static final int priceZoneViewModel = 0x283;
    public static final int primaryText = 0x284;
    public static final int primaryTextViewModel = 0x285;
    public static final int productBadgeBackgroundColor = 0x286;
    public static final int productBadgeText = 0x287;
    public static final int productBadgeVisibility = 0x288;
    public static final int productCardImageViewModel = 0x289;
    public static final int productConfiguredOptionsText = 0x28a;
    public static final int productConfiguredOptionsViewModel = 0x28b;
    public static final int productImage = 0x28c;
    public static final int productImageIreId = 0x28d;
    public static final int productImageLabel = 0x28e;
    public static final int productImageLabelViewModel = 0x28f;
    public static final int productImageUrl = 0x290;
    public static final int productImageViewModel = 0x291;
    /**
     * productImagelabelVisibility, 0x292, follows productImageViewModel at 0x291 because capital
     * V, 0x56, orders before lowercase l, 0x6c. productImageLabel at 0x28e and
     * productImageLabelViewModel at 0x28f appear earlier because their L is capital. Lowercase l
     * and capital L make different Java names, so each form must be referenced exactly.
     */
    public static final int productImagelabelVisibility = 0x292;
    public static final int productListPricePrefixViewModel = 0x293;
    public static final int productListPriceViewModel = 0x294;
    public static final int productManufacturerTextViewModel = 0x295;
    public static final int productMoreOptionsText = 0x296;
    public static final int productMoreOptionsViewModel = 0x297;
    public static final int productMoreOptionsVisibility = 0x298;
    public static final int productName = 0x299;
    public static final int productNameText = 0x29a;
    public static final int productNameTextComponent = 0x29b;
    public static final int productNameTextViewModel = 0x29c;
    public static final int productNameViewModel = 0x29d;
    public static final int productTextViewModel = 0x29e;
    public static final int productViewModel = 0x29f;
    public static final int progress = 0x2a0;
    public static final int progressBarProgress = 0x2a1;
    public static final int progressBarViewModel = 0x2a2;
    public static final int progressBarVisibility = 0x2a3;
    public static final int progressDrawable = 0x2a4;
    public static final int progressDrawableRes = 0x2a5;
    public static final int progressPercentage = 0x2a6;
    public static final int progressText = 0x2a7;
    public static final int promoText = 0x2a8;
    public static final int promoTextBackgroundColor = 0x2a9;
    public static final int promoTextVisibility = 0x2aa;
    public static final int promotionViewModel = 0x2ab;
    public static final int publicPrivateActionText = 0x2ac;
    public static final int publishableToggleViewModel = 0x2ad;
    public static final int purchasedBlockText = 0x2ae;
    public static final int purchasedBlockTextViewModel = 0x2af;
    public static final int purchasedBlockTextViewModelVisibility = 0x2b0;
    public static final int purchasedBlockVisibility = 0x2b1;
    public static final int purchasedListItem = 0x2b2;
    public static final int purchasedText = 0x2b3;
    /**
     * quantity, 0x2b4, differs from currentQuantity 0xba, quantityText 0x2b7 and quantityViewModel
     * 0x2b8. The bare word and each compound are separate ids.
     */
    public static final int quantity = 0x2b4;
    public static final int quantityPickerViewModel = 0x2b5;
    public static final int quantityPickerVisibility = 0x2b6;
    public static final int quantityText = 0x2b7;
    public static final int quantityViewModel = 0x2b8;
    public static final int quantityVisibility = 0x2b9;
    public static final int questionTextViewModel = 0x2ba;
    public static final int raisedCurrencySymbolViewModel = 0x2bb;
    public static final int raisedCurrencySymbolVisibility = 0x2bc;
    public static final int rating = 0x2bd;
    public static final int ratingBarLength = 0x2be;
    public static final int ratingBarRating = 0x2bf;
    public static final int ratingBarViewModel = 0x2c0;
    public static final int ratingBarVisibility = 0x2c1;
    public static final int ratingCount = 0x2c2;
    /**
     * ratingCountText, 0x2c3, and ratingsCountText, 0x2c4, are neighbours that differ by one
     * letter in the name and by one in value. Similarly, reviewCountViewModel is 0x2da and
     * reviewsCountViewModel 0x2f2. A slip of a single s still compiles and selects a different id.
     */
    public static final int ratingCountText = 0x2c3;
    public static final int ratingsCountText = 0x2c4;
    public static final int ratingsValue = 0x2c5;
    public static final int ratingsVisibility = 0x2c6;
    public static final int readyToShipListItem = 0x2c7;
    public static final int readyToShipPillComponent = 0x2c8;
    public static final int recipientEmail = 0x2c9;
    public static final int recipientEmailErrorVisibility = 0x2ca;
    public static final int recipientErrorVisibility = 0x2cb;
    public static final int recipientName = 0x2cc;
    public static final int reformattedText = 0x2cd;
    public static final int registryBannerText = 0x2ce;
    public static final int registryGetStartedButton = 0x2cf;
    public static final int registryNameTextViewModel = 0x2d0;
    public static final int remainingTextViewModel = 0x2d1;
    public static final int remainingVisibility = 0x2d2;
    public static final int renameClickListener = 0x2d3;
    public static final int requestedText = 0x2d4;
    public static final int requestedTextVisibility = 0x2d5;
    public static final int reviewCardType = 0x2d6;
    public static final int reviewContainerHeader = 0x2d7;
    public static final int reviewContainerSubHeader = 0x2d8;
    public static final int reviewCount = 0x2d9;
    public static final int reviewCountViewModel = 0x2da;
    public static final int reviewCountVisibility = 0x2db;
    public static final int reviewData = 0x2dc;
    public static final int reviewHeadLine = 0x2dd;
    public static final int reviewHeadlineVisibility = 0x2de;
    public static final int reviewRating = 0x2df;
    public static final int reviewSearch = 0x2e0;
    public static final int reviewSearchAndCountText = 0x2e1;
    public static final int reviewSearchClearButtonVisibility = 0x2e2;
    public static final int reviewSearchVisibility = 0x2e3;
    /**
     * reviewStarInputViewModel, 0x2e4, and reviewStarsInputViewModel, 0x2e6, differ by one letter
     * in the name and by two in value, with reviewStarsComponentViewModel at 0x2e5 between them. A
     * one-letter slip in a reference compiles and silently selects a different component id.
     */
    public static final int reviewStarInputViewModel = 0x2e4;
    public static final int reviewStarsComponentViewModel = 0x2e5;
    public static final int reviewStarsInputViewModel = 0x2e6;
    public static final int reviewStarsViewModel = 0x2e7;
    public static final int reviewStarsViewModelWrapper = 0x2e8;
    public static final int reviewStarsVisibility = 0x2e9;
    public static final int reviewSubmissionText = 0x2ea;
    public static final int reviewSubmissionTextVisibility = 0x2eb;
    public static final int reviewVisibility = 0x2ec;
    public static final int reviewerBadgeInfoComponent = 0x2ed;
    public static final int reviewerBadgeInfoVisibility = 0x2ee;
    public static final int reviewerBadgeText = 0x2ef;
    public static final int reviewerDetails = 0x2f0;
    public static final int reviewerTextViewModel = 0x2f1;
    public static final int reviewsCountViewModel = 0x2f2;
    public static final int reviewsText = 0x2f3;
    public static final int reviewsVisibility = 0x2f4;
    public static final int rightAccessory = 0x2f5;
    public static final int rightAccessoryClickListener = 0x2f6;
    public static final int rightButtonEnabled = 0x2f7;
    public static final int rightButtonText = 0x2f8;
    public static final int rightListener = 0x2f9;
    public static final int robotCheckbox = 0x2fa;
    public static final int roundAsCircle = 0x2fb;
    public static final int roundImage = 0x2fc;
    public static final int rrpPriceViewModel = 0x2fd;
    public static final int rrpPriceVisibility = 0x2fe;
    public static final int rrpText = 0x2ff;
    public static final int rrpTextViewModel = 0x300;
    public static final int saleLabelVisibility = 0x301;
    public static final int saleName = 0x302;
    public static final int salePrice = 0x303;
    public static final int salePricePerSquareUnitsViewModel = 0x304;
    public static final int salePricePerSquareUnitsVisibility = 0x305;
    public static final int salePriceText = 0x306;
    public static final int salePriceTextColor = 0x307;
    public static final int salePriceViewModel = 0x308;
    public static final int salePriceVisibility = 0x309;
    public static final int salesEndVisibility = 0x30a;
    public static final int salesPrice = 0x30b;
    public static final int salesPriceColor = 0x30c;
    public static final int salesPriceTextViewModel = 0x30d;
    public static final int salesPriceVisibility = 0x30e;
    public static final int saveFailedTextComponent = 0x30f;
    public static final int saveFailedTextVisibility = 0x310;
    public static final int saveText = 0x311;
    public static final int saveTextViewModel = 0x312;
    public static final int scaledPadding = 0x313;
    public static final int scheduleDeliveryVisibility = 0x314;
    public static final int scheduledDeliveryViewModel = 0x315;
    public static final int searchText = 0x316;
    public static final int searchableSectionVisibility = 0x317;
    public static final int searchableTitleViewModel = 0x318;
    public static final int searchableToggleViewModel = 0x319;
    public static final int secondButton = 0x31a;
    public static final int secondImageViewModel = 0x31b;
    public static final int secondImageVisibility = 0x31c;
    public static final int secondItemImage = 0x31d;
    public static final int secondProductPreview = 0x31e;
    public static final int secondProductPreviewVisibility = 0x31f;
    public static final int secondReviewImageViewModel = 0x320;
    public static final int secondaryActionViewModel = 0x321;
    public static final int secondaryActionVisibility = 0x322;
    public static final int secondaryDescriptionText = 0x323;
    public static final int secondaryTextViewModel = 0x324;
    public static final int secondaryTextVisibility = 0x325;
    public static final int sectionHeaderTextViewModel = 0x326;
    public static final int sectionHeight = 0x327;
    public static final int sectionTitleViewModel = 0x328;
    public static final int seeAllViewModel = 0x329;
    public static final int seeAllVisibility = 0x32a;
    public static final int seeFullDetailsClickListener = 0x32b;
    public static final int seeFullDetailsViewModel = 0x32c;
    public static final int seeMoreText = 0x32d;
    public static final int seeMoreTextVisibility = 0x32e;
    /**
     * The two dollar-suffixed segment names, 0x32f and 0x330, come before segmentsCount at 0x331.
     * Capital H, 0x48, and S, 0x53, both sort before lowercase s, 0x73, so even a name with a $
     * suffix takes its place by character code.
     */
    public static final int segmentHeight$uicomponents_common_release = 0x32f;
    public static final int segmentSpacing$uicomponents_common_release = 0x330;
    public static final int segmentsCount = 0x331;
    public static final int selectViewModel = 0x332;
    public static final int selected = 0x333;
    public static final int selectedBorderResource = 0x334;
    public static final int selectedImageId = 0x335;
    public static final int selectedIndicatorViewModel = 0x336;
    public static final int selectedIndicatorVisibility = 0x337;
    public static final int selectedItemPosition = 0x338;
    public static final int selectedOptionImageViewModel = 0x339;
    public static final int selectedStar = 0x33a;
    public static final int selectedStarRating = 0x33b;
    public static final int selection = 0x33c;
    public static final int senderErrorVisibility = 0x33d;
    public static final int senderName = 0x33e;
    public static final int separatorVisibility = 0x33f;
    public static final int settingsButtonViewModel = 0x340;
    public static final int settingsOnClickListener = 0x341;
    public static final int shadow = 0x342;
    public static final int shareButtonViewModel = 0x343;
    public static final int shareYourFenveRa = 0x344;
    public static final int shareYourRegistryText = 0x345;
    public static final int shippingAddressViewModel = 0x346;
    public static final int shippingDate = 0x347;
    public static final int shippingDateStaticText = 0x348;
    public static final int shippingInfoBottomText = 0x349;
    public static final int shippingInfoBottomTextColor = 0x34a;
    public static final int shippingInfoBottomViewModel = 0x34b;
    public static final int shippingInfoBottomVisibility = 0x34c;
    public static final int shippingInfoFontAttributes = 0x34d;
    public static final int shippingInfoTextColor = 0x34e;
    public static final int shippingInfoTopText = 0x34f;
    public static final int shippingInfoTopTextColor = 0x350;
    public static final int shippingInfoTopViewModel = 0x351;
    public static final int shippingInfoTopVisibility = 0x352;
    public static final int shippingTextLabelViewModel = 0x353;
    public static final int shippingViewModel = 0x354;
    public static final int shippingVisibility = 0x355;
    public static final int shipsInTimeLabelViewModel = 0x356;
    public static final int shipsInTimeText = 0x357;
    public static final int shipsInTimeViewModel = 0x358;
    public static final int shipsInTimeVisibility = 0x359;
    public static final int shopAllButtonViewModel = 0x35a;
    public static final int shortLeadTimeTextViewModel = 0x35b;
    public static final int shouldDelay = 0x35c;
    public static final int shouldShowLnrsCardlessDisclaimer = 0x35d;
    public static final int shouldShowLnrsRewardsDisclaimer = 0x35e;
    public static final int shouldShowLnrsSpecialFinancingDisclaimer = 0x35f;
    public static final int showAction = 0x360;
    public static final int showHideListener = 0x361;
    public static final int showHideText = 0x362;
    public static final int showIcon = 0x363;
    public static final int showImageShadow = 0x364;
    public static final int showMoreButtonVisibility = 0x365;
    public static final int showMoreViewModel = 0x366;
    public static final int showPendingReviewVisibility = 0x367;
    public static final int showShadow = 0x368;
    public static final int showThumbnail = 0x369;
    public static final int showingReviewsTextVisibility = 0x36a;
    public static final int similarItemTextViewModel = 0x36b;
    public static final int similarProductPrice = 0x36c;
    public static final int size = 0x36d;
    public static final int skuText = 0x36e;
    public static final int slimHeroIreId = 0x36f;
    public static final int smallImageViewModel = 0x370;
    public static final int softOptInViewModel = 0x371;
    public static final int sortActionTextViewModel = 0x372;
    public static final int sortByActionText = 0x373;
    public static final int sortByVisibility = 0x374;
    public static final int sortType = 0x375;
    public static final int sortViewModel = 0x376;
    public static final int spaceVisibility = 0x377;
    public static final int spannableString = 0x378;
    public static final int specialDeliveryInstructionsVisibility = 0x379;
    public static final int sponsoredDisplayText = 0x37a;
    public static final int sponsoredDisplayTextViewModel = 0x37b;
    public static final int sponsoredLabelVisibility = 0x37c;
    public static final int srbReviewRatingViewModel = 0x37d;
    public static final int srbReviewStarsViewModel = 0x37e;
    public static final int src = 0x37f;
    public static final int starCount = 0x380;
    public static final int starPercent = 0x381;
    public static final int starSizeRes = 0x382;
    public static final int starsVisibility = 0x383;
    public static final int startAddingGiftsButton = 0x384;
    public static final int startAddingGiftsText = 0x385;
    public static final int startShoppingButton = 0x386;
    public static final int stateDropDownInput = 0x387;
    public static final int statusDescriptionText = 0x388;
    public static final int storeCreditViewModel = 0x389;
    public static final int strikeThroughLabelViewModel = 0x38a;
    public static final int strikeThroughPrice = 0x38b;
    public static final int strikethroughPriceText = 0x38c;
    public static final int strikethroughPriceVisibility = 0x38d;
    public static final int styleRes = 0x38e;
    /**
     * subText 0x390, subTitle 0x393, subtext 0x39a and subtitle 0x39d are four constants, because
     * Java names are case-sensitive. Capital T, 0x54, orders before s, 0x73, and t, 0x74. That is
     * why the subscript names at 0x396 to 0x399 fall between the capitalised and lowercase forms.
     * subText and subtext are ten apart.
     */
    public static final int subHeading = 0x38f;
    public static final int subText = 0x390;
    public static final int subTextViewModel = 0x391;
    public static final int subTextVisibility = 0x392;
    public static final int subTitle = 0x393;
    public static final int subTitleViewModel = 0x394;
    public static final int subTitleVisibility = 0x395;
    public static final int subscriptPriceColor = 0x396;
    public static final int subscriptPriceStrikethrough = 0x397;
    public static final int subscriptPriceText = 0x398;
    public static final int subscriptPriceVisibility = 0x399;
    public static final int subtext = 0x39a;
    public static final int subtextColorRes = 0x39b;
    public static final int subtextVisibility = 0x39c;
    public static final int subtitle = 0x39d;
    public static final int subtitleColor = 0x39e;
    public static final int subtitleViewModel = 0x39f;
    public static final int subtitleVisibility = 0x3a0;
    public static final int supportFooter = 0x3a1;
    public static final int tagLineAndStarRatingVisibility = 0x3a2;
    public static final int tagLineView = 0x3a3;
    public static final int tagsViewModel = 0x3a4;
    public static final int temporarilyUnavailableTextVisibility = 0x3a5;
    public static final int termsAndConditionsHtml = 0x3a6;
    public static final int termsAndConditionsViewModel = 0x3a7;
    public static final int termsAndConditionsVisibility = 0x3a8;
    public static final int termsConditionsErrorVisibility = 0x3a9;
    public static final int termsMessage = 0x3aa;
    public static final int tertiaryTextViewModel = 0x3ab;
    public static final int tertiaryTextVisibility = 0x3ac;
    /**
     * text, 0x3ad or 941, is the bare id, and every Text-bearing compound such as textColor 0x3b4
     * or textViewModel 0x3bd has a value of its own. Storing under text does not populate any of
     * them.
     */
    public static final int text = 0x3ad;
    public static final int textAbovePriceViewModel = 0x3ae;
    public static final int textAbovePriceVisibility = 0x3af;
    public static final int textBelowPriceViewModel = 0x3b0;
    public static final int textBelowPriceVisibility = 0x3b1;
    public static final int textChangeCallBack = 0x3b2;
    public static final int textChangedListener = 0x3b3;
    public static final int textColor = 0x3b4;
    public static final int textColorRes = 0x3b5;
    public static final int textComponentVisibility = 0x3b6;
    public static final int textFromViewModel = 0x3b7;
    public static final int textGravity = 0x3b8;
    public static final int textMargin = 0x3b9;
    public static final int textNumOfLines = 0x3ba;
    public static final int textPerUnitViewModel = 0x3bb;
    public static final int textRRPViewModel = 0x3bc;
    public static final int textViewModel = 0x3bd;
    public static final int textVisibility = 0x3be;
    public static final int textWasViewModel = 0x3bf;
    public static final int textWatcher = 0x3c0;
    public static final int thirdImageViewModel = 0x3c1;
    public static final int thirdImageVisibility = 0x3c2;
    public static final int thirdItemImage = 0x3c3;
    public static final int thirdProductPreview = 0x3c4;
    public static final int thirdProductPreviewVisibility = 0x3c5;
    public static final int threeDButtonViewModel = 0x3c6;
    public static final int threeDButtonVisibility = 0x3c7;
    public static final int threeDTagVisibility = 0x3c8;
    public static final int tileColor = 0x3c9;
    public static final int tileText = 0x3ca;
    public static final int tileVisibility = 0x3cb;
    public static final int timerTextViewModel = 0x3cc;
    public static final int timestampViewModel = 0x3cd;
    public static final int tint = 0x3ce;
    public static final int title = 0x3cf;
    public static final int titleMessageVisibility = 0x3d0;
    public static final int titleTextComponentViewModel = 0x3d1;
    public static final int titleTextMargin = 0x3d2;
    public static final int titleTextMarginNoShadow = 0x3d3;
    public static final int titleTextMarginShadow = 0x3d4;
    public static final int titleTextViewModel = 0x3d5;
    public static final int titleViewModel = 0x3d6;
    public static final int titleVisibility = 0x3d7;
    public static final int toolTipIcon = 0x3d8;
    public static final int tooltipIconVisibility = 0x3d9;
    public static final int topEntities = 0x3da;
    public static final int totalCount = 0x3db;
    public static final int totalTextComponentViewModel = 0x3dc;
    public static final int touchListener = 0x3dd;
    public static final int transactionButtonViewModel = 0x3de;
    public static final int translationInfoViewModel = 0x3df;
    public static final int translationInfoVisibility = 0x3e0;
    public static final int translationProgressVisibility = 0x3e1;
    public static final int translationViewModel = 0x3e2;
    public static final int translationViewModelVisibility = 0x3e3;
    public static final int triedAndTrueAdViewModel = 0x3e4;
    public static final int triedAndTrueJoinNowButton = 0x3e5;
    public static final int triedAndTrueTermsAndConditionViewModel = 0x3e6;
    public static final int underlineColor = 0x3e7;
    public static final int underlineVisibility = 0x3e8;
    public static final int unitPriceVisibility = 0x3e9;
    public static final int unselectedBorderResource = 0x3ea;
    public static final int updateButtonViewModel = 0x3eb;
    public static final int url = 0x3ec;
    public static final int userLocationInfoChangeText = 0x3ed;
    public static final int userNameViewModel = 0x3ee;
    public static final int userStatisticsViewModel = 0x3ef;
    public static final int value = 0x3f0;
    public static final int verticalProductCardViewModel = 0x3f1;
    public static final int viewInRegistryVisibility = 0x3f2;
    /**
     * viewModel, 0x3f3, is distinct from each prefixed ViewModel name such as textViewModel 0x3bd
     * or titleViewModel 0x3d6. A lookup by the bare id matches only this entry.
     */
    public static final int viewModel = 0x3f3;
    public static final int viewSimilarButtonViewModel = 0x3f4;
    /**
     * visibility, 0x3f5, and visiblity, 0x3f8, are separate constants three apart, with
     * visibilityTitleViewModel 0x3f6 and visibilityToggleViewModel 0x3f7 between them. Code that
     * reads one never sees a value stored under the other.
     */
    public static final int visibility = 0x3f5;
    public static final int visibilityTitleViewModel = 0x3f6;
    public static final int visibilityToggleViewModel = 0x3f7;
    public static final int visiblity = 0x3f8;
    public static final int warrantyText = 0x3f9;
    public static final int wasLabelViewModel = 0x3fa;
    public static final int wasPrice = 0x3fb;
    public static final int wasPriceVisibility = 0x3fc;
    public static final int windowText = 0x3fd;
    public static final int windowTextVisibility = 0x3fe;
    /**
     * writeAReviewButtonViewModel is 0x3ff, or 1023, the largest value that fits in ten bits. The
     * next name, writeReviewButtonVisibility, is 0x400, or 1024, the first that needs eleven. A
     * ten-bit field therefore holds every id down to this one but none of the last nine, 0x400
     * through 0x408.
     */
    public static final int writeAReviewButtonViewModel = 0x3ff;
    public static final int writeReviewButtonVisibility = 0x400;
    public static final int yourFirstNameTextInput = 0x401;
    public static final int yourLastNameTextInput = 0x402;
    public static final int yourPartnersFirstNameTextInput = 0x403;
    public static final int yourPartnersLastNameTextInput = 0x404;
    public static final int zipCodeInputViewModel = 0x405;
    public static final int zipCodeText = 0x406;
    public static final int zipTextInput = 0x407;
    /**
     * The highest id is 0x408, or 1032. With _all at 0 the table holds 1033 names, so an array of
     * length 0x409 has one slot per name, and zipcodeTextViewModel indexes its final element.
     * Appending names after this one as 0x409, 0x40a and up leaves every existing value unchanged,
     * so code already compiled against the table still agrees with it. zipCodeText at 0x406 is a
     * different name, with a capital C.
     */
    public static final int zipcodeTextViewModel = 0x408;
}
