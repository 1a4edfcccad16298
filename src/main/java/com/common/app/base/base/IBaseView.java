/*
 * Four display states a view switches between: failure with a message, loading, empty, content.
 */
package com.common.app.base.base;

public interface IBaseView {

    void showFailure(String message);

    void showLoading();

    void showEmpty();

    void showContent();
}
