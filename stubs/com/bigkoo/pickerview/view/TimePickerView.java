// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served:
// the time picker, here the system date dialog limited to the range, reporting the picked date.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final DatePickerDialog mDialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate, Calendar endDate) {
        Calendar selected = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        mDialog = new DatePickerDialog(context, (picker, year, month, dayOfMonth) -> {
            selected.set(year, month, dayOfMonth);
            listener.onTimeSelect(selected.getTime(), picker);
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            mDialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            mDialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** The view that holds the picker inside the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return mDialog.getDatePicker();
    }

    public void show() {
        mDialog.show();
    }
}
