/*
 * Holds one message whose three strings are fixed in the constructor and only read back through
 * getters, as MessageRecordAdapter does when it fills a row.
 */
package android.support.v4.clean;

/**
 * One message: title, content and the time it shows.
 */
public class MessageRecordBean {

    private final String messageTitle;

    private final String messageContent;

    private final String messageTime;

    public MessageRecordBean(String messageTitle, String messageContent, String messageTime) {
        this.messageTitle = messageTitle;
        this.messageContent = messageContent;
        this.messageTime = messageTime;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageTime() {
        return messageTime;
    }
}
