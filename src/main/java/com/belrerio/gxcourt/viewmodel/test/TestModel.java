/*
 * A bare BaseViewModel subclass that only passes the Application to the base constructor.
 */
package com.belrerio.gxcourt.viewmodel.test;

import android.app.Application;

import com.common.app.base.viewmodel.BaseViewModel;

public class TestModel extends BaseViewModel {
    public TestModel(Application application) {
        super(application);
    }
}
