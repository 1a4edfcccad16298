/*
 * Drives the feedback screens under Robolectric with a newly verified member logged in before each
 * test. The first test goes from the empty list to AddFeedbackActivity, hands it two pictures as a
 * gallery result, and submits. It then opens the new row in FeedbackDetailActivity and replies
 * through the reply dialog. The second test posts 16 entries to the feedback endpoint first, then
 * checks that the list loads them a page at a time.
 */
package com.belrerio.gxcourt.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.entity.FeedbackEntity;
import com.belrerio.gxcourt.ui.user.account.activity.AddFeedbackActivity;
import com.belrerio.gxcourt.ui.user.account.activity.FeedbackActivity;
import com.belrerio.gxcourt.ui.user.account.activity.FeedbackDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Session.verifiedUser registers a member under a fresh phone number each time, so no feedback
     * from an earlier test is on this member's list.
     */
    @Before
    public void verified() {
        Session.verifiedUser();
    }

    /** Job 9: add feedback with two pictures, find it in the list, open it and reply. */
    @Test
    public void aMemberSendsFeedbackWithPicturesAndReplies() throws Exception {
        Activity list = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With no feedback yet, the first loaded page shows "暂无数据".
        assertTrue(Screens.until(() -> Screens.texts(list).contains("暂无数据")));
        Ui.tap(list, R.id.feedback);
        Activity add = Screens.next(list);
        assertEquals(AddFeedbackActivity.class, add.getClass());
        Screens.idle(100);

        RecyclerView grid = add.findViewById(R.id.recycler_view);
        // The grid keeps one cell beyond the chosen pictures (3 after two). Tapping child 0 while
        // nothing is chosen starts the picker for a result.
        Ui.tap(grid.getChildAt(0));
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        assertNotNull("declared in the manifest", add.getPackageManager().resolveActivity(gallery, 0));
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        // Each picture is a one-byte temp file (bytes 0 and 1) set as the compress path and marked
        // compressed, so the files really exist on disk.
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("feedback", ".jpg");
            Files.write(file.toPath(), new byte[]{(byte) i});
            LocalMedia media = new LocalMedia();
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            pictures.add(media);
        }
        // The picture list reaches the add screen packed by PictureSelector.putIntentResult into
        // the result Intent, as the gallery returns it.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures));
        Screens.idle(100);
        assertEquals(3, grid.getAdapter().getItemCount());
        ((EditText) add.findViewById(R.id.title)).setText("页面打不开");
        ((EditText) add.findViewById(R.id.content)).setText("案件详情页打不开");
        Ui.tap(add, R.id.submit);
        // The add screen finishing is the only sign here that the submission went through.
        assertTrue(Screens.until(add::isFinishing));

        // The same list activity, not a rebuilt one, has to come to show the new title.
        assertTrue(Screens.until(() -> Screens.texts(list).contains("页面打不开")));
        // Intents are drained until none are left, so the gallery intent cannot be mistaken for
        // the detail screen that Screens.next must find below.
        while (shadowOf(list).getNextStartedActivity() != null) { // past the gallery
        }
        RecyclerView rows = list.findViewById(R.id.list_view);
        Ui.tap(rows.getChildAt(0));
        Activity detail = Screens.next(list);
        assertEquals(FeedbackDetailActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail).contains("案件详情页打不开"));
        // One image view per submitted picture.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ngl_images)).getChildCount());

        Ui.tap(detail, "回复");
        // The reply dialog is found by its fragment tag. Its fields use the same ids as the add
        // screen's, so they are looked up in the dialog's own view.
        DialogFragment reply = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("feedbackReplyDialog");
        ((EditText) reply.getDialog().findViewById(R.id.content)).setText("请尽快处理");
        Ui.tap(reply.getDialog().findViewById(R.id.submit));
        assertTrue(Screens.until(() -> Screens.texts(detail).contains("请尽快处理")));
    }

    /** The list comes 15 at a time, newest first; scrolling to the end loads the rest. */
    @Test
    public void theFeedbackListLoadsPageByPage() {
        // 16 entries are one more than a page, with "反馈16" the newest.
        for (int i = 1; i <= 16; i++) {
            Ui.post("/client/leavemessage/add", "{\"title\":\"反馈" + i + "\",\"message\":\"内容\",\"parentId\":0}");
        }
        Activity list = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertTrue(Screens.until(() -> adapter.getData().size() == 15));
        // Scrolling to index 15, past the last loaded index 14, makes the list ask for the next
        // page.
        rows.scrollToPosition(15);
        assertTrue(Screens.until(() -> adapter.getData().size() == 16));
        // Newest first puts the first entry posted at the end, index 15.
        assertEquals("反馈1", ((FeedbackEntity.ContentBean) adapter.getData().get(15)).getTitle());
    }
}
