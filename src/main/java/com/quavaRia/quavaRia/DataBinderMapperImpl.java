/*
 * Builds the data-binding object for a layout: given an R.layout id and the inflated root view, it
 * picks and constructs the matching ViewDataBinding subclass. It also answers two reverse lookups,
 * from tag string to layout id and from BR id to property name. getDataBinder first turns the
 * resource id into a dense internal id from 1 to 204 through INTERNAL_LAYOUT_ID_LOOKUP and reads
 * the root view's tag. It then hands both to one of five internalGetViewDataBinding methods,
 * chosen by which block of fifty the id falls in. Each of those methods switches on the id and
 * compares the tag with the expected strings, so the tag decides between a default layout and its
 * layout-w600dp variant where both exist. All tables are filled in static initialisers and only
 * read afterwards, and collectDependencies returns fresh mapper instances for five other modules.
 */
package com.quavaRia.quavaRia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavaRia.quavaRia.databinding.ActivityAddBreakfastBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityAddNoteBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityAddSupplementsBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityAddWaterBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityAddressEditBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityAllVideosBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityBirthdayBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityChatBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityChooseClinicBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityClinicListBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityClinicMessageThreadsBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityCoachOrganizationBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityCustomWebviewBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityEditMealsBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityEmailBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityFavouriteAndRecipeBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityForgetPassBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityGenderBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityHeightBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityLoginBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityManualStepsBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityManualWeighInBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityMasterBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityNameEditBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityNotificationBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityOnboardingBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityOrderPlacedBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityPhoneNumberBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityPrivacyPolicyBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityProductCategoryBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityProductListBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityProfileSetupBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityRootBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityScheduleBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityScheduleMeetBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivitySearchIngredientsBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivitySelectLanguageBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivitySettingsBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivitySettingsBindingW600dpImpl;
import com.quavaRia.quavaRia.databinding.ActivitySignUpBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivitySplashBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivitySupportBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityTermsOfUseBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityToolbarBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityToolbarWhiteBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityUserDataBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityUserProfileBindingImpl;
import com.quavaRia.quavaRia.databinding.ActivityVideoViewBindingImpl;
import com.quavaRia.quavaRia.databinding.AdapterBottomCartBindingImpl;
import com.quavaRia.quavaRia.databinding.AdapterClinicListDummyBindingImpl;
import com.quavaRia.quavaRia.databinding.AdapterConsumedGoalBindingImpl;
import com.quavaRia.quavaRia.databinding.AdapterProductListBindingImpl;
import com.quavaRia.quavaRia.databinding.AddFoodBindingImpl;
import com.quavaRia.quavaRia.databinding.AddRecipeGenricFragmentBindingImpl;
import com.quavaRia.quavaRia.databinding.BottomBar2BindingImpl;
import com.quavaRia.quavaRia.databinding.BottomBarBindingImpl;
import com.quavaRia.quavaRia.databinding.CalendarDatLegendBindingImpl;
import com.quavaRia.quavaRia.databinding.CalendarDayLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.CardItemBottomBindingImpl;
import com.quavaRia.quavaRia.databinding.CardProductItemBindingImpl;
import com.quavaRia.quavaRia.databinding.CartBottomsheetLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.CartItemsDetailAcBindingImpl;
import com.quavaRia.quavaRia.databinding.CartMyFevoriteAcBindingImpl;
import com.quavaRia.quavaRia.databinding.CartProductCategoryItemBindingImpl;
import com.quavaRia.quavaRia.databinding.ChiildItemScheduleMeetBindingImpl;
import com.quavaRia.quavaRia.databinding.ClinicTabLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.CoachBottomTabBindingImpl;
import com.quavaRia.quavaRia.databinding.CoachShortByBindingImpl;
import com.quavaRia.quavaRia.databinding.CoachUserSynchItemBindingImpl;
import com.quavaRia.quavaRia.databinding.ContactClinicDialogBindingImpl;
import com.quavaRia.quavaRia.databinding.DailyProgressDialogFragmentBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogAddMeasurmentBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogAddNoteBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogAddPizzaBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogAddReceipeBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogCaloriesBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogCustomAlertBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogEmailDetailBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogEmailSentConfitmationBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogEnterMeasurmentBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogEnterStepsBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogEnterWeightManuallyBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogFoodDetailsBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogForAddNoteBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogMinReqBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogOrderCreateConfirmationBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogQuickReadBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogSelectLanguageBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogSelectQtyBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogSelectScaleTypeBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogShowNoteBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogSleepDataBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogSyncBandBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogToSyncWeightBindingImpl;
import com.quavaRia.quavaRia.databinding.DialogTypeOfMealBindingImpl;
import com.quavaRia.quavaRia.databinding.DilogEditServingBindingImpl;
import com.quavaRia.quavaRia.databinding.DilogViewQuantityBindingImpl;
import com.quavaRia.quavaRia.databinding.FragementPastClinicScheduleBindingImpl;
import com.quavaRia.quavaRia.databinding.FragementUpcomingClinicScheduleBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentAddBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentAddFoodBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentAddReciepeBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentAddressBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentAvailableCoachsBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentAvailableSlotsBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentBarLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentBlankPageBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentChooseClinicBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentClinicBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentClinicZeroBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentCombinedBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentDeviceSyncBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentDobBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentGenderBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentGraphLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentHearAboutUsBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentHeightBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentHomeBaseBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentHomeBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentHomeLiquidBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentHomeSupplementBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentIpBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentIpIngredientBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentJournalBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentJournalZeroBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentLiquidsBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentListRecipeBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentMealsBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentMeasurmentUnitsBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentMoodBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentMyGoalsBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentMyPreferencesBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentMyProfileBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentNameBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentOnBoardingFirstBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentOnBoardingSecondBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentOnBoardingThirdBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentPhaseZeroBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentPhoneBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentProfilePicBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentProgressBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentReciepeBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentSelectYourMealBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentSummaryBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentSummaryBindingW600dpImpl;
import com.quavaRia.quavaRia.databinding.FragmentSupplementBindingImpl;
import com.quavaRia.quavaRia.databinding.FragmentVideosBindingImpl;
import com.quavaRia.quavaRia.databinding.FullMealItemBindingImpl;
import com.quavaRia.quavaRia.databinding.FullMealSubItemBindingImpl;
import com.quavaRia.quavaRia.databinding.FullMealsFrBindingImpl;
import com.quavaRia.quavaRia.databinding.GroupItemScheduleMeetBindingImpl;
import com.quavaRia.quavaRia.databinding.HeightSpinnerItemBindingImpl;
import com.quavaRia.quavaRia.databinding.HomeBottomBarBindingImpl;
import com.quavaRia.quavaRia.databinding.HomeFragmentNewBindingImpl;
import com.quavaRia.quavaRia.databinding.HomeIncludeLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.ImageViewActivityBindingImpl;
import com.quavaRia.quavaRia.databinding.IndividualItemBindingImpl;
import com.quavaRia.quavaRia.databinding.IndividualItemFrBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemAddMealBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemAddSupplementsRecyclerviewBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemCardItemBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemHomePagerBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemMealConsumedBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemMoodListBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemOrderSummaryBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemOrganizationListBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemPagerLikeSelectorBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemRecyclerViewHomeBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemRowFlowLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemSlotTimingBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemVidoesBindingImpl;
import com.quavaRia.quavaRia.databinding.ItemWaterLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.JuarnalMealSubHeadItemBindingImpl;
import com.quavaRia.quavaRia.databinding.JuarnalMealSubItemBindingImpl;
import com.quavaRia.quavaRia.databinding.JunralViewEditAcBindingImpl;
import com.quavaRia.quavaRia.databinding.LayoutInfoBindingImpl;
import com.quavaRia.quavaRia.databinding.LogoutBindingImpl;
import com.quavaRia.quavaRia.databinding.MasterCoachActivityBindingImpl;
import com.quavaRia.quavaRia.databinding.MasterCoachToolbarBindingImpl;
import com.quavaRia.quavaRia.databinding.MealSelectItemBindingImpl;
import com.quavaRia.quavaRia.databinding.MealSelectSmallItemBindingImpl;
import com.quavaRia.quavaRia.databinding.MoodProgressFragmentBindingImpl;
import com.quavaRia.quavaRia.databinding.MyOrdersAcBindingImpl;
import com.quavaRia.quavaRia.databinding.MyOrdersItemsBindingImpl;
import com.quavaRia.quavaRia.databinding.NewProductListItemBindingImpl;
import com.quavaRia.quavaRia.databinding.OrderFevItemBindingImpl;
import com.quavaRia.quavaRia.databinding.OrdersSummeryAcBindingImpl;
import com.quavaRia.quavaRia.databinding.OtherFoodFrBindingImpl;
import com.quavaRia.quavaRia.databinding.ProgressbarLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.RecipeBaseFrBindingImpl;
import com.quavaRia.quavaRia.databinding.SlotsTimingAvailableBindingImpl;
import com.quavaRia.quavaRia.databinding.SpinnerItemBindingImpl;
import com.quavaRia.quavaRia.databinding.SummeryItemBindingImpl;
import com.quavaRia.quavaRia.databinding.SupportUrlLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.TabCustomBindingImpl;
import com.quavaRia.quavaRia.databinding.TabCustomFevBindingImpl;
import com.quavaRia.quavaRia.databinding.TabList1BindingImpl;
import com.quavaRia.quavaRia.databinding.TabList2BindingImpl;
import com.quavaRia.quavaRia.databinding.TestBindingImpl;
import com.quavaRia.quavaRia.databinding.ThankYouDialogBindingImpl;
import com.quavaRia.quavaRia.databinding.ToolbarCartBindingImpl;
import com.quavaRia.quavaRia.databinding.ToolbarClincsBindingImpl;
import com.quavaRia.quavaRia.databinding.ToolbarHomeBindingImpl;
import com.quavaRia.quavaRia.databinding.ToolbarProfileSetupBindingImpl;
import com.quavaRia.quavaRia.databinding.WeekProgressLayoutBindingImpl;
import com.quavaRia.quavaRia.databinding.YourProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three read-only tables and a two-level dispatch chain. Callers pass R.layout ids and get
 * back one of three results: a binding; null when the id is not one of the 204 layouts listed
 * here; or an exception when the id is listed but the view's tag is absent or wrong. Each internal
 * id from 1 to 204 appears once among the constants, once in INTERNAL_LAYOUT_ID_LOOKUP and once as
 * a case in exactly one dispatch method. A layout binds only when its constant, array entry, case
 * and tag-map entry all agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "not one of these layouts", so a layout given id 0 could never be
   * found. The ids run without gaps up to 204, in alphabetical order of the layout file names. The
   * split into dispatch methods depends only on the numeric value, so each id has to sit in the
   * method whose block of fifty contains it.
   */
  private static final int LAYOUT_ACTIVITYADDBREAKFAST = 1;

  /**
   * With id 2 this layout falls in block (2 - 1) / 50 = 0, so internalGetViewDataBinding0 handles
   * it, as it does every id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 2;

  private static final int LAYOUT_ACTIVITYADDSUPPLEMENTS = 3;

  private static final int LAYOUT_ACTIVITYADDWATER = 4;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 5;

  private static final int LAYOUT_ACTIVITYALLVIDEOS = 6;

  private static final int LAYOUT_ACTIVITYBIRTHDAY = 7;

  private static final int LAYOUT_ACTIVITYCHAT = 8;

  private static final int LAYOUT_ACTIVITYCHOOSECLINIC = 9;

  private static final int LAYOUT_ACTIVITYCLINICLIST = 10;

  private static final int LAYOUT_ACTIVITYCLINICMESSAGETHREADS = 11;

  private static final int LAYOUT_ACTIVITYCOACHORGANIZATION = 12;

  private static final int LAYOUT_ACTIVITYCUSTOMWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYEDITMEALS = 14;

  private static final int LAYOUT_ACTIVITYEMAIL = 15;

  private static final int LAYOUT_ACTIVITYFAVOURITEANDRECIPE = 16;

  private static final int LAYOUT_ACTIVITYFORGETPASS = 17;

  private static final int LAYOUT_ACTIVITYGENDER = 18;

  private static final int LAYOUT_ACTIVITYHEIGHT = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMANUALSTEPS = 21;

  private static final int LAYOUT_ACTIVITYMANUALWEIGHIN = 22;

  private static final int LAYOUT_ACTIVITYMASTER = 23;

  private static final int LAYOUT_ACTIVITYNAMEEDIT = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 25;

  private static final int LAYOUT_ACTIVITYONBOARDING = 26;

  private static final int LAYOUT_ACTIVITYORDERPLACED = 27;

  private static final int LAYOUT_ACTIVITYPHONENUMBER = 28;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTCATEGORY = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 31;

  private static final int LAYOUT_ACTIVITYPROFILESETUP = 32;

  private static final int LAYOUT_ACTIVITYROOT = 33;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 34;

  private static final int LAYOUT_ACTIVITYSCHEDULEMEET = 35;

  private static final int LAYOUT_ACTIVITYSEARCHINGREDIENTS = 36;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 37;

  /**
   * One internal id serves both tags of this layout, layout/activity_settings_0 and
   * layout-w600dp/activity_settings_0. The view's tag, not this id, decides which of the two
   * binding classes is built.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 38;

  private static final int LAYOUT_ACTIVITYSIGNUP = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYSUPPORT = 41;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 42;

  private static final int LAYOUT_ACTIVITYTOOLBAR = 43;

  private static final int LAYOUT_ACTIVITYTOOLBARWHITE = 44;

  private static final int LAYOUT_ACTIVITYUSERDATA = 45;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 46;

  /**
   * Id 47 ends the run of activity_ names, but the ids 48 to 50 that follow still belong to block
   * 0, because blocks are cut by number rather than by name prefix.
   */
  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 47;

  private static final int LAYOUT_ADAPTERBOTTOMCART = 48;

  private static final int LAYOUT_ADAPTERCLINICLISTDUMMY = 49;

  /**
   * Id 50 is the last id of block 0, since (50 - 1) / 50 = 0. If the dispatch divided without
   * first subtracting 1, it would compute 50 / 50 = 1 and send this id to
   * internalGetViewDataBinding1, which has no case for 50 and would return null.
   */
  private static final int LAYOUT_ADAPTERCONSUMEDGOAL = 50;

  /**
   * Id 51 opens block 1, since (51 - 1) / 50 = 1. So this layout is handled by
   * internalGetViewDataBinding1, not by the method that holds its alphabetical neighbour
   * adapter_consumed_goal.
   */
  private static final int LAYOUT_ADAPTERPRODUCTLIST = 51;

  private static final int LAYOUT_ADDFOOD = 52;

  private static final int LAYOUT_ADDRECIPEGENRICFRAGMENT = 53;

  private static final int LAYOUT_BOTTOMBAR = 54;

  /**
   * bottom_bar sorts before bottom_bar2, so it takes 54 and bottom_bar2 takes 55; both land in
   * block 1.
   */
  private static final int LAYOUT_BOTTOMBAR2 = 55;

  private static final int LAYOUT_CALENDARDATLEGEND = 56;

  private static final int LAYOUT_CALENDARDAYLAYOUT = 57;

  private static final int LAYOUT_CARDITEMBOTTOM = 58;

  private static final int LAYOUT_CARDPRODUCTITEM = 59;

  private static final int LAYOUT_CARTBOTTOMSHEETLAYOUT = 60;

  private static final int LAYOUT_CARTITEMSDETAILAC = 61;

  private static final int LAYOUT_CARTMYFEVORITEAC = 62;

  private static final int LAYOUT_CARTPRODUCTCATEGORYITEM = 63;

  private static final int LAYOUT_CHIILDITEMSCHEDULEMEET = 64;

  private static final int LAYOUT_CLINICTABLAYOUT = 65;

  private static final int LAYOUT_COACHBOTTOMTAB = 66;

  private static final int LAYOUT_COACHSHORTBY = 67;

  private static final int LAYOUT_COACHUSERSYNCHITEM = 68;

  private static final int LAYOUT_CONTACTCLINICDIALOG = 69;

  private static final int LAYOUT_DAILYPROGRESSDIALOGFRAGMENT = 70;

  private static final int LAYOUT_DIALOGADDMEASURMENT = 71;

  private static final int LAYOUT_DIALOGADDNOTE = 72;

  private static final int LAYOUT_DIALOGADDPIZZA = 73;

  private static final int LAYOUT_DIALOGADDRECEIPE = 74;

  private static final int LAYOUT_DIALOGCALORIES = 75;

  private static final int LAYOUT_DIALOGCUSTOMALERT = 76;

  private static final int LAYOUT_DIALOGEMAILDETAIL = 77;

  private static final int LAYOUT_DIALOGEMAILSENTCONFITMATION = 78;

  private static final int LAYOUT_DIALOGENTERMEASURMENT = 79;

  private static final int LAYOUT_DIALOGENTERSTEPS = 80;

  private static final int LAYOUT_DIALOGENTERWEIGHTMANUALLY = 81;

  private static final int LAYOUT_DIALOGFOODDETAILS = 82;

  private static final int LAYOUT_DIALOGFORADDNOTE = 83;

  private static final int LAYOUT_DIALOGMINREQ = 84;

  private static final int LAYOUT_DIALOGORDERCREATECONFIRMATION = 85;

  private static final int LAYOUT_DIALOGQUICKREAD = 86;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 87;

  private static final int LAYOUT_DIALOGSELECTQTY = 88;

  private static final int LAYOUT_DIALOGSELECTSCALETYPE = 89;

  private static final int LAYOUT_DIALOGSHOWNOTE = 90;

  private static final int LAYOUT_DIALOGSLEEPDATA = 91;

  private static final int LAYOUT_DIALOGSYNCBAND = 92;

  private static final int LAYOUT_DIALOGTOSYNCWEIGHT = 93;

  private static final int LAYOUT_DIALOGTYPEOFMEAL = 94;

  private static final int LAYOUT_DILOGEDITSERVING = 95;

  private static final int LAYOUT_DILOGVIEWQUANTITY = 96;

  private static final int LAYOUT_FRAGEMENTPASTCLINICSCHEDULE = 97;

  private static final int LAYOUT_FRAGEMENTUPCOMINGCLINICSCHEDULE = 98;

  private static final int LAYOUT_FRAGMENTADD = 99;

  /**
   * Id 100 closes block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTADDFOOD = 100;

  /**
   * Id 101 opens block 2 and is the first case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTADDRECIEPE = 101;

  private static final int LAYOUT_FRAGMENTADDRESS = 102;

  private static final int LAYOUT_FRAGMENTAVAILABLECOACHS = 103;

  private static final int LAYOUT_FRAGMENTAVAILABLESLOTS = 104;

  private static final int LAYOUT_FRAGMENTBARLAYOUT = 105;

  private static final int LAYOUT_FRAGMENTBLANKPAGE = 106;

  private static final int LAYOUT_FRAGMENTCHOOSECLINIC = 107;

  private static final int LAYOUT_FRAGMENTCLINIC = 108;

  private static final int LAYOUT_FRAGMENTCLINICZERO = 109;

  private static final int LAYOUT_FRAGMENTCOMBINED = 110;

  private static final int LAYOUT_FRAGMENTDEVICESYNC = 111;

  private static final int LAYOUT_FRAGMENTDOB = 112;

  private static final int LAYOUT_FRAGMENTGENDER = 113;

  private static final int LAYOUT_FRAGMENTGRAPHLAYOUT = 114;

  private static final int LAYOUT_FRAGMENTHEARABOUTUS = 115;

  private static final int LAYOUT_FRAGMENTHEIGHT = 116;

  private static final int LAYOUT_FRAGMENTHOME = 117;

  private static final int LAYOUT_FRAGMENTHOMEBASE = 118;

  private static final int LAYOUT_FRAGMENTHOMELIQUID = 119;

  private static final int LAYOUT_FRAGMENTHOMESUPPLEMENT = 120;

  private static final int LAYOUT_FRAGMENTIP = 121;

  private static final int LAYOUT_FRAGMENTIPINGREDIENT = 122;

  private static final int LAYOUT_FRAGMENTJOURNAL = 123;

  private static final int LAYOUT_FRAGMENTJOURNALZERO = 124;

  private static final int LAYOUT_FRAGMENTLIQUIDS = 125;

  private static final int LAYOUT_FRAGMENTLISTRECIPE = 126;

  private static final int LAYOUT_FRAGMENTMEALS = 127;

  private static final int LAYOUT_FRAGMENTMEASURMENTUNITS = 128;

  private static final int LAYOUT_FRAGMENTMOOD = 129;

  private static final int LAYOUT_FRAGMENTMYGOALS = 130;

  private static final int LAYOUT_FRAGMENTMYPREFERENCES = 131;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 132;

  private static final int LAYOUT_FRAGMENTNAME = 133;

  private static final int LAYOUT_FRAGMENTONBOARDINGFIRST = 134;

  private static final int LAYOUT_FRAGMENTONBOARDINGSECOND = 135;

  private static final int LAYOUT_FRAGMENTONBOARDINGTHIRD = 136;

  private static final int LAYOUT_FRAGMENTPHASEZERO = 137;

  private static final int LAYOUT_FRAGMENTPHONE = 138;

  private static final int LAYOUT_FRAGMENTPROFILEPIC = 139;

  private static final int LAYOUT_FRAGMENTPROGRESS = 140;

  private static final int LAYOUT_FRAGMENTRECIEPE = 141;

  private static final int LAYOUT_FRAGMENTSELECTYOURMEAL = 142;

  /**
   * Like activity_settings, fragment_summary has a layout-w600dp variant. Id 143 falls in block
   * (143 - 1) / 50 = 2, and its case in internalGetViewDataBinding2 tests the w600dp tag first.
   */
  private static final int LAYOUT_FRAGMENTSUMMARY = 143;

  private static final int LAYOUT_FRAGMENTSUPPLEMENT = 144;

  private static final int LAYOUT_FRAGMENTVIDEOS = 145;

  private static final int LAYOUT_FULLMEALITEM = 146;

  /**
   * This constant is declared before LAYOUT_FULLMEALSUBITEM but gets the larger value, 148. The
   * values follow the sort order of the layout names, where full_meal_sub_item comes before
   * full_meals_fr because the underscore sorts below the letter s. Only the numeric values matter
   * to the lookup array and to the switch cases, so declaration order has no effect.
   */
  private static final int LAYOUT_FULLMEALSFR = 148;

  /**
   * 147 sits between full_meal_item (146) and full_meals_fr (148); all three fall in block 2,
   * which ends at 150.
   */
  private static final int LAYOUT_FULLMEALSUBITEM = 147;

  private static final int LAYOUT_GROUPITEMSCHEDULEMEET = 149;

  /**
   * Id 150 is the last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_HEIGHTSPINNERITEM = 150;

  /**
   * Id 151 opens block 3, which internalGetViewDataBinding3 handles.
   */
  private static final int LAYOUT_HOMEBOTTOMBAR = 151;

  private static final int LAYOUT_HOMEFRAGMENTNEW = 152;

  private static final int LAYOUT_HOMEINCLUDELAYOUT = 153;

  private static final int LAYOUT_IMAGEVIEWACTIVITY = 154;

  private static final int LAYOUT_INDIVIDUALITEM = 155;

  private static final int LAYOUT_INDIVIDUALITEMFR = 156;

  private static final int LAYOUT_ITEMADDMEAL = 157;

  private static final int LAYOUT_ITEMADDSUPPLEMENTSRECYCLERVIEW = 158;

  private static final int LAYOUT_ITEMCARDITEM = 159;

  private static final int LAYOUT_ITEMHOMEPAGER = 160;

  private static final int LAYOUT_ITEMMEALCONSUMED = 161;

  private static final int LAYOUT_ITEMMOODLIST = 162;

  private static final int LAYOUT_ITEMORDERSUMMARY = 163;

  private static final int LAYOUT_ITEMORGANIZATIONLIST = 164;

  private static final int LAYOUT_ITEMPAGERLIKESELECTOR = 165;

  private static final int LAYOUT_ITEMRECYCLERVIEWHOME = 166;

  private static final int LAYOUT_ITEMROWFLOWLAYOUT = 167;

  private static final int LAYOUT_ITEMSLOTTIMING = 168;

  private static final int LAYOUT_ITEMVIDOES = 169;

  private static final int LAYOUT_ITEMWATERLAYOUT = 170;

  private static final int LAYOUT_JUARNALMEALSUBHEADITEM = 171;

  private static final int LAYOUT_JUARNALMEALSUBITEM = 172;

  private static final int LAYOUT_JUNRALVIEWEDITAC = 173;

  private static final int LAYOUT_LAYOUTINFO = 174;

  private static final int LAYOUT_LOGOUT = 175;

  private static final int LAYOUT_MASTERCOACHACTIVITY = 176;

  private static final int LAYOUT_MASTERCOACHTOOLBAR = 177;

  private static final int LAYOUT_MEALSELECTITEM = 178;

  private static final int LAYOUT_MEALSELECTSMALLITEM = 179;

  private static final int LAYOUT_MOODPROGRESSFRAGMENT = 180;

  private static final int LAYOUT_MYORDERSAC = 181;

  private static final int LAYOUT_MYORDERSITEMS = 182;

  private static final int LAYOUT_NEWPRODUCTLISTITEM = 183;

  private static final int LAYOUT_ORDERFEVITEM = 184;

  private static final int LAYOUT_ORDERSSUMMERYAC = 185;

  private static final int LAYOUT_OTHERFOODFR = 186;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 187;

  private static final int LAYOUT_RECIPEBASEFR = 188;

  private static final int LAYOUT_SLOTSTIMINGAVAILABLE = 189;

  private static final int LAYOUT_SPINNERITEM = 190;

  private static final int LAYOUT_SUMMERYITEM = 191;

  private static final int LAYOUT_SUPPORTURLLAYOUT = 192;

  private static final int LAYOUT_TABCUSTOM = 193;

  private static final int LAYOUT_TABCUSTOMFEV = 194;

  private static final int LAYOUT_TABLIST1 = 195;

  private static final int LAYOUT_TABLIST2 = 196;

  private static final int LAYOUT_TEST = 197;

  private static final int LAYOUT_THANKYOUDIALOG = 198;

  private static final int LAYOUT_TOOLBARCART = 199;

  /**
   * Id 200 closes block 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TOOLBARCLINCS = 200;

  /**
   * Id 201 opens block 4: (201 - 1) / 50 = 4. Block 4 holds only the ids 201 to 204, so
   * internalGetViewDataBinding4 has just four cases.
   */
  private static final int LAYOUT_TOOLBARHOME = 201;

  private static final int LAYOUT_TOOLBARPROFILESETUP = 202;

  private static final int LAYOUT_WEEKPROGRESSLAYOUT = 203;

  /**
   * 204 is the highest internal id and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, one
   * slot per layout. An id of 251 or more would give methodIndex 5, which getDataBinder's switch
   * does not list, so such a layout would resolve to null.
   */
  private static final int LAYOUT_YOURPROGRESS = 204;

  /**
   * Maps each R.layout id to its internal id. The keys are resource ids with no known range, so a
   * sparse map is used rather than an array indexed by them. get does a binary search over the
   * sorted keys and returns 0 for an absent key. The capacity of 204 equals the number of entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(204);

  static {
    // Runs once, during class initialisation, before any method can read the array. The order of
    // puts does not matter because SparseIntArray keeps its keys sorted. Each layout name appears
    // on exactly one put line, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_breakfast, LAYOUT_ACTIVITYADDBREAKFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_supplements, LAYOUT_ACTIVITYADDSUPPLEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_water, LAYOUT_ACTIVITYADDWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_videos, LAYOUT_ACTIVITYALLVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birthday, LAYOUT_ACTIVITYBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_clinic, LAYOUT_ACTIVITYCHOOSECLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinic_list, LAYOUT_ACTIVITYCLINICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinic_message_threads, LAYOUT_ACTIVITYCLINICMESSAGETHREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coach_organization, LAYOUT_ACTIVITYCOACHORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_webview, LAYOUT_ACTIVITYCUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_meals, LAYOUT_ACTIVITYEDITMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite_and_recipe, LAYOUT_ACTIVITYFAVOURITEANDRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gender, LAYOUT_ACTIVITYGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_height, LAYOUT_ACTIVITYHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_steps, LAYOUT_ACTIVITYMANUALSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_weigh_in, LAYOUT_ACTIVITYMANUALWEIGHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master, LAYOUT_ACTIVITYMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_edit, LAYOUT_ACTIVITYNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number, LAYOUT_ACTIVITYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_category, LAYOUT_ACTIVITYPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_setup, LAYOUT_ACTIVITYPROFILESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_root, LAYOUT_ACTIVITYROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_meet, LAYOUT_ACTIVITYSCHEDULEMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_ingredients, LAYOUT_ACTIVITYSEARCHINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    // activity_settings gets a single entry even though it has two layout variants. Both variants
    // share one R.layout id, so the resource id alone cannot tell them apart, and the tag check in
    // internalGetViewDataBinding0 has to do it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbar, LAYOUT_ACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbar_white, LAYOUT_ACTIVITYTOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_data, LAYOUT_ACTIVITYUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bottom_cart, LAYOUT_ADAPTERBOTTOMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_clinic_list_dummy, LAYOUT_ADAPTERCLINICLISTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consumed_goal, LAYOUT_ADAPTERCONSUMEDGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product_list, LAYOUT_ADAPTERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_food, LAYOUT_ADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_recipe_genric_fragment, LAYOUT_ADDRECIPEGENRICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar, LAYOUT_BOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar2, LAYOUT_BOTTOMBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_dat_legend, LAYOUT_CALENDARDATLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item_bottom, LAYOUT_CARDITEMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_product_item, LAYOUT_CARDPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_bottomsheet_layout, LAYOUT_CARTBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_items_detail_ac, LAYOUT_CARTITEMSDETAILAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_my_fevorite_ac, LAYOUT_CARTMYFEVORITEAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_product_category_item, LAYOUT_CARTPRODUCTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chiild_item_schedule_meet, LAYOUT_CHIILDITEMSCHEDULEMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_tab_layout, LAYOUT_CLINICTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_bottom_tab, LAYOUT_COACHBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_short_by, LAYOUT_COACHSHORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coach_user_synch_item, LAYOUT_COACHUSERSYNCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_clinic_dialog, LAYOUT_CONTACTCLINICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_progress_dialog_fragment, LAYOUT_DAILYPROGRESSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_measurment, LAYOUT_DIALOGADDMEASURMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_note, LAYOUT_DIALOGADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_pizza, LAYOUT_DIALOGADDPIZZA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_receipe, LAYOUT_DIALOGADDRECEIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calories, LAYOUT_DIALOGCALORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_alert, LAYOUT_DIALOGCUSTOMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_detail, LAYOUT_DIALOGEMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_sent_confitmation, LAYOUT_DIALOGEMAILSENTCONFITMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_measurment, LAYOUT_DIALOGENTERMEASURMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_steps, LAYOUT_DIALOGENTERSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_weight_manually, LAYOUT_DIALOGENTERWEIGHTMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_food_details, LAYOUT_DIALOGFOODDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_for_add_note, LAYOUT_DIALOGFORADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_min_req, LAYOUT_DIALOGMINREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_create_confirmation, LAYOUT_DIALOGORDERCREATECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_read, LAYOUT_DIALOGQUICKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_qty, LAYOUT_DIALOGSELECTQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_scale_type, LAYOUT_DIALOGSELECTSCALETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_note, LAYOUT_DIALOGSHOWNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_data, LAYOUT_DIALOGSLEEPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_band, LAYOUT_DIALOGSYNCBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_to_sync_weight, LAYOUT_DIALOGTOSYNCWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type_of_meal, LAYOUT_DIALOGTYPEOFMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_edit_serving, LAYOUT_DILOGEDITSERVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_view_quantity, LAYOUT_DILOGVIEWQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_past_clinic_schedule, LAYOUT_FRAGEMENTPASTCLINICSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_upcoming_clinic_schedule, LAYOUT_FRAGEMENTUPCOMINGCLINICSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add, LAYOUT_FRAGMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_food, LAYOUT_FRAGMENTADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_reciepe, LAYOUT_FRAGMENTADDRECIEPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_coachs, LAYOUT_FRAGMENTAVAILABLECOACHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_slots, LAYOUT_FRAGMENTAVAILABLESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bar_layout, LAYOUT_FRAGMENTBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blank_page, LAYOUT_FRAGMENTBLANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_clinic, LAYOUT_FRAGMENTCHOOSECLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinic, LAYOUT_FRAGMENTCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinic_zero, LAYOUT_FRAGMENTCLINICZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_combined, LAYOUT_FRAGMENTCOMBINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_sync, LAYOUT_FRAGMENTDEVICESYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dob, LAYOUT_FRAGMENTDOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender, LAYOUT_FRAGMENTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph_layout, LAYOUT_FRAGMENTGRAPHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hear_about_us, LAYOUT_FRAGMENTHEARABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_base, LAYOUT_FRAGMENTHOMEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_liquid, LAYOUT_FRAGMENTHOMELIQUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_supplement, LAYOUT_FRAGMENTHOMESUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ip, LAYOUT_FRAGMENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ip_ingredient, LAYOUT_FRAGMENTIPINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journal, LAYOUT_FRAGMENTJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journal_zero, LAYOUT_FRAGMENTJOURNALZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liquids, LAYOUT_FRAGMENTLIQUIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_recipe, LAYOUT_FRAGMENTLISTRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meals, LAYOUT_FRAGMENTMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurment_units, LAYOUT_FRAGMENTMEASURMENTUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood, LAYOUT_FRAGMENTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_goals, LAYOUT_FRAGMENTMYGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_preferences, LAYOUT_FRAGMENTMYPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_first, LAYOUT_FRAGMENTONBOARDINGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_second, LAYOUT_FRAGMENTONBOARDINGSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_third, LAYOUT_FRAGMENTONBOARDINGTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phase_zero, LAYOUT_FRAGMENTPHASEZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pic, LAYOUT_FRAGMENTPROFILEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reciepe, LAYOUT_FRAGMENTRECIEPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_your_meal, LAYOUT_FRAGMENTSELECTYOURMEAL);
    // fragment_summary also gets one entry for two variants; internalGetViewDataBinding2 tells
    // them apart later by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplement, LAYOUT_FRAGMENTSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_meal_item, LAYOUT_FULLMEALITEM);
    // full_meal_sub_item is put with 147 and full_meals_fr with 148, matching the sort order of
    // the names rather than the order in which the constants were declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_meal_sub_item, LAYOUT_FULLMEALSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_meals_fr, LAYOUT_FULLMEALSFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_item_schedule_meet, LAYOUT_GROUPITEMSCHEDULEMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.height_spinner_item, LAYOUT_HEIGHTSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bottom_bar, LAYOUT_HOMEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_new, LAYOUT_HOMEFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_layout, LAYOUT_HOMEINCLUDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_view_activity, LAYOUT_IMAGEVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_item, LAYOUT_INDIVIDUALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_item_fr, LAYOUT_INDIVIDUALITEMFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_meal, LAYOUT_ITEMADDMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_supplements_recyclerview, LAYOUT_ITEMADDSUPPLEMENTSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_item, LAYOUT_ITEMCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pager, LAYOUT_ITEMHOMEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_consumed, LAYOUT_ITEMMEALCONSUMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mood_list, LAYOUT_ITEMMOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary, LAYOUT_ITEMORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_organization_list, LAYOUT_ITEMORGANIZATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_like_selector, LAYOUT_ITEMPAGERLIKESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view_home, LAYOUT_ITEMRECYCLERVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_flow_layout, LAYOUT_ITEMROWFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slot_timing, LAYOUT_ITEMSLOTTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vidoes, LAYOUT_ITEMVIDOES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water_layout, LAYOUT_ITEMWATERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.juarnal_meal_sub_head_item, LAYOUT_JUARNALMEALSUBHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.juarnal_meal_sub_item, LAYOUT_JUARNALMEALSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.junral_view_edit_ac, LAYOUT_JUNRALVIEWEDITAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info, LAYOUT_LAYOUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout, LAYOUT_LOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_coach_activity, LAYOUT_MASTERCOACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_coach_toolbar, LAYOUT_MASTERCOACHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_select_item, LAYOUT_MEALSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_select_small_item, LAYOUT_MEALSELECTSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mood_progress_fragment, LAYOUT_MOODPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_orders_ac, LAYOUT_MYORDERSAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_orders_items, LAYOUT_MYORDERSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_product_list_item, LAYOUT_NEWPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fev_item, LAYOUT_ORDERFEVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_summery_ac, LAYOUT_ORDERSSUMMERYAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_food_fr, LAYOUT_OTHERFOODFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_base_fr, LAYOUT_RECIPEBASEFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slots_timing_available, LAYOUT_SLOTSTIMINGAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summery_item, LAYOUT_SUMMERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_url_layout, LAYOUT_SUPPORTURLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom, LAYOUT_TABCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_fev, LAYOUT_TABCUSTOMFEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_list1, LAYOUT_TABLIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_list2, LAYOUT_TABLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.thank_you_dialog, LAYOUT_THANKYOUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_cart, LAYOUT_TOOLBARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_clincs, LAYOUT_TOOLBARCLINCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_profile_setup, LAYOUT_TOOLBARPROFILESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_progress_layout, LAYOUT_WEEKPROGRESSLAYOUT);
    // Last entry, id 204. After this block the array is only read, by getDataBinder and by the
    // multi-view overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_progress, LAYOUT_YOURPROGRESS);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For the matched id it compares the view's tag
   * with each tag string that layout accepts and constructs the corresponding binding class from
   * the component and the root view. A tag that matches none of them throws
   * IllegalArgumentException, naming the layout and echoing the received tag. An id outside 1 to
   * 50 matches no case and the method returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // When called from getDataBinder, internalId has already been checked to be positive and
    // placed in block 0 by the division, so it is one of the fifty case values below.
    switch(internalId) {
      // Trace: R.layout.activity_add_breakfast translates to 1, and (1 - 1) / 50 = 0, so
      // getDataBinder lands in this case.
      case  LAYOUT_ACTIVITYADDBREAKFAST: {
        // The string literal is the receiver of equals, so a tag of any type can be passed. A
        // non-String tag, such as an Integer, simply fails the comparison and reaches the throw
        // rather than causing a ClassCastException.
        if ("layout/activity_add_breakfast_0".equals(tag)) {
          // The binding is constructed from the root view that carries the tag. This method passes
          // component through without checking it for null.
          return new ActivityAddBreakfastBindingImpl(component, view);
        }
        // Reached only when the tag differs from the one this layout expects, for example when a
        // view inflated from another layout is bound with this layout's id. String concatenation
        // puts the tag's toString result after "Received:" in the message.
        throw new IllegalArgumentException("The tag for activity_add_breakfast is invalid. Received: " + tag);
      }
      // A view tagged layout/dialog_add_note_0 and bound with this id throws rather than being
      // built. activity_add_note (id 2) and dialog_add_note (id 72) are separate layouts with
      // separate tags.
      case  LAYOUT_ACTIVITYADDNOTE: {
        if ("layout/activity_add_note_0".equals(tag)) {
          return new ActivityAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_add_supplements translates to 3 and takes block 0. The tag
      // layout/activity_add_supplements_0 then yields ActivityAddSupplementsBindingImpl.
      case  LAYOUT_ACTIVITYADDSUPPLEMENTS: {
        if ("layout/activity_add_supplements_0".equals(tag)) {
          return new ActivityAddSupplementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_supplements is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDWATER: {
        if ("layout/activity_add_water_0".equals(tag)) {
          return new ActivityAddWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_water is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLVIDEOS: {
        if ("layout/activity_all_videos_0".equals(tag)) {
          return new ActivityAllVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIRTHDAY: {
        if ("layout/activity_birthday_0".equals(tag)) {
          return new ActivityBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_birthday is invalid. Received: " + tag);
      }
      // Trace: id 8 gives (8 - 1) / 50 = 0. Only the exact tag layout/activity_chat_0 passes; a
      // tag differing even in letter case fails, because String.equals is case-sensitive.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECLINIC: {
        if ("layout/activity_choose_clinic_0".equals(tag)) {
          return new ActivityChooseClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLINICLIST: {
        if ("layout/activity_clinic_list_0".equals(tag)) {
          return new ActivityClinicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLINICMESSAGETHREADS: {
        if ("layout/activity_clinic_message_threads_0".equals(tag)) {
          return new ActivityClinicMessageThreadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinic_message_threads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHORGANIZATION: {
        if ("layout/activity_coach_organization_0".equals(tag)) {
          return new ActivityCoachOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMWEBVIEW: {
        if ("layout/activity_custom_webview_0".equals(tag)) {
          return new ActivityCustomWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMEALS: {
        if ("layout/activity_edit_meals_0".equals(tag)) {
          return new ActivityEditMealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_meals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAIL: {
        if ("layout/activity_email_0".equals(tag)) {
          return new ActivityEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
      }
      // Id 16 gives block 0. Nothing strips or normalises the tag before comparison, so a tag with
      // extra whitespace reaches the throw.
      case  LAYOUT_ACTIVITYFAVOURITEANDRECIPE: {
        if ("layout/activity_favourite_and_recipe_0".equals(tag)) {
          return new ActivityFavouriteAndRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourite_and_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASS: {
        if ("layout/activity_forget_pass_0".equals(tag)) {
          return new ActivityForgetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENDER: {
        if ("layout/activity_gender_0".equals(tag)) {
          return new ActivityGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEIGHT: {
        if ("layout/activity_height_0".equals(tag)) {
          return new ActivityHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_height is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_login translates to 20, and (20 - 1) / 50 = 0 sends it here; the
      // matching tag produces ActivityLoginBindingImpl.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUALSTEPS: {
        if ("layout/activity_manual_steps_0".equals(tag)) {
          return new ActivityManualStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANUALWEIGHIN: {
        if ("layout/activity_manual_weigh_in_0".equals(tag)) {
          return new ActivityManualWeighInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_weigh_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASTER: {
        if ("layout/activity_master_0".equals(tag)) {
          return new ActivityMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNAMEEDIT: {
        if ("layout/activity_name_edit_0".equals(tag)) {
          return new ActivityNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_name_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPLACED: {
        if ("layout/activity_order_placed_0".equals(tag)) {
          return new ActivityOrderPlacedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONENUMBER: {
        if ("layout/activity_phone_number_0".equals(tag)) {
          return new ActivityPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_number is invalid. Received: " + tag);
      }
      // Id 29, block 0. Each case builds a new binding object on every call; nothing here caches
      // or reuses one.
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCATEGORY: {
        if ("layout/activity_product_category_0".equals(tag)) {
          return new ActivityProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESETUP: {
        if ("layout/activity_profile_setup_0".equals(tag)) {
          return new ActivityProfileSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_setup is invalid. Received: " + tag);
      }
      // Id 33. The tag carries the full layout name, so activity_root cannot be confused with any
      // layout whose name merely contains "root".
      case  LAYOUT_ACTIVITYROOT: {
        if ("layout/activity_root_0".equals(tag)) {
          return new ActivityRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_root is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULE: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULEMEET: {
        if ("layout/activity_schedule_meet_0".equals(tag)) {
          return new ActivityScheduleMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHINGREDIENTS: {
        if ("layout/activity_search_ingredients_0".equals(tag)) {
          return new ActivitySearchIngredientsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_ingredients is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      // activity_settings is the only layout in this block that accepts two tags. getDataBinder
      // reaches this case for id 38, since (38 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSETTINGS: {
        // The default-folder tag is tested first. The order does not change the result, because
        // the two tag strings differ and at most one test can succeed.
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        // This is the tag expected for a view inflated from the layout-w600dp folder, and it
        // yields the W600dp binding class. That class is also a ViewDataBinding, so callers see
        // the same return type for either variant.
        if ("layout-w600dp/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingW600dpImpl(component, view);
        }
        // Any tag other than the two variants ends here, including a tag that belongs to another
        // layout.
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_splash translates to 40, block (40 - 1) / 50 = 0; the tag
      // layout/activity_splash_0 builds ActivitySplashBindingImpl.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSOFUSE: {
        if ("layout/activity_terms_of_use_0".equals(tag)) {
          return new ActivityTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
      }
      // activity_toolbar (43) and activity_toolbar_white (44) have tags sharing a prefix. equals
      // compares the whole string, so layout/activity_toolbar_white_0 fails this test and throws
      // if bound with id 43.
      case  LAYOUT_ACTIVITYTOOLBAR: {
        if ("layout/activity_toolbar_0".equals(tag)) {
          return new ActivityToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
      }
      // Id 44, the white toolbar variant. This is a separate layout with its own resource id, not
      // a folder variant, so it has its own entry and constant instead of a second tag on case 43.
      case  LAYOUT_ACTIVITYTOOLBARWHITE: {
        if ("layout/activity_toolbar_white_0".equals(tag)) {
          return new ActivityToolbarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_toolbar_white is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDATA: {
        if ("layout/activity_user_data_0".equals(tag)) {
          return new ActivityUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOVIEW: {
        if ("layout/activity_video_view_0".equals(tag)) {
          return new ActivityVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
      }
      // Id 48, the first id in this block whose name does not start with activity_; it still
      // computes (48 - 1) / 50 = 0.
      case  LAYOUT_ADAPTERBOTTOMCART: {
        if ("layout/adapter_bottom_cart_0".equals(tag)) {
          return new AdapterBottomCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bottom_cart is invalid. Received: " + tag);
      }
      // Id 49, block 0. The tag literal repeats the layout name exactly, so renaming the layout
      // file would also require changing this string, the constant's entry and the tag map key.
      case  LAYOUT_ADAPTERCLINICLISTDUMMY: {
        if ("layout/adapter_clinic_list_dummy_0".equals(tag)) {
          return new AdapterClinicListDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_clinic_list_dummy is invalid. Received: " + tag);
      }
      // Last case of block 0, id 50.
      case  LAYOUT_ADAPTERCONSUMEDGOAL: {
        if ("layout/adapter_consumed_goal_0".equals(tag)) {
          return new AdapterConsumedGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_consumed_goal is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId matches none of the fifty cases, such as an id from another
    // block. getDataBinder returns this value as its own result, so the null passes through to its
    // caller.
    return null;
  }

  /**
   * Follows the same scheme as internalGetViewDataBinding0 for internal ids 51 to 100. Every
   * layout in this block accepts a single tag, so each case either builds one binding class or
   * throws.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder calls this method when (id - 1) / 50 equals 1, that is, for ids 51 to 100.
    switch(internalId) {
      // Trace: R.layout.adapter_product_list translates to 51, and methodIndex (51 - 1) / 50 = 1
      // selects this method and this first case.
      case  LAYOUT_ADAPTERPRODUCTLIST: {
        if ("layout/adapter_product_list_0".equals(tag)) {
          return new AdapterProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_product_list is invalid. Received: " + tag);
      }
      // add_food (52) is a different layout from fragment_add_food (100), which is handled at the
      // end of this same method. Each has its own tag string and binding class.
      case  LAYOUT_ADDFOOD: {
        if ("layout/add_food_0".equals(tag)) {
          return new AddFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_food is invalid. Received: " + tag);
      }
      // Id 53, block 1. The expected tag is the folder "layout/" followed by the layout name and
      // "_0", exactly as the key stored in InnerLayoutIdLookup.
      case  LAYOUT_ADDRECIPEGENRICFRAGMENT: {
        if ("layout/add_recipe_genric_fragment_0".equals(tag)) {
          return new AddRecipeGenricFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_recipe_genric_fragment is invalid. Received: " + tag);
      }
      // bottom_bar and bottom_bar2 differ only in the final digit before the suffix. Because
      // equals compares the whole string, layout/bottom_bar2_0 never matches this test.
      case  LAYOUT_BOTTOMBAR: {
        if ("layout/bottom_bar_0".equals(tag)) {
          return new BottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_bar is invalid. Received: " + tag);
      }
      // Id 55. A bottom_bar view bound with this id throws, because its tag lacks the 2.
      case  LAYOUT_BOTTOMBAR2: {
        if ("layout/bottom_bar2_0".equals(tag)) {
          return new BottomBar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_bar2 is invalid. Received: " + tag);
      }
      // calendar_dat_legend (56) and calendar_day_layout (57) are separate layouts; each accepts
      // only its own tag.
      case  LAYOUT_CALENDARDATLEGEND: {
        if ("layout/calendar_dat_legend_0".equals(tag)) {
          return new CalendarDatLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_dat_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARDAYLAYOUT: {
        if ("layout/calendar_day_layout_0".equals(tag)) {
          return new CalendarDayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDITEMBOTTOM: {
        if ("layout/card_item_bottom_0".equals(tag)) {
          return new CardItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDPRODUCTITEM: {
        if ("layout/card_product_item_0".equals(tag)) {
          return new CardProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_product_item is invalid. Received: " + tag);
      }
      // Trace: id 60 gives (60 - 1) / 50 = 1, and the tag layout/cart_bottomsheet_layout_0 yields
      // CartBottomsheetLayoutBindingImpl.
      case  LAYOUT_CARTBOTTOMSHEETLAYOUT: {
        if ("layout/cart_bottomsheet_layout_0".equals(tag)) {
          return new CartBottomsheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_bottomsheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTITEMSDETAILAC: {
        if ("layout/cart_items_detail_ac_0".equals(tag)) {
          return new CartItemsDetailAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_items_detail_ac is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTMYFEVORITEAC: {
        if ("layout/cart_my_fevorite_ac_0".equals(tag)) {
          return new CartMyFevoriteAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_my_fevorite_ac is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTPRODUCTCATEGORYITEM: {
        if ("layout/cart_product_category_item_0".equals(tag)) {
          return new CartProductCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_product_category_item is invalid. Received: " + tag);
      }
      // Id 64, block 1. The name is used exactly as spelled, both in the tag literal and in the
      // error message.
      case  LAYOUT_CHIILDITEMSCHEDULEMEET: {
        if ("layout/chiild_item_schedule_meet_0".equals(tag)) {
          return new ChiildItemScheduleMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chiild_item_schedule_meet is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICTABLAYOUT: {
        if ("layout/clinic_tab_layout_0".equals(tag)) {
          return new ClinicTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clinic_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COACHBOTTOMTAB: {
        if ("layout/coach_bottom_tab_0".equals(tag)) {
          return new CoachBottomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coach_bottom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_COACHSHORTBY: {
        if ("layout/coach_short_by_0".equals(tag)) {
          return new CoachShortByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coach_short_by is invalid. Received: " + tag);
      }
      case  LAYOUT_COACHUSERSYNCHITEM: {
        if ("layout/coach_user_synch_item_0".equals(tag)) {
          return new CoachUserSynchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coach_user_synch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTCLINICDIALOG: {
        if ("layout/contact_clinic_dialog_0".equals(tag)) {
          return new ContactClinicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_clinic_dialog is invalid. Received: " + tag);
      }
      // Id 70. The message names the layout from a literal, not from the tag, so it identifies the
      // expected layout even when the received tag belongs to another one.
      case  LAYOUT_DAILYPROGRESSDIALOGFRAGMENT: {
        if ("layout/daily_progress_dialog_fragment_0".equals(tag)) {
          return new DailyProgressDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_progress_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDMEASURMENT: {
        if ("layout/dialog_add_measurment_0".equals(tag)) {
          return new DialogAddMeasurmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_measurment is invalid. Received: " + tag);
      }
      // dialog_add_note here (72) and activity_add_note in block 0 (2) are separate layouts. A
      // view tagged for one throws when bound with the other's id.
      case  LAYOUT_DIALOGADDNOTE: {
        if ("layout/dialog_add_note_0".equals(tag)) {
          return new DialogAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDPIZZA: {
        if ("layout/dialog_add_pizza_0".equals(tag)) {
          return new DialogAddPizzaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_pizza is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRECEIPE: {
        if ("layout/dialog_add_receipe_0".equals(tag)) {
          return new DialogAddReceipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_receipe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALORIES: {
        if ("layout/dialog_calories_0".equals(tag)) {
          return new DialogCaloriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calories is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMALERT: {
        if ("layout/dialog_custom_alert_0".equals(tag)) {
          return new DialogCustomAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMAILDETAIL: {
        if ("layout/dialog_email_detail_0".equals(tag)) {
          return new DialogEmailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_detail is invalid. Received: " + tag);
      }
      // Id 78, block 1. The layout name in the tag literal must match the resource file name
      // character for character.
      case  LAYOUT_DIALOGEMAILSENTCONFITMATION: {
        if ("layout/dialog_email_sent_confitmation_0".equals(tag)) {
          return new DialogEmailSentConfitmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_sent_confitmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERMEASURMENT: {
        if ("layout/dialog_enter_measurment_0".equals(tag)) {
          return new DialogEnterMeasurmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_measurment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERSTEPS: {
        if ("layout/dialog_enter_steps_0".equals(tag)) {
          return new DialogEnterStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENTERWEIGHTMANUALLY: {
        if ("layout/dialog_enter_weight_manually_0".equals(tag)) {
          return new DialogEnterWeightManuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_weight_manually is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOODDETAILS: {
        if ("layout/dialog_food_details_0".equals(tag)) {
          return new DialogFoodDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_food_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORADDNOTE: {
        if ("layout/dialog_for_add_note_0".equals(tag)) {
          return new DialogForAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_for_add_note is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMINREQ: {
        if ("layout/dialog_min_req_0".equals(tag)) {
          return new DialogMinReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_min_req is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERCREATECONFIRMATION: {
        if ("layout/dialog_order_create_confirmation_0".equals(tag)) {
          return new DialogOrderCreateConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_create_confirmation is invalid. Received: " + tag);
      }
      // Trace: R.layout.dialog_quick_read translates to 86, block (86 - 1) / 50 = 1; the matching
      // tag builds DialogQuickReadBindingImpl.
      case  LAYOUT_DIALOGQUICKREAD: {
        if ("layout/dialog_quick_read_0".equals(tag)) {
          return new DialogQuickReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_read is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTLANGUAGE: {
        if ("layout/dialog_select_language_0".equals(tag)) {
          return new DialogSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTQTY: {
        if ("layout/dialog_select_qty_0".equals(tag)) {
          return new DialogSelectQtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_qty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSCALETYPE: {
        if ("layout/dialog_select_scale_type_0".equals(tag)) {
          return new DialogSelectScaleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_scale_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWNOTE: {
        if ("layout/dialog_show_note_0".equals(tag)) {
          return new DialogShowNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_note is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSLEEPDATA: {
        if ("layout/dialog_sleep_data_0".equals(tag)) {
          return new DialogSleepDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sleep_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSYNCBAND: {
        if ("layout/dialog_sync_band_0".equals(tag)) {
          return new DialogSyncBandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sync_band is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOSYNCWEIGHT: {
        if ("layout/dialog_to_sync_weight_0".equals(tag)) {
          return new DialogToSyncWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_to_sync_weight is invalid. Received: " + tag);
      }
      // Id 94, block 1. A null tag never reaches this comparison, because getDataBinder throws
      // first when the tag is null.
      case  LAYOUT_DIALOGTYPEOFMEAL: {
        if ("layout/dialog_type_of_meal_0".equals(tag)) {
          return new DialogTypeOfMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_type_of_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_DILOGEDITSERVING: {
        if ("layout/dilog_edit_serving_0".equals(tag)) {
          return new DilogEditServingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilog_edit_serving is invalid. Received: " + tag);
      }
      // Id 96. The expected tag uses the layout name as spelled in its file name.
      case  LAYOUT_DILOGVIEWQUANTITY: {
        if ("layout/dilog_view_quantity_0".equals(tag)) {
          return new DilogViewQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilog_view_quantity is invalid. Received: " + tag);
      }
      // fragement_past_clinic_schedule (97) and fragement_upcoming_clinic_schedule (98) sort
      // before every fragment_ name, which is why they take lower ids than fragment_add (99).
      case  LAYOUT_FRAGEMENTPASTCLINICSCHEDULE: {
        if ("layout/fragement_past_clinic_schedule_0".equals(tag)) {
          return new FragementPastClinicScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_past_clinic_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEMENTUPCOMINGCLINICSCHEDULE: {
        if ("layout/fragement_upcoming_clinic_schedule_0".equals(tag)) {
          return new FragementUpcomingClinicScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_upcoming_clinic_schedule is invalid. Received: " + tag);
      }
      // Id 99. fragment_add sorts before fragment_add_food (100), which ends this method;
      // fragment_add_reciepe (101) already belongs to block 2.
      case  LAYOUT_FRAGMENTADD: {
        if ("layout/fragment_add_0".equals(tag)) {
          return new FragmentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add is invalid. Received: " + tag);
      }
      // Id 100, last case of block 1: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTADDFOOD: {
        if ("layout/fragment_add_food_0".equals(tag)) {
          return new FragmentAddFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_food is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 51 to 100.
    return null;
  }

  /**
   * Follows the same scheme for internal ids 101 to 150. fragment_summary is the only case here
   * that accepts two tags.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Called by getDataBinder when the internal id lies from 101 to 150.
    switch(internalId) {
      // Id 101 comes right after fragment_add_food (100), the last id of the previous method.
      case  LAYOUT_FRAGMENTADDRECIEPE: {
        if ("layout/fragment_add_reciepe_0".equals(tag)) {
          return new FragmentAddReciepeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reciepe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_available_coachs translates to 103, block (103 - 1) / 50 = 2; the
      // matching tag builds FragmentAvailableCoachsBindingImpl.
      case  LAYOUT_FRAGMENTAVAILABLECOACHS: {
        if ("layout/fragment_available_coachs_0".equals(tag)) {
          return new FragmentAvailableCoachsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_coachs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVAILABLESLOTS: {
        if ("layout/fragment_available_slots_0".equals(tag)) {
          return new FragmentAvailableSlotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_slots is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBARLAYOUT: {
        if ("layout/fragment_bar_layout_0".equals(tag)) {
          return new FragmentBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLANKPAGE: {
        if ("layout/fragment_blank_page_0".equals(tag)) {
          return new FragmentBlankPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blank_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSECLINIC: {
        if ("layout/fragment_choose_clinic_0".equals(tag)) {
          return new FragmentChooseClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_clinic is invalid. Received: " + tag);
      }
      // fragment_clinic (108) and fragment_clinic_zero (109) share a prefix, but each tag ends in
      // "_0" right after its own name, so neither equals the other's string.
      case  LAYOUT_FRAGMENTCLINIC: {
        if ("layout/fragment_clinic_0".equals(tag)) {
          return new FragmentClinicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinic is invalid. Received: " + tag);
      }
      // Id 109. A fragment_clinic view bound with this id throws, because its tag lacks "_zero".
      case  LAYOUT_FRAGMENTCLINICZERO: {
        if ("layout/fragment_clinic_zero_0".equals(tag)) {
          return new FragmentClinicZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinic_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMBINED: {
        if ("layout/fragment_combined_0".equals(tag)) {
          return new FragmentCombinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combined is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICESYNC: {
        if ("layout/fragment_device_sync_0".equals(tag)) {
          return new FragmentDeviceSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOB: {
        if ("layout/fragment_dob_0".equals(tag)) {
          return new FragmentDobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dob is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDER: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new FragmentGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRAPHLAYOUT: {
        if ("layout/fragment_graph_layout_0".equals(tag)) {
          return new FragmentGraphLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_graph_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARABOUTUS: {
        if ("layout/fragment_hear_about_us_0".equals(tag)) {
          return new FragmentHearAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hear_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEIGHT: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new FragmentHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
      }
      // fragment_home (117) and fragment_home_base (118) have tags sharing a prefix. The exact
      // equals test keeps either from being taken for the other.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBASE: {
        if ("layout/fragment_home_base_0".equals(tag)) {
          return new FragmentHomeBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELIQUID: {
        if ("layout/fragment_home_liquid_0".equals(tag)) {
          return new FragmentHomeLiquidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_liquid is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESUPPLEMENT: {
        if ("layout/fragment_home_supplement_0".equals(tag)) {
          return new FragmentHomeSupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_supplement is invalid. Received: " + tag);
      }
      // fragment_ip (121) and fragment_ip_ingredient (122) are distinct layouts, each accepting
      // only its own full tag.
      case  LAYOUT_FRAGMENTIP: {
        if ("layout/fragment_ip_0".equals(tag)) {
          return new FragmentIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIPINGREDIENT: {
        if ("layout/fragment_ip_ingredient_0".equals(tag)) {
          return new FragmentIpIngredientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ip_ingredient is invalid. Received: " + tag);
      }
      // fragment_journal (123) and fragment_journal_zero (124) follow the same pattern as the
      // clinic pair: same prefix, different full tags.
      case  LAYOUT_FRAGMENTJOURNAL: {
        if ("layout/fragment_journal_0".equals(tag)) {
          return new FragmentJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNALZERO: {
        if ("layout/fragment_journal_zero_0".equals(tag)) {
          return new FragmentJournalZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journal_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIQUIDS: {
        if ("layout/fragment_liquids_0".equals(tag)) {
          return new FragmentLiquidsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_liquids is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTRECIPE: {
        if ("layout/fragment_list_recipe_0".equals(tag)) {
          return new FragmentListRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_recipe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEALS: {
        if ("layout/fragment_meals_0".equals(tag)) {
          return new FragmentMealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASURMENTUNITS: {
        if ("layout/fragment_measurment_units_0".equals(tag)) {
          return new FragmentMeasurmentUnitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measurment_units is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOOD: {
        if ("layout/fragment_mood_0".equals(tag)) {
          return new FragmentMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mood is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGOALS: {
        if ("layout/fragment_my_goals_0".equals(tag)) {
          return new FragmentMyGoalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_goals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPREFERENCES: {
        if ("layout/fragment_my_preferences_0".equals(tag)) {
          return new FragmentMyPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAME: {
        if ("layout/fragment_name_0".equals(tag)) {
          return new FragmentNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
      }
      // The three on-boarding layouts take consecutive ids 134, 135 and 136 in alphabetical order
      // of first, second and third. All fall in block 2.
      case  LAYOUT_FRAGMENTONBOARDINGFIRST: {
        if ("layout/fragment_on_boarding_first_0".equals(tag)) {
          return new FragmentOnBoardingFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_first is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGSECOND: {
        if ("layout/fragment_on_boarding_second_0".equals(tag)) {
          return new FragmentOnBoardingSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGTHIRD: {
        if ("layout/fragment_on_boarding_third_0".equals(tag)) {
          return new FragmentOnBoardingThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_third is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHASEZERO: {
        if ("layout/fragment_phase_zero_0".equals(tag)) {
          return new FragmentPhaseZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phase_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONE: {
        if ("layout/fragment_phone_0".equals(tag)) {
          return new FragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPIC: {
        if ("layout/fragment_profile_pic_0".equals(tag)) {
          return new FragmentProfilePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      // Id 141. The expected tag uses the layout name as spelled in its resource file name.
      case  LAYOUT_FRAGMENTRECIEPE: {
        if ("layout/fragment_reciepe_0".equals(tag)) {
          return new FragmentReciepeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reciepe is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTYOURMEAL: {
        if ("layout/fragment_select_your_meal_0".equals(tag)) {
          return new FragmentSelectYourMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_your_meal is invalid. Received: " + tag);
      }
      // fragment_summary, id 143, accepts two tags and tests the layout-w600dp one first.
      // activity_settings in block 0 uses the opposite order, which gives the same results, since
      // a tag can equal only one of two different strings.
      case  LAYOUT_FRAGMENTSUMMARY: {
        // The layout-w600dp tag yields FragmentSummaryBindingW600dpImpl.
        if ("layout-w600dp/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingW600dpImpl(component, view);
        }
        // The default-folder tag yields FragmentSummaryBindingImpl.
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        // A tag matching neither variant throws, naming fragment_summary.
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_supplement translates to 144, block (144 - 1) / 50 = 2; the
      // matching tag builds FragmentSupplementBindingImpl.
      case  LAYOUT_FRAGMENTSUPPLEMENT: {
        if ("layout/fragment_supplement_0".equals(tag)) {
          return new FragmentSupplementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supplement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOS: {
        if ("layout/fragment_videos_0".equals(tag)) {
          return new FragmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      // Id 146, first of the three full_meal layouts.
      case  LAYOUT_FULLMEALITEM: {
        if ("layout/full_meal_item_0".equals(tag)) {
          return new FullMealItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_meal_item is invalid. Received: " + tag);
      }
      // Case 147 is listed before case 148 here, in numeric order, although the constants were
      // declared the other way round. The order of cases inside a switch does not affect which one
      // runs.
      case  LAYOUT_FULLMEALSUBITEM: {
        if ("layout/full_meal_sub_item_0".equals(tag)) {
          return new FullMealSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_meal_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLMEALSFR: {
        if ("layout/full_meals_fr_0".equals(tag)) {
          return new FullMealsFrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_meals_fr is invalid. Received: " + tag);
      }
      // Id 149, the second-to-last case of block 2.
      case  LAYOUT_GROUPITEMSCHEDULEMEET: {
        if ("layout/group_item_schedule_meet_0".equals(tag)) {
          return new GroupItemScheduleMeetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item_schedule_meet is invalid. Received: " + tag);
      }
      // Id 150, the last case of this block.
      case  LAYOUT_HEIGHTSPINNERITEM: {
        if ("layout/height_spinner_item_0".equals(tag)) {
          return new HeightSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for height_spinner_item is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 101 to 150.
    return null;
  }

  /**
   * Follows the same scheme for internal ids 151 to 200. Each layout here accepts a single tag.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.home_bottom_bar translates to 151, and (151 - 1) / 50 = 3 selects this
      // method.
      case  LAYOUT_HOMEBOTTOMBAR: {
        if ("layout/home_bottom_bar_0".equals(tag)) {
          return new HomeBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTNEW: {
        if ("layout/home_fragment_new_0".equals(tag)) {
          return new HomeFragmentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEINCLUDELAYOUT: {
        if ("layout/home_include_layout_0".equals(tag)) {
          return new HomeIncludeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_include_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEVIEWACTIVITY: {
        if ("layout/image_view_activity_0".equals(tag)) {
          return new ImageViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_view_activity is invalid. Received: " + tag);
      }
      // individual_item (155) and individual_item_fr (156) are separate layouts; the shorter
      // name's tag does not match the longer one's test.
      case  LAYOUT_INDIVIDUALITEM: {
        if ("layout/individual_item_0".equals(tag)) {
          return new IndividualItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for individual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INDIVIDUALITEMFR: {
        if ("layout/individual_item_fr_0".equals(tag)) {
          return new IndividualItemFrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for individual_item_fr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDMEAL: {
        if ("layout/item_add_meal_0".equals(tag)) {
          return new ItemAddMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDSUPPLEMENTSRECYCLERVIEW: {
        if ("layout/item_add_supplements_recyclerview_0".equals(tag)) {
          return new ItemAddSupplementsRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_supplements_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDITEM: {
        if ("layout/item_card_item_0".equals(tag)) {
          return new ItemCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_item is invalid. Received: " + tag);
      }
      // Id 160, block 3. The case builds ItemHomePagerBindingImpl only for the exact tag
      // layout/item_home_pager_0.
      case  LAYOUT_ITEMHOMEPAGER: {
        if ("layout/item_home_pager_0".equals(tag)) {
          return new ItemHomePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALCONSUMED: {
        if ("layout/item_meal_consumed_0".equals(tag)) {
          return new ItemMealConsumedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_consumed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOODLIST: {
        if ("layout/item_mood_list_0".equals(tag)) {
          return new ItemMoodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mood_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARY: {
        if ("layout/item_order_summary_0".equals(tag)) {
          return new ItemOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORGANIZATIONLIST: {
        if ("layout/item_organization_list_0".equals(tag)) {
          return new ItemOrganizationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_organization_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAGERLIKESELECTOR: {
        if ("layout/item_pager_like_selector_0".equals(tag)) {
          return new ItemPagerLikeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_like_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERVIEWHOME: {
        if ("layout/item_recycler_view_home_0".equals(tag)) {
          return new ItemRecyclerViewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_view_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWFLOWLAYOUT: {
        if ("layout/item_row_flow_layout_0".equals(tag)) {
          return new ItemRowFlowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_flow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLOTTIMING: {
        if ("layout/item_slot_timing_0".equals(tag)) {
          return new ItemSlotTimingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slot_timing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDOES: {
        if ("layout/item_vidoes_0".equals(tag)) {
          return new ItemVidoesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vidoes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATERLAYOUT: {
        if ("layout/item_water_layout_0".equals(tag)) {
          return new ItemWaterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water_layout is invalid. Received: " + tag);
      }
      // juarnal_meal_sub_head_item (171) and juarnal_meal_sub_item (172) sort in that order
      // because "h" comes before "i". Both are in block 3.
      case  LAYOUT_JUARNALMEALSUBHEADITEM: {
        if ("layout/juarnal_meal_sub_head_item_0".equals(tag)) {
          return new JuarnalMealSubHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for juarnal_meal_sub_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JUARNALMEALSUBITEM: {
        if ("layout/juarnal_meal_sub_item_0".equals(tag)) {
          return new JuarnalMealSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for juarnal_meal_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JUNRALVIEWEDITAC: {
        if ("layout/junral_view_edit_ac_0".equals(tag)) {
          return new JunralViewEditAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for junral_view_edit_ac is invalid. Received: " + tag);
      }
      // For the layout named layout_info, the folder prefix and the layout name together make the
      // tag layout/layout_info_0, so the word appears twice in the string.
      case  LAYOUT_LAYOUTINFO: {
        if ("layout/layout_info_0".equals(tag)) {
          return new LayoutInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUT: {
        if ("layout/logout_0".equals(tag)) {
          return new LogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout is invalid. Received: " + tag);
      }
      // master_coach_activity (176) and master_coach_toolbar (177) share a prefix but accept only
      // their own full tags.
      case  LAYOUT_MASTERCOACHACTIVITY: {
        if ("layout/master_coach_activity_0".equals(tag)) {
          return new MasterCoachActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_coach_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERCOACHTOOLBAR: {
        if ("layout/master_coach_toolbar_0".equals(tag)) {
          return new MasterCoachToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_coach_toolbar is invalid. Received: " + tag);
      }
      // meal_select_item (178) and meal_select_small_item (179) are separate layouts with separate
      // binding classes.
      case  LAYOUT_MEALSELECTITEM: {
        if ("layout/meal_select_item_0".equals(tag)) {
          return new MealSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALSELECTSMALLITEM: {
        if ("layout/meal_select_small_item_0".equals(tag)) {
          return new MealSelectSmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_select_small_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOODPROGRESSFRAGMENT: {
        if ("layout/mood_progress_fragment_0".equals(tag)) {
          return new MoodProgressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mood_progress_fragment is invalid. Received: " + tag);
      }
      // my_orders_ac (181) and my_orders_items (182), both in block 3, each accept one tag.
      case  LAYOUT_MYORDERSAC: {
        if ("layout/my_orders_ac_0".equals(tag)) {
          return new MyOrdersAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_orders_ac is invalid. Received: " + tag);
      }
      case  LAYOUT_MYORDERSITEMS: {
        if ("layout/my_orders_items_0".equals(tag)) {
          return new MyOrdersItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_orders_items is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPRODUCTLISTITEM: {
        if ("layout/new_product_list_item_0".equals(tag)) {
          return new NewProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_product_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFEVITEM: {
        if ("layout/order_fev_item_0".equals(tag)) {
          return new OrderFevItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_fev_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSSUMMERYAC: {
        if ("layout/orders_summery_ac_0".equals(tag)) {
          return new OrdersSummeryAcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_summery_ac is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERFOODFR: {
        if ("layout/other_food_fr_0".equals(tag)) {
          return new OtherFoodFrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_food_fr is invalid. Received: " + tag);
      }
      // Trace: R.layout.progressbar_layout translates to 187, block (187 - 1) / 50 = 3; the
      // matching tag builds ProgressbarLayoutBindingImpl.
      case  LAYOUT_PROGRESSBARLAYOUT: {
        if ("layout/progressbar_layout_0".equals(tag)) {
          return new ProgressbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPEBASEFR: {
        if ("layout/recipe_base_fr_0".equals(tag)) {
          return new RecipeBaseFrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_base_fr is invalid. Received: " + tag);
      }
      case  LAYOUT_SLOTSTIMINGAVAILABLE: {
        if ("layout/slots_timing_available_0".equals(tag)) {
          return new SlotsTimingAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slots_timing_available is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERITEM: {
        if ("layout/spinner_item_0".equals(tag)) {
          return new SpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMERYITEM: {
        if ("layout/summery_item_0".equals(tag)) {
          return new SummeryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTURLLAYOUT: {
        if ("layout/support_url_layout_0".equals(tag)) {
          return new SupportUrlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_url_layout is invalid. Received: " + tag);
      }
      // tab_custom (193) and tab_custom_fev (194): a tab_custom_fev view bound with id 193 throws,
      // because its tag is longer than the expected string.
      case  LAYOUT_TABCUSTOM: {
        if ("layout/tab_custom_0".equals(tag)) {
          return new TabCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMFEV: {
        if ("layout/tab_custom_fev_0".equals(tag)) {
          return new TabCustomFevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_fev is invalid. Received: " + tag);
      }
      // tab_list1 (195) and tab_list2 (196) differ only in their digit, which equals checks along
      // with the rest of the string.
      case  LAYOUT_TABLIST1: {
        if ("layout/tab_list1_0".equals(tag)) {
          return new TabList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_list1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLIST2: {
        if ("layout/tab_list2_0".equals(tag)) {
          return new TabList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TEST: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case  LAYOUT_THANKYOUDIALOG: {
        if ("layout/thank_you_dialog_0".equals(tag)) {
          return new ThankYouDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thank_you_dialog is invalid. Received: " + tag);
      }
      // Id 199, the second-to-last case of block 3.
      case  LAYOUT_TOOLBARCART: {
        if ("layout/toolbar_cart_0".equals(tag)) {
          return new ToolbarCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cart is invalid. Received: " + tag);
      }
      // Id 200 closes this block; toolbar_home (201) is handled in internalGetViewDataBinding4.
      case  LAYOUT_TOOLBARCLINCS: {
        if ("layout/toolbar_clincs_0".equals(tag)) {
          return new ToolbarClincsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_clincs is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 151 to 200.
    return null;
  }

  /**
   * Holds the remaining four ids, 201 to 204, which do not fill a block of fifty. The scheme is
   * otherwise the same as in the other dispatch methods.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.toolbar_home translates to 201, and (201 - 1) / 50 = 4 selects this
      // method.
      case  LAYOUT_TOOLBARHOME: {
        if ("layout/toolbar_home_0".equals(tag)) {
          return new ToolbarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
      }
      // Id 202, block 4. Tag layout/toolbar_profile_setup_0 builds ToolbarProfileSetupBindingImpl;
      // any other tag throws.
      case  LAYOUT_TOOLBARPROFILESETUP: {
        if ("layout/toolbar_profile_setup_0".equals(tag)) {
          return new ToolbarProfileSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_profile_setup is invalid. Received: " + tag);
      }
      // Id 203, block 4. The expected tag is layout/week_progress_layout_0.
      case  LAYOUT_WEEKPROGRESSLAYOUT: {
        if ("layout/week_progress_layout_0".equals(tag)) {
          return new WeekProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for week_progress_layout is invalid. Received: " + tag);
      }
      // Id 204, the highest internal id of this mapper.
      case  LAYOUT_YOURPROGRESS: {
        if ("layout/your_progress_0".equals(tag)) {
          return new YourProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for your_progress is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 201 to 204.
    return null;
  }

  /**
   * Entry point for a layout whose root is a single view. It translates layoutId and returns null
   * at once for layouts this mapper does not list. It then requires a non-null tag on the view and
   * routes the internal id to the dispatch method whose block holds it. Exceptions thrown by the
   * dispatch methods pass through unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means layoutId is not one of the 204 layouts listed here, because
    // SparseIntArray.get returns 0 for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unlisted id the view is never inspected, so a view without a tag passes here without
    // error and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag has to be one of the strings tested in the dispatch cases, which name the layout
      // folder and the layout. It is the only input that tells a default layout from its w600dp
      // variant, since both share the same layoutId.
      final Object tag = view.getTag();
      // A listed layout without a tag is an error rather than a null result. That separates "not
      // handled here", which is null, from "handled here but the view cannot be bound", which is
      // an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50, one lookup method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: activity_settings has internal id 38, (38 - 1) / 50 = 0, so case 0 runs;
      // toolbar_home has 201, and 200 / 50 = 4. Subtracting 1 keeps multiples of 50 in the lower
      // block: 100 gives 99 / 50 = 1, not 2.
      switch(methodIndex) {
        case  0: {
          // Each branch returns the dispatch method's result directly, whether a binding or null;
          // no branch falls through to the next.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          // Ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          // Ids 101 to 150, including fragment_summary with its two tags.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          // Ids 151 to 200.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          // Ids 201 to 204. Because 204 is the highest stored id, methodIndex never exceeds 4 for
          // ids from the lookup.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. A methodIndex above 4 would
    // also end here, but the ids stored in the lookup cannot produce one.
    return null;
  }

  /**
   * Entry point for a layout whose root is several views. It returns null for a null or empty
   * array, translates the id as the single-view form does, and checks the tag of the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, which would otherwise throw for a null reference
    // or an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; 0 means the id is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; tags on the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a listed layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so for every listed id control passes straight through the
      // switch and the method returns null. None of the 204 layouts in this mapper is bound
      // through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id, or 0 for a null or unknown tag. Both variants of
   * activity_settings, and both of fragment_summary, map to the same resource id, so the result
   * does not say which variant the tag named.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early gives the same 0 that looking up a null key would give, since no null key is
    // stored. It also avoids initialising InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that holder class and fills its
    // map. So its 206 puts run when a tag is first looked up, not when this mapper is created.
    // Example: "layout-w600dp/fragment_summary_0" yields R.layout.fragment_summary.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null Integer means the tag is unknown and becomes 0; otherwise the Integer is unboxed into
    // the returned int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id from InnerBrLookup: 3 gives "model" and 0 gives "_all".
   * An id outside 0 to 7 gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the holder class and its table are initialised on first use here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of five other modules: the androidx data binding base-adapters mapper
   * first, then four mappers from other packages. It builds fresh instances on every call, and
   * this class keeps no reference to the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each of these is a separate DataBinderMapperImpl class in its own package, with its own
    // tables; none of them shares state with this one.
    result.add(new com.app.basestructure.DataBinderMapperImpl());
    result.add(new com.fitbit.fitbitapi.DataBinderMapperImpl());
    result.add(new com.fitbit.fitbitauth.DataBinderMapperImpl());
    result.add(new net.rimoto.intlphoneinput.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the table from BR id to property name. As a nested class it is initialised
   * only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 for the eight ids 0 to 7.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all"; the other names follow in alphabetical order with consecutive ids from 1
      // to 7.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSelected");
      sKeys.put(2, "loading");
      sKeys.put(3, "model");
      sKeys.put(4, "scopesGranted");
      sKeys.put(5, "titleText");
      sKeys.put(6, "user");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Static holder mapping each tag string to its R.layout id, used only by getLayoutId. Unlike
   * INTERNAL_LAYOUT_ID_LOOKUP it is keyed by tag, so it has one entry per layout variant rather
   * than one per layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 206 entries: one default tag for each of the 204 layouts, plus the layout-w600dp tags of
     * activity_settings and fragment_summary.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(206);

    static {
      // Each value is an R.layout id, not an internal id, so getLayoutId's result is in the same
      // id space that getDataBinder takes as layoutId.
      sKeys.put("layout/activity_add_breakfast_0", R.layout.activity_add_breakfast);
      sKeys.put("layout/activity_add_note_0", R.layout.activity_add_note);
      sKeys.put("layout/activity_add_supplements_0", R.layout.activity_add_supplements);
      sKeys.put("layout/activity_add_water_0", R.layout.activity_add_water);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_all_videos_0", R.layout.activity_all_videos);
      sKeys.put("layout/activity_birthday_0", R.layout.activity_birthday);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_choose_clinic_0", R.layout.activity_choose_clinic);
      sKeys.put("layout/activity_clinic_list_0", R.layout.activity_clinic_list);
      sKeys.put("layout/activity_clinic_message_threads_0", R.layout.activity_clinic_message_threads);
      sKeys.put("layout/activity_coach_organization_0", R.layout.activity_coach_organization);
      sKeys.put("layout/activity_custom_webview_0", R.layout.activity_custom_webview);
      sKeys.put("layout/activity_edit_meals_0", R.layout.activity_edit_meals);
      sKeys.put("layout/activity_email_0", R.layout.activity_email);
      sKeys.put("layout/activity_favourite_and_recipe_0", R.layout.activity_favourite_and_recipe);
      sKeys.put("layout/activity_forget_pass_0", R.layout.activity_forget_pass);
      sKeys.put("layout/activity_gender_0", R.layout.activity_gender);
      sKeys.put("layout/activity_height_0", R.layout.activity_height);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manual_steps_0", R.layout.activity_manual_steps);
      sKeys.put("layout/activity_manual_weigh_in_0", R.layout.activity_manual_weigh_in);
      sKeys.put("layout/activity_master_0", R.layout.activity_master);
      sKeys.put("layout/activity_name_edit_0", R.layout.activity_name_edit);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
      sKeys.put("layout/activity_phone_number_0", R.layout.activity_phone_number);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_product_category_0", R.layout.activity_product_category);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_profile_setup_0", R.layout.activity_profile_setup);
      sKeys.put("layout/activity_root_0", R.layout.activity_root);
      sKeys.put("layout/activity_schedule_0", R.layout.activity_schedule);
      sKeys.put("layout/activity_schedule_meet_0", R.layout.activity_schedule_meet);
      sKeys.put("layout/activity_search_ingredients_0", R.layout.activity_search_ingredients);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      // Two tags, one resource id: both variants of activity_settings resolve to
      // R.layout.activity_settings.
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout-w600dp/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_toolbar_0", R.layout.activity_toolbar);
      sKeys.put("layout/activity_toolbar_white_0", R.layout.activity_toolbar_white);
      sKeys.put("layout/activity_user_data_0", R.layout.activity_user_data);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_video_view_0", R.layout.activity_video_view);
      sKeys.put("layout/adapter_bottom_cart_0", R.layout.adapter_bottom_cart);
      sKeys.put("layout/adapter_clinic_list_dummy_0", R.layout.adapter_clinic_list_dummy);
      sKeys.put("layout/adapter_consumed_goal_0", R.layout.adapter_consumed_goal);
      sKeys.put("layout/adapter_product_list_0", R.layout.adapter_product_list);
      sKeys.put("layout/add_food_0", R.layout.add_food);
      sKeys.put("layout/add_recipe_genric_fragment_0", R.layout.add_recipe_genric_fragment);
      sKeys.put("layout/bottom_bar_0", R.layout.bottom_bar);
      sKeys.put("layout/bottom_bar2_0", R.layout.bottom_bar2);
      sKeys.put("layout/calendar_dat_legend_0", R.layout.calendar_dat_legend);
      sKeys.put("layout/calendar_day_layout_0", R.layout.calendar_day_layout);
      sKeys.put("layout/card_item_bottom_0", R.layout.card_item_bottom);
      sKeys.put("layout/card_product_item_0", R.layout.card_product_item);
      sKeys.put("layout/cart_bottomsheet_layout_0", R.layout.cart_bottomsheet_layout);
      sKeys.put("layout/cart_items_detail_ac_0", R.layout.cart_items_detail_ac);
      sKeys.put("layout/cart_my_fevorite_ac_0", R.layout.cart_my_fevorite_ac);
      sKeys.put("layout/cart_product_category_item_0", R.layout.cart_product_category_item);
      sKeys.put("layout/chiild_item_schedule_meet_0", R.layout.chiild_item_schedule_meet);
      sKeys.put("layout/clinic_tab_layout_0", R.layout.clinic_tab_layout);
      sKeys.put("layout/coach_bottom_tab_0", R.layout.coach_bottom_tab);
      sKeys.put("layout/coach_short_by_0", R.layout.coach_short_by);
      sKeys.put("layout/coach_user_synch_item_0", R.layout.coach_user_synch_item);
      sKeys.put("layout/contact_clinic_dialog_0", R.layout.contact_clinic_dialog);
      sKeys.put("layout/daily_progress_dialog_fragment_0", R.layout.daily_progress_dialog_fragment);
      sKeys.put("layout/dialog_add_measurment_0", R.layout.dialog_add_measurment);
      sKeys.put("layout/dialog_add_note_0", R.layout.dialog_add_note);
      sKeys.put("layout/dialog_add_pizza_0", R.layout.dialog_add_pizza);
      sKeys.put("layout/dialog_add_receipe_0", R.layout.dialog_add_receipe);
      sKeys.put("layout/dialog_calories_0", R.layout.dialog_calories);
      sKeys.put("layout/dialog_custom_alert_0", R.layout.dialog_custom_alert);
      sKeys.put("layout/dialog_email_detail_0", R.layout.dialog_email_detail);
      sKeys.put("layout/dialog_email_sent_confitmation_0", R.layout.dialog_email_sent_confitmation);
      sKeys.put("layout/dialog_enter_measurment_0", R.layout.dialog_enter_measurment);
      sKeys.put("layout/dialog_enter_steps_0", R.layout.dialog_enter_steps);
      sKeys.put("layout/dialog_enter_weight_manually_0", R.layout.dialog_enter_weight_manually);
      sKeys.put("layout/dialog_food_details_0", R.layout.dialog_food_details);
      sKeys.put("layout/dialog_for_add_note_0", R.layout.dialog_for_add_note);
      sKeys.put("layout/dialog_min_req_0", R.layout.dialog_min_req);
      sKeys.put("layout/dialog_order_create_confirmation_0", R.layout.dialog_order_create_confirmation);
      sKeys.put("layout/dialog_quick_read_0", R.layout.dialog_quick_read);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
      sKeys.put("layout/dialog_select_qty_0", R.layout.dialog_select_qty);
      sKeys.put("layout/dialog_select_scale_type_0", R.layout.dialog_select_scale_type);
      sKeys.put("layout/dialog_show_note_0", R.layout.dialog_show_note);
      sKeys.put("layout/dialog_sleep_data_0", R.layout.dialog_sleep_data);
      sKeys.put("layout/dialog_sync_band_0", R.layout.dialog_sync_band);
      sKeys.put("layout/dialog_to_sync_weight_0", R.layout.dialog_to_sync_weight);
      sKeys.put("layout/dialog_type_of_meal_0", R.layout.dialog_type_of_meal);
      sKeys.put("layout/dilog_edit_serving_0", R.layout.dilog_edit_serving);
      sKeys.put("layout/dilog_view_quantity_0", R.layout.dilog_view_quantity);
      sKeys.put("layout/fragement_past_clinic_schedule_0", R.layout.fragement_past_clinic_schedule);
      sKeys.put("layout/fragement_upcoming_clinic_schedule_0", R.layout.fragement_upcoming_clinic_schedule);
      sKeys.put("layout/fragment_add_0", R.layout.fragment_add);
      sKeys.put("layout/fragment_add_food_0", R.layout.fragment_add_food);
      sKeys.put("layout/fragment_add_reciepe_0", R.layout.fragment_add_reciepe);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_available_coachs_0", R.layout.fragment_available_coachs);
      sKeys.put("layout/fragment_available_slots_0", R.layout.fragment_available_slots);
      sKeys.put("layout/fragment_bar_layout_0", R.layout.fragment_bar_layout);
      sKeys.put("layout/fragment_blank_page_0", R.layout.fragment_blank_page);
      sKeys.put("layout/fragment_choose_clinic_0", R.layout.fragment_choose_clinic);
      sKeys.put("layout/fragment_clinic_0", R.layout.fragment_clinic);
      sKeys.put("layout/fragment_clinic_zero_0", R.layout.fragment_clinic_zero);
      sKeys.put("layout/fragment_combined_0", R.layout.fragment_combined);
      sKeys.put("layout/fragment_device_sync_0", R.layout.fragment_device_sync);
      sKeys.put("layout/fragment_dob_0", R.layout.fragment_dob);
      sKeys.put("layout/fragment_gender_0", R.layout.fragment_gender);
      sKeys.put("layout/fragment_graph_layout_0", R.layout.fragment_graph_layout);
      sKeys.put("layout/fragment_hear_about_us_0", R.layout.fragment_hear_about_us);
      sKeys.put("layout/fragment_height_0", R.layout.fragment_height);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_base_0", R.layout.fragment_home_base);
      sKeys.put("layout/fragment_home_liquid_0", R.layout.fragment_home_liquid);
      sKeys.put("layout/fragment_home_supplement_0", R.layout.fragment_home_supplement);
      sKeys.put("layout/fragment_ip_0", R.layout.fragment_ip);
      sKeys.put("layout/fragment_ip_ingredient_0", R.layout.fragment_ip_ingredient);
      sKeys.put("layout/fragment_journal_0", R.layout.fragment_journal);
      sKeys.put("layout/fragment_journal_zero_0", R.layout.fragment_journal_zero);
      sKeys.put("layout/fragment_liquids_0", R.layout.fragment_liquids);
      sKeys.put("layout/fragment_list_recipe_0", R.layout.fragment_list_recipe);
      sKeys.put("layout/fragment_meals_0", R.layout.fragment_meals);
      sKeys.put("layout/fragment_measurment_units_0", R.layout.fragment_measurment_units);
      sKeys.put("layout/fragment_mood_0", R.layout.fragment_mood);
      sKeys.put("layout/fragment_my_goals_0", R.layout.fragment_my_goals);
      sKeys.put("layout/fragment_my_preferences_0", R.layout.fragment_my_preferences);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_name_0", R.layout.fragment_name);
      sKeys.put("layout/fragment_on_boarding_first_0", R.layout.fragment_on_boarding_first);
      sKeys.put("layout/fragment_on_boarding_second_0", R.layout.fragment_on_boarding_second);
      sKeys.put("layout/fragment_on_boarding_third_0", R.layout.fragment_on_boarding_third);
      sKeys.put("layout/fragment_phase_zero_0", R.layout.fragment_phase_zero);
      sKeys.put("layout/fragment_phone_0", R.layout.fragment_phone);
      sKeys.put("layout/fragment_profile_pic_0", R.layout.fragment_profile_pic);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_reciepe_0", R.layout.fragment_reciepe);
      sKeys.put("layout/fragment_select_your_meal_0", R.layout.fragment_select_your_meal);
      // Same for fragment_summary. Here the w600dp key is put first, which makes no difference to
      // a HashMap.
      sKeys.put("layout-w600dp/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_supplement_0", R.layout.fragment_supplement);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/full_meal_item_0", R.layout.full_meal_item);
      sKeys.put("layout/full_meal_sub_item_0", R.layout.full_meal_sub_item);
      sKeys.put("layout/full_meals_fr_0", R.layout.full_meals_fr);
      sKeys.put("layout/group_item_schedule_meet_0", R.layout.group_item_schedule_meet);
      sKeys.put("layout/height_spinner_item_0", R.layout.height_spinner_item);
      sKeys.put("layout/home_bottom_bar_0", R.layout.home_bottom_bar);
      sKeys.put("layout/home_fragment_new_0", R.layout.home_fragment_new);
      sKeys.put("layout/home_include_layout_0", R.layout.home_include_layout);
      sKeys.put("layout/image_view_activity_0", R.layout.image_view_activity);
      sKeys.put("layout/individual_item_0", R.layout.individual_item);
      sKeys.put("layout/individual_item_fr_0", R.layout.individual_item_fr);
      sKeys.put("layout/item_add_meal_0", R.layout.item_add_meal);
      sKeys.put("layout/item_add_supplements_recyclerview_0", R.layout.item_add_supplements_recyclerview);
      sKeys.put("layout/item_card_item_0", R.layout.item_card_item);
      sKeys.put("layout/item_home_pager_0", R.layout.item_home_pager);
      sKeys.put("layout/item_meal_consumed_0", R.layout.item_meal_consumed);
      sKeys.put("layout/item_mood_list_0", R.layout.item_mood_list);
      sKeys.put("layout/item_order_summary_0", R.layout.item_order_summary);
      sKeys.put("layout/item_organization_list_0", R.layout.item_organization_list);
      sKeys.put("layout/item_pager_like_selector_0", R.layout.item_pager_like_selector);
      sKeys.put("layout/item_recycler_view_home_0", R.layout.item_recycler_view_home);
      sKeys.put("layout/item_row_flow_layout_0", R.layout.item_row_flow_layout);
      sKeys.put("layout/item_slot_timing_0", R.layout.item_slot_timing);
      sKeys.put("layout/item_vidoes_0", R.layout.item_vidoes);
      sKeys.put("layout/item_water_layout_0", R.layout.item_water_layout);
      sKeys.put("layout/juarnal_meal_sub_head_item_0", R.layout.juarnal_meal_sub_head_item);
      sKeys.put("layout/juarnal_meal_sub_item_0", R.layout.juarnal_meal_sub_item);
      sKeys.put("layout/junral_view_edit_ac_0", R.layout.junral_view_edit_ac);
      sKeys.put("layout/layout_info_0", R.layout.layout_info);
      sKeys.put("layout/logout_0", R.layout.logout);
      sKeys.put("layout/master_coach_activity_0", R.layout.master_coach_activity);
      sKeys.put("layout/master_coach_toolbar_0", R.layout.master_coach_toolbar);
      sKeys.put("layout/meal_select_item_0", R.layout.meal_select_item);
      sKeys.put("layout/meal_select_small_item_0", R.layout.meal_select_small_item);
      sKeys.put("layout/mood_progress_fragment_0", R.layout.mood_progress_fragment);
      sKeys.put("layout/my_orders_ac_0", R.layout.my_orders_ac);
      sKeys.put("layout/my_orders_items_0", R.layout.my_orders_items);
      sKeys.put("layout/new_product_list_item_0", R.layout.new_product_list_item);
      sKeys.put("layout/order_fev_item_0", R.layout.order_fev_item);
      sKeys.put("layout/orders_summery_ac_0", R.layout.orders_summery_ac);
      sKeys.put("layout/other_food_fr_0", R.layout.other_food_fr);
      sKeys.put("layout/progressbar_layout_0", R.layout.progressbar_layout);
      sKeys.put("layout/recipe_base_fr_0", R.layout.recipe_base_fr);
      sKeys.put("layout/slots_timing_available_0", R.layout.slots_timing_available);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout/summery_item_0", R.layout.summery_item);
      sKeys.put("layout/support_url_layout_0", R.layout.support_url_layout);
      sKeys.put("layout/tab_custom_0", R.layout.tab_custom);
      sKeys.put("layout/tab_custom_fev_0", R.layout.tab_custom_fev);
      sKeys.put("layout/tab_list1_0", R.layout.tab_list1);
      sKeys.put("layout/tab_list2_0", R.layout.tab_list2);
      sKeys.put("layout/test_0", R.layout.test);
      sKeys.put("layout/thank_you_dialog_0", R.layout.thank_you_dialog);
      sKeys.put("layout/toolbar_cart_0", R.layout.toolbar_cart);
      sKeys.put("layout/toolbar_clincs_0", R.layout.toolbar_clincs);
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
      sKeys.put("layout/toolbar_profile_setup_0", R.layout.toolbar_profile_setup);
      sKeys.put("layout/week_progress_layout_0", R.layout.week_progress_layout);
      // Last of the 206 entries; after this block the map is only read.
      sKeys.put("layout/your_progress_0", R.layout.your_progress);
    }
  }
}
