/*
 * Tracks CasinoCacheWriter.saveGames' progress while suspended and re-enters saveGames with itself
 * when the coroutine resumes, continuing from its label.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveGamesContinuation extends ContinuationImpl {
    public int label;
    public final CasinoCacheWriter owner;
    public Object result;

    public SaveGamesContinuation(CasinoCacheWriter casinoCacheWriter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = casinoCacheWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value or failure for saveGames to read after it is re-entered.
        Object saveGames;
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        saveGames = this.owner.saveGames(null, this);
        return saveGames;
    }
}
