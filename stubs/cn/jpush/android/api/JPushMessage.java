// Stand-in for the push SDK's alias/tag operation result (cn.jpush.android.api.JPushMessage).
package cn.jpush.android.api;

public class JPushMessage {
    /**
     * Nothing here ever sets these fields, so alias stays null and sequence and errorCode stay
     * zero.
     */
    private String alias;
    private int sequence;
    private int errorCode;

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
