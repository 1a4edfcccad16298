// Stand-in for the WheelView part of Android-PickerView (com.contrarywind:wheelview), which is not
// served: an options picker entry that gives its own text.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
