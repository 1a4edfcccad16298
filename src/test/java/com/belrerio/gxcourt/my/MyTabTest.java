/*
 * Checks the My tab of the main screen: the header with the masked phone, the promoter and card
 * panels, each grid entry's target screen, the verify button and member card, avatar upload
 * through the photo picker, log out, and the mediation list's links. Each test seeds the fake
 * server first and then opens the tab fresh, so the tab's requests see that state.
 */
package com.belrerio.gxcourt.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.server.Cards;
import com.belrerio.gxcourt.server.Cases;
import com.belrerio.gxcourt.server.Profile;
import com.belrerio.gxcourt.ui.user.MainActivity;
import com.belrerio.gxcourt.ui.user.account.activity.FeedbackActivity;
import com.belrerio.gxcourt.ui.user.account.activity.LoginActivity;
import com.belrerio.gxcourt.ui.user.account.fragment.VerifiedActivity;
import com.belrerio.gxcourt.entity.memberCard.MemberCardMessageEntity;
import com.google.gson.JsonObject;
import com.belrerio.gxcourt.ui.user.profile.activity.*;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Test
    public void myTabShowsThePromoterAndEachItemOpensItsScreen() {
        Accounts.Account user = Session.verifiedUser();
        Profile.running().promote(user);
        MainActivity main = My.tab();
        assertTrue(Screens.until(() -> My.shows(main, "邀请") && My.shows(main, "服务卡")));
        // The phone is masked by keeping its first three and last four digits around four stars,
        // so 13812345678 shows as 138****5678.
        assertTrue(My.shows(main, user.phone.substring(0, 3) + "****" + user.phone.substring(7)));
        assertTrue(My.shows(main, "个人") && My.shows(main, "会员卡"));

        // The list follows the grid's adapter order: position i must start screens.get(i). Adding,
        // removing or reordering a grid item means editing this list.
        List<Class<?>> screens = Arrays.asList(MyLawsuitActivity.class, MyPublishActivity.class, ChatRecordActivity.class,
                MyLawerActivity.class, TrustAgreementActivity.class, MyDocumentActivity.class, MyPrincipalActivity.class,
                MyBagActivity.class, InviteActivity.class, FeedbackActivity.class, ServiceCardActivity.class);
        RecyclerView grid = My.fragment(main).getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < screens.size(); i++) {
            // findViewHolderForAdapterPosition returns null for a position not laid out, so every
            // item checked must be laid out in the grid.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Each click is checked before the next one, so the intent compared is the one this
            // item started.
            assertEquals(screens.get(i).getName(), Screens.startedBy(main).getComponent().getClassName());
        }
    }

    @Test
    public void theVerifyButtonAndTheMemberCardsOpenTheirScreens() {
        // The member is left unverified, so the tab offers the real-name verify button.
        Accounts.Account user = Session.user();
        Cards.Card card = Cards.running().issue("1");
        JsonObject enable = new JsonObject();
        enable.addProperty("code", card.code);
        enable.addProperty("cid", card.cid);
        enable.addProperty("password", card.password);
        // The issued card is enabled by a direct post, so the tab loads with a card: its card
        // panel shows and the no-card panel hides.
        My.post(user, "/client/mcard/enable", enable);
        MainActivity main = My.tab();
        assertTrue(Screens.until(() -> My.shows(main, "银卡会员") && My.shows(main, "实名认证")));
        assertFalse("the no-card panel is hidden with its views", My.shows(main, "成为会员"));

        My.tap(main, "银卡会员");
        Intent cardScreen = Screens.startedBy(main);
        // The card tap passes its bean under "DATA", and the bean's type value must match the
        // label that was tapped.
        assertEquals("银卡会员", ((MemberCardMessageEntity.DataBean) cardScreen.getSerializableExtra("DATA")).getTypeValue());
        My.tap(main, "实名认证");
        assertEquals(VerifiedActivity.class.getName(), Screens.startedBy(main).getComponent().getClassName());
    }

    @Test
    public void aNewAvatarIsUploadedAndSavedInTheProfile() throws Exception {
        Accounts.Account user = Session.verifiedUser();
        MainActivity main = My.tab();
        My.fragment(main).getView().findViewById(R.id.iv_avatar).performClick();
        assertTrue(My.tapInDialog("从相册选择"));
        Intent gallery = Screens.startedBy(main);

        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Both the path and the compress path point at the temp file, so whichever one the app
        // reads finds it.
        media.setCompressPath(photo.getPath());
        // The picker's result reaches the main screen as the answer to the gallery intent, the
        // same way the system returns a picked image.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));

        // the server keeps the face first; the app saves it once the answer reaches it
        assertTrue(Screens.until(() -> user.face != null && !CommonUtil.getMyFace().isEmpty()));
        // The face must be a URL under the fake server's files path, which shows the image was
        // uploaded and not saved as a local path.
        assertTrue(user.face.startsWith(ApiServer.start().url() + "/files/"));
        assertEquals(user.face, CommonUtil.getMyFace());
    }

    @Test
    public void logOutOpensTheLoginScreenWithTheLoginForgotten() {
        Session.verifiedUser();
        MainActivity main = My.tab();
        My.tap(main, "退出登录");
        assertEquals(LoginActivity.class.getName(), Screens.startedBy(main).getComponent().getClassName());
        assertEquals("", CommonUtil.getToken());
    }

    @Test
    public void mediationsAndSettingsOpenTheFullerScreens() {
        Accounts.Account user = Session.verifiedUser();
        String id = Session.lawsuit(user, "张三诉李四借款纠纷");
        Cases.of(ApiServer.start()).openRoom(id);
        MainActivity main = My.tab();
        assertTrue(Screens.until(() -> My.shows(main, "张三诉李四借款纠纷")));

        // The more link opens the lawsuit list, and the check below shows it opens on the
        // mediation tab.
        My.tap(main, "更多");
        Intent more = Screens.startedBy(main);
        assertEquals(MyLawsuitActivity.class.getName(), more.getComponent().getClassName());
        Activity lawsuits = My.open(more);
        assertTrue(((RadioButton) lawsuits.findViewById(R.id.rb_tiaojiezhong)).isChecked());

        // The top bar's right button opens the settings screen.
        main.findViewById(R.id.topbar_right_more_button).performClick();
        assertEquals(Setting2Activity.class.getName(), Screens.startedBy(main).getComponent().getClassName());
    }
}
