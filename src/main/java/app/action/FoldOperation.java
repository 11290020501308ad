/*
 * Collects small two-argument callbacks chosen by kind, most of them fold steps over coroutine
 * context elements: joining their names, adding an element to a context, and counting or finding
 * thread-context elements. Each step takes the running accumulator and the next element and
 * returns the new accumulator, so the caller must start the fold with a matching initial value.
 * Kind 0 instead posts the dialog text as a MessageEvent.
 */
package app.action;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ThreadContextElement;
import dialog.DialogController;
import functions.BinaryFunction;
import org.greenrobot.eventbus.EventBus;

public final class FoldOperation implements BinaryFunction {

    public final int kind;

    public FoldOperation(final int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {

        final int kind = this.kind;
        final Object firstArg = a;
        final Object secondArg = b;
        final DialogController builder;
        final CharSequence chars;
        final String text;

        switch (kind) {

            case 0:

                builder = (DialogController) firstArg;
                chars = (CharSequence) secondArg;

                EventBus.getDefault().post(new MessageEvent(chars.toString()));

                return null;

            case 1:

                // Kind 1 joins element strings: from an empty accumulator, A gives A, and then B
                // gives A, B.
                text = (String) firstArg;
                CoroutineContext.Element element1 = (CoroutineContext.Element) secondArg;

                Intrinsics.checkNotNullParameter(text, "acc");
                Intrinsics.checkNotNullParameter(element1, "element");

                return text.length() == 0 ? element1.toString() : text + ", " + element1;

            case 2:

                Intrinsics.checkNotNullParameter((CoroutineContext) firstArg, "acc");
                CoroutineContext.Element added = (CoroutineContext.Element) secondArg;
                Intrinsics.checkNotNullParameter(added, "element");

                // The added element first replaces any element with the same key. Example: adding
                // a Job to a context that holds only an interceptor leaves that interceptor as
                // remaining and rest empty, so the result is CombinedContext(Job, interceptor).
                CoroutineContext remaining = ((CoroutineContext) firstArg).minusKey(added.getKey());
                Object result = added;

                // keeps an interceptor element outermost when joining
                if (remaining != EmptyCoroutineContext.INSTANCE) {

                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(ContinuationInterceptor.Key);

                    if (interceptor == null) {
                        result = new CombinedContext(remaining, added);
                    } else {

                        CoroutineContext rest = remaining.minusKey(ContinuationInterceptor.Key);

                        if (rest == EmptyCoroutineContext.INSTANCE) {
                            result = new CombinedContext(added, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(rest, added), interceptor);
                        }

                    }

                }

                return result;

            case 3: {

                // Kind 3 and the default ignore the element and return the accumulator unchanged.
                return a;
            }

            case 4:

                return ((CoroutineContext) firstArg).plus((CoroutineContext.Element) secondArg);

            case 5:

                return ((CoroutineContext) firstArg).plus((CoroutineContext.Element) secondArg);

            case 6:

                // Kind 6 counts elements; the accumulator must be a non-null Integer, so the fold
                // starts from one such as 0.
                return (Integer) firstArg + 1;

            case 7:

                CoroutineContext.Element element2 = (CoroutineContext.Element) secondArg;

                if (element2 instanceof ThreadContextElement) {

                    // Example from an accumulator of 0: the first thread-context element is
                    // returned as itself; the next finds a non-Integer, uses 1 and returns 2; a
                    // third returns 3. The result is therefore a single element or a count of at
                    // least 2.
                    int count1 = firstArg instanceof Integer ? (Integer) a : 1;

                    // Only ThreadContextElements change the accumulator; all other elements leave it
                    // as it is.
                    return count1 == 0 ? element2 : (count1 + 1);
                }

                return firstArg;

            case 8:

                ThreadContextElement found = (ThreadContextElement) a;
                CoroutineContext.Element element3 = (CoroutineContext.Element) b;

                // Keeps the first ThreadContextElement seen; once found is set, later elements are
                // ignored.
                if (found == null) {
                    found = element3 instanceof ThreadContextElement ? (ThreadContextElement) element3 : null;
                }

                return found;

            default:

                CoroutineContext.Element element4 = (CoroutineContext.Element) b;

                return a;
        }

    }

}
