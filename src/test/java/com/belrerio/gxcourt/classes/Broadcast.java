package com.belrerio.gxcourt.classes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.Screens;
import com.belrerio.gxcourt.Session;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.server.Accounts;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A certified lawyer and the steps before a broadcast, for the tests of this package. */
final class Broadcast {

    private Broadcast() {
    }

    /** A certified lawyer logged in (as verification and the profile leave it), camera and microphone allowed. */
    static Accounts.Account lawyer() {
        Accounts.Account lawyer = Session.verifiedUser();
        lawyer.memberType = 2;
        CommonUtil.saveMemberType(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        return lawyer;
    }

    /** Taps the cover and picks a picture from the gallery. */
    static void pickCover(Activity entrance) throws IOException {
        entrance.findViewById(R.id.iv_live_bg).performClick();
        ClassesTab.tapInDialog("从相册选择");
        Intent gallery = Screens.startedBy(entrance);
        File photo = File.createTempFile("cover", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(entrance).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        ClassesTab.settle();
    }
}
