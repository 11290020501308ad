/*
 * Two-argument suspend body whose behaviour depends on caseIndex and that holds one
 * CallbackHandler. invoke uses create to make a copy bound to the supplied continuation and runs
 * invokeSuspend on it with Unit. invokeSuspend calls b2_2.p on its argument and, in every case
 * except 2 and 3, dereferences the handler before returning Unit. create keeps the handler and the
 * case number, but maps any index outside 0 to 11 to 12. The branches of each switch share one
 * shape, so cases differ only in whether the handler is checked.
 */
package app.transfer;

import host.CallbackHandler;

import kotlin.Unit;

import lambdas.SuspendBody;

import com.google.android.gms.internal.measurement.b2_2;

import functions.BinaryFunction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

/**
 * All three overridden methods are final, so a subclass cannot change how cases are dispatched.
 */
public class ResumableJob extends SuspendBody implements BinaryFunction {
    /**
     * Chooses the branch in all three switches; 0 to 11 have their own cases, and any other value,
     * negatives included, takes default.
     */
    public final int caseIndex;
    /**
     * Shared by reference with every copy that create makes; this class only calls getClass on it.
     */
    public final CallbackHandler body;

    /**
     * The 2 passed to the superclass matches the two arguments that invoke casts.
     */
    public ResumableJob(Continuation continuation, CallbackHandler callbackHandler, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.body = callbackHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to CoroutineScope and obj2 to Continuation, so other argument
        // types fail with ClassCastException. It runs a fresh copy rather than this instance.
        switch (this.caseIndex) {
            case 0:
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                // create uses only its continuation argument plus caseIndex and body; the scope
                // passed as its first argument is ignored.
                ResumableJob resumableJob = (ResumableJob) create(continuation, scope);
                Unit result = Unit.INSTANCE;
                resumableJob.invokeSuspend(result);
                // Returns Unit.INSTANCE whatever invokeSuspend returned.
                return result;
            // Same steps as case 0; the copy created here carries index 1 into invokeSuspend.
            case 1:
                CoroutineScope scope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                ResumableJob resumableJob2 = (ResumableJob) create(continuation2, scope2);
                Unit result2 = Unit.INSTANCE;
                resumableJob2.invokeSuspend(result2);
                return result2;
            case 2:
                CoroutineScope scope3 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                ResumableJob resumableJob3 = (ResumableJob) create(continuation3, scope3);
                Unit result3 = Unit.INSTANCE;
                resumableJob3.invokeSuspend(result3);
                return result3;
            case 3:
                CoroutineScope scope4 = (CoroutineScope) obj;
                Continuation continuation4 = (Continuation) obj2;
                ResumableJob resumableJob4 = (ResumableJob) create(continuation4, scope4);
                Unit result4 = Unit.INSTANCE;
                resumableJob4.invokeSuspend(result4);
                return result4;
            case 4:
                CoroutineScope scope5 = (CoroutineScope) obj;
                Continuation continuation5 = (Continuation) obj2;
                ResumableJob resumableJob5 = (ResumableJob) create(continuation5, scope5);
                Unit result5 = Unit.INSTANCE;
                resumableJob5.invokeSuspend(result5);
                return result5;
            case 5:
                CoroutineScope scope6 = (CoroutineScope) obj;
                Continuation continuation6 = (Continuation) obj2;
                ResumableJob resumableJob6 = (ResumableJob) create(continuation6, scope6);
                Unit result6 = Unit.INSTANCE;
                resumableJob6.invokeSuspend(result6);
                return result6;
            case 6:
                CoroutineScope scope7 = (CoroutineScope) obj;
                Continuation continuation7 = (Continuation) obj2;
                ResumableJob resumableJob7 = (ResumableJob) create(continuation7, scope7);
                Unit result7 = Unit.INSTANCE;
                resumableJob7.invokeSuspend(result7);
                return result7;
            case 7:
                CoroutineScope scope8 = (CoroutineScope) obj;
                Continuation continuation8 = (Continuation) obj2;
                ResumableJob resumableJob8 = (ResumableJob) create(continuation8, scope8);
                Unit result8 = Unit.INSTANCE;
                resumableJob8.invokeSuspend(result8);
                return result8;
            case 8:
                CoroutineScope scope9 = (CoroutineScope) obj;
                Continuation continuation9 = (Continuation) obj2;
                ResumableJob resumableJob9 = (ResumableJob) create(continuation9, scope9);
                Unit result9 = Unit.INSTANCE;
                resumableJob9.invokeSuspend(result9);
                return result9;
            case 9:
                CoroutineScope scope10 = (CoroutineScope) obj;
                Continuation continuation10 = (Continuation) obj2;
                ResumableJob resumableJob10 = (ResumableJob) create(continuation10, scope10);
                Unit result10 = Unit.INSTANCE;
                resumableJob10.invokeSuspend(result10);
                return result10;
            case 10:
                CoroutineScope scope11 = (CoroutineScope) obj;
                Continuation continuation11 = (Continuation) obj2;
                ResumableJob resumableJob11 = (ResumableJob) create(continuation11, scope11);
                Unit result11 = Unit.INSTANCE;
                resumableJob11.invokeSuspend(result11);
                return result11;
            case 11:
                CoroutineScope scope12 = (CoroutineScope) obj;
                Continuation continuation12 = (Continuation) obj2;
                ResumableJob resumableJob12 = (ResumableJob) create(continuation12, scope12);
                Unit result12 = Unit.INSTANCE;
                resumableJob12.invokeSuspend(result12);
                return result12;
            default:
                CoroutineScope scope13 = (CoroutineScope) obj;
                Continuation continuation13 = (Continuation) obj2;
                ResumableJob resumableJob13 = (ResumableJob) create(continuation13, scope13);
                Unit result13 = Unit.INSTANCE;
                resumableJob13.invokeSuspend(result13);
                return result13;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is always Unit.INSTANCE. No branch stores state, so calling it again
        // repeats the same steps.
        switch (this.caseIndex) {
            case 0:
                // b2_2.p is called on the incoming result before anything else, in every branch.
                b2_2.p(obj);
                // getClass throws NullPointerException when body is null, so this branch stops at
                // once if the handler is missing.
                this.body.getClass();
                return Unit.INSTANCE;
            case 1:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            // Unlike most cases, this branch and case 3 never touch body, so they complete even
            // when the handler is null.
            case 2:
                b2_2.p(obj);
                return Unit.INSTANCE;
            case 3:
                b2_2.p(obj);
                return Unit.INSTANCE;
            case 4:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            case 5:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            case 6:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            case 7:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            case 8:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            case 9:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            case 10:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            case 11:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
            // Reached by any index outside 0 to 11, including copies made by create, which carry
            // 12.
            default:
                b2_2.p(obj);
                this.body.getClass();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch passes the same continuation and handler to the constructor; only the index
        // literal differs.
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
            default:
                // Example: caseIndex 20 and caseIndex -1 both produce a copy with index 12, which
                // still takes the default branches, so behaviour is unchanged.
                return new ResumableJob(continuation, this.body, 12);
        }
    }
}
