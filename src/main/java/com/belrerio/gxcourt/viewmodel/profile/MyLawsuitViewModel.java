/*
 * A view model with no requests or state of its own; onCleared only defers to BaseViewModel.
 */
package com.belrerio.gxcourt.viewmodel.profile;

import android.app.Application;

import com.common.app.base.viewmodel.BaseViewModel;

public class MyLawsuitViewModel extends BaseViewModel {
    public MyLawsuitViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
