/*
 * Wraps one page of favourite cases, reusing HomeCaseEntity.DataBean.ContentBean as the item type.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of favourite classic cases.
 */
public class CollectCaseEntity {
    public static class DataBean {
        private List<HomeCaseEntity.DataBean.ContentBean> content;

        public List<HomeCaseEntity.DataBean.ContentBean> getContent() {
            return content;
        }
    }
}
