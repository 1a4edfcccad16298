/*
 * Holds no requests or state; onCleared only defers to the base class.
 */
package com.belrerio.gxcourt.viewmodel.home;

import android.app.Application;

import com.common.app.base.viewmodel.BaseViewModel;

public class AdminHomeViewModel extends BaseViewModel {


    public AdminHomeViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

}
