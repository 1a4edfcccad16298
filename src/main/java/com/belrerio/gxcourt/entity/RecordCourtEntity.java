package com.belrerio.gxcourt.entity;

/**
 * The court record of a case.
 */
public class RecordCourtEntity {
    public static class DataBean {
        private String contractNum;

        public String getContractNum() {
            return contractNum;
        }
    }
}
