/*
 * Packs up to four captured objects and a kind tag into one Runnable, and run() switches on the
 * tag to one of many unrelated jobs. The jobs include releasing an AudioTrack, answering Firestore
 * and app-setup calls from the Flutter Firebase plugins, handling media session connections and
 * queues, forwarding camera capture callbacks, and scheduling transport events. Each case casts
 * the four slots back to the types it needs, so whoever builds the task must put objects of those
 * types in the slots the chosen kind reads. Kind 11 delegates to runAggregationQuery(), which
 * builds and sends a Firestore aggregation request. Any kind without its own case falls to the
 * default event-scheduling branch.
 */
package app.background;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

import ch.d1_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.e1_2;
import com.google.firebase.firestore.h1_2;
import com.google.firebase.firestore.k0_2;
import com.google.firebase.firestore.k1_2;
import com.google.protobuf.h0_2;

import d3.f1_2;

import fe.b3_2;
import fe.l2_2;
import fe.m1_2;
import fe.o1_2;
import fe.r1_2;
import fe.t1_2;
import fe.u0_2;
import fe.v1_2;
import fe.v2_2;
import fe.w1_2;
import fe.y1_2;

import i0.j1_2;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import app.worker.LegacySessionStub;

import m5.a1_2;
import m5.b2_2;
import m5.d3_2;
import m5.g1_2;
import m5.g3_2;
import m5.i1_2;
import m5.l3_2;
import m5.p1_2;
import m5.q2_2;
import m5.s2_2;
import m5.t0_2;
import m5.u2_2;
import m5.z0_2;
import m5.z1_2;
import m5.z2_2;

import n.t3_2;

import nc.j0_2;
import nc.l0_2;

import u2.m0_2;

import wa.s0_2;

/**
 * All five fields are final and are set once in a constructor, so a task's job and inputs are
 * fixed when it is built.
 */
public final class BackgroundTask implements Runnable {

    /*
     * Up to four captured values shared by all task kinds.
     * The kind tag selects which task run() performs.
     */
    public final int kind;
    /**
     * What this slot holds depends on kind. For most kinds it is the object whose state the branch
     * reads or calls, such as the session, stub, holder or scheduler.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For many kinds this slot is the completion target (a TaskCompletionSource, completer or
     * event). For kinds 0, 1, 3 and 6 it holds other inputs.
     */
    public final Object fourth;

    /**
     * General constructor. The caller must match the slot types that run() casts for this kind;
     * otherwise the first cast in that case throws ClassCastException.
     */
    public BackgroundTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds a kind 4 task with owner, key, extras and target in slots one to four, matching the
     * casts in case 4.
     */
    public BackgroundTask(a1_2 owner, i1_2 item, String key, Bundle extras, m5.s_2 target) {
        this.kind = 4;
        this.first = owner;
        this.second = key;
        this.third = extras;
        this.fourth = target;
    }

    /**
     * Builds a kind 12 task. Slot three gets an empty map because case 12 reads only slots one,
     * two and four.
     */
    public BackgroundTask(q0.c_2 owner, c0.c0_2 request, y0.h_2 completer) {
        this.kind = 12;
        this.first = owner;
        this.second = request;
        this.third = Collections.EMPTY_MAP;
        this.fourth = completer;
    }

    /**
     * Same layout as the kind 12 constructor, but tagged 14 so that run() casts slot one to the r0
     * owner type instead.
     */
    public BackgroundTask(r0.e_2 owner, c0.c0_2 request, y0.h_2 completer) {
        this.kind = 14;
        this.first = owner;
        this.second = request;
        this.third = Collections.EMPTY_MAP;
        this.fourth = completer;
    }

    /**
     * Kind 11 turns the query and its aggregate fields into one aggregation request, sends it over
     * the channel, and completes the TaskCompletionSource in slot four with the outcome. When
     * store.b is false, no request is built and the task fails at once with an UNAVAILABLE error.
     * The aliases map built here is handed, with the datastore, to the continuation applied to the
     * response.
     */
    private void runAggregationQuery() {
        mf.d_2 holder = (mf.d_2) first;
        nc.d0_2 query = (nc.d0_2) second;
        ArrayList fields = (e1_2) third;
        TaskCompletionSource completion = (TaskCompletionSource) fourth;
        f1_2 store = ((j0_2) holder.i).b;
        Task task;
        if (store.b) {
            tc.h_2 datastore = (tc.h_2) store.f;
            tc.s_2 serializer = datastore.a;
            l0_2 target;
            // The target is computed on first use and cached in query.d. The lock on the query
            // stops two threads from both computing and storing it.
            synchronized (query) {
                if (query.d == null) {
                    query.d = query.j(query.a);
                }
                target = query.d;
            }
            b3_2 queryTarget = serializer.A(target);
            HashMap aliases = new HashMap<>();
            h0_2 structuredBuilder = y1_2.B();
            v2_2 structuredQuery = queryTarget.D();
            // Each builder here calls k() before a static setter writes into its b message. Every
            // builder in this method follows that order.
            structuredBuilder.k();
            y1_2.z((y1_2) structuredBuilder.b, structuredQuery);
            ArrayList aggregations = new ArrayList<>();
            HashSet seenAliases = new HashSet<>();
            int size = fields.size();
            int index = 0;
            // Server aliases are numbered from 1 and advance only for new aliases. For fields with
            // aliases x, y, x, the request carries aggregate_1 for x and aggregate_2 for y, and
            // the third field is dropped.
            int aliasNumber = 1;
            while (index < size) {
                Object item = fields.get(index);
                index++;
                com.google.firebase.firestore.d_2 field = (com.google.firebase.firestore.d_2) item;
                String alias = field.c;
                // Each alias is sent only once.
                if (seenAliases.contains(alias)) {
                    continue;
                }
                seenAliases.add(alias);
                String serverAlias = "aggregate_" + aliasNumber;
                aliasNumber++;
                // Records each server alias against the caller's alias, e.g. aggregate_1 to x. The
                // finished map is passed to the response continuation at the end.
                aliases.put(serverAlias, alias);
                h0_2 aggregationBuilder = w1_2.D();
                h0_2 fieldReferenceBuilder = l2_2.C();
                String fieldPath = field.a();
                fieldReferenceBuilder.k();
                l2_2.z((l2_2) fieldReferenceBuilder.b, fieldPath);
                l2_2 fieldReference = (l2_2) fieldReferenceBuilder.i();
                // The field's runtime class chooses the operator: b_2 gives a count, c_2 a sum
                // over the field path, and a_2 an average over it. Any other class throws before a
                // request is sent, and the exception leaves run() without completing slot four.
                if (field instanceof com.google.firebase.firestore.b_2) {
                    t1_2 count = t1_2.z();
                    aggregationBuilder.k();
                    w1_2.z((w1_2) aggregationBuilder.b, count);
                } else if (field instanceof com.google.firebase.firestore.c_2) {
                    h0_2 sumBuilder = v1_2.A();
                    sumBuilder.k();
                    v1_2.z((v1_2) sumBuilder.b, fieldReference);
                    v1_2 sum = (v1_2) sumBuilder.i();
                    aggregationBuilder.k();
                    w1_2.A((w1_2) aggregationBuilder.b, sum);
                } else {
                    if (!(field instanceof com.google.firebase.firestore.a_2)) {
                        throw new RuntimeException("Unsupported aggregation");
                    }
                    h0_2 averageBuilder = r1_2.A();
                    averageBuilder.k();
                    r1_2.z((r1_2) averageBuilder.b, fieldReference);
                    r1_2 average = (r1_2) averageBuilder.i();
                    aggregationBuilder.k();
                    w1_2.B((w1_2) aggregationBuilder.b, average);
                }
                aggregationBuilder.k();
                // The server alias is set after the operator for all three operator kinds.
                w1_2.C((w1_2) aggregationBuilder.b, serverAlias);
                aggregations.add(aggregationBuilder.i());
            }
            structuredBuilder.k();
            y1_2.A((y1_2) structuredBuilder.b, aggregations);
            y1_2 structuredAggregation = (y1_2) structuredBuilder.i();
            h0_2 requestBuilder = m1_2.C();
            // The request's parent comes from the serialized query target and is set next to the
            // structured aggregation.
            String parent = queryTarget.C();
            requestBuilder.k();
            m1_2.z((m1_2) requestBuilder.b, parent);
            requestBuilder.k();
            m1_2.A((m1_2) requestBuilder.b, structuredAggregation);
            tc.o_2 channel = datastore.c;
            // Lazily build the shared method descriptor.
            ch.e1_2 method = u0_2.c;
            if (method == null) {
                // Double-checked locking on the u0_2 class. The second read inside the lock stops
                // two threads from each building and publishing a descriptor.
                synchronized (u0_2.class) {
                    method = u0_2.c;
                    if (method == null) {
                        b3.n_2 builder = ch.e1_2.d();
                        // The descriptor is marked server streaming and named with the Firestore
                        // service and RunAggregationQuery method. Default request and response
                        // instances are wrapped into the builder.
                        builder.d = d1_2.SERVER_STREAMING;
                        builder.e = ch.e1_2.b("google.firestore.v1.Firestore", "RunAggregationQuery");
                        builder.a = true;
                        m1_2 requestDefault = m1_2.B();
                        builder.b = new ih.b_2(requestDefault);
                        o1_2 responseDefault = o1_2.z();
                        builder.c = new ih.b_2(responseDefault);
                        method = builder.s();
                        u0_2.c = method;
                    }
                }
            }
            m1_2 request = (m1_2) requestBuilder.i();
            // The call starts only after callProvider.a completes, through a continuation on the
            // provider's executor. The listener on channel.a.a then receives the channel, source
            // and request.
            TaskCompletionSource source = new TaskCompletionSource<>();
            yb.c_2 callProvider = channel.d;
            ((Task) callProvider.a).continueWithTask(((uc.f_2) callProvider.b).a, new m5.l2_2(12, callProvider, method))
                    .addOnCompleteListener(channel.a.a, new com.google.firebase.firestore.h0_2(channel, source, request, 13));
            // The response task is continued on datastore.b.a with the datastore and the aliases
            // map, giving the task whose outcome reaches slot four.
            task = source.getTask().continueWith(datastore.b.a, new m5.l2_2(11, datastore, aliases));
        } else {
            // Fails without contacting the server. The same listeners below still forward this
            // failure to slot four.
            task = Tasks.forException(new com.google.firebase.firestore.l0_2("Failed to get result from server.",
                    k0_2.UNAVAILABLE));
        }
        // Separate t_2 instances for success and failure, both wrapping the same completion
        // source, so either outcome reaches it.
        task.addOnSuccessListener(new nc.t_2(completion)).addOnFailureListener(new nc.t_2(completion));
    }

    /**
     * Casts the four slots for the chosen kind and runs that job. Each case returns right after,
     * so no case falls through into the next.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                AudioTrack audioTrack = (AudioTrack) first;
                ac.a_2 releaseListener = (ac.a_2) second;
                Handler handler = (Handler) third;
                d4.d_2 releaseConfig = (d4.d_2) fourth;
                // Flushes and then releases the track. The finally block runs even if either call
                // throws, so the listener notice and the counter update always happen.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posts only when a listener exists and the handler's looper thread is still
                    // alive, because a post to a handler whose thread has ended would not run.
                    if (releaseListener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new b4.z_2(13, releaseListener, releaseConfig));
                    }
                    // Decrement the reference count and shut the executor down when it reaches zero.
                    synchronized (AudioReleaseExecutor.lock) {
                        AudioReleaseExecutor.pendingReleases--;
                        // With two releases pending, the first finished release brings the count
                        // to 1 and the second brings it to 0. The zero step shuts down the shared
                        // executor and clears the field.
                        if (AudioReleaseExecutor.pendingReleases == 0) {
                            AudioReleaseExecutor.executor.shutdown();
                            AudioReleaseExecutor.executor = null;
                        }
                    }
                }
                return;
            }

            case 1: {
                io.flutter.plugins.firebase.firestore.v_2 arguments = (io.flutter.plugins.firebase.firestore.v_2) first;
                String queryName = (String) second;
                io.flutter.plugins.firebase.auth.a0_2 result = (io.flutter.plugins.firebase.auth.a0_2) third;
                io.flutter.plugins.firebase.firestore.d0_2 options = (io.flutter.plugins.firebase.firestore.d0_2) fourth;
                try {
                    // Tasks.await blocks this thread until the named-query lookup finishes. This
                    // task must run off the main thread, where await throws.
                    h1_2 namedQuery = (h1_2) Tasks.await(io.flutter.plugins.firebase.firestore.k_2.a(arguments).f(queryName));
                    // A missing query is reported as a NullPointerException through result.b
                    // rather than thrown.
                    if (namedQuery == null) {
                        result.b(new NullPointerException("Named query has not been found. Please check it has been loaded properly via loadBundle()."));
                    } else {
                        // Runs the named query with a source built from options.a, then converts
                        // the snapshot using options.b. Both awaits block.
                        result.d(android.support.v4.media.session.c_2.v(
                                (k1_2) Tasks.await(namedQuery.c(android.support.v4.media.session.c_2.p(options.a))),
                                android.support.v4.media.session.c_2.o(options.b)));
                    }
                } catch (Exception ex) {
                    // Any failure, including an interrupted or failed await, is passed with the
                    // result to af.d_2.F.
                    af.d_2.F(result, ex);
                }
                return;
            }

            case 2: {
                com.google.firebase.firestore.e_2 aggregateQuery = (com.google.firebase.firestore.e_2) first;
                io.flutter.plugins.firebase.firestore.o_2 source = (io.flutter.plugins.firebase.firestore.o_2) second;
                List aggregates = (List) third;
                io.flutter.plugins.firebase.auth.a0_2 result = (io.flutter.plugins.firebase.auth.a0_2) fourth;
                try {
                    // Only SERVER is handled. Any other source throws, and the catch below
                    // forwards that error instead of a list.
                    switch (source) {
                        case SERVER: {
                            com.google.firebase.firestore.f_2 snapshot = (com.google.firebase.firestore.f_2) Tasks.await(
                                    aggregateQuery.a(com.google.firebase.firestore.g_2.SERVER));
                            ArrayList list = new ArrayList<>();
                            for (io.flutter.plugins.firebase.firestore.m_2 aggregate : (List<io.flutter.plugins.firebase.firestore.m_2>) aggregates) {
                                // The ordinal picks the aggregate kind: 0 is count, 1 is sum and 2
                                // is average. Any other ordinal adds no entry.
                                switch (aggregate.a.ordinal()) {
                                    case 0: {
                                        io.flutter.plugins.firebase.firestore.p_2 type = io.flutter.plugins.firebase.firestore.p_2.COUNT;
                                        // The count is widened to double, e.g. 42 becomes 42.0. A
                                        // count entry carries no field name.
                                        Double value = (double) snapshot.a();
                                        io.flutter.plugins.firebase.firestore.n_2 entry = new io.flutter.plugins.firebase.firestore.n_2();
                                        entry.a(type);
                                        entry.b = null;
                                        entry.c = value;
                                        list.add(entry);
                                        break;
                                    }
                                    case 1: {
                                        io.flutter.plugins.firebase.firestore.p_2 type = io.flutter.plugins.firebase.firestore.p_2.SUM;
                                        com.google.firebase.firestore.v_2 fieldPath = com.google.firebase.firestore.v_2.a(aggregate.b);
                                        Object sum = snapshot.b(new com.google.firebase.firestore.c_2(fieldPath, "sum"));
                                        // A missing sum throws NullPointerException here. That
                                        // aborts the whole list, and the error is reported
                                        // instead.
                                        Objects.requireNonNull(sum);
                                        Double value = ((Number) sum).doubleValue();
                                        String field = aggregate.b;
                                        io.flutter.plugins.firebase.firestore.n_2 entry = new io.flutter.plugins.firebase.firestore.n_2();
                                        entry.a(type);
                                        entry.b = field;
                                        entry.c = value;
                                        list.add(entry);
                                        break;
                                    }
                                    case 2: {
                                        io.flutter.plugins.firebase.firestore.p_2 type = io.flutter.plugins.firebase.firestore.p_2.AVERAGE;
                                        com.google.firebase.firestore.v_2 fieldPath = com.google.firebase.firestore.v_2.a(aggregate.b);
                                        Number average = (Number) snapshot.c(new com.google.firebase.firestore.a_2(fieldPath, "average"));
                                        // Unlike sum, a missing average is kept as a null value in
                                        // its entry.
                                        Double value = average != null ? Double.valueOf(average.doubleValue()) : null;
                                        String field = aggregate.b;
                                        io.flutter.plugins.firebase.firestore.n_2 entry = new io.flutter.plugins.firebase.firestore.n_2();
                                        entry.a(type);
                                        entry.b = field;
                                        entry.c = value;
                                        list.add(entry);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            // Entries follow the order of the requested aggregates, minus any
                            // skipped ordinals.
                            result.d(list);
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException("Unknown AggregateSource value: " + source);
                        }
                    }
                } catch (Exception ex) {
                    af.d_2.F(result, ex);
                }
                return;
            }

            case 3: {
                fd.w_2 owner = (fd.w_2) first;
                AtomicBoolean stopped = (AtomicBoolean) second;
                m5.f_2 pending = (m5.f_2) third;
                // skipped is set only when stopped was already true under owner.a. It tells the
                // caller that pending was not passed to owner.r.
                AtomicBoolean skipped = (AtomicBoolean) fourth;
                // Check the flag again while holding the lock.
                synchronized (owner.a) {
                    if (!stopped.get()) {
                        owner.r(pending);
                    } else {
                        skipped.set(true);
                    }
                }
                return;
            }

            case 4: {
                a1_2 owner = (a1_2) first;
                String key = (String) second;
                Bundle extras = (Bundle) third;
                m5.s_2 target = (m5.s_2) fourth;
                // getClass() is called only for its side effect: it throws NullPointerException if
                // owner.b is null, before any work is queued.
                owner.b.getClass();
                // The work runs later on owner.e with the target, key and extras; this task only
                // hands it over.
                owner.e.execute(new androidx.fragment.app.d_2(owner, target, key, extras));
                return;
            }

            case 5: {
                a1_2 owner = (a1_2) first;
                ab.p_2 future = (m5.t_2) second;
                z0_2 pending = (z0_2) third;
                i1_2 item = (i1_2) fourth;
                try {
                    // A zero timeout means get() returns only if the future is already done.
                    // Otherwise TimeoutException is thrown, and the item goes to owner.a.i like
                    // any other failure.
                    m5.s_2 resolved = (m5.s_2) future.get(0L, TimeUnit.MILLISECONDS);
                    m5.s_2 current = owner.a(item);
                    // h is called on pending only when owner.a(item) is non-null, its y0().p() is
                    // false and its g() is not 1. On every success path, pending is then passed to
                    // resolved.b0.
                    if (current != null && !current.y0().p() && current.g() != 1) {
                        pending.a.h(pending.b, false);
                    }
                    resolved.b0(pending);
                } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
                    owner.a.i(item);
                }
                return;
            }

            case 6: {
                LegacySessionStub owner = (LegacySessionStub) first;
                // Shared by all the bitmap-completion tasks. Each run adds one, and only the run
                // that brings the count to mediaItems.size() builds the queue; with three items,
                // only the third completion does.
                AtomicInteger completedCount = (AtomicInteger) second;
                ArrayList mediaItems = (ArrayList) third;
                ArrayList bitmapFutures = (ArrayList) fourth;
                // Build the queue items once all bitmap futures are done.
                if (completedCount.incrementAndGet() == mediaItems.size()) {
                    ArrayList queueItems = new ArrayList<>();
                    // Walks bitmapFutures but reads mediaItems at the same index, so the two lists
                    // must line up one to one.
                    for (int i = 0; i < bitmapFutures.size(); i++) {
                        ab.y_2 bitmapFuture = (ab.y_2) bitmapFutures.get(i);
                        Bitmap bitmap = null;
                        if (bitmapFuture != null) {
                            try {
                                // A null future leaves the bitmap null. A failed or cancelled
                                // future is logged and also leaves it null, so the item is still
                                // added without artwork.
                                bitmap = (Bitmap) h6.a_2.p(bitmapFuture);
                            } catch (CancellationException | ExecutionException e) {
                                x2.b_2.m(e, "MediaSessionLegacyStub", "Failed to get bitmap");
                            }
                        }
                        u2.d0_2 mediaItem = (u2.d0_2) mediaItems.get(i);
                        // An empty media id becomes null in the description.
                        String mediaId = mediaItem.a.equals("") ? null : mediaItem.a;
                        u2.f0_2 metadata = mediaItem.d;
                        Bundle extras = metadata.I;
                        CharSequence title = metadata.a;
                        AbstractCollection actionIds = metadata.J;
                        Integer mediaType = metadata.H;
                        Integer folderType = metadata.p;
                        if (extras != null) {
                            // Copies the metadata extras so the keys added below go into the copy
                            // and not into the metadata's own bundle.
                            extras = new Bundle(extras);
                        }
                        // A folder type of -1 counts as absent. Only present types add keys, and
                        // the bundle is created on demand.
                        boolean hasFolderType = folderType != null && folderType.intValue() != -1;
                        boolean hasMediaType = mediaType != null;
                        if (hasFolderType || hasMediaType) {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            if (hasFolderType) {
                                // The folder type is mapped through m5.p_2.a before it is stored
                                // as a long. The media type is stored as its raw int value.
                                extras.putLong("android.media.extra.BT_FOLDER_TYPE", m5.p_2.a(folderType));
                            }
                            if (hasMediaType) {
                                extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT",
                                        mediaType.intValue());
                            }
                        }
                        // actionIds must be non-null here. A non-empty collection is copied into a
                        // new ArrayList under the custom action list key.
                        if (!actionIds.isEmpty()) {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST",
                                    new ArrayList<>(actionIds));
                        }
                        CharSequence displayTitle = metadata.e;
                        CharSequence description;
                        CharSequence subtitle;
                        // Without a display title, the three texts are taken from metadata fields
                        // in key order. With one, the subtitle and description fields are used and
                        // the plain title is kept in extras.
                        if (displayTitle == null) {
                            // Fill up to three texts from the metadata in the preferred order.
                            CharSequence[] texts = new CharSequence[3];
                            int filled = 0;
                            int keyIndex = 0;
                            while (filled < 3) {
                                String[] keys = MediaMetadataCompat.d;
                                // Stops at the end of the key array even if fewer than three texts
                                // were found; the remaining slots stay null.
                                if (keyIndex >= keys.length) {
                                    break;
                                }
                                String key = keys[keyIndex];
                                keyIndex++;
                                CharSequence text;
                                switch (key) {
                                    case "android.media.metadata.ARTIST":
                                        text = metadata.b;
                                        break;
                                    case "android.media.metadata.WRITER":
                                        text = metadata.z;
                                        break;
                                    case "android.media.metadata.COMPOSER":
                                        text = metadata.A;
                                        break;
                                    case "android.media.metadata.ALBUM":
                                        text = metadata.c;
                                        break;
                                    case "android.media.metadata.TITLE":
                                        text = title;
                                        break;
                                    case "android.media.metadata.ALBUM_ARTIST":
                                        text = metadata.d;
                                        break;
                                    default:
                                        text = null;
                                        break;
                                }
                                // Empty or null texts are skipped, so later keys move up. If the
                                // first key's text is empty and the next two keys have text, those
                                // two become title and subtitle, and description stays null.
                                if (!TextUtils.isEmpty(text)) {
                                    texts[filled] = text;
                                    filled++;
                                }
                            }
                            displayTitle = texts[0];
                            subtitle = texts[1];
                            description = texts[2];
                        } else {
                            subtitle = metadata.f;
                            description = metadata.g;
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                        }
                        Uri iconUri = metadata.m;
                        Uri mediaUri = mediaItem.f.a;
                        MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat(mediaId, displayTitle, subtitle,
                                description, bitmap, iconUri, extras, mediaUri);
                        // The queue id is the item's position in the list, e.g. 0 for the first
                        // item and 2 for the third.
                        long queueId = i == -1 ? -1L : i;
                        queueItems.add(new MediaSessionCompat.QueueItem(null, descriptionCompat, queueId));
                    }
                    // Hands the whole list to the session holder in one call, after every item is
                    // built.
                    z1_2.E(((z1_2) owner.sessionHolder).k, queueItems);
                }
                return;
            }

            case 7: {
                b2_2 owner = (b2_2) first;
                AtomicReference resultReference = (AtomicReference) second;
                g1_2 controller = (g1_2) third;
                cb.b_2 condition = (cb.b_2) fourth;
                // Order matters: the value is already in resultReference when condition.d() runs.
                resultReference.set(owner.m0.k(controller));
                condition.d();
                return;
            }

            case 8: {
                u2_2 stub = (u2_2) first;
                g1_2 controller = (g1_2) second;
                p1_2 session = (p1_2) third;
                m5.m_2 caller = (m5.m_2) fourth;
                fd.w_2 controllerManager = stub.c;
                // Starts false and becomes true only after caller.Q succeeds. While it is false,
                // the finally block calls caller.h(), which covers a session for which h() is
                // true, an unknown controller, a RemoteException and any thrown exception.
                boolean connected = false;
                try {
                    // The controller is removed from stub.d whether or not the connection then
                    // succeeds.
                    stub.d.remove(controller);
                    if (!session.h()) {
                        q2_2 controllerCallback = (q2_2) controller.d;
                        x2.b_2.j(controllerCallback);
                        IBinder binder = controllerCallback.a.asBinder();
                        m5.e1_2 connectionResult = session.k(controller);
                        // A repeated request is only logged; the code still goes on to call
                        // controllerManager.k for it.
                        if (controllerManager.A(controller)) {
                            x2.b_2.C("MediaSessionStub",
                                    "Controller " + controller + " has sent connection request multiple times");
                        }
                        controllerManager.k(binder, controller, connectionResult.a, connectionResult.b);
                        j1_2 sequenceManager = controllerManager.x(controller);
                        if (sequenceManager == null) {
                            x2.b_2.C("MediaSessionStub", "Ignoring connection request from unknown controller info");
                        } else {
                            d3_2 player = session.t;
                            z2_2 playerInfo = stub.K1(player.i1());
                            MediaSession.Token platformToken = (MediaSession.Token) ((n5.x_2) session.h.k.b).c.b;
                            s0_2 resultPrimaryList = connectionResult.c;
                            // Null lists in the connection result fall back to the session's
                            // defaults, session.A and session.B.
                            s0_2 primaryList = resultPrimaryList == null ? session.A : resultPrimaryList;
                            s0_2 resultSecondaryList = connectionResult.d;
                            s0_2 secondaryList = resultSecondaryList == null ? session.B : resultSecondaryList;
                            s0_2 sessionList = session.r;
                            g3_2 sessionCommands = connectionResult.a;
                            m0_2 availableCommands = connectionResult.b;
                            m0_2 playerCommands = player.p();
                            l3_2 sessionToken = session.j.a;
                            Bundle tokenExtras = sessionToken.g;
                            // The token extras are copied into a new Bundle before they go into
                            // the connection state.
                            Bundle tokenExtrasCopy = new Bundle(tokenExtras);
                            Bundle sessionExtras = session.C;
                            // Carries the stub, the chosen lists, both command sets from the
                            // connection result, the player's commands, the extras, the player
                            // info and the platform token in one state object for the caller.
                            m5.i_2 connectionState = new m5.i_2(1005001300, 4, stub, null, primaryList, secondaryList,
                                    sessionList, sessionCommands, availableCommands, playerCommands, tokenExtrasCopy,
                                    sessionExtras, playerInfo, platformToken);
                            // session.h() is checked a second time right before sending. If it is
                            // now true, nothing is sent and the finally block reports failure.
                            if (!session.h()) {
                                try {
                                    int sequenceNumber = sequenceManager.c();
                                    Bundle stateBundle;
                                    // A t0_2 caller gets the state wrapped in a binder under key
                                    // m5.i_2.B. Any other caller gets it converted to a bundle for
                                    // controller.c.
                                    if (caller instanceof t0_2) {
                                        stateBundle = new Bundle();
                                        stateBundle.putBinder(m5.i_2.B, new m5.h_2(connectionState));
                                    } else {
                                        stateBundle = connectionState.b(controller.c);
                                    }
                                    // Sent with the next number from the controller's sequence
                                    // manager. Only if this call returns normally does connected
                                    // become true.
                                    caller.Q(sequenceNumber, stateBundle);
                                    connected = true;
                                } catch (RemoteException ignored) {
                                }
                                if (connected && (!session.z || !p1_2.i(controller))) {
                                    session.e.getClass();
                                }
                                // A successful send returns here. The finally block still runs but
                                // skips caller.h().
                                if (connected) {
                                    return;
                                }
                            }
                        }
                    }
                } finally {
                    // Tell the caller about the failed connection.
                    if (!connected) {
                        try {
                            caller.h();
                        } catch (RemoteException ignored) {
                        }
                    }
                }
                return;
            }

            case 9: {
                p1_2 session = (p1_2) first;
                ab.e0_2 resultFuture = (ab.e0_2) second;
                x2.e_2 consumer = (x2.e_2) third;
                ab.y_2 value = (ab.y_2) fourth;
                // When session.h() is true, the consumer is skipped but resultFuture still
                // completes with null, so resultFuture is completed on every path.
                if (session.h()) {
                    resultFuture.k(null);
                } else {
                    try {
                        consumer.accept(value);
                        resultFuture.k(null);
                    } catch (Throwable t) {
                        resultFuture.l(t);
                    }
                }
                return;
            }

            case 10: {
                p1_2 session = (p1_2) first;
                s2_2 task = (s2_2) second;
                g1_2 controller = (g1_2) third;
                List items = (List) fourth;
                // task.c runs with session.t, the controller and the items only while session.h()
                // is false; otherwise nothing happens.
                if (!session.h()) {
                    task.c(session.t, controller, items);
                }
                return;
            }

            case 11:
                runAggregationQuery();
                return;

            case 12: {
                q0.c_2 owner = (q0.c_2) first;
                c0.c0_2 request = (c0.c0_2) second;
                y0.h_2 completer = (y0.h_2) fourth;
                // On success completer.a gets null. A RuntimeException from owner.a.e goes to
                // completer.b. Slot three is not read.
                try {
                    owner.a.e(request);
                    completer.a(null);
                } catch (RuntimeException e) {
                    completer.b(e);
                }
                return;
            }

            case 13: {
                qg.c_2 plugin = (qg.c_2) first;
                qg.i_2 options = (qg.i_2) second;
                String appName = (String) third;
                TaskCompletionSource completion = (TaskCompletionSource) fourth;
                try {
                    String apiKey = options.a;
                    // If either check throws, the outer catch passes that failure to completion
                    // and nothing further runs.
                    com.google.android.gms.common.internal.d0_2.g(apiKey, "ApiKey must be set.");
                    String applicationId = options.b;
                    com.google.android.gms.common.internal.d0_2.g(applicationId, "ApplicationId must be set.");
                    cb.m_2 firebaseOptions = new cb.m_2(applicationId, apiKey, options.f, options.i, options.c,
                            options.g, options.d);
                    try {
                        // Looper.prepare throws if this thread already has a looper. That
                        // exception is swallowed, so the thread has a looper either way.
                        Looper.prepare();
                    } catch (Exception ignored) {
                    }
                    String storedValue = options.e;
                    // The value is stored in the static qg.c_2.c map under the app name only when
                    // present. An absent value leaves any earlier entry for that name as it was.
                    if (storedValue != null) {
                        qg.c_2.c.put(appName, storedValue);
                    }
                    cb.h_2 app = cb.h_2.j(plugin.a, firebaseOptions, appName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // The follow-up runs on the plugin's cached thread pool and completes source.
                    // This thread blocks until then and passes its result, or the failure, to
                    // completion.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new io.flutter.plugins.firebase.auth.d_2(plugin, app,
                            source, 1));
                    completion.setResult(Tasks.await(source.getTask()));
                } catch (Exception e) {
                    completion.setException(e);
                }
                return;
            }

            case 14: {
                r0.e_2 owner = (r0.e_2) first;
                c0.c0_2 request = (c0.c0_2) second;
                y0.h_2 completer = (y0.h_2) fourth;
                // Same handling as kind 12 for the r0 owner: success completes with null, and a
                // RuntimeException completes with the error.
                try {
                    owner.a.e(request);
                    completer.a(null);
                } catch (RuntimeException e) {
                    completer.b(e);
                }
                return;
            }

            case 15: {
                t3_2 holder = (t3_2) first;
                String sessionId = (String) second;
                Map values = (Map) third;
                List entries = (List) fourth;
                ub.g_2 store = (ub.g_2) holder.a;
                AtomicMarkableReference reference = (AtomicMarkableReference) holder.X;
                // Each part is written only when it has data: the string in holder.X if non-null,
                // the values map if non-empty and the entries list if non-empty, all under
                // sessionId.
                if (reference.getReference() != null) {
                    store.i(sessionId, (String) reference.getReference());
                }
                if (!values.isEmpty()) {
                    store.g(sessionId, values, false);
                }
                if (!entries.isEmpty()) {
                    store.h(sessionId, entries);
                }
                return;
            }

            case 16: {
                // Kinds 16 to 18 each forward one capture callback (completed, progressed or
                // failed) to the CaptureCallback in wrapper.b, on whichever thread runs this task.
                v.i_2 wrapper = (v.i_2) first;
                CameraCaptureSession captureSession = (CameraCaptureSession) second;
                CaptureRequest captureRequest = (CaptureRequest) third;
                TotalCaptureResult captureResult = (TotalCaptureResult) fourth;
                ((CameraCaptureSession.CaptureCallback) wrapper.b).onCaptureCompleted(captureSession, captureRequest,
                        captureResult);
                return;
            }

            case 17: {
                v.i_2 wrapper = (v.i_2) first;
                CameraCaptureSession captureSession = (CameraCaptureSession) second;
                CaptureRequest captureRequest = (CaptureRequest) third;
                CaptureResult partialResult = (CaptureResult) fourth;
                ((CameraCaptureSession.CaptureCallback) wrapper.b).onCaptureProgressed(captureSession, captureRequest,
                        partialResult);
                return;
            }

            case 18: {
                // Same forwarding as kind 16, for a capture failure.
                v.i_2 wrapper = (v.i_2) first;
                CameraCaptureSession captureSession = (CameraCaptureSession) second;
                CaptureRequest captureRequest = (CaptureRequest) third;
                CaptureFailure failure = (CaptureFailure) fourth;
                ((CameraCaptureSession.CaptureCallback) wrapper.b).onCaptureFailed(captureSession, captureRequest, failure);
                return;
            }

            // Any kind not matched above lands here, so a kind outside 0 to 18 also runs this
            // branch and its casts.
            default: {
                x8.a_2 scheduler = (x8.a_2) first;
                s8.i_2 context = (s8.i_2) second;
                String backendName = context.a;
                final p8.h_2 callback = (p8.h_2) third;
                s8.h_2 eventInternal = (s8.h_2) fourth;
                Logger logger = x8.a_2.f;
                try {
                    t8.f_2 backend = scheduler.c.a(backendName);
                    // An unregistered backend name logs a warning and fails the callback with an
                    // IllegalArgumentException carrying the same message. Nothing is handed to the
                    // guard.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        callback.a(new IllegalArgumentException(message));
                    } else {
                        // The backend transforms the event first. The result, not the original
                        // event, goes into the task run through the guard.
                        s8.h_2 decorated = ((q8.b_2) backend).a(eventInternal);
                        a9.c_2 guard = scheduler.e;
                        com.google.firebase.firestore.h0_2 persistTask = new com.google.firebase.firestore.h0_2(scheduler,
                                context, decorated, 20);
                        ((z8.g_2) guard).t(persistTask);
                        // Success is reported only after guard.t returns without throwing.
                        callback.a(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.a(e);
                }
                return;
            }
        }
    }
}
