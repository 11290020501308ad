/* Stand-in for a Google Mobile Ads event report (dead library code): hands the event to its reporter. */
package app.report;

import android.util.Pair;

import com.google.android.gms.internal.ads.vl;

public final class ReportEventRunnable implements Runnable {
    public final vl reporter;
    public final String name;
    public final Pair[] params;
    public final int kind;
    public final boolean flag;

    public ReportEventRunnable(vl reporter, String name, Pair[] params, int kind, boolean flag) {
        this.reporter = reporter;
        this.name = name;
        this.params = params;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        reporter.report(name, params);
    }
}
