/*
 * Resolves data binding lookups for a set of Android layouts: getDataBinder reduces a layout
 * resource id to an internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view
 * carries the one tag string expected for that layout, and constructs the matching binding from
 * the component and view. getLayoutId maps a tag string back to its resource id, and
 * convertBrIdToString turns a numeric binding-variable id into its name; both read tables held in
 * nested classes that are built on first use. collectDependencies supplies one further mapper from
 * the base adapters library. Constants, resource-id table, switch cases and tag map list the same
 * 151 layouts and must agree.
 */
package com.selvilia.gardenize;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvilia.gardenize.databinding.ActivityActivityTypePickerBindingImpl;
import com.selvilia.gardenize.databinding.ActivityAreaNewBindingImpl;
import com.selvilia.gardenize.databinding.ActivityAreaPickerBindingImpl;
import com.selvilia.gardenize.databinding.ActivityAreaTypePickerBindingImpl;
import com.selvilia.gardenize.databinding.ActivityChangePasswordBindingImpl;
import com.selvilia.gardenize.databinding.ActivityChatBindingImpl;
import com.selvilia.gardenize.databinding.ActivityConversationsBindingImpl;
import com.selvilia.gardenize.databinding.ActivityCountrySelectionBindingImpl;
import com.selvilia.gardenize.databinding.ActivityCurrencySelectionBindingImpl;
import com.selvilia.gardenize.databinding.ActivityDrawPhotoBindingImpl;
import com.selvilia.gardenize.databinding.ActivityEditAreaBindingImpl;
import com.selvilia.gardenize.databinding.ActivityEditEventBindingImpl;
import com.selvilia.gardenize.databinding.ActivityEditPhotoBindingImpl;
import com.selvilia.gardenize.databinding.ActivityEditPhotoInfoBindingImpl;
import com.selvilia.gardenize.databinding.ActivityEditPlantBindingImpl;
import com.selvilia.gardenize.databinding.ActivityEditProfileBindingImpl;
import com.selvilia.gardenize.databinding.ActivityEventNewBindingImpl;
import com.selvilia.gardenize.databinding.ActivityEventPickerBindingImpl;
import com.selvilia.gardenize.databinding.ActivityExportToolBindingImpl;
import com.selvilia.gardenize.databinding.ActivityFeedbackBindingImpl;
import com.selvilia.gardenize.databinding.ActivityFilterDiscoveryBindingImpl;
import com.selvilia.gardenize.databinding.ActivityForgotPasswordBindingImpl;
import com.selvilia.gardenize.databinding.ActivityFriendsBindingImpl;
import com.selvilia.gardenize.databinding.ActivityGardenBindingImpl;
import com.selvilia.gardenize.databinding.ActivityHelpBindingImpl;
import com.selvilia.gardenize.databinding.ActivityHomeNewBindingImpl;
import com.selvilia.gardenize.databinding.ActivityImageInfoBindingImpl;
import com.selvilia.gardenize.databinding.ActivityImagesBindingImpl;
import com.selvilia.gardenize.databinding.ActivityInspirationFeedBindingImpl;
import com.selvilia.gardenize.databinding.ActivityMapBindingImpl;
import com.selvilia.gardenize.databinding.ActivityNewConversationBindingImpl;
import com.selvilia.gardenize.databinding.ActivityNotificationDetailBindingImpl;
import com.selvilia.gardenize.databinding.ActivityNotificationPermissionBindingImpl;
import com.selvilia.gardenize.databinding.ActivityNotificationsBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPackageBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPackageWebViewBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPhotoNotesBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPlantIdentificationBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPlantNewBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPlantPickerBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPlantTypePickerBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPossiblePlantDetailsBindingImpl;
import com.selvilia.gardenize.databinding.ActivityPremiumBindingImpl;
import com.selvilia.gardenize.databinding.ActivityProfileBindingImpl;
import com.selvilia.gardenize.databinding.ActivityRotatePhotoBindingImpl;
import com.selvilia.gardenize.databinding.ActivitySelectGoalBindingImpl;
import com.selvilia.gardenize.databinding.ActivitySettingsBindingImpl;
import com.selvilia.gardenize.databinding.ActivitySignUpBindingImpl;
import com.selvilia.gardenize.databinding.ActivitySigninBindingImpl;
import com.selvilia.gardenize.databinding.ActivitySignupChooseBindingImpl;
import com.selvilia.gardenize.databinding.ActivityUserListBindingImpl;
import com.selvilia.gardenize.databinding.ActivityWebviewBindingImpl;
import com.selvilia.gardenize.databinding.ActivityWelcomeRedesignedBindingImpl;
import com.selvilia.gardenize.databinding.BottomSheetPlannerFilterBindingImpl;
import com.selvilia.gardenize.databinding.CalendarDayBindingImpl;
import com.selvilia.gardenize.databinding.CardviewNotificationHolderBindingImpl;
import com.selvilia.gardenize.databinding.CustomGardenTabBindingImpl;
import com.selvilia.gardenize.databinding.DialogEvetMarkedToCompleteBindingImpl;
import com.selvilia.gardenize.databinding.DialogExportHelpBindingImpl;
import com.selvilia.gardenize.databinding.DialogPlantIdentificationConfirmationBindingImpl;
import com.selvilia.gardenize.databinding.DialogProgressBindingImpl;
import com.selvilia.gardenize.databinding.DialogSkipPaidPackageConfirmationBindingImpl;
import com.selvilia.gardenize.databinding.DialogTutorialBindingImpl;
import com.selvilia.gardenize.databinding.DrawerHeaderNewBindingImpl;
import com.selvilia.gardenize.databinding.FragmentAreaEventTabBindingImpl;
import com.selvilia.gardenize.databinding.FragmentAreaInformationTabBindingImpl;
import com.selvilia.gardenize.databinding.FragmentAreaTab1BindingImpl;
import com.selvilia.gardenize.databinding.FragmentAreaTab2BindingImpl;
import com.selvilia.gardenize.databinding.FragmentAreasBindingImpl;
import com.selvilia.gardenize.databinding.FragmentBottomSheetFilterGardenBindingImpl;
import com.selvilia.gardenize.databinding.FragmentBottomSheetSortingGardenBindingImpl;
import com.selvilia.gardenize.databinding.FragmentEditPlantAdvancedBindingImpl;
import com.selvilia.gardenize.databinding.FragmentEditPlantBasicBindingImpl;
import com.selvilia.gardenize.databinding.FragmentEventTab1BindingImpl;
import com.selvilia.gardenize.databinding.FragmentEventTab2BindingImpl;
import com.selvilia.gardenize.databinding.FragmentEventsBindingImpl;
import com.selvilia.gardenize.databinding.FragmentExportReportBindingImpl;
import com.selvilia.gardenize.databinding.FragmentExportToolStepsBindingImpl;
import com.selvilia.gardenize.databinding.FragmentExportWelcomeBindingImpl;
import com.selvilia.gardenize.databinding.FragmentGardenizersBindingImpl;
import com.selvilia.gardenize.databinding.FragmentGlobalPlantBindingImpl;
import com.selvilia.gardenize.databinding.FragmentGlobalPlantDetailsBindingImpl;
import com.selvilia.gardenize.databinding.FragmentGlobalPlantNeedsBindingImpl;
import com.selvilia.gardenize.databinding.FragmentGoalConfirmBindingImpl;
import com.selvilia.gardenize.databinding.FragmentGoalInterestBindingImpl;
import com.selvilia.gardenize.databinding.FragmentGoalIntroBindingImpl;
import com.selvilia.gardenize.databinding.FragmentImageBindingImpl;
import com.selvilia.gardenize.databinding.FragmentImageFullScreenBindingImpl;
import com.selvilia.gardenize.databinding.FragmentImagesBindingImpl;
import com.selvilia.gardenize.databinding.FragmentInspirationListBindingImpl;
import com.selvilia.gardenize.databinding.FragmentMyGardenNewBindingImpl;
import com.selvilia.gardenize.databinding.FragmentPlannerBindingImpl;
import com.selvilia.gardenize.databinding.FragmentPlannerOldBindingImpl;
import com.selvilia.gardenize.databinding.FragmentPlantEventTabBindingImpl;
import com.selvilia.gardenize.databinding.FragmentPlantInformationTabBindingImpl;
import com.selvilia.gardenize.databinding.FragmentPlantTab1BindingImpl;
import com.selvilia.gardenize.databinding.FragmentPlantTab2BindingImpl;
import com.selvilia.gardenize.databinding.FragmentPlantTab3BindingImpl;
import com.selvilia.gardenize.databinding.FragmentPlantsBindingImpl;
import com.selvilia.gardenize.databinding.FragmentPremiumBindingImpl;
import com.selvilia.gardenize.databinding.FragmentSelectLocationBindingImpl;
import com.selvilia.gardenize.databinding.FragmentTutorialPageBindingImpl;
import com.selvilia.gardenize.databinding.FragmentUserListBindingImpl;
import com.selvilia.gardenize.databinding.ItemAreaListRedesignBindingImpl;
import com.selvilia.gardenize.databinding.ItemEventGridParentRedesignBindingImpl;
import com.selvilia.gardenize.databinding.ItemEventListChildRedesignBindingImpl;
import com.selvilia.gardenize.databinding.ItemExtendedUserBindingImpl;
import com.selvilia.gardenize.databinding.ItemFilterBindingImpl;
import com.selvilia.gardenize.databinding.ItemFilterDiscoveryBindingImpl;
import com.selvilia.gardenize.databinding.ItemFollowRequestBindingImpl;
import com.selvilia.gardenize.databinding.ItemInspirationFlowBindingImpl;
import com.selvilia.gardenize.databinding.ItemMonthCheckableBindingImpl;
import com.selvilia.gardenize.databinding.ItemNotificationPlannerBindingImpl;
import com.selvilia.gardenize.databinding.ItemPackageAreaBindingImpl;
import com.selvilia.gardenize.databinding.ItemPackageEventBindingImpl;
import com.selvilia.gardenize.databinding.ItemPackagePlantBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlannerEventBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlannerEventsFilterBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlannerMyPackageBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlannerNotificationsBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlannerTryPackageBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlantStatusFilterBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlantsEventListChildRedesignBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlantsEventParentRedesignBindingImpl;
import com.selvilia.gardenize.databinding.ItemPlantsListRedesignBindingImpl;
import com.selvilia.gardenize.databinding.ItemPossiblePlantImagesBindingImpl;
import com.selvilia.gardenize.databinding.ItemPossiblePlantsBindingImpl;
import com.selvilia.gardenize.databinding.ItemSimpleUserBindingImpl;
import com.selvilia.gardenize.databinding.ItemSortingBindingImpl;
import com.selvilia.gardenize.databinding.LayoutExportItemsBindingImpl;
import com.selvilia.gardenize.databinding.NoAreasLayoutBindingImpl;
import com.selvilia.gardenize.databinding.NoNetworkConnectionBindingImpl;
import com.selvilia.gardenize.databinding.NoPlantsLayoutBindingImpl;
import com.selvilia.gardenize.databinding.PartialExportTypeViewBindingImpl;
import com.selvilia.gardenize.databinding.RawGoalGardenAreaBindingImpl;
import com.selvilia.gardenize.databinding.RawGoalGardenInterestBindingImpl;
import com.selvilia.gardenize.databinding.RawSelectAmbitionsBindingImpl;
import com.selvilia.gardenize.databinding.SearchLayoutBindingImpl;
import com.selvilia.gardenize.databinding.SearchLayoutViewPlantTabBindingImpl;
import com.selvilia.gardenize.databinding.SearchLayoutWithSearchViewBindingImpl;
import com.selvilia.gardenize.databinding.TabLayoutBindingImpl;
import com.selvilia.gardenize.databinding.TabLayoutNewBindingImpl;
import com.selvilia.gardenize.databinding.TablayoutRedesignBindingImpl;
import com.selvilia.gardenize.databinding.TitleAndDescLayoutBindingImpl;
import com.selvilia.gardenize.databinding.ToolbarBottomSheetBindingImpl;
import com.selvilia.gardenize.databinding.ToolbarNewBindingImpl;
import com.selvilia.gardenize.databinding.ViewCalenderBindingImpl;
import com.selvilia.gardenize.databinding.ViewGrowthAreaBindingImpl;
import com.selvilia.gardenize.databinding.ViewPlantFabMenuBindingImpl;
import com.selvilia.gardenize.databinding.ViewProgressBindingImpl;
import com.selvilia.gardenize.databinding.ViewTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper has no instance fields; everything it consults sits in static tables filled by static
 * initializers, so separate instances give identical answers. A layout whose resource id is not a
 * key in INTERNAL_LAYOUT_ID_LOOKUP counts as unknown, and both getDataBinder overloads return null
 * for it instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not handled here"; a layout numbered 0 could never be told apart
   * from an absent one. The values run from 1 to 151 without gaps, one per layout.
   */
  private static final int LAYOUT_ACTIVITYACTIVITYTYPEPICKER = 1;

  /**
   * Each constant is used twice: as the value stored against its R.layout id in the static block
   * below, and as a case label in one of the four switches of getDataBinder. Java rejects equal
   * case labels inside one switch, but equal values in two different switches would pass, and the
   * first switch would then win, so uniqueness across all 151 values must be kept by hand.
   */
  private static final int LAYOUT_ACTIVITYAREANEW = 2;

  /**
   * Case labels refer to these names rather than to literal numbers, so a value only has to be
   * positive and distinct; which of the four switches handles a layout is decided solely by where
   * its case is written, not by the size of its number.
   */
  private static final int LAYOUT_ACTIVITYAREAPICKER = 3;

  private static final int LAYOUT_ACTIVITYAREATYPEPICKER = 4;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHAT = 6;

  private static final int LAYOUT_ACTIVITYCONVERSATIONS = 7;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTION = 8;

  private static final int LAYOUT_ACTIVITYCURRENCYSELECTION = 9;

  private static final int LAYOUT_ACTIVITYDRAWPHOTO = 10;

  private static final int LAYOUT_ACTIVITYEDITAREA = 11;

  private static final int LAYOUT_ACTIVITYEDITEVENT = 12;

  private static final int LAYOUT_ACTIVITYEDITPHOTO = 13;

  private static final int LAYOUT_ACTIVITYEDITPHOTOINFO = 14;

  private static final int LAYOUT_ACTIVITYEDITPLANT = 15;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 16;

  private static final int LAYOUT_ACTIVITYEVENTNEW = 17;

  private static final int LAYOUT_ACTIVITYEVENTPICKER = 18;

  private static final int LAYOUT_ACTIVITYEXPORTTOOL = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYFILTERDISCOVERY = 21;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYFRIENDS = 23;

  private static final int LAYOUT_ACTIVITYGARDEN = 24;

  private static final int LAYOUT_ACTIVITYHELP = 25;

  private static final int LAYOUT_ACTIVITYHOMENEW = 26;

  private static final int LAYOUT_ACTIVITYIMAGEINFO = 27;

  private static final int LAYOUT_ACTIVITYIMAGES = 28;

  private static final int LAYOUT_ACTIVITYINSPIRATIONFEED = 29;

  private static final int LAYOUT_ACTIVITYMAP = 30;

  private static final int LAYOUT_ACTIVITYNEWCONVERSATION = 31;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 32;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONPERMISSION = 33;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 34;

  private static final int LAYOUT_ACTIVITYPACKAGE = 35;

  private static final int LAYOUT_ACTIVITYPACKAGEWEBVIEW = 36;

  private static final int LAYOUT_ACTIVITYPHOTONOTES = 37;

  private static final int LAYOUT_ACTIVITYPLANTIDENTIFICATION = 38;

  private static final int LAYOUT_ACTIVITYPLANTNEW = 39;

  private static final int LAYOUT_ACTIVITYPLANTPICKER = 40;

  private static final int LAYOUT_ACTIVITYPLANTTYPEPICKER = 41;

  private static final int LAYOUT_ACTIVITYPOSSIBLEPLANTDETAILS = 42;

  private static final int LAYOUT_ACTIVITYPREMIUM = 43;

  private static final int LAYOUT_ACTIVITYPROFILE = 44;

  private static final int LAYOUT_ACTIVITYROTATEPHOTO = 45;

  private static final int LAYOUT_ACTIVITYSELECTGOAL = 46;

  private static final int LAYOUT_ACTIVITYSETTINGS = 47;

  private static final int LAYOUT_ACTIVITYSIGNUP = 48;

  private static final int LAYOUT_ACTIVITYSIGNIN = 49;

  /**
   * Value 50 belongs to the last case of the first switch in getDataBinder; layouts 1 to 50 are
   * settled there, by a return or a throw, and never reach the second block.
   */
  private static final int LAYOUT_ACTIVITYSIGNUPCHOOSE = 50;

  /**
   * Value 51 is the first one handled by the second switch. An id from 51 upward first goes
   * through the tag null check and the first switch without matching, and is then examined again
   * by the second block.
   */
  private static final int LAYOUT_ACTIVITYUSERLIST = 51;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 52;

  private static final int LAYOUT_ACTIVITYWELCOMEREDESIGNED = 53;

  /**
   * From 54 on the layout names no longer start with activity_; the code treats them the same way,
   * each still needing one lookup entry, one case and one tag entry.
   */
  private static final int LAYOUT_BOTTOMSHEETPLANNERFILTER = 54;

  private static final int LAYOUT_CALENDARDAY = 55;

  private static final int LAYOUT_CARDVIEWNOTIFICATIONHOLDER = 56;

  private static final int LAYOUT_CUSTOMGARDENTAB = 57;

  private static final int LAYOUT_DIALOGEVETMARKEDTOCOMPLETE = 58;

  private static final int LAYOUT_DIALOGEXPORTHELP = 59;

  private static final int LAYOUT_DIALOGPLANTIDENTIFICATIONCONFIRMATION = 60;

  private static final int LAYOUT_DIALOGPROGRESS = 61;

  private static final int LAYOUT_DIALOGSKIPPAIDPACKAGECONFIRMATION = 62;

  private static final int LAYOUT_DIALOGTUTORIAL = 63;

  private static final int LAYOUT_DRAWERHEADERNEW = 64;

  /**
   * Values 65 to 103 are the fragment_ layouts. They span the second and third switches, which
   * divide them after 100, fragment_premium.
   */
  private static final int LAYOUT_FRAGMENTAREAEVENTTAB = 65;

  private static final int LAYOUT_FRAGMENTAREAINFORMATIONTAB = 66;

  private static final int LAYOUT_FRAGMENTAREATAB1 = 67;

  private static final int LAYOUT_FRAGMENTAREATAB2 = 68;

  private static final int LAYOUT_FRAGMENTAREAS = 69;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETFILTERGARDEN = 70;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSORTINGGARDEN = 71;

  private static final int LAYOUT_FRAGMENTEDITPLANTADVANCED = 72;

  private static final int LAYOUT_FRAGMENTEDITPLANTBASIC = 73;

  private static final int LAYOUT_FRAGMENTEVENTTAB1 = 74;

  private static final int LAYOUT_FRAGMENTEVENTTAB2 = 75;

  private static final int LAYOUT_FRAGMENTEVENTS = 76;

  private static final int LAYOUT_FRAGMENTEXPORTREPORT = 77;

  private static final int LAYOUT_FRAGMENTEXPORTTOOLSTEPS = 78;

  private static final int LAYOUT_FRAGMENTEXPORTWELCOME = 79;

  private static final int LAYOUT_FRAGMENTGARDENIZERS = 80;

  private static final int LAYOUT_FRAGMENTGLOBALPLANT = 81;

  private static final int LAYOUT_FRAGMENTGLOBALPLANTDETAILS = 82;

  private static final int LAYOUT_FRAGMENTGLOBALPLANTNEEDS = 83;

  private static final int LAYOUT_FRAGMENTGOALCONFIRM = 84;

  private static final int LAYOUT_FRAGMENTGOALINTEREST = 85;

  private static final int LAYOUT_FRAGMENTGOALINTRO = 86;

  private static final int LAYOUT_FRAGMENTIMAGE = 87;

  private static final int LAYOUT_FRAGMENTIMAGEFULLSCREEN = 88;

  private static final int LAYOUT_FRAGMENTIMAGES = 89;

  private static final int LAYOUT_FRAGMENTINSPIRATIONLIST = 90;

  private static final int LAYOUT_FRAGMENTMYGARDENNEW = 91;

  private static final int LAYOUT_FRAGMENTPLANNER = 92;

  private static final int LAYOUT_FRAGMENTPLANNEROLD = 93;

  private static final int LAYOUT_FRAGMENTPLANTEVENTTAB = 94;

  private static final int LAYOUT_FRAGMENTPLANTINFORMATIONTAB = 95;

  private static final int LAYOUT_FRAGMENTPLANTTAB1 = 96;

  private static final int LAYOUT_FRAGMENTPLANTTAB2 = 97;

  private static final int LAYOUT_FRAGMENTPLANTTAB3 = 98;

  private static final int LAYOUT_FRAGMENTPLANTS = 99;

  /**
   * Value 100 ends the second switch; fragment_select_location, 101, and everything after it is
   * handled by the third.
   */
  private static final int LAYOUT_FRAGMENTPREMIUM = 100;

  private static final int LAYOUT_FRAGMENTSELECTLOCATION = 101;

  private static final int LAYOUT_FRAGMENTTUTORIALPAGE = 102;

  private static final int LAYOUT_FRAGMENTUSERLIST = 103;

  /**
   * Values 104 to 129 are the item_ layouts, all of them inside the third switch.
   */
  private static final int LAYOUT_ITEMAREALISTREDESIGN = 104;

  private static final int LAYOUT_ITEMEVENTGRIDPARENTREDESIGN = 105;

  private static final int LAYOUT_ITEMEVENTLISTCHILDREDESIGN = 106;

  private static final int LAYOUT_ITEMEXTENDEDUSER = 107;

  private static final int LAYOUT_ITEMFILTER = 108;

  private static final int LAYOUT_ITEMFILTERDISCOVERY = 109;

  private static final int LAYOUT_ITEMFOLLOWREQUEST = 110;

  private static final int LAYOUT_ITEMINSPIRATIONFLOW = 111;

  private static final int LAYOUT_ITEMMONTHCHECKABLE = 112;

  private static final int LAYOUT_ITEMNOTIFICATIONPLANNER = 113;

  private static final int LAYOUT_ITEMPACKAGEAREA = 114;

  private static final int LAYOUT_ITEMPACKAGEEVENT = 115;

  private static final int LAYOUT_ITEMPACKAGEPLANT = 116;

  private static final int LAYOUT_ITEMPLANNEREVENT = 117;

  private static final int LAYOUT_ITEMPLANNEREVENTSFILTER = 118;

  private static final int LAYOUT_ITEMPLANNERMYPACKAGE = 119;

  private static final int LAYOUT_ITEMPLANNERNOTIFICATIONS = 120;

  private static final int LAYOUT_ITEMPLANNERTRYPACKAGE = 121;

  private static final int LAYOUT_ITEMPLANTSTATUSFILTER = 122;

  private static final int LAYOUT_ITEMPLANTSEVENTLISTCHILDREDESIGN = 123;

  private static final int LAYOUT_ITEMPLANTSEVENTPARENTREDESIGN = 124;

  private static final int LAYOUT_ITEMPLANTSLISTREDESIGN = 125;

  private static final int LAYOUT_ITEMPOSSIBLEPLANTIMAGES = 126;

  private static final int LAYOUT_ITEMPOSSIBLEPLANTS = 127;

  private static final int LAYOUT_ITEMSIMPLEUSER = 128;

  private static final int LAYOUT_ITEMSORTING = 129;

  private static final int LAYOUT_LAYOUTEXPORTITEMS = 130;

  private static final int LAYOUT_NOAREASLAYOUT = 131;

  private static final int LAYOUT_NONETWORKCONNECTION = 132;

  private static final int LAYOUT_NOPLANTSLAYOUT = 133;

  private static final int LAYOUT_PARTIALEXPORTTYPEVIEW = 134;

  private static final int LAYOUT_RAWGOALGARDENAREA = 135;

  private static final int LAYOUT_RAWGOALGARDENINTEREST = 136;

  private static final int LAYOUT_RAWSELECTAMBITIONS = 137;

  private static final int LAYOUT_SEARCHLAYOUT = 138;

  private static final int LAYOUT_SEARCHLAYOUTVIEWPLANTTAB = 139;

  private static final int LAYOUT_SEARCHLAYOUTWITHSEARCHVIEW = 140;

  private static final int LAYOUT_TABLAYOUT = 141;

  private static final int LAYOUT_TABLAYOUTNEW = 142;

  private static final int LAYOUT_TABLAYOUTREDESIGN = 143;

  private static final int LAYOUT_TITLEANDDESCLAYOUT = 144;

  private static final int LAYOUT_TOOLBARBOTTOMSHEET = 145;

  private static final int LAYOUT_TOOLBARNEW = 146;

  private static final int LAYOUT_VIEWCALENDER = 147;

  private static final int LAYOUT_VIEWGROWTHAREA = 148;

  private static final int LAYOUT_VIEWPLANTFABMENU = 149;

  /**
   * Value 150 is the last case of the third switch, so only 151 is left for the fourth.
   */
  private static final int LAYOUT_VIEWPROGRESS = 150;

  /**
   * Value 151 is the largest internal number and has the fourth switch of getDataBinder to itself.
   * It also equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map, one slot
   * per layout.
   */
  private static final int LAYOUT_VIEWTIP = 151;

  /**
   * Maps an R.layout resource id to one of the internal numbers above. It is filled with exactly
   * 151 entries by the static block that follows, matching the capacity given here, so its arrays
   * start large enough and need not grow during filling. A resource id that was never put reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(151);

  static {
    // Runs once, when the class is initialized, so the table is complete before getDataBinder can
    // read it. SparseIntArray keeps its keys sorted and finds them by binary search, so the order
    // of these puts has no effect on lookups; a repeated key would replace the earlier value
    // rather than add a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activity_type_picker, LAYOUT_ACTIVITYACTIVITYTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_new, LAYOUT_ACTIVITYAREANEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_picker, LAYOUT_ACTIVITYAREAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_type_picker, LAYOUT_ACTIVITYAREATYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversations, LAYOUT_ACTIVITYCONVERSATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selection, LAYOUT_ACTIVITYCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_selection, LAYOUT_ACTIVITYCURRENCYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_photo, LAYOUT_ACTIVITYDRAWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_area, LAYOUT_ACTIVITYEDITAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_event, LAYOUT_ACTIVITYEDITEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_photo, LAYOUT_ACTIVITYEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_photo_info, LAYOUT_ACTIVITYEDITPHOTOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_plant, LAYOUT_ACTIVITYEDITPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_new, LAYOUT_ACTIVITYEVENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_picker, LAYOUT_ACTIVITYEVENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_tool, LAYOUT_ACTIVITYEXPORTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_discovery, LAYOUT_ACTIVITYFILTERDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garden, LAYOUT_ACTIVITYGARDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_new, LAYOUT_ACTIVITYHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_info, LAYOUT_ACTIVITYIMAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images, LAYOUT_ACTIVITYIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspiration_feed, LAYOUT_ACTIVITYINSPIRATIONFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_conversation, LAYOUT_ACTIVITYNEWCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_permission, LAYOUT_ACTIVITYNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package, LAYOUT_ACTIVITYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_web_view, LAYOUT_ACTIVITYPACKAGEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_notes, LAYOUT_ACTIVITYPHOTONOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_identification, LAYOUT_ACTIVITYPLANTIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_new, LAYOUT_ACTIVITYPLANTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_picker, LAYOUT_ACTIVITYPLANTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_type_picker, LAYOUT_ACTIVITYPLANTTYPEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_possible_plant_details, LAYOUT_ACTIVITYPOSSIBLEPLANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rotate_photo, LAYOUT_ACTIVITYROTATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_goal, LAYOUT_ACTIVITYSELECTGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_choose, LAYOUT_ACTIVITYSIGNUPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_redesigned, LAYOUT_ACTIVITYWELCOMEREDESIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_planner_filter, LAYOUT_BOTTOMSHEETPLANNERFILTER);
    // Example: R.layout.calendar_day is stored with 55. getDataBinder given that id passes the
    // null check, finds no case in the first switch, which covers 1 to 50, and matches
    // LAYOUT_CALENDARDAY in the second, where only the tag "layout/calendar_day_0" is accepted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day, LAYOUT_CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cardview_notification_holder, LAYOUT_CARDVIEWNOTIFICATIONHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_garden_tab, LAYOUT_CUSTOMGARDENTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evet_marked_to_complete, LAYOUT_DIALOGEVETMARKEDTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_help, LAYOUT_DIALOGEXPORTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plant_identification_confirmation, LAYOUT_DIALOGPLANTIDENTIFICATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skip_paid_package_confirmation, LAYOUT_DIALOGSKIPPAIDPACKAGECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tutorial, LAYOUT_DIALOGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header_new, LAYOUT_DRAWERHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_event_tab, LAYOUT_FRAGMENTAREAEVENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_information_tab, LAYOUT_FRAGMENTAREAINFORMATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_tab_1, LAYOUT_FRAGMENTAREATAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_area_tab_2, LAYOUT_FRAGMENTAREATAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_areas, LAYOUT_FRAGMENTAREAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_filter_garden, LAYOUT_FRAGMENTBOTTOMSHEETFILTERGARDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_sorting_garden, LAYOUT_FRAGMENTBOTTOMSHEETSORTINGGARDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_plant_advanced, LAYOUT_FRAGMENTEDITPLANTADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_plant_basic, LAYOUT_FRAGMENTEDITPLANTBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_tab_1, LAYOUT_FRAGMENTEVENTTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_tab_2, LAYOUT_FRAGMENTEVENTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_report, LAYOUT_FRAGMENTEXPORTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_tool_steps, LAYOUT_FRAGMENTEXPORTTOOLSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_welcome, LAYOUT_FRAGMENTEXPORTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gardenizers, LAYOUT_FRAGMENTGARDENIZERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_plant, LAYOUT_FRAGMENTGLOBALPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_plant_details, LAYOUT_FRAGMENTGLOBALPLANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_plant_needs, LAYOUT_FRAGMENTGLOBALPLANTNEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_confirm, LAYOUT_FRAGMENTGOALCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_interest, LAYOUT_FRAGMENTGOALINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_intro, LAYOUT_FRAGMENTGOALINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_full_screen, LAYOUT_FRAGMENTIMAGEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration_list, LAYOUT_FRAGMENTINSPIRATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_garden_new, LAYOUT_FRAGMENTMYGARDENNEW);
    // fragment_planner and fragment_planner_old are separate resources with separate keys here, 92
    // and 93. The lookup is keyed by numeric resource id, never by name, so the shared prefix
    // plays no part and each id reaches its own case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_planner, LAYOUT_FRAGMENTPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_planner_old, LAYOUT_FRAGMENTPLANNEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_event_tab, LAYOUT_FRAGMENTPLANTEVENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_information_tab, LAYOUT_FRAGMENTPLANTINFORMATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_tab_1, LAYOUT_FRAGMENTPLANTTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_tab_2, LAYOUT_FRAGMENTPLANTTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_tab_3, LAYOUT_FRAGMENTPLANTTAB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plants, LAYOUT_FRAGMENTPLANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_location, LAYOUT_FRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_page, LAYOUT_FRAGMENTTUTORIALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_list_redesign, LAYOUT_ITEMAREALISTREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_grid_parent_redesign, LAYOUT_ITEMEVENTGRIDPARENTREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_list_child_redesign, LAYOUT_ITEMEVENTLISTCHILDREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extended_user, LAYOUT_ITEMEXTENDEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_discovery, LAYOUT_ITEMFILTERDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_request, LAYOUT_ITEMFOLLOWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspiration_flow, LAYOUT_ITEMINSPIRATIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_checkable, LAYOUT_ITEMMONTHCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_planner, LAYOUT_ITEMNOTIFICATIONPLANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_area, LAYOUT_ITEMPACKAGEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_event, LAYOUT_ITEMPACKAGEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_plant, LAYOUT_ITEMPACKAGEPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planner_event, LAYOUT_ITEMPLANNEREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planner_events_filter, LAYOUT_ITEMPLANNEREVENTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planner_my_package, LAYOUT_ITEMPLANNERMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planner_notifications, LAYOUT_ITEMPLANNERNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planner_try_package, LAYOUT_ITEMPLANNERTRYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plant_status_filter, LAYOUT_ITEMPLANTSTATUSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plants_event_list_child_redesign, LAYOUT_ITEMPLANTSEVENTLISTCHILDREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plants_event_parent_redesign, LAYOUT_ITEMPLANTSEVENTPARENTREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plants_list_redesign, LAYOUT_ITEMPLANTSLISTREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_possible_plant_images, LAYOUT_ITEMPOSSIBLEPLANTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_possible_plants, LAYOUT_ITEMPOSSIBLEPLANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_user, LAYOUT_ITEMSIMPLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sorting, LAYOUT_ITEMSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_export_items, LAYOUT_LAYOUTEXPORTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_areas_layout, LAYOUT_NOAREASLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_network_connection, LAYOUT_NONETWORKCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_plants_layout, LAYOUT_NOPLANTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_export_type_view, LAYOUT_PARTIALEXPORTTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_goal_garden_area, LAYOUT_RAWGOALGARDENAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_goal_garden_interest, LAYOUT_RAWGOALGARDENINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_select_ambitions, LAYOUT_RAWSELECTAMBITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout_view_plant_tab, LAYOUT_SEARCHLAYOUTVIEWPLANTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout_with_search_view, LAYOUT_SEARCHLAYOUTWITHSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_new, LAYOUT_TABLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tablayout_redesign, LAYOUT_TABLAYOUTREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_and_desc_layout, LAYOUT_TITLEANDDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_bottom_sheet, LAYOUT_TOOLBARBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_new, LAYOUT_TOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calender, LAYOUT_VIEWCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_growth_area, LAYOUT_VIEWGROWTHAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plant_fab_menu, LAYOUT_VIEWPLANTFABMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    // Last of the 151 puts. A layout left out of this block reads 0 from the lookup, so
    // getDataBinder returns null for it even if a constant, a case and a tag entry for it exist
    // elsewhere.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tip, LAYOUT_VIEWTIP);
  }

  /**
   * Builds the binding for a single root view. The resource id is first reduced to an internal
   * number; 0 means the layout is unknown and the method returns null without touching the view.
   * For a known layout the view's tag must be non-null and equal the one string expected for that
   * layout, and then the matching binding class is constructed from component and view. Each of
   * the 151 layouts has one case, so the outcome is always one of: a new binding, a
   * RuntimeException for a missing tag, an IllegalArgumentException for a wrong tag, or null for
   * an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. Every stored value lies between 1
    // and 151, so a zero here can only mean the id is absent, and any positive value selects
    // exactly one case in the blocks below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id this block and the three after it are all skipped, so view is never
    // dereferenced and even a null view reaches the final return null. For a known id a null view
    // would instead fail at getTag, before any tag check.
    if(localizedLayoutId > 0) {
      // getTag returns a plain Object. The comparisons below call equals on the string literal, so
      // a tag of another type, an Integer for instance, just fails to match and shows up in the
      // exception message through string concatenation, which uses its toString, rather than
      // causing a ClassCastException.
      final Object tag = view.getTag();
      // This null check runs in the first of the four blocks for every known id, including the ids
      // that only later switches handle. A view with no tag therefore always fails here, before
      // any switch, and the identical checks in the later blocks only ever see a non-null tag.
      if(tag == null) {
        // A missing tag throws a plain RuntimeException whose message names no layout, whereas a
        // wrong tag throws IllegalArgumentException naming the layout and quoting the value
        // received.
        throw new RuntimeException("view must have a tag");
      }
      // Holds the cases for internal numbers 1 to 50. Any other number matches no case, leaves the
      // switch with no effect, and is taken up by the next block, which reads the tag again and
      // switches over the next range.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_activity_type_picker yields 1. A tag of exactly
        // "layout/activity_activity_type_picker_0" returns a new
        // ActivityActivityTypePickerBindingImpl; a tag such as "layout/activity_area_new_0" throws
        // IllegalArgumentException naming activity_activity_type_picker and quoting the tag
        // received.
        case  LAYOUT_ACTIVITYACTIVITYTYPEPICKER: {
          // The expected string is the same key stored for this layout in InnerLayoutIdLookup, so
          // the two directions agree: the only tag accepted here is the one that getLayoutId maps
          // back to this layout's resource id.
          if ("layout/activity_activity_type_picker_0".equals(tag)) {
            // The binding is built from the component and view passed in, and a new instance is
            // created on each call, so two calls for the same view give two distinct binding
            // objects.
            return new ActivityActivityTypePickerBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so no case falls through into the next.
          // Without this throw a wrong tag would fall into the following case and be compared with
          // that layout's tag instead, possibly building the wrong binding.
          throw new IllegalArgumentException("The tag for activity_activity_type_picker is invalid. Received: " + tag);
        }
        // Internal number 2. String.equals compares every character and is case-sensitive, so
        // "layout/activity_area_new_0 " with a trailing space or "Layout/activity_area_new_0" both
        // land in the throw below.
        case  LAYOUT_ACTIVITYAREANEW: {
          if ("layout/activity_area_new_0".equals(tag)) {
            return new ActivityAreaNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_new is invalid. Received: " + tag);
        }
        // Names sharing a prefix stay distinct: "layout/activity_area_picker_0" here and
        // "layout/activity_area_type_picker_0" in case 4 are different strings, so each layout
        // accepts only its own tag and a prefix never counts as a match.
        case  LAYOUT_ACTIVITYAREAPICKER: {
          if ("layout/activity_area_picker_0".equals(tag)) {
            return new ActivityAreaPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_picker is invalid. Received: " + tag);
        }
        // Example: getDataBinder(component, view, R.layout.activity_area_type_picker) looks up 4,
        // passes the null check, skips the cases for 1 to 3 and lands here; the tag of case 3,
        // "layout/activity_area_picker_0", is rejected and quoted in the exception.
        case  LAYOUT_ACTIVITYAREATYPEPICKER: {
          if ("layout/activity_area_type_picker_0".equals(tag)) {
            return new ActivityAreaTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // Example of the exception text: a view tagged "layout/activity_conversations_0" but
        // passed with R.layout.activity_chat ends here with the message "The tag for activity_chat
        // is invalid. Received: layout/activity_conversations_0".
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONS: {
          if ("layout/activity_conversations_0".equals(tag)) {
            return new ActivityConversationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSELECTION: {
          if ("layout/activity_country_selection_0".equals(tag)) {
            return new ActivityCountrySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCURRENCYSELECTION: {
          if ("layout/activity_currency_selection_0".equals(tag)) {
            return new ActivityCurrencySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_currency_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWPHOTO: {
          if ("layout/activity_draw_photo_0".equals(tag)) {
            return new ActivityDrawPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITAREA: {
          if ("layout/activity_edit_area_0".equals(tag)) {
            return new ActivityEditAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEVENT: {
          if ("layout/activity_edit_event_0".equals(tag)) {
            return new ActivityEditEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHOTO: {
          if ("layout/activity_edit_photo_0".equals(tag)) {
            return new ActivityEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_photo is invalid. Received: " + tag);
        }
        // This case, 14, and LAYOUT_ACTIVITYEDITPHOTO, 13, differ only by the "_info" part of
        // their tags. A view carrying the tag of one but passed with the resource id of the other
        // fails in the case its id selects, never in the case its tag names.
        case  LAYOUT_ACTIVITYEDITPHOTOINFO: {
          if ("layout/activity_edit_photo_info_0".equals(tag)) {
            return new ActivityEditPhotoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_photo_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPLANT: {
          if ("layout/activity_edit_plant_0".equals(tag)) {
            return new ActivityEditPlantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_plant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTNEW: {
          if ("layout/activity_event_new_0".equals(tag)) {
            return new ActivityEventNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTPICKER: {
          if ("layout/activity_event_picker_0".equals(tag)) {
            return new ActivityEventPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORTTOOL: {
          if ("layout/activity_export_tool_0".equals(tag)) {
            return new ActivityExportToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERDISCOVERY: {
          if ("layout/activity_filter_discovery_0".equals(tag)) {
            return new ActivityFilterDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGARDEN: {
          if ("layout/activity_garden_0".equals(tag)) {
            return new ActivityGardenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_garden is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // A tag that is valid for some other layout does not help: a view passed as
        // activity_home_new, 26, but tagged "layout/activity_garden_0" is rejected here, even
        // though that exact tag is accepted by case 24.
        case  LAYOUT_ACTIVITYHOMENEW: {
          if ("layout/activity_home_new_0".equals(tag)) {
            return new ActivityHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEINFO: {
          if ("layout/activity_image_info_0".equals(tag)) {
            return new ActivityImageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGES: {
          if ("layout/activity_images_0".equals(tag)) {
            return new ActivityImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPIRATIONFEED: {
          if ("layout/activity_inspiration_feed_0".equals(tag)) {
            return new ActivityInspirationFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspiration_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWCONVERSATION: {
          if ("layout/activity_new_conversation_0".equals(tag)) {
            return new ActivityNewConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/activity_notification_detail_0".equals(tag)) {
            return new ActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONPERMISSION: {
          if ("layout/activity_notification_permission_0".equals(tag)) {
            return new ActivityNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGE: {
          if ("layout/activity_package_0".equals(tag)) {
            return new ActivityPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEWEBVIEW: {
          if ("layout/activity_package_web_view_0".equals(tag)) {
            return new ActivityPackageWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTONOTES: {
          if ("layout/activity_photo_notes_0".equals(tag)) {
            return new ActivityPhotoNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTIDENTIFICATION: {
          if ("layout/activity_plant_identification_0".equals(tag)) {
            return new ActivityPlantIdentificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_identification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTNEW: {
          if ("layout/activity_plant_new_0".equals(tag)) {
            return new ActivityPlantNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTPICKER: {
          if ("layout/activity_plant_picker_0".equals(tag)) {
            return new ActivityPlantPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTTYPEPICKER: {
          if ("layout/activity_plant_type_picker_0".equals(tag)) {
            return new ActivityPlantTypePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plant_type_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSSIBLEPLANTDETAILS: {
          if ("layout/activity_possible_plant_details_0".equals(tag)) {
            return new ActivityPossiblePlantDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_possible_plant_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUM: {
          if ("layout/activity_premium_0".equals(tag)) {
            return new ActivityPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROTATEPHOTO: {
          if ("layout/activity_rotate_photo_0".equals(tag)) {
            return new ActivityRotatePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rotate_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGOAL: {
          if ("layout/activity_select_goal_0".equals(tag)) {
            return new ActivitySelectGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        // Three close names, activity_sign_up (48), activity_signin (49) and
        // activity_signup_choose (50), each keep their own spelling in the tag, so a tag like
        // "layout/activity_signup_0" equals none of them and would fail in whichever of the three
        // cases the resource id picks.
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        // Last case of the first switch. Once this switch closes, an id that matched nothing, 51
        // to 151, carries on to the second block with nothing returned yet.
        case  LAYOUT_ACTIVITYSIGNUPCHOOSE: {
          if ("layout/activity_signup_choose_0".equals(tag)) {
            return new ActivitySignupChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_choose is invalid. Received: " + tag);
        }
      }
    }
    // Second pass over the same id. It is entered only when the first switch matched no case, that
    // is for internal numbers 51 to 151, because numbers 1 to 50 have already returned or thrown
    // above.
    if(localizedLayoutId > 0) {
      // The tag is read again because the variable from the first block went out of scope with its
      // braces. Nothing happens to the view between the two reads, so the null check below repeats
      // one that has already passed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds the cases for 51 to 100; numbers 101 to 151 match nothing here and drop through to
      // the third block.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_user_list maps to 51, so it runs through the first block's
        // null check and first switch without a match before arriving here, where
        // "layout/activity_user_list_0" is the only accepted tag.
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEREDESIGNED: {
          if ("layout/activity_welcome_redesigned_0".equals(tag)) {
            return new ActivityWelcomeRedesignedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_redesigned is invalid. Received: " + tag);
        }
        // Internal number 54, the first name without the activity_ prefix; its tag check,
        // exception and return follow the same pattern as every activity case above.
        case  LAYOUT_BOTTOMSHEETPLANNERFILTER: {
          if ("layout/bottom_sheet_planner_filter_0".equals(tag)) {
            return new BottomSheetPlannerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_planner_filter is invalid. Received: " + tag);
        }
        // A view tagged "layout/calendar_day_0" but passed with R.layout.view_calender never
        // reaches this case; its id maps to 147, so case 147 in the third switch judges it and
        // throws, naming view_calender.
        case  LAYOUT_CALENDARDAY: {
          if ("layout/calendar_day_0".equals(tag)) {
            return new CalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWNOTIFICATIONHOLDER: {
          if ("layout/cardview_notification_holder_0".equals(tag)) {
            return new CardviewNotificationHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_notification_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMGARDENTAB: {
          if ("layout/custom_garden_tab_0".equals(tag)) {
            return new CustomGardenTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_garden_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVETMARKEDTOCOMPLETE: {
          if ("layout/dialog_evet_marked_to_complete_0".equals(tag)) {
            return new DialogEvetMarkedToCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evet_marked_to_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPORTHELP: {
          if ("layout/dialog_export_help_0".equals(tag)) {
            return new DialogExportHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_export_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLANTIDENTIFICATIONCONFIRMATION: {
          if ("layout/dialog_plant_identification_confirmation_0".equals(tag)) {
            return new DialogPlantIdentificationConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plant_identification_confirmation is invalid. Received: " + tag);
        }
        // dialog_progress (61) and view_progress (150) share a word but sit in different switches
        // and accept different tags; each resource id reaches only its own case, whichever tag the
        // view carries.
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSKIPPAIDPACKAGECONFIRMATION: {
          if ("layout/dialog_skip_paid_package_confirmation_0".equals(tag)) {
            return new DialogSkipPaidPackageConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_skip_paid_package_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTUTORIAL: {
          if ("layout/dialog_tutorial_0".equals(tag)) {
            return new DialogTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERHEADERNEW: {
          if ("layout/drawer_header_new_0".equals(tag)) {
            return new DrawerHeaderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAEVENTTAB: {
          if ("layout/fragment_area_event_tab_0".equals(tag)) {
            return new FragmentAreaEventTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_event_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAINFORMATIONTAB: {
          if ("layout/fragment_area_information_tab_0".equals(tag)) {
            return new FragmentAreaInformationTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_information_tab is invalid. Received: " + tag);
        }
        // The resource name ends in "_1" and the tag adds "_0" after it, giving
        // "layout/fragment_area_tab_1_0"; the whole string must match, so
        // "layout/fragment_area_tab_1" alone is rejected.
        case  LAYOUT_FRAGMENTAREATAB1: {
          if ("layout/fragment_area_tab_1_0".equals(tag)) {
            return new FragmentAreaTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_tab_1 is invalid. Received: " + tag);
        }
        // Case 68 differs from case 67 only by its digit, so a view tagged for fragment_area_tab_1
        // but passed with the id of fragment_area_tab_2 fails here with the tab_1 tag quoted in
        // the message.
        case  LAYOUT_FRAGMENTAREATAB2: {
          if ("layout/fragment_area_tab_2_0".equals(tag)) {
            return new FragmentAreaTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREAS: {
          if ("layout/fragment_areas_0".equals(tag)) {
            return new FragmentAreasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_areas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETFILTERGARDEN: {
          if ("layout/fragment_bottom_sheet_filter_garden_0".equals(tag)) {
            return new FragmentBottomSheetFilterGardenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_filter_garden is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSORTINGGARDEN: {
          if ("layout/fragment_bottom_sheet_sorting_garden_0".equals(tag)) {
            return new FragmentBottomSheetSortingGardenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_sorting_garden is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPLANTADVANCED: {
          if ("layout/fragment_edit_plant_advanced_0".equals(tag)) {
            return new FragmentEditPlantAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_plant_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPLANTBASIC: {
          if ("layout/fragment_edit_plant_basic_0".equals(tag)) {
            return new FragmentEditPlantBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_plant_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTTAB1: {
          if ("layout/fragment_event_tab_1_0".equals(tag)) {
            return new FragmentEventTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_tab_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTTAB2: {
          if ("layout/fragment_event_tab_2_0".equals(tag)) {
            return new FragmentEventTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTREPORT: {
          if ("layout/fragment_export_report_0".equals(tag)) {
            return new FragmentExportReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTTOOLSTEPS: {
          if ("layout/fragment_export_tool_steps_0".equals(tag)) {
            return new FragmentExportToolStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_tool_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTWELCOME: {
          if ("layout/fragment_export_welcome_0".equals(tag)) {
            return new FragmentExportWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGARDENIZERS: {
          if ("layout/fragment_gardenizers_0".equals(tag)) {
            return new FragmentGardenizersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gardenizers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALPLANT: {
          if ("layout/fragment_global_plant_0".equals(tag)) {
            return new FragmentGlobalPlantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_plant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALPLANTDETAILS: {
          if ("layout/fragment_global_plant_details_0".equals(tag)) {
            return new FragmentGlobalPlantDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_plant_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGLOBALPLANTNEEDS: {
          if ("layout/fragment_global_plant_needs_0".equals(tag)) {
            return new FragmentGlobalPlantNeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_global_plant_needs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALCONFIRM: {
          if ("layout/fragment_goal_confirm_0".equals(tag)) {
            return new FragmentGoalConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALINTEREST: {
          if ("layout/fragment_goal_interest_0".equals(tag)) {
            return new FragmentGoalInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALINTRO: {
          if ("layout/fragment_goal_intro_0".equals(tag)) {
            return new FragmentGoalIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goal_intro is invalid. Received: " + tag);
        }
        // fragment_image (87), fragment_image_full_screen (88) and fragment_images (89) each
        // accept only their full tag; the tag of one sent with the id of another throws in the
        // case chosen by the id.
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEFULLSCREEN: {
          if ("layout/fragment_image_full_screen_0".equals(tag)) {
            return new FragmentImageFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new FragmentImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPIRATIONLIST: {
          if ("layout/fragment_inspiration_list_0".equals(tag)) {
            return new FragmentInspirationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspiration_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGARDENNEW: {
          if ("layout/fragment_my_garden_new_0".equals(tag)) {
            return new FragmentMyGardenNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_garden_new is invalid. Received: " + tag);
        }
        // Equality, not a prefix test: "layout/fragment_planner_old_0" does not equal
        // "layout/fragment_planner_0", so the two planner layouts, 92 and 93, each accept only
        // their own tag.
        case  LAYOUT_FRAGMENTPLANNER: {
          if ("layout/fragment_planner_0".equals(tag)) {
            return new FragmentPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANNEROLD: {
          if ("layout/fragment_planner_old_0".equals(tag)) {
            return new FragmentPlannerOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planner_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTEVENTTAB: {
          if ("layout/fragment_plant_event_tab_0".equals(tag)) {
            return new FragmentPlantEventTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_event_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTINFORMATIONTAB: {
          if ("layout/fragment_plant_information_tab_0".equals(tag)) {
            return new FragmentPlantInformationTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_information_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTTAB1: {
          if ("layout/fragment_plant_tab_1_0".equals(tag)) {
            return new FragmentPlantTab1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_tab_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTTAB2: {
          if ("layout/fragment_plant_tab_2_0".equals(tag)) {
            return new FragmentPlantTab2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_tab_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTTAB3: {
          if ("layout/fragment_plant_tab_3_0".equals(tag)) {
            return new FragmentPlantTab3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_tab_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTS: {
          if ("layout/fragment_plants_0".equals(tag)) {
            return new FragmentPlantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plants is invalid. Received: " + tag);
        }
        // Last case of the second switch, 100. It shares nothing with activity_premium, 43, which
        // has its own case, tag and binding class in the first switch.
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          // If this throw is passed over by a future edit, control would leave the switch and the
          // third block would read the tag again and find no case for 100, ending at return null.
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
      }
    }
    // Third pass, entered only for internal numbers 101 to 151, after the first two switches
    // matched nothing; the tag is read and null-checked once more.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Holds the cases for 101 to 150; only 151 continues on to the fourth block.
      switch(localizedLayoutId) {
        // Example: R.layout.fragment_select_location maps to 101. It passes the first two switches
        // with no match, and here the tag "layout/fragment_select_location_0" returns a
        // FragmentSelectLocationBindingImpl.
        case  LAYOUT_FRAGMENTSELECTLOCATION: {
          if ("layout/fragment_select_location_0".equals(tag)) {
            return new FragmentSelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALPAGE: {
          if ("layout/fragment_tutorial_page_0".equals(tag)) {
            return new FragmentTutorialPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLIST: {
          if ("layout/fragment_user_list_0".equals(tag)) {
            return new FragmentUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREALISTREDESIGN: {
          if ("layout/item_area_list_redesign_0".equals(tag)) {
            return new ItemAreaListRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area_list_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTGRIDPARENTREDESIGN: {
          if ("layout/item_event_grid_parent_redesign_0".equals(tag)) {
            return new ItemEventGridParentRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_grid_parent_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTLISTCHILDREDESIGN: {
          if ("layout/item_event_list_child_redesign_0".equals(tag)) {
            return new ItemEventListChildRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_list_child_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTENDEDUSER: {
          if ("layout/item_extended_user_0".equals(tag)) {
            return new ItemExtendedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extended_user is invalid. Received: " + tag);
        }
        // item_filter (108), item_filter_discovery (109) and activity_filter_discovery (21) are
        // three separate entries; the word filter in common has no effect because each case
        // compares the full tag.
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERDISCOVERY: {
          if ("layout/item_filter_discovery_0".equals(tag)) {
            return new ItemFilterDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWREQUEST: {
          if ("layout/item_follow_request_0".equals(tag)) {
            return new ItemFollowRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPIRATIONFLOW: {
          if ("layout/item_inspiration_flow_0".equals(tag)) {
            return new ItemInspirationFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspiration_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHCHECKABLE: {
          if ("layout/item_month_checkable_0".equals(tag)) {
            return new ItemMonthCheckableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_checkable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONPLANNER: {
          if ("layout/item_notification_planner_0".equals(tag)) {
            return new ItemNotificationPlannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_planner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEAREA: {
          if ("layout/item_package_area_0".equals(tag)) {
            return new ItemPackageAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEEVENT: {
          if ("layout/item_package_event_0".equals(tag)) {
            return new ItemPackageEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEPLANT: {
          if ("layout/item_package_plant_0".equals(tag)) {
            return new ItemPackagePlantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_plant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNEREVENT: {
          if ("layout/item_planner_event_0".equals(tag)) {
            return new ItemPlannerEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planner_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNEREVENTSFILTER: {
          if ("layout/item_planner_events_filter_0".equals(tag)) {
            return new ItemPlannerEventsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planner_events_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNERMYPACKAGE: {
          if ("layout/item_planner_my_package_0".equals(tag)) {
            return new ItemPlannerMyPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planner_my_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNERNOTIFICATIONS: {
          if ("layout/item_planner_notifications_0".equals(tag)) {
            return new ItemPlannerNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planner_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANNERTRYPACKAGE: {
          if ("layout/item_planner_try_package_0".equals(tag)) {
            return new ItemPlannerTryPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planner_try_package is invalid. Received: " + tag);
        }
        // item_plant_status_filter (122) uses "plant", while the three cases that follow use
        // "plants"; the extra letter is part of the tag, so "layout/item_plants_status_filter_0"
        // would be rejected.
        case  LAYOUT_ITEMPLANTSTATUSFILTER: {
          if ("layout/item_plant_status_filter_0".equals(tag)) {
            return new ItemPlantStatusFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plant_status_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTSEVENTLISTCHILDREDESIGN: {
          if ("layout/item_plants_event_list_child_redesign_0".equals(tag)) {
            return new ItemPlantsEventListChildRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plants_event_list_child_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTSEVENTPARENTREDESIGN: {
          if ("layout/item_plants_event_parent_redesign_0".equals(tag)) {
            return new ItemPlantsEventParentRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plants_event_parent_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTSLISTREDESIGN: {
          if ("layout/item_plants_list_redesign_0".equals(tag)) {
            return new ItemPlantsListRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plants_list_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSSIBLEPLANTIMAGES: {
          if ("layout/item_possible_plant_images_0".equals(tag)) {
            return new ItemPossiblePlantImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_possible_plant_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSSIBLEPLANTS: {
          if ("layout/item_possible_plants_0".equals(tag)) {
            return new ItemPossiblePlantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_possible_plants is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLEUSER: {
          if ("layout/item_simple_user_0".equals(tag)) {
            return new ItemSimpleUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTING: {
          if ("layout/item_sorting_0".equals(tag)) {
            return new ItemSortingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sorting is invalid. Received: " + tag);
        }
        // The resource name itself begins with layout_, giving the tag
        // "layout/layout_export_items_0". The part before the slash and the name after it are
        // compared as one string, so the repeated word needs no special handling.
        case  LAYOUT_LAYOUTEXPORTITEMS: {
          if ("layout/layout_export_items_0".equals(tag)) {
            return new LayoutExportItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_export_items is invalid. Received: " + tag);
        }
        case  LAYOUT_NOAREASLAYOUT: {
          if ("layout/no_areas_layout_0".equals(tag)) {
            return new NoAreasLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_areas_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NONETWORKCONNECTION: {
          if ("layout/no_network_connection_0".equals(tag)) {
            return new NoNetworkConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_network_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_NOPLANTSLAYOUT: {
          if ("layout/no_plants_layout_0".equals(tag)) {
            return new NoPlantsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_plants_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALEXPORTTYPEVIEW: {
          if ("layout/partial_export_type_view_0".equals(tag)) {
            return new PartialExportTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_export_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWGOALGARDENAREA: {
          if ("layout/raw_goal_garden_area_0".equals(tag)) {
            return new RawGoalGardenAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_goal_garden_area is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWGOALGARDENINTEREST: {
          if ("layout/raw_goal_garden_interest_0".equals(tag)) {
            return new RawGoalGardenInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_goal_garden_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWSELECTAMBITIONS: {
          if ("layout/raw_select_ambitions_0".equals(tag)) {
            return new RawSelectAmbitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_select_ambitions is invalid. Received: " + tag);
        }
        // search_layout (138), search_layout_view_plant_tab (139) and
        // search_layout_with_search_view (140) nest by prefix, yet each case compares the whole
        // tag, so the shortest name never swallows the longer ones.
        case  LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUTVIEWPLANTTAB: {
          if ("layout/search_layout_view_plant_tab_0".equals(tag)) {
            return new SearchLayoutViewPlantTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout_view_plant_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHLAYOUTWITHSEARCHVIEW: {
          if ("layout/search_layout_with_search_view_0".equals(tag)) {
            return new SearchLayoutWithSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout_with_search_view is invalid. Received: " + tag);
        }
        // The tag of tab_layout (141) has an underscore between "tab" and "layout", as does
        // tab_layout_new (142); tablayout_redesign (143) has none, and its binding class
        // TablayoutRedesignBindingImpl follows that spelling.
        case  LAYOUT_TABLAYOUT: {
          if ("layout/tab_layout_0".equals(tag)) {
            return new TabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUTNEW: {
          if ("layout/tab_layout_new_0".equals(tag)) {
            return new TabLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUTREDESIGN: {
          if ("layout/tablayout_redesign_0".equals(tag)) {
            return new TablayoutRedesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tablayout_redesign is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEANDDESCLAYOUT: {
          if ("layout/title_and_desc_layout_0".equals(tag)) {
            return new TitleAndDescLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_and_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARBOTTOMSHEET: {
          if ("layout/toolbar_bottom_sheet_0".equals(tag)) {
            return new ToolbarBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNEW: {
          if ("layout/toolbar_new_0".equals(tag)) {
            return new ToolbarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDER: {
          if ("layout/view_calender_0".equals(tag)) {
            return new ViewCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGROWTHAREA: {
          if ("layout/view_growth_area_0".equals(tag)) {
            return new ViewGrowthAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_growth_area is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLANTFABMENU: {
          if ("layout/view_plant_fab_menu_0".equals(tag)) {
            return new ViewPlantFabMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_plant_fab_menu is invalid. Received: " + tag);
        }
        // Last case of the third switch, 150. A view passed with this id but tagged
        // "layout/dialog_progress_0" fails here even though both names contain progress.
        case  LAYOUT_VIEWPROGRESS: {
          if ("layout/view_progress_0".equals(tag)) {
            return new ViewProgressBindingImpl(component, view);
          }
          // After this switch closes, only internal number 151 remains unmatched and reaches the
          // fourth block; every other known number has returned or thrown by now.
          throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
        }
      }
    }
    // Fourth pass, entered only for internal number 151, the single value that the first three
    // switches leave unmatched.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A switch with a single case; it keeps the same shape as the three above, so all 151
      // layouts are handled by one repeated pattern.
      switch(localizedLayoutId) {
        // Example: getLayoutId("layout/view_tip_0") yields R.layout.view_tip, the lookup turns
        // that id into 151, and this case accepts the very same tag, so the round trip from tag to
        // id to binding closes.
        case  LAYOUT_VIEWTIP: {
          if ("layout/view_tip_0".equals(tag)) {
            return new ViewTipBindingImpl(component, view);
          }
          // The last throw of the method; with it every internal number from 1 to 151 ends in a
          // return or a throw inside its own case.
          throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each of the 151 known numbers returns or throws
    // inside one of the four switches; null tells the caller this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. It returns null for a null or empty
   * array and for an unknown layout; for a known layout it throws if the first view has no tag and
   * otherwise also returns null, so no binding is built through this path for any layout listed
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so views[0] below is only read when at least one element exists;
    // an empty array never causes an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same reduction as in the single-view overload: 0 for an id that is not a key, 1 to 151 for a
    // known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined; the remaining views are never read. A null
      // element at index 0 would fail at getTag for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw above, whether the layout is known or not.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps the tag string of a root view to its layout
   * resource id, or 0 when the tag is null or unknown. Example: "layout/view_tip_0" gives
   * R.layout.view_tip, while "layout/view_tip" without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The map holds no null key, so a lookup would give the same 0; returning early just avoids
    // touching InnerLayoutIdLookup, whose table is then not built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that class and runs its 151 puts; later
    // calls only read the finished HashMap.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // Testing for null before unboxing is needed: unboxing a null Integer would throw
    // NullPointerException, so an unknown tag yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Ids 0 to 85 have entries; anything else,
   * such as 86 or -1, gives null, because SparseArray.get returns null for a missing key. Example:
   * 45 gives "name".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and builds its 86 entries; the string is returned
    // unchanged, null included, with no fallback.
    String tmpVal = InnerBrLookup.brNameById.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers this one depends on. A new list holding a new base adapters mapper
   * is created on each call, so callers never share one list or one instance between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because that class has the same simple name,
    // DataBinderMapperImpl, as this class; an import would clash with the name of the class being
    // declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a static nested class it is initialized on its first use,
   * which happens in convertBrIdToString, so the table is not built if that method is never
   * called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 86 matches the keys 0 to 85 put below, so the arrays start large enough for every
     * entry.
     */
    static final SparseArray<String> brNameById = new SparseArray<String>(86);

    static {
      // Key 0 has an entry, so convertBrIdToString(0) returns "_all" rather than null; the ids run
      // on from 1 with no gaps.
      brNameById.put(0, "_all");
      brNameById.put(1, "ambition");
      brNameById.put(2, "amountOfWater");
      brNameById.put(3, "area");
      brNameById.put(4, "areaIds");
      brNameById.put(5, "areaServerIds");
      brNameById.put(6, "bindDate");
      brNameById.put(7, "bloomingTime");
      brNameById.put(8, "bloomingTimeEnd");
      brNameById.put(9, "bloomingTimeStart");
      brNameById.put(10, "clickHandler");
      brNameById.put(11, "clickHandlers");
      brNameById.put(12, "color");
      brNameById.put(13, "constants");
      brNameById.put(14, "contactEmail");
      brNameById.put(15, "createdAt");
      brNameById.put(16, "createdAtMobile");
      brNameById.put(17, "data");
      brNameById.put(18, "date");
      brNameById.put(19, "deleted");
      brNameById.put(20, "drawerMenuView");
      brNameById.put(21, "event");
      brNameById.put(22, "eventIds");
      brNameById.put(23, "eventServerIds");
      brNameById.put(24, "globalPlantId");
      brNameById.put(25, "globalTypeId");
      brNameById.put(26, "goal");
      brNameById.put(27, "goalConfirm");
      brNameById.put(28, "goalPackage");
      brNameById.put(29, "goalViewModel");
      brNameById.put(30, "growthArea");
      brNameById.put(31, "harvestTime");
      brNameById.put(32, "harvestTimeEnd");
      brNameById.put(33, "harvestTimeStart");
      brNameById.put(34, "height");
      brNameById.put(35, "heightFrom");
      brNameById.put(36, "id");
      brNameById.put(37, "image");
      brNameById.put(38, "isTitleVisible");
      brNameById.put(39, "latinName");
      brNameById.put(40, "leftButtonText");
      brNameById.put(41, "lifetime");
      brNameById.put(42, "light");
      brNameById.put(43, "media");
      brNameById.put(44, "message");
      brNameById.put(45, "name");
      // Example entry: id 45 is what convertBrIdToString turns into "name". Each id has exactly
      // one name and each name appears once, so the table can also be read backwards by eye.
      brNameById.put(46, "newPlant");
      brNameById.put(47, "noAreas");
      brNameById.put(48, "noPlants");
      brNameById.put(49, "note");
      brNameById.put(50, "packageViewModel");
      brNameById.put(51, "ph");
      brNameById.put(52, "plannerViewModel");
      brNameById.put(53, "plant");
      brNameById.put(54, "plantIdentificationViewModel");
      brNameById.put(55, "plantSort");
      brNameById.put(56, "plantTypeId");
      brNameById.put(57, "plantTypeName");
      brNameById.put(58, "plantTypeServerId");
      brNameById.put(59, "producer");
      brNameById.put(60, "rating");
      brNameById.put(61, "rightButtonText");
      brNameById.put(62, "scent");
      brNameById.put(63, "seedingDepth");
      brNameById.put(64, "seedingDistance");
      brNameById.put(65, "seedingTime");
      brNameById.put(66, "seedingTimeEnd");
      brNameById.put(67, "seedingTimeStart");
      brNameById.put(68, "serverId");
      brNameById.put(69, "soil");
      brNameById.put(70, "status");
      brNameById.put(71, "supplier");
      brNameById.put(72, "supplierNote");
      brNameById.put(73, "tip");
      brNameById.put(74, "title");
      brNameById.put(75, "trimmingTime");
      brNameById.put(76, "trimmingTimeEnd");
      brNameById.put(77, "trimmingTimeStart");
      brNameById.put(78, "updatedAt");
      brNameById.put(79, "updatedAtMobile");
      brNameById.put(80, "userId");
      // viewModel (81) and vm (82) are distinct entries with distinct ids; a lookup of one never
      // returns the other.
      brNameById.put(81, "viewModel");
      brNameById.put(82, "vm");
      brNameById.put(83, "wayOfSeeding");
      brNameById.put(84, "widthFrom");
      // Last entry, 85, making 86 in all; an id past this point has no name and
      // convertBrIdToString returns null for it.
      brNameById.put(85, "widthTo");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. It is initialized on the first
   * getLayoutId call with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 151 the HashMap gets 256 buckets and, at the default load factor of
     * 0.75, a resize threshold of 192; the 151 puts stay below that, so the table never rehashes
     * while being filled.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(151);

    static {
      // Each key is the exact string that the matching case in getDataBinder compares against, and
      // each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case; here the
      // id of activity_activity_type_picker, which the lookup turns into 1.
      layoutIdByTag.put("layout/activity_activity_type_picker_0", com.selvilia.gardenize.R.layout.activity_activity_type_picker);
      layoutIdByTag.put("layout/activity_area_new_0", com.selvilia.gardenize.R.layout.activity_area_new);
      layoutIdByTag.put("layout/activity_area_picker_0", com.selvilia.gardenize.R.layout.activity_area_picker);
      layoutIdByTag.put("layout/activity_area_type_picker_0", com.selvilia.gardenize.R.layout.activity_area_type_picker);
      layoutIdByTag.put("layout/activity_change_password_0", com.selvilia.gardenize.R.layout.activity_change_password);
      layoutIdByTag.put("layout/activity_chat_0", com.selvilia.gardenize.R.layout.activity_chat);
      layoutIdByTag.put("layout/activity_conversations_0", com.selvilia.gardenize.R.layout.activity_conversations);
      layoutIdByTag.put("layout/activity_country_selection_0", com.selvilia.gardenize.R.layout.activity_country_selection);
      layoutIdByTag.put("layout/activity_currency_selection_0", com.selvilia.gardenize.R.layout.activity_currency_selection);
      layoutIdByTag.put("layout/activity_draw_photo_0", com.selvilia.gardenize.R.layout.activity_draw_photo);
      layoutIdByTag.put("layout/activity_edit_area_0", com.selvilia.gardenize.R.layout.activity_edit_area);
      layoutIdByTag.put("layout/activity_edit_event_0", com.selvilia.gardenize.R.layout.activity_edit_event);
      layoutIdByTag.put("layout/activity_edit_photo_0", com.selvilia.gardenize.R.layout.activity_edit_photo);
      layoutIdByTag.put("layout/activity_edit_photo_info_0", com.selvilia.gardenize.R.layout.activity_edit_photo_info);
      layoutIdByTag.put("layout/activity_edit_plant_0", com.selvilia.gardenize.R.layout.activity_edit_plant);
      layoutIdByTag.put("layout/activity_edit_profile_0", com.selvilia.gardenize.R.layout.activity_edit_profile);
      layoutIdByTag.put("layout/activity_event_new_0", com.selvilia.gardenize.R.layout.activity_event_new);
      layoutIdByTag.put("layout/activity_event_picker_0", com.selvilia.gardenize.R.layout.activity_event_picker);
      layoutIdByTag.put("layout/activity_export_tool_0", com.selvilia.gardenize.R.layout.activity_export_tool);
      layoutIdByTag.put("layout/activity_feedback_0", com.selvilia.gardenize.R.layout.activity_feedback);
      layoutIdByTag.put("layout/activity_filter_discovery_0", com.selvilia.gardenize.R.layout.activity_filter_discovery);
      layoutIdByTag.put("layout/activity_forgot_password_0", com.selvilia.gardenize.R.layout.activity_forgot_password);
      layoutIdByTag.put("layout/activity_friends_0", com.selvilia.gardenize.R.layout.activity_friends);
      layoutIdByTag.put("layout/activity_garden_0", com.selvilia.gardenize.R.layout.activity_garden);
      layoutIdByTag.put("layout/activity_help_0", com.selvilia.gardenize.R.layout.activity_help);
      layoutIdByTag.put("layout/activity_home_new_0", com.selvilia.gardenize.R.layout.activity_home_new);
      layoutIdByTag.put("layout/activity_image_info_0", com.selvilia.gardenize.R.layout.activity_image_info);
      layoutIdByTag.put("layout/activity_images_0", com.selvilia.gardenize.R.layout.activity_images);
      layoutIdByTag.put("layout/activity_inspiration_feed_0", com.selvilia.gardenize.R.layout.activity_inspiration_feed);
      layoutIdByTag.put("layout/activity_map_0", com.selvilia.gardenize.R.layout.activity_map);
      layoutIdByTag.put("layout/activity_new_conversation_0", com.selvilia.gardenize.R.layout.activity_new_conversation);
      layoutIdByTag.put("layout/activity_notification_detail_0", com.selvilia.gardenize.R.layout.activity_notification_detail);
      layoutIdByTag.put("layout/activity_notification_permission_0", com.selvilia.gardenize.R.layout.activity_notification_permission);
      layoutIdByTag.put("layout/activity_notifications_0", com.selvilia.gardenize.R.layout.activity_notifications);
      layoutIdByTag.put("layout/activity_package_0", com.selvilia.gardenize.R.layout.activity_package);
      layoutIdByTag.put("layout/activity_package_web_view_0", com.selvilia.gardenize.R.layout.activity_package_web_view);
      layoutIdByTag.put("layout/activity_photo_notes_0", com.selvilia.gardenize.R.layout.activity_photo_notes);
      layoutIdByTag.put("layout/activity_plant_identification_0", com.selvilia.gardenize.R.layout.activity_plant_identification);
      layoutIdByTag.put("layout/activity_plant_new_0", com.selvilia.gardenize.R.layout.activity_plant_new);
      layoutIdByTag.put("layout/activity_plant_picker_0", com.selvilia.gardenize.R.layout.activity_plant_picker);
      layoutIdByTag.put("layout/activity_plant_type_picker_0", com.selvilia.gardenize.R.layout.activity_plant_type_picker);
      layoutIdByTag.put("layout/activity_possible_plant_details_0", com.selvilia.gardenize.R.layout.activity_possible_plant_details);
      layoutIdByTag.put("layout/activity_premium_0", com.selvilia.gardenize.R.layout.activity_premium);
      layoutIdByTag.put("layout/activity_profile_0", com.selvilia.gardenize.R.layout.activity_profile);
      layoutIdByTag.put("layout/activity_rotate_photo_0", com.selvilia.gardenize.R.layout.activity_rotate_photo);
      layoutIdByTag.put("layout/activity_select_goal_0", com.selvilia.gardenize.R.layout.activity_select_goal);
      layoutIdByTag.put("layout/activity_settings_0", com.selvilia.gardenize.R.layout.activity_settings);
      layoutIdByTag.put("layout/activity_sign_up_0", com.selvilia.gardenize.R.layout.activity_sign_up);
      layoutIdByTag.put("layout/activity_signin_0", com.selvilia.gardenize.R.layout.activity_signin);
      layoutIdByTag.put("layout/activity_signup_choose_0", com.selvilia.gardenize.R.layout.activity_signup_choose);
      layoutIdByTag.put("layout/activity_user_list_0", com.selvilia.gardenize.R.layout.activity_user_list);
      layoutIdByTag.put("layout/activity_webview_0", com.selvilia.gardenize.R.layout.activity_webview);
      layoutIdByTag.put("layout/activity_welcome_redesigned_0", com.selvilia.gardenize.R.layout.activity_welcome_redesigned);
      layoutIdByTag.put("layout/bottom_sheet_planner_filter_0", com.selvilia.gardenize.R.layout.bottom_sheet_planner_filter);
      layoutIdByTag.put("layout/calendar_day_0", com.selvilia.gardenize.R.layout.calendar_day);
      layoutIdByTag.put("layout/cardview_notification_holder_0", com.selvilia.gardenize.R.layout.cardview_notification_holder);
      layoutIdByTag.put("layout/custom_garden_tab_0", com.selvilia.gardenize.R.layout.custom_garden_tab);
      layoutIdByTag.put("layout/dialog_evet_marked_to_complete_0", com.selvilia.gardenize.R.layout.dialog_evet_marked_to_complete);
      layoutIdByTag.put("layout/dialog_export_help_0", com.selvilia.gardenize.R.layout.dialog_export_help);
      layoutIdByTag.put("layout/dialog_plant_identification_confirmation_0", com.selvilia.gardenize.R.layout.dialog_plant_identification_confirmation);
      layoutIdByTag.put("layout/dialog_progress_0", com.selvilia.gardenize.R.layout.dialog_progress);
      layoutIdByTag.put("layout/dialog_skip_paid_package_confirmation_0", com.selvilia.gardenize.R.layout.dialog_skip_paid_package_confirmation);
      layoutIdByTag.put("layout/dialog_tutorial_0", com.selvilia.gardenize.R.layout.dialog_tutorial);
      layoutIdByTag.put("layout/drawer_header_new_0", com.selvilia.gardenize.R.layout.drawer_header_new);
      layoutIdByTag.put("layout/fragment_area_event_tab_0", com.selvilia.gardenize.R.layout.fragment_area_event_tab);
      layoutIdByTag.put("layout/fragment_area_information_tab_0", com.selvilia.gardenize.R.layout.fragment_area_information_tab);
      // Example: the key "layout/fragment_area_tab_1_0" maps to R.layout.fragment_area_tab_1,
      // which the resource-id table turns into 67, whose case accepts that same string.
      layoutIdByTag.put("layout/fragment_area_tab_1_0", com.selvilia.gardenize.R.layout.fragment_area_tab_1);
      layoutIdByTag.put("layout/fragment_area_tab_2_0", com.selvilia.gardenize.R.layout.fragment_area_tab_2);
      layoutIdByTag.put("layout/fragment_areas_0", com.selvilia.gardenize.R.layout.fragment_areas);
      layoutIdByTag.put("layout/fragment_bottom_sheet_filter_garden_0", com.selvilia.gardenize.R.layout.fragment_bottom_sheet_filter_garden);
      layoutIdByTag.put("layout/fragment_bottom_sheet_sorting_garden_0", com.selvilia.gardenize.R.layout.fragment_bottom_sheet_sorting_garden);
      layoutIdByTag.put("layout/fragment_edit_plant_advanced_0", com.selvilia.gardenize.R.layout.fragment_edit_plant_advanced);
      layoutIdByTag.put("layout/fragment_edit_plant_basic_0", com.selvilia.gardenize.R.layout.fragment_edit_plant_basic);
      layoutIdByTag.put("layout/fragment_event_tab_1_0", com.selvilia.gardenize.R.layout.fragment_event_tab_1);
      layoutIdByTag.put("layout/fragment_event_tab_2_0", com.selvilia.gardenize.R.layout.fragment_event_tab_2);
      layoutIdByTag.put("layout/fragment_events_0", com.selvilia.gardenize.R.layout.fragment_events);
      layoutIdByTag.put("layout/fragment_export_report_0", com.selvilia.gardenize.R.layout.fragment_export_report);
      layoutIdByTag.put("layout/fragment_export_tool_steps_0", com.selvilia.gardenize.R.layout.fragment_export_tool_steps);
      layoutIdByTag.put("layout/fragment_export_welcome_0", com.selvilia.gardenize.R.layout.fragment_export_welcome);
      layoutIdByTag.put("layout/fragment_gardenizers_0", com.selvilia.gardenize.R.layout.fragment_gardenizers);
      layoutIdByTag.put("layout/fragment_global_plant_0", com.selvilia.gardenize.R.layout.fragment_global_plant);
      layoutIdByTag.put("layout/fragment_global_plant_details_0", com.selvilia.gardenize.R.layout.fragment_global_plant_details);
      layoutIdByTag.put("layout/fragment_global_plant_needs_0", com.selvilia.gardenize.R.layout.fragment_global_plant_needs);
      layoutIdByTag.put("layout/fragment_goal_confirm_0", com.selvilia.gardenize.R.layout.fragment_goal_confirm);
      layoutIdByTag.put("layout/fragment_goal_interest_0", com.selvilia.gardenize.R.layout.fragment_goal_interest);
      layoutIdByTag.put("layout/fragment_goal_intro_0", com.selvilia.gardenize.R.layout.fragment_goal_intro);
      layoutIdByTag.put("layout/fragment_image_0", com.selvilia.gardenize.R.layout.fragment_image);
      layoutIdByTag.put("layout/fragment_image_full_screen_0", com.selvilia.gardenize.R.layout.fragment_image_full_screen);
      layoutIdByTag.put("layout/fragment_images_0", com.selvilia.gardenize.R.layout.fragment_images);
      layoutIdByTag.put("layout/fragment_inspiration_list_0", com.selvilia.gardenize.R.layout.fragment_inspiration_list);
      layoutIdByTag.put("layout/fragment_my_garden_new_0", com.selvilia.gardenize.R.layout.fragment_my_garden_new);
      layoutIdByTag.put("layout/fragment_planner_0", com.selvilia.gardenize.R.layout.fragment_planner);
      layoutIdByTag.put("layout/fragment_planner_old_0", com.selvilia.gardenize.R.layout.fragment_planner_old);
      layoutIdByTag.put("layout/fragment_plant_event_tab_0", com.selvilia.gardenize.R.layout.fragment_plant_event_tab);
      layoutIdByTag.put("layout/fragment_plant_information_tab_0", com.selvilia.gardenize.R.layout.fragment_plant_information_tab);
      layoutIdByTag.put("layout/fragment_plant_tab_1_0", com.selvilia.gardenize.R.layout.fragment_plant_tab_1);
      layoutIdByTag.put("layout/fragment_plant_tab_2_0", com.selvilia.gardenize.R.layout.fragment_plant_tab_2);
      layoutIdByTag.put("layout/fragment_plant_tab_3_0", com.selvilia.gardenize.R.layout.fragment_plant_tab_3);
      layoutIdByTag.put("layout/fragment_plants_0", com.selvilia.gardenize.R.layout.fragment_plants);
      layoutIdByTag.put("layout/fragment_premium_0", com.selvilia.gardenize.R.layout.fragment_premium);
      layoutIdByTag.put("layout/fragment_select_location_0", com.selvilia.gardenize.R.layout.fragment_select_location);
      layoutIdByTag.put("layout/fragment_tutorial_page_0", com.selvilia.gardenize.R.layout.fragment_tutorial_page);
      layoutIdByTag.put("layout/fragment_user_list_0", com.selvilia.gardenize.R.layout.fragment_user_list);
      layoutIdByTag.put("layout/item_area_list_redesign_0", com.selvilia.gardenize.R.layout.item_area_list_redesign);
      layoutIdByTag.put("layout/item_event_grid_parent_redesign_0", com.selvilia.gardenize.R.layout.item_event_grid_parent_redesign);
      layoutIdByTag.put("layout/item_event_list_child_redesign_0", com.selvilia.gardenize.R.layout.item_event_list_child_redesign);
      layoutIdByTag.put("layout/item_extended_user_0", com.selvilia.gardenize.R.layout.item_extended_user);
      layoutIdByTag.put("layout/item_filter_0", com.selvilia.gardenize.R.layout.item_filter);
      layoutIdByTag.put("layout/item_filter_discovery_0", com.selvilia.gardenize.R.layout.item_filter_discovery);
      layoutIdByTag.put("layout/item_follow_request_0", com.selvilia.gardenize.R.layout.item_follow_request);
      layoutIdByTag.put("layout/item_inspiration_flow_0", com.selvilia.gardenize.R.layout.item_inspiration_flow);
      layoutIdByTag.put("layout/item_month_checkable_0", com.selvilia.gardenize.R.layout.item_month_checkable);
      layoutIdByTag.put("layout/item_notification_planner_0", com.selvilia.gardenize.R.layout.item_notification_planner);
      layoutIdByTag.put("layout/item_package_area_0", com.selvilia.gardenize.R.layout.item_package_area);
      layoutIdByTag.put("layout/item_package_event_0", com.selvilia.gardenize.R.layout.item_package_event);
      layoutIdByTag.put("layout/item_package_plant_0", com.selvilia.gardenize.R.layout.item_package_plant);
      layoutIdByTag.put("layout/item_planner_event_0", com.selvilia.gardenize.R.layout.item_planner_event);
      layoutIdByTag.put("layout/item_planner_events_filter_0", com.selvilia.gardenize.R.layout.item_planner_events_filter);
      layoutIdByTag.put("layout/item_planner_my_package_0", com.selvilia.gardenize.R.layout.item_planner_my_package);
      layoutIdByTag.put("layout/item_planner_notifications_0", com.selvilia.gardenize.R.layout.item_planner_notifications);
      layoutIdByTag.put("layout/item_planner_try_package_0", com.selvilia.gardenize.R.layout.item_planner_try_package);
      layoutIdByTag.put("layout/item_plant_status_filter_0", com.selvilia.gardenize.R.layout.item_plant_status_filter);
      layoutIdByTag.put("layout/item_plants_event_list_child_redesign_0", com.selvilia.gardenize.R.layout.item_plants_event_list_child_redesign);
      layoutIdByTag.put("layout/item_plants_event_parent_redesign_0", com.selvilia.gardenize.R.layout.item_plants_event_parent_redesign);
      layoutIdByTag.put("layout/item_plants_list_redesign_0", com.selvilia.gardenize.R.layout.item_plants_list_redesign);
      layoutIdByTag.put("layout/item_possible_plant_images_0", com.selvilia.gardenize.R.layout.item_possible_plant_images);
      layoutIdByTag.put("layout/item_possible_plants_0", com.selvilia.gardenize.R.layout.item_possible_plants);
      layoutIdByTag.put("layout/item_simple_user_0", com.selvilia.gardenize.R.layout.item_simple_user);
      layoutIdByTag.put("layout/item_sorting_0", com.selvilia.gardenize.R.layout.item_sorting);
      layoutIdByTag.put("layout/layout_export_items_0", com.selvilia.gardenize.R.layout.layout_export_items);
      layoutIdByTag.put("layout/no_areas_layout_0", com.selvilia.gardenize.R.layout.no_areas_layout);
      layoutIdByTag.put("layout/no_network_connection_0", com.selvilia.gardenize.R.layout.no_network_connection);
      layoutIdByTag.put("layout/no_plants_layout_0", com.selvilia.gardenize.R.layout.no_plants_layout);
      layoutIdByTag.put("layout/partial_export_type_view_0", com.selvilia.gardenize.R.layout.partial_export_type_view);
      layoutIdByTag.put("layout/raw_goal_garden_area_0", com.selvilia.gardenize.R.layout.raw_goal_garden_area);
      layoutIdByTag.put("layout/raw_goal_garden_interest_0", com.selvilia.gardenize.R.layout.raw_goal_garden_interest);
      layoutIdByTag.put("layout/raw_select_ambitions_0", com.selvilia.gardenize.R.layout.raw_select_ambitions);
      layoutIdByTag.put("layout/search_layout_0", com.selvilia.gardenize.R.layout.search_layout);
      layoutIdByTag.put("layout/search_layout_view_plant_tab_0", com.selvilia.gardenize.R.layout.search_layout_view_plant_tab);
      layoutIdByTag.put("layout/search_layout_with_search_view_0", com.selvilia.gardenize.R.layout.search_layout_with_search_view);
      layoutIdByTag.put("layout/tab_layout_0", com.selvilia.gardenize.R.layout.tab_layout);
      layoutIdByTag.put("layout/tab_layout_new_0", com.selvilia.gardenize.R.layout.tab_layout_new);
      layoutIdByTag.put("layout/tablayout_redesign_0", com.selvilia.gardenize.R.layout.tablayout_redesign);
      layoutIdByTag.put("layout/title_and_desc_layout_0", com.selvilia.gardenize.R.layout.title_and_desc_layout);
      layoutIdByTag.put("layout/toolbar_bottom_sheet_0", com.selvilia.gardenize.R.layout.toolbar_bottom_sheet);
      layoutIdByTag.put("layout/toolbar_new_0", com.selvilia.gardenize.R.layout.toolbar_new);
      layoutIdByTag.put("layout/view_calender_0", com.selvilia.gardenize.R.layout.view_calender);
      layoutIdByTag.put("layout/view_growth_area_0", com.selvilia.gardenize.R.layout.view_growth_area);
      layoutIdByTag.put("layout/view_plant_fab_menu_0", com.selvilia.gardenize.R.layout.view_plant_fab_menu);
      layoutIdByTag.put("layout/view_progress_0", com.selvilia.gardenize.R.layout.view_progress);
      // Last of 151 entries, one per layout, in the same order as the constants and the cases; a
      // tag left out here makes getLayoutId return 0 even if getDataBinder still accepts it.
      layoutIdByTag.put("layout/view_tip_0", com.selvilia.gardenize.R.layout.view_tip);
    }
  }
}
