package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of the user's mediation videos (getMyAdjust); the items share the lawsuit item shape.
 */
public class AdjustEntity {
    public static class DataBean {
        private List<SuitEntity.DataBean.ContentBean> content;

        public List<SuitEntity.DataBean.ContentBean> getContent() {
            return content;
        }
    }
}
