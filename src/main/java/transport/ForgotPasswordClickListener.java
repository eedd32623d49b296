package transport;

/** The listener that app.casino4.ActionTask's kind 1 is built with (and does not keep). */
public interface ForgotPasswordClickListener {
}
