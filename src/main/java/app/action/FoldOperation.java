package app.action;

import checks.Checks;
import concurrency.ThreadBoundElement;
import dialog.DialogController;
import execution.ContextElement;
import execution.EmptyContext;
import execution.ExecutionContext;
import execution.Interceptor;
import execution.InterceptorKey;
import execution.JoinedContext;
import functions.BinaryFunction;
import threads.ThreadState;
import utils.BitmapUtils;

/**
 * Fold steps chosen by kind; a is the accumulator and b is the next element.
 */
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

                BitmapUtils.post(new MessageEvent(chars.toString()), false);

                return null;

            case 1:

                text = (String) firstArg;
                ContextElement element1 = (ContextElement) secondArg;

                Checks.requireParam(text, "acc");
                Checks.requireParam(element1, "element");

                // Joins descriptions with ", ": "" and A give "A", then "A" and B give "A, B".
                return text.length() == 0 ? element1.toString() : text + ", " + element1;

            case 2:

                Checks.requireParam((ExecutionContext) firstArg, "acc");
                ContextElement obj = (ContextElement) secondArg;
                Checks.requireParam((ContextElement) obj, "element");

                // Removing the element's key first makes the new element replace an existing one
                // instead of duplicating it.
                ExecutionContext element = ((ExecutionContext) firstArg).without(((ContextElement) secondArg).getKey());
                Object obj3 = obj;

                // keeps an interceptor element outermost when joining
                if (element != EmptyContext.INSTANCE) {

                    Interceptor interceptor = (Interceptor) element.find(InterceptorKey.INSTANCE);

                    if (interceptor == null) {
                        obj3 = new JoinedContext(element, obj);
                    } else {

                        // The interceptor is re-added after the new element. When nothing else
                        // remains, the result is just the element plus the interceptor.
                        ExecutionContext key2 = element.without(InterceptorKey.INSTANCE);

                        if (key2 == EmptyContext.INSTANCE) {
                            obj3 = new JoinedContext((ExecutionContext) obj, interceptor);
                        } else {
                            obj3 = new JoinedContext(new JoinedContext(key2, obj), interceptor);
                        }

                    }

                }

                return obj3;

            case 3: {

                return a;
            }

            case 4:

                return ((ExecutionContext) ((ExecutionContext) firstArg)).combine((ContextElement) ((ExecutionContext) secondArg));

            case 5:

                return ((ExecutionContext) ((ExecutionContext) firstArg)).combine((ContextElement) ((ExecutionContext) secondArg));

            case 6:

                // Counts steps: each call adds one, whatever the element is.
                return (Integer) ((Integer) firstArg) + 1;

            case 7:

                ContextElement element2 = (ContextElement) secondArg;

                if (element2 instanceof ThreadBoundElement) {

                    // An accumulator that is not an Integer counts as 1.
                    int count1 = firstArg instanceof Integer ? (Integer) a : 1;

                    // Only ThreadBoundElements change the accumulator; all other elements leave it
                    // as it is.
                    return count1 == 0 ? element2 : (count1 + 1);
                }

                return firstArg;

            case 8:

                ThreadBoundElement e0 = (ThreadBoundElement) a;
                ContextElement element3 = (ContextElement) b;

                // Keeps the first ThreadBoundElement seen; once e0 is set, later elements are
                // ignored.
                if (e0 == null) {
                    e0 = element3 instanceof ThreadBoundElement ? (ThreadBoundElement) element3 : null;
                }

                return e0;

            default:

                ThreadState result = (ThreadState) a;
                ContextElement element4 = (ContextElement) b;

                return a;
        }

    }

}
