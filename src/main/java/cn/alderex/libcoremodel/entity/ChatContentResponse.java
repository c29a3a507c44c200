/*
 * Holds a reply made of a String code, a description, and a ContentBean with an order id and an
 * int estimate; the fields are only stored and returned.
 */
package cn.alderex.libcoremodel.entity;

public class ChatContentResponse {

    /**
     * Here code is a String, not an int as in AsrQueryResponse, so checks must use equals, and a
     * missing code reads as null rather than 0.
     */
    private String code;
    private String descInfo;
    private ContentBean content;

    public String getCode() {
        return code;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String orderId;
        /**
         * taskEstimateTime is an int, so it reads as 0 when it was never set.
         */
        private int taskEstimateTime;

        public String getOrderId() {
            return orderId;
        }

        public int getTaskEstimateTime() {
            return taskEstimateTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setTaskEstimateTime(int taskEstimateTime) {
            this.taskEstimateTime = taskEstimateTime;
        }
    }
}
