/*
 * Draws a row of step markers from a list of names, splitting the width evenly among the steps.
 * setSteps replaces the names and restarts at the first step, and go moves the current step and
 * redraws. Each step gets a filled circle with its one-based number, a line from the previous
 * circle, and its name underneath, each coloured by where the step stands against the current one.
 */
package com.belrerio.gxcourt.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belrerio.gxcourt.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 步骤条：a numbered circle per step joined by lines, with the step's name below. Steps up to the
 * current one are drawn in the primary colour, later ones in grey.
 */
public class StepView extends View {

    private final List<String> mSteps = new ArrayList<>();
    private int mCurrentStep = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDoneColor;
    private final int mUndoneColor = Color.parseColor("#FFCCCCCC");
    private final float mRadius;
    private final float mLineWidth;
    private final float mNumberSize;
    private final float mTextSize;
    private final float mTextPadding;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDoneColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mRadius = QMUIDisplayHelper.dp2px(context, 11);
        mLineWidth = QMUIDisplayHelper.dp2px(context, 2);
        mNumberSize = QMUIDisplayHelper.sp2px(context, 12);
        mTextSize = QMUIDisplayHelper.sp2px(context, 13);
        mTextPadding = QMUIDisplayHelper.dp2px(context, 8);
    }

    public void setSteps(List<String> steps) {
        mSteps.clear();
        mSteps.addAll(steps);
        mCurrentStep = 0;
        requestLayout();
        invalidate();
    }

    /**
     * @param step    zero-based index of the new current step; out-of-range values are ignored
     * @param animate accepted for the callers; the change is drawn at once
     */
    public void go(int step, boolean animate) {
        if (step < 0 || step >= mSteps.size()) {
            return;
        }
        mCurrentStep = step;
        invalidate();
    }

    public int getCurrentStep() {
        return mCurrentStep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits the circle, the gap and one label line at 1.4 times the text size. The width
        // is taken as given.
        int height = (int) (getPaddingTop() + mRadius * 2 + mTextPadding + mTextSize * 1.4f + getPaddingBottom());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mSteps.size();
        if (count == 0) {
            return;
        }
        // Example: three steps across 300 px with no padding give 100 px cells and circle centres
        // at 50, 150 and 250.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + mRadius;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            // The line into step i shares step i's colour, so the segment up to the current step
            // is coloured and the segments after it are grey.
            int color = i <= mCurrentStep ? mDoneColor : mUndoneColor;
            if (i > 0) {
                mPaint.setColor(color);
                mPaint.setStrokeWidth(mLineWidth);
                // The line runs from the right edge of the previous circle to the left edge of
                // this one, for example from 50 + radius to 150 - radius.
                canvas.drawLine(cx - cellWidth + mRadius, cy, cx - mRadius, cy, mPaint);
            }
            mPaint.setColor(color);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(mNumberSize);
            // Subtracting half of descent plus ascent shifts the baseline so the digit is centred
            // vertically on cy.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            mPaint.setColor(i == mCurrentStep ? mDoneColor : Color.DKGRAY);
            mPaint.setTextSize(mTextSize);
            // Subtracting ascent puts the top of the label mTextPadding below the circle.
            canvas.drawText(mSteps.get(i), cx, cy + mRadius + mTextPadding - mPaint.ascent(), mPaint);
        }
    }
}
