/*
 * Gson-mapped message: each private field is filled from the JSON key in its SerializedName, so
 * messageId reads from "id". The class has no getters; toString renders all five fields, nesting
 * Author's own form.
 */
package app.messaging.model;

import com.google.gson.annotations.SerializedName;

public class NewMessageModel {

    @SerializedName("messageType")
    private String messageType;

    @SerializedName("text")
    private String text;

    @SerializedName("id")
    private String messageId;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("author")
    private Author author;

    @Override
    public final String toString() {
        return "NewMessageModel{" +
                "messageType='" + messageType + '\'' +
                ", text='" + text + '\'' +
                ", id='" + messageId + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", author=" + author +
                '}';
    }
}
