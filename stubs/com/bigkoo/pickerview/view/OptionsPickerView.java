// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served:
// the options picker. Instead of linked wheels it shows one list dialog per level (first level,
// then the picked entry's second level, then its third) and reports the picked positions.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context mContext;
    private final String mTitle;
    private final OnOptionsSelectListener mListener;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        mContext = context;
        mTitle = title;
        mListener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
    }

    public void show() {
        pick(mOptions1, o1 -> {
            List<T> level2 = mOptions2 != null && o1 < mOptions2.size() ? mOptions2.get(o1) : null;
            pick(level2, o2 -> {
                List<List<T>> areas = mOptions3 != null && o1 < mOptions3.size() ? mOptions3.get(o1) : null;
                List<T> level3 = areas != null && o2 < areas.size() ? areas.get(o2) : null;
                pick(level3, o3 -> mListener.onOptionsSelect(o1, o2, o3, null));
            });
        });
    }

    private interface Next {
        void onPicked(int index);
    }

    /** Shows the entries in a list dialog; a missing or empty level goes on with position 0. */
    private void pick(List<T> items, Next next) {
        if (items == null || items.isEmpty()) {
            next.onPicked(0);
            return;
        }
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setItems(labels, (dialog, which) -> next.onPicked(which))
                .show();
    }
}
