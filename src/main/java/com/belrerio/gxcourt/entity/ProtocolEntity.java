package com.belrerio.gxcourt.entity;

/**
 * The mediation agreement of a case.
 */
public class ProtocolEntity {
    public static class DataBean {
        private String contractNum;

        public String getContractNum() {
            return contractNum;
        }
    }
}
