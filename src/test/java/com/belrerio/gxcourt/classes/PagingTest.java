/*
 * One test of the paging on the video page. It waits for a first page of ten rows, then scrolls to
 * position 10 to bring the end of the list into view. It expects the count to reach 12, which
 * means a second page of two. Because two is fewer than ten, the load-more module must end in
 * LoadMoreStatus.End. The first and last titles pin down the order across both pages.
 */
package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.MediaEntity;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.classes.fragment.VideoFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video list pages by ten: scrolling to its end loads the next page, and a short page ends it. */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {

    @Before
    public void newPhone() {
        ClassesTab.newPhone();
    }

    @Test
    public void scrollingToTheEndOfTheVideosLoadsTheLastPageAndStops() {
        Session.user();
        MainActivity main = ClassesTab.open();
        RecyclerView list = ClassesTab.list(ClassesTab.page(main, VideoFragment.class), R.id.recycler_view);
        // A full first page of ten must be in place before scrolling; otherwise the later count of
        // 12 could not be split into pages.
        Screens.until("first page", () -> ClassesTab.items(list) == 10);
        // The data rows take positions 0 to 9, so position 10 lies past the last one and brings
        // the list's end into view.
        list.scrollToPosition(10);
        Screens.idle(100);
        Screens.until("second page", () -> ClassesTab.items(list) == 12);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The second page gave 2 rows, below the page size of ten, so the module stops instead of
        // offering a third page.
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals("如何申请法律援助", ((MediaEntity.DataBean.ContentBean) adapter.getData().get(0)).getTitle());
        // Index 11 is the last of the 12 rows, that is, the second row of page two.
        assertEquals("民法典婚姻家庭编解读", ((MediaEntity.DataBean.ContentBean) adapter.getData().get(11)).getTitle());
    }
}
