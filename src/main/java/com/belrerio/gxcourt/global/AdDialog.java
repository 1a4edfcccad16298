/*
 * Dialog that shows a single image decoded from a Base64 string stored under "imageUrl" in the
 * "data" shared preferences, with two image buttons that close it. The view and its widgets are
 * created in onCreateView, and the listeners are attached afterwards in setUiBeforShow, which
 * relies on those fields already being set.
 */
package com.belrerio.gxcourt.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.belrerio.gxcourt.R;

public class AdDialog extends BaseDialog<AdDialog> {

    private Context context;
    private ImageView iv_ad;
    private ImageView back;
    private ImageView delete;


    /**
     * Keeps the context to inflate the layout later in onCreateView.
     */
    public AdDialog(Context context){
        super(context);
        this.context = context;
    }
    @Override
    public View onCreateView() {
        // Width is 85% of the screen; for example, a 1080-pixel-wide screen gives a 918-pixel
        // dialog.
        widthScale(0.85f);//屏幕宽度比例
        View view = View.inflate(context,R.layout.dialog_image,null);
        // A tap outside does not close the dialog, so the back and delete views are the ways to
        // leave it.
        setCanceledOnTouchOutside(false);
        iv_ad = (ImageView) view.findViewById(R.id.iv_ad);
        back = (ImageView) view.findViewById(R.id.ad_back);
        SharedPreferences preferences = getContext().getSharedPreferences( "data", Context.MODE_PRIVATE);
        // With no stored value the empty default is decoded, which yields no image.
        String imageUrl = preferences.getString("imageUrl","");
        byte[] buffers = Base64.decode(imageUrl,Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not a readable image, and
        // setImageBitmap(null) leaves the view empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(buffers,0,buffers.length);
        iv_ad.setImageBitmap(bitmap);
        delete = (ImageView) view.findViewById(R.id.iv_delete);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        iv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
