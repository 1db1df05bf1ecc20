/*
 * Holds a message-center payload: an unread count plus a list of messages, each MsgListBean
 * carrying its own ExtraBean and SenderBean. Every member is a plain getter and setter pair with
 * no other logic. Most fields are boxed Integer, Long or Boolean, so a value never set reads back
 * as null rather than 0 or false. Unboxing such a result into a primitive throws
 * NullPointerException.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class LiveHelperBean {

    /**
     * Null, not 0, until set; check it before any arithmetic or comparison.
     */
    private Integer unReadCnt;
    private List<MsgListBean> msgList;

    public Integer getUnReadCnt() {
        return unReadCnt;
    }

    public void setUnReadCnt(Integer unReadCnt) {
        this.unReadCnt = unReadCnt;
    }

    public List<MsgListBean> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgListBean> msgList) {
        this.msgList = msgList;
    }

    /**
     * One message entry; its nested extra and sender objects are null until set, so check them
     * before reading their fields.
     */
    public static class MsgListBean {

        private String btype;
        private String category;
        private String content;
        /**
         * Long rather than long, so an unset creation time stays null.
         */
        private Long createdAt;
        private ExtraBean extra;
        private String id;
        /**
         * Boxed Boolean with three states: true, false, or null when unset; using getReaded()
         * directly in an if condition unboxes it and throws on null.
         */
        private Boolean readed;
        private SenderBean sender;
        private Boolean showCustomerService;
        private String title;
        /**
         * Boxed Integer, null when unset.
         */
        private Integer tplId;

        public String getBtype() {
            return btype;
        }

        public void setBtype(String btype) {
            this.btype = btype;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(Long createdAt) {
            this.createdAt = createdAt;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Boolean getReaded() {
            return readed;
        }

        public void setReaded(Boolean readed) {
            this.readed = readed;
        }

        public SenderBean getSender() {
            return sender;
        }

        public void setSender(SenderBean sender) {
            this.sender = sender;
        }

        public Boolean getShowCustomerService() {
            return showCustomerService;
        }

        public void setShowCustomerService(Boolean showCustomerService) {
            this.showCustomerService = showCustomerService;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getTplId() {
            return tplId;
        }

        public void setTplId(Integer tplId) {
            this.tplId = tplId;
        }

        /**
         * Extra data attached to a message. Unlike its parent, actType is a primitive int, so it
         * reads 0 when unset and cannot be told apart from an explicit 0.
         */
        public static class ExtraBean {

            private int actType;
            private String title;
            private String actUrl;

            private String liveRoomId;

            public String getActUrl() {
                return actUrl;
            }

            public void setActUrl(String actUrl) {
                this.actUrl = actUrl;
            }

            public String getLiveRoomId() {
                return liveRoomId;
            }

            public void setLiveRoomId(String liveRoomId) {
                this.liveRoomId = liveRoomId;
            }

            public int getActType() {
                return actType;
            }

            public void setActType(int actType) {
                this.actType = actType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Sender details for a message; id and type are boxed Integers and may be null.
         */
        public static class SenderBean {

            private String code;
            private String icon;
            private Integer id;
            private String name;
            private Integer type;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }
        }
    }
}
