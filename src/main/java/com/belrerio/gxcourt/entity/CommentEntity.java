package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of comments on a circle post.
 */
public class CommentEntity {
    public static class DataBean {
        private List<DynamicEntity.DataBean.ContentBean.ListBean> content;

        public List<DynamicEntity.DataBean.ContentBean.ListBean> getContent() {
            return content;
        }
    }
}
