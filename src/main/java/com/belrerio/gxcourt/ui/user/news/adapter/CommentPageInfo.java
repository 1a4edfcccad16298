package com.belrerio.gxcourt.ui.user.news.adapter;

/**
 * Page counter for a post's comment list, shared by the circle and my-posts screens. Pages start
 * at 1; page is the next one to request.
 */
public class CommentPageInfo {
    public int page = 1;

    public void nextPage() {
        page++;
    }

    public void reset() {
        page = 1;
    }

    public boolean isFirstPage() {
        return page == 1;
    }
}
