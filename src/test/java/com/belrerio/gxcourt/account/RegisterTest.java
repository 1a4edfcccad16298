/*
 * Drives the account screens under Robolectric the way a person would: it taps through Ui, types
 * straight into EditTexts, answers date and choice dialogs, and feeds picture-selector results
 * back through shadowOf(...).receiveResult. Each of the three tests starts from the logged-out
 * state set by loggedOut, then checks both what the screen shows and the account record held by
 * the API server. The private helpers date, type, photo and gallery are shared by the tests. photo
 * relies on gallery to skip started intents that are not the picture selector, and it returns only
 * after the upload toast appears.
 */
package com.belrerio.gxcourt.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.belrerio.gxcourt.entity.PostLawEntity;
import com.belrerio.gxcourt.server.Accounts;
import com.belrerio.gxcourt.server.ApiServer;
import com.belrerio.gxcourt.ui.user.account.activity.LoginActivity;
import com.belrerio.gxcourt.ui.user.account.activity.RegisterActivity;
import com.belrerio.gxcourt.ui.user.account.fragment.StepDoneFragment;
import com.belrerio.gxcourt.ui.user.account.fragment.VerifiedActivity;
import com.belrerio.gxcourt.ui.user.law.activity.LawerFreeActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Runs before every test, so no test inherits a login or preference flags from the one before
     * it.
     */
    @Before
    public void loggedOut() {
        // clearCache comes first so that the two flags written next are the only preferences set
        // when the activity is built.
        CommonUtil.clearCache();
        CommonUtil.saveFirst(false);
        CommonUtil.saveIsChecked(true);
    }

    /** Job 5: register with an SMS code, verify the identity as a person with ID photos, reach 完成. */
    @Test
    public void aNewUserRegistersAndVerifiesTheirIdentity() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first tap.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(100);
        Ui.tap(login, "注册");
        // The class check below fails the test if the 注册 tap opened some other screen.
        Activity register = Screens.next(login);
        assertEquals(RegisterActivity.class, register.getClass());
        Screens.idle(100);

        // The phone is the key used later to read this account's SMS code and record from the
        // server.
        String phone = Session.newPhone();
        type(register, R.id.et_input_account, phone);
        Ui.tap(register, R.id.btn_verify_code);
        ApiServer server = ApiServer.start();
        // The code request is asynchronous, so the test waits until the server holds a code for
        // this phone before typing it.
        assertTrue(Screens.until(() -> server.accounts.smsCode(phone) != null));
        type(register, R.id.et_code, server.accounts.smsCode(phone));
        type(register, R.id.et_pass, Session.PASSWORD);
        Ui.tap(register, R.id.btn_next);
        // The identity step is shown inside the same activity; its real-name field appearing
        // proves that the phone step was accepted.
        assertTrue(Screens.until(() -> register.findViewById(R.id.et_real_name) != null));
        Screens.idle(500);

        type(register, R.id.et_real_name, "李四");
        Ui.tap(register, R.id.tv_gender);
        Ui.tap(ShadowDialog.getLatestDialog(), "男");
        type(register, R.id.et_cer_no, "11010519491231002X");
        // The date helper always picks 1980-01-01, which is what the birthday assertion below
        // expects.
        date(register, R.id.tv_birthday);
        type(register, R.id.et_cer_address, "北京市西城区");
        type(register, R.id.et_address, "北京市东城区");
        type(register, R.id.et_email, "lisi@example.com");
        // Kept in a variable so the uploaded file can be compared byte for byte after submission.
        byte[] front = {1, 2, 3};
        photo(register, R.id.iv_persion_front_id_card, front);
        // photo waits for each upload's success toast, so the two slots upload one after the
        // other, never together.
        photo(register, R.id.iv_persion_back_id_card, new byte[]{4, 5});

        Ui.tap(register, R.id.btn_next);
        // The account is fetched once and its fields are polled, so the wait below relies on the
        // server updating this same object.
        Accounts.Account account = server.accounts.byPhone(phone, false);
        assertTrue(Screens.until(() -> "2".equals(account.certification)));
        assertEquals("李四", account.name);
        // updateDate(1980, 0, 1) uses DatePickerDialog's zero-based month, so index 0 is January
        // and the stored birthday reads 1980-01-01.
        assertEquals("1980-01-01", account.birthday);
        // Reading positivePath back must yield exactly {1, 2, 3}, which shows that the front slot
        // sent the front file and not the back one.
        assertArrayEquals(front, new URL(account.positivePath).openStream().readAllBytes());
        // The done step is a fragment tagged with its class name; the wait ends once it is no
        // longer hidden.
        assertTrue(Screens.until(() -> !((RegisterActivity) register).getSupportFragmentManager()
                .findFragmentByTag(StepDoneFragment.class.getName()).isHidden()));
        Ui.tap(register, "完成");
        assertTrue(register.isFinishing());
    }

    /** The lawyer form: a lawyer who has not paid the deposit is sent to pay it (LawerFreeActivity), still unverified. */
    @Test
    public void aLawyerWithoutTheDepositIsSentToPayIt() throws Exception {
        // The account object is kept so the lawyer fields, deposit status and certification can be
        // read after the form is sent.
        Accounts.Account member = Session.user();
        Activity verify = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        Screens.idle(100);
        Ui.tap(verify, R.id.tv_verify_type);
        Ui.tap(ShadowDialog.getLatestDialog(), "律师");
        // Choosing 律师 must swap forms: only the lawyer's fields stay visible.
        assertTrue("the lawyer's form shows", verify.findViewById(R.id.et_law_vocational_no).isShown());
        assertFalse("the person's and the company's forms hide", verify.findViewById(R.id.et_real_name).isShown()
                || verify.findViewById(R.id.et_company_name).isShown());
        type(verify, R.id.et_law_real_name, "王律师");
        Ui.tap(verify, R.id.tv_law_gender);
        Ui.tap(ShadowDialog.getLatestDialog(), "女");
        date(verify, R.id.tv_law_birthday);
        type(verify, R.id.et_law_cer_no, "11010519491231002X");
        type(verify, R.id.et_law_cer_address, "北京市西城区");
        type(verify, R.id.et_law_address, "北京市东城区");
        type(verify, R.id.et_law_email, "wang@example.com");
        type(verify, R.id.et_law_vocational_no, "11101200010001");
        type(verify, R.id.et_law_office, "某某律师事务所");
        date(verify, R.id.tv_law_start_date);
        Ui.tap(verify, R.id.tv_law_scope);
        // The scope list is filled asynchronously, so the test waits for 婚姻家庭 to appear before
        // tapping it.
        assertTrue(Screens.until(() -> Screens.shows(ShadowDialog.getLatestDialog(), "婚姻家庭")));
        Ui.tap(ShadowDialog.getLatestDialog(), "婚姻家庭");
        Ui.tap(ShadowDialog.getLatestDialog(), "确定");
        type(verify, R.id.tv_law_register_address, "北京市");
        photo(verify, R.id.iv_lawyer_front_id, new byte[]{1});
        photo(verify, R.id.iv_lawyer_back_id, new byte[]{2});
        photo(verify, R.id.iv_lawyer_license, new byte[]{3});

        Ui.tap(verify, R.id.btn_next);
        Intent deposit;
        do { // the deposit screen, past the galleries
            // Intents are taken one by one, in start order, until one names a class outside
            // com.luck.picture.
            deposit = Screens.startedBy(verify);
        } while (deposit.getComponent().getClassName().startsWith("com.luck.picture"));
        assertEquals(LawerFreeActivity.class.getName(), deposit.getComponent().getClassName());
        // The PostLawEntity passed as "item" must carry the ID number typed into et_law_cer_no.
        assertEquals("11010519491231002X", ((PostLawEntity) deposit.getSerializableExtra("item")).getIdCard());
        // Scopes are stored joined with a trailing semicolon: the single chosen scope 婚姻家庭 becomes
        // 婚姻家庭;.
        assertEquals("婚姻家庭;", member.lawyer.get("scopes").getAsString());
        assertEquals("0", member.depositStatus);
        // Sending the form alone leaves both deposit status and certification at "0".
        assertEquals("0", member.certification);
    }

    /** A photo whose upload fails is reported as failed, not as 上传成功. */
    @Test
    public void aFailedPhotoUploadIsNotReportedAsUploaded() {
        Session.user();
        Activity verify = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        Screens.idle(100);
        Ui.tap(verify, R.id.iv_persion_front_id_card);
        Ui.tap(ShadowDialog.getLatestDialog(), "从相册选择");
        // No file is written for this path, unlike in photo, so the upload has nothing to read.
        LocalMedia gone = new LocalMedia();
        gone.setCompressPath(new File("gone.jpg").getAbsolutePath());
        shadowOf(verify).receiveResult(gallery(verify), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(gone))));
        assertTrue(Screens.until(() -> "未知错误".equals(ShadowToast.getTextOfLatestToast())));
        Screens.idle(100);
        // After a further pause the latest toast must still be 未知错误, so a later 上传成功 toast would
        // fail the test.
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }

    /** Picks a date in the date dialog the view opens. */
    private static void date(Activity activity, int id) {
        Ui.tap(activity, id);
        // The tapped view must open a DatePickerDialog, otherwise this cast throws
        // ClassCastException.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1980, 0, 1);
        // Clicking the positive button is what hands the chosen date to the app's listener.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Sets the text directly; the id must name an EditText in the current layout, or the cast or
     * the null view fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a photo slot, picks 从相册选择 and answers the gallery with a compressed picture. */
    private static void photo(Activity activity, int slot, byte[] bytes) throws Exception {
        Thread.sleep(800); // the gallery opens once per 800 ms
        Ui.tap(activity, slot);
        Ui.tap(ShadowDialog.getLatestDialog(), "从相册选择");
        Intent gallery = gallery(activity);
        // Each call writes its own temporary file, so the bytes the server receives are this
        // call's array.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Resetting after the success toast makes the next photo call wait for its own 上传成功
        // instead of matching this one.
        assertTrue(Screens.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
    }

    /** The gallery the screen opened for a result, past the screens started before it. */
    private static Intent gallery(Activity activity) {
        Intent intent;
        do {
            // Earlier for-result starts are discarded until a picture-selector intent is found.
            intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        } while (!intent.getComponent().getClassName().startsWith("com.luck.picture"));
        return intent;
    }
}
