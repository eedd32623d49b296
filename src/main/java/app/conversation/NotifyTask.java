/*
 * Runs one conversation store call for the user id from ListUtils.getInstance().config, then wakes
 * the thread waiting on the waiter object. A load leaves its result in owner.secondary. The store
 * call and notify both happen while holding the waiter's monitor, so a waiter woken by this notify
 * sees the finished work.
 */
package app.conversation;

import app.core.util.TaggedDelegate;

import app.dispatch5.ResourceHandler;

import common.ListUtils;

public final class NotifyTask implements Runnable
{
    public final int mode;
    public final TaggedDelegate owner;
    public final Thread waiter;
    
    public NotifyTask(final TaggedDelegate owner, final Thread waiter, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.waiter = waiter;
    }
    
    // Mode 0 loads the current user's conversations, any other mode deletes them; the waiting thread is woken afterwards.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // notify must be called while holding the waiter's monitor, or
                // IllegalMonitorStateException is thrown.
                synchronized (this.waiter) {
                    final TaggedDelegate owner = this.owner;
                    owner.secondary = ((ConversationStore)((ResourceHandler)owner.primary).target).getConversations(ListUtils.getInstance().config.userId);
                    this.waiter.notify();
                    return;
                }
            }
            default: {
                synchronized (this.waiter) {
                    ((ConversationStore)((ResourceHandler)this.owner.primary).target).deleteConversation(ListUtils.getInstance().config.userId);
                    this.waiter.notify();
                    return;
                }
            }
        }
    }
}
