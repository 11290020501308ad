/*
 * Kotlin one-argument callback, declared with arity 1 to Lambda, that routes a Boolean result
 * either to StorageSettingController.proceed on the controller held in owner.c or to owner.b().
 * Both mode branches run identical code.
 */
package app.storage;

import com.google.android.gms.internal.ads.an;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanResultHandler extends Lambda implements Function1 {

    public final int mode;
    public final an owner;

    public BooleanResultHandler(an owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    // A true result continues in the controller; false is handed back to the owner.
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0 -> {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Boolean one.
                boolean enabled = (Boolean) obj;
                an owner = this.owner;
                if (enabled) {
                    StorageSettingController.proceed((StorageSettingController) owner.c);
                } else {
                    owner.b();
                }
            }
            default -> {
                boolean enabled = (Boolean) obj;
                an owner = this.owner;
                if (enabled) {
                    StorageSettingController.proceed((StorageSettingController) owner.c);
                } else {
                    owner.b();
                }
            }
        }
        // The result carries no value, so Kotlin callers see this as a function returning Unit.
        return Unit.INSTANCE;
    }

}
