// Stand-in for Tencent's LiteAV demo modules (not served): the calling module's audio call screen.
// A plain screen: whom is being called and a hang-up button. The call lasts until hang-up, or
// until the paid seconds in the "duration" extra run out.
// Extras: "user_model" (IntentParams), "duration" (long seconds, optional).
package com.tencent.liteav.trtcaudiocalldemo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.IntentParams;
import com.tencent.liteav.model.TRTCAVCallImpl;

import java.util.ArrayList;
import java.util.List;

public class TRTCAudioCallActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentParams params = (IntentParams) getIntent().getSerializableExtra("user_model");
        List<String> userIds = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        if (params != null && params.mUserModels != null) {
            for (UserModel user : params.mUserModels) {
                userIds.add(user.userId);
                names.append(names.length() > 0 ? ", " : "").append(user.userName);
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("语音通话: " + names);
        root.addView(title);
        Button hangup = new Button(this);
        hangup.setText("挂断");
        hangup.setOnClickListener(v -> finish());
        root.addView(hangup);
        setContentView(root);
        TRTCAVCallImpl.sharedInstance(this).call(userIds, ITRTCAVCall.TYPE_AUDIO_CALL);
        long duration = getIntent().getLongExtra("duration", 0);
        if (duration > 0) {
            handler.postDelayed(this::finish, duration * 1000);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        TRTCAVCallImpl.sharedInstance(this).hangup();
        super.onDestroy();
    }
}
