/*
 * Builds the six-item bottom bar and attaches one fragment per tab to main_container. On each
 * selection it shows that tab's fragment, hides the rest, and sets the status bar dark on Home and
 * light elsewhere. mFragments maps a tab index to its fragment, so the index constants, the order
 * of addItem calls and the array slots must stay in step. Event-bus observers from initData select
 * tabs and open the forced-login screen.
 */
package com.belrerio.gxcourt.ui.user;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.base.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityUserMainLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.Constant;
import com.belrerio.gxcourt.ui.user.account.activity.ForceLoginActivity;
import com.belrerio.gxcourt.ui.user.cases.fragment.CasesFragment;
import com.belrerio.gxcourt.ui.user.classes.fragment.ClassesFragment;
import com.belrerio.gxcourt.ui.user.home.fragment.HomeFragment;
import com.belrerio.gxcourt.ui.user.law.fragment.FindLawFragment;
import com.belrerio.gxcourt.ui.user.news.fragment.CircleFragment;
import com.belrerio.gxcourt.ui.user.profile.fragment.MyFragment;
import com.belrerio.gxcourt.viewmodel.MainViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * User main screen: six tabs, each a fragment in main_container, switched by show/hide. Other
 * screens switch tabs through the ROUTE_TO_* events; a 401/403 on ERROR_CODE_631 forces a new
 * login. MainViewModel signs in to IM when it is created.
 */
@Route(path = "/user/main/activity")
public class MainActivity extends BaseActivity<ActivityUserMainLayoutBinding, MainViewModel> {

    /**
     * Each index equals its item's position in initBottomNavigation and its fragment's slot in
     * mFragments.
     */
    private static final int HOME = 0;
    private static final int CASE = 1;
    private static final int CLASSES = 2;
    private static final int FIND_LAW = 3;
    private static final int CIRCLE = 4;
    private static final int MY = 5;

    /**
     * Indexed in the order the tab items are added in initBottomNavigation.
     */
    private final SupportFragment[] mFragments = new SupportFragment[6];
    /**
     * Built once in initBottomNavigation; the observers in initData select tabs through it.
     */
    private NavigationController mNavigationController;

    @Override
    protected void onPrePare() {
        // The screen opens on Home, so the status bar is made dark here, before any tab change.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void onSubscribeUi() {
    }

    @Override
    protected void initView() {
        initBottomNavigation();
    }

    /**
     * Registered after initView, so the tab bar exists when an event arrives.
     */
    @Override
    protected void initData() {
        // The posted Integer is ignored; any post just selects the tab.
        LiveEventBus.get("ROUTE_TO_CASE", Integer.class).observe(this, index -> mNavigationController.setSelect(CASE));
        LiveEventBus.get("ROUTE_TO_LAWER", Integer.class).observe(this, index -> mNavigationController.setSelect(FIND_LAW));
        // 1 = more videos, 2 = more lives; the Classes pages are video 0, dynamic 1, live 2.
        LiveEventBus.get("ROUTE_TO_VIDEO", Integer.class).observe(this, type -> {
            mNavigationController.setSelect(CLASSES);
            // Example: type 2 opens page 2; 1, any other value or null opens page 0.
            LiveEventBus.get("ROUTE_TO_VIDEO_PAGE", Integer.class).post(type != null && type == 2 ? 2 : 0);
        });
        // 401/403 carry the code; 638 posts a null list on the same key and is not a login error.
        LiveEventBus.get("ERROR_CODE_631", Integer.class).observe(this, code -> {
            // Without this return, a null post would open the login screen.
            if (code == null) {
                return;
            }
            Intent intent = new Intent(this, ForceLoginActivity.class);
            // type is 1 only for ERROR_CODE_RELOGIN and 0 for any other non-null code.
            intent.putExtra("type", code == Constant.ERROR_CODE_RELOGIN ? 1 : 0);
            // SINGLE_TOP stops repeated errors from stacking copies when the login screen is
            // already on top; that copy then gets the intent through onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
    }

    @Override
    protected void initListener() {
    }

    private void initBottomNavigation() {
        // The order of the items here fixes the index each tab reports to the selection listener.
        mNavigationController = mBinding.tabLayout.custom()
                .addItem(newItem(R.mipmap.icon_tab_home_normal, R.mipmap.icon_tab_home_select, getString(R.string.tab_home_name)))
                .addItem(newItem(R.mipmap.icon_tab_case_normal, R.mipmap.icon_tab_case_select, getString(R.string.tab_case_name)))
                .addItem(newItem(R.mipmap.icon_tab_classes_normal, R.mipmap.icon_tab_classes_select, getString(R.string.tab_classes_name)))
                .addItem(newItem(R.mipmap.icon_tab_law_normal, R.mipmap.icon_tab_law_select, getString(R.string.tab_law_name)))
                .addItem(newItem(R.mipmap.icon_tab_circle_normal, R.mipmap.icon_tab_circle_select, getString(R.string.tab_circle_name)))
                .addItem(newItem(R.mipmap.icon_tab_my_normal, R.mipmap.icon_tab_my_select, getString(R.string.tab_mine_name)))
                .build();

        // After a recreate the fragments are still in the fragment manager and are reused.
        SupportFragment homeFragment = findFragment(HomeFragment.class);
        // HomeFragment alone serves as the marker: when it is found, all six fragments are looked
        // up by class instead of being created again.
        if (homeFragment == null) {
            mFragments[HOME] = (SupportFragment) ARouterHelper.getFragment("/user/home/fragment");
            mFragments[CASE] = (SupportFragment) ARouterHelper.getFragment("/user/case/fragment");
            mFragments[CLASSES] = (SupportFragment) ARouterHelper.getFragment("/user/classes/fragment");
            mFragments[FIND_LAW] = (SupportFragment) ARouterHelper.getFragment("/user/findlaw/fragment");
            mFragments[CIRCLE] = (SupportFragment) ARouterHelper.getFragment("/user/circle/fragment");
            mFragments[MY] = (SupportFragment) ARouterHelper.getFragment("/user/my/fragment");
            // Adds all six fragments to main_container and shows only HOME; the rest start hidden.
            loadMultipleRootFragment(R.id.main_container, HOME, mFragments);
        } else {
            // Slots are filled by class, so each tab keeps the same fragment type it had on first
            // creation.
            mFragments[HOME] = homeFragment;
            mFragments[CASE] = findFragment(CasesFragment.class);
            mFragments[CLASSES] = findFragment(ClassesFragment.class);
            mFragments[FIND_LAW] = findFragment(FindLawFragment.class);
            mFragments[CIRCLE] = findFragment(CircleFragment.class);
            mFragments[MY] = findFragment(MyFragment.class);
        }

        // Home has a dark status bar, the other tabs a light one.
        mNavigationController.addSimpleTabItemSelectedListener((index, old) -> {
            // Shows the chosen fragment and hides the one shown before.
            showHideFragment(mFragments[index]);
            if (index == HOME) {
                QMUIStatusBarHelper.setStatusBarDarkMode(this);
            } else {
                QMUIStatusBarHelper.setStatusBarLightMode(this);
            }
        });
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        // Each item gets its normal and selected icons and its label; the text color follows the
        // selection.
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.tab_color_normal));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.tab_color_seleced));
        return normalItemView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_main_layout;
    }

    @Override
    protected MainViewModel getViewModel() {
        // Scoped to this activity, so the view model survives a configuration change.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }
}
