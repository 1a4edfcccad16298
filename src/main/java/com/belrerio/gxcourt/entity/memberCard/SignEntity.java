package com.belrerio.gxcourt.entity.memberCard;

/**
 * The user's saved signature image.
 */
public class SignEntity {
    public static class DataBean {
        private String signImg;

        public String getSignImg() {
            return signImg;
        }
    }
}
