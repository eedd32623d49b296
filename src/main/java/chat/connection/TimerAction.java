/*
 * A TimerTask that switches on kind. Kind 0 runs when the status timeout started by
 * processOutgoing expires and clears the shared pending flag. Kind 1 posts a task to the UI
 * thread. Any other kind hides the footer status on the presenter's view.
 */
package chat.connection;

import androidx.appcompat.app.v0_2;

import conversation.ConversationView;

import flags.FeatureFlagSource;

import presenter.ChatPresenter;

import threads.UiThread;

import java.util.TimerTask;

public final class TimerAction extends TimerTask {
  public final int kind;
  public final Object target;

  public TimerAction(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {

      case 0:
        // target must be the BotServiceState that scheduled this task, although only the static
        // listener is used.
        BotServiceState botSt = (BotServiceState) target;

        botSt.getClass();

        FeatureFlagSource sessionListener = BotServiceState.sessionListener;
        if (sessionListener != null) {
          sessionListener.setPending(false);
        }
        return;

      case 1:
        UiThread.post(new v0_2(this, 27));
        return;

      default:
        ChatPresenter listener = (ChatPresenter) target;

        ((ConversationView) listener.view).showFooterStatus(0, false);
        return;
    }
  }
}
