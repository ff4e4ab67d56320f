/*
 * Bundles many small callbacks into one final class. Each instance holds an integer tag and two
 * untyped slots, host and payload, and every method casts those slots to the types its branch
 * expects. In methods that switch on tag, the named cases pick their branches and any other tag
 * runs the default branch. onFinished, onProductDetails, onUserSelectedAlternativeBilling,
 * onFailure and transform ignore tag altogether. The three fields are final, but pairing a tag
 * with the wrong host or payload types fails with ClassCastException at the first cast in the
 * branch that runs.
 */
package app.dispatch;

import com.example.pending.CallbackWrapper;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.media3.session.legacy.MediaDescriptionCompat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import alternative.AlternativeBillingHandler;

import analytics.AnalyticsCollector;
import analytics.Loader;
import analytics.PriceDetails;
import analytics.Receiver;

import billing.BillingResult;
import billing.OneTimeOfferDetails;
import billing.PricingPhaseDetails;
import billing.ProductDetails;
import billing.ProductIdentity;
import billing.SubscriptionOfferDetails;

import callbacks.Channel;

import channel.ErrorReporter;

import collect.ButtonList;
import collect.OverrideMap;

import components.TraceContext;
import components.Tracer;
import components.Transformer;

import convert.ProductMapper;

import core.CameraInitializer;
import core.Failures;
import core.Holder;
import core.InitTask;
import core.SurfaceHolder;

import flows.AuthTask;

import formats.FormatUpdate;

import futures.Completer;
import futures.Converter;

import io.flutter.plugins.inapppurchase.d0_2;
import io.flutter.plugins.inapppurchase.e_2;
import io.flutter.plugins.inapppurchase.f0_2;
import io.flutter.plugins.inapppurchase.g0_2;
import io.flutter.plugins.inapppurchase.g_2;
import io.flutter.plugins.inapppurchase.h0_2;
import io.flutter.plugins.inapppurchase.j0_2;
import io.flutter.plugins.inapppurchase.o_2;
import io.flutter.plugins.inapppurchase.p_2;
import io.flutter.plugins.inapppurchase.q_2;
import io.flutter.plugins.inapppurchase.t_2;
import io.flutter.plugins.inapppurchase.u_2;
import io.flutter.plugins.inapppurchase.v_2;
import io.flutter.plugins.inapppurchase.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import location.LocationHelper;

import mapping.UserMapper;

import media.Error;
import media.Format;
import media.GroupEntry;
import media.Key;
import media.MediaItem;
import media.Period;
import media.PlaybackParams;
import media.Sink;
import media.TimelineView;
import media.CommandSet;
import media.Tracks;
import media.TracksBuilder;
import media.Window;

import mediasource.PeriodId;

import mediautil.Callback;
import mediautil.Consumer;
import mediautil.Logger;
import mediautil.ResultListener;

import messaging.IntentHandler;
import messaging.PendingCache;

import offers.PricingPhases;

import org.json.JSONObject;

import pigeon.MessageChannel;

import purchases.PurchaseResultData;

import replies.ReplyHandler;

import session.CommandGroup;
import session.ControllerHost;
import session.ControllerSet;
import session.ControllerStub;
import session.LegacyStub;
import session.Listener;
import session.Notifier;
import session.Observer;
import session.PlaybackCommand;
import session.PlaybackPosition;
import session.Player;
import session.Position;
import session.PositionUtils;
import session.RemoteCallback;
import session.Session;
import session.SessionCommand;
import session.SessionState;
import session.StateTask;

import signals.Emitter;
import signals.Event;

import source.LoadData;

/** Shared callback whose behaviour is selected by {@code tag}. */
public final class MultiCallback implements Converter, Emitter, Transformer, Continuation, Consumer, ResultListener, OnCompleteListener, OnFailureListener, Listener, Observer, ControllerSet, Callback {
    /**
     * Picks the branch in the methods that switch on it; the two secondary constructors fix it at
     * 19 and 26.
     */
    public final int tag;
    /**
     * Main object the chosen branch acts on, cast per branch; in transform it is instead the trace
     * section name.
     */
    public final Object host;
    /**
     * Second value captured at construction; in transform it holds the Tracer, while host holds
     * the section name.
     */
    public final Object payload;

    /**
     * Stores the values without checks, so the caller must match each tag with the host and
     * payload types its branch casts to.
     */
    public MultiCallback(int tag, Object host, Object payload) {
        this.tag = tag;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public void onRequest(SessionCommand sessionCommand) {
        // Tag 26 forwards a session command with extras; every other tag removes a queue item
        // matching the payload's media ID.
        switch (this.tag) {
            case 26:
                LegacyStub legacyStub = (LegacyStub) this.host;
                Bundle extras = (Bundle) this.payload;
                ControllerStub controllerStub = legacyStub.controllerStub;
                // A null extras bundle is replaced by Bundle.EMPTY, so handleRequest always
                // receives a non-null bundle.
                if (extras == null) {
                    extras = Bundle.EMPTY;
                }
                controllerStub.handleRequest(sessionCommand, extras);
                return;
            default:
                // Any tag other than 26 treats payload as a MediaDescriptionCompat and host as the
                // stub whose player owns the queue.
                LegacyStub legacyStub2 = (LegacyStub) this.host;
                MediaDescriptionCompat mediaDescriptionCompat = (MediaDescriptionCompat) this.payload;
                legacyStub2.getClass();
                String mediaId = mediaDescriptionCompat.a;
                // A null or empty media ID cannot match a window, so the request is dropped after
                // a warning.
                if (TextUtils.isEmpty(mediaId)) {
                    Logger.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
                    return;
                }
                Player player = legacyStub2.controllerStub.player;
                // Without command 17 the timeline is never read, and the warning below is logged
                // instead.
                if (player.isCommandAvailable(17)) {
                    TimelineView timeline = player.getTimeline();
                    // A single Window is filled in place by each getWindow call during the scan.
                    Window window = new Window();
                    // Linear scan from index 0: only the first matching window is removed. For
                    // example, with window IDs [a, b, a] and target a, only index 0 is removed. If
                    // nothing matches, the method returns without removing anything or logging.
                    for (int i = 0; i < timeline.getWindowCount(); i++) {
                        if (TextUtils.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                            player.removeItem(i);
                            return;
                        }
                    }
                    return;
                }
                Logger.warn("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.tag) {
            case 28:
                // Tag 28 applies track selection parameters to the player, first rebinding
                // overrides to groups the session owns.
                Session session = (Session) this.host;
                Tracks tracks = (Tracks) this.payload;
                Player player = (Player) obj;
                OverrideMap overrideMap = tracks.overrides;
                // With no overrides, the Tracks object goes to the player unchanged; otherwise a
                // rebuilt copy is used.
                if (!overrideMap.isEmpty()) {
                    // Overrides are cleared first so each original entry is added back exactly
                    // once, either rebound or as it was.
                    TracksBuilder builder = tracks.buildUpon().clearOverrides();
                    Iterator it = overrideMap.values().iterator();
                    while (it.hasNext()) {
                        GroupEntry groupEntry = (GroupEntry) it.next();
                        Key key = groupEntry.group;
                        // Looks up the override's group id in the owner's groupsById map; null
                        // means the session has no group with that id.
                        Key ownGroup = session.owner.groupsById.get(key.id);
                        // Re-point overrides at the session's own group with the same id and type.
                        if (ownGroup != null && groupEntry.group.type == ownGroup.type) {
                            // The new entry keeps the original selected tracks but points them at
                            // the session-owned group object.
                            builder.addOverride(new GroupEntry(ownGroup, groupEntry.tracks));
                        } else {
                            // An unknown id or a differing type keeps the original override entry
                            // as it is.
                            builder.addOverride(groupEntry);
                        }
                    }
                    tracks = builder.build();
                }
                player.setTracks(tracks);
                return;
            default:
                // Any tag other than 28 forwards the payload command to the session's current
                // controller stub.
                Session session2 = (Session) this.host;
                SessionCommand sessionCommand = (SessionCommand) this.payload;
                ControllerStub controllerStub = session2.stubRef.get();
                // If no stub is set or it has been released, the command is dropped without any
                // notice.
                if (controllerStub != null && !controllerStub.isReleased()) {
                    controllerStub.handleCommand(sessionCommand, false);
                    return;
                }
                return;
        }
    }

    @Override
    public void onFinished(Object target, Error error) {
        // Ignores tag: hands the stored period and a wrapper around the error and the collector's
        // eventTimes to the target receiver.
        AnalyticsCollector collector = (AnalyticsCollector) this.host;
        Period period = (Period) this.payload;
        Receiver receiver = (Receiver) target;
        CallbackWrapper callback = new CallbackWrapper(error, collector.eventTimes);
        receiver.onEvents(period, callback);
    }

    @Override
    public void run(RemoteCallback remoteCallback, int i) throws RemoteException {
        // Each branch pushes one piece of state to a remote controller callback, passing the
        // state's stub and the index i, with the payload converted to a Bundle first.
        switch (this.tag) {
            case 18:
                SessionState state = (SessionState) this.host;
                Format format = (Format) this.payload;
                remoteCallback.setFormat(state.stub, i, format.toBundle());
                return;
            case 19:
                SessionState state2 = (SessionState) this.host;
                PlaybackCommand playbackCommand = (PlaybackCommand) this.payload;
                // The custom command is sent with Bundle.EMPTY as its arguments.
                remoteCallback.sendCustomCommand(state2.stub, i, playbackCommand.toBundle(), Bundle.EMPTY);
                return;
            case 20:
                SessionState state3 = (SessionState) this.host;
                Tracks tracks = (Tracks) this.payload;
                remoteCallback.setTracks(state3.stub, i, tracks.toBundle());
                return;
            case 21:
                SessionState state4 = (SessionState) this.host;
                PlaybackParams playbackParams = (PlaybackParams) this.payload;
                // Speed and pitch are sent in a fresh Bundle under their two keys. For example,
                // speed 1.5 and pitch 1.0 become two float entries.
                Bundle params = new Bundle();
                params.putFloat(PlaybackParams.KEY_SPEED, playbackParams.speed);
                params.putFloat(PlaybackParams.KEY_PITCH, playbackParams.pitch);
                remoteCallback.setPlaybackParams(state4.stub, i, params);
                return;
            // Tags other than 18 through 21 send the payload as a MediaItem.
            default:
                SessionState state5 = (SessionState) this.host;
                MediaItem mediaItem = (MediaItem) this.payload;
                remoteCallback.setMediaItem(state5.stub, i, mediaItem.toBundle(true), true);
                return;
        }
    }

    @Override
    public void update(SessionState sessionState) {
        switch (this.tag) {
            case 24:
                // Tag 24: host and payload are an incoming playback snapshot and position, which
                // may be replaced below by a merge with an update held back earlier.
                PlaybackPosition playbackPosition = (PlaybackPosition) this.host;
                Position position = (Position) this.payload;
                // While not connected, the update is discarded entirely.
                if (sessionState.isConnected()) {
                    PlaybackPosition pendingPlayback = sessionState.pendingPlayback;
                    // A pair held back by an earlier call is merged with the new one first, so
                    // that earlier update is not lost.
                    if (pendingPlayback != null) {
                        Position pendingPosition = sessionState.pendingPosition;
                        if (pendingPosition != null) {
                            Pair merged = PositionUtils.merge(pendingPlayback, pendingPosition, playbackPosition, position, sessionState.availableCommands);
                            playbackPosition = (PlaybackPosition) merged.first;
                            position = (Position) merged.second;
                        }
                    }
                    // The pending slots are cleared before the check below, so afterwards they
                    // hold at most the latest merged pair.
                    sessionState.pendingPlayback = null;
                    sessionState.pendingPosition = null;
                    // While requests are outstanding the update is held back and merged later.
                    if (!sessionState.pendingRequests.isEmpty()) {
                        sessionState.pendingPlayback = playbackPosition;
                        sessionState.pendingPosition = position;
                        return;
                    }
                    // The previous snapshot is kept so the notification arguments below can be
                    // computed by comparison.
                    PlaybackPosition previous = sessionState.playback;
                    // Merges against Position.DEFAULT and keeps only the PlaybackPosition half of
                    // the resulting pair.
                    PlaybackPosition current = PositionUtils.merge(previous, Position.DEFAULT, playbackPosition, position, sessionState.availableCommands).first;
                    sessionState.playback = current;
                    // A discontinuity reason is passed only when the old or new position differs
                    // from the previous snapshot's; otherwise null means no event.
                    Integer discontinuity = (previous.oldPosition.equals(playbackPosition.oldPosition) && previous.newPosition.equals(playbackPosition.newPosition)) ? null : Integer.valueOf(current.discontinuityReason);
                    MediaItem previousItem = previous.currentMediaItem();
                    MediaItem currentItem = current.currentMediaItem();
                    // A transition reason is passed only when the current media item changed.
                    // Objects.equals lets a null item on either side compare correctly.
                    Integer transition = !Objects.equals(previousItem, currentItem) ? Integer.valueOf(current.transitionReason) : null;
                    // A timeline reason is passed only when the timelines are not equal.
                    Integer timelineChange = !previous.timeline.equals(current.timeline) ? Integer.valueOf(current.timelineReason) : null;
                    int previousReason = previous.playWhenReadyReason;
                    int currentReason = current.playWhenReadyReason;
                    // The play-when-ready reason is passed when either the flag or its reason
                    // changed. For example, flag true with reason 1 becoming true with reason 2
                    // still reports 2.
                    sessionState.notifyChanges(previous, current, timelineChange, previousReason != currentReason || previous.playWhenReady != current.playWhenReady ? Integer.valueOf(currentReason) : null, discontinuity, transition);
                    return;
                }
                return;
            default:
                // Other tags apply a new command group and requested command set to a connected
                // state.
                CommandGroup commandGroup = (CommandGroup) this.host;
                CommandSet commandSet = (CommandSet) this.payload;
                ControllerHost controllerHost = sessionState.host;
                if (sessionState.isConnected()) {
                    CommandSet previousRequested = sessionState.requestedCommands;
                    boolean sameCommands = Objects.equals(previousRequested, commandSet);
                    boolean sameGroup = Objects.equals(sessionState.commandGroup, commandGroup);
                    // If neither input changed, the method returns without touching state or
                    // notifying anyone.
                    if (sameCommands && sameGroup) {
                        return;
                    }
                    sessionState.commandGroup = commandGroup;
                    boolean commandsChanged;
                    if (sameCommands) {
                        commandsChanged = false;
                    } else {
                        // Available commands are the intersection of the request with the player's
                        // commands. The change flag compares that intersection, so a new request
                        // that yields the same available set raises no event.
                        sessionState.requestedCommands = commandSet;
                        CommandSet previousAvailable = sessionState.availableCommands;
                        CommandSet available = SessionState.intersect(commandSet, sessionState.playerCommands);
                        sessionState.availableCommands = available;
                        commandsChanged = !available.equals(previousAvailable);
                    }
                    boolean buttonsChanged;
                    // Buttons are resolved again only when the group or the available commands
                    // changed; the custom and extra button lists are read as they stand.
                    if (sameGroup && !commandsChanged) {
                        buttonsChanged = false;
                    } else {
                        ButtonList previousButtons = sessionState.buttons;
                        ButtonList buttons = SessionState.resolveButtons(sessionState.customButtons, sessionState.extraButtons, commandGroup, sessionState.availableCommands);
                        sessionState.buttons = buttons;
                        buttonsChanged = !buttons.equals(previousButtons);
                    }
                    if (commandsChanged) {
                        // Listeners receive the event only when the available set really changed.
                        sessionState.listeners.sendEvent(13, new StateTask(sessionState, 0));
                    }
                    if (!sameGroup) {
                        // Checks that the caller runs on the controller host handler's looper
                        // before the notifier is touched.
                        Logger.checkState(Looper.myLooper() == controllerHost.handler.getLooper());
                        Notifier notifier = controllerHost.notifier;
                        // A changed command group is reported to the notifier's target before any
                        // button refresh.
                        notifier.target.onChanged(notifier.controller, false);
                    }
                    if (buttonsChanged) {
                        Logger.checkState(Looper.myLooper() == controllerHost.handler.getLooper());
                        // Buttons are refreshed only when the resolved list differs from the
                        // previous one.
                        controllerHost.notifier.refresh();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void emit(Event event) {
        // Both branches ignore the incoming event and emit the host to the stored emitter.
        // getClass throws NullPointerException on a null host before emit is reached.
        switch (this.tag) {
            case 2:
                Holder holder = (Holder) this.host;
                Emitter emitter = (Emitter) this.payload;
                holder.getClass();
                emitter.emit(holder);
                return;
            default:
                AuthTask authTask = (AuthTask) this.host;
                Emitter emitter2 = (Emitter) this.payload;
                authTask.getClass();
                emitter2.emit(authTask);
                return;
        }
    }

    /**
     * Ignores tag. Stores each returned ProductDetails on the host by productId, then converts the
     * billing result and each product into message objects and delivers one response to the stored
     * callback. A null required field throws IllegalStateException and aborts the response, so the
     * callback is not called even though the host was already updated.
     */
    public void onProductDetails(BillingResult billingResult, ArrayList arrayList) {
        j0_2 productCache = (j0_2) this.host;
        e_2 resultCallback = (e_2) this.payload;
        productCache.getClass();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ProductDetails productDetails = (ProductDetails) it.next();
            productCache.f.put(productDetails.productId, productDetails);
        }
        // The billing result is converted once and shared by the whole response.
        o_2 resultData = ProductMapper.fromBillingResult(billingResult);
        ArrayList products = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ProductDetails productDetails2 = (ProductDetails) it2.next();
            String title = productDetails2.title;
            String description = productDetails2.description;
            String productId = productDetails2.productId;
            w_2 productType = ProductMapper.toProductType(productDetails2.productType);
            String name = productDetails2.name;
            OneTimeOfferDetails offerDetails = productDetails2.oneTimeOffer();
            // Stays null when the product has no one-time offer.
            q_2 oneTimeOffer = null;
            if (offerDetails != null) {
                Long amount = offerDetails.amount;
                String currencyCode = offerDetails.currencyCode;
                String formattedPrice = offerDetails.formattedPrice;
                q_2 offer = new q_2();
                offer.a = amount;
                // formattedPrice and currencyCode are required; amount is copied even when null.
                if (formattedPrice == null) {
                    throw new IllegalStateException("Nonnull field \"formattedPrice\" is null.");
                }
                offer.b = formattedPrice;
                if (currencyCode == null) {
                    throw new IllegalStateException("Nonnull field \"priceCurrencyCode\" is null.");
                }
                offer.c = currencyCode;
                oneTimeOffer = offer;
            }
            ArrayList subscriptionOffers = productDetails2.subscriptionOffers;
            // Stays null rather than empty when the product has no subscription offers.
            ArrayList offers = null;
            if (subscriptionOffers != null) {
                offers = new ArrayList();
                Iterator it3 = subscriptionOffers.iterator();
                while (it3.hasNext()) {
                    SubscriptionOfferDetails subscriptionOfferDetails = (SubscriptionOfferDetails) it3.next();
                    String offerId = subscriptionOfferDetails.offerId;
                    String basePlanId = subscriptionOfferDetails.basePlanId;
                    ArrayList offerTags = subscriptionOfferDetails.offerTags;
                    String offerToken = subscriptionOfferDetails.offerToken;
                    PricingPhases pricingPhases = subscriptionOfferDetails.pricingPhases;
                    ArrayList phases = new ArrayList();
                    Iterator it4 = pricingPhases.phases.iterator();
                    while (it4.hasNext()) {
                        PricingPhaseDetails pricingPhaseDetails = (PricingPhaseDetails) it4.next();
                        String phasePrice = pricingPhaseDetails.formattedPrice;
                        String phaseCurrency = pricingPhaseDetails.currencyCode;
                        Long phaseAmount = pricingPhaseDetails.amount;
                        long cycleCount = pricingPhaseDetails.cycleCount;
                        String billingPeriod = pricingPhaseDetails.billingPeriod;
                        int mode = pricingPhaseDetails.recurrenceMode;
                        // Maps mode 1 to INFINITE_RECURRING, mode 2 to FINITE_RECURRING, and every
                        // other value, including 3, to NON_RECURRING. For example, mode 2 gives
                        // FINITE_RECURRING and mode 7 gives NON_RECURRING.
                        d0_2 recurrenceMode = mode != 1 ? mode != 2 ? mode != 3 ? d0_2.NON_RECURRING : d0_2.NON_RECURRING : d0_2.FINITE_RECURRING : d0_2.INFINITE_RECURRING;
                        t_2 phase = new t_2();
                        // cycleCount is a primitive, so it is always boxed to a non-null Long;
                        // phaseAmount may still be null.
                        phase.a = Long.valueOf(cycleCount);
                        if (recurrenceMode == null) {
                            throw new IllegalStateException("Nonnull field \"recurrenceMode\" is null.");
                        }
                        phase.b = recurrenceMode;
                        phase.c = phaseAmount;
                        if (billingPeriod == null) {
                            throw new IllegalStateException("Nonnull field \"billingPeriod\" is null.");
                        }
                        phase.d = billingPeriod;
                        if (phasePrice == null) {
                            throw new IllegalStateException("Nonnull field \"formattedPrice\" is null.");
                        }
                        phase.e = phasePrice;
                        if (phaseCurrency == null) {
                            throw new IllegalStateException("Nonnull field \"priceCurrencyCode\" is null.");
                        }
                        phase.f = phaseCurrency;
                        phases.add(phase);
                    }
                    PriceDetails priceDetails = subscriptionOfferDetails.installmentPlan;
                    p_2 installmentPlan = null;
                    // The installment plan is set only when the offer carries one; both payment
                    // counts are boxed.
                    if (priceDetails != null) {
                        long commitmentPayments = priceDetails.commitmentPayments;
                        long subsequentPayments = priceDetails.subsequentPayments;
                        p_2 plan = new p_2();
                        plan.a = Long.valueOf(commitmentPayments);
                        plan.b = Long.valueOf(subsequentPayments);
                        installmentPlan = plan;
                    }
                    f0_2 subscriptionOffer = new f0_2();
                    // basePlanId, offerToken and offerTags are required; offerId is copied even
                    // when null.
                    if (basePlanId == null) {
                        throw new IllegalStateException("Nonnull field \"basePlanId\" is null.");
                    }
                    subscriptionOffer.a = basePlanId;
                    subscriptionOffer.b = offerId;
                    if (offerToken == null) {
                        throw new IllegalStateException("Nonnull field \"offerToken\" is null.");
                    }
                    subscriptionOffer.c = offerToken;
                    if (offerTags == null) {
                        throw new IllegalStateException("Nonnull field \"offerTags\" is null.");
                    }
                    subscriptionOffer.d = offerTags;
                    subscriptionOffer.e = phases;
                    subscriptionOffer.f = installmentPlan;
                    offers.add(subscriptionOffer);
                }
            }
            // Required product fields are checked in this order, so the first null one names the
            // exception message.
            u_2 product = new u_2();
            if (description == null) {
                throw new IllegalStateException("Nonnull field \"description\" is null.");
            }
            product.a = description;
            if (name == null) {
                throw new IllegalStateException("Nonnull field \"name\" is null.");
            }
            product.b = name;
            if (productId == null) {
                throw new IllegalStateException("Nonnull field \"productId\" is null.");
            }
            product.c = productId;
            if (productType == null) {
                throw new IllegalStateException("Nonnull field \"productType\" is null.");
            }
            product.d = productType;
            if (title == null) {
                throw new IllegalStateException("Nonnull field \"title\" is null.");
            }
            product.e = title;
            product.f = oneTimeOffer;
            product.g = offers;
            products.add(product);
        }
        // The response carries the converted result and the product list, which is empty when no
        // details were returned.
        v_2 response = new v_2();
        response.a = resultData;
        response.b = products;
        resultCallback.a(response);
    }

    @Override
    public Object attach(Completer completer) {
        // Tag 1 schedules camera initialisation; any other tag stores the completer for later
        // surface recreation.
        switch (this.tag) {
            case 1:
                CameraInitializer initializer = (CameraInitializer) this.host;
                Context context = (Context) this.payload;
                Executor executor = initializer.executor;
                // The timestamp is taken on the calling thread, before the task is queued on the
                // executor.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(initializer, context, executor, 1, completer, elapsedRealtime));
                // Returns at once; the initialisation itself runs later on the executor, with the
                // completer passed to the task.
                return "CameraX initInternal";
            default:
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.host;
                ((AtomicReference) this.payload).set(completer);
                // The holder's hashCode goes into the returned label to tell holder instances
                // apart.
                return "SurfaceRequest-surface-recreation(" + surfaceHolder.hashCode() + ")";
        }
    }

    public void onUserSelectedAlternativeBilling(PurchaseResultData purchaseResultData) {
        // Ignores tag. Reads the transaction fields from the purchase JSON, maps the products and
        // sends one request on the channel's messenger.
        AlternativeBillingHandler alternativeBillingHandler = (AlternativeBillingHandler) this.host;
        Channel channel = (Channel) this.payload;
        alternativeBillingHandler.getClass();
        JSONObject details = purchaseResultData.details;
        // optString returns an empty string for a missing key, so the token is never null here.
        String token = details.optString("externalTransactionToken");
        String originalId = details.optString("originalExternalTransactionId");
        // An empty original id, including a missing key, is sent as null.
        if (originalId.isEmpty()) {
            originalId = null;
        }
        ArrayList productList = purchaseResultData.products;
        // With no products, the immutable Collections.EMPTY_LIST is used; the loop body then never
        // runs, so nothing is added to it.
        List products = productList.isEmpty() ? Collections.EMPTY_LIST : new ArrayList();
        Iterator it = productList.iterator();
        while (it.hasNext()) {
            ProductIdentity productIdentity = (ProductIdentity) it.next();
            String id = productIdentity.id;
            String offerToken = productIdentity.offerToken;
            w_2 type = ProductMapper.toProductType(productIdentity.type);
            h0_2 product = new h0_2();
            if (id == null) {
                throw new IllegalStateException("Nonnull field \"id\" is null.");
            }
            product.a = id;
            // offerToken may be null; id and the mapped type are required.
            product.b = offerToken;
            if (type == null) {
                throw new IllegalStateException("Nonnull field \"type\" is null.");
            }
            product.c = type;
            products.add(product);
        }
        g0_2 request = new g0_2();
        request.a = originalId;
        if (token == null) {
            throw new IllegalStateException("Nonnull field \"externalTransactionToken\" is null.");
        }
        request.b = token;
        if (products == null) {
            throw new IllegalStateException("Nonnull field \"products\" is null.");
        }
        request.c = products;
        // Replies from the other side go to this handler through the wrapper passed to send.
        ReplyHandler replyHandler = new ReplyHandler(13);
        // The request travels as the only element of the argument list.
        new MessageChannel(channel.messenger, "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling", g_2.d, null).send(new ArrayList(Collections.singletonList(request)), new io.flutter.plugins.firebase.auth.c_2(replyHandler, 23));
    }

    @Override
    public void invoke(Object listener) {
        switch (this.tag) {
            case 7:
                // Tag 7 records a pending format change on the receiver, chosen by track type.
                Loader loader = (Loader) this.host;
                LoadData loadData = (LoadData) this.payload;
                Receiver receiver = (Receiver) listener;
                receiver.getClass();
                PeriodId periodId = loader.periodId;
                // The session id is derived from the loader's timeline and period id, so a null
                // period id skips the update.
                if (periodId != null) {
                    androidx.media3.common.b_2 format = (androidx.media3.common.b_2) loadData.format;
                    // getClass throws NullPointerException on a null format before the update is
                    // built.
                    format.getClass();
                    FormatUpdate update = new FormatUpdate(format, loadData.selectionReason, receiver.sessionManager.sessionIdFor(loader.timeline, periodId), 1);
                    int trackType = loadData.trackType;
                    // Track types 0 and 2 set the pending video format, 1 the audio format, 3 the
                    // text format, and any other type is ignored. For example, type 0 skips this
                    // block and reaches the video assignment.
                    if (trackType != 0) {
                        if (trackType == 1) {
                            receiver.pendingAudioFormat = update;
                            return;
                        } else if (trackType != 2) {
                            if (trackType != 3) {
                                return;
                            }
                            receiver.pendingTextFormat = update;
                            return;
                        }
                    }
                    receiver.pendingVideoFormat = update;
                    return;
                }
                return;
            default:
                // Other tags pass the stored reason and media item to the listener, reason first.
                MediaItem mediaItem = (MediaItem) this.host;
                Integer reason = (Integer) this.payload;
                ((Sink) listener).onItem(reason, mediaItem);
                return;
        }
    }

    /**
     * Fixes tag 19, so run sends the command as a custom command.
     */
    public MultiCallback(SessionState sessionState, PlaybackCommand playbackCommand) {
        this.tag = 19;
        this.host = sessionState;
        this.payload = playbackCommand;
    }

    /**
     * Fixes tag 26 with the bundle as payload, so onRequest forwards the command with these
     * extras.
     */
    public MultiCallback(LegacyStub legacyStub, PlaybackCommand playbackCommand, Bundle bundle) {
        this.tag = 26;
        this.host = legacyStub;
        this.payload = bundle;
    }

    @Override
    public void onFailure(Exception exc) {
        // Ignores tag: turns a failed location request into an error on the stored reporter, or
        // starts the resolution flow.
        LocationHelper locationHelper = (LocationHelper) this.host;
        ErrorReporter error = (ErrorReporter) this.payload;
        locationHelper.getClass();
        // Exceptions of any other type are reported as SERVICE_STATUS_ERROR.
        if (!(exc instanceof com.google.android.gms.common.api.s_2)) {
            error.error("SERVICE_STATUS_ERROR", "Unexpected error type received", null);
            return;
        }
        com.google.android.gms.common.api.j apiException = (com.google.android.gms.common.api.s_2) exc;
        int statusCode = apiException.getStatusCode();
        // Status 6 tries resolution, 8502 reports SERVICE_STATUS_DISABLED, and any other status
        // returns without calling the reporter at all.
        if (statusCode != 6) {
            if (statusCode != 8502) {
                return;
            }
            error.error("SERVICE_STATUS_DISABLED", "Failed to get location. Location services disabled", null);
            return;
        }
        try {
            Activity activity = locationHelper.activity;
            PendingIntent pendingIntent = apiException.getStatus().c;
            // If the status carries no PendingIntent, nothing is started and nothing is reported.
            if (pendingIntent != null) {
                // The outcome comes back to the activity's onActivityResult under request code
                // 4097.
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 4097, null, 0, 0, 0);
            }
        } catch (IntentSender.SendIntentException unused) {
            // Only a failure to send the intent is reported; a started resolution reports nothing
            // here.
            error.error("SERVICE_STATUS_ERROR", "Could not resolve location request", null);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Tag 8 hands on an intent, tag 11 reports a stored user, and other tags report a
        // reauthentication result.
        switch (this.tag) {
            case 8:
                ((IntentHandler) this.host).handle((Intent) this.payload);
                return;
            case 11:
                io.flutter.plugins.firebase.auth.q_2 userResult = (io.flutter.plugins.firebase.auth.q_2) this.host;
                FirebaseUser firebaseUser = (FirebaseUser) this.payload;
                if (task.isSuccessful()) {
                    // Reports the user captured at construction, not task.getResult().
                    userResult.c(UserMapper.fromUser(firebaseUser));
                    return;
                } else {
                    userResult.a(Failures.toError(task.getException()));
                    return;
                }
            default:
                AuthTask authTask = (AuthTask) this.host;
                io.flutter.plugins.firebase.auth.q_2 authResult = (io.flutter.plugins.firebase.auth.q_2) this.payload;
                authTask.getClass();
                if (task.isSuccessful()) {
                    // The cast assumes a successful task yields an AuthResult.
                    authResult.c(UserMapper.fromAuthResult((AuthResult) task.getResult()));
                    return;
                } else {
                    // The failure is logged before it is reported to the result.
                    Log.e("FirebaseAuthUser", "reauthenticateWithProvider:====error====" + task.getException());
                    authResult.a(Failures.toError(task.getException()));
                    return;
                }
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.tag) {
            case 5:
                // Tag 5 completes the stored TaskCompletionSource from the task's outcome.
                com.google.firebase.firestore.e_2 query = (com.google.firebase.firestore.e_2) this.host;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                // On success the result map is wrapped with the query; on failure the task's
                // exception is forwarded unchanged.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(new com.google.firebase.firestore.f_2(query, (Map) task.getResult()));
                    return null;
                }
                taskCompletionSource.setException(task.getException());
                return null;
            default:
                // Other tags remove the key from the pending cache and pass the task through.
                PendingCache pendingCache = (PendingCache) this.host;
                String key = (String) this.payload;
                // Locks on the cache object itself, so other code changing pending must lock the
                // same object.
                synchronized (pendingCache) {
                    pendingCache.pending.remove(key);
                }
                // Returning the incoming task unchanged lets later continuations see its original
                // result or failure.
                return task;
        }
    }

    @Override
    public Object transform(TraceContext traceContext) {
        // Ignores tag: runs the inner transform inside a trace section named by host.
        Tracer tracer = (Tracer) this.payload;
        String sectionName = (String) this.host;
        try {
            Trace.beginSection(sectionName);
            return tracer.inner.transform(traceContext);
        } finally {
            // The section ends in finally, so begin and end stay paired on this thread even when
            // the inner transform throws.
            Trace.endSection();
        }
    }
}
