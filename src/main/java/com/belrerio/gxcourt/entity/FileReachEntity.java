/*
 * Holds a list of e-document records; each carries its id, status, sender and receiver details, an
 * address, a proof value, two times and a list of file names.
 */
package com.belrerio.gxcourt.entity;

import java.util.List;

/**
 * Page of e-documents to serve; status "1" = waiting, "2" = served.
 */
public class FileReachEntity {
    public static class DataBean {
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private String id;
            private String status;
            private String sendName;
            private String receiveName;
            private String receivePhone;
            private String address;
            private String proof;
            /**
             * Both times are primitive longs, so a record without a delivery time reads as 0, the
             * same as a real value of 0.
             */
            private long createTime;
            private long deliverTime;
            /**
             * Left null if never filled, so looping over it without a null check throws
             * NullPointerException.
             */
            private List<FileListBean> fileList;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getSendName() {
                return sendName;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public String getReceivePhone() {
                return receivePhone;
            }

            public String getAddress() {
                return address;
            }

            public String getProof() {
                return proof;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getDeliverTime() {
                return deliverTime;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            /**
             * Holds just the file name, with no path, size or type.
             */
            public static class FileListBean {
                private String fileName;

                public String getFileName() {
                    return fileName;
                }
            }
        }
    }
}
