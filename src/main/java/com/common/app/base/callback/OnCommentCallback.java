package com.common.app.base.callback;

/**
 * Receives the text entered in a comment / message input dialog.
 */
public interface OnCommentCallback {

    void onComment(String content);
}
