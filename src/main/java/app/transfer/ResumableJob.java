package app.transfer;

import host.CallbackHandler;

import unit.UnitValue;

import lambdas.SuspendBody;

import com.google.android.gms.internal.measurement.b2_2;

import functions.BinaryFunction;

import jobs.JobScope;

import resume.ContinuationHandle;

/**
 * Suspend body of arity 2 whose behaviour is picked by caseIndex. Every branch of invoke has the
 * same shape, and invokeSuspend differs only in whether body is dereferenced.
 */
public final class ResumableJob extends SuspendBody implements BinaryFunction {
    /**
     * Read by every method to choose a branch. create copies 0 to 11 as they are and maps any
     * other value to 12.
     */
    public final int caseIndex;
    /**
     * Carried unchanged into each copy made by create. In most branches invokeSuspend dereferences
     * it, which throws NullPointerException if it is null.
     */
    public final CallbackHandler body;

    /**
     * The arity passed to super is always 2, to match the scope and continuation arguments of
     * invoke.
     */
    public ResumableJob(ContinuationHandle continuation, CallbackHandler callbackHandler, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.body = callbackHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to JobScope and obj2 to ContinuationHandle, so other argument
        // types fail with ClassCastException. It runs a fresh copy rather than this instance.
        switch (this.caseIndex) {
            case 0:
                JobScope scope = (JobScope) obj;
                ContinuationHandle continuation = (ContinuationHandle) obj2;
                // create ignores the scope and builds the copy only from the continuation, body
                // and caseIndex.
                ResumableJob resumableJob = (ResumableJob) create(continuation, scope);
                UnitValue result = UnitValue.INSTANCE;
                resumableJob.invokeSuspend(result);
                // Returns UnitValue.INSTANCE whatever invokeSuspend returned.
                return result;
            case 1:
                JobScope scope2 = (JobScope) obj;
                ContinuationHandle continuation2 = (ContinuationHandle) obj2;
                ResumableJob resumableJob2 = (ResumableJob) create(continuation2, scope2);
                UnitValue result2 = UnitValue.INSTANCE;
                resumableJob2.invokeSuspend(result2);
                return result2;
            case 2:
                JobScope scope3 = (JobScope) obj;
                ContinuationHandle continuation3 = (ContinuationHandle) obj2;
                ResumableJob resumableJob3 = (ResumableJob) create(continuation3, scope3);
                UnitValue result3 = UnitValue.INSTANCE;
                resumableJob3.invokeSuspend(result3);
                return result3;
            case 3:
                JobScope scope4 = (JobScope) obj;
                ContinuationHandle continuation4 = (ContinuationHandle) obj2;
                ResumableJob resumableJob4 = (ResumableJob) create(continuation4, scope4);
                UnitValue result4 = UnitValue.INSTANCE;
                resumableJob4.invokeSuspend(result4);
                return result4;
            case 4:
                JobScope scope5 = (JobScope) obj;
                ContinuationHandle continuation5 = (ContinuationHandle) obj2;
                ResumableJob resumableJob5 = (ResumableJob) create(continuation5, scope5);
                UnitValue result5 = UnitValue.INSTANCE;
                resumableJob5.invokeSuspend(result5);
                return result5;
            case 5:
                JobScope scope6 = (JobScope) obj;
                ContinuationHandle continuation6 = (ContinuationHandle) obj2;
                ResumableJob resumableJob6 = (ResumableJob) create(continuation6, scope6);
                UnitValue result6 = UnitValue.INSTANCE;
                resumableJob6.invokeSuspend(result6);
                return result6;
            case 6:
                JobScope scope7 = (JobScope) obj;
                ContinuationHandle continuation7 = (ContinuationHandle) obj2;
                ResumableJob resumableJob7 = (ResumableJob) create(continuation7, scope7);
                UnitValue result7 = UnitValue.INSTANCE;
                resumableJob7.invokeSuspend(result7);
                return result7;
            case 7:
                JobScope scope8 = (JobScope) obj;
                ContinuationHandle continuation8 = (ContinuationHandle) obj2;
                ResumableJob resumableJob8 = (ResumableJob) create(continuation8, scope8);
                UnitValue result8 = UnitValue.INSTANCE;
                resumableJob8.invokeSuspend(result8);
                return result8;
            case 8:
                JobScope scope9 = (JobScope) obj;
                ContinuationHandle continuation9 = (ContinuationHandle) obj2;
                ResumableJob resumableJob9 = (ResumableJob) create(continuation9, scope9);
                UnitValue result9 = UnitValue.INSTANCE;
                resumableJob9.invokeSuspend(result9);
                return result9;
            case 9:
                JobScope scope10 = (JobScope) obj;
                ContinuationHandle continuation10 = (ContinuationHandle) obj2;
                ResumableJob resumableJob10 = (ResumableJob) create(continuation10, scope10);
                UnitValue result10 = UnitValue.INSTANCE;
                resumableJob10.invokeSuspend(result10);
                return result10;
            case 10:
                JobScope scope11 = (JobScope) obj;
                ContinuationHandle continuation11 = (ContinuationHandle) obj2;
                ResumableJob resumableJob11 = (ResumableJob) create(continuation11, scope11);
                UnitValue result11 = UnitValue.INSTANCE;
                resumableJob11.invokeSuspend(result11);
                return result11;
            case 11:
                JobScope scope12 = (JobScope) obj;
                ContinuationHandle continuation12 = (ContinuationHandle) obj2;
                ResumableJob resumableJob12 = (ResumableJob) create(continuation12, scope12);
                UnitValue result12 = UnitValue.INSTANCE;
                resumableJob12.invokeSuspend(result12);
                return result12;
            // Reached for caseIndex 12 and for any other value outside 0 to 11. It behaves like
            // the numbered branches.
            default:
                JobScope scope13 = (JobScope) obj;
                ContinuationHandle continuation13 = (ContinuationHandle) obj2;
                ResumableJob resumableJob13 = (ResumableJob) create(continuation13, scope13);
                UnitValue result13 = UnitValue.INSTANCE;
                resumableJob13.invokeSuspend(result13);
                return result13;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is always UnitValue.INSTANCE. No branch stores state, so calling it again
        // repeats the same steps.
        switch (this.caseIndex) {
            case 0:
                b2_2.p(obj);
                // Dereferences body and has no other effect, so a null body throws
                // NullPointerException here.
                this.body.getClass();
                return UnitValue.INSTANCE;
            case 1:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            // Cases 2 and 3 never touch body, so a null body does not fail in these branches.
            case 2:
                b2_2.p(obj);
                return UnitValue.INSTANCE;
            case 3:
                b2_2.p(obj);
                return UnitValue.INSTANCE;
            case 4:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            case 5:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            case 6:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            case 7:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            case 8:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            case 9:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            case 10:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            case 11:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
            default:
                b2_2.p(obj);
                this.body.getClass();
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // The copy keeps the same body and branch. Its continuation is the argument, not this
        // instance's continuation.
        switch (this.caseIndex) {
            case 0:
                return new ResumableJob(continuation, this.body, 0);
            case 1:
                return new ResumableJob(continuation, this.body, 1);
            case 2:
                return new ResumableJob(continuation, this.body, 2);
            case 3:
                return new ResumableJob(continuation, this.body, 3);
            case 4:
                return new ResumableJob(continuation, this.body, 4);
            case 5:
                return new ResumableJob(continuation, this.body, 5);
            case 6:
                return new ResumableJob(continuation, this.body, 6);
            case 7:
                return new ResumableJob(continuation, this.body, 7);
            case 8:
                return new ResumableJob(continuation, this.body, 8);
            case 9:
                return new ResumableJob(continuation, this.body, 9);
            case 10:
                return new ResumableJob(continuation, this.body, 10);
            case 11:
                return new ResumableJob(continuation, this.body, 11);
            // Collapses any caseIndex outside 0 to 11 to 12. A copy of, say, index 20 reports 12
            // from then on.
            default:
                return new ResumableJob(continuation, this.body, 12);
        }
    }
}
