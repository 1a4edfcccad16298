/*
 * Shows a refund message with a six-second countdown, then posts 1 on the GET_REFUND_DIALOG key
 * and dismisses itself. Callers use loadMessage, which builds the views, makes the dialog
 * cancelable, shows it, sets the text and starts the timer, whose subscription is then handed to
 * RxDisposeManager under refundObj.
 */
package com.belrerio.gxcourt.global;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.app.base.http.RxDisposeManager;
import com.flyco.dialog.widget.base.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belrerio.gxcourt.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RefundDialog extends BaseDialog<RefundDialog> {

    private final Object refundObj = new Object();
    private Context context;
    private TextView messageView;
    private TextView timeView;

    public RefundDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.refund_dialog, null);
        setCanceledOnTouchOutside(false);
        messageView=inflate.findViewById(R.id.refund_message);
        timeView=inflate.findViewById(R.id.refund_time);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

    }

    public void loadMessage(String message){
        //显示之前执行此方法获取组件
        onCreateView();
        setUiBeforShow();
        //是否能点击到对话框外面销毁对话框
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        show();
        messageView.setText(message);

        startCountDown();
    }


    // 6 秒倒计时，结束后通知并关闭对话框
    public void startCountDown(){
        // intervalRange(0, 6, 0, 1s) emits 0 through 5, the first at once and then one per second,
        // so the label reads 6s down to 1s; completion follows the value 5 at about five seconds
        // and triggers the post and dismiss.
        Disposable disposable=Flowable.intervalRange(0L, 6L, 0L, 1L, TimeUnit.SECONDS).onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    timeView.setText(String.valueOf(6L-l)+"s");
                }).doOnComplete(() -> {
                    LiveEventBus.get(LiveEventBusKey.GET_REFUND_DIALOG, Integer.class).post(1);
                    this.dismiss();
                }).subscribe();
        RxDisposeManager.get().add(refundObj, disposable);
    }

}
