/*
 * Hosts the admin area's three main screens behind a bottom tab bar. initView builds the bar, then
 * does one of two things: it creates the home, message and profile fragments through ARouter and
 * loads them all into main_container with home shown, or, when a home fragment is already present,
 * it picks up the existing instances. The mFragments array is shared between that setup and the
 * tab listener, whose index selects which entry to show, so its slot order must match the order in
 * which the tabs are added.
 */
package com.belrerio.gxcourt.ui.admin;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.core.content.ContextCompat;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.viewmodel.BaseViewModel;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityAdminMainLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.admin.home.fragment.AdminHomeFragment;
import com.belrerio.gxcourt.ui.admin.message.fragment.AdminMessageFragment;
import com.belrerio.gxcourt.ui.admin.message.profile.fragment.AdminProfileFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.yokeyword.fragmentation.SupportFragment;

@Route(path = "/admin/main/activity")
public class AdminActivity extends BaseActivity<ActivityAdminMainLayoutBinding,BaseViewModel> {


    /**
     * Holds the three tab fragments, indexed by FIRST, SECOND and THIRD. It is filled once in
     * initBottomNavigation and read on every tab switch, so a null slot here would reach
     * showHideFragment.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];

    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THIRD = 2;

    @Override
    protected void onPrePare() {
        QMUIStatusBarHelper.translucent(this);//设置状态栏透明
        QMUIStatusBarHelper.setStatusBarDarkMode(this);//设置非黑色
    }

    @Override
    protected void onSubscribeUi() {

    }

    @Override
    protected void initView() {
        initBottomNavigation();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    private void initBottomNavigation() {
        // Items are added in home, news, mine order, which gives tab indexes 0, 1 and 2; the
        // listener below maps those indexes straight onto mFragments slots.
        NavigationController navigationController = mBinding.tabLayout.custom()
                .addItem(newItem(R.mipmap.icon_tab_home_normal, R.mipmap.icon_tab_home_select, getString(R.string.tab_home_name)))
                .addItem(newItem(R.mipmap.icon_tab_news_normal, R.mipmap.icon_tab_news_select, getString(R.string.tab_news_name)))
                .addItem(newItem(R.mipmap.icon_tab_my_normal, R.mipmap.icon_tab_my_select, getString(R.string.tab_mine_name)))
                .build();

        // findFragment finds a home fragment only if one is already attached, for example after
        // the activity is recreated. Reusing those restored instances avoids loading a second set
        // of fragments on top of them.
        SupportFragment homeFragment = findFragment(AdminHomeFragment.class);
        if (homeFragment == null) {
            mFragments[FIRST] = (AdminHomeFragment) ARouterHelper.getFragment("/admin/home/fragment");
            mFragments[SECOND] = (AdminMessageFragment) ARouterHelper.getFragment("/admin/message/fragment");
            mFragments[THIRD] = (AdminProfileFragment) ARouterHelper.getFragment("/admin/profile/fragment");

            // Adds all three fragments to the container at once and shows only the one at FIRST.
            // The other two stay hidden, so showHideFragment can switch between them later without
            // re-adding anything.
            loadMultipleRootFragment(R.id.main_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD]);
        } else {

            mFragments[FIRST] = homeFragment;
            mFragments[SECOND] = findFragment(AdminMessageFragment.class);
            mFragments[THIRD] = findFragment(AdminProfileFragment.class);
        }

        // The status bar mode follows the tab. Home keeps the dark mode set in onPrePare, while
        // message and profile switch to light mode. Selecting home again therefore has to set dark
        // mode back explicitly.
        navigationController.addSimpleTabItemSelectedListener((index, old) -> {
            switch (index) {
                case FIRST:
                    showHideFragment(mFragments[FIRST]);
                    QMUIStatusBarHelper.setStatusBarDarkMode(this);
                    break;

                case SECOND:
                    showHideFragment(mFragments[SECOND]);
                    QMUIStatusBarHelper.setStatusBarLightMode(this);
                    break;

                case THIRD:
                    showHideFragment(mFragments[THIRD]);
                    QMUIStatusBarHelper.setStatusBarLightMode(this);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 将图标和文字合并成一个易于管理的NormalItemView对象
     *
     * @param drawable        图标
     * @param checkedDrawable 选中的图标
     * @param text            文字
     * @return NormalItemView
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        // Builds one bottom tab from an unselected icon, a selected icon and a label. The label
        // color switches between tab_color_normal and tab_color_seleced with the checked state.
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.tab_color_normal));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.tab_color_seleced));
        return normalItemView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_main_layout;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }
}
