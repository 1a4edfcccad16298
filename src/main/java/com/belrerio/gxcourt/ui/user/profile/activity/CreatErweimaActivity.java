/*
 * Shows a QR code for a sale and polls until the sale is reported paid. Intent extras supply the
 * code, member phone and name, which are displayed and then sent to the view model by initTopbar
 * together with the current member's id and phone. The "CREAT_ERWEIMA" event returns the amount,
 * the QR content and an out_trade_no. While the activity is resumed, a Runnable asks every 3
 * seconds whether that trade is finished, and a "BUY_FINISH" value of "1" opens the success
 * screen, stops polling and closes this one.
 */
package com.belrerio.gxcourt.ui.user.profile.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import androidx.lifecycle.ViewModelProviders;

import com.common.app.base.base.BaseActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ActivityCreatErweimaBinding;
import com.belrerio.gxcourt.entity.memberCard.CreatErweimaEntity;
import com.belrerio.gxcourt.global.ARouterHelper;
import com.belrerio.gxcourt.global.CommonUtil;
import com.belrerio.gxcourt.viewmodel.message.BuyCardResginterViewModel;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/profile/creatErweima/activity")
public class CreatErweimaActivity extends BaseActivity<ActivityCreatErweimaBinding, BuyCardResginterViewModel> {
    private String code;
    /**
     * Trade number taken from the QR reply; polling sends no status request until it is set.
     */
    private String out_trade_no;
    private String memberPhone;
    private String username;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main looper.
     */
    private Handler handler = new Handler();
    /**
     * Rebuilt on each onResume, and removing it stops the polling loop.
     */
    private Runnable runnable;

    @Override
    protected void onSubscribeUi() {
        Intent intent = getIntent();
        // With no launching intent there is nothing to display, so the screen closes.
        if (intent == null) {
            onBackPressedSupport();
            return;
        }
        code = intent.getStringExtra("code");
        memberPhone = intent.getStringExtra("memberPhone");
        username = intent.getStringExtra("username");
        mBinding.tvXulieNumber.setText("序列号：" + code);
        mBinding.tvName.setText("客户姓名：" + username);
        mBinding.tvPhone.setText("联系电话：" + memberPhone);
    }

    @Override
    protected void initView() {
        initTopbar();
    }

    @Override
    protected void initListener() {
        LiveEventBus.get("CREAT_ERWEIMA", CreatErweimaEntity.DataBean.class).observe(this, temp -> {
            if (temp != null) {
                mBinding.tvBuyMoney.setText(temp.getAmount());
                // Renders an 800 by 800 pixel image; if encoding fails generateBitmap returns
                // null, and the view is left without an image.
                Bitmap bitmap = generateBitmap(temp.getCode_url(), 800, 800);
                mBinding.ivErweima.setImageBitmap(bitmap);
                out_trade_no = temp.getOut_trade_no();
            }
        });

        LiveEventBus.get("BUY_FINISH", String.class).observe(this,temp -> {
            // Any other status value leaves polling running.
            if (temp.equals("1")){
                ARouterHelper.routerTo(CreatErweimaActivity.this, "/user/profile/payFinishSuccess/activity");
                // Removes the pending poll so no further status requests are sent after success.
                handler.removeCallbacks(runnable);
                onBackPressedSupport();
            }
        });
    }

    @Override
    protected BuyCardResginterViewModel getViewModel() {
        return ViewModelProviders.of(this).get(BuyCardResginterViewModel.class);
    }

    @Override
    protected void initData() {

    }

    private Bitmap generateBitmap(String content, int widthPix, int heightPix) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hashMap = new HashMap<EncodeHintType, String>();
        // Encodes the content as UTF-8 so non-ASCII text survives in the code.
        hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符转码格式
        try {
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hashMap);
            // Pixels are stored row by row at index y * widthPix + x; for example, (5, 2) in an
            // 800-wide image is index 1605.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0x00000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // RGB_565 stores no alpha, so the zero-valued dark modules come out black and the rest
            // white.
            return Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix,
                    Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }

    private void initTopbar() {
        mBinding.topbar.setTitle("售卡登记");
        mBinding.topbar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
        });

        // Sends the sale request using code, memberPhone and username, which onSubscribeUi reads
        // from the intent.
        mViewModel.getBuyCardResginter(code, CommonUtil.getMemberId(), CommonUtil.getPhone(), memberPhone, username);
    }

    @Override
    protected void onResume() {
        super.onResume();
        runnable = new Runnable() {
            @Override
            public void run() {
                //每隔3s循环执行run方法
                if (out_trade_no != null) {
                    mViewModel.getBuyFinish(out_trade_no);
                }
                // Reschedules itself, so the check repeats every 3 seconds until the callbacks are
                // removed.
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(runnable, 3000);//每三秒执行一次runnable.
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止轮询，避免重复或在页面不可见时继续请求
        handler.removeCallbacks(runnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_erweima;
    }
}
