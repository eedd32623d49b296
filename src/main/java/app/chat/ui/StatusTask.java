/*
 * Runnable that applies connection status to the chat screen through ChatController. Kind 0 shows
 * value as a string resource in the header subtitle. Any other kind treats value as a status code,
 * maps it through StatusMapping and StringFormatter.ordinal to a case, and calls the controller's
 * input, header, scroll and footer methods for that case. The controller is read back from the
 * activity's presenter slot, not from the controller field, and nothing happens when that slot or
 * its data container is empty. Without chat settings it disables the screen, posts a disconnected
 * subtitle and backs out of the activity.
 */
package app.chat.ui;

import androidx.fragment.app.Fragment;

import app.container.BaseDataContainer;

import co.codemind.meridianbet.com.cy.R;

import config.ChatSettings;

import connection.UploadConfig;

import core.ListUtils;

import header.HeaderFragment;

import model.ConversationModel;
import model.StatusMapping;

import oracle.cloud.bots.mobile.core.internals.BotsService;
import oracle.cloud.bots.mobile.ui.ConversationActivity;

import service.AudioSessionHolder;

import util.StringFormatter;

import view.ConversationView;

public final class StatusTask implements Runnable {
    public final int kind;
    public final ChatController controller;
    /**
     * Holds a string resource id for kind 0 or a status code otherwise; the status branch ignores
     * 0.
     */
    public final int value;

    public StatusTask(ChatController controller, int value, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ChatController controller2 = this.controller;
                int value2 = this.value;

                HeaderFragment header = controller2.activity.l;
                if (header != null) {
                    // A null header, or one whose state hides the status, leaves the subtitle as
                    // it is.
                    if (!header.state.statusHidden) {
                        header.toolbar.setSubtitle(value2);
                        break;
                    }
                }
                break;
            default:
                ChatController controller = this.controller;
                int value = this.value;

                if (value != 0) {
                    // This is the presenter whose d field the ChatController constructor fills
                    // with itself.
                    androidx.appcompat.view.menu.e_2 presenter = controller.activity.o;
                    if (((ConversationView) presenter.d) != null) {
                        BaseDataContainer container = (BaseDataContainer) presenter.e;
                        if (container != null) {
                            // The container must be a ConversationModel, or this cast throws
                            // ClassCastException.
                            ConversationModel dataHolder = (ConversationModel) container;
                            ChatSettings session = ListUtils.getSettings();
                            if (session != null) {
                                // connectionStatusEnabled decides whether the connected and error
                                // states also show a footer message.
                                boolean active = session.connectionStatusEnabled;
                                int value1 = this.value;

                                if (value1 != 0) {
                                    // Mapped case 1 enables input and scrolling and refreshes the
                                    // header; cases 2 and 3 disable input and scrolling. Case 2
                                    // adds a failure message limited by the retry count, and case
                                    // 3 an error-flagged footer status.
                                    switch (StatusMapping.mapping[StringFormatter.ordinal(value1)]) {
                                        case 1:
                                            ((ChatController) (ConversationView) presenter.d).setInputEnabled(true);
                                            ((ChatController) (ConversationView) presenter.d).refreshHeader();
                                            ((ChatController) (ConversationView) presenter.d).setScrollEnabled(true);
                                            if (active) {
                                                ((ChatController) (ConversationView) presenter.d).showFooterStatus(0, false);
                                                break;
                                            }
                                            break;
                                        case 2:
                                            ((ChatController) (ConversationView) presenter.d).setInputEnabled(false);
                                            ((ChatController) (ConversationView) presenter.d).refreshHeader();
                                            ((ChatController) (ConversationView) presenter.d).setScrollEnabled(false);

                                            // The retry count defaults to 0 and is read only
                                            // through the bound service's UploadConfig; if the
                                            // service is not bound or any link is null, it stays
                                            // 0.
                                            int currentAttempt = 0;
                                            if (ListUtils.isServiceBound()) {
                                                AudioSessionHolder audioSession = (AudioSessionHolder) ListUtils.connection.holder;
                                                if (audioSession != null) {
                                                    BotsService service = (BotsService) audioSession.service;

                                                    if (service != null) {
                                                        UploadConfig uploadConfig = service.e;

                                                        if (uploadConfig != null) {
                                                            // For example, with maxRetries 3 a retryCount of 2
                                                            // shows nothing and 3 shows
                                                            // connectionFailureMessage; with the count left at
                                                            // 0, the message appears only if maxRetries is 0 or
                                                            // less.
                                                            currentAttempt = uploadConfig.retryCount;
                                                        }
                                                    }
                                                }
                                            }
                                            // Show the failure message once the retry limit is reached
                                            if (currentAttempt >= session.connectionSettings.maxRetries) {
                                                ((ChatController) (ConversationView) presenter.d).showFooterStatus(R.string.connectionFailureMessage, true);
                                            }
                                            break;
                                        case 3:
                                            ((ChatController) (ConversationView) presenter.d).setInputEnabled(false);
                                            ((ChatController) (ConversationView) presenter.d).refreshHeader();
                                            ((ChatController) (ConversationView) presenter.d).setScrollEnabled(false);
                                            if (active) {
                                                ((ChatController) (ConversationView) presenter.d).showFooterStatus(0, true);
                                                break;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            } else {
                                ((ChatController) (ConversationView) presenter.d).setInputEnabled(false);

                                ((ChatController) (ConversationView) presenter.d).setScrollEnabled(false);
                                // Without settings the status code is not consulted; the header
                                // reference is refreshed first, so the kind 0 task reads the
                                // current fragment.
                                ChatController chat3 = (ChatController) (ConversationView) presenter.d;

                                ConversationActivity activity = chat3.activity;

                                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("HeaderFragment");
                                activity.l = (HeaderFragment) fragment;
                                // runOnUiThread runs the subtitle task at once when already on the
                                // UI thread and otherwise queues it, so it may run after
                                // onBackPressed below.
                                activity.runOnUiThread(new StatusTask(chat3, R.string.ralsania_bot_status_disconnected, 0));

                                ((ChatController) (ConversationView) presenter.d).activity.onBackPressed();
                            }
                        }
                    }
                }
                break;
        }
    }
}
