package app.messaging.model;

import json.JsonKey;

/**
 * JSON-mapped chat message. The "id" key maps to messageId, and the timestamp is kept as the raw
 * string.
 */
public class NewMessageModel {

    @JsonKey("messageType")
    private String messageType;

    @JsonKey("text")
    private String text;

    @JsonKey("id")
    private String messageId;

    @JsonKey("timestamp")
    private String timestamp;

    @JsonKey("author")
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
