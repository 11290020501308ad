/*
 * Reports whether a separate extension package is installed carrying an "unlock" meta-data string
 * equal to this app's own. The preferences and defaults are fetched at construction, but
 * isUnlocked reads only the package manager, building its answer from the two packages' meta-data.
 */
package app.backup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import capture.CapturePreferences;
import capture.Defaults;

import logging.Logger;

import java.util.concurrent.atomic.AtomicReference;

public final class UnlockChecker {
   public final Context context;
   public final CapturePreferences preferences;
   public final Defaults defaults;

   public UnlockChecker(Context context) {
      this.context = context;
      AtomicReference ar = CapturePreferences.instance;
      CapturePreferences ins = (CapturePreferences)ar.get();
      if (ins == null) {
         ins = new CapturePreferences(context);
         ar.set(ins);
      }

      this.preferences = ins;
      this.defaults = Defaults.instance;
   }

   // Unlocked when the extension app carries the same "unlock" meta-data value as this app.
   public final boolean isUnlocked() {
      Context context = this.context;

      Boolean unlocked;
      try {
         String extensionPackage = "com.bratevo.captureclipper.extension";
         int flags = 128;
         ApplicationInfo extensionInfo = context.getPackageManager().getApplicationInfo(extensionPackage, flags);
         String ownUnlock = context.getPackageManager().getApplicationInfo(context.getPackageName(), flags).metaData.getString("unlock");
         String extensionUnlock = extensionInfo.metaData.getString("unlock");
         // This app's value must be non-null, and the extension's must equal it; a null or
         // different extension value gives false.
         unlocked = ownUnlock != null && ownUnlock.equals(extensionUnlock) ? Boolean.TRUE : Boolean.FALSE;
         if (unlocked) {
            return unlocked;
         }
      } catch (PackageManager.NameNotFoundException e) {
         Object[] args = new Object[0];
         Logger.logException(e);
      } catch (Exception e) {
         Logger.logException(e);
      }

      unlocked = Boolean.FALSE;
      return unlocked;
   }
}
