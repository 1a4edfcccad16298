/*
 * Shows a paged list of lawyers that can be filtered by practice area, fee type, region, sort
 * order and search keyword, with a banner, unread-message badges and shortcuts into chat. Each
 * filter handler sets a field and calls requestData, which resets the page to 1 and asks the view
 * model through getData; results come back on LiveEventBus channels observed in initData, and
 * refreshAdapter either replaces or appends rows, then advances the page. Load-more repeats the
 * last request through loadMore, using the page left by the previous successful response.
 * initEvent and initData use lawerAdapter and imageAdapter, which onSubscribeUi creates, so that
 * setup has to run first. Region data is parsed off the main thread from an asset into three
 * parallel lists used by the region picker.
 */
package com.belrerio.gxcourt.ui.user.law.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.app.base.base.BaseFragment;
import com.common.app.base.util.DoubleUtils;
import com.common.app.base.util.MultiThreadExecutor;
import com.common.app.base.weiget.SimpleWatcher;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.FindLawFragmentLayoutBinding;
import com.belrerio.gxcourt.entity.JsonBean;
import com.belrerio.gxcourt.entity.LawEntity;
import com.belrerio.gxcourt.entity.LawerScopeEntity;
import com.belrerio.gxcourt.ui.user.ChatActivity;
import com.belrerio.gxcourt.ui.user.classes.adapter.BannerImageAdapter;
import com.belrerio.gxcourt.ui.user.law.activity.SelectChatActivity;
import com.belrerio.gxcourt.ui.user.law.adapter.LawerAdapter;
import com.belrerio.gxcourt.viewmodel.law.FindLawerViewModel;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.util.BannerUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 找律师
 */
@Route(path = "/user/findlaw/fragment")
public class FindLawFragment extends BaseFragment<FindLawFragmentLayoutBinding, FindLawerViewModel> {

    /**
     * Sort value sent when the years control is toggled away from the default; the toggle in
     * initEvent switches order between this and DOWN.
     */
    private static final String UP = "desc";

    /**
     * Default sort value, restored on pull-to-refresh.
     */
    private static final String DOWN = "asc";

    /**
     * Page size for normal listing; refreshAdapter also compares each response's size against this
     * value to decide whether more pages exist.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Larger page size used only for keyword searches started from the keyboard's search action.
     */
    private static final int PAGE_SIZE_SEARCH = 100;

    /**
     * Province level of the region picker; the background loader replaces the whole list in one
     * assignment, and volatile makes that new list visible to the main thread.
     */
    private volatile List<JsonBean> options1Items = new ArrayList<>();

    /**
     * City names per province, index-aligned with options1Items and appended by the background
     * loader.
     */
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Area names per city per province, aligned with options2Items so that [province][city][area]
     * indexing works in the picker callback.
     */
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private LawerAdapter lawerAdapter;

    /**
     * Page number sent with each request: reset to 1 for a new query and advanced only after a
     * non-null response.
     */
    private final PageInfo pageInfo = new PageInfo();

    private String scopes;

    private String address;

    private String order = DOWN;

    private BannerImageAdapter imageAdapter;

    private final List<String> urls = new ArrayList<>();

    private Gson gson;

    /**
     * Labels for the fee-type sheet; their positions map to lawyerType values in
     * showLawerTypeDialog.
     */
    private final String[] lawerTypes = new String[]{"公益", "收费", "所有"};

    /**
     * Fee filter sent to the server: "1" for the first label, "0" for the second, "" for all, and
     * null until a choice is made.
     */
    private String lawyerType;

    /**
     * Page size and keyword of the last request, kept so loadMore continues the same query (search
     * or plain listing).
     */
    private int lastPageSize = PAGE_SIZE;

    private String lastKeyword;

    @Override
    protected void initData() {
        // Every channel is bound to the view lifecycle, so the observers stop when the view is
        // destroyed.
        LiveEventBus.get("GET_LAW_SCOPE", LawerScopeEntity.DataBean.class).observe(getViewLifecycleOwner(), this::showLawerScopesDialog);
        LiveEventBus.get("GET_LAWER", LawEntity.DataBean.class).observe(getViewLifecycleOwner(), this::refreshAdapter);
        // The event value is an adapter position; the favorite flag is changed in place and the
        // row is rebound with a payload instead of reloading the list.
        LiveEventBus.get("CANCEL_FAVORITE_1", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            LawEntity.DataBean.ContentBean item = lawerAdapter.getItem(integer);
            if (item != null) {
                item.setFavorites(false);
                lawerAdapter.notifyItemChanged(integer, integer.byteValue());
            }
        });
        LiveEventBus.get("ADD_FAVORITE_1", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            LawEntity.DataBean.ContentBean item = lawerAdapter.getItem(integer);
            if (item != null) {
                item.setFavorites(true);
                lawerAdapter.notifyItemChanged(integer, integer.byteValue());
            }
        });
        // Only one banner image is shown: any earlier URL is dropped before the new one is added,
        // and an empty value hides the banner.
        LiveEventBus.get("GET_LAWER_BANNER", String.class).observe(getViewLifecycleOwner(), s -> {
            if (!TextUtils.isEmpty(s)) {
                mBinding.banner.setVisibility(View.VISIBLE);

                if (!urls.isEmpty()) {
                    urls.clear();
                }
                urls.add(s);

                imageAdapter.notifyDataSetChanged();
            } else {
                mBinding.banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the spinner, starts from page 1 and fetches with PAGE_SIZE and no keyword, so changing
     * any filter also drops an active search keyword.
     */
    private void requestData() {
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData(PAGE_SIZE, null);
    }

    /**
     * Called for every lawyer response, including load-more pages; re-enabling load-more first
     * lets the footer state below take effect.
     */
    private void refreshAdapter(LawEntity.DataBean dataBean) {
        mBinding.swipeLayout.setRefreshing(false);
        lawerAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null response clears the list on page 1 and marks the load as failed, and the page is not
        // advanced, so a retry asks for the same page.
        if (dataBean == null) {
            if (pageInfo.isFirstPage()) {
                lawerAdapter.setList(null);
            }
            lawerAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            List<LawEntity.DataBean.ContentBean> content = dataBean.getContent();
            if (pageInfo.isFirstPage()) {
                lawerAdapter.setList(content);
            } else {
                lawerAdapter.addData(content);
            }
            // A short page means the end: for example 7 items on page 2 end loading, while a full
            // 10 advance the page to 3 and allow another load.
            if (content.size() < PAGE_SIZE) {
                lawerAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                lawerAdapter.getLoadMoreModule().loadMoreComplete();
            }
            pageInfo.nextPage();
        }

        // Runs after both success and failure so badges stay current for whatever rows the adapter
        // holds.
        setConversationUnreadCount();
    }

    /**
     * For each row, reads the unread count of the one-to-one IM conversation whose id is the
     * member id, stores it on the item and rebinds that row with a payload.
     */
    private void setConversationUnreadCount() {
        List<LawEntity.DataBean.ContentBean> lawEntities = lawerAdapter.getData();
        if (!lawEntities.isEmpty()) {
            for (int i = 0; i < lawEntities.size(); i++) {
                LawEntity.DataBean.ContentBean entity = lawEntities.get(i);
                entity.setUnread((int) TIMManager.getInstance()
                        .getConversation(TIMConversationType.C2C, String.valueOf(entity.getMemberId()))
                        .getUnreadMessageNum());
                lawerAdapter.notifyItemChanged(i, i);
            }
        }
    }

    /**
     * Single exit point to the view model; storing size and keyword here is what lets loadMore
     * repeat the query with the next page.
     */
    private void getData(int pageSize, String keyword) {
        lastPageSize = pageSize;
        lastKeyword = keyword;
        mViewModel.getLawers(pageInfo.page, pageSize, scopes, address, order, lawyerType, keyword);
    }

    @Override
    protected void initEvent() {
        // Toggles between the two sort values and swaps the arrow icon to match, then reloads from
        // page 1.
        mBinding.rlLimitYear.setOnClickListener(v -> {
            if (TextUtils.equals(order, DOWN)) {
                order = UP;
                mBinding.tvYear.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up_down, 0);
            } else {
                order = DOWN;
                mBinding.tvYear.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up_down_2, 0);
            }
            requestData();
        });
        mBinding.rlLawerScope.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // The progress dialog is closed in showLawerScopesDialog when the scope list arrives
            // on GET_LAW_SCOPE.
            showProgressDialog(null);
            mViewModel.getLawerScope();
        });

        mBinding.rlFree.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showLawerTypeDialog();
        });

        mBinding.rlArea.setOnClickListener(v -> showPcdPickerView());

        lawerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            LawEntity.DataBean.ContentBean item = lawerAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The chat button opens the SelectChatActivity screen for lawyers whose type is "0"
            // and a direct chat otherwise; any other clickable child toggles the favorite, passing
            // the current state and the row position.
            if (view.getId() == R.id.btn_chat) {
                if (TextUtils.equals(item.getLawyerType(), "0")) {
                    startSelectAct(item);
                } else {
                    startChatAct(item);
                }
            } else {
                mViewModel.addAndCancelFaverite(String.valueOf(item.getMemberId()), item.isFavorites(), position);
            }
        });

        // Pull-to-refresh clears region, practice area and sort order, but keeps the fee-type
        // filter and its label.
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            address = null;
            scopes = null;
            order = DOWN;
            mBinding.tvYear.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_up_down_2, 0);
            requestData();
        });

        // Only the keyboard search action with a non-blank keyword starts a search; returning
        // false leaves the editor's default handling in place.
        mBinding.etSearch.setOnEditorActionListener((v, start, event) -> {
            if (start == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = Objects.requireNonNull(mBinding.etSearch.getText()).toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    if (QMUIKeyboardHelper.isKeyboardVisible(requireActivity())) {
                        QMUIKeyboardHelper.hideKeyboard(mBinding.etSearch);
                    }
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    getData(PAGE_SIZE_SEARCH, keyword);
                }
            }
            return false;
        });

        // Clearing the search box reloads the unfiltered first page without showing the refresh
        // spinner.
        mBinding.etSearch.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    pageInfo.reset();
                    getData(PAGE_SIZE, null);
                }
            }
        });

        mBinding.btnRouteSetting.setOnClickListener(v -> routeToSetting(requireContext()));

        mBinding.btnService.setOnClickListener(v -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            showServiceDialog(requireContext());
        });
    }

    private void startSelectAct(LawEntity.DataBean.ContentBean entity) {
        if (entity == null || getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), SelectChatActivity.class);
        intent.putExtra("lawEntity", entity);
        startActivity(intent);
    }

    private void startChatAct(LawEntity.DataBean.ContentBean lawEntity) {
        if (lawEntity == null) {
            return;
        }

        UserModel userModel = new UserModel();

        userModel.userId = String.valueOf(lawEntity.getMemberId());
        userModel.userName = lawEntity.getUsername();

        startC2CChatActivity(userModel, lawEntity.getPlatform());
    }

    private void showServiceDialog(Context context) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
        builder.setTitle(context.getString(R.string.contact_phone))
                .setCanceledOnTouchOutside(false)
                .setSkinManager(QMUISkinManager.defaultInstance(context))
                .addAction(0, "取消", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction("呼叫", (dialog, index) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + getString(R.string.contact_phone));
                    intent.setData(data);
                    startActivity(intent);
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * Runs each time the fragment becomes visible: the notification banner is rechecked and both
     * the list and banner are fetched again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        checkNotifySetting();
        requestData();
        mViewModel.getBanner();
    }

    private void checkNotifySetting() {
        //检查通知是否打开
        boolean notificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled();
        if (!notificationsEnabled) {
            mBinding.rlNotify.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlNotify.setVisibility(View.GONE);
        }
    }

    /**
     * On API 26 and later the notification-settings screen takes its extras under the
     * android.provider keys; older releases use the app_package and app_uid keys.
     */
    private void routeToSetting(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            } else {
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * Gson must exist before loadPcdData's background task calls parseData.
     */
    @Override
    protected void onSubscribeUi() {
        gson = new GsonBuilder().create();
        loadPcdData();
        initRecyclerView();
        initBanner();
    }

    private void initBanner() {
        imageAdapter = new BannerImageAdapter(urls);
        mBinding.banner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(this)
                .setBannerRound(BannerUtils.dp2px(0))
                .addPageTransformer(new RotateYTransformer());
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        lawerAdapter = new LawerAdapter(R.layout.item_law_layout, null);
        lawerAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Auto load-more fires when the last row is reached, even if the first page does not fill
        // the screen.
        lawerAdapter.getLoadMoreModule().setAutoLoadMore(true);
        lawerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(lawerAdapter);

        // 添加空数据视图
        View emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmpty.setText("暂无数据");
        lawerAdapter.setEmptyView(emptyView);
    }

    /**
     * Uses pageInfo.page as left by the previous successful response, so a failed page is retried
     * rather than skipped.
     */
    private void loadMore() {
        getData(lastPageSize, lastKeyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_law_fragment_layout;
    }

    @Override
    protected FindLawerViewModel getViewModel() {
        return ViewModelProviders.of(this).get(FindLawerViewModel.class);
    }

    /**
     * The progress dialog is dismissed before the checks, so it also closes when the response is
     * null or empty.
     */
    private void showLawerScopesDialog(LawerScopeEntity.DataBean data) {
        dismissProgressDialog();
        if (data == null) {
            return;
        }
        List<LawerScopeEntity.DataBean.ContentBean> content = data.getContent();
        if (content == null || content.size() <= 0) {
            return;
        }

        QMUIBottomSheet.BottomListSheetBuilder itemBuilder = new QMUIBottomSheet.BottomListSheetBuilder(requireContext());
        itemBuilder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
                .setAllowDrag(true)
                .setNeedRightMark(false)
                .setTitle("选择律师擅长领域")
                .setOnSheetItemClickListener((dialog, itemView, position, v) -> {
                    dialog.dismiss();
                    // Sheet positions match content indexes because items are added below in the
                    // same order.
                    LawerScopeEntity.DataBean.ContentBean bean = content.get(position);
                    scopes = bean.getName();
                    requestData();
                });
        for (LawerScopeEntity.DataBean.ContentBean contentBean : content) {
            itemBuilder.addItem(contentBean.getName());
        }
        itemBuilder.build().show();
    }

    private void showLawerTypeDialog() {
        QMUIBottomSheet.BottomListSheetBuilder itemBuilder = new QMUIBottomSheet.BottomListSheetBuilder(requireContext());
        itemBuilder.setGravityCenter(true)
                .setSkinManager(QMUISkinManager.defaultInstance(requireContext()))
                .setAllowDrag(true)
                .setNeedRightMark(false)
                .setTitle("选择收费类别")
                .setOnSheetItemClickListener((dialog, itemView, position, v) -> {
                    dialog.dismiss();
                    mBinding.tvFree.setText(lawerTypes[position]);
                    // Position 0 and 1 set "1" and "0"; the third option clears the filter with ""
                    // and restores the placeholder label.
                    if (position == 0) {
                        lawyerType = "1";
                    } else if (position == 1) {
                        lawyerType = "0";
                    } else {
                        lawyerType = "";
                        mBinding.tvFree.setText("收费类别");
                    }
                    requestData();
                });
        itemBuilder.addItem(lawerTypes[0]);
        itemBuilder.addItem(lawerTypes[1]);
        itemBuilder.addItem(lawerTypes[2]);

        itemBuilder.build().show();
    }

    /**
     * Runs on a worker thread; options1Items is assigned only after the city and area lists are
     * built, so the picker, which checks it for emptiness, opens only once all three levels are
     * ready.
     */
    private void loadPcdData() {
        MultiThreadExecutor.getInstance(requireContext()).execute(new MultiThreadExecutor.NimTask<Object>() {

            @Override
            public Object runInBackground() {
                String json = getJson(requireContext());
                ArrayList<JsonBean> jsonBeanList = parseData(json);
                for (int i = 0; i < jsonBeanList.size(); i++) {
                    ArrayList<String> cityName = new ArrayList<>();
                    ArrayList<ArrayList<String>> areaName = new ArrayList<>();
                    for (int j = 0; j < jsonBeanList.get(i).getCityList().size(); j++) {
                        cityName.add(jsonBeanList.get(i).getCityList().get(j).getName());

                        // Copies each city's area list into a new ArrayList so the picker gets the
                        // nested ArrayList shape it is given.
                        ArrayList<String> area = new ArrayList<>(jsonBeanList.get(i).getCityList().get(j).getArea());
                        areaName.add(area);
                    }
                    options2Items.add(cityName);
                    options3Items.add(areaName);
                }
                options1Items = jsonBeanList;
                return null;
            }

            @Override
            public void onCompleted(Object o) {

            }
        });
    }

    /**
     * Opens a one-to-one chat keyed by the member id, with the username as title and the platform
     * passed alongside.
     */
    private void startC2CChatActivity(UserModel userModel, String platform) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C.value());
        chatInfo.setId(userModel.userId);
        chatInfo.setChatName(userModel.userName);
        Intent intent = new Intent(_mActivity, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("platform", platform);
        startActivity(intent);
    }

    /**
     * Reads the province.json asset line by line and joins the lines without separators; on an
     * IOException it returns whatever was read so far, possibly empty.
     */
    private String getJson(Context context) {
        StringBuilder buf = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open("province.json")))) {
            String str;
            while ((str = bf.readLine()) != null) {
                buf.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }

    /**
     * Each array element is turned back into a string and parsed by Gson into JsonBean; any
     * exception, such as an empty input or a non-object element, ends parsing and returns the
     * entries collected up to that point.
     */
    private ArrayList<JsonBean> parseData(String jsonStr) {
        ArrayList<JsonBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonStr);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                JsonBean r = gson.fromJson(jsonObject.toString(), JsonBean.class);
                list.add(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private void showPcdPickerView() {
        // No picker is shown until the background loader has published the province list, or at
        // all if the asset yielded nothing.
        if (options1Items.isEmpty()) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(requireContext(), (options1, option2, options3, v) -> {
            String tx1 = options1Items.size() > 0
                    ? options1Items.get(options1).getPickerViewText()
                    : "";

            // The nested checks return "" instead of indexing into an empty level, so a province
            // without cities or a city without areas still builds an address.
            String tx2 = options2Items.size() > 0
                    ? options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(option2)
                    : ""
                    : "";

            String tx3 = options3Items.size() > 0
                    ? options3Items.get(options1).size() > 0
                    ? options3Items.get(options1).get(option2).size() > 0
                    ? options3Items.get(options1).get(option2).get(options3)
                    : ""
                    : ""
                    : "";

            // When the city name equals the province name it is not repeated: province "A", city
            // "A", area "B" gives "AB" rather than "AAB".
            if (TextUtils.equals(tx1, tx2)) {
                address = tx2 + tx3;
            } else {
                address = tx1 + tx2 + tx3;
            }
            requestData();

        }).setTitleText("选择地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);

        pvOptions.show();
    }

    /**
     * Page counter starting at 1; isFirstPage decides whether a response replaces or extends the
     * list.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page++;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }
}
