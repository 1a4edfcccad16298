/*
 * Lists attached material files with a type icon and name, and can show a delete icon on each row.
 * The icon is chosen from the file extension. The canDel flag, fixed at construction, decides for
 * every row whether the delete icon shows, and delete taps go to the base adapter's
 * item-child-click listener.
 */
package com.belrerio.gxcourt.ui.user.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.FileEntity;

import java.util.List;
import java.util.Objects;

public class MaterialAdapter extends BaseQuickAdapter<FileEntity.DataBean, BaseViewHolder> {

    /**
     * Set once in the constructor: true shows the delete icon on all rows, and false hides it with
     * GONE.
     */
    private boolean canDel;
    public MaterialAdapter(int layoutResId, @Nullable List<FileEntity.DataBean> data,boolean canDel) {
        super(layoutResId, data);
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileEntity.DataBean item) {
        ImageView ivMaterialLogo = helper.getView(R.id.iv_material_logo);
        TextView tvMaterialName = helper.getView(R.id.tv_material_name);
        ImageView ivDel = helper.getView(R.id.iv_del);

        String ext = item.getExt();
        String name = item.getName();

        if (!TextUtils.isEmpty(name)) {
            tvMaterialName.setText(name);
        } else {
            tvMaterialName.setText("");
        }

        // Matching is exact and case-sensitive, so "PDF" or "Jpg" fall through to the generic
        // document icon. ext must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (ext) {
            case "pdf":
                ivMaterialLogo.setImageResource(R.drawable.ic_pdf_box);
                break;
            case "png":
            case "jpg":
            case "jpeg":
            case "bmp":
                ivMaterialLogo.setImageResource(R.drawable.ic_image_box);
                break;
            case "mp4":
            case "flv":
            case "mov":
            case "avi":
            case "mkv":
            case "wmv":
                ivMaterialLogo.setImageResource(R.drawable.ic_video_box);
                break;
            case "doc":
            case "docm":
            case "docx":
            case "dot":
                ivMaterialLogo.setImageResource(R.drawable.ic_word_box);
                break;
            default:
                ivMaterialLogo.setImageResource(R.drawable.ic_document_box);
                break;
        }

        if (canDel) {
            ivDel.setVisibility(View.VISIBLE);
        }else {
            ivDel.setVisibility(View.GONE);
        }

        // The listener is attached even when the icon is hidden. requireNonNull throws if no
        // item-child-click listener was registered, and the position is read when the icon is
        // tapped.
        ivDel.setOnClickListener(v -> {
            Objects.requireNonNull(getOnItemChildClickListener()).onItemChildClick(this, ivDel, helper.getAdapterPosition());
        });
    }
}
