/*
 * Assigns a fixed int identifier to each of 1033 names used by UI code, from _all at 0 up to
 * zipcodeTextViewModel at 0x408, and no two names share a value. The class has no methods and no
 * mutable state: callers read the constants as ViewIds.name and pass or compare the numbers. Every
 * field is static final with a literal initializer, so each is a compile-time constant. Java
 * copies such a constant into every class that refers to it when that class is compiled, so a
 * changed value reaches only code that is rebuilt against this file.
 */
package app.ui.res;

/**
 * Only static final int fields are declared here, so the class works as a namespace for numbers.
 * No constructor is written, so Java supplies a public no-argument one, and any instance made from
 * it carries no fields of its own. Names are resolved at compile time, not looked up in a map at
 * run time, so a name that this class does not declare fails to compile instead of yielding some
 * number.
 */
public class ViewIds {
	/**
	 * _all is the only name with a leading underscore and the only one at zero. Zero is also the
	 * value Java gives an int field or array slot that has never been assigned. Code reading an
	 * unset int therefore sees the same number as _all, and any check that treats 0 specially will
	 * also match this entry.
	 */
	public static final int _all = 0x00000000;
	/**
	 * Values climb by one per line from here: acceptanceBoxChecked is 0x00000001, and adding one
	 * at each following line gives actionComponent 0x00000009 and actionText 0x0000000a. Each
	 * value is a written literal, not something computed from the line's position. Moving a line
	 * therefore keeps its number, and inserting a line renumbers nothing after it; a new line
	 * needs its own unused literal.
	 */
	public static final int acceptanceBoxChecked = 0x00000001;
	public static final int accountBalanceText = 0x00000002;
	public static final int accountManagerEmail = 0x00000003;
	/**
	 * accountManagerEmail and accountManagerEmailVisibility take the neighbouring values 3 and 4.
	 * A name with a Visibility suffix and the same name without it are separate constants, and
	 * nothing in the values ties one to the other, so code must choose each by its full name.
	 */
	public static final int accountManagerEmailVisibility = 0x00000004;
	public static final int accountManagerName = 0x00000005;
	public static final int accountManagerPhone = 0x00000006;
	public static final int accountManagerPhoneVisibility = 0x00000007;
	public static final int accountManagerVisibility = 0x00000008;
	/**
	 * actionComponent, actionText, actionTextComponent and actionTextComponentViewModel share a
	 * prefix but are four separate ids, 0x09 to 0x0c. A reference to a shorter name compiles just
	 * as well as one to a longer name, so the exact spelling decides which number a caller gets.
	 */
	public static final int actionComponent = 0x00000009;
	public static final int actionText = 0x0000000a;
	public static final int actionTextComponent = 0x0000000b;
	public static final int actionTextComponentViewModel = 0x0000000c;
	public static final int actionTextViewModel = 0x0000000d;
	public static final int actionTextVisibility = 0x0000000e;
	/**
	 * actionThreeDViewViewModel keeps the doubled View in its name and must be written that way in
	 * full. Its value 0x0f, which is 15, is followed by actionThreeDViewVisibility at 0x10, which
	 * is 16, the first literal in the file with a second nonzero hex digit.
	 */
	public static final int actionThreeDViewViewModel = 0x0000000f;
	public static final int actionThreeDViewVisibility = 0x00000010;
	public static final int actionViewModel = 0x00000011;
	public static final int actionVisibility = 0x00000012;
	public static final int adBannerComponentViewModel = 0x00000013;
	public static final int addToCartViewModel = 0x00000014;
	public static final int addToCartVisibility = 0x00000015;
	public static final int addedToRegistryVisibility = 0x00000016;
	/**
	 * address stands alone at 0x17, ahead of the numbered address1 and address2 entries. The digit
	 * in those names belongs to the identifier and has no link to the value: address1Text is 0x18
	 * and address2Text is 0x1a.
	 */
	public static final int address = 0x00000017;
	public static final int address1Text = 0x00000018;
	/**
	 * Each Text entry here is followed by a TextInput entry one higher, 0x18 then 0x19 and 0x1a
	 * then 0x1b. cityText at 0x8b with cityTextInput at 0x8c repeats the pattern, as do
	 * fullNameText and fullNameTextInput at 0x14e and 0x14f. The pairing comes only from the
	 * literals chosen, so a new pair needs two unused numbers.
	 */
	public static final int address1TextInput = 0x00000019;
	public static final int address2Text = 0x0000001a;
	public static final int address2TextInput = 0x0000001b;
	public static final int addressLine1TextViewModel = 0x0000001c;
	public static final int addressLine2TextViewModel = 0x0000001d;
	public static final int addressLine2Visibility = 0x0000001e;
	public static final int addressLine3TextViewModel = 0x0000001f;
	/**
	 * 0x20 is 32 in decimal. A hex literal and its decimal form are the same int, so code
	 * comparing against adjustedContainerHeight sees 32 whichever notation it uses.
	 */
	public static final int adjustedContainerHeight = 0x00000020;
	public static final int allGiftsPillComponent = 0x00000021;
	/**
	 * alphaMax at 0x22 comes before alphaMin at 0x23. The numbers follow the line order, not any
	 * relation between the two words, so code cannot use them to rank the pair.
	 */
	public static final int alphaMax = 0x00000022;
	public static final int alphaMin = 0x00000023;
	public static final int animateElement = 0x00000024;
	public static final int animated = 0x00000025;
	public static final int animatedView = 0x00000026;
	public static final int animationState = 0x00000027;
	public static final int answerTextViewModel = 0x00000028;
	public static final int answerVisibility = 0x00000029;
	public static final int appearance = 0x0000002a;
	public static final int arButton = 0x0000002b;
	public static final int arTagViewModel = 0x0000002c;
	public static final int arTagVisibility = 0x0000002d;
	public static final int arrowIconVisibility = 0x0000002e;
	public static final int aspectRatio = 0x0000002f;
	public static final int assemblyServiceVisibility = 0x00000030;
	public static final int averageRating = 0x00000031;
	/**
	 * Thirteen names, from background at 0x32 through backgroundTintBaseOpacityRes at 0x3e, begin
	 * with background: 0x3e minus 0x32 is 12, and counting both ends gives 13. A change to one of
	 * them leaves the other twelve untouched, since each holds its own literal.
	 */
	public static final int background = 0x00000032;
	public static final int backgroundColor = 0x00000033;
	public static final int backgroundDrawableRes = 0x00000034;
	/**
	 * backgroundDrawableResClicked and backgroundDrawableResNotClicked differ only by Not and take
	 * 0x35 and 0x36. Swapping them at a call site still compiles, so only the name keeps each
	 * state on its own id.
	 */
	public static final int backgroundDrawableResClicked = 0x00000035;
	public static final int backgroundDrawableResNotClicked = 0x00000036;
	public static final int backgroundImageColor = 0x00000037;
	public static final int backgroundImageIreId = 0x00000038;
	public static final int backgroundOpacity = 0x00000039;
	public static final int backgroundResource = 0x0000003a;
	public static final int backgroundSelector = 0x0000003b;
	public static final int backgroundTint = 0x0000003c;
	public static final int backgroundTintBaseOpacity = 0x0000003d;
	public static final int backgroundTintBaseOpacityRes = 0x0000003e;
	public static final int backorderedVisibility = 0x0000003f;
	public static final int badgeTextViewModel = 0x00000040;
	public static final int badgeTextVisibility = 0x00000041;
	public static final int badgeViewModel = 0x00000042;
	public static final int badgeVisibility = 0x00000043;
	public static final int bannerBackground = 0x00000044;
	public static final int bannerText = 0x00000045;
	public static final int bannerVisibility = 0x00000046;
	public static final int bigImageViewModel = 0x00000047;
	public static final int bitmap = 0x00000048;
	public static final int bodyTextViewModel = 0x00000049;
	public static final int borderDrawable = 0x0000004a;
	public static final int borderType = 0x0000004b;
	public static final int bottomEntities = 0x0000004c;
	public static final int bottomSectionVisibility = 0x0000004d;
	public static final int bottomTextViewModel = 0x0000004e;
	public static final int bottomTextVisibility = 0x0000004f;
	/**
	 * brandImageIreId, brandImageUrl and brandImageViewModel take 0x50, 0x51 and 0x52. Names
	 * ending in IreId, Url and ViewModel recur throughout the table, each with its own number; a
	 * shared suffix never means a shared value.
	 */
	public static final int brandImageIreId = 0x00000050;
	public static final int brandImageUrl = 0x00000051;
	public static final int brandImageViewModel = 0x00000052;
	public static final int breadCrumbActionText = 0x00000053;
	public static final int breadCrumbActionVisibility = 0x00000054;
	/**
	 * lorroRiaVisibility holds 0x55, which is 85, between breadCrumbActionVisibility at 0x54 and
	 * businessVisibility at 0x56. It is reached only by this exact spelling, and its literal fixes
	 * its number wherever the line sits.
	 */
	public static final int lorroRiaVisibility = 0x00000055;
	public static final int businessVisibility = 0x00000056;
	public static final int button = 0x00000057;
	/**
	 * button1TextViewModel to button4TextViewModel take 0x58 to 0x5b, so the digit in each name
	 * and its value differ by a constant 0x57 here: 0x57 plus 1 is 0x58, and 0x57 plus 4 is 0x5b.
	 * That offset holds only while these four literals stay as written.
	 */
	public static final int button1TextViewModel = 0x00000058;
	public static final int button2TextViewModel = 0x00000059;
	public static final int button3TextViewModel = 0x0000005a;
	public static final int button4TextViewModel = 0x0000005b;
	public static final int buttonClickListener = 0x0000005c;
	public static final int buttonComponentCTAViewModel = 0x0000005d;
	public static final int buttonComponentCTAVisibility = 0x0000005e;
	public static final int buttonComponentViewModel = 0x0000005f;
	/**
	 * buttonHeight at 0x60 and buttonWidth at 0x65 are five apart because four entries lie between
	 * them: buttonStringRes, buttonText, buttonTitleViewModel and buttonViewModel. With one step
	 * per line, the gap is the number of lines between the two entries plus one.
	 */
	public static final int buttonHeight = 0x00000060;
	public static final int buttonStringRes = 0x00000061;
	public static final int buttonText = 0x00000062;
	public static final int buttonTitleViewModel = 0x00000063;
	public static final int buttonViewModel = 0x00000064;
	public static final int buttonWidth = 0x00000065;
	public static final int callButtonViewModel = 0x00000066;
	public static final int callToActionVisibility = 0x00000067;
	public static final int cancelTextViewModel = 0x00000068;
	public static final int cancelVisibility = 0x00000069;
	public static final int cardActionButtonViewModel = 0x0000006a;
	public static final int cardActionButtonViewVisibility = 0x0000006b;
	public static final int cardActionViewModel = 0x0000006c;
	public static final int cardActionViewVisibility = 0x0000006d;
	public static final int cardBackground = 0x0000006e;
	public static final int cardElevation = 0x0000006f;
	public static final int cardForeground = 0x00000070;
	public static final int cardHeight = 0x00000071;
	public static final int carouselHeaderViewModel = 0x00000072;
	public static final int cartSummaryHeaderViewModel = 0x00000073;
	public static final int categoryImage = 0x00000074;
	public static final int categoryImageViewModel = 0x00000075;
	public static final int categoryName = 0x00000076;
	public static final int categoryNameCentered = 0x00000077;
	public static final int categoryNameViewModel = 0x00000078;
	public static final int categoryTextViewModel = 0x00000079;
	/**
	 * charLimitText and charLimitTextColor, then charsLeftText and charsLeftTextColor, occupy 0x7a
	 * to 0x7d. Each Color entry sits one above its Text entry, and the four numbers are all
	 * distinct.
	 */
	public static final int charLimitText = 0x0000007a;
	public static final int charLimitTextColor = 0x0000007b;
	public static final int charsLeftText = 0x0000007c;
	public static final int charsLeftTextColor = 0x0000007d;
	public static final int checkBoxVisibility = 0x0000007e;
	public static final int checkMarkErrorMessageVisibility = 0x0000007f;
	public static final int checkMarkIcon = 0x00000080;
	public static final int checkMarkIconVisibility = 0x00000081;
	public static final int checkMarkViewModel = 0x00000082;
	public static final int checkMarkVisibility = 0x00000083;
	/**
	 * checked at 0x84 is 132 in decimal. Like the other one-word state names enabled, focused and
	 * selected, it gets its value only from its literal, and the four values differ: 0x84, 0x104,
	 * 0x13a and 0x333.
	 */
	public static final int checked = 0x00000084;
	public static final int checklistViewModel = 0x00000085;
	public static final int circleBadgeVisibility = 0x00000086;
	public static final int circularProgressBarComponent = 0x00000087;
	public static final int citiBenefitsViewModel = 0x00000088;
	public static final int citiRedeemRewardsViewModel = 0x00000089;
	public static final int citiRewardsTextViewModel = 0x0000008a;
	public static final int cityText = 0x0000008b;
	public static final int cityTextInput = 0x0000008c;
	public static final int clearAllTextButtonVisibility = 0x0000008d;
	public static final int clearSearchClickableSpanList = 0x0000008e;
	public static final int clearTextClickListener = 0x0000008f;
	/**
	 * clickListener at 0x90 and clickable at 0x91 are consecutive. Other listener ids such as
	 * buttonClickListener at 0x5c and onClickListener at 0x22a are separate numbers, so a
	 * comparison against one of them never matches the others.
	 */
	public static final int clickListener = 0x00000090;
	public static final int clickable = 0x00000091;
	public static final int closeAccountVisibility = 0x00000092;
	public static final int colorAttributeProducts = 0x00000093;
	public static final int commentsViewModel = 0x00000094;
	public static final int communityGuidelineViewModel = 0x00000095;
	public static final int communityGuidelineVisibility = 0x00000096;
	public static final int communityGuidelinesText = 0x00000097;
	public static final int companyNameText = 0x00000098;
	public static final int companyNameVisibility = 0x00000099;
	public static final int completedCount = 0x0000009a;
	public static final int completedText = 0x0000009b;
	public static final int completionTextViewModel = 0x0000009c;
	public static final int componentColor = 0x0000009d;
	public static final int configurationsVisibility = 0x0000009e;
	public static final int confirmationVisibility = 0x0000009f;
	public static final int containerWidth = 0x000000a0;
	public static final int contentDescription = 0x000000a1;
	/**
	 * The dollar sign and the text after it are part of this Java identifier, which the language
	 * permits. Callers must write cornersRadius$uicomponents_common_release in full; a bare
	 * cornersRadius is not declared in this class and would not compile. Its value is 0xa2, which
	 * is 162.
	 */
	public static final int cornersRadius$uicomponents_common_release = 0x000000a2;
	public static final int countText = 0x000000a3;
	public static final int countViewModel = 0x000000a4;
	/**
	 * The five countdown entries take 0xa5 through 0xa9: 0xa9 minus 0xa5 is 4, and counting the
	 * first gives five. counterEnabled then follows at 0xaa and counterMaxLength at 0xab.
	 */
	public static final int countdownBackgroundColor = 0x000000a5;
	public static final int countdownText = 0x000000a6;
	public static final int countdownTitleText = 0x000000a7;
	public static final int countdownViewModel = 0x000000a8;
	public static final int countdownVisibility = 0x000000a9;
	public static final int counterEnabled = 0x000000aa;
	public static final int counterMaxLength = 0x000000ab;
	public static final int couplePhotoClickListener = 0x000000ac;
	public static final int couplePhotoImageViewModel = 0x000000ad;
	/**
	 * couplePhotoIreId and couplePhotoUrl at 0xae and 0xaf are separate constants, as are
	 * photoIreId at 0x25d and photoUri at 0x25e further down. Url and Uri differ by one letter, so
	 * each must be spelled as declared.
	 */
	public static final int couplePhotoIreId = 0x000000ae;
	public static final int couplePhotoUrl = 0x000000af;
	public static final int ctaButtonComponent = 0x000000b0;
	public static final int ctaDescriptionTextComponent = 0x000000b1;
	public static final int ctaDescriptionVisibility = 0x000000b2;
	public static final int ctaHeaderTextComponent = 0x000000b3;
	public static final int ctaViewModel = 0x000000b4;
	public static final int ctaVisibility = 0x000000b5;
	public static final int currencyPrefixViewModel = 0x000000b6;
	public static final int currencySymbol = 0x000000b7;
	public static final int currencySymbolColor = 0x000000b8;
	public static final int currentPriceViewModel = 0x000000b9;
	public static final int currentQuantity = 0x000000ba;
	public static final int currentWindowText = 0x000000bb;
	public static final int customerFormattedPrice = 0x000000bc;
	/**
	 * valriViaTitleViewModel, valriViaTitleVisibility and valriViaVisibility take 0xbd, 0xbe and
	 * 0xbf and are used exactly as written. The run continues at customerVisibility with 0xc0, so
	 * the one-per-line step has no gap here.
	 */
	public static final int valriViaTitleViewModel = 0x000000bd;
	public static final int valriViaTitleVisibility = 0x000000be;
	public static final int valriViaVisibility = 0x000000bf;
	public static final int customerVisibility = 0x000000c0;
	public static final int date = 0x000000c1;
	public static final int dateInputVisibility = 0x000000c2;
	public static final int datePickerInput = 0x000000c3;
	public static final int dateViewModel = 0x000000c4;
	public static final int daySaleMessage = 0x000000c5;
	public static final int daySaleMessageVisibility = 0x000000c6;
	public static final int deactivateActionTextViewModel = 0x000000c7;
	public static final int deactivateDescriptionViewModel = 0x000000c8;
	public static final int deactivateTitleViewModel = 0x000000c9;
	public static final int decorImageViewModel = 0x000000ca;
	public static final int decoration = 0x000000cb;
	/**
	 * decreaseButtonAlpha, decreaseContentDescription and decreaseEnabled at 0xcc to 0xce match
	 * increaseButtonAlpha, increaseContentDescription and increaseEnabled at 0x1a5 to 0x1a7. Each
	 * pair is 0xd9, that is 217, apart: 0x1a5 minus 0xcc is 0xd9. That spacing holds only while
	 * these six literals stay as written, and nothing in the class enforces it, so code should
	 * name each id instead of deriving it from its partner.
	 */
	public static final int decreaseButtonAlpha = 0x000000cc;
	public static final int decreaseContentDescription = 0x000000cd;
	public static final int decreaseEnabled = 0x000000ce;
	public static final int deleteTextViewModel = 0x000000cf;
	public static final int deleteVisibility = 0x000000d0;
	public static final int deliveryColor = 0x000000d1;
	public static final int deliveryIconVisibility = 0x000000d2;
	public static final int deliveryText = 0x000000d3;
	public static final int deliveryTextVisibility = 0x000000d4;
	public static final int descriptionText = 0x000000d5;
	public static final int descriptionTextViewModel = 0x000000d6;
	public static final int designTextViewModel = 0x000000d7;
	public static final int designTextVisibility = 0x000000d8;
	public static final int detailZonePadding = 0x000000d9;
	public static final int detailsZoneResolver = 0x000000da;
	public static final int detailsZoneViewModel = 0x000000db;
	public static final int disclaimerText = 0x000000dc;
	public static final int disclaimerTextViewModel = 0x000000dd;
	/**
	 * Callers must write disclaimerVisiblity exactly as declared. It holds 0xde, 222, between
	 * disclaimerTextViewModel at 0xdd and discountPercentageViewModel at 0xdf.
	 */
	public static final int disclaimerVisiblity = 0x000000de;
	public static final int discountPercentageViewModel = 0x000000df;
	public static final int discountViewModel = 0x000000e0;
	public static final int discountVisibility = 0x000000e1;
	public static final int dismissViewModel = 0x000000e2;
	public static final int dismissalButton = 0x000000e3;
	public static final int divider = 0x000000e4;
	/**
	 * dividerColor$uicomponents_foundational_release carries a different text after the dollar
	 * sign than cornersRadius$uicomponents_common_release does. The whole string is the name, so
	 * two fields that differed only after the dollar sign would still be distinct constants.
	 */
	public static final int dividerColor$uicomponents_foundational_release = 0x000000e5;
	public static final int dividerComponent = 0x000000e6;
	public static final int dividerComponentViewModel = 0x000000e7;
	public static final int dividerHeightRes$uicomponents_foundational_release = 0x000000e8;
	public static final int dividerViewModel = 0x000000e9;
	public static final int dividerVisibility = 0x000000ea;
	public static final int dobViewModel = 0x000000eb;
	public static final int documentActionLink = 0x000000ec;
	public static final int documentsActionLinkVisibility = 0x000000ed;
	public static final int drawableColor = 0x000000ee;
	public static final int drawableColorDisabled = 0x000000ef;
	public static final int drawableExpanded = 0x000000f0;
	public static final int drawablePaddingRes = 0x000000f1;
	public static final int drawableResId = 0x000000f2;
	public static final int dropPercentage = 0x000000f3;
	public static final int earned = 0x000000f4;
	public static final int editButton = 0x000000f5;
	public static final int editButtonViewModel = 0x000000f6;
	public static final int editButtonVisibility = 0x000000f7;
	public static final int editClickListener = 0x000000f8;
	/**
	 * editTextSelectionIndex at 0xf9 and passwordSelectionIndex at 0x254 share the SelectionIndex
	 * ending yet lie far apart in value. Each value reflects only where its line sits in the run,
	 * so a name does not predict its number.
	 */
	public static final int editTextSelectionIndex = 0x000000f9;
	public static final int editVisibility = 0x000000fa;
	public static final int editorActionListener = 0x000000fb;
	public static final int ellipsizeEnd = 0x000000fc;
	public static final int emailAddressTextViewModel = 0x000000fd;
	/**
	 * emailConfirmationTextViewModel at 0xff, which is 255, is the last value that fits in two hex
	 * digits. An int holds far larger values, so the run continues past it without overflow; the
	 * highest value in this class is 0x408.
	 */
	public static final int emailButtonViewModel = 0x000000fe;
	public static final int emailConfirmationTextViewModel = 0x000000ff;
	/**
	 * embeddedViewModel at 0x100, which is 256, is the first value with a third hex digit. The
	 * eight-digit padding keeps every literal the same width.
	 */
	public static final int embeddedViewModel = 0x00000100;
	public static final int employeeDiscountViewModel = 0x00000101;
	public static final int emptyStateCTA = 0x00000102;
	public static final int emptyStateImage = 0x00000103;
	/**
	 * enabled, at 0x104 or 260, is distinct from counterEnabled, errorEnabled, decreaseEnabled,
	 * increaseEnabled, leftButtonEnabled and rightButtonEnabled, each of which has its own
	 * literal. A check against enabled does not cover the prefixed forms.
	 */
	public static final int enabled = 0x00000104;
	/**
	 * endDateTextMargin, endDateTextMarginNoShadow and endDateTextMarginShadow at 0x105 to 0x107
	 * form a base name with two variants. titleTextMargin, titleTextMarginNoShadow and
	 * titleTextMarginShadow at 0x3d2 to 0x3d4 follow the same three-part shape, and each triple is
	 * consecutive.
	 */
	public static final int endDateTextMargin = 0x00000105;
	public static final int endDateTextMarginNoShadow = 0x00000106;
	public static final int endDateTextMarginShadow = 0x00000107;
	public static final int endsInText = 0x00000108;
	public static final int endsInTextViewModel = 0x00000109;
	public static final int endsInTextVisibility = 0x0000010a;
	public static final int endsInViewModel = 0x0000010b;
	public static final int entries = 0x0000010c;
	public static final int environmentalImageView = 0x0000010d;
	/**
	 * error at 0x10e and the seven names after it that begin with error run to errorVisibility at
	 * 0x115. 0x115 minus 0x10e is 7, so counting both ends the group holds eight ids.
	 */
	public static final int error = 0x0000010e;
	public static final int errorBannerViewModel = 0x0000010f;
	public static final int errorContainerVisibility = 0x00000110;
	public static final int errorEnabled = 0x00000111;
	public static final int errorMessage = 0x00000112;
	public static final int errorMessageVisibility = 0x00000113;
	public static final int errorText = 0x00000114;
	public static final int errorVisibility = 0x00000115;
	public static final int eventBadgeText = 0x00000116;
	public static final int eventBadgeViewModel = 0x00000117;
	public static final int eventBadgeVisibility = 0x00000118;
	public static final int eventEndsViewModel = 0x00000119;
	public static final int eventImage = 0x0000011a;
	public static final int eventNameViewModel = 0x0000011b;
	public static final int everydayPriceViewModel = 0x0000011c;
	public static final int exampleTextViewModel = 0x0000011d;
	public static final int exclusiveBrand = 0x0000011e;
	public static final int exclusiveBrandImage = 0x0000011f;
	public static final int exclusiveBrandVisibility = 0x00000120;
	public static final int expandCollapseImageRes = 0x00000121;
	public static final int expertsTextViewModel = 0x00000122;
	public static final int favIconVisibility = 0x00000123;
	/**
	 * favorite at 0x124 and favorited at 0x127 differ only by a final d and are three apart, with
	 * favoriteButtonViewModel and favoriteButtonVisibility between them. Both spellings compile,
	 * so the one chosen decides the id.
	 */
	public static final int favorite = 0x00000124;
	public static final int favoriteButtonViewModel = 0x00000125;
	public static final int favoriteButtonVisibility = 0x00000126;
	public static final int favorited = 0x00000127;
	public static final int filterActionTextViewModel = 0x00000128;
	public static final int filterButtonVisibility = 0x00000129;
	public static final int filterViewModel = 0x0000012a;
	public static final int filterVisibility = 0x0000012b;
	/**
	 * findFenveRa at 0x12c is used as written. The same FenveRa segment appears again in
	 * shareYourFenveRa at 0x344, and the two numbers, 300 and 836 in decimal, have no relation.
	 */
	public static final int findFenveRa = 0x0000012c;
	/**
	 * The ordinal words first, second, third and fourth are part of the names only.
	 * firstImageViewModel is 0x12e, while secondImageViewModel is 0x31b, not one more, so an
	 * ordinal cannot be turned into an id by arithmetic.
	 */
	public static final int firstButton = 0x0000012d;
	public static final int firstImageViewModel = 0x0000012e;
	public static final int firstImageVisibility = 0x0000012f;
	public static final int firstItemImage = 0x00000130;
	public static final int firstProductPreview = 0x00000131;
	public static final int firstProductPreviewVisibility = 0x00000132;
	public static final int firstReviewImageViewModel = 0x00000133;
	public static final int flagViewModel = 0x00000134;
	public static final int flagVisibility = 0x00000135;
	/**
	 * belviViaText, cyletraOfferViewModel and cyletraRewardsViewModel hold 0x136, 0x137 and 0x138
	 * and are referenced exactly as spelled. focusChangeListener picks up at 0x139.
	 */
	public static final int belviViaText = 0x00000136;
	public static final int cyletraOfferViewModel = 0x00000137;
	public static final int cyletraRewardsViewModel = 0x00000138;
	public static final int focusChangeListener = 0x00000139;
	public static final int focused = 0x0000013a;
	public static final int fontAttributes = 0x0000013b;
	/**
	 * fontAttributes and its Clicked, Disabled and NotClicked variants are four ids, 0x13b to
	 * 0x13e, and shippingInfoFontAttributes at 0x34d is separate again. Using the base name where
	 * a variant is meant still compiles, so the variant must be picked by name.
	 */
	public static final int fontAttributesClicked = 0x0000013c;
	public static final int fontAttributesDisabled = 0x0000013d;
	public static final int fontAttributesNotClicked = 0x0000013e;
	public static final int footerParentVisibility = 0x0000013f;
	public static final int footerViewModel = 0x00000140;
	public static final int forcePng = 0x00000141;
	public static final int forwardIcon = 0x00000142;
	public static final int fourthImageViewModel = 0x00000143;
	public static final int fourthImageVisibility = 0x00000144;
	public static final int fourthItemImage = 0x00000145;
	public static final int fourthProductPreview = 0x00000146;
	public static final int fourthProductPreviewVisibility = 0x00000147;
	public static final int freeShippingViewModel = 0x00000148;
	public static final int freeWithReviewBannerVisibility = 0x00000149;
	public static final int freeWithReviewViewModel = 0x0000014a;
	public static final int fulfilledText = 0x0000014b;
	public static final int fulfillmentLabel = 0x0000014c;
	public static final int fulfillmentVisibility = 0x0000014d;
	public static final int fullNameText = 0x0000014e;
	public static final int fullNameTextInput = 0x0000014f;
	/**
	 * futureAddressName and futureAddressPlace, at 0x150 and 0x151, are the only names that begin
	 * with future. generalContactEmail and generalContactPhone follow at 0x152 and 0x153, and
	 * their Visibility entries sit two lines later at 0x154 and 0x155.
	 */
	public static final int futureAddressName = 0x00000150;
	public static final int futureAddressPlace = 0x00000151;
	public static final int generalContactEmail = 0x00000152;
	public static final int generalContactPhone = 0x00000153;
	public static final int generalEmailVisibility = 0x00000154;
	public static final int generalPhoneVisibility = 0x00000155;
	public static final int generalVisibility = 0x00000156;
	/**
	 * getDepartmentImageViewModel, getDepartmentNameViewModel and getItByLabelViewModel begin with
	 * get but are plain int fields, not methods. They are read without parentheses, as
	 * ViewIds.getDepartmentImageViewModel.
	 */
	public static final int getDepartmentImageViewModel = 0x00000157;
	public static final int getDepartmentNameViewModel = 0x00000158;
	public static final int getItByLabelViewModel = 0x00000159;
	public static final int giftIdeasList = 0x0000015a;
	public static final int goodReviewDescriptionViewModel = 0x0000015b;
	public static final int goodReviewTextViewModel = 0x0000015c;
	public static final int gravity = 0x0000015d;
	/**
	 * Nine groupGift entries run from groupGiftBackground at 0x15e to groupGiftVisibility at
	 * 0x166: 0x166 minus 0x15e is 8, and adding one gives nine.
	 */
	public static final int groupGiftBackground = 0x0000015e;
	public static final int groupGiftClickListener = 0x0000015f;
	public static final int groupGiftInProgressTextViewModel = 0x00000160;
	public static final int groupGiftInProgressVisibility = 0x00000161;
	public static final int groupGiftPercentageComplete = 0x00000162;
	public static final int groupGiftPercentageCompleteText = 0x00000163;
	public static final int groupGiftPercentageViewModel = 0x00000164;
	public static final int groupGiftPercentageVisibility = 0x00000165;
	public static final int groupGiftVisibility = 0x00000166;
	/**
	 * dalroVanHelp, dalroVanIdeas and dalroVanTitle hold 0x167, 0x168 and 0x169 and are written
	 * exactly so. guaranteeTextViewModel resumes the run at 0x16a.
	 */
	public static final int dalroVanHelp = 0x00000167;
	public static final int dalroVanIdeas = 0x00000168;
	public static final int dalroVanTitle = 0x00000169;
	public static final int guaranteeTextViewModel = 0x0000016a;
	public static final int guestNote = 0x0000016b;
	public static final int headLineViewModel = 0x0000016c;
	public static final int header = 0x0000016d;
	public static final int headerText = 0x0000016e;
	public static final int headerTextViewModel = 0x0000016f;
	public static final int headerViewModel = 0x00000170;
	public static final int heading = 0x00000171;
	public static final int helperTextVisible = 0x00000172;
	public static final int helpfulButton = 0x00000173;
	public static final int helpfulCountTextViewModel = 0x00000174;
	public static final int hidePendingReviewVisibility = 0x00000175;
	/**
	 * high at 0x176 is followed directly by highLabel, highValidationError and
	 * highValueTextInputViewModel, up to 0x179. For low at 0x1e2, two lowInventoryMessage entries
	 * come before lowLabel at 0x1e5, so the high and low sets are not a fixed distance apart.
	 */
	public static final int high = 0x00000176;
	public static final int highLabel = 0x00000177;
	public static final int highValidationError = 0x00000178;
	public static final int highValueTextInputViewModel = 0x00000179;
	public static final int hintMessage = 0x0000017a;
	public static final int hintTranslationY = 0x0000017b;
	public static final int horizontalDividerViewModel = 0x0000017c;
	public static final int housingPaymentViewModel = 0x0000017d;
	public static final int iconColor = 0x0000017e;
	public static final int iconColorRes = 0x0000017f;
	public static final int iconColorTint = 0x00000180;
	public static final int iconImageIreId = 0x00000181;
	public static final int iconRes = 0x00000182;
	/**
	 * iconRes and iconResource, at 0x182 and 0x183, are distinct ids. A short and a long form of a
	 * name never share a number in this class.
	 */
	public static final int iconResource = 0x00000183;
	public static final int iconSrc = 0x00000184;
	public static final int iconViewModel = 0x00000185;
	public static final int iconVisibility = 0x00000186;
	/**
	 * ideaBoardsButtonClickListener comes before brarefenEditViewVisibility because 'B' (0x42) is
	 * lower than 'b' (0x62). The order is by exact character code, with no folding of case.
	 */
	public static final int ideaBoardsButtonClickListener = 0x00000187;
	public static final int ideaBoardsButtonVisibility = 0x00000188;
	/**
	 * brarefenEditViewVisibility and brarefenFlavorTintColor carry 0x189 and 0x18a, continuing one
	 * step at a time from ideaBoardsButtonVisibility at 0x188. These names are referenced exactly
	 * as written.
	 */
	public static final int brarefenEditViewVisibility = 0x00000189;
	public static final int brarefenFlavorTintColor = 0x0000018a;
	public static final int illustrationVisibility = 0x0000018b;
	public static final int imageAspectRatio = 0x0000018c;
	public static final int imageBackgroundColor = 0x0000018d;
	public static final int imageBadgeViewModel = 0x0000018e;
	public static final int imageComponentViewModel = 0x0000018f;
	public static final int imageComponentVisibility = 0x00000190;
	public static final int imageHeader = 0x00000191;
	/**
	 * imageId, imageIre and imageIreId at 0x192 to 0x194 overlap in spelling, and ireId at 0x1ac
	 * is yet another. Each is its own int, so code comparing against imageIre does not match
	 * imageIreId.
	 */
	public static final int imageId = 0x00000192;
	public static final int imageIre = 0x00000193;
	public static final int imageIreId = 0x00000194;
	public static final int imagePadding = 0x00000195;
	public static final int imageScaleType = 0x00000196;
	public static final int imageSize = 0x00000197;
	public static final int imageUrl = 0x00000198;
	public static final int imageView = 0x00000199;
	public static final int imageViewModel = 0x0000019a;
	public static final int imageVisibility = 0x0000019b;
	public static final int imageWithCTAViewModel = 0x0000019c;
	public static final int imageZoneResolver = 0x0000019d;
	public static final int imageZoneViewModel = 0x0000019e;
	public static final int imeOption = 0x0000019f;
	public static final int impactStatsInfoTextComponent = 0x000001a0;
	public static final int incentiveText = 0x000001a1;
	public static final int incentiveTextComponent = 0x000001a2;
	public static final int incentiveVisibility = 0x000001a3;
	public static final int incidentBannerComponentViewModel = 0x000001a4;
	public static final int increaseButtonAlpha = 0x000001a5;
	public static final int increaseContentDescription = 0x000001a6;
	public static final int increaseEnabled = 0x000001a7;
	public static final int infoIconViewModel = 0x000001a8;
	public static final int innerRadius = 0x000001a9;
	public static final int inputTextMargin = 0x000001aa;
	public static final int inputType = 0x000001ab;
	public static final int ireId = 0x000001ac;
	/**
	 * isVisible at 0x1ad, visibility at 0x3f5 and visiblity at 0x3f8 are three separate constants.
	 * None is defined in terms of another, and a match on one number never matches the others.
	 */
	public static final int isVisible = 0x000001ad;
	public static final int itemCountTextViewModel = 0x000001ae;
	public static final int itemPriceViewModel = 0x000001af;
	public static final int itemsInCartTextViewModel = 0x000001b0;
	public static final int label = 0x000001b1;
	public static final int labelColor = 0x000001b2;
	public static final int labelGravity = 0x000001b3;
	public static final int labelTextViewModel = 0x000001b4;
	public static final int labelTextVisibility = 0x000001b5;
	public static final int labelViewModel = 0x000001b6;
	public static final int labelViewModelVisibility = 0x000001b7;
	public static final int labelVisibility = 0x000001b8;
	public static final int layoutGravity = 0x000001b9;
	public static final int layoutHeight = 0x000001ba;
	public static final int layoutWidth = 0x000001bb;
	public static final int learnMoreClickListener = 0x000001bc;
	public static final int leftAccessory = 0x000001bd;
	public static final int leftAccessoryClickListener = 0x000001be;
	/**
	 * leftAccessory, leftAccessoryClickListener, leftButtonEnabled, leftButtonText and
	 * leftListener, at 0x1bd to 0x1c1, each have a right counterpart at 0x2f5 to 0x2f9. Each right
	 * value is the left one plus 0x138, which is 312, because both groups hold five consecutive
	 * lines: 0x1bd plus 0x138 is 0x2f5. This holds only while the ten literals stay as written.
	 */
	public static final int leftButtonEnabled = 0x000001bf;
	public static final int leftButtonText = 0x000001c0;
	public static final int leftListener = 0x000001c1;
	public static final int legacyBadgeBackground = 0x000001c2;
	public static final int legacyBadgeText = 0x000001c3;
	public static final int legacyBadgeVisibility = 0x000001c4;
	public static final int legacyPurchasedText = 0x000001c5;
	public static final int length = 0x000001c6;
	public static final int lineItem = 0x000001c7;
	public static final int lineVisibility = 0x000001c8;
	public static final int linkText = 0x000001c9;
	public static final int listIsPublicPrivateViewModel = 0x000001ca;
	public static final int listItemClickListener = 0x000001cb;
	public static final int listLabelViewModel = 0x000001cc;
	public static final int listNameViewModel = 0x000001cd;
	public static final int listOrRrpText = 0x000001ce;
	public static final int listOrRrpVisibility = 0x000001cf;
	public static final int listPrice = 0x000001d0;
	public static final int listPricePrefixViewModel = 0x000001d1;
	public static final int listPricePrefixVisibility = 0x000001d2;
	public static final int listPriceText = 0x000001d3;
	public static final int listPriceViewModel = 0x000001d4;
	public static final int listPriceVisibility = 0x000001d5;
	public static final int listSizeViewModel = 0x000001d6;
	public static final int listSubtitleViewModel = 0x000001d7;
	public static final int listVisibilityIcon = 0x000001d8;
	/**
	 * lnrsCardlessDisclaimer through lnrsSpecialFinancingDisclaimerText take 0x1d9 to 0x1dc. The
	 * three shouldShowLnrs names at 0x35d to 0x35f reuse the Cardless, Rewards and
	 * SpecialFinancing words with a capital L. The two spellings are unrelated identifiers with
	 * unrelated values.
	 */
	public static final int lnrsCardlessDisclaimer = 0x000001d9;
	public static final int lnrsPromotionalFinancingText = 0x000001da;
	public static final int lnrsRewardsDisclaimer = 0x000001db;
	public static final int lnrsSpecialFinancingDisclaimerText = 0x000001dc;
	public static final int loadMoreListsViewModel = 0x000001dd;
	public static final int loadingButtonViewModel = 0x000001de;
	public static final int loadingViewModel = 0x000001df;
	public static final int logoImageView = 0x000001e0;
	public static final int logoImageViewModel = 0x000001e1;
	public static final int low = 0x000001e2;
	public static final int lowInventoryMessage = 0x000001e3;
	public static final int lowInventoryMessageVisibility = 0x000001e4;
	public static final int lowLabel = 0x000001e5;
	public static final int lowValidationError = 0x000001e6;
	public static final int lowValueTextInputViewModel = 0x000001e7;
	public static final int mainImageIreId = 0x000001e8;
	/**
	 * makeShadows and makeShadowsForBrickkit are 0x1e9 and 0x1ea. shadow at 0x342, showImageShadow
	 * at 0x364 and showShadow at 0x368 are further ids on the same word, each matched only by its
	 * own number.
	 */
	public static final int makeShadows = 0x000001e9;
	public static final int makeShadowsForBrickkit = 0x000001ea;
	public static final int manageRegistryViewModel = 0x000001eb;
	/**
	 * manufactureName at 0x1ec and manufacturerName at 0x1ee differ by one letter r and sit two
	 * apart, with manufacturerClickListener between them. Both names compile. The nine
	 * manufacturer-prefixed entries run from 0x1ed to manufacturerVisibility at 0x1f5: 0x1f5 minus
	 * 0x1ed is 8, plus one.
	 */
	public static final int manufactureName = 0x000001ec;
	public static final int manufacturerClickListener = 0x000001ed;
	public static final int manufacturerName = 0x000001ee;
	public static final int manufacturerNameText = 0x000001ef;
	public static final int manufacturerNameViewModel = 0x000001f0;
	public static final int manufacturerNameVisibility = 0x000001f1;
	public static final int manufacturerText = 0x000001f2;
	public static final int manufacturerTextViewModel = 0x000001f3;
	public static final int manufacturerTextVisibility = 0x000001f4;
	public static final int manufacturerVisibility = 0x000001f5;
	/**
	 * marginEndRes and marginStartRes carry the same dollar-sign suffix as the divider entries and
	 * must be written with it. Their values, 0x1f6 and 0x1f7, sit between manufacturerVisibility
	 * and max.
	 */
	public static final int marginEndRes$uicomponents_foundational_release = 0x000001f6;
	public static final int marginStartRes$uicomponents_foundational_release = 0x000001f7;
	/**
	 * max at 0x1f8, maxChars, maxLength and maxLines up to 0x1fb, and counterMaxLength at 0xab are
	 * five separate ids. maxLength and counterMaxLength share an ending but not a value.
	 */
	public static final int max = 0x000001f8;
	public static final int maxChars = 0x000001f9;
	public static final int maxLength = 0x000001fa;
	public static final int maxLines = 0x000001fb;
	public static final int menuClickListener = 0x000001fc;
	public static final int message = 0x000001fd;
	public static final int messageContentText = 0x000001fe;
	public static final int messageViewModel = 0x000001ff;
	/**
	 * minLines is 0x200, which is 512. Every literal uses eight lowercase hex digits, and '0' to
	 * '9' come before 'a' to 'f' in character code. Sorting the literals as text therefore gives
	 * the same order as sorting them as numbers.
	 */
	public static final int minLines = 0x00000200;
	public static final int missingInfoTextViewModel = 0x00000201;
	public static final int missingInfoVisibility = 0x00000202;
	/**
	 * mode at 0x203 and model at 0x204 differ by one final letter and one in value. Both compile,
	 * so the spelling alone decides the id.
	 */
	public static final int mode = 0x00000203;
	public static final int model = 0x00000204;
	public static final int moreClickListener = 0x00000205;
	public static final int moreInfoButtonViewModel = 0x00000206;
	public static final int moreItemsIndicator = 0x00000207;
	public static final int moreItemsIndicatorVisibility = 0x00000208;
	public static final int moreOptionsTextViewText = 0x00000209;
	public static final int moreOptionsTextViewVisibility = 0x0000020a;
	public static final int moreToExplore = 0x0000020b;
	public static final int moreVisibility = 0x0000020c;
	public static final int mostWantedBackground = 0x0000020d;
	public static final int mostWantedClickListener = 0x0000020e;
	public static final int movementMethod = 0x0000020f;
	public static final int myRewardsViewModel = 0x00000210;
	public static final int name = 0x00000211;
	public static final int nameInputViewModel = 0x00000212;
	public static final int nameTextViewModel = 0x00000213;
	public static final int nameViewModel = 0x00000214;
	public static final int nameVisibility = 0x00000215;
	public static final int namesOrderModel = 0x00000216;
	public static final int needSomeHelpTextViewModel = 0x00000217;
	public static final int noResultsText = 0x00000218;
	public static final int noResultsTextVisibility = 0x00000219;
	public static final int normalizedRating = 0x0000021a;
	public static final int noteLabelViewModel = 0x0000021b;
	public static final int notifyMeTextViewModel = 0x0000021c;
	public static final int numItemsTextViewModel = 0x0000021d;
	public static final int numberOfItemsShippedTextViewModel = 0x0000021e;
	public static final int numberOfRoomsTextViewModel = 0x0000021f;
	/**
	 * oOSProductPrice begins with a lowercase o followed by a capital OS and must be written
	 * exactly that way. It holds 0x220, which is 544.
	 */
	public static final int oOSProductPrice = 0x00000220;
	/**
	 * offColor$uicomponents_common_release at 0x221 and onColor$uicomponents_common_release at
	 * 0x22b are ten apart. Nine lines lie between them, and with one step per line that gives
	 * 0x22b minus 0x221, which is 10.
	 */
	public static final int offColor$uicomponents_common_release = 0x00000221;
	public static final int offersVisibility = 0x00000222;
	public static final int oldPricePrefixViewModel = 0x00000223;
	public static final int oldPricePrefixVisibility = 0x00000224;
	public static final int oldPriceViewModel = 0x00000225;
	public static final int oldPriceVisibility = 0x00000226;
	/**
	 * Seventeen names beginning with on run from onAction at 0x227 to onTouchListener at 0x237:
	 * 0x237 minus 0x227 is 16, plus one. onClick and onClickListener at 0x229 and 0x22a are
	 * distinct, and so are onTouchListener and touchListener at 0x3dd.
	 */
	public static final int onAction = 0x00000227;
	public static final int onBannerClick = 0x00000228;
	public static final int onClick = 0x00000229;
	public static final int onClickListener = 0x0000022a;
	public static final int onColor$uicomponents_common_release = 0x0000022b;
	public static final int onComplete = 0x0000022c;
	public static final int onDecrease = 0x0000022d;
	public static final int onEnteredListener = 0x0000022e;
	public static final int onHeartClickListener = 0x0000022f;
	public static final int onIncrease = 0x00000230;
	public static final int onItemSelectedListener = 0x00000231;
	public static final int onLearnMoreClick = 0x00000232;
	public static final int onLongClick = 0x00000233;
	public static final int onPickYourProductsClickListener = 0x00000234;
	public static final int onTermsAndConditionsClickListener = 0x00000235;
	public static final int onTextLimitChangedListener = 0x00000236;
	public static final int onTouchListener = 0x00000237;
	public static final int openBoxPrice = 0x00000238;
	public static final int openBoxPriceText = 0x00000239;
	public static final int openBoxPriceViewModel = 0x0000023a;
	public static final int openBoxPriceVisibility = 0x0000023b;
	public static final int optInViewModel = 0x0000023c;
	public static final int optimizedEndsTextVisibility = 0x0000023d;
	public static final int optimizedEventNameVisibility = 0x0000023e;
	public static final int optionViewModels = 0x0000023f;
	public static final int optionalFieldVisibility = 0x00000240;
	public static final int options = 0x00000241;
	public static final int optionsBlockVisibility = 0x00000242;
	public static final int optionsClickListener = 0x00000243;
	public static final int optionsViewModel = 0x00000244;
	public static final int optionsVisibility = 0x00000245;
	public static final int orderIdTextViewModel = 0x00000246;
	public static final int orderSummaryViewModel = 0x00000247;
	public static final int orientation = 0x00000248;
	public static final int outOfStockTextViewModel = 0x00000249;
	public static final int overlay = 0x0000024a;
	public static final int overlayIconVisibility = 0x0000024b;
	public static final int overrideScaleType = 0x0000024c;
	/**
	 * padding and its four side entries, paddingBottomRes, paddingLeftRes, paddingRightRes and
	 * paddingTopRes, take 0x24d to 0x251. imagePadding at 0x195, scaledPadding at 0x313 and
	 * detailZonePadding at 0xd9 are unrelated numbers.
	 */
	public static final int padding = 0x0000024d;
	public static final int paddingBottomRes = 0x0000024e;
	public static final int paddingLeftRes = 0x0000024f;
	public static final int paddingRightRes = 0x00000250;
	public static final int paddingTopRes = 0x00000251;
	public static final int paintFlag = 0x00000252;
	public static final int parent = 0x00000253;
	public static final int passwordSelectionIndex = 0x00000254;
	public static final int passwordText = 0x00000255;
	public static final int pastReviewsCount = 0x00000256;
	public static final int paymentMethodViewModel = 0x00000257;
	public static final int percentSoldViewModel = 0x00000258;
	public static final int percentSoldVisibility = 0x00000259;
	public static final int personalMessage = 0x0000025a;
	public static final int phoneNumberText = 0x0000025b;
	public static final int phoneTextInput = 0x0000025c;
	public static final int photoIreId = 0x0000025d;
	public static final int photoUri = 0x0000025e;
	public static final int pinnedViewModel = 0x0000025f;
	public static final int placeholder = 0x00000260;
	public static final int posEmail = 0x00000261;
	public static final int posPhone = 0x00000262;
	public static final int presenter = 0x00000263;
	public static final int pressable = 0x00000264;
	public static final int previousSalePricePrefixViewModel = 0x00000265;
	public static final int previousSalePriceViewModel = 0x00000266;
	public static final int previousSalePriceVisibility = 0x00000267;
	/**
	 * From priceComponentViewModel at 0x268 to priceZoneViewModel at 0x283, 28 consecutive names
	 * begin with price: 0x283 minus 0x268 is 0x1b, which is 27, plus one. Each has its own number.
	 */
	public static final int priceComponentViewModel = 0x00000268;
	public static final int priceCopy = 0x00000269;
	public static final int priceCopyText = 0x0000026a;
	public static final int priceCopyTextVisibility = 0x0000026b;
	public static final int priceCopyViewModel = 0x0000026c;
	public static final int priceCopyVisibility = 0x0000026d;
	public static final int priceCurrentViewModel = 0x0000026e;
	public static final int priceLabelAlt = 0x0000026f;
	public static final int priceLabelAltVisibility = 0x00000270;
	public static final int priceLabelMain = 0x00000271;
	public static final int priceMaxViewModel = 0x00000272;
	public static final int pricePerItemText = 0x00000273;
	public static final int pricePerItemTextVisibility = 0x00000274;
	public static final int pricePerItemViewModel = 0x00000275;
	public static final int pricePrefixText = 0x00000276;
	public static final int pricePreviousViewModel = 0x00000277;
	public static final int priceRRPViewModel = 0x00000278;
	public static final int priceRestrictionText = 0x00000279;
	public static final int priceRestrictionTextVisibility = 0x0000027a;
	public static final int priceRestrictionVisibility = 0x0000027b;
	public static final int priceText = 0x0000027c;
	public static final int priceTextColor = 0x0000027d;
	public static final int priceTextViewModel = 0x0000027e;
	public static final int priceTextVisibility = 0x0000027f;
	public static final int priceViewModel = 0x00000280;
	public static final int priceVisibility = 0x00000281;
	public static final int priceZonePriceViewModel = 0x00000282;
	public static final int priceZoneViewModel = 0x00000283;
	public static final int primaryText = 0x00000284;
	public static final int primaryTextViewModel = 0x00000285;
	/**
	 * productBadgeBackgroundColor through productViewModel, 0x286 to 0x29f, are 26 ids that begin
	 * with product: 0x29f minus 0x286 is 0x19, which is 25, plus one.
	 */
	public static final int productBadgeBackgroundColor = 0x00000286;
	public static final int productBadgeText = 0x00000287;
	public static final int productBadgeVisibility = 0x00000288;
	public static final int productCardImageViewModel = 0x00000289;
	public static final int productConfiguredOptionsText = 0x0000028a;
	public static final int productConfiguredOptionsViewModel = 0x0000028b;
	public static final int productImage = 0x0000028c;
	public static final int productImageIreId = 0x0000028d;
	public static final int productImageLabel = 0x0000028e;
	public static final int productImageLabelViewModel = 0x0000028f;
	public static final int productImageUrl = 0x00000290;
	public static final int productImageViewModel = 0x00000291;
	/**
	 * productImagelabelVisibility has a lowercase l, unlike productImageLabel at 0x28e and
	 * productImageLabelViewModel at 0x28f. Java names are case-sensitive, so a reference spelled
	 * with a capital L would not match this field.
	 */
	public static final int productImagelabelVisibility = 0x00000292;
	public static final int productListPricePrefixViewModel = 0x00000293;
	public static final int productListPriceViewModel = 0x00000294;
	public static final int productManufacturerTextViewModel = 0x00000295;
	public static final int productMoreOptionsText = 0x00000296;
	public static final int productMoreOptionsViewModel = 0x00000297;
	public static final int productMoreOptionsVisibility = 0x00000298;
	public static final int productName = 0x00000299;
	public static final int productNameText = 0x0000029a;
	public static final int productNameTextComponent = 0x0000029b;
	public static final int productNameTextViewModel = 0x0000029c;
	public static final int productNameViewModel = 0x0000029d;
	public static final int productTextViewModel = 0x0000029e;
	public static final int productViewModel = 0x0000029f;
	/**
	 * progress and the seven progress-prefixed names after it cover 0x2a0 to 0x2a7.
	 * progressDrawable and progressDrawableRes, at 0x2a4 and 0x2a5, are two ids, not one.
	 */
	public static final int progress = 0x000002a0;
	public static final int progressBarProgress = 0x000002a1;
	public static final int progressBarViewModel = 0x000002a2;
	public static final int progressBarVisibility = 0x000002a3;
	public static final int progressDrawable = 0x000002a4;
	public static final int progressDrawableRes = 0x000002a5;
	public static final int progressPercentage = 0x000002a6;
	public static final int progressText = 0x000002a7;
	public static final int promoText = 0x000002a8;
	public static final int promoTextBackgroundColor = 0x000002a9;
	public static final int promoTextVisibility = 0x000002aa;
	public static final int promotionViewModel = 0x000002ab;
	public static final int publicPrivateActionText = 0x000002ac;
	public static final int publishableToggleViewModel = 0x000002ad;
	public static final int purchasedBlockText = 0x000002ae;
	public static final int purchasedBlockTextViewModel = 0x000002af;
	public static final int purchasedBlockTextViewModelVisibility = 0x000002b0;
	public static final int purchasedBlockVisibility = 0x000002b1;
	public static final int purchasedListItem = 0x000002b2;
	public static final int purchasedText = 0x000002b3;
	/**
	 * quantity and its five quantity-prefixed neighbours take 0x2b4 to 0x2b9, while
	 * currentQuantity sits far earlier at 0xba. Position in the run, not a shared word, sets each
	 * value.
	 */
	public static final int quantity = 0x000002b4;
	public static final int quantityPickerViewModel = 0x000002b5;
	public static final int quantityPickerVisibility = 0x000002b6;
	public static final int quantityText = 0x000002b7;
	public static final int quantityViewModel = 0x000002b8;
	public static final int quantityVisibility = 0x000002b9;
	public static final int questionTextViewModel = 0x000002ba;
	public static final int raisedCurrencySymbolViewModel = 0x000002bb;
	public static final int raisedCurrencySymbolVisibility = 0x000002bc;
	public static final int rating = 0x000002bd;
	public static final int ratingBarLength = 0x000002be;
	public static final int ratingBarRating = 0x000002bf;
	public static final int ratingBarViewModel = 0x000002c0;
	public static final int ratingBarVisibility = 0x000002c1;
	public static final int ratingCount = 0x000002c2;
	/**
	 * ratingCountText at 0x2c3 and ratingsCountText at 0x2c4 differ by a single s and sit one
	 * apart. Either spelling compiles, so each must be chosen on purpose.
	 */
	public static final int ratingCountText = 0x000002c3;
	public static final int ratingsCountText = 0x000002c4;
	public static final int ratingsValue = 0x000002c5;
	public static final int ratingsVisibility = 0x000002c6;
	public static final int readyToShipListItem = 0x000002c7;
	public static final int readyToShipPillComponent = 0x000002c8;
	public static final int recipientEmail = 0x000002c9;
	public static final int recipientEmailErrorVisibility = 0x000002ca;
	public static final int recipientErrorVisibility = 0x000002cb;
	public static final int recipientName = 0x000002cc;
	public static final int reformattedText = 0x000002cd;
	public static final int registryBannerText = 0x000002ce;
	public static final int registryGetStartedButton = 0x000002cf;
	public static final int registryNameTextViewModel = 0x000002d0;
	public static final int remainingTextViewModel = 0x000002d1;
	public static final int remainingVisibility = 0x000002d2;
	public static final int renameClickListener = 0x000002d3;
	public static final int requestedText = 0x000002d4;
	public static final int requestedTextVisibility = 0x000002d5;
	/**
	 * reviewCardType through reviewsVisibility, 0x2d6 to 0x2f4, are 31 ids that begin with review:
	 * 0x2f4 minus 0x2d6 is 0x1e, which is 30, plus one.
	 */
	public static final int reviewCardType = 0x000002d6;
	public static final int reviewContainerHeader = 0x000002d7;
	public static final int reviewContainerSubHeader = 0x000002d8;
	public static final int reviewCount = 0x000002d9;
	public static final int reviewCountViewModel = 0x000002da;
	public static final int reviewCountVisibility = 0x000002db;
	public static final int reviewData = 0x000002dc;
	public static final int reviewHeadLine = 0x000002dd;
	public static final int reviewHeadlineVisibility = 0x000002de;
	public static final int reviewRating = 0x000002df;
	public static final int reviewSearch = 0x000002e0;
	public static final int reviewSearchAndCountText = 0x000002e1;
	public static final int reviewSearchClearButtonVisibility = 0x000002e2;
	public static final int reviewSearchVisibility = 0x000002e3;
	/**
	 * reviewStarInputViewModel at 0x2e4 and reviewStarsInputViewModel at 0x2e6 differ by one s.
	 * reviewStarsViewModel and reviewStarsViewModelWrapper at 0x2e7 and 0x2e8 are likewise
	 * separate.
	 */
	public static final int reviewStarInputViewModel = 0x000002e4;
	public static final int reviewStarsComponentViewModel = 0x000002e5;
	public static final int reviewStarsInputViewModel = 0x000002e6;
	public static final int reviewStarsViewModel = 0x000002e7;
	public static final int reviewStarsViewModelWrapper = 0x000002e8;
	public static final int reviewStarsVisibility = 0x000002e9;
	public static final int reviewSubmissionText = 0x000002ea;
	public static final int reviewSubmissionTextVisibility = 0x000002eb;
	public static final int reviewVisibility = 0x000002ec;
	public static final int reviewerBadgeInfoComponent = 0x000002ed;
	public static final int reviewerBadgeInfoVisibility = 0x000002ee;
	public static final int reviewerBadgeText = 0x000002ef;
	public static final int reviewerDetails = 0x000002f0;
	public static final int reviewerTextViewModel = 0x000002f1;
	public static final int reviewsCountViewModel = 0x000002f2;
	public static final int reviewsText = 0x000002f3;
	public static final int reviewsVisibility = 0x000002f4;
	public static final int rightAccessory = 0x000002f5;
	public static final int rightAccessoryClickListener = 0x000002f6;
	public static final int rightButtonEnabled = 0x000002f7;
	public static final int rightButtonText = 0x000002f8;
	public static final int rightListener = 0x000002f9;
	public static final int robotCheckbox = 0x000002fa;
	public static final int roundAsCircle = 0x000002fb;
	public static final int roundImage = 0x000002fc;
	/**
	 * rrpPriceViewModel, rrpPriceVisibility, rrpText and rrpTextViewModel, at 0x2fd to 0x300, use
	 * lowercase rrp. priceRRPViewModel at 0x278 and textRRPViewModel at 0x3bc use capitals, and
	 * case matters for every one of these names.
	 */
	public static final int rrpPriceViewModel = 0x000002fd;
	public static final int rrpPriceVisibility = 0x000002fe;
	public static final int rrpText = 0x000002ff;
	public static final int rrpTextViewModel = 0x00000300;
	public static final int saleLabelVisibility = 0x00000301;
	public static final int saleName = 0x00000302;
	/**
	 * salePrice at 0x303 and salesPrice at 0x30b differ by one s. salePriceVisibility at 0x309 and
	 * salesPriceVisibility at 0x30e differ the same way, and each of the four is its own id.
	 */
	public static final int salePrice = 0x00000303;
	public static final int salePricePerSquareUnitsViewModel = 0x00000304;
	public static final int salePricePerSquareUnitsVisibility = 0x00000305;
	public static final int salePriceText = 0x00000306;
	public static final int salePriceTextColor = 0x00000307;
	public static final int salePriceViewModel = 0x00000308;
	public static final int salePriceVisibility = 0x00000309;
	public static final int salesEndVisibility = 0x0000030a;
	public static final int salesPrice = 0x0000030b;
	public static final int salesPriceColor = 0x0000030c;
	public static final int salesPriceTextViewModel = 0x0000030d;
	public static final int salesPriceVisibility = 0x0000030e;
	public static final int saveFailedTextComponent = 0x0000030f;
	public static final int saveFailedTextVisibility = 0x00000310;
	public static final int saveText = 0x00000311;
	public static final int saveTextViewModel = 0x00000312;
	public static final int scaledPadding = 0x00000313;
	public static final int scheduleDeliveryVisibility = 0x00000314;
	public static final int scheduledDeliveryViewModel = 0x00000315;
	public static final int searchText = 0x00000316;
	public static final int searchableSectionVisibility = 0x00000317;
	public static final int searchableTitleViewModel = 0x00000318;
	public static final int searchableToggleViewModel = 0x00000319;
	public static final int secondButton = 0x0000031a;
	public static final int secondImageViewModel = 0x0000031b;
	public static final int secondImageVisibility = 0x0000031c;
	public static final int secondItemImage = 0x0000031d;
	public static final int secondProductPreview = 0x0000031e;
	public static final int secondProductPreviewVisibility = 0x0000031f;
	public static final int secondReviewImageViewModel = 0x00000320;
	public static final int secondaryActionViewModel = 0x00000321;
	public static final int secondaryActionVisibility = 0x00000322;
	public static final int secondaryDescriptionText = 0x00000323;
	public static final int secondaryTextViewModel = 0x00000324;
	public static final int secondaryTextVisibility = 0x00000325;
	public static final int sectionHeaderTextViewModel = 0x00000326;
	public static final int sectionHeight = 0x00000327;
	public static final int sectionTitleViewModel = 0x00000328;
	public static final int seeAllViewModel = 0x00000329;
	public static final int seeAllVisibility = 0x0000032a;
	public static final int seeFullDetailsClickListener = 0x0000032b;
	public static final int seeFullDetailsViewModel = 0x0000032c;
	public static final int seeMoreText = 0x0000032d;
	public static final int seeMoreTextVisibility = 0x0000032e;
	/**
	 * segmentHeight and segmentSpacing carry the common_release suffix after the dollar sign, but
	 * segmentsCount at 0x331 has no suffix at all. All three are spelled in full as declared.
	 */
	public static final int segmentHeight$uicomponents_common_release = 0x0000032f;
	public static final int segmentSpacing$uicomponents_common_release = 0x00000330;
	public static final int segmentsCount = 0x00000331;
	public static final int selectViewModel = 0x00000332;
	public static final int selected = 0x00000333;
	public static final int selectedBorderResource = 0x00000334;
	public static final int selectedImageId = 0x00000335;
	public static final int selectedIndicatorViewModel = 0x00000336;
	public static final int selectedIndicatorVisibility = 0x00000337;
	public static final int selectedItemPosition = 0x00000338;
	public static final int selectedOptionImageViewModel = 0x00000339;
	public static final int selectedStar = 0x0000033a;
	public static final int selectedStarRating = 0x0000033b;
	public static final int selection = 0x0000033c;
	public static final int senderErrorVisibility = 0x0000033d;
	public static final int senderName = 0x0000033e;
	public static final int separatorVisibility = 0x0000033f;
	public static final int settingsButtonViewModel = 0x00000340;
	public static final int settingsOnClickListener = 0x00000341;
	public static final int shadow = 0x00000342;
	public static final int shareButtonViewModel = 0x00000343;
	public static final int shareYourFenveRa = 0x00000344;
	public static final int shareYourRegistryText = 0x00000345;
	public static final int shippingAddressViewModel = 0x00000346;
	/**
	 * Sixteen shipping-prefixed names run from shippingAddressViewModel at 0x346 to
	 * shippingVisibility at 0x355: 0x355 minus 0x346 is 15, plus one.
	 */
	public static final int shippingDate = 0x00000347;
	public static final int shippingDateStaticText = 0x00000348;
	public static final int shippingInfoBottomText = 0x00000349;
	public static final int shippingInfoBottomTextColor = 0x0000034a;
	public static final int shippingInfoBottomViewModel = 0x0000034b;
	public static final int shippingInfoBottomVisibility = 0x0000034c;
	public static final int shippingInfoFontAttributes = 0x0000034d;
	public static final int shippingInfoTextColor = 0x0000034e;
	public static final int shippingInfoTopText = 0x0000034f;
	public static final int shippingInfoTopTextColor = 0x00000350;
	public static final int shippingInfoTopViewModel = 0x00000351;
	public static final int shippingInfoTopVisibility = 0x00000352;
	public static final int shippingTextLabelViewModel = 0x00000353;
	public static final int shippingViewModel = 0x00000354;
	public static final int shippingVisibility = 0x00000355;
	public static final int shipsInTimeLabelViewModel = 0x00000356;
	public static final int shipsInTimeText = 0x00000357;
	public static final int shipsInTimeViewModel = 0x00000358;
	public static final int shipsInTimeVisibility = 0x00000359;
	public static final int shopAllButtonViewModel = 0x0000035a;
	public static final int shortLeadTimeTextViewModel = 0x0000035b;
	public static final int shouldDelay = 0x0000035c;
	public static final int shouldShowLnrsCardlessDisclaimer = 0x0000035d;
	public static final int shouldShowLnrsRewardsDisclaimer = 0x0000035e;
	public static final int shouldShowLnrsSpecialFinancingDisclaimer = 0x0000035f;
	public static final int showAction = 0x00000360;
	public static final int showHideListener = 0x00000361;
	public static final int showHideText = 0x00000362;
	public static final int showIcon = 0x00000363;
	public static final int showImageShadow = 0x00000364;
	public static final int showMoreButtonVisibility = 0x00000365;
	public static final int showMoreViewModel = 0x00000366;
	/**
	 * showPendingReviewVisibility at 0x367 and hidePendingReviewVisibility at 0x175 are
	 * independent ids. Nothing here links the two, so code setting one does not touch the other.
	 */
	public static final int showPendingReviewVisibility = 0x00000367;
	public static final int showShadow = 0x00000368;
	public static final int showThumbnail = 0x00000369;
	public static final int showingReviewsTextVisibility = 0x0000036a;
	public static final int similarItemTextViewModel = 0x0000036b;
	public static final int similarProductPrice = 0x0000036c;
	public static final int size = 0x0000036d;
	public static final int skuText = 0x0000036e;
	public static final int slimHeroIreId = 0x0000036f;
	public static final int smallImageViewModel = 0x00000370;
	public static final int softOptInViewModel = 0x00000371;
	public static final int sortActionTextViewModel = 0x00000372;
	public static final int sortByActionText = 0x00000373;
	public static final int sortByVisibility = 0x00000374;
	public static final int sortType = 0x00000375;
	public static final int sortViewModel = 0x00000376;
	public static final int spaceVisibility = 0x00000377;
	public static final int spannableString = 0x00000378;
	public static final int specialDeliveryInstructionsVisibility = 0x00000379;
	public static final int sponsoredDisplayText = 0x0000037a;
	public static final int sponsoredDisplayTextViewModel = 0x0000037b;
	public static final int sponsoredLabelVisibility = 0x0000037c;
	public static final int srbReviewRatingViewModel = 0x0000037d;
	public static final int srbReviewStarsViewModel = 0x0000037e;
	public static final int src = 0x0000037f;
	public static final int starCount = 0x00000380;
	public static final int starPercent = 0x00000381;
	public static final int starSizeRes = 0x00000382;
	public static final int starsVisibility = 0x00000383;
	public static final int startAddingGiftsButton = 0x00000384;
	public static final int startAddingGiftsText = 0x00000385;
	public static final int startShoppingButton = 0x00000386;
	public static final int stateDropDownInput = 0x00000387;
	public static final int statusDescriptionText = 0x00000388;
	public static final int storeCreditViewModel = 0x00000389;
	public static final int strikeThroughLabelViewModel = 0x0000038a;
	public static final int strikeThroughPrice = 0x0000038b;
	public static final int strikethroughPriceText = 0x0000038c;
	public static final int strikethroughPriceVisibility = 0x0000038d;
	public static final int styleRes = 0x0000038e;
	/**
	 * subHeading, subText, subTitle and their neighbours differ only in case from subtext at 0x39a
	 * and subtitle at 0x39d. For example, subTitle is 0x393 and subtitle is 0x39d, ten apart, and
	 * Java treats the two spellings as different fields.
	 */
	public static final int subHeading = 0x0000038f;
	public static final int subText = 0x00000390;
	public static final int subTextViewModel = 0x00000391;
	public static final int subTextVisibility = 0x00000392;
	public static final int subTitle = 0x00000393;
	public static final int subTitleViewModel = 0x00000394;
	public static final int subTitleVisibility = 0x00000395;
	public static final int subscriptPriceColor = 0x00000396;
	public static final int subscriptPriceStrikethrough = 0x00000397;
	public static final int subscriptPriceText = 0x00000398;
	public static final int subscriptPriceVisibility = 0x00000399;
	public static final int subtext = 0x0000039a;
	public static final int subtextColorRes = 0x0000039b;
	public static final int subtextVisibility = 0x0000039c;
	public static final int subtitle = 0x0000039d;
	public static final int subtitleColor = 0x0000039e;
	public static final int subtitleViewModel = 0x0000039f;
	public static final int subtitleVisibility = 0x000003a0;
	public static final int supportFooter = 0x000003a1;
	public static final int tagLineAndStarRatingVisibility = 0x000003a2;
	public static final int tagLineView = 0x000003a3;
	public static final int tagsViewModel = 0x000003a4;
	public static final int temporarilyUnavailableTextVisibility = 0x000003a5;
	public static final int termsAndConditionsHtml = 0x000003a6;
	public static final int termsAndConditionsViewModel = 0x000003a7;
	public static final int termsAndConditionsVisibility = 0x000003a8;
	public static final int termsConditionsErrorVisibility = 0x000003a9;
	public static final int termsMessage = 0x000003aa;
	public static final int tertiaryTextViewModel = 0x000003ab;
	public static final int tertiaryTextVisibility = 0x000003ac;
	/**
	 * text at 0x3ad and the nineteen text-prefixed names after it run to textWatcher at 0x3c0:
	 * 0x3c0 minus 0x3ad is 0x13, which is 19, so twenty in all.
	 */
	public static final int text = 0x000003ad;
	public static final int textAbovePriceViewModel = 0x000003ae;
	public static final int textAbovePriceVisibility = 0x000003af;
	public static final int textBelowPriceViewModel = 0x000003b0;
	public static final int textBelowPriceVisibility = 0x000003b1;
	/**
	 * textChangeCallBack at 0x3b2 and textChangedListener at 0x3b3 are one apart but have
	 * different spellings. A reference to either compiles, so the name chooses the id.
	 */
	public static final int textChangeCallBack = 0x000003b2;
	public static final int textChangedListener = 0x000003b3;
	public static final int textColor = 0x000003b4;
	public static final int textColorRes = 0x000003b5;
	public static final int textComponentVisibility = 0x000003b6;
	public static final int textFromViewModel = 0x000003b7;
	public static final int textGravity = 0x000003b8;
	public static final int textMargin = 0x000003b9;
	public static final int textNumOfLines = 0x000003ba;
	public static final int textPerUnitViewModel = 0x000003bb;
	public static final int textRRPViewModel = 0x000003bc;
	public static final int textViewModel = 0x000003bd;
	public static final int textVisibility = 0x000003be;
	public static final int textWasViewModel = 0x000003bf;
	public static final int textWatcher = 0x000003c0;
	public static final int thirdImageViewModel = 0x000003c1;
	public static final int thirdImageVisibility = 0x000003c2;
	public static final int thirdItemImage = 0x000003c3;
	public static final int thirdProductPreview = 0x000003c4;
	public static final int thirdProductPreviewVisibility = 0x000003c5;
	public static final int threeDButtonViewModel = 0x000003c6;
	public static final int threeDButtonVisibility = 0x000003c7;
	public static final int threeDTagVisibility = 0x000003c8;
	public static final int tileColor = 0x000003c9;
	public static final int tileText = 0x000003ca;
	public static final int tileVisibility = 0x000003cb;
	public static final int timerTextViewModel = 0x000003cc;
	public static final int timestampViewModel = 0x000003cd;
	public static final int tint = 0x000003ce;
	public static final int title = 0x000003cf;
	public static final int titleMessageVisibility = 0x000003d0;
	public static final int titleTextComponentViewModel = 0x000003d1;
	public static final int titleTextMargin = 0x000003d2;
	public static final int titleTextMarginNoShadow = 0x000003d3;
	public static final int titleTextMarginShadow = 0x000003d4;
	public static final int titleTextViewModel = 0x000003d5;
	public static final int titleViewModel = 0x000003d6;
	public static final int titleVisibility = 0x000003d7;
	/**
	 * toolTipIcon at 0x3d8 has a capital T inside, while tooltipIconVisibility at 0x3d9 does not.
	 * Each must be written with its own casing.
	 */
	public static final int toolTipIcon = 0x000003d8;
	public static final int tooltipIconVisibility = 0x000003d9;
	public static final int topEntities = 0x000003da;
	public static final int totalCount = 0x000003db;
	public static final int totalTextComponentViewModel = 0x000003dc;
	public static final int touchListener = 0x000003dd;
	public static final int transactionButtonViewModel = 0x000003de;
	public static final int translationInfoViewModel = 0x000003df;
	public static final int translationInfoVisibility = 0x000003e0;
	public static final int translationProgressVisibility = 0x000003e1;
	public static final int translationViewModel = 0x000003e2;
	public static final int translationViewModelVisibility = 0x000003e3;
	public static final int triedAndTrueAdViewModel = 0x000003e4;
	public static final int triedAndTrueJoinNowButton = 0x000003e5;
	public static final int triedAndTrueTermsAndConditionViewModel = 0x000003e6;
	public static final int underlineColor = 0x000003e7;
	public static final int underlineVisibility = 0x000003e8;
	public static final int unitPriceVisibility = 0x000003e9;
	public static final int unselectedBorderResource = 0x000003ea;
	public static final int updateButtonViewModel = 0x000003eb;
	/**
	 * url at 0x3ec is a bare name distinct from brandImageUrl, couplePhotoUrl, imageUrl and
	 * productImageUrl. Each of those has its own value.
	 */
	public static final int url = 0x000003ec;
	public static final int userLocationInfoChangeText = 0x000003ed;
	public static final int userNameViewModel = 0x000003ee;
	public static final int userStatisticsViewModel = 0x000003ef;
	public static final int value = 0x000003f0;
	public static final int verticalProductCardViewModel = 0x000003f1;
	public static final int viewInRegistryVisibility = 0x000003f2;
	/**
	 * viewModel at 0x3f3 is the bare form of a suffix that many names end with, and no other name
	 * equals it. Comparing against viewModel matches only 0x3f3.
	 */
	public static final int viewModel = 0x000003f3;
	public static final int viewSimilarButtonViewModel = 0x000003f4;
	public static final int visibility = 0x000003f5;
	public static final int visibilityTitleViewModel = 0x000003f6;
	public static final int visibilityToggleViewModel = 0x000003f7;
	/**
	 * visiblity at 0x3f8 is three above visibility at 0x3f5, with visibilityTitleViewModel and
	 * visibilityToggleViewModel between them. Both spellings compile, so callers must copy the
	 * exact spelling they mean.
	 */
	public static final int visiblity = 0x000003f8;
	public static final int warrantyText = 0x000003f9;
	public static final int wasLabelViewModel = 0x000003fa;
	public static final int wasPrice = 0x000003fb;
	public static final int wasPriceVisibility = 0x000003fc;
	public static final int windowText = 0x000003fd;
	public static final int windowTextVisibility = 0x000003fe;
	/**
	 * writeAReviewButtonViewModel is 0x3ff, which is 1023, and writeReviewButtonVisibility after
	 * it is 0x400, which is 1024. The two also differ by the A in their names.
	 */
	public static final int writeAReviewButtonViewModel = 0x000003ff;
	public static final int writeReviewButtonVisibility = 0x00000400;
	public static final int yourFirstNameTextInput = 0x00000401;
	public static final int yourLastNameTextInput = 0x00000402;
	public static final int yourPartnersFirstNameTextInput = 0x00000403;
	public static final int yourPartnersLastNameTextInput = 0x00000404;
	/**
	 * zipCodeInputViewModel and zipCodeText use a capital C, while zipcodeTextViewModel does not,
	 * and zipTextInput drops the word code entirely. Each is a separate id that must be spelled as
	 * written.
	 */
	public static final int zipCodeInputViewModel = 0x00000405;
	public static final int zipCodeText = 0x00000406;
	public static final int zipTextInput = 0x00000407;
	/**
	 * This last entry holds 0x408, which is 1032. Since the values start at 0, the class holds
	 * 1033 constants, and a new entry that continued the run would take 0x409, which is 1033.
	 */
	public static final int zipcodeTextViewModel = 0x00000408;
}
