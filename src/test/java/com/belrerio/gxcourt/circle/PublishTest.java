/*
 * Exercises the post editor: picking pictures, publishing text with pictures into the circle feed,
 * refusing blank text, and staying open when a picture file is gone at upload. Pictures never go
 * through the real picker. pick taps the grid's last cell, then answers the intent that tap
 * started with a result built from picked. mine reads the member's posts from the server, so each
 * test checks what was actually stored, not only what the screen shows.
 */
package com.belrerio.gxcourt.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.news.activity.PublishActivity;
import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {


    @Test
    public void aPostWithTextAndTwoPicturesIsUploadedAndShowsInTheFeed() throws Exception {
        Accounts.Account me = Session.user();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the circle tab first keeps the feed under the editor, so the new post can be
        // checked there once the editor finishes.
        RecyclerView feed = Circles.openCircleTab(main);
        main.findViewById(R.id.btn_publish).performClick();
        Activity publish = Screens.next(main);
        assertEquals(PublishActivity.class, publish.getClass());

        RecyclerView grid = publish.findViewById(R.id.recycler_view);
        pick(grid, picked(2));

        ((EditText) publish.findViewById(R.id.et_input)).setText("调解成功，感谢法官");
        publish.findViewById(R.id.btn_publish).performClick();
        // The editor finishes only after the post is accepted, so until polls isFinishing rather
        // than checking once.
        assertTrue(Screens.until(publish::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The server's copy holds one picture path per picked file: two.
        assertEquals(2, mine(me).get(0).getAsJsonObject().getAsJsonArray("picPaths").size());
        assertTrue(Screens.until(() -> Circles.text(Circles.row(feed, 0), R.id.tv_content).equals("调解成功，感谢法官")));
        // The feed row's picture grid holds one cell per picture.
        RecyclerView pictures = Circles.row(feed, 0).findViewById(R.id.layout_nine);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void picturesPickedInTwoGoesAddUp() throws Exception {
        RecyclerView grid = openEditor().findViewById(R.id.recycler_view);
        pick(grid, picked(2));
        // pick sleeps a second before each tap, so this second tap on the add cell comes a second
        // after the first.
        pick(grid, picked(1));
        // three pictures and the add cell
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyPostIsRefusedAndNothingIsSent() {
        Accounts.Account me = Session.user();
        Activity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_input)).setText("   ");
        publish.findViewById(R.id.btn_publish).performClick();
        // Nothing should happen here, so there is no condition to poll; a fixed 500 ms wait gives
        // any request time to arrive before the server is checked.
        Screens.idle(500);
        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mine(me).size());
    }

    @Test
    public void aPictureThatCannotBeReadFailsTheUploadAndNothingIsPublished() throws Exception {
        Accounts.Account me = Session.user();
        Activity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        List<LocalMedia> gone = picked(1);
        pick(publish.findViewById(R.id.recycler_view), gone);
        // picked points the path and the compressed path at the same file, so deleting it leaves
        // the upload nothing to read.
        new File(gone.get(0).getCompressPath()).delete();
        publish.findViewById(R.id.btn_publish).performClick();
        // Waits for any toast, then 500 ms more, so that a late finish would still show up in the
        // next check.
        assertTrue(Screens.until(() -> ShadowToast.getTextOfLatestToast() != null));
        Screens.idle(500);
        assertFalse(publish.isFinishing());
        assertEquals(0, mine(me).size());
    }

    private static Activity openEditor() {
        Session.user();
        return Robolectric.buildActivity(PublishActivity.class).setup().get();
    }

    /** Taps the add cell, a second after any earlier tap, and hands the pictures back as the picker does. */
    private static void pick(RecyclerView grid, List<LocalMedia> pictures) throws InterruptedException {
        // The one-second sleep keeps each tap at least a second after the previous one.
        Thread.sleep(1000);
        // The add cell is always the grid's last item, at count minus one; with nothing picked yet
        // that is position 0.
        Circles.row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        Activity publish = (Activity) grid.getContext();
        // Hands RESULT_OK with the pictures to the exact intent the tap started, as the picker
        // would on return.
        shadowOf(publish).receiveResult(Screens.startedBy(publish), Activity.RESULT_OK, PictureSelector.putIntentResult(pictures));
        Screens.idle(10);
    }

    private static JsonArray mine(Accounts.Account me) {
        return Api.call(me, "/client/platform/list", "userId", me.id).getAsJsonObject("data").getAsJsonArray("content");
    }

    /** Pictures as the picker hands them back with compression on: the original and its compressed copy. */
    private static List<LocalMedia> picked(int count) throws Exception {
        List<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each picture is a real 8x8 JPEG in the app's cache dir, so the upload has bytes to
            // send.
            File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            // Marked compressed, with the compressed path set to the original file, so whichever
            // path the editor reads leads to the same file.
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            media.setMimeType("image/jpeg");
            media.setChooseModel(1);
            media.setSize(file.length());
            list.add(media);
        }
        return list;
    }
}
