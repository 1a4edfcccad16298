/*
 * Shows LocalMedia items in a RecyclerView, optionally followed by an add cell. The adapter owns
 * its list: setList copies items in, getData returns that same live list, and the delete button
 * removes from it directly. showAddCell decides both the item count and which position is the add
 * cell, so the add cell appears or disappears as the list size crosses selectMax. Every cell uses
 * one layout, and the view type only changes how it is bound.
 */
package com.belrerio.gxcourt.ui.user.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.databinding.GvFilterImageBinding;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picture grid. In edit mode each picture has a delete button and, while fewer than selectMax are
 * chosen, a last "add" cell calls onAddPicClickListener; in show-only mode it just shows them.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * setList replaces the contents rather than the reference, so callers holding getData's list
     * see deletions made here.
     */
    private final List<LocalMedia> list = new ArrayList<>();
    private final onAddPicClickListener mOnAddPicClickListener;
    private final boolean onlyShow;
    /**
     * showAddCell reads this on every call, so a new value takes effect at the next refresh.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener, boolean onlyShow) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = listener;
        this.onlyShow = onlyShow;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private boolean showAddCell() {
        return !onlyShow && list.size() < selectMax;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and three pictures in edit mode, the count is 4 and position 3 is the
        // add cell. With nine pictures the count is 9 and there is no add cell.
        return showAddCell() ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showAddCell() && position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        if (getItemViewType(position) == TYPE_ADD) {
            // The add cell reuses the picture layout, so the delete badge and duration are hidden
            // here; otherwise a recycled picture cell would keep showing them.
            binding.fiv.setImageResource(android.R.drawable.ic_input_add);
            binding.ivDel.setVisibility(View.GONE);
            binding.tvDuration.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        binding.ivDel.setVisibility(onlyShow ? View.GONE : View.VISIBLE);
        binding.ivDel.setOnClickListener(v -> {
            // The position is read at click time because the bound position goes stale once
            // earlier items are removed. The check skips a holder that is being removed or that
            // points past the list.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, getItemCount());
            }
        });
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            // Duration is in milliseconds and is shown as minutes and seconds: 125000 ms gives 125
            // s and "02:05". Minutes are not capped, so a 100-minute video shows "100:00".
            long seconds = media.getDuration() / 1000;
            binding.tvDuration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            binding.tvDuration.setVisibility(View.VISIBLE);
        } else {
            binding.tvDuration.setVisibility(View.GONE);
        }
        Glide.with(binding.fiv).load(displayPath(media)).centerCrop().into(binding.fiv);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Passes the live adapter position, which is NO_POSITION while the holder is being
                // removed.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The compressed or cropped copy when there is one, otherwise the original (a local path or,
     * for posts, a link).
     */
    private static String displayPath(LocalMedia media) {
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (media.isCut()) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
