/*
 * Gson-mapped author with a single "name" field, which toString renders as Author{name='…'}.
 */
package app.messaging.model;

import com.google.gson.annotations.SerializedName;

public class Author {

    @SerializedName("name")
    private String name;

    @Override
    public final String toString() {
        return "Author{name='" + name + "'}";
    }
}
