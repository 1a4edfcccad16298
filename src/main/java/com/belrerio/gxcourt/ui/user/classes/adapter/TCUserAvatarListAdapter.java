/*
 * Keeps an in-memory list of viewer avatars for a live room and shows it in a RecyclerView.
 * addItem puts new viewers at the front, skips the user whose id equals the pusher id and anyone
 * already present by userid, and trims the oldest entry once the cap is passed. removeItem drops a
 * viewer by id. Each change refreshes the whole list, and a tap on an avatar hands its user info
 * to the optional listener.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.databinding.ItemUserAvatarBinding;
import com.belrerio.gxcourt.entity.TCSimpleUserInfo;
import com.common.app.base.util.GlideEngine;

import java.util.LinkedList;

/**
 * 直播间观众头像列表：newest first, each viewer once, the anchor never, at most TOP_STORGE_MEMBER.
 */
public class TCUserAvatarListAdapter extends RecyclerView.Adapter<TCUserAvatarListAdapter.AvatarViewHolder> {

    /**
     * Cap on kept avatars. When an add takes the size to 51, the last and oldest entry is removed.
     */
    private static final int TOP_STORGE_MEMBER = 50;

    private final Context mContext;
    private final String mPusherId;
    private final LinkedList<TCSimpleUserInfo> mUserAvatarList = new LinkedList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(TCSimpleUserInfo data);
    }

    public TCUserAvatarListAdapter(Context context, String pusherId) {
        this.mContext = context;
        this.mPusherId = pusherId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * @return false when the user is the anchor or is already in the list
     */
    public boolean addItem(TCSimpleUserInfo userInfo) {
        if (TextUtils.equals(userInfo.userid, mPusherId)) {
            return false;
        }
        // Linear scan by userid, so a second join with the same id leaves the list and its order
        // untouched and returns false.
        for (TCSimpleUserInfo info : mUserAvatarList) {
            if (TextUtils.equals(info.userid, userInfo.userid)) {
                return false;
            }
        }
        mUserAvatarList.addFirst(userInfo);
        if (mUserAvatarList.size() > TOP_STORGE_MEMBER) {
            mUserAvatarList.removeLast();
        }
        notifyDataSetChanged();
        return true;
    }

    public void removeItem(String userId) {
        // The loop returns straight after remove, so iteration never continues over the changed
        // list. Only the first match is removed, and an unknown id changes nothing and triggers no
        // refresh.
        for (TCSimpleUserInfo info : mUserAvatarList) {
            if (TextUtils.equals(info.userid, userId)) {
                mUserAvatarList.remove(info);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AvatarViewHolder(ItemUserAvatarBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        TCSimpleUserInfo info = mUserAvatarList.get(position);
        if (TextUtils.isEmpty(info.avatar)) {
            holder.binding.ivAvatar.setImageResource(R.drawable.default_avatar);
        } else {
            GlideEngine.loadImageWithPlaceholder(holder.binding.ivAvatar, Uri.parse(info.avatar));
        }
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks. The captured info is the user bound at this position.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUserAvatarList.size();
    }

    static class AvatarViewHolder extends RecyclerView.ViewHolder {
        final ItemUserAvatarBinding binding;

        AvatarViewHolder(ItemUserAvatarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
