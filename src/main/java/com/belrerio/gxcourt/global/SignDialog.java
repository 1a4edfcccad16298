/*
 * Reads the stored signature string when the dialog builds its view and shows it in one image
 * view. A link is loaded through Glide; any other text is decoded as Base64 into a bitmap. The
 * close icon dismisses the dialog.
 */
package com.belrerio.gxcourt.global;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import com.common.app.base.util.GlideEngine;
import com.flyco.dialog.widget.base.BaseDialog;
import com.belrerio.gxcourt.databinding.DialogImageSignBinding;

/**
 * 我的签名：shows the signature image MyFragment saved under "imageUrl" in the "data"
 * preferences, either a link or Base64 image bytes (as AdDialog reads it).
 */
public class SignDialog extends BaseDialog<SignDialog> {

    private DialogImageSignBinding binding;

    public SignDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // The dialog takes 85% of the screen width.
        widthScale(0.85f);
        binding = DialogImageSignBinding.inflate(LayoutInflater.from(getContext()));
        binding.title.setText("我的签名");
        SharedPreferences preferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        String image = preferences.getString("imageUrl", "");
        // Any value that starts with http counts as a link, https included.
        if (image.startsWith("http")) {
            GlideEngine.loadImage(binding.ivAd, Uri.parse(image));
        } else {
            byte[] bytes = Base64.decode(image, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not an image, which leaves the view
            // blank.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            binding.ivAd.setImageBitmap(bitmap);
        }
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        // binding is assigned in onCreateView, so this relies on that view being built first.
        binding.ivDelete.setOnClickListener(v -> dismiss());
    }
}
