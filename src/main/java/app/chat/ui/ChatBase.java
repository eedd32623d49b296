/*
 * Declares an empty abstract base class; it adds no fields or behavior.
 */
package app.chat.ui;

public abstract class ChatBase {
}
