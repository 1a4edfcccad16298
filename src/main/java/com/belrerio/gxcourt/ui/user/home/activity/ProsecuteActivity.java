/*
 * Runs a five-step case filing wizard, with a step indicator and a view pager that hold the five
 * step fragments. Each fragment posts its data on the event bus, and the activity merges that data
 * into one SueEntity request body. Plaintiffs, agents and materials are only stored when they
 * arrive. Posting the defendants also serialises the body to JSON and submits it through the view
 * model. The SUBMIT_CASE reply stores the incident id and moves both the indicator and the pager
 * one step forward.
 */
package com.belrerio.gxcourt.ui.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.HomeActivityProsecuteLayoutBinding;
import com.belrerio.gxcourt.entity.SubmitCaseEntity;
import com.belrerio.gxcourt.entity.SueEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.ui.user.home.fragment.FifthStepFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.FirstStepSueFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.FourStepFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.SecondStepSueFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.ThirdStepFragment;
import com.belrerio.gxcourt.viewmodel.home.ProsecuteViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/home/prosecute/activity")
public class ProsecuteActivity extends BaseActivity<HomeActivityProsecuteLayoutBinding, ProsecuteViewModel> {

  /**
   * Static so it can be reached without an instance. It is set from the submit reply and cleared
   * in the constructor, so each new wizard starts without an id.
   */
  public static String incidentId;
  /**
   * The incident object handed to the request body in initRequestData. The constructor replaces
   * it, so a new wizard never carries over the previous incident.
   */
  public static SueEntity.IncidentBean incidentBean = new SueEntity.IncidentBean();
  private List<String> steps;

  private List<SueEntity.PersonsBean> persons;//原被告等人员集合
  private List<SueEntity.AgentsBean> agents;//代理人集合
  private List<SueEntity.MaterialsBean> materials;//材料集合
  private SueEntity requestBody;//请求参数
  private Gson gson;

  @Override
  public int getLayoutId() {
    return R.layout.home_activity_prosecute_layout;
  }

  @Override
  protected ProsecuteViewModel getViewModel() {
    return ViewModelProviders.of(this).get(ProsecuteViewModel.class);
  }

  @Override
  protected void onPrePare() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  /**
   * The lists and the request body must exist before initData runs initRequestData; otherwise the
   * body would be given null lists and every event handler below would fail.
   */
  public ProsecuteActivity() {
    steps = new ArrayList<>();
    requestBody = new SueEntity();
    gson = new GsonBuilder().create();
    persons = new ArrayList<>();
    agents = new ArrayList<>();
    materials = new ArrayList<>();
    incidentId = null;
    incidentBean = new SueEntity.IncidentBean();
  }

  @Override
  protected void onSubscribeUi() {

  }

  @Override
  protected void initView() {
    initTopbar();
    initSteps();
    loadFragments();
  }

  /**
   * 一次性加载所有子Fragment
   */
  private void loadFragments(){

    List<Fragment> fragments = new ArrayList<>();
    FirstStepSueFragment firstFragment = (FirstStepSueFragment) ARouterHelper.getFragment("/user/home/sue1/fragment");
    SecondStepSueFragment secondFragment = (SecondStepSueFragment) ARouterHelper.getFragment("/user/home/sue2/fragment");
    ThirdStepFragment thirdFragment = (ThirdStepFragment) ARouterHelper.getFragment("/user/home/sue3/fragment");
    FourStepFragment fourthFragment = (FourStepFragment) ARouterHelper.getFragment("/user/home/sue4/fragment");
    FifthStepFragment fifthFragment = (FifthStepFragment) ARouterHelper.getFragment("/user/home/sue5/fragment");

    fragments.add(firstFragment);
    fragments.add(secondFragment);
    fragments.add(thirdFragment);
    fragments.add(fourthFragment);
    fragments.add(fifthFragment);

    // A limit equal to the page count (five) keeps every step page alive, so input on one step is
    // not lost when the user moves to another.
    mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    mBinding.viewPager.setNoScroll(false);//可以滑动
    mBinding.viewPager.setCurrentItem(0);
    mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int i) {
        return fragments.get(i);
      }
      @Override
      public int getCount() {
        return fragments.size();
      }
    });
  }

  /**
   * initRequestData must run before the observers are registered, because every handler reads the
   * body's lists through its getters.
   */
  @Override
  protected void initData() {
    //初始化请求参数
    initRequestData();

    //跳转步骤
    LiveEventBus.get("GO_STEP_NEXT", Integer.class).observe(this, index -> {
      // The posted value is a zero-based page index, and it is applied to both the indicator and
      // the pager so they stay in step.
      mBinding.stepView.go(index, false);
      mBinding.viewPager.setCurrentItem(index);
    });

    LiveEventBus.get("GO_STEP_PREVIOUS", Integer.class).observe(this, index -> {
      mBinding.stepView.go(index, false);
      mBinding.viewPager.setCurrentItem(index);
    });

    //获取原告
    LiveEventBus.get("SAVE_YUANGAO", List.class).observe(this, o -> {
      if (o != null){
        if (o.size() > 0){
          List<SueEntity.PersonsBean> requestPersons = requestBody.getPersons();
          if (!requestPersons.isEmpty()){
            for (int i = 0; i < requestPersons.size(); i++) {
              if (requestPersons.get(i).getPartyType() == 3){
                requestPersons.remove(requestPersons.get(i));
                // Step back after a removal so the element shifted into slot i is still checked.
                i--;
              }
            }
          }
          requestPersons.addAll((List<? extends SueEntity.PersonsBean>) o);
        }
      }
    });

    //获取被告
    LiveEventBus.get("POST_PERSON_DEFENDANT", List.class).observe(this, o -> {
      if (o != null){
        if (o.size() > 0){

          List<SueEntity.PersonsBean> requestPersons = requestBody.getPersons();
          if (!requestPersons.isEmpty()){
            for (int i = 0; i < requestPersons.size(); i++) {
              if (requestPersons.get(i).getPartyType() == 4){
                requestPersons.remove(requestPersons.get(i));
                i--;
              }
            }
          }
          requestPersons.addAll((List<? extends SueEntity.PersonsBean>) o);

          submitCase();

        }
      }
    });

    //获取代理人
    LiveEventBus.get("SAVE_AGENT", List.class).observe(this, new Observer<List>() {
      @Override
      public void onChanged(List o) {
        List<SueEntity.AgentsBean> agents = requestBody.getAgents();
        if (!agents.isEmpty()){
          agents.clear();
        }
        if (o!= null){
          int size = o.size();
          if (size > 0){
            agents.addAll((List<? extends SueEntity.AgentsBean>) o);
          }
        }
      }
    });

    //获取材料
    LiveEventBus.get("POST_MATERIALS", List.class).observe(this, o -> {
      List<SueEntity.MaterialsBean> materials = requestBody.getMaterials();
      if (!materials.isEmpty()){
        materials.clear();
      }
      materials.addAll(o);
    });

    // The progress dialog opened by submitCase is dismissed whatever the result. Only a non-null
    // reply advances: from step 2 the wizard moves to 3, the preview page.
    LiveEventBus.get("SUBMIT_CASE", SubmitCaseEntity.DataBean.class).observe(this, new Observer<SubmitCaseEntity.DataBean>() {
      @Override
      public void onChanged(SubmitCaseEntity.DataBean o) {
        dismissProgressDialog();
        if (o != null){
          incidentId = o.getIncidentId();

          //进入下一步流程
          int currentStep = mBinding.stepView.getCurrentStep();
          int index = currentStep + 1;
          mBinding.stepView.go(index, false);
          mBinding.viewPager.setCurrentItem(index);
        }
      }
    });
  }

  /**
   * Serialises the whole body as it stands at this moment. The progress dialog stays up until the
   * SUBMIT_CASE handler dismisses it.
   */
  private void submitCase(){
    String json = gson.toJson(requestBody);
    showProgressDialog("正在提案");
    mViewModel.submitCase(json);
  }

  /**
   * 初始化请求参数
   */
  private void initRequestData() {
    requestBody.setUsername(CommonUtil.getUserName());
    requestBody.setMemberId(CommonUtil.getMemberId());
    requestBody.setIncident(incidentBean);
    requestBody.setAgents(agents);
    requestBody.setMaterials(materials);
    requestBody.setPersons(persons);
  }

  /**
   * 初始化进度条
   */
  private void initSteps() {
    steps.add("选择案由");
    steps.add("填写原告");
    steps.add("被告与诉请");
    steps.add("预览");
    steps.add("完成");
    mBinding.stepView.setSteps(steps);
  }

  @Override
  protected void initListener() {

  }

  private void initTopbar(){
    mBinding.topbar.setTitle("我要起诉").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
