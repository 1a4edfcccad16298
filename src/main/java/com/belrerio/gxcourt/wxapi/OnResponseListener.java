/*
 * Callback contract with success, failure-with-message and cancel outcomes.
 */
package com.belrerio.gxcourt.wxapi;

public interface OnResponseListener {
    void onSuccess();

    void onFail(String msg);

    void onCancel();
}
