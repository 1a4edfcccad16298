// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served:
// the options picker callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The picked position at each level (0 for a level with no entries). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
