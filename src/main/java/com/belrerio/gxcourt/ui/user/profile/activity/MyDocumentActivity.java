/*
 * Lists the user's document templates in a paged list with pull-to-refresh, automatic load-more
 * and a title search, and opens a tapped template's file. Every request goes through getData to
 * the view model's getMyDocument. Results come back on the "GET_DOC_TEMPLATE" LiveEventBus channel
 * into refreshAdapter, which replaces the list on page 1, appends on later pages, and then
 * advances the page counter. Each fresh query resets the counter to 1 before asking, while
 * load-more repeats the last title and page size with the advanced page. Tapping an item's child
 * view asks for the template's URL, and the reply on "GET_TEMPLATE_INFO" opens the file screen
 * with that url and filename.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.app.base.base.BaseActivity;
import com.common.app.base.weiget.SimpleWatcher;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ProfileActivityDocumentLayoutBinding;
import com.belrerio.gxcourt.entity.DocTemplateEntity;
import com.belrerio.gxcourt.entity.TemplateInfoEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.ui.user.profile.adapter.DocumentCollectAdapter;
import com.belrerio.gxcourt.viewmodel.home.DocumentDownloadViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;
import java.util.Objects;

@Route(path = "/user/profile/document/activity")
public class MyDocumentActivity extends BaseActivity<ProfileActivityDocumentLayoutBinding, DocumentDownloadViewModel> {

    private DocumentCollectAdapter docTemplateAdapter;

    /**
     * Page number of the next request, shared by every request path. Only refreshAdapter advances
     * it, and only the fresh-query paths reset it to 1.
     */
    private final PageInfo pageInfo = new PageInfo();
    private DocTemplateEntity.DataBean.ContentBean item;

    /**
     * Besides being the normal request size, refreshAdapter compares every response against this
     * value to decide whether more pages exist.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Requested only by the keyboard search action.
     */
    private static final int PAGE_SIZE_LARGE = 100;

    /**
     * Title filter and page size of the last request, reused when load-more asks for the next page.
     */
    private String lastTitle;
    private int lastPageSize = PAGE_SIZE;

    @Override
    protected void onSubscribeUi() {
        // Observed with this activity as lifecycle owner, so delivery stops once the activity is
        // destroyed.
        LiveEventBus.get("GET_DOC_TEMPLATE", DocTemplateEntity.DataBean.class).observe(this, this::refreshAdapter);
        LiveEventBus.get("GET_TEMPLATE_INFO", TemplateInfoEntity.DataBean.class).observe(this, (dataBean) -> {
            // Closes the dialog opened in getFileUrl on every reply, including a null one, so the
            // spinner never stays up after an answer.
            dismissProgressDialog();
            if (dataBean != null) {
                String url = dataBean.getUrl();
                routeToOpenFile(url, dataBean.getFilename());
            }
        });
    }

    private void routeToOpenFile(String url, String filename) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("filename", filename);
        ARouterHelper.routerToWithBundle(MyDocumentActivity.this, "/user/open/file", bundle);
    }

    private void refreshAdapter(DocTemplateEntity.DataBean dataBean) {
        // Stops the pull-to-refresh spinner for every response, whether it was started by refresh,
        // search or the initial load.
        mBinding.swipeLayout.setRefreshing(false);
        docTemplateAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // A null response clears the list on page 1 and marks load-more as failed. The page number stays the
        // same, so a retry asks for the same page.
        if (dataBean == null) {
            if (pageInfo.isFirstPage()) {
                docTemplateAdapter.setList(null);
            }
            docTemplateAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }

        List<DocTemplateEntity.DataBean.ContentBean> list = dataBean.getContent();
        // Page 1 replaces the whole list; any later page is appended. For example, the first load
        // of 10 items is set and the counter becomes 2, so the next load-more asks for page 2 and
        // adds to the end.
        if (pageInfo.isFirstPage()) {
            docTemplateAdapter.setList(list);
        } else {
            docTemplateAdapter.addData(list);
        }

        // Fewer items than PAGE_SIZE ends load-more: 4 items call loadMoreEnd, while 10 call
        // loadMoreComplete so scrolling can fetch again.
        if (list.size() < PAGE_SIZE) {
            docTemplateAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            docTemplateAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Reached only for a non-null response, so the counter moves on only after a page has
        // actually been shown.
        pageInfo.nextPage();
    }

    @Override
    protected void initView() {
        initTopbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        docTemplateAdapter = new DocumentCollectAdapter(R.layout.item_doc_collect_layout, null);
        // Load-more has no arguments of its own; loadMore replays the last title and size through
        // getData.
        docTemplateAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        docTemplateAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Lets load-more run even when the first page does not fill the screen.
        docTemplateAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        mBinding.recyclerView.setAdapter(docTemplateAdapter);

        // Shown by the adapter while its list is empty, for example after a null first-page
        // response clears it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.home_yuangao_empty_view_layout, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        tvEmptyMsg.setText("暂无数据");
        docTemplateAdapter.setEmptyView(emptyView);
    }

    /**
     * Does not reset pageInfo, so this asks for whatever page refreshAdapter advanced to.
     */
    private void loadMore() {
        getData(lastTitle, lastPageSize);
    }

    private void initTopbar() {
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mBinding.topbar.setTitle("我的文书");
    }

    @Override
    protected void initData() {
        // The first load starts the spinner, begins at page 1 and uses an empty title with the
        // normal page size.
        mBinding.swipeLayout.setRefreshing(true);
        pageInfo.reset();
        getData("", PAGE_SIZE);
    }

    private void getData(String title, int pageSize) {
        // Recorded before the request so a later load-more repeats the same filter and size.
        lastTitle = title;
        lastPageSize = pageSize;
        // The page is read here at call time, so callers that start over must reset pageInfo
        // first, as every fresh-query path does.
        mViewModel.getMyDocument(pageInfo.page, pageSize, title);
    }

    @Override
    protected void initListener() {
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // requireNonNull throws if the field has no Editable; the trimmed text becomes the
                // title filter.
                String valueName = Objects.requireNonNull(mBinding.etSearch.getText()).toString().trim();
                // A blank search does nothing here; clearing the box is handled by the text
                // watcher below.
                if (!TextUtils.isEmpty(valueName)) {
                    // 隐藏键盘
                    if (QMUIKeyboardHelper.isKeyboardVisible(MyDocumentActivity.this)) {
                        QMUIKeyboardHelper.hideKeyboard(mBinding.etSearch);
                    }
                    mBinding.swipeLayout.setRefreshing(true);
                    pageInfo.reset();
                    // A search restarts at page 1 and asks for up to PAGE_SIZE_LARGE items under
                    // this title.
                    getData(valueName, PAGE_SIZE_LARGE);
                }
                // Both branches return false, so the event is never reported as consumed.
                return false;
            }
            return false;
        });

        mBinding.etSearch.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires each time the text becomes empty and reloads page 1 with a null title,
                // unlike the empty string passed by the other paths.
                if (TextUtils.isEmpty(s.toString())) {
                    pageInfo.reset();
                    getData(null, PAGE_SIZE);
                }
            }
        });

        docTemplateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            item = docTemplateAdapter.getItem(position);
            // A null item is ignored, so nothing is requested.
            if (item == null) {
                return;
            }
            getFileUrl(item);
        });

        mBinding.swipeLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh drops the search filter: it restarts at page 1 with an empty title
            // even if the search box still has text.
            pageInfo.reset();
            getData("", PAGE_SIZE);
        });
    }

    private void getFileUrl(DocTemplateEntity.DataBean.ContentBean item) {
        if (item == null) {
            return;
        }

        // The file name joins the template name and extension with a dot; for example "Contract"
        // and "docx" give "Contract.docx".
        String fileName = item.getTemplateName() + "." + item.getExt();

        // The dialog stays up until the "GET_TEMPLATE_INFO" observer dismisses it.
        showProgressDialog(null);
        mViewModel.getTemplateUrl(item.getTemplateId(), fileName);
    }

    @Override
    protected DocumentDownloadViewModel getViewModel() {
        return ViewModelProviders.of(this).get(DocumentDownloadViewModel.class);
    }


    @Override
    protected void onPrePare() {
        super.onPrePare();
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.profile_activity_document_layout;
    }

    /**
     * One-based page counter: reset sets 1, isFirstPage tests for 1, and nextPage adds one.
     */
    private static class PageInfo {
        int page = 1;

        void nextPage() {
            page += 1;
        }

        void reset() {
            page = 1;
        }

        boolean isFirstPage() {
            return page == 1;
        }
    }
}
