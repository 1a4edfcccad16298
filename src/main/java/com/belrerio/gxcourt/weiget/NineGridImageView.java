/*
 * Lays out up to nine image views in a three-column grid whose cell width comes from the view's
 * own width. setImagesData replaces the children and asks the adapter to fill each one. onMeasure
 * sizes the cells and the height from the child count, and onLayout places the children row by
 * row. Image views are made once per index through the adapter and reused later, so an adapter
 * must be set before any data is shown.
 */
package com.belrerio.gxcourt.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：up to nine images in square cells, three to a row, as tall as its rows.
 *
 * @param <T> one image's data, handed to the adapter
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;
    private static final int COLUMNS = 3;

    private final int mGap;
    private int mCellSize;
    private NineGridImageViewAdapter<T> mAdapter;
    private ItemImageClickListener<T> mItemImageClickListener;
    private final List<ImageView> mImageViews = new ArrayList<>();
    /**
     * The click listeners read this at click time, so a cached view reports against the latest
     * list, which may hold more than nine items.
     */
    private List<T> mImgDataList = new ArrayList<>();

    public interface ItemImageClickListener<T> {
        void onItemImageClick(ImageView imageView, int index, List<T> list);
    }

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = QMUIDisplayHelper.dp2px(context, 4);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        mItemImageClickListener = listener;
    }

    /**
     * @param spanType layout style; only the plain three-column grid is drawn, whatever the value
     */
    public void setImagesData(List<T> list, int spanType) {
        removeAllViews();
        mImgDataList = list == null ? new ArrayList<>() : list;
        if (mAdapter == null) {
            return;
        }
        // Only the first nine items get views. The rest stay in the list handed to clicks.
        int count = Math.min(mImgDataList.size(), MAX_SIZE);
        for (int i = 0; i < count; i++) {
            ImageView imageView = getImageView(i);
            addView(imageView);
            mAdapter.onDisplayImage(getContext(), imageView, mImgDataList.get(i));
        }
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        if (position < mImageViews.size()) {
            return mImageViews.get(position);
        }
        // The listener captures the slot index, not the item, so it stays right as the view is
        // reused for the same slot.
        ImageView imageView = mAdapter.generateImageView(getContext());
        imageView.setOnClickListener(v -> {
            if (mItemImageClickListener != null) {
                mItemImageClickListener.onItemImageClick(imageView, position, mImgDataList);
            }
        });
        mImageViews.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        // Example: a width of 330 px with no padding and a 12 px gap gives (330 - 24) / 3 = 102 px
        // cells. A too-narrow width yields 0.
        mCellSize = Math.max(0, (inner - mGap * (COLUMNS - 1)) / COLUMNS);
        int count = getChildCount();
        int rows = (count + COLUMNS - 1) / COLUMNS;
        // Five children make two rows, so the height is 2 × 102 + 12 = 216 px plus vertical
        // padding. No children give a height of 0.
        int height = rows == 0 ? 0 : rows * mCellSize + (rows - 1) * mGap + getPaddingTop() + getPaddingBottom();
        int cellSpec = MeasureSpec.makeMeasureSpec(mCellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i goes to column i % 3 and row i / 3. With the numbers above, index 4 sits at
            // left 114 and top 114.
            int left = getPaddingLeft() + (i % COLUMNS) * (mCellSize + mGap);
            int top = getPaddingTop() + (i / COLUMNS) * (mCellSize + mGap);
            getChildAt(i).layout(left, top, left + mCellSize, top + mCellSize);
        }
    }
}
