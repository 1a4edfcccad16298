/*
 * Hosts a search box, a single-image banner, and a three-page pager of video, case and live
 * fragments with a matching tab bar. A search key is posted on a LiveEventBus channel chosen by
 * the selected tab index, so it goes to the channel of the page on screen. The banner URL is
 * requested from the view model each time the fragment becomes visible and comes back through the
 * GET_CLASS_BANNER event. A ROUTE_TO_VIDEO_PAGE event switches the pager. initData builds the
 * banner adapter before the tabs, and the banner observer needs that adapter to exist when the
 * first event arrives.
 */
package com.belrerio.gxcourt.ui.user.classes.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ClassesFragmentLayoutBinding;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.classes.adapter.BannerImageAdapter;
import com.belrerio.gxcourt.viewmodel.classes.ClassesViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/user/classes/fragment")
public class ClassesFragment extends BaseFragment<ClassesFragmentLayoutBinding, ClassesViewModel> {
    /**
     * Index of the selected tab, written only by onTabSelected. 0 is videos, 1 cases and 2 live,
     * matching the fragment order in initTab and the cases in sendSearchMessage.
     */
    private int mCurrentIndex;
    /** The page last asked for by ROUTE_TO_VIDEO_PAGE; it can come before initTab gives the pager its pages. */
    private int mRoutedPage;
    private BannerImageAdapter imageAdapter;
    /**
     * Holds zero or one banner URL; the banner observer clears and refills it in place.
     */
    private final List<String> urls = new ArrayList<>();
    private void initBanner() {
        imageAdapter = new BannerImageAdapter(urls);
        // A rounding of 0 dp gives square corners. The lifecycle observer makes the banner follow
        // this fragment's lifecycle.
        mBinding.banner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(this)
                .setBannerRound(BannerUtils.dp2px(0))
                .addPageTransformer(new RotateYTransformer());
    }

    @Override
    protected void initData() {
        initBanner();
        initTab();
    }

    @Override
    protected void initEvent() {
        // Only the search action key is handled, and a blank or whitespace-only query is ignored.
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        mBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String searchContent = Objects.requireNonNull(mBinding.etSearch.getText()).toString().trim();
                if (!TextUtils.isEmpty(searchContent)) {
                    if (QMUIKeyboardHelper.isKeyboardVisible(requireActivity())) {
                        QMUIKeyboardHelper.hideKeyboard(mBinding.etSearch);
                    }
                    sendSearchMessage(searchContent);
                }
            }
            return false;
        });
    }

    private void sendSearchMessage(String searchKey) {
        if (!TextUtils.isEmpty(searchKey)) {
            // Writes the trimmed key back, so "  law " leaves "law" in the box.
            mBinding.etSearch.setText(searchKey);
        }
        // Any index outside 0 to 2 posts nothing.
        switch (mCurrentIndex) {
            case 0:
                // 发布点播视频搜索事件
                LiveEventBus.get("VIDEO_SEARCH_KEY", String.class).post(searchKey);
                break;
            case 1:
                // 发布文章搜索事件
                LiveEventBus.get("ART_SEARCH_KEY", String.class).post(searchKey);
                break;
            case 2:
                // 发布直播搜索事件
                LiveEventBus.get("LIVE_SEARCH_KEY", String.class).post(searchKey);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Requested every time this fragment becomes visible again, so a changed banner is picked
        // up. The result arrives through GET_CLASS_BANNER.
        mViewModel.getBanner();
    }

    @Override
    protected void onSubscribeUi() {
        LiveEventBus.get("GET_CLASS_BANNER", String.class).observe(getViewLifecycleOwner(), url -> {
            urls.clear();
            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }
            // An empty or null URL collapses the banner instead of showing a blank slide.
            mBinding.banner.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
            imageAdapter.notifyDataSetChanged();
        });
        LiveEventBus.get("ROUTE_TO_VIDEO_PAGE", Integer.class)
                .observe(getViewLifecycleOwner(), integer -> {
                    // Values outside the three pages are dropped before they reach the pager.
                    if (integer < 0 || integer > 2) {
                        return;
                    }
                    mRoutedPage = integer;
                    mBinding.viewPager.setCurrentItem(integer);
                });
    }

    private void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        DynamicFragment dynamicFragment = (DynamicFragment) ARouterHelper
                .getFragment("/user/classes/dynamic/fragment");
        VideoFragment videoFragment = (VideoFragment) ARouterHelper
                .getFragment("/user/classes/video/fragment");
        LiveFragment liveFragment = (LiveFragment) ARouterHelper
                .getFragment("/user/classes/live/fragment");
        // The order of these adds, not the order of the lookups above, sets the page indexes.
        fragments.add(videoFragment);
        fragments.add(dynamicFragment);
        fragments.add(liveFragment);
        // With three pages, a limit of 2 keeps both other pages alive whichever page is shown, so
        // switching tabs never tears one down.
        mBinding.viewPager.setOffscreenPageLimit(2);
        // The adapter serves these three prebuilt instances; getItem never creates a fragment.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // One builder serves all three tabs. Each chain sets every property again, so nothing from
        // the previous tab carries over.
        QMUITabBuilder tabBuilder = mBinding.tabSegment.tabBuilder();
        QMUITab video_tab = tabBuilder.setText("法律视频")
                .setNormalColor(ContextCompat.getColor(requireContext(), R.color.tab_color_normal))
                .setSelectColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_tab_video))
                .setSelectedDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_tab_video))
                .setIconPosition(0)//图标位置
                .setTextSize(QMUIDisplayHelper.dpToPx(14), QMUIDisplayHelper.dpToPx(14))
                .build(requireContext());

        QMUITab dynamic_tab = tabBuilder.setText("司法案例")
                .setNormalColor(ContextCompat.getColor(requireContext(), R.color.tab_color_normal))
                .setSelectColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setNormalDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_classes_dynamic))
                .setSelectedDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_classes_dynamic))
                .setTextSize(QMUIDisplayHelper.dpToPx(14), QMUIDisplayHelper.dpToPx(14))
                .setIconPosition(0)
                .build(requireContext());

        QMUITab live_tab = tabBuilder.setText("直播讲堂")
                .setNormalColor(ContextCompat.getColor(requireContext(), R.color.tab_color_normal))
                .setSelectColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                .setNormalDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_tab_live))
                .setSelectedDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_tab_live))
                .setIconTextGap(QMUIDisplayHelper.dpToPx(7))
                .setIconPosition(0)
                .setTextSize(QMUIDisplayHelper.dpToPx(14), QMUIDisplayHelper.dpToPx(14))
                .build(requireContext());

        mBinding.tabSegment.addTab(video_tab);
        mBinding.tabSegment.addTab(dynamic_tab);
        mBinding.tabSegment.addTab(live_tab);
        // false keeps the tabs added above rather than building tabs from the adapter's page
        // titles, which this adapter does not define.
        mBinding.tabSegment.setupWithViewPager(mBinding.viewPager, false);
        mBinding.tabSegment.addOnTabSelectedListener(new QMUIBasicTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // This is the only place the search target changes; the other callbacks need no
                // action.
                mCurrentIndex = index;
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        // Applies a page saved by an earlier ROUTE_TO_VIDEO_PAGE event. With no such event it is
        // 0, the video page.
        mBinding.viewPager.setCurrentItem(mRoutedPage);
    }

    @Override
    protected ClassesViewModel getViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        return ViewModelProviders.of(this).get(ClassesViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.classes_fragment_layout;
    }
}
