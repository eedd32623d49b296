/*
 * Runnable posted to refresh parts of the chat screen, with kind choosing the job: 0 rebinds or
 * creates the conversation list adapter, 1 clears the header subtitle, and any other value calls
 * ConversationActivity.n on the controller's activity. ChatController posts kind 2 when GPS is
 * off.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import chatlist.MessageAdapter;

import conversation.ConversationFragment;
import conversation.ListUpdateTask;

import header.HeaderFragment;

import oracle.cloud.bots.mobile.ui.ConversationActivity;

public final class RefreshTask implements Runnable {
    public final int kind;
    public final ChatController controller;

    public RefreshTask(ChatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatController controller = this.controller;

                // Kind 0 needs activity.k to be set already; a null fragment throws
                // NullPointerException here.
                ConversationFragment fragment = controller.activity.k;
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    // With no adapter yet, initAdapter builds one; the fragment is then read
                    // again, so the following check sees any adapter it created.
                    fragment.initAdapter();
                }
                ConversationFragment fragment1 = controller.activity.k;
                if (fragment1.recyclerView != null) {
                    MessageAdapter videoAdapter = fragment1.adapter;
                    if (videoAdapter != null) {
                        int size = videoAdapter.items.size();
                        // An empty list skips posting ListUpdateTask kind 0: 0 items means no
                        // post, while 1 item posts it.
                        if (size > 0) {
                            fragment1.recyclerView.post(new ListUpdateTask(fragment1, 0));
                        }
                    }
                    return;
                }
                break;
            case 1:
                ChatController controller1 = this.controller;

                HeaderFragment header = controller1.activity.l;
                if (header != null) {
                    // A missing header is ignored.
                    header.toolbar.setSubtitle(null);
                }
                break;
            default:
                ChatController controller2 = this.controller;

                ConversationActivity.n(controller2.activity);
                break;
        }
    }
}
