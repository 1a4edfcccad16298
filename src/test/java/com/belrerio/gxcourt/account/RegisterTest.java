package com.belrerio.gxcourt.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.user.account.activity.LoginActivity;
import com.belrerio.gxcourt.ui.user.account.activity.RegisterActivity;
import com.belrerio.gxcourt.ui.user.account.fragment.StepDoneFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void loggedOut() {
        Ui.fresh();
        CommonUtil.clearCache();
        CommonUtil.saveFirst(false);
        CommonUtil.saveIsChecked(true);
    }

    /** Job 5: register with an SMS code, verify the identity as a person with ID photos, reach 完成. */
    @Test
    public void aNewUserRegistersAndVerifiesTheirIdentity() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        Ui.tap(login, "注册");
        Activity register = Screens.next(login);
        assertEquals(RegisterActivity.class, register.getClass());
        Screens.idle(100);

        String phone = Session.newPhone();
        type(register, R.id.et_input_account, phone);
        Ui.tap(register, R.id.btn_verify_code);
        ApiServer server = ApiServer.start();
        assertTrue(Ui.until(() -> server.accounts.smsCode(phone) != null));
        type(register, R.id.et_code, server.accounts.smsCode(phone));
        type(register, R.id.et_pass, Session.PASSWORD);
        Ui.tap(register, R.id.btn_next);
        assertTrue(Ui.until(() -> register.findViewById(R.id.et_real_name) != null));
        Screens.idle(500);

        type(register, R.id.et_real_name, "李四");
        Ui.tap(register, R.id.tv_gender);
        Ui.tap(ShadowDialog.getLatestDialog(), "男");
        type(register, R.id.et_cer_no, "11010519491231002X");
        Ui.tap(register, R.id.tv_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1949, 11, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(register, R.id.et_cer_address, "北京市西城区");
        type(register, R.id.et_address, "北京市东城区");
        type(register, R.id.et_email, "lisi@example.com");
        byte[] front = {1, 2, 3};
        photo(register, R.id.iv_persion_front_id_card, front);
        photo(register, R.id.iv_persion_back_id_card, new byte[]{4, 5});

        Ui.tap(register, R.id.btn_next);
        Accounts.Account account = server.accounts.byPhone(phone, false);
        assertTrue(Ui.until(() -> "2".equals(account.certification)));
        assertEquals("李四", account.name);
        assertEquals("1949-12-31", account.birthday);
        assertArrayEquals(front, new URL(account.positivePath).openStream().readAllBytes());
        assertTrue(Ui.until(() -> !((RegisterActivity) register).getSupportFragmentManager()
                .findFragmentByTag(StepDoneFragment.class.getName()).isHidden()));
        Ui.tap(register, "完成");
        assertTrue(register.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a photo slot, picks 从相册选择 and answers the gallery with a compressed picture. */
    private static void photo(Activity activity, int slot, byte[] bytes) throws Exception {
        Thread.sleep(800); // the gallery opens once per 800 ms
        Ui.tap(activity, slot);
        Ui.tap(ShadowDialog.getLatestDialog(), "从相册选择");
        Intent gallery;
        do { // the gallery, past the screens started before it
            gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!gallery.getComponent().getClassName().startsWith("com.luck.picture"));
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        int[] done = {0};
        assertTrue(Ui.until(() -> "上传成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && done[0]++ >= 0));
        org.robolectric.shadows.ShadowToast.reset();
    }
}
