/*
 * Frame extending c_2 that resumes ClientReportRepository.buildReport: it keeps the resumed value
 * in result, sets the top bit of labelBits and passes itself, with null, to buildReport.
 */
package app.garberen;

import app.casino.ClientReportRepository;

import e00.c_2;

public final class BetContinuation extends c_2 {
    public final ClientReportRepository owner;
    public Object result;
    public int labelBits;

    public BetContinuation(ClientReportRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.buildReport(null, this);
    }
}
