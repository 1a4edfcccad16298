/*
 * Builds the data binding object for each of this module's 103 layouts and maps between layout
 * resource IDs, tag strings and bindable property names. A layout resource ID is first turned into
 * a local number from 1 to 103 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then uses that
 * number to pick one of three switch methods, each covering up to 50 layouts, which checks the
 * root view's tag before constructing the matching BindingImpl. getLayoutId runs the other way,
 * from a tag string back to a resource ID, and convertBrIdToString names the bindable property
 * IDs. All tables are static and filled once when their class initializes; nothing in this class
 * writes to them afterwards.
 */
package com.belrerio.gxcourt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrerio.gxcourt.databinding.AccountActivityForceLoginLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountActivityForgetPasswordLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountActivityLoginLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountActivityRegisterLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountActivityVerifiedLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountFragmentAdminLoginLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountFragmentDoneLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountFragmentLoginLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountFragmentRegisterLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.AccountFragmentVerifiedLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityAddFeedbackBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityAdminMainLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityBuyCardRegisterBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityCameraEntranceLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityCameraMainLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityChangeVipCardBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityCreatErweimaBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityFeedbackBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityFeedbackDetailBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityLauncherBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityPayFinishSuccessBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityProfileMyBagLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityServiceCardBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityServiceCardsBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityTestBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityUserMainLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityVipInterestsBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityWorkBindingImpl;
import com.belrerio.gxcourt.databinding.ActivityWorkMessageBindingImpl;
import com.belrerio.gxcourt.databinding.AdminHomeFragmentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseActivityDetailLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseActivityMultiRoomLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseActivityMyLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseFragmentDetailLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseFragmentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseFragmentMaterialLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseFragmentProgressLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseFragmentRecordLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CaseFragmentSignLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CircleActivityNewsLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CircleActivityPublishLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CircleFragmentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ClassesActivityAudiencePlayLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ClassesFragmentDynamicLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ClassesFragmentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ClassesFragmentLiveLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ClassesFragmentVideoLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CommonActivityChatLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CommonActivityOpenFileLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.CommonActivitySimplePlayLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.FindLawFragmentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.FragmentChatLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityAddAgentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityAddDefendantLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityAddPersionLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityCalculateLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityCourtFactsLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityDocumentDownloadLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityDynamicLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityGuideLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityNoticeLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityOpencourtLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityProsecuteLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityRespondLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityScopeLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityTicketLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeActivityWebsiteLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeCaseEmptyViewLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeConsultDetailLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeFragmentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeFragmentRespondStep1LayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep1LayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep2LayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep3LayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep4LayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeFragmentSueStep5LayoutBindingImpl;
import com.belrerio.gxcourt.databinding.HomeFragmentTicketLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.LawActivityLawFreeLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.LawActivitySelectChatLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.MyActivityConsultServiceListLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.MyFragmentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.NewsFragmentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityAccountSettingLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityAdjustLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityAgeementDetailLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityChatRecordLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityCollectLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityDocumentLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityFaceVerifyLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityInviteLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityLawFreeLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityLawsuitLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityLedgerLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityMyLawerLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityMyPublishLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityPrincipalLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivitySetting2LayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivitySettingLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityTixianLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileActivityTrustAgeementLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileFragmentCollectLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.ProfileFragmentMyAdjustLayoutBindingImpl;
import com.belrerio.gxcourt.databinding.WebviewExplorerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout has two identities here: its R.layout resource ID, which is a resource number, and a
 * local number from the constants below. The local numbers run from 1 to 103 with no gaps, and the
 * grouping arithmetic in getDataBinder relies on that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * so 0 must stay free to mean "not a layout of this mapper". This is the first number of group
   * 0, which internalGetViewDataBinding0 serves.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYFORCELOGINLAYOUT = 1;

  /**
   * Each constant is the previous one plus one. A gap would leave a number with no table entry and
   * no case. A duplicate would make two case labels equal, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYFORGETPASSWORDLAYOUT = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGINLAYOUT = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYREGISTERLAYOUT = 4;

  /**
   * Numbers 1 to 10 carry the account_ layouts. The activity and fragment variants of login,
   * register and verified each get their own number, tag and binding class.
   */
  private static final int LAYOUT_ACCOUNTACTIVITYVERIFIEDLAYOUT = 5;

  private static final int LAYOUT_ACCOUNTFRAGMENTADMINLOGINLAYOUT = 6;

  private static final int LAYOUT_ACCOUNTFRAGMENTDONELAYOUT = 7;

  private static final int LAYOUT_ACCOUNTFRAGMENTLOGINLAYOUT = 8;

  private static final int LAYOUT_ACCOUNTFRAGMENTREGISTERLAYOUT = 9;

  private static final int LAYOUT_ACCOUNTFRAGMENTVERIFIEDLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYADDFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYADMINMAINLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYBUYCARDREGISTER = 13;

  private static final int LAYOUT_ACTIVITYCAMERAENTRANCELAYOUT = 14;

  private static final int LAYOUT_ACTIVITYCAMERAMAINLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYCHANGEVIPCARD = 16;

  private static final int LAYOUT_ACTIVITYCREATERWEIMA = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 19;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 20;

  private static final int LAYOUT_ACTIVITYPAYFINISHSUCCESS = 21;

  private static final int LAYOUT_ACTIVITYPROFILEMYBAGLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYSERVICECARD = 23;

  /**
   * Differs from LAYOUT_ACTIVITYSERVICECARD by one letter, but it is a separate layout with its
   * own resource, tag string and binding class. The two values must not be swapped in any of the
   * three tables.
   */
  private static final int LAYOUT_ACTIVITYSERVICECARDS = 24;

  private static final int LAYOUT_ACTIVITYTEST = 25;

  private static final int LAYOUT_ACTIVITYUSERMAINLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYVIPINTERESTS = 27;

  private static final int LAYOUT_ACTIVITYWORK = 28;

  private static final int LAYOUT_ACTIVITYWORKMESSAGE = 29;

  private static final int LAYOUT_ADMINHOMEFRAGMENTLAYOUT = 30;

  private static final int LAYOUT_CASEACTIVITYDETAILLAYOUT = 31;

  private static final int LAYOUT_CASEACTIVITYMULTIROOMLAYOUT = 32;

  private static final int LAYOUT_CASEACTIVITYMYLAYOUT = 33;

  private static final int LAYOUT_CASEFRAGMENTDETAILLAYOUT = 34;

  private static final int LAYOUT_CASEFRAGMENTLAYOUT = 35;

  private static final int LAYOUT_CASEFRAGMENTMATERIALLAYOUT = 36;

  private static final int LAYOUT_CASEFRAGMENTPROGRESSLAYOUT = 37;

  private static final int LAYOUT_CASEFRAGMENTRECORDLAYOUT = 38;

  private static final int LAYOUT_CASEFRAGMENTSIGNLAYOUT = 39;

  private static final int LAYOUT_CIRCLEACTIVITYNEWSLAYOUT = 40;

  private static final int LAYOUT_CIRCLEACTIVITYPUBLISHLAYOUT = 41;

  private static final int LAYOUT_CIRCLEFRAGMENTLAYOUT = 42;

  private static final int LAYOUT_CLASSESACTIVITYAUDIENCEPLAYLAYOUT = 43;

  private static final int LAYOUT_CLASSESFRAGMENTDYNAMICLAYOUT = 44;

  private static final int LAYOUT_CLASSESFRAGMENTLAYOUT = 45;

  private static final int LAYOUT_CLASSESFRAGMENTLIVELAYOUT = 46;

  private static final int LAYOUT_CLASSESFRAGMENTVIDEOLAYOUT = 47;

  private static final int LAYOUT_COMMONACTIVITYCHATLAYOUT = 48;

  private static final int LAYOUT_COMMONACTIVITYOPENFILELAYOUT = 49;

  /**
   * Last local number of group 0: (50 - 1) / 50 = 0, so it still goes to
   * internalGetViewDataBinding0. The next constant, 51, crosses into group 1.
   */
  private static final int LAYOUT_COMMONACTIVITYSIMPLEPLAYLAYOUT = 50;

  /**
   * First number of group 1, since (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FINDLAWFRAGMENTLAYOUT = 51;

  private static final int LAYOUT_FRAGMENTCHATLAYOUT = 52;

  private static final int LAYOUT_HOMEACTIVITYADDAGENTLAYOUT = 53;

  private static final int LAYOUT_HOMEACTIVITYADDDEFENDANTLAYOUT = 54;

  private static final int LAYOUT_HOMEACTIVITYADDPERSIONLAYOUT = 55;

  private static final int LAYOUT_HOMEACTIVITYCALCULATELAYOUT = 56;

  private static final int LAYOUT_HOMEACTIVITYCOURTFACTSLAYOUT = 57;

  private static final int LAYOUT_HOMEACTIVITYDOCUMENTDOWNLOADLAYOUT = 58;

  private static final int LAYOUT_HOMEACTIVITYDYNAMICLAYOUT = 59;

  private static final int LAYOUT_HOMEACTIVITYGUIDELAYOUT = 60;

  private static final int LAYOUT_HOMEACTIVITYNOTICELAYOUT = 61;

  private static final int LAYOUT_HOMEACTIVITYOPENCOURTLAYOUT = 62;

  private static final int LAYOUT_HOMEACTIVITYPROSECUTELAYOUT = 63;

  private static final int LAYOUT_HOMEACTIVITYRESPONDLAYOUT = 64;

  private static final int LAYOUT_HOMEACTIVITYSCOPELAYOUT = 65;

  private static final int LAYOUT_HOMEACTIVITYTICKETLAYOUT = 66;

  private static final int LAYOUT_HOMEACTIVITYWEBSITELAYOUT = 67;

  private static final int LAYOUT_HOMECASEEMPTYVIEWLAYOUT = 68;

  private static final int LAYOUT_HOMECONSULTDETAILLAYOUT = 69;

  private static final int LAYOUT_HOMEFRAGMENTLAYOUT = 70;

  private static final int LAYOUT_HOMEFRAGMENTRESPONDSTEP1LAYOUT = 71;

  /**
   * The five sue_step layouts take 72 to 76 in order. They are independent entries, and nothing in
   * this class ties them together as a sequence.
   */
  private static final int LAYOUT_HOMEFRAGMENTSUESTEP1LAYOUT = 72;

  private static final int LAYOUT_HOMEFRAGMENTSUESTEP2LAYOUT = 73;

  private static final int LAYOUT_HOMEFRAGMENTSUESTEP3LAYOUT = 74;

  private static final int LAYOUT_HOMEFRAGMENTSUESTEP4LAYOUT = 75;

  private static final int LAYOUT_HOMEFRAGMENTSUESTEP5LAYOUT = 76;

  private static final int LAYOUT_HOMEFRAGMENTTICKETLAYOUT = 77;

  private static final int LAYOUT_LAWACTIVITYLAWFREELAYOUT = 78;

  private static final int LAYOUT_LAWACTIVITYSELECTCHATLAYOUT = 79;

  private static final int LAYOUT_MYACTIVITYCONSULTSERVICELISTLAYOUT = 80;

  private static final int LAYOUT_MYFRAGMENTLAYOUT = 81;

  private static final int LAYOUT_NEWSFRAGMENTLAYOUT = 82;

  private static final int LAYOUT_PROFILEACTIVITYACCOUNTSETTINGLAYOUT = 83;

  private static final int LAYOUT_PROFILEACTIVITYADJUSTLAYOUT = 84;

  private static final int LAYOUT_PROFILEACTIVITYAGEEMENTDETAILLAYOUT = 85;

  private static final int LAYOUT_PROFILEACTIVITYCHATRECORDLAYOUT = 86;

  private static final int LAYOUT_PROFILEACTIVITYCOLLECTLAYOUT = 87;

  private static final int LAYOUT_PROFILEACTIVITYDOCUMENTLAYOUT = 88;

  private static final int LAYOUT_PROFILEACTIVITYFACEVERIFYLAYOUT = 89;

  private static final int LAYOUT_PROFILEACTIVITYINVITELAYOUT = 90;

  private static final int LAYOUT_PROFILEACTIVITYLAWFREELAYOUT = 91;

  private static final int LAYOUT_PROFILEACTIVITYLAWSUITLAYOUT = 92;

  private static final int LAYOUT_PROFILEACTIVITYLEDGERLAYOUT = 93;

  private static final int LAYOUT_PROFILEACTIVITYMYLAWERLAYOUT = 94;

  private static final int LAYOUT_PROFILEACTIVITYMYPUBLISHLAYOUT = 95;

  private static final int LAYOUT_PROFILEACTIVITYPRINCIPALLAYOUT = 96;

  /**
   * setting2 gets 97 and setting gets 98. The order of numbers has no effect on lookups, as long
   * as each number is unique and the constant, the table entry and the switch case agree.
   */
  private static final int LAYOUT_PROFILEACTIVITYSETTING2LAYOUT = 97;

  private static final int LAYOUT_PROFILEACTIVITYSETTINGLAYOUT = 98;

  private static final int LAYOUT_PROFILEACTIVITYTIXIANLAYOUT = 99;

  /**
   * Last number of group 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_PROFILEACTIVITYTRUSTAGEEMENTLAYOUT = 100;

  /**
   * (101 - 1) / 50 = 2, so this and the two constants after it go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PROFILEFRAGMENTCOLLECTLAYOUT = 101;

  private static final int LAYOUT_PROFILEFRAGMENTMYADJUSTLAYOUT = 102;

  /**
   * Highest local number, which is why the tables below are sized for 103 entries. A new layout
   * would need constant 104, a put in INTERNAL_LAYOUT_ID_LOOKUP, a key in InnerLayoutIdLookup and
   * a case in internalGetViewDataBinding2, which has room up to 150 before a fourth group and
   * method would be needed.
   */
  private static final int LAYOUT_WEBVIEWEXPLORERLAYOUT = 103;

  /**
   * Translates R.layout IDs into the local numbers above. The argument 103 is only the initial
   * capacity, matching the number of layouts. Any ID never put here reads back as 0 from get, and
   * getDataBinder treats that as "not mine".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each of the 103 local constants is registered once in this block. A layout left out would
    // make getDataBinder return null for it even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_force_login_layout, LAYOUT_ACCOUNTACTIVITYFORCELOGINLAYOUT);
    // Entries are keyed by resource ID, so two puts with the same R.layout value would overwrite
    // each other. Each line here names a different layout file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_forget_password_layout, LAYOUT_ACCOUNTACTIVITYFORGETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_login_layout, LAYOUT_ACCOUNTACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_register_layout, LAYOUT_ACCOUNTACTIVITYREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_verified_layout, LAYOUT_ACCOUNTACTIVITYVERIFIEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_admin_login_layout, LAYOUT_ACCOUNTFRAGMENTADMINLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_done_layout, LAYOUT_ACCOUNTFRAGMENTDONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_login_layout, LAYOUT_ACCOUNTFRAGMENTLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_register_layout, LAYOUT_ACCOUNTFRAGMENTREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_verified_layout, LAYOUT_ACCOUNTFRAGMENTVERIFIEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_feedback, LAYOUT_ACTIVITYADDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_main_layout, LAYOUT_ACTIVITYADMINMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_card_register, LAYOUT_ACTIVITYBUYCARDREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_entrance_layout, LAYOUT_ACTIVITYCAMERAENTRANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_main_layout, LAYOUT_ACTIVITYCAMERAMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_vip_card, LAYOUT_ACTIVITYCHANGEVIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creat_erweima, LAYOUT_ACTIVITYCREATERWEIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_finish_success, LAYOUT_ACTIVITYPAYFINISHSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_my_bag_layout, LAYOUT_ACTIVITYPROFILEMYBAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_card, LAYOUT_ACTIVITYSERVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_cards, LAYOUT_ACTIVITYSERVICECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    // Every R.layout reference here resolves to the module's R class in this package. The same IDs
    // appear fully qualified in InnerLayoutIdLookup, so both tables point at identical resources.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_main_layout, LAYOUT_ACTIVITYUSERMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_interests, LAYOUT_ACTIVITYVIPINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work, LAYOUT_ACTIVITYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_message, LAYOUT_ACTIVITYWORKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_home_fragment_layout, LAYOUT_ADMINHOMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_activity_detail_layout, LAYOUT_CASEACTIVITYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_activity_multi_room_layout, LAYOUT_CASEACTIVITYMULTIROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_activity_my_layout, LAYOUT_CASEACTIVITYMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_fragment_detail_layout, LAYOUT_CASEFRAGMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_fragment_layout, LAYOUT_CASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_fragment_material_layout, LAYOUT_CASEFRAGMENTMATERIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_fragment_progress_layout, LAYOUT_CASEFRAGMENTPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_fragment_record_layout, LAYOUT_CASEFRAGMENTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_fragment_sign_layout, LAYOUT_CASEFRAGMENTSIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_activity_news_layout, LAYOUT_CIRCLEACTIVITYNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_activity_publish_layout, LAYOUT_CIRCLEACTIVITYPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_fragment_layout, LAYOUT_CIRCLEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_activity_audience_play_layout, LAYOUT_CLASSESACTIVITYAUDIENCEPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_fragment_dynamic_layout, LAYOUT_CLASSESFRAGMENTDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_fragment_layout, LAYOUT_CLASSESFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_fragment_live_layout, LAYOUT_CLASSESFRAGMENTLIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classes_fragment_video_layout, LAYOUT_CLASSESFRAGMENTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_chat_layout, LAYOUT_COMMONACTIVITYCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_open_file_layout, LAYOUT_COMMONACTIVITYOPENFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_simple_play_layout, LAYOUT_COMMONACTIVITYSIMPLEPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_law_fragment_layout, LAYOUT_FINDLAWFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_layout, LAYOUT_FRAGMENTCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_add_agent_layout, LAYOUT_HOMEACTIVITYADDAGENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_add_defendant_layout, LAYOUT_HOMEACTIVITYADDDEFENDANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_add_persion_layout, LAYOUT_HOMEACTIVITYADDPERSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_calculate_layout, LAYOUT_HOMEACTIVITYCALCULATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_court_facts_layout, LAYOUT_HOMEACTIVITYCOURTFACTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_document_download_layout, LAYOUT_HOMEACTIVITYDOCUMENTDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_dynamic_layout, LAYOUT_HOMEACTIVITYDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_guide_layout, LAYOUT_HOMEACTIVITYGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_notice_layout, LAYOUT_HOMEACTIVITYNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_opencourt_layout, LAYOUT_HOMEACTIVITYOPENCOURTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_prosecute_layout, LAYOUT_HOMEACTIVITYPROSECUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_respond_layout, LAYOUT_HOMEACTIVITYRESPONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_scope_layout, LAYOUT_HOMEACTIVITYSCOPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_ticket_layout, LAYOUT_HOMEACTIVITYTICKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_website_layout, LAYOUT_HOMEACTIVITYWEBSITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_case_empty_view_layout, LAYOUT_HOMECASEEMPTYVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_consult_detail_layout, LAYOUT_HOMECONSULTDETAILLAYOUT);
    // home_fragment_layout gets 70 and home_fragment_respond_step1_layout gets 71. The tables key
    // on the resource ID, never on the name, so similar names cannot collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_layout, LAYOUT_HOMEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_respond_step1_layout, LAYOUT_HOMEFRAGMENTRESPONDSTEP1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_sue_step1_layout, LAYOUT_HOMEFRAGMENTSUESTEP1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_sue_step2_layout, LAYOUT_HOMEFRAGMENTSUESTEP2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_sue_step3_layout, LAYOUT_HOMEFRAGMENTSUESTEP3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_sue_step4_layout, LAYOUT_HOMEFRAGMENTSUESTEP4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_sue_step5_layout, LAYOUT_HOMEFRAGMENTSUESTEP5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_ticket_layout, LAYOUT_HOMEFRAGMENTTICKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.law_activity_law_free_layout, LAYOUT_LAWACTIVITYLAWFREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.law_activity_select_chat_layout, LAYOUT_LAWACTIVITYSELECTCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_consult_service_list_layout, LAYOUT_MYACTIVITYCONSULTSERVICELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment_layout, LAYOUT_MYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_layout, LAYOUT_NEWSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_account_setting_layout, LAYOUT_PROFILEACTIVITYACCOUNTSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_adjust_layout, LAYOUT_PROFILEACTIVITYADJUSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_ageement_detail_layout, LAYOUT_PROFILEACTIVITYAGEEMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_chat_record_layout, LAYOUT_PROFILEACTIVITYCHATRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_collect_layout, LAYOUT_PROFILEACTIVITYCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_document_layout, LAYOUT_PROFILEACTIVITYDOCUMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_face_verify_layout, LAYOUT_PROFILEACTIVITYFACEVERIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_invite_layout, LAYOUT_PROFILEACTIVITYINVITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_law_free_layout, LAYOUT_PROFILEACTIVITYLAWFREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_lawsuit_layout, LAYOUT_PROFILEACTIVITYLAWSUITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_ledger_layout, LAYOUT_PROFILEACTIVITYLEDGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_my_lawer_layout, LAYOUT_PROFILEACTIVITYMYLAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_my_publish_layout, LAYOUT_PROFILEACTIVITYMYPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_principal_layout, LAYOUT_PROFILEACTIVITYPRINCIPALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_setting2_layout, LAYOUT_PROFILEACTIVITYSETTING2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_setting_layout, LAYOUT_PROFILEACTIVITYSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_tixian_layout, LAYOUT_PROFILEACTIVITYTIXIANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity_trust_ageement_layout, LAYOUT_PROFILEACTIVITYTRUSTAGEEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_collect_layout, LAYOUT_PROFILEFRAGMENTCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_my_adjust_layout, LAYOUT_PROFILEFRAGMENTMYADJUSTLAYOUT);
    // Last entry. Put order is irrelevant because SparseIntArray keeps its keys sorted and finds
    // them by binary search, whatever order they were inserted in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_explorer_layout, LAYOUT_WEBVIEWEXPLORERLAYOUT);
  }

  /**
   * Handles local numbers 1 to 50. For a matching case it compares the root view's tag with the
   * tag string expected for that layout, then constructs the layout's binding class with the
   * component and the view. A tag mismatch throws IllegalArgumentException naming the layout and
   * the tag received. A number with no case falls out of the switch to null, though getDataBinder
   * only passes numbers from this range.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case body is a braced block ending in either a return or a throw, so control never
    // falls through into the next case.
    switch(localizedLayoutId) {
      // Local number 1. The tag it expects has the form "layout/" plus the layout file name plus
      // "_0", the same pattern every case in the three methods uses.
      case  LAYOUT_ACCOUNTACTIVITYFORCELOGINLAYOUT: {
        // Calling equals on the string literal rather than on tag keeps the comparison free of
        // NullPointerException and works for a tag of any type. A tag that is not an equal String
        // simply fails the check and reaches the throw.
        if ("layout/account_activity_force_login_layout_0".equals(tag)) {
          // The binding is constructed only after the tag check passes, so within this method no
          // binding is built over a view whose tag names a different layout.
          return new AccountActivityForceLoginLayoutBindingImpl(component, view);
        }
        // The message appends the tag's toString. If a view from the login activity layout arrived
        // here, it would read "The tag for account_activity_force_login_layout is invalid.
        // Received: layout/account_activity_login_layout_0", which shows where the view came from.
        throw new IllegalArgumentException("The tag for account_activity_force_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYFORGETPASSWORDLAYOUT: {
        if ("layout/account_activity_forget_password_layout_0".equals(tag)) {
          return new AccountActivityForgetPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_forget_password_layout is invalid. Received: " + tag);
      }
      // account_activity_login_layout (3) and account_fragment_login_layout (8) are separate
      // cases. The activity or fragment part of the tag decides which binding class is built, and
      // a fragment-tagged view here throws.
      case  LAYOUT_ACCOUNTACTIVITYLOGINLAYOUT: {
        if ("layout/account_activity_login_layout_0".equals(tag)) {
          return new AccountActivityLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYREGISTERLAYOUT: {
        if ("layout/account_activity_register_layout_0".equals(tag)) {
          return new AccountActivityRegisterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_register_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYVERIFIEDLAYOUT: {
        if ("layout/account_activity_verified_layout_0".equals(tag)) {
          return new AccountActivityVerifiedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_verified_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTADMINLOGINLAYOUT: {
        if ("layout/account_fragment_admin_login_layout_0".equals(tag)) {
          return new AccountFragmentAdminLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_admin_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTDONELAYOUT: {
        if ("layout/account_fragment_done_layout_0".equals(tag)) {
          return new AccountFragmentDoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_done_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTLOGINLAYOUT: {
        if ("layout/account_fragment_login_layout_0".equals(tag)) {
          return new AccountFragmentLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTREGISTERLAYOUT: {
        if ("layout/account_fragment_register_layout_0".equals(tag)) {
          return new AccountFragmentRegisterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_register_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTFRAGMENTVERIFIEDLAYOUT: {
        if ("layout/account_fragment_verified_layout_0".equals(tag)) {
          return new AccountFragmentVerifiedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_fragment_verified_layout is invalid. Received: " + tag);
      }
      // Layout names without a _layout suffix, such as activity_add_feedback, follow the same tag
      // rule: "layout/activity_add_feedback_0", with the binding class named after the file in
      // camel case plus BindingImpl.
      case  LAYOUT_ACTIVITYADDFEEDBACK: {
        if ("layout/activity_add_feedback_0".equals(tag)) {
          return new ActivityAddFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADMINMAINLAYOUT: {
        if ("layout/activity_admin_main_layout_0".equals(tag)) {
          return new ActivityAdminMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYCARDREGISTER: {
        if ("layout/activity_buy_card_register_0".equals(tag)) {
          return new ActivityBuyCardRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_card_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAENTRANCELAYOUT: {
        if ("layout/activity_camera_entrance_layout_0".equals(tag)) {
          return new ActivityCameraEntranceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_entrance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAMAINLAYOUT: {
        if ("layout/activity_camera_main_layout_0".equals(tag)) {
          return new ActivityCameraMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEVIPCARD: {
        if ("layout/activity_change_vip_card_0".equals(tag)) {
          return new ActivityChangeVipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_vip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATERWEIMA: {
        if ("layout/activity_creat_erweima_0".equals(tag)) {
          return new ActivityCreatErweimaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creat_erweima is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYFINISHSUCCESS: {
        if ("layout/activity_pay_finish_success_0".equals(tag)) {
          return new ActivityPayFinishSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_finish_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEMYBAGLAYOUT: {
        if ("layout/activity_profile_my_bag_layout_0".equals(tag)) {
          return new ActivityProfileMyBagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_my_bag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICECARD: {
        if ("layout/activity_service_card_0".equals(tag)) {
          return new ActivityServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_card is invalid. Received: " + tag);
      }
      // The plural service_cards is checked against its own literal. A view tagged
      // "layout/activity_service_card_0" reaching this case would throw instead of being bound as
      // the singular layout.
      case  LAYOUT_ACTIVITYSERVICECARDS: {
        if ("layout/activity_service_cards_0".equals(tag)) {
          return new ActivityServiceCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // Local number 26: (26 - 1) / 50 = 0, which is why this case sits in the first method and
      // not the second.
      case  LAYOUT_ACTIVITYUSERMAINLAYOUT: {
        if ("layout/activity_user_main_layout_0".equals(tag)) {
          return new ActivityUserMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPINTERESTS: {
        if ("layout/activity_vip_interests_0".equals(tag)) {
          return new ActivityVipInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORK: {
        if ("layout/activity_work_0".equals(tag)) {
          return new ActivityWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKMESSAGE: {
        if ("layout/activity_work_message_0".equals(tag)) {
          return new ActivityWorkMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINHOMEFRAGMENTLAYOUT: {
        if ("layout/admin_home_fragment_layout_0".equals(tag)) {
          return new AdminHomeFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_home_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEACTIVITYDETAILLAYOUT: {
        if ("layout/case_activity_detail_layout_0".equals(tag)) {
          return new CaseActivityDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_activity_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEACTIVITYMULTIROOMLAYOUT: {
        if ("layout/case_activity_multi_room_layout_0".equals(tag)) {
          return new CaseActivityMultiRoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_activity_multi_room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEACTIVITYMYLAYOUT: {
        if ("layout/case_activity_my_layout_0".equals(tag)) {
          return new CaseActivityMyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_activity_my_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEFRAGMENTDETAILLAYOUT: {
        if ("layout/case_fragment_detail_layout_0".equals(tag)) {
          return new CaseFragmentDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_fragment_detail_layout is invalid. Received: " + tag);
      }
      // case_fragment_layout (35) is the shortest name in the case_ family. Its tag
      // "layout/case_fragment_layout_0" shares a prefix with the other case_fragment tags, but
      // equals compares the whole string, so prefixes never match by accident.
      case  LAYOUT_CASEFRAGMENTLAYOUT: {
        if ("layout/case_fragment_layout_0".equals(tag)) {
          return new CaseFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEFRAGMENTMATERIALLAYOUT: {
        if ("layout/case_fragment_material_layout_0".equals(tag)) {
          return new CaseFragmentMaterialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_fragment_material_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEFRAGMENTPROGRESSLAYOUT: {
        if ("layout/case_fragment_progress_layout_0".equals(tag)) {
          return new CaseFragmentProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_fragment_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEFRAGMENTRECORDLAYOUT: {
        if ("layout/case_fragment_record_layout_0".equals(tag)) {
          return new CaseFragmentRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_fragment_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEFRAGMENTSIGNLAYOUT: {
        if ("layout/case_fragment_sign_layout_0".equals(tag)) {
          return new CaseFragmentSignLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_fragment_sign_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEACTIVITYNEWSLAYOUT: {
        if ("layout/circle_activity_news_layout_0".equals(tag)) {
          return new CircleActivityNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_activity_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEACTIVITYPUBLISHLAYOUT: {
        if ("layout/circle_activity_publish_layout_0".equals(tag)) {
          return new CircleActivityPublishLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_activity_publish_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CIRCLEFRAGMENTLAYOUT: {
        if ("layout/circle_fragment_layout_0".equals(tag)) {
          return new CircleFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circle_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSESACTIVITYAUDIENCEPLAYLAYOUT: {
        if ("layout/classes_activity_audience_play_layout_0".equals(tag)) {
          return new ClassesActivityAudiencePlayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classes_activity_audience_play_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSESFRAGMENTDYNAMICLAYOUT: {
        if ("layout/classes_fragment_dynamic_layout_0".equals(tag)) {
          return new ClassesFragmentDynamicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classes_fragment_dynamic_layout is invalid. Received: " + tag);
      }
      // classes_fragment_layout (45) sits between the dynamic and live variants in numbering. Each
      // variant is bound only by its own exact tag.
      case  LAYOUT_CLASSESFRAGMENTLAYOUT: {
        if ("layout/classes_fragment_layout_0".equals(tag)) {
          return new ClassesFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classes_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSESFRAGMENTLIVELAYOUT: {
        if ("layout/classes_fragment_live_layout_0".equals(tag)) {
          return new ClassesFragmentLiveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classes_fragment_live_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLASSESFRAGMENTVIDEOLAYOUT: {
        if ("layout/classes_fragment_video_layout_0".equals(tag)) {
          return new ClassesFragmentVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classes_fragment_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYCHATLAYOUT: {
        if ("layout/common_activity_chat_layout_0".equals(tag)) {
          return new CommonActivityChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_chat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYOPENFILELAYOUT: {
        if ("layout/common_activity_open_file_layout_0".equals(tag)) {
          return new CommonActivityOpenFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_open_file_layout is invalid. Received: " + tag);
      }
      // Local number 50, the last case handled by this method. Number 51 is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_COMMONACTIVITYSIMPLEPLAYLAYOUT: {
        if ("layout/common_activity_simple_play_layout_0".equals(tag)) {
          return new CommonActivitySimplePlayLayoutBindingImpl(component, view);
        }
        // Like every throw in these methods, this surfaces to the caller of getDataBinder as an
        // unchecked exception. No local catch turns it into a null result.
        throw new IllegalArgumentException("The tag for common_activity_simple_play_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a local number with no case here. getDataBinder passes this null straight
    // back to its own caller.
    return null;
  }

  /**
   * Same check-and-construct pattern as the first group, for local numbers 51 to 100, from
   * find_law_fragment_layout through profile_activity_trust_ageement_layout. A number outside that
   * range has no case and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local number 51: (51 - 1) / 50 = 1 is what sends the dispatch here.
      case  LAYOUT_FINDLAWFRAGMENTLAYOUT: {
        if ("layout/find_law_fragment_layout_0".equals(tag)) {
          return new FindLawFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_law_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATLAYOUT: {
        if ("layout/fragment_chat_layout_0".equals(tag)) {
          return new FragmentChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYADDAGENTLAYOUT: {
        if ("layout/home_activity_add_agent_layout_0".equals(tag)) {
          return new HomeActivityAddAgentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_add_agent_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYADDDEFENDANTLAYOUT: {
        if ("layout/home_activity_add_defendant_layout_0".equals(tag)) {
          return new HomeActivityAddDefendantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_add_defendant_layout is invalid. Received: " + tag);
      }
      // The layout name is used exactly as spelled in the resource, add_persion. The tag literal,
      // the constant and the binding class name all have to keep that spelling for the check to
      // pass.
      case  LAYOUT_HOMEACTIVITYADDPERSIONLAYOUT: {
        if ("layout/home_activity_add_persion_layout_0".equals(tag)) {
          return new HomeActivityAddPersionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_add_persion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYCALCULATELAYOUT: {
        if ("layout/home_activity_calculate_layout_0".equals(tag)) {
          return new HomeActivityCalculateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_calculate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYCOURTFACTSLAYOUT: {
        if ("layout/home_activity_court_facts_layout_0".equals(tag)) {
          return new HomeActivityCourtFactsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_court_facts_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYDOCUMENTDOWNLOADLAYOUT: {
        if ("layout/home_activity_document_download_layout_0".equals(tag)) {
          return new HomeActivityDocumentDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_document_download_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYDYNAMICLAYOUT: {
        if ("layout/home_activity_dynamic_layout_0".equals(tag)) {
          return new HomeActivityDynamicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_dynamic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYGUIDELAYOUT: {
        if ("layout/home_activity_guide_layout_0".equals(tag)) {
          return new HomeActivityGuideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_guide_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYNOTICELAYOUT: {
        if ("layout/home_activity_notice_layout_0".equals(tag)) {
          return new HomeActivityNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYOPENCOURTLAYOUT: {
        if ("layout/home_activity_opencourt_layout_0".equals(tag)) {
          return new HomeActivityOpencourtLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_opencourt_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYPROSECUTELAYOUT: {
        if ("layout/home_activity_prosecute_layout_0".equals(tag)) {
          return new HomeActivityProsecuteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_prosecute_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYRESPONDLAYOUT: {
        if ("layout/home_activity_respond_layout_0".equals(tag)) {
          return new HomeActivityRespondLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_respond_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYSCOPELAYOUT: {
        if ("layout/home_activity_scope_layout_0".equals(tag)) {
          return new HomeActivityScopeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_scope_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYTICKETLAYOUT: {
        if ("layout/home_activity_ticket_layout_0".equals(tag)) {
          return new HomeActivityTicketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_ticket_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEACTIVITYWEBSITELAYOUT: {
        if ("layout/home_activity_website_layout_0".equals(tag)) {
          return new HomeActivityWebsiteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_website_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECASEEMPTYVIEWLAYOUT: {
        if ("layout/home_case_empty_view_layout_0".equals(tag)) {
          return new HomeCaseEmptyViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_case_empty_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECONSULTDETAILLAYOUT: {
        if ("layout/home_consult_detail_layout_0".equals(tag)) {
          return new HomeConsultDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_consult_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTLAYOUT: {
        if ("layout/home_fragment_layout_0".equals(tag)) {
          return new HomeFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_layout is invalid. Received: " + tag);
      }
      // respond_step1 (71) and sue_step1 (72) are unrelated cases. Their tags differ in the middle
      // word, so each builds only its own binding class.
      case  LAYOUT_HOMEFRAGMENTRESPONDSTEP1LAYOUT: {
        if ("layout/home_fragment_respond_step1_layout_0".equals(tag)) {
          return new HomeFragmentRespondStep1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_respond_step1_layout is invalid. Received: " + tag);
      }
      // Each of the five sue steps is bound separately here, with numbers 72 to 76. A view tagged
      // for step 2 reaching the step 1 case throws; it is not promoted to the next step.
      case  LAYOUT_HOMEFRAGMENTSUESTEP1LAYOUT: {
        if ("layout/home_fragment_sue_step1_layout_0".equals(tag)) {
          return new HomeFragmentSueStep1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_sue_step1_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTSUESTEP2LAYOUT: {
        if ("layout/home_fragment_sue_step2_layout_0".equals(tag)) {
          return new HomeFragmentSueStep2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_sue_step2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTSUESTEP3LAYOUT: {
        if ("layout/home_fragment_sue_step3_layout_0".equals(tag)) {
          return new HomeFragmentSueStep3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_sue_step3_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTSUESTEP4LAYOUT: {
        if ("layout/home_fragment_sue_step4_layout_0".equals(tag)) {
          return new HomeFragmentSueStep4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_sue_step4_layout is invalid. Received: " + tag);
      }
      // Local number 76: (76 - 1) / 50 = 1, placing it in this method.
      case  LAYOUT_HOMEFRAGMENTSUESTEP5LAYOUT: {
        if ("layout/home_fragment_sue_step5_layout_0".equals(tag)) {
          return new HomeFragmentSueStep5LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_sue_step5_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTTICKETLAYOUT: {
        if ("layout/home_fragment_ticket_layout_0".equals(tag)) {
          return new HomeFragmentTicketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_ticket_layout is invalid. Received: " + tag);
      }
      // law_activity_law_free_layout (78) and profile_activity_law_free_layout (91) both contain
      // law_free. The leading word in the tag keeps them apart, so a view from one reaching the
      // other's case throws.
      case  LAYOUT_LAWACTIVITYLAWFREELAYOUT: {
        if ("layout/law_activity_law_free_layout_0".equals(tag)) {
          return new LawActivityLawFreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for law_activity_law_free_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAWACTIVITYSELECTCHATLAYOUT: {
        if ("layout/law_activity_select_chat_layout_0".equals(tag)) {
          return new LawActivitySelectChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for law_activity_select_chat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYACTIVITYCONSULTSERVICELISTLAYOUT: {
        if ("layout/my_activity_consult_service_list_layout_0".equals(tag)) {
          return new MyActivityConsultServiceListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_activity_consult_service_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYFRAGMENTLAYOUT: {
        if ("layout/my_fragment_layout_0".equals(tag)) {
          return new MyFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFRAGMENTLAYOUT: {
        if ("layout/news_fragment_layout_0".equals(tag)) {
          return new NewsFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYACCOUNTSETTINGLAYOUT: {
        if ("layout/profile_activity_account_setting_layout_0".equals(tag)) {
          return new ProfileActivityAccountSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_account_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYADJUSTLAYOUT: {
        if ("layout/profile_activity_adjust_layout_0".equals(tag)) {
          return new ProfileActivityAdjustLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_adjust_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYAGEEMENTDETAILLAYOUT: {
        if ("layout/profile_activity_ageement_detail_layout_0".equals(tag)) {
          return new ProfileActivityAgeementDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_ageement_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYCHATRECORDLAYOUT: {
        if ("layout/profile_activity_chat_record_layout_0".equals(tag)) {
          return new ProfileActivityChatRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_chat_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYCOLLECTLAYOUT: {
        if ("layout/profile_activity_collect_layout_0".equals(tag)) {
          return new ProfileActivityCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYDOCUMENTLAYOUT: {
        if ("layout/profile_activity_document_layout_0".equals(tag)) {
          return new ProfileActivityDocumentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_document_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYFACEVERIFYLAYOUT: {
        if ("layout/profile_activity_face_verify_layout_0".equals(tag)) {
          return new ProfileActivityFaceVerifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_face_verify_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYINVITELAYOUT: {
        if ("layout/profile_activity_invite_layout_0".equals(tag)) {
          return new ProfileActivityInviteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_invite_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYLAWFREELAYOUT: {
        if ("layout/profile_activity_law_free_layout_0".equals(tag)) {
          return new ProfileActivityLawFreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_law_free_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYLAWSUITLAYOUT: {
        if ("layout/profile_activity_lawsuit_layout_0".equals(tag)) {
          return new ProfileActivityLawsuitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_lawsuit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYLEDGERLAYOUT: {
        if ("layout/profile_activity_ledger_layout_0".equals(tag)) {
          return new ProfileActivityLedgerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_ledger_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYMYLAWERLAYOUT: {
        if ("layout/profile_activity_my_lawer_layout_0".equals(tag)) {
          return new ProfileActivityMyLawerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_my_lawer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYMYPUBLISHLAYOUT: {
        if ("layout/profile_activity_my_publish_layout_0".equals(tag)) {
          return new ProfileActivityMyPublishLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_my_publish_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYPRINCIPALLAYOUT: {
        if ("layout/profile_activity_principal_layout_0".equals(tag)) {
          return new ProfileActivityPrincipalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_principal_layout is invalid. Received: " + tag);
      }
      // setting2 (97) and setting (98) have tags that differ only by the digit. Each literal must
      // stay exact, or one layout's views would be rejected by its own case.
      case  LAYOUT_PROFILEACTIVITYSETTING2LAYOUT: {
        if ("layout/profile_activity_setting2_layout_0".equals(tag)) {
          return new ProfileActivitySetting2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_setting2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYSETTINGLAYOUT: {
        if ("layout/profile_activity_setting_layout_0".equals(tag)) {
          return new ProfileActivitySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIVITYTIXIANLAYOUT: {
        if ("layout/profile_activity_tixian_layout_0".equals(tag)) {
          return new ProfileActivityTixianLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_tixian_layout is invalid. Received: " + tag);
      }
      // Local number 100, the last one in this method: (100 - 1) / 50 = 1, while 101 goes to the
      // third method.
      case  LAYOUT_PROFILEACTIVITYTRUSTAGEEMENTLAYOUT: {
        if ("layout/profile_activity_trust_ageement_layout_0".equals(tag)) {
          return new ProfileActivityTrustAgeementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_activity_trust_ageement_layout is invalid. Received: " + tag);
      }
    }
    // Null here means the local number had no case in 51 to 100. getDataBinder only calls with
    // numbers in that range, so with the current constants this line is reached only if a number
    // and a case stop agreeing.
    return null;
  }

  /**
   * Third group, for local numbers 101 to 150, of which only 101 to 103 are used. It follows the
   * same pattern, and new layouts would be added here until 150.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_PROFILEFRAGMENTCOLLECTLAYOUT: {
        if ("layout/profile_fragment_collect_layout_0".equals(tag)) {
          return new ProfileFragmentCollectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment_collect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENTMYADJUSTLAYOUT: {
        if ("layout/profile_fragment_my_adjust_layout_0".equals(tag)) {
          return new ProfileFragmentMyAdjustLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment_my_adjust_layout is invalid. Received: " + tag);
      }
      // Local number 103: (103 - 1) / 50 = 2 routes it to this method, the highest group in use.
      case  LAYOUT_WEBVIEWEXPLORERLAYOUT: {
        if ("layout/webview_explorer_layout_0".equals(tag)) {
          return new WebviewExplorerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_explorer_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for any number from 104 to 150 or beyond, none of which appears in the lookup
    // table.
    return null;
  }

  /**
   * Entry point for a single root view. Trace for R.layout.webview_explorer_layout: the lookup
   * gives 103, the view's tag is read and found non-null, and (103 - 1) / 50 = 2 selects
   * internalGetViewDataBinding2. That method returns a WebviewExplorerLayoutBindingImpl if the tag
   * equals "layout/webview_explorer_layout_0" and throws otherwise. An unregistered layoutId
   * returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put in the table, so one read both finds
    // and screens the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 is one of this mapper's 103 layouts. A 0 skips all work and ends in the
    // final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed down, so the null check here and the equals check in the
      // switch method see the same value. The view must be non-null, or getTag throws
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag is a hard RuntimeException rather than a null result.
        // Callers can therefore tell "not my layout" (null) apart from "my layout, bad view"
        // (exception).
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch ((localizedLayoutId - 1) / 50) {
        // Local numbers 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0 under integer
        // division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Local numbers 101 to 150: (101 - 1) / 50 = 2. With 103 as the highest constant, only 101
        // to 103 arrive here.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout IDs. It would also be reached for a group index with no
    // case, which cannot happen while local numbers stay at 150 or below.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It returns null for a null or
   * empty array. For a registered layout it requires a tag on the first view and throws when that
   * tag is missing. Every path that does not throw returns null, whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing null and length first keeps views[0] below from throwing on an absent or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same screening as the single-view method: 0 means the layout is not registered here, and the
    // tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected. Later elements of the array are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached after a successful tag check, so a registered layout still produces null from
    // this overload.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource ID, for example "layout/home_fragment_layout_0"
   * to R.layout.home_fragment_layout. Null and unknown tags both yield 0, the same "absent" value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return skips the map for a null tag. It also gives null input the same 0 answer as
    // an unknown string.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static block, since Java
    // initializes a nested class on first active use. The map is built on the first getLayoutId
    // call and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing. Without it, a tag missing from the map would
    // throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property ID into its name through InnerBrLookup. Only IDs 0 and 1 are stored.
   * Any other ID, including negative ones, returns null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this first touch of InnerBrLookup runs its static block, so the two
    // names are stored only when a conversion is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the three other mappers the data binding library also consults, in a new list each
   * call. Every call constructs fresh mapper instances, so callers never share one list or one set
   * of objects through this method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's base adapters mapper is added first. The two that follow come from other
    // packages on the classpath; each is created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.app.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the bindable property IDs. Keeping them in a nested class delays filling
   * the array until convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two entries below. SparseArray keys by int, which avoids boxing the IDs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // ID 0 is named _all, which the data binding library uses to signal that every bindable
      // property changed.
      sKeys.put(0, "_all");
      // ID 1 maps to the name card. A lookup for 2 or higher finds no key and returns null.
      sKeys.put(1, "card");
    }
  }

  /**
   * Maps tag strings to R.layout IDs for getLayoutId. The keys are the same literals the switch
   * methods test. Like InnerBrLookup, it is filled only on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 103 equals the entry count. HashMap rounds it up to a 128-slot table with a resize
     * threshold of 96 under the default 0.75 load factor. The 97th put therefore triggers one
     * resize to 256 slots, which affects speed but not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key must match, character for character, the literal the corresponding switch case
      // compares against. Otherwise getLayoutId would map a tag that getDataBinder then rejects.
      sKeys.put("layout/account_activity_force_login_layout_0", com.belrerio.gxcourt.R.layout.account_activity_force_login_layout);
      sKeys.put("layout/account_activity_forget_password_layout_0", com.belrerio.gxcourt.R.layout.account_activity_forget_password_layout);
      sKeys.put("layout/account_activity_login_layout_0", com.belrerio.gxcourt.R.layout.account_activity_login_layout);
      sKeys.put("layout/account_activity_register_layout_0", com.belrerio.gxcourt.R.layout.account_activity_register_layout);
      sKeys.put("layout/account_activity_verified_layout_0", com.belrerio.gxcourt.R.layout.account_activity_verified_layout);
      sKeys.put("layout/account_fragment_admin_login_layout_0", com.belrerio.gxcourt.R.layout.account_fragment_admin_login_layout);
      sKeys.put("layout/account_fragment_done_layout_0", com.belrerio.gxcourt.R.layout.account_fragment_done_layout);
      sKeys.put("layout/account_fragment_login_layout_0", com.belrerio.gxcourt.R.layout.account_fragment_login_layout);
      sKeys.put("layout/account_fragment_register_layout_0", com.belrerio.gxcourt.R.layout.account_fragment_register_layout);
      sKeys.put("layout/account_fragment_verified_layout_0", com.belrerio.gxcourt.R.layout.account_fragment_verified_layout);
      sKeys.put("layout/activity_add_feedback_0", com.belrerio.gxcourt.R.layout.activity_add_feedback);
      sKeys.put("layout/activity_admin_main_layout_0", com.belrerio.gxcourt.R.layout.activity_admin_main_layout);
      sKeys.put("layout/activity_buy_card_register_0", com.belrerio.gxcourt.R.layout.activity_buy_card_register);
      sKeys.put("layout/activity_camera_entrance_layout_0", com.belrerio.gxcourt.R.layout.activity_camera_entrance_layout);
      sKeys.put("layout/activity_camera_main_layout_0", com.belrerio.gxcourt.R.layout.activity_camera_main_layout);
      sKeys.put("layout/activity_change_vip_card_0", com.belrerio.gxcourt.R.layout.activity_change_vip_card);
      sKeys.put("layout/activity_creat_erweima_0", com.belrerio.gxcourt.R.layout.activity_creat_erweima);
      sKeys.put("layout/activity_feedback_0", com.belrerio.gxcourt.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", com.belrerio.gxcourt.R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_launcher_0", com.belrerio.gxcourt.R.layout.activity_launcher);
      sKeys.put("layout/activity_pay_finish_success_0", com.belrerio.gxcourt.R.layout.activity_pay_finish_success);
      sKeys.put("layout/activity_profile_my_bag_layout_0", com.belrerio.gxcourt.R.layout.activity_profile_my_bag_layout);
      sKeys.put("layout/activity_service_card_0", com.belrerio.gxcourt.R.layout.activity_service_card);
      // The singular and plural service card tags are separate keys, so a lookup never returns one
      // layout's ID for the other's tag.
      sKeys.put("layout/activity_service_cards_0", com.belrerio.gxcourt.R.layout.activity_service_cards);
      sKeys.put("layout/activity_test_0", com.belrerio.gxcourt.R.layout.activity_test);
      sKeys.put("layout/activity_user_main_layout_0", com.belrerio.gxcourt.R.layout.activity_user_main_layout);
      sKeys.put("layout/activity_vip_interests_0", com.belrerio.gxcourt.R.layout.activity_vip_interests);
      sKeys.put("layout/activity_work_0", com.belrerio.gxcourt.R.layout.activity_work);
      sKeys.put("layout/activity_work_message_0", com.belrerio.gxcourt.R.layout.activity_work_message);
      sKeys.put("layout/admin_home_fragment_layout_0", com.belrerio.gxcourt.R.layout.admin_home_fragment_layout);
      sKeys.put("layout/case_activity_detail_layout_0", com.belrerio.gxcourt.R.layout.case_activity_detail_layout);
      sKeys.put("layout/case_activity_multi_room_layout_0", com.belrerio.gxcourt.R.layout.case_activity_multi_room_layout);
      sKeys.put("layout/case_activity_my_layout_0", com.belrerio.gxcourt.R.layout.case_activity_my_layout);
      sKeys.put("layout/case_fragment_detail_layout_0", com.belrerio.gxcourt.R.layout.case_fragment_detail_layout);
      sKeys.put("layout/case_fragment_layout_0", com.belrerio.gxcourt.R.layout.case_fragment_layout);
      sKeys.put("layout/case_fragment_material_layout_0", com.belrerio.gxcourt.R.layout.case_fragment_material_layout);
      sKeys.put("layout/case_fragment_progress_layout_0", com.belrerio.gxcourt.R.layout.case_fragment_progress_layout);
      sKeys.put("layout/case_fragment_record_layout_0", com.belrerio.gxcourt.R.layout.case_fragment_record_layout);
      sKeys.put("layout/case_fragment_sign_layout_0", com.belrerio.gxcourt.R.layout.case_fragment_sign_layout);
      sKeys.put("layout/circle_activity_news_layout_0", com.belrerio.gxcourt.R.layout.circle_activity_news_layout);
      sKeys.put("layout/circle_activity_publish_layout_0", com.belrerio.gxcourt.R.layout.circle_activity_publish_layout);
      sKeys.put("layout/circle_fragment_layout_0", com.belrerio.gxcourt.R.layout.circle_fragment_layout);
      sKeys.put("layout/classes_activity_audience_play_layout_0", com.belrerio.gxcourt.R.layout.classes_activity_audience_play_layout);
      sKeys.put("layout/classes_fragment_dynamic_layout_0", com.belrerio.gxcourt.R.layout.classes_fragment_dynamic_layout);
      sKeys.put("layout/classes_fragment_layout_0", com.belrerio.gxcourt.R.layout.classes_fragment_layout);
      sKeys.put("layout/classes_fragment_live_layout_0", com.belrerio.gxcourt.R.layout.classes_fragment_live_layout);
      sKeys.put("layout/classes_fragment_video_layout_0", com.belrerio.gxcourt.R.layout.classes_fragment_video_layout);
      sKeys.put("layout/common_activity_chat_layout_0", com.belrerio.gxcourt.R.layout.common_activity_chat_layout);
      sKeys.put("layout/common_activity_open_file_layout_0", com.belrerio.gxcourt.R.layout.common_activity_open_file_layout);
      sKeys.put("layout/common_activity_simple_play_layout_0", com.belrerio.gxcourt.R.layout.common_activity_simple_play_layout);
      sKeys.put("layout/find_law_fragment_layout_0", com.belrerio.gxcourt.R.layout.find_law_fragment_layout);
      sKeys.put("layout/fragment_chat_layout_0", com.belrerio.gxcourt.R.layout.fragment_chat_layout);
      sKeys.put("layout/home_activity_add_agent_layout_0", com.belrerio.gxcourt.R.layout.home_activity_add_agent_layout);
      sKeys.put("layout/home_activity_add_defendant_layout_0", com.belrerio.gxcourt.R.layout.home_activity_add_defendant_layout);
      sKeys.put("layout/home_activity_add_persion_layout_0", com.belrerio.gxcourt.R.layout.home_activity_add_persion_layout);
      sKeys.put("layout/home_activity_calculate_layout_0", com.belrerio.gxcourt.R.layout.home_activity_calculate_layout);
      sKeys.put("layout/home_activity_court_facts_layout_0", com.belrerio.gxcourt.R.layout.home_activity_court_facts_layout);
      sKeys.put("layout/home_activity_document_download_layout_0", com.belrerio.gxcourt.R.layout.home_activity_document_download_layout);
      sKeys.put("layout/home_activity_dynamic_layout_0", com.belrerio.gxcourt.R.layout.home_activity_dynamic_layout);
      sKeys.put("layout/home_activity_guide_layout_0", com.belrerio.gxcourt.R.layout.home_activity_guide_layout);
      sKeys.put("layout/home_activity_notice_layout_0", com.belrerio.gxcourt.R.layout.home_activity_notice_layout);
      sKeys.put("layout/home_activity_opencourt_layout_0", com.belrerio.gxcourt.R.layout.home_activity_opencourt_layout);
      sKeys.put("layout/home_activity_prosecute_layout_0", com.belrerio.gxcourt.R.layout.home_activity_prosecute_layout);
      sKeys.put("layout/home_activity_respond_layout_0", com.belrerio.gxcourt.R.layout.home_activity_respond_layout);
      sKeys.put("layout/home_activity_scope_layout_0", com.belrerio.gxcourt.R.layout.home_activity_scope_layout);
      sKeys.put("layout/home_activity_ticket_layout_0", com.belrerio.gxcourt.R.layout.home_activity_ticket_layout);
      sKeys.put("layout/home_activity_website_layout_0", com.belrerio.gxcourt.R.layout.home_activity_website_layout);
      sKeys.put("layout/home_case_empty_view_layout_0", com.belrerio.gxcourt.R.layout.home_case_empty_view_layout);
      sKeys.put("layout/home_consult_detail_layout_0", com.belrerio.gxcourt.R.layout.home_consult_detail_layout);
      sKeys.put("layout/home_fragment_layout_0", com.belrerio.gxcourt.R.layout.home_fragment_layout);
      sKeys.put("layout/home_fragment_respond_step1_layout_0", com.belrerio.gxcourt.R.layout.home_fragment_respond_step1_layout);
      // The five sue_step keys differ only in their step digit. An exact string match picks one
      // resource each, and an unlisted step such as step6 returns 0.
      sKeys.put("layout/home_fragment_sue_step1_layout_0", com.belrerio.gxcourt.R.layout.home_fragment_sue_step1_layout);
      sKeys.put("layout/home_fragment_sue_step2_layout_0", com.belrerio.gxcourt.R.layout.home_fragment_sue_step2_layout);
      sKeys.put("layout/home_fragment_sue_step3_layout_0", com.belrerio.gxcourt.R.layout.home_fragment_sue_step3_layout);
      sKeys.put("layout/home_fragment_sue_step4_layout_0", com.belrerio.gxcourt.R.layout.home_fragment_sue_step4_layout);
      sKeys.put("layout/home_fragment_sue_step5_layout_0", com.belrerio.gxcourt.R.layout.home_fragment_sue_step5_layout);
      sKeys.put("layout/home_fragment_ticket_layout_0", com.belrerio.gxcourt.R.layout.home_fragment_ticket_layout);
      sKeys.put("layout/law_activity_law_free_layout_0", com.belrerio.gxcourt.R.layout.law_activity_law_free_layout);
      sKeys.put("layout/law_activity_select_chat_layout_0", com.belrerio.gxcourt.R.layout.law_activity_select_chat_layout);
      sKeys.put("layout/my_activity_consult_service_list_layout_0", com.belrerio.gxcourt.R.layout.my_activity_consult_service_list_layout);
      sKeys.put("layout/my_fragment_layout_0", com.belrerio.gxcourt.R.layout.my_fragment_layout);
      sKeys.put("layout/news_fragment_layout_0", com.belrerio.gxcourt.R.layout.news_fragment_layout);
      sKeys.put("layout/profile_activity_account_setting_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_account_setting_layout);
      sKeys.put("layout/profile_activity_adjust_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_adjust_layout);
      sKeys.put("layout/profile_activity_ageement_detail_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_ageement_detail_layout);
      sKeys.put("layout/profile_activity_chat_record_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_chat_record_layout);
      sKeys.put("layout/profile_activity_collect_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_collect_layout);
      sKeys.put("layout/profile_activity_document_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_document_layout);
      sKeys.put("layout/profile_activity_face_verify_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_face_verify_layout);
      sKeys.put("layout/profile_activity_invite_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_invite_layout);
      sKeys.put("layout/profile_activity_law_free_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_law_free_layout);
      sKeys.put("layout/profile_activity_lawsuit_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_lawsuit_layout);
      sKeys.put("layout/profile_activity_ledger_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_ledger_layout);
      sKeys.put("layout/profile_activity_my_lawer_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_my_lawer_layout);
      sKeys.put("layout/profile_activity_my_publish_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_my_publish_layout);
      sKeys.put("layout/profile_activity_principal_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_principal_layout);
      // Both setting keys map to different resources. The HashMap tells them apart by the full
      // string, so the digit in setting2 is enough.
      sKeys.put("layout/profile_activity_setting2_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_setting2_layout);
      sKeys.put("layout/profile_activity_setting_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_setting_layout);
      sKeys.put("layout/profile_activity_tixian_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_tixian_layout);
      sKeys.put("layout/profile_activity_trust_ageement_layout_0", com.belrerio.gxcourt.R.layout.profile_activity_trust_ageement_layout);
      sKeys.put("layout/profile_fragment_collect_layout_0", com.belrerio.gxcourt.R.layout.profile_fragment_collect_layout);
      sKeys.put("layout/profile_fragment_my_adjust_layout_0", com.belrerio.gxcourt.R.layout.profile_fragment_my_adjust_layout);
      // Last of the 103 entries. Its tag "layout/webview_explorer_layout_0" is the same literal
      // internalGetViewDataBinding2 checks for local number 103.
      sKeys.put("layout/webview_explorer_layout_0", com.belrerio.gxcourt.R.layout.webview_explorer_layout);
    }
  }
}
