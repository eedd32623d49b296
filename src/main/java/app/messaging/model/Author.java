package app.messaging.model;

import json.JsonKey;

/**
 * JSON-mapped message author; only the name is read.
 */
public class Author {

    @JsonKey("name")
    private String name;

    @Override
    public final String toString() {
        return "Author{name='" + name + "'}";
    }
}
