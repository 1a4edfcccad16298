/*
 * Renders chat messages into a ListView as one text line each, colouring or styling the sender
 * name, and fades recent rows out over eight seconds with alpha animators. Two records back the
 * fading: mAnimatorInfoList holds a start time per list position, and mAnimatorSetList holds each
 * running AnimatorSet so it can be cancelled; each animator is also stored on its row view under
 * tag_second. When a row's fade resumes, its remaining time and starting alpha are worked out from
 * the stored start time. notifyDataSetChanged refreshes the rows, resizes the ListView to fit the
 * newest messages up to 300dp, then scrolls to the last item. The scroll state tracked here
 * decides, in playViewAnimator, whether a row is held opaque or resumes fading.
 */
package com.belrerio.gxcourt.ui.user.classes.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belrerio.gxcourt.R;
import com.belrerio.gxcourt.entity.TCChatEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Registered as the ListView's scroll listener in the constructor so it can track whether the user
 * is dragging.
 */
public class TCChatMsgListAdapter extends BaseAdapter implements AbsListView.OnScrollListener{
    private static String TAG = TCChatMsgListAdapter.class.getSimpleName();
    /**
     * The caller's list itself, not a copy, so removals in clearFinishItem change the owner's list
     * too.
     */
    private List<TCChatEntity> mList;

    private Context mContext;
    private ListView mListView;
    /**
     * Each AnimatorSet started by playViewAnimator and not yet removed, kept so stopAnimator can
     * cancel them together.
     */
    private LinkedList<AnimatorSet> mAnimatorSetList;
    /**
     * Start times indexed by list position; clearFinishItem removes its head whenever it removes
     * the head of mList, so the indexes stay aligned.
     */
    private LinkedList<AnimatorInfo> mAnimatorInfoList;
    /**
     * Entities that already received a start time, matched with equals so re-binding a row for the
     * same message does not restart its clock; capped at 100 entries.
     */
    private ArrayList<TCChatEntity> mArray = new ArrayList<TCChatEntity>();
    /**
     * Set only while a touch drag is in progress; a fling leaves it as it was.
     */
    private boolean mScrolling = false;

    /**
     * Only the newest eight messages are animated; older rows are left as they are.
     */
    private static final int    MAXANIMATORCOUNT = 8;
    private static final int    ANIMATORDURING = 8000;
    private static final int    ITEM_COUNT = 7;
    private static final int    MAXITEMCOUNT = 50;
    /**
     * Pixel value of 300dp, used as the height cap in redrawListViewHeight.
     */
    private static final int    MAXLISTVIEWHEIGHT = QMUIDisplayHelper.dpToPx(300);

    /**
     * Last measured content height; once it reaches the cap, later resizes return early.
     */
    private int                 mTotalHeight;

    /**
     * Holds the wall-clock time in milliseconds at which a message's fade began.
     */
    class AnimatorInfo{
        long createTime;
        public AnimatorInfo(long time) {
            this.createTime = time;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Setting the scroll listener replaces any listener previously set on this ListView.
     */
    public TCChatMsgListAdapter(Context context, ListView listView, List<TCChatEntity> list) {
        mContext = context;
        mListView = listView;
        mList = list;
        mAnimatorSetList = new LinkedList<AnimatorSet>();
        mAnimatorInfoList = new LinkedList<AnimatorInfo>();
        mListView.setOnScrollListener(this);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * Picks one of eight name colours from the XOR of the name's default-charset bytes; masking
     * with 7 keeps the low three bits, so the index is 0 to 7 even when the byte is negative.
     * Example: "AB" gives 0x41 ^ 0x42 = 3, so colorSendName3. A given name always maps to the same
     * colour.
     */
    private int calcNameColor(String senderName){
        if (senderName == null) return 0;
        byte[] encode = senderName.getBytes();
        byte xorSum = 0;
        for (int i = 0; i < encode.length; i++){
            xorSum = (byte) (xorSum ^ encode[i]);
        }
        int color;
        switch ((int)xorSum & 7){
            case 0:
                color = mContext.getResources().getColor(R.color.colorSendName);
                break;
            case 1:
                color = mContext.getResources().getColor(R.color.colorSendName1);
                break;
            case 2:
                color = mContext.getResources().getColor(R.color.colorSendName2);
                break;
            case 3:
                color = mContext.getResources().getColor(R.color.colorSendName3);
                break;
            case 4:
                color = mContext.getResources().getColor(R.color.colorSendName4);
                break;
            case 5:
                color = mContext.getResources().getColor(R.color.colorSendName5);
                break;
            case 6:
                color = mContext.getResources().getColor(R.color.colorSendName6);
                break;
            case 7:
                color = mContext.getResources().getColor(R.color.colorSendName7);
                break;
            default:
                color = mContext.getResources().getColor(R.color.colorSendName);
        }
        return color;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_msg_item, null);
            holder.sendContext = convertView.findViewById(R.id.send_context);
            // The holder goes under tag_first so the animator stored under tag_second can share
            // the same view.
            convertView.setTag(R.id.tag_first, holder);
        }else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }

        TCChatEntity entity = mList.get(position);

        // Two spaces separate name and content; the spans below cover only the name, from 0 to the
        // name's length.
        SpannableString spannableString = new SpannableString(entity.getSenderName() + "  " + entity.getContent());
        // A nonzero type gets a bold-italic name and colorSendName1 for the whole line; type 0
        // gets a name coloured by calcNameColor and white for the rest.
        if (entity.getType() != 0){
            StyleSpan span = new StyleSpan(Typeface.BOLD_ITALIC);
            spannableString.setSpan(span, 0, entity.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.sendContext.setTextColor(mContext.getResources().getColor(R.color.colorSendName1));
        }else{

            spannableString.setSpan(new ForegroundColorSpan(calcNameColor(entity.getSenderName())), 0,
                    entity.getSenderName().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.sendContext.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        holder.sendContext.setText(spannableString);

        return convertView;
    }


    static class ViewHolder {
        public TextView sendContext;
    }

    /**
     * Cancels the animator stored on the view and drops it from the tracking list; does nothing
     * for a view that never animated.
     */
    private void stopViewAnimator(View v){
        AnimatorSet animatorSet = (AnimatorSet) v.getTag(R.id.tag_second);
        if (animatorSet != null) {
            animatorSet.cancel();
            mAnimatorSetList.remove(animatorSet);
        }

    }

    /**
     * Fades the view from the given alpha to 0 over the given milliseconds, recording the set both
     * in mAnimatorSetList and on the view so either path can cancel it.
     */
    private void playViewAnimator(View v, float alpha, long time){
        // 透明度动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", alpha, 0.0f);

        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.setDuration(time);  //设置动画时间
        animatorSet.play(animator);

        animatorSet.start();
        mAnimatorSetList.add(animatorSet);
        v.setTag(R.id.tag_second, animatorSet);
    }



    /**
    * 渐渐消失的动画
    */
    public void playDisappearAnimator(int pos, View v){
        // A position above the first visible one has no row on screen, so no fade is started.
        int first = mListView.getFirstVisiblePosition();
        if (first > pos) {
            Log.d(TAG, "playDisappearAnimator->unexpect pos: " + pos + "/" + first);
            return;
        }

        playViewAnimator(v, 1.0f, (long) ANIMATORDURING);

    }

    private void continueAnimator(View v, int pos, TCChatEntity entity){
        // Only the newest eight rows animate: with 20 messages, position 12 gives 19 − 12 = 7 and
        // animates, while position 11 gives 8 and is skipped.
        if (mList.size() - 1 - pos < MAXANIMATORCOUNT){
            long duration = (long) ANIMATORDURING;
            // Cancels any earlier fade on this recycled view before starting a new one.
            stopViewAnimator(v);

            // animator left duration
            float alpha = 1.0f;
            // Without a stored start time the row gets a full 8000 ms fade from alpha 1.
            if (pos < mAnimatorInfoList.size()) {
                long lastTime = mAnimatorInfoList.get(pos).getCreateTime();
                // Example: a fade started 2000 ms ago gives a duration of 6000 and an alpha of
                // 0.75, so the row continues from the opacity it would have reached.
                duration = ANIMATORDURING - (System.currentTimeMillis() - lastTime );
                alpha = duration * 1.0f / ANIMATORDURING;
                // Past the full duration the row is made invisible at once instead of being
                // animated.
                if (duration < 0) {
                    // already disappear
                    alpha = 0.0f;
                    v.setAlpha(alpha);
                    Log.v(TAG, "continueAnimator->already end animator:"+pos+"/"+entity.getContent()+"-"+duration);
                    return;
                }
            }


            Log.v(TAG, "continueAnimator->pos: " + pos + "/" + mList.size() + ", alpha:"+alpha+", dur:"+duration);
            playViewAnimator(v, alpha, duration);
        }else{
            Log.v(TAG, "continueAnimator->ignore pos: " + pos + "/" + mList.size());
        }

    }

    /**
     * 重新开始所有可见条目的消失动画
     */
    private void playDisappearAnimator(){
        // Restarts the full fade on every visible row and resets each row's start time to now.
        for (int i = 0; i < mListView.getChildCount(); i++){
            View v = mListView.getChildAt(i);
            if (v == null) {
                Log.w(TAG, "playDisappearAnimator->view not found: " + i + "/" + mListView.getCount());
                break;
            }

            // First visible position plus the child index gives the adapter position used to index
            // mAnimatorInfoList.
            int pos = mListView.getFirstVisiblePosition() + i;
            if (pos < mAnimatorInfoList.size()) {
                mAnimatorInfoList.get(pos).setCreateTime(System.currentTimeMillis());
            } else {
                Log.e(TAG, "playDisappearAnimator->error: " + pos + "/" + mAnimatorInfoList.size());
            }
            playViewAnimator(v, 1.0f, (long) ANIMATORDURING);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE){
            mScrolling = false;
        }else if (scrollState == SCROLL_STATE_TOUCH_SCROLL){
            mScrolling = true;
        }
    }

    private void continueAllAnimator() {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Gives an entity a start time the first time it is bound, appending to mAnimatorInfoList,
     * then either holds the row opaque during a drag or resumes its fade.
     */
    private void playViewAnimator(View v, int pos, TCChatEntity entity){
        if (!mArray.contains(entity)){
            mArray.add(entity);
            mAnimatorInfoList.add(new AnimatorInfo(System.currentTimeMillis()));
        }

        if (mScrolling) {
            v.setAlpha(1.0f);
        } else {
            continueAnimator(v, pos, entity);
        }
    }

    /**
     * Trims mList to the newest 50 messages, dropping matching start times from the front, then
     * caps mArray at 100.
     */
    private void clearFinishItem() {

        while (mList.size() > MAXITEMCOUNT){
            mList.remove(0);

            if (mAnimatorInfoList.size() > 0) mAnimatorInfoList.remove(0);
        }

        while (mArray.size() > 100){
            mArray.remove(0);
        }

        // Drops the oldest start times until there are fewer of them than messages, and stops once
        // none are left.
        while (mAnimatorInfoList.size() >= mList.size()){
            Log.e(TAG, "clearFinishItem->error size: " + mAnimatorInfoList.size() + "/" + mList.size());
            if (mAnimatorInfoList.size() > 0){
                mAnimatorInfoList.remove(0);
            }else {
                break;
            }
        }

    }

    /**
    * 首次进入直播间时，当消息少于七个时，listview会默认把消息放到底部，需要resize到与消息区域相同大小
    * 根据消息内容，重新调整listview高度，
     * 为了减少对象创建，优先判断totalheight的高度，
    */
    private void redrawListViewHeight() {
        int total = 0;
        if (mList.size() <= 0) return;
        // Once an earlier pass reached the 300dp cap, nothing is measured again.
        if (mTotalHeight >= MAXLISTVIEWHEIGHT) return;

        int n = 0;
        // Measures at most the newest seven messages, newest first, using fresh views from
        // getView.
        for (int i = mList.size() - 1; i >= 0 && n < ITEM_COUNT; i--, n++) {
            View view = getView(i, null, mListView);
            // Width is bounded AT_MOST by the same 300dp pixel value; the height is unspecified so
            // each row reports its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(MAXLISTVIEWHEIGHT, View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            total += view.getMeasuredHeight();
            // When the total passes the cap it is clamped and the loop ends without counting this
            // item in n.
            if (total > MAXLISTVIEWHEIGHT){
                total = MAXLISTVIEWHEIGHT;
                break;
            }
        }
        mTotalHeight = total;

        ViewGroup.LayoutParams layoutParams = mListView.getLayoutParams();
        // Dividers sit between rows, so n rows add n − 1 divider heights; for example, three 50px
        // rows with a 2px divider give 150 + 4 = 154px.
        int count = mListView.getDividerHeight() * (n - 1);
        layoutParams.height = mTotalHeight + count;
        mListView.setLayoutParams(layoutParams);
    }

    /**
     * Cancels every tracked animator and empties the list.
     */
    private void stopAnimator(){
        for (AnimatorSet set:mAnimatorSetList){
            set.cancel();
        }
        mAnimatorSetList.clear();
    }

    /**
     * Restores full opacity on every visible row.
     */
    private void resetAlpha(){
        int cnt = mListView.getChildCount();
        for (int i = 0; i < cnt; i++){
            View v = mListView.getChildAt(i);
            v.setAlpha(1.0f);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        Log.v(TAG, "notifyDataSetChanged->scroll: " + mScrolling);
        // The rows refresh first so the resize below measures the current data.
        super.notifyDataSetChanged();
        redrawListViewHeight();
        // Posted so the jump to the last message runs after the ListView has laid out the new
        // count.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(mListView.getCount() - 1);
            }
        });
    }
}
