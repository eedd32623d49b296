/*
 * Holds one shared ReadMoreClickHandler and constructs an OracleChatUserDataUI once when the class
 * is loaded.
 */
package app.chat;

import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI;

import donation.ReadMoreClickHandler;

public abstract class OracleChatDefaults {
    public static final ReadMoreClickHandler chatHelper = new ReadMoreClickHandler();

    static {
        new OracleChatUserDataUI();
    }
}
