/*
 * Implements seven listener and function interfaces in one class. Where a method has more than one
 * behaviour, kind chooses it, and target and arg hold the objects that behaviour works on. The ad
 * paths handle request outcomes, start MRAID viewability measurement and forward viewability
 * changes. The persistence paths load stored events with their metadata, delete events by id and
 * record dropped counts. Other paths fan out feed events, build components inside a trace section
 * and apply window insets to layouts. accept, apply and onFeed ignore kind, so target and arg must
 * have the types the called method casts them to.
 */
package app.action;

import com.bratevo.captureclipper.R;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cache.RequestCache;
import com.bratevo.captureclipper.presentation.activity.PreviewActivity;
import com.bratevo.captureclipper.presentation.activity.SettingActivity;
import com.bratevo.captureclipper.presentation.activity.StorageSettingActivity;
import com.socdm.adgeneration.ADG;
import com.socdm.d.adgeneration.mediation.ADGNativeMediationView;
import com.socdm.d.adgeneration.mraid.MRAIDHandler;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.viewable.OnViewableChangeListener;
import com.socdm.d.adgeneration.viewable.Viewable;
import com.socdm.d.adgeneration.viewable.ViewableDisposableMeasurement;
import com.socdm.d.adgeneration.viewable.ViewableObstacleMeasurement;
import com.socdm.d.adgeneration.viewable.ViewableParameter;
import com.socdm.d.adgeneration.viewable.ViewableParameters;
import androidx.appcompat.app.AppCompatActivity;
import completion.CompletionSource;
import completion.PendingRequest;
import components.InstanceFactory;
import components.Registration;
import feed.FeedEvent;
import feed.FeedListener;
import geometry.EdgeInsets;
import guard.CriticalBlock;
import insets.InsetsListener;
import insets.InsetsSnapshot;
import metrics.DropReason;
import outcome.Outcome;
import outcome.OutcomeListener;
import outcome.ParseResult;
import persistence.DbFunction;
import persistence.EventStore;
import persistence.HealthMetricsStore;
import persistence.Metadata;
import persistence.SqlEventStore;
import persistence.StoreConfig;
import persistence.StoredEvent;
import transport.DependencyContainer;
import transport.EventRecordBuilder;
import transport.RouteContext;
import upload.UploadTask;
import urgency.Urgency;
import versions.LibraryVersion;
import versions.VersionExtractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// One listener class for several call sites; kind selects the bound behaviour.
public final class MultiListener implements OnViewableChangeListener, CriticalBlock, DbFunction, InstanceFactory, OutcomeListener, FeedListener, InsetsListener {
    /**
     * Chooses the branch in onOutcome, get, create, onViewableChanged and onApply; accept, apply
     * and onFeed do not read it.
     */
    public final int kind;
    /**
     * Cast differently per method and kind, for example to a SqlEventStore in apply or to an
     * activity or view in onApply.
     */
    public final Object target;
    public final Object arg;

    public MultiListener(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /** The same delivery under the name the ad request pipeline calls. */
    public void onResult(Outcome outcome) {
        onOutcome(outcome);
    }

    /**
     * Kind 5 completes the pending request on the CompletionSource with the outcome; every other
     * kind treats target and arg as the k_2 loader and the a_2 result.
     */
    public void onOutcome(Outcome outcome) {
        switch (kind) {
            default: {
                com.socdm.d.adgeneration.k_2 loader = (com.socdm.d.adgeneration.k_2) target;
                com.socdm.d.adgeneration.a_2 result = (com.socdm.d.adgeneration.a_2) arg;
                ((ConcurrentHashMap) ((RequestCache) loader.g.d).entries).clear();
                loader.f.post(new com.socdm.d.adgeneration.h_2(loader, outcome, result, 0));
                return;
            }
            case 5: {
                CompletionSource source = (CompletionSource) target;
                PendingRequest request = (PendingRequest) arg;
                source.complete(request, outcome);
                return;
            }
        }
    }

    /**
     * Receives the MRAIDHandler for the WebView in arg, initializes the handler's state, and
     * replaces any viewability measurement stored on the bridge.
     */
    @Override
    public void accept(Object p1) {
        com.socdm.d.adgeneration.e_2 client = (com.socdm.d.adgeneration.e_2) target;
        WebView adView = (WebView) arg;
        MRAIDHandler handler = (MRAIDHandler) p1;
        handler.initializeState();
        ADG bridge = client.d;
        // Stops the measurement already stored on the bridge, if there is one, so it is not left
        // running when a new one is stored below.
        Object measurementRef = ADG.m(bridge).a;
        if (measurementRef != null) {
            ((Viewable) measurementRef).stopMeasurement();
        }
        // A new measurement starts only when ADG.g(bridge).i is true and ADG.s(bridge) is false;
        // otherwise the old one is stopped and nothing replaces it.
        if (ADG.g(bridge).i && !ADG.s(bridge)) {
            ADG.h(bridge).getLogger().e("Start MRAID viewability.");
            ViewableObstacleMeasurement mraid = new ViewableObstacleMeasurement(
                    "MRAID",
                    ADG.i(bridge),
                    adView,
                    new ViewableParameters(ADG.n(bridge).a().c, new ViewableParameter(0.01d, 0.1d)),
                    ADG.h(bridge));
            // The obstacle measurement is wrapped in a ViewableDisposableMeasurement and stored on
            // the bridge through ADG.t inside a ParseResult. It is then started with a listener of
            // kind 8 bound to the handler and to this same measurement.
            Viewable measurement = new ViewableDisposableMeasurement(mraid);
            ADG.t(bridge, new ParseResult(measurement));
            measurement.startMeasurement(new MultiListener(handler, 8, measurement));
        }
    }

    /**
     * Loads up to config.loadBatchSize events for a route and attaches each event's metadata rows.
     * The query's own urgency is read first, and the other urgencies then fill the remaining
     * budget in Urgency.values() order. With a batch size of 100 and 60 events at the query's
     * urgency, the next urgency is asked for 40, and the loop stops once the total reaches 100.
     */
    @Override
    public Object apply(Object p1) {
        SqlEventStore store = (SqlEventStore) target;
        RouteContext query = (RouteContext) arg;
        SQLiteDatabase db = (SQLiteDatabase) p1;
        StoreConfig config = store.config;
        ArrayList events = store.loadEvents(db, query, config.loadBatchSize);
        for (Urgency priority : Urgency.values()) {
            if (priority != query.urgency) {
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(db, query.withUrgency(priority), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds the SQL selection from the loaded ids, comma-separated with no trailing comma;
        // ids 7 and 9 give event_id IN (7,9).
        StringBuilder buffer = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            buffer.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                buffer.append(',');
            }
        }
        StringBuilder selection = buffer.append(')');
        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(),
                null, null, null, null);
        // The cursor is closed in finally, so it is released even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata by event id, creating the set on the first row seen for that id;
                // the long id is boxed as the map key.
                Set metadataSet = (Set) map.get(eventId);
                if (metadataSet == null) {
                    metadataSet = new HashSet();
                    map.put(eventId, metadataSet);
                }
                metadataSet.add(new Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Events without metadata rows are kept as loaded. The others are rebuilt through
        // toBuilder with their metadata added and set back at the same position, so the list order
        // does not change.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent event = (StoredEvent) iterator.next();
            long id = event.id;
            if (!map.containsKey(id)) {
                continue;
            }
            EventRecordBuilder builder = event.record.toBuilder();
            for (Metadata item : (Set<Metadata>) map.get(id)) {
                builder.addMetadata(item.name, item.value);
            }
            RouteContext location = event.context;
            iterator.set(new StoredEvent(id, location, builder.build()));
        }
        return events;
    }

    /**
     * Delivers each feed event to target and then to arg, in that order; if the first listener
     * throws, the second does not receive the event.
     */
    @Override
    public void onFeed(FeedEvent event) {
        FeedListener first = (FeedListener) target;
        FeedListener second = (FeedListener) arg;
        first.onFeed(event);
        second.onFeed(event);
    }

    /**
     * Kind 2 deletes stored events by id; every other kind records dropped-event counts per
     * session.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 2: {
                UploadTask request = (UploadTask) target;
                Iterable indexableFields = (Iterable) arg;
                SqlEventStore store = (SqlEventStore) (EventStore) request.eventStore;
                store.getClass();
                // Skips the statement when there are no ids, so a DELETE with an empty id list is
                // never compiled.
                if (indexableFields.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + SqlEventStore.joinIds(indexableFields);
                    store.getDatabase().compileStatement(query).execute();
                }
                return null;
            }
            default: {
                UploadTask request = (UploadTask) target;
                // arg maps a session id to an Integer count. Each entry is recorded as dropped,
                // with DropReason.INVALID_PAYLOD, through the upload task's metrics store.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) arg).entrySet()) {
                    HealthMetricsStore store = (HealthMetricsStore) request.metricsStore;
                    long countValue = ((Integer) entry.getValue()).intValue();
                    String sessionId = (String) entry.getKey();
                    ((SqlEventStore) store).recordDropped(countValue, DropReason.INVALID_PAYLOD, sessionId);
                }
                return null;
            }
        }
    }

    /**
     * Kind 6 builds a LibraryVersion from the name in target and the version that the
     * VersionExtractor in arg reads from the container's Context. Other kinds create the
     * registration's component inside a trace section named by target.
     */
    @Override
    public Object create(DependencyContainer container) {
        String name;
        switch (kind) {
            case 6: {
                name = (String) target;
                VersionExtractor provider = (VersionExtractor) arg;
                Context context = (Context) container.get(Context.class);
                String version = provider.extract(context);
                return new LibraryVersion(name, version);
            }
            default:
                name = (String) target;
                Registration c = (Registration) arg;
                try {
                    Trace.beginSection(name);
                    return c.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    /**
     * Kind 1 and the default forward the change, together with the measurement in arg, to a static
     * method on the native ad or on the mediation view; kind 8 is the MRAID listener set up in
     * accept.
     */
    @Override
    public void onViewableChanged(boolean isViewable, double viewablePercentage) {
        switch (kind) {
            case 1:
                ADGNativeAd.a((ADGNativeAd) target, (ViewableDisposableMeasurement) arg, isViewable, viewablePercentage);
                return;
            default:
                ADGNativeMediationView.a((ADGNativeMediationView) target, (ViewableDisposableMeasurement) arg, isViewable, viewablePercentage);
                return;
            case 8: {
                MRAIDHandler mraidHandler = (MRAIDHandler) target;
                Viewable measurement = (ViewableDisposableMeasurement) arg;
                mraidHandler.setIsViewable(isViewable);
                // Stops the measurement once the ad is reported viewable; a non-viewable report
                // only updates the handler.
                if (isViewable) {
                    measurement.stopMeasurement();
                }
                return;
            }
        }
    }

    /**
     * Applies the window insets for the type mask 519 to an edge-to-edge layout. A spacer view's
     * height becomes the top inset, and the content gets the left, right and bottom insets as
     * padding, with no top padding. With insets of left 0, top 63, right 0 and bottom 48, the
     * spacer is 63 high and the content is padded 0, 0, 0, 48. The snapshot is returned unchanged.
     */
    @Override
    public InsetsSnapshot onApply(View view, InsetsSnapshot insets) {
        int selector = kind;
        Object payload = arg;
        Object context = target;
        switch (selector) {
            // Kinds 15, 16 and the default differ only in the activity type and the content id
            // they look up: R.id.preview_content, R.id.setting_content or R.id.storage_content. A
            // missing content view is skipped.
            case 15: {
                AppCompatActivity activity = (PreviewActivity) context;
                View view2 = (View) payload;
                int systemBars = 519;
                EdgeInsets bars = insets.impl.getInsets(systemBars);
                ViewGroup.LayoutParams params = view2.getLayoutParams();
                params.height = bars.top;
                view2.setLayoutParams(params);
                int contentId = R.id.preview_content;
                View content = activity.findViewById(contentId);
                if (content != null) {
                    content.setPadding(bars.left, 0, bars.right, bars.bottom);
                }
                return insets;
            }
            case 16: {
                AppCompatActivity activity = (SettingActivity) context;
                View view2 = (View) payload;
                int flag = 519;
                EdgeInsets bars = insets.impl.getInsets(flag);
                ViewGroup.LayoutParams params = view2.getLayoutParams();
                params.height = bars.top;
                view2.setLayoutParams(params);
                int contentId = R.id.setting_content;
                View content = activity.findViewById(contentId);
                if (content != null) {
                    content.setPadding(bars.left, 0, bars.right, bars.bottom);
                }
                return insets;
            }
            // Kind 14 has no activity: target is the spacer, and arg is a ViewGroup whose first
            // child is padded, which is skipped when the group is empty.
            case 14: {
                View view2 = (View) context;
                View payloadView = (View) payload;
                int flag = 519;
                EdgeInsets bars = insets.impl.getInsets(flag);
                ViewGroup.LayoutParams params = view2.getLayoutParams();
                params.height = bars.top;
                view2.setLayoutParams(params);
                ViewGroup group = (ViewGroup) payloadView;
                View content = group.getChildAt(0);
                if (content != null) {
                    content.setPadding(bars.left, 0, bars.right, bars.bottom);
                }
                return insets;
            }
            default: {
                AppCompatActivity activity = (StorageSettingActivity) context;
                View view2 = (View) payload;
                int flag = 519;
                EdgeInsets bars = insets.impl.getInsets(flag);
                ViewGroup.LayoutParams params = view2.getLayoutParams();
                params.height = bars.top;
                view2.setLayoutParams(params);
                int contentId = R.id.storage_content;
                View content = activity.findViewById(contentId);
                if (content != null) {
                    content.setPadding(bars.left, 0, bars.right, bars.bottom);
                }
                return insets;
            }
        }
    }
}
