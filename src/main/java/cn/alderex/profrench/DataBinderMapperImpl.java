/*
 * Maps Android layout resource ids to the data-binding classes that wrap inflated views, and maps
 * layout tags and property ids back to names. A layout id is first turned into a dense internal
 * code of 1 to 79 through layoutCodes. The view's tag is then checked against the one string
 * expected for that layout before the matching binding class is built. Construction is split
 * across two switch methods chosen by the code's range. Tag strings are resolved to layout ids
 * through InnerLayoutIdLookup, property ids are resolved to names through InnerBrLookup, and
 * collectDependencies returns the mappers of seven other packages.
 */
package cn.alderex.profrench;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.databinding.ActicitySplashBindingImpl;
import cn.alderex.profrench.databinding.ActivityBindPhoneBindingImpl;
import cn.alderex.profrench.databinding.ActivityChatBindingImpl;
import cn.alderex.profrench.databinding.ActivityFeedbackBindingImpl;
import cn.alderex.profrench.databinding.ActivityHomeBindingImpl;
import cn.alderex.profrench.databinding.ActivityHonorBindingImpl;
import cn.alderex.profrench.databinding.ActivityHonorDetailBindingImpl;
import cn.alderex.profrench.databinding.ActivityIntroduceBindingImpl;
import cn.alderex.profrench.databinding.ActivityLearnPhaseBindingImpl;
import cn.alderex.profrench.databinding.ActivityLoginBindingImpl;
import cn.alderex.profrench.databinding.ActivityLookWordBindingImpl;
import cn.alderex.profrench.databinding.ActivityNickBindingImpl;
import cn.alderex.profrench.databinding.ActivityPassCompleteBindingImpl;
import cn.alderex.profrench.databinding.ActivityPersonalDataBindingImpl;
import cn.alderex.profrench.databinding.ActivityPhaseBindingImpl;
import cn.alderex.profrench.databinding.ActivityReportBindingImpl;
import cn.alderex.profrench.databinding.ActivityRoleBindingImpl;
import cn.alderex.profrench.databinding.ActivitySchoolBindingImpl;
import cn.alderex.profrench.databinding.ActivitySelfTagBindingImpl;
import cn.alderex.profrench.databinding.ActivitySettingBindingImpl;
import cn.alderex.profrench.databinding.ActivitySexBindingImpl;
import cn.alderex.profrench.databinding.ActivityShareBindingImpl;
import cn.alderex.profrench.databinding.ActivityStudyBindingImpl;
import cn.alderex.profrench.databinding.ActivityTipOffBindingImpl;
import cn.alderex.profrench.databinding.ActivityTopicBindingImpl;
import cn.alderex.profrench.databinding.ActivityTranslateBindingImpl;
import cn.alderex.profrench.databinding.ActivityUserInfoBindingImpl;
import cn.alderex.profrench.databinding.ActivityVipBindingImpl;
import cn.alderex.profrench.databinding.ActivityWebBindingImpl;
import cn.alderex.profrench.databinding.ActivityWordBookBindingImpl;
import cn.alderex.profrench.databinding.ActivityWordDetailBindingImpl;
import cn.alderex.profrench.databinding.BookDialogBindingImpl;
import cn.alderex.profrench.databinding.CommonDialogBindingImpl;
import cn.alderex.profrench.databinding.CustomDialogBindingImpl;
import cn.alderex.profrench.databinding.DialogLogoutBindingImpl;
import cn.alderex.profrench.databinding.DialogPrivacyLayoutBindingImpl;
import cn.alderex.profrench.databinding.FragmentCenterBindingImpl;
import cn.alderex.profrench.databinding.FragmentHomeBindingImpl;
import cn.alderex.profrench.databinding.FragmentPhoneticBindingImpl;
import cn.alderex.profrench.databinding.FragmentRoleBindingImpl;
import cn.alderex.profrench.databinding.FragmentStudyChoiceBindingImpl;
import cn.alderex.profrench.databinding.FragmentStudySentenceBindingImpl;
import cn.alderex.profrench.databinding.FragmentTopicBindingImpl;
import cn.alderex.profrench.databinding.FragmentWordBindingImpl;
import cn.alderex.profrench.databinding.HintDialogBindingImpl;
import cn.alderex.profrench.databinding.ImChatRecyclerMessageBindingImpl;
import cn.alderex.profrench.databinding.ImChatRecyclerReceiveTextItemBindingImpl;
import cn.alderex.profrench.databinding.ImChatRecyclerSendImgItemBindingImpl;
import cn.alderex.profrench.databinding.ImChatRecyclerSendTextItemBindingImpl;
import cn.alderex.profrench.databinding.ImChatRecyclerVipItemBindingImpl;
import cn.alderex.profrench.databinding.ImInputboxBindingImpl;
import cn.alderex.profrench.databinding.InterestTagItemBindingImpl;
import cn.alderex.profrench.databinding.IntroduceDialogBindingImpl;
import cn.alderex.profrench.databinding.InviteCodeBindDialogBindingImpl;
import cn.alderex.profrench.databinding.ItemBookWordBindingImpl;
import cn.alderex.profrench.databinding.ItemHonorBindingImpl;
import cn.alderex.profrench.databinding.ItemPhaseSpeedBindingImpl;
import cn.alderex.profrench.databinding.ItemSceneBindingImpl;
import cn.alderex.profrench.databinding.ItemTagBindingImpl;
import cn.alderex.profrench.databinding.ItemTopicBindingImpl;
import cn.alderex.profrench.databinding.ItemTopicTitleBindingImpl;
import cn.alderex.profrench.databinding.ItemTranslateExplainBindingImpl;
import cn.alderex.profrench.databinding.ItemVipBindingImpl;
import cn.alderex.profrench.databinding.ItemWordBookBindingImpl;
import cn.alderex.profrench.databinding.ItemWordExplainBindingImpl;
import cn.alderex.profrench.databinding.ItemWordExplainDetailBindingImpl;
import cn.alderex.profrench.databinding.ItemWordExplainDialogBindingImpl;
import cn.alderex.profrench.databinding.ItemWordLookBindingImpl;
import cn.alderex.profrench.databinding.PerfectionDataDialogBindingImpl;
import cn.alderex.profrench.databinding.PhoneticItemBindingImpl;
import cn.alderex.profrench.databinding.PictureVerificationCodeDialogBindingImpl;
import cn.alderex.profrench.databinding.ReadAfterDialogBindingImpl;
import cn.alderex.profrench.databinding.RecordingDialogBindingImpl;
import cn.alderex.profrench.databinding.SentenceOptimizeDialogBindingImpl;
import cn.alderex.profrench.databinding.ToneItemBindingImpl;
import cn.alderex.profrench.databinding.ToolbarLayoutBindingImpl;
import cn.alderex.profrench.databinding.TranslateLanguageDialogBindingImpl;
import cn.alderex.profrench.databinding.TranslateLanguageItemBindingImpl;
import cn.alderex.profrench.databinding.WordDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper whose state is entirely static and filled once when each class is loaded, so
 * instances carry no fields of their own and any number of them answer identically. Adding a
 * layout means touching four places in step: layoutCodes, the matching switch case,
 * InnerLayoutIdLookup, and the import of its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id, valued by an internal code from 1 to 79. The initial capacity
   * of 79 equals the number of puts below. Code 0 is never stored, so it can serve as the "not
   * found" answer that SparseIntArray.get returns for a missing key.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(79);

  static {
    // Codes are assigned consecutively from 1, and each must match the case label of the same
    // layout in createBindingFirstHalf or createBindingSecondHalf. Renumbering one entry without
    // its case would build the wrong binding class or throw a tag error.
    layoutCodes.put(R.layout.acticity_splash, 1);
    layoutCodes.put(R.layout.activity_bind_phone, 2);
    layoutCodes.put(R.layout.activity_chat, 3);
    layoutCodes.put(R.layout.activity_feedback, 4);
    layoutCodes.put(R.layout.activity_home, 5);
    layoutCodes.put(R.layout.activity_honor, 6);
    layoutCodes.put(R.layout.activity_honor_detail, 7);
    layoutCodes.put(R.layout.activity_introduce, 8);
    layoutCodes.put(R.layout.activity_learn_phase, 9);
    layoutCodes.put(R.layout.activity_login, 10);
    layoutCodes.put(R.layout.activity_look_word, 11);
    layoutCodes.put(R.layout.activity_nick, 12);
    layoutCodes.put(R.layout.activity_pass_complete, 13);
    layoutCodes.put(R.layout.activity_personal_data, 14);
    layoutCodes.put(R.layout.activity_phase, 15);
    layoutCodes.put(R.layout.activity_report, 16);
    layoutCodes.put(R.layout.activity_role, 17);
    layoutCodes.put(R.layout.activity_school, 18);
    layoutCodes.put(R.layout.activity_self_tag, 19);
    layoutCodes.put(R.layout.activity_setting, 20);
    layoutCodes.put(R.layout.activity_sex, 21);
    layoutCodes.put(R.layout.activity_share, 22);
    layoutCodes.put(R.layout.activity_study, 23);
    layoutCodes.put(R.layout.activity_tip_off, 24);
    layoutCodes.put(R.layout.activity_topic, 25);
    layoutCodes.put(R.layout.activity_translate, 26);
    layoutCodes.put(R.layout.activity_user_info, 27);
    layoutCodes.put(R.layout.activity_vip, 28);
    layoutCodes.put(R.layout.activity_web, 29);
    layoutCodes.put(R.layout.activity_word_book, 30);
    layoutCodes.put(R.layout.activity_word_detail, 31);
    layoutCodes.put(R.layout.book_dialog, 32);
    layoutCodes.put(R.layout.common_dialog, 33);
    layoutCodes.put(R.layout.custom_dialog, 34);
    layoutCodes.put(R.layout.dialog_logout, 35);
    layoutCodes.put(R.layout.dialog_privacy_layout, 36);
    layoutCodes.put(R.layout.fragment_center, 37);
    layoutCodes.put(R.layout.fragment_home, 38);
    layoutCodes.put(R.layout.fragment_phonetic, 39);
    layoutCodes.put(R.layout.fragment_role, 40);
    layoutCodes.put(R.layout.fragment_study_choice, 41);
    layoutCodes.put(R.layout.fragment_study_sentence, 42);
    layoutCodes.put(R.layout.fragment_topic, 43);
    layoutCodes.put(R.layout.fragment_word, 44);
    layoutCodes.put(R.layout.hint_dialog, 45);
    // Code 46 opens the run of layouts whose codes fall near the split point at 50. Codes up to 50
    // are handled by the first method and codes from 51 by the second.
    layoutCodes.put(R.layout.im_chat_recycler_message, 46);
    layoutCodes.put(R.layout.im_chat_recycler_receive_text_item, 47);
    layoutCodes.put(R.layout.im_chat_recycler_send_img_item, 48);
    layoutCodes.put(R.layout.im_chat_recycler_send_text_item, 49);
    layoutCodes.put(R.layout.im_chat_recycler_vip_item, 50);
    layoutCodes.put(R.layout.im_inputbox, 51);
    layoutCodes.put(R.layout.interest_tag_item, 52);
    layoutCodes.put(R.layout.introduce_dialog, 53);
    layoutCodes.put(R.layout.invite_code_bind_dialog, 54);
    layoutCodes.put(R.layout.item_book_word, 55);
    layoutCodes.put(R.layout.item_honor, 56);
    layoutCodes.put(R.layout.item_phase_speed, 57);
    layoutCodes.put(R.layout.item_scene, 58);
    layoutCodes.put(R.layout.item_tag, 59);
    layoutCodes.put(R.layout.item_topic, 60);
    layoutCodes.put(R.layout.item_topic_title, 61);
    layoutCodes.put(R.layout.item_translate_explain, 62);
    layoutCodes.put(R.layout.item_vip, 63);
    layoutCodes.put(R.layout.item_word_book, 64);
    layoutCodes.put(R.layout.item_word_explain, 65);
    layoutCodes.put(R.layout.item_word_explain_detail, 66);
    layoutCodes.put(R.layout.item_word_explain_dialog, 67);
    layoutCodes.put(R.layout.item_word_look, 68);
    layoutCodes.put(R.layout.perfection_data_dialog, 69);
    layoutCodes.put(R.layout.phonetic_item, 70);
    layoutCodes.put(R.layout.picture_verification_code_dialog, 71);
    layoutCodes.put(R.layout.read_after_dialog, 72);
    layoutCodes.put(R.layout.recording_dialog, 73);
    layoutCodes.put(R.layout.sentence_optimize_dialog, 74);
    layoutCodes.put(R.layout.tone_item, 75);
    layoutCodes.put(R.layout.toolbar_layout, 76);
    layoutCodes.put(R.layout.translate_language_dialog, 77);
    layoutCodes.put(R.layout.translate_language_item, 78);
    // Code 79 is the highest code. Any code above 100 would give a method index of 2 or more,
    // which the dispatch switch has no case for, so such a layout would quietly resolve to null.
    layoutCodes.put(R.layout.word_dialog, 79);
  }

  /**
   * Builds a binding for a single inflated root view. It returns null when layoutId is not one of
   * this mapper's layouts. It throws when the view has no tag, or when the tag does not match the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so a resource id from outside this table
    // gives 0 and the method skips straight to returning null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both half-methods compare the same object the
      // null check just saw.
      final Object tag = view.getTag();
      // A missing tag is rejected here with a generic RuntimeException, before any dispatch. A
      // null tag therefore never reaches the per-layout equality checks, and never produces their
      // more specific IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split over two methods of fifty layouts each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: code 1 gives (1-1)/50 = 0 and code 50 gives 49/50 = 0, so both go to the
      // first method. Code 51 gives 50/50 = 1 and code 79 gives 78/50 = 1, so both go to the
      // second. The second method therefore covers only 29 layouts. Integer division is what keeps
      // each boundary exact.
      switch(methodIndex) {
        case 0: {
          return createBindingFirstHalf(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingSecondHalf(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown to layoutCodes, or when the method index has no case. No
    // exception is raised in either situation.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views. Only the first view's tag is
   * inspected. After that check the method returns null for every input, because no layout in this
   * table has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before views[0] is touched, which avoids an
    // index or null-pointer failure on the access below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-absent rule as the single-view overload applies. Layouts outside this table
    // skip the tag check entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a known layout whose first view lacks a tag reaches the exception. A known layout
      // with any tag at all falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles codes 1 to 50. Each case accepts exactly one tag string and constructs one binding
   * class with the shared component and the root view. Any other tag for that code throws
   * IllegalArgumentException. A code with no case here returns null.
   */
  public final ViewDataBinding createBindingFirstHalf(DataBindingComponent component, final View view,
      final int internalId, final Object tag) {
    // internalId is the value from layoutCodes, not the resource id itself. Passing an R.layout id
    // directly would almost always miss every case.
    switch(internalId) {
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String, or is a String for
        // another layout, compares false without throwing. Worked example: a view tagged
        // "layout/activity_home_0" with layoutId for activity_login maps to code 10. The tag fails
        // that case's check, and the error names activity_login.
        if ("layout/acticity_splash_0".equals(tag)) {
          return new ActicitySplashBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation. A non-String tag is
        // therefore shown through its toString, which makes a layout and view mismatch visible in
        // the stack trace.
        throw new IllegalArgumentException("The tag for acticity_splash is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_honor_0".equals(tag)) {
          return new ActivityHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_honor is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_honor_detail_0".equals(tag)) {
          return new ActivityHonorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_honor_detail is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_introduce_0".equals(tag)) {
          return new ActivityIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_learn_phase_0".equals(tag)) {
          return new ActivityLearnPhaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_phase is invalid. Received: " + tag);
      }
      // Every case follows the same two-step shape of compare the tag, then construct or throw. A
      // new layout's case must keep the tag literal and the binding class paired with the same
      // layout name.
      case  10: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_look_word_0".equals(tag)) {
          return new ActivityLookWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_word is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_nick_0".equals(tag)) {
          return new ActivityNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nick is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_pass_complete_0".equals(tag)) {
          return new ActivityPassCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_complete is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_personal_data_0".equals(tag)) {
          return new ActivityPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_phase_0".equals(tag)) {
          return new ActivityPhaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phase is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_role_0".equals(tag)) {
          return new ActivityRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_school_0".equals(tag)) {
          return new ActivitySchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_self_tag_0".equals(tag)) {
          return new ActivitySelfTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_tag is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_sex_0".equals(tag)) {
          return new ActivitySexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sex is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_study_0".equals(tag)) {
          return new ActivityStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_tip_off_0".equals(tag)) {
          return new ActivityTipOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tip_off is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_translate_0".equals(tag)) {
          return new ActivityTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_word_book_0".equals(tag)) {
          return new ActivityWordBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_book is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_word_detail_0".equals(tag)) {
          return new ActivityWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
      }
      // Codes 32 to 36 wrap dialog layouts. The mapper treats them exactly like activity layouts,
      // because the dispatch depends only on the code and the tag.
      case  32: {
        if ("layout/book_dialog_0".equals(tag)) {
          return new BookDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_dialog is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/custom_dialog_0".equals(tag)) {
          return new CustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/dialog_privacy_layout_0".equals(tag)) {
          return new DialogPrivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_layout is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_center_0".equals(tag)) {
          return new FragmentCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_phonetic_0".equals(tag)) {
          return new FragmentPhoneticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phonetic is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_role_0".equals(tag)) {
          return new FragmentRoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_role is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_study_choice_0".equals(tag)) {
          return new FragmentStudyChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_choice is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_study_sentence_0".equals(tag)) {
          return new FragmentStudySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_sentence is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_word_0".equals(tag)) {
          return new FragmentWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/hint_dialog_0".equals(tag)) {
          return new HintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hint_dialog is invalid. Received: " + tag);
      }
      // Codes 46 to 50 are the last five in this method. Moving the split point would require
      // moving these cases and changing the divisor in the dispatch together.
      case  46: {
        if ("layout/im_chat_recycler_message_0".equals(tag)) {
          return new ImChatRecyclerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_message is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/im_chat_recycler_receive_text_item_0".equals(tag)) {
          return new ImChatRecyclerReceiveTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_receive_text_item is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/im_chat_recycler_send_img_item_0".equals(tag)) {
          return new ImChatRecyclerSendImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_send_img_item is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/im_chat_recycler_send_text_item_0".equals(tag)) {
          return new ImChatRecyclerSendTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_send_text_item is invalid. Received: " + tag);
      }
      // Code 50 is the final case of this method. (50-1)/50 = 0 routes it here, while 51 already
      // routes to the second method.
      case  50: {
        if ("layout/im_chat_recycler_vip_item_0".equals(tag)) {
          return new ImChatRecyclerVipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_chat_recycler_vip_item is invalid. Received: " + tag);
      }
    }
    // Reached only if a code from 1 to 50 has no case above. Every code in layoutCodes within that
    // range does have one, so through the dispatch path this return is not hit for the current
    // table.
    return null;
  }

  /**
   * Handles codes 51 to 79 with the same tag-check-then-construct pattern as the first method. Its
   * case labels continue the numbering directly, so no offset is subtracted from internalId.
   */
  public final ViewDataBinding createBindingSecondHalf(DataBindingComponent component, final View view,
      final int internalId, final Object tag) {
    // The switch runs on the full code value. Code 51 is matched as 51, not as 1, which is why the
    // labels below start at 51.
    switch(internalId) {
      // This case sits at the boundary, so the first layout of the second range is routed here
      // only because (51-1)/50 equals 1.
      case  51: {
        if ("layout/im_inputbox_0".equals(tag)) {
          return new ImInputboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for im_inputbox is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/interest_tag_item_0".equals(tag)) {
          return new InterestTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interest_tag_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/introduce_dialog_0".equals(tag)) {
          return new IntroduceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduce_dialog is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/invite_code_bind_dialog_0".equals(tag)) {
          return new InviteCodeBindDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_code_bind_dialog is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/item_book_word_0".equals(tag)) {
          return new ItemBookWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_word is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/item_honor_0".equals(tag)) {
          return new ItemHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_honor is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/item_phase_speed_0".equals(tag)) {
          return new ItemPhaseSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phase_speed is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/item_scene_0".equals(tag)) {
          return new ItemSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/item_topic_title_0".equals(tag)) {
          return new ItemTopicTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_title is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/item_translate_explain_0".equals(tag)) {
          return new ItemTranslateExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_translate_explain is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/item_word_book_0".equals(tag)) {
          return new ItemWordBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_book is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/item_word_explain_0".equals(tag)) {
          return new ItemWordExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/item_word_explain_detail_0".equals(tag)) {
          return new ItemWordExplainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain_detail is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/item_word_explain_dialog_0".equals(tag)) {
          return new ItemWordExplainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_explain_dialog is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/item_word_look_0".equals(tag)) {
          return new ItemWordLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_look is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/perfection_data_dialog_0".equals(tag)) {
          return new PerfectionDataDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for perfection_data_dialog is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/phonetic_item_0".equals(tag)) {
          return new PhoneticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phonetic_item is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/picture_verification_code_dialog_0".equals(tag)) {
          return new PictureVerificationCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picture_verification_code_dialog is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/read_after_dialog_0".equals(tag)) {
          return new ReadAfterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_after_dialog is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/recording_dialog_0".equals(tag)) {
          return new RecordingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recording_dialog is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/sentence_optimize_dialog_0".equals(tag)) {
          return new SentenceOptimizeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentence_optimize_dialog is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/tone_item_0".equals(tag)) {
          return new ToneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tone_item is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/translate_language_dialog_0".equals(tag)) {
          return new TranslateLanguageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_language_dialog is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/translate_language_item_0".equals(tag)) {
          return new TranslateLanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_language_item is invalid. Received: " + tag);
      }
      // Code 79 is the last entry in layoutCodes, and this is the last case. A layout added as
      // code 80 would need a new case here, and would still route to this method, since 79/50 = 1.
      case  79: {
        if ("layout/word_dialog_0".equals(tag)) {
          return new WordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for word_dialog is invalid. Received: " + tag);
      }
    }
    // As in the first method, this is reached only for a code in this range without a case. The
    // current table leaves no such gap between 51 and 79.
    return null;
  }

  /**
   * Returns the mappers of other packages, so that lookups this mapper does not answer can be
   * tried against them. A new ArrayList is built on every call, so callers may modify the result
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the number of add calls below, so the list does not resize while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The entries are added in a fixed order. This method places no further ordering requirement
    // on them, and each entry is a fresh instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.alderex.libcoremodel.DataBinderMapperImpl());
    result.add(new com.wustfly.cardviews.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a numeric property id into its name by a direct lookup in InnerBrLookup. It returns
   * whatever that lookup yields, with no fallback value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. Any localId outside 0 to 5
    // therefore produces null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The inverse of the tag check in the create methods: it turns a tag string such as
   * "layout/activity_home_0" into R.layout.activity_home. Unknown and null tags give 0, which is
   * the same "absent" value used by layoutCodes.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag out of the HashMap lookup and gives it the same 0 as an
    // unrecognised string.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before it is unboxed. A direct int conversion of a
    // missing key would throw a NullPointerException instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Worked example: "layout/activity_home_0" gives R.layout.activity_home, which layoutCodes
    // turns into 5, and getDataBinder then dispatches 5 to the first method. A string such as
    // "layout/activity_home_1" is absent and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds only a static table, and is abstract so it is never instantiated. Its map is filled when
   * the class is first touched, which is the first getLayoutId call.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * The capacity of 79 equals the entry count. Each key is the exact literal that the matching
     * create case compares the view tag against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Entries follow the same order as layoutCodes, which makes it easy to check that every
      // layout appears in both tables with the same spelling.
      sKeys.put("layout/acticity_splash_0", R.layout.acticity_splash);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_honor_0", R.layout.activity_honor);
      sKeys.put("layout/activity_honor_detail_0", R.layout.activity_honor_detail);
      sKeys.put("layout/activity_introduce_0", R.layout.activity_introduce);
      sKeys.put("layout/activity_learn_phase_0", R.layout.activity_learn_phase);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_look_word_0", R.layout.activity_look_word);
      sKeys.put("layout/activity_nick_0", R.layout.activity_nick);
      sKeys.put("layout/activity_pass_complete_0", R.layout.activity_pass_complete);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_phase_0", R.layout.activity_phase);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_role_0", R.layout.activity_role);
      sKeys.put("layout/activity_school_0", R.layout.activity_school);
      sKeys.put("layout/activity_self_tag_0", R.layout.activity_self_tag);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sex_0", R.layout.activity_sex);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_study_0", R.layout.activity_study);
      sKeys.put("layout/activity_tip_off_0", R.layout.activity_tip_off);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_translate_0", R.layout.activity_translate);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_word_book_0", R.layout.activity_word_book);
      sKeys.put("layout/activity_word_detail_0", R.layout.activity_word_detail);
      sKeys.put("layout/book_dialog_0", R.layout.book_dialog);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_privacy_layout_0", R.layout.dialog_privacy_layout);
      sKeys.put("layout/fragment_center_0", R.layout.fragment_center);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_phonetic_0", R.layout.fragment_phonetic);
      sKeys.put("layout/fragment_role_0", R.layout.fragment_role);
      sKeys.put("layout/fragment_study_choice_0", R.layout.fragment_study_choice);
      sKeys.put("layout/fragment_study_sentence_0", R.layout.fragment_study_sentence);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_word_0", R.layout.fragment_word);
      sKeys.put("layout/hint_dialog_0", R.layout.hint_dialog);
      sKeys.put("layout/im_chat_recycler_message_0", R.layout.im_chat_recycler_message);
      sKeys.put("layout/im_chat_recycler_receive_text_item_0", R.layout.im_chat_recycler_receive_text_item);
      sKeys.put("layout/im_chat_recycler_send_img_item_0", R.layout.im_chat_recycler_send_img_item);
      sKeys.put("layout/im_chat_recycler_send_text_item_0", R.layout.im_chat_recycler_send_text_item);
      sKeys.put("layout/im_chat_recycler_vip_item_0", R.layout.im_chat_recycler_vip_item);
      // Entries from here onward belong to layouts with codes of 51 and above. This map holds no
      // codes, though, so its order has no effect on dispatch.
      sKeys.put("layout/im_inputbox_0", R.layout.im_inputbox);
      sKeys.put("layout/interest_tag_item_0", R.layout.interest_tag_item);
      sKeys.put("layout/introduce_dialog_0", R.layout.introduce_dialog);
      sKeys.put("layout/invite_code_bind_dialog_0", R.layout.invite_code_bind_dialog);
      sKeys.put("layout/item_book_word_0", R.layout.item_book_word);
      sKeys.put("layout/item_honor_0", R.layout.item_honor);
      sKeys.put("layout/item_phase_speed_0", R.layout.item_phase_speed);
      sKeys.put("layout/item_scene_0", R.layout.item_scene);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_topic_title_0", R.layout.item_topic_title);
      sKeys.put("layout/item_translate_explain_0", R.layout.item_translate_explain);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_word_book_0", R.layout.item_word_book);
      sKeys.put("layout/item_word_explain_0", R.layout.item_word_explain);
      sKeys.put("layout/item_word_explain_detail_0", R.layout.item_word_explain_detail);
      sKeys.put("layout/item_word_explain_dialog_0", R.layout.item_word_explain_dialog);
      sKeys.put("layout/item_word_look_0", R.layout.item_word_look);
      sKeys.put("layout/perfection_data_dialog_0", R.layout.perfection_data_dialog);
      sKeys.put("layout/phonetic_item_0", R.layout.phonetic_item);
      sKeys.put("layout/picture_verification_code_dialog_0", R.layout.picture_verification_code_dialog);
      sKeys.put("layout/read_after_dialog_0", R.layout.read_after_dialog);
      sKeys.put("layout/recording_dialog_0", R.layout.recording_dialog);
      sKeys.put("layout/sentence_optimize_dialog_0", R.layout.sentence_optimize_dialog);
      sKeys.put("layout/tone_item_0", R.layout.tone_item);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/translate_language_dialog_0", R.layout.translate_language_dialog);
      sKeys.put("layout/translate_language_item_0", R.layout.translate_language_item);
      // The last key pairs with code 79. If a key and its case literal ever differ, getLayoutId
      // and the tag check would disagree about the same layout.
      sKeys.put("layout/word_dialog_0", R.layout.word_dialog);
    }
  }

  /**
   * Holds the table behind convertBrIdToString. It is abstract and static, so it is loaded only on
   * first use and never instantiated.
   */
  public abstract static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six puts. The keys run consecutively from 0 to 5 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is paired with "_all". This is the only entry whose name starts with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "myLongClick");
      sKeys.put(3, "toolbarViewModel");
      sKeys.put(4, "view");
      // Id 5 is the highest key. A new property name would take id 6 here and would need the
      // capacity raised to keep the array from growing on load.
      sKeys.put(5, "viewModel");
    }
  }
}
