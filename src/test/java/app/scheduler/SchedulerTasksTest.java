/*
 * Exercises the scheduler task classes. Each class has several constructors, and each constructor
 * picks a different job: scheduling, delayed runs, recording drops, consent and player callbacks,
 * committing content, or relaying a task's outcome. The tests share one in-memory store that fills
 * the store, metrics and tracker roles. They also share an inline executor, so every effect is
 * visible as soon as a call returns. The shared seen list collects listener callbacks in order, so
 * assertions by index depend on the order of steps within a test.
 */
package app.scheduler;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.applovin.impl.DebuggerAdUnit;
import com.applovin.impl.sdk.SdkInstance;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import app.analytics.AnalyticsInitializer;
import app.context.ContextProvider;
import app.events.Event;
import app.events.EventHub;
import app.input.ContentInfo;
import app.messaging.IntentCompletion;
import app.messaging.IntentHandler;
import app.messaging.RequestDeduplicator;
import app.metrics.DropEvent;
import app.model.BasicJobContext;
import app.player.Player;
import app.player.PlayerCore;
import app.safety.CrashGuard;
import app.sink.EventSinkProvider;
import app.store.MemoryEventStore;
import app.time.Clock;
import kotlin.Unit;

/** The scheduler pieces, one test per class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SchedulerTasksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MemoryEventStore store = new MemoryEventStore();
    private final BasicJobContext job = new BasicJobContext();
    private final List<Object> seen = new ArrayList<>();

    /**
     * Builds a hub that puts the given clock in both clock slots, the store in every store role
     * and Runnable::run in the executor slot.
     */
    private ServiceHub hub(Clock clock) {
        return new ServiceHub(app, null, store, null, Runnable::run, store, clock, clock, store);
    }

    /**
     * Records selection and state callbacks into seen, so player-driven constructors can be
     * checked by what they deliver.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        public void onSelectionChanged(Object tracks) { seen.add(tracks); }

        public void onStateChanged(int state) { seen.add(state); }
    };

    @Test
    public void scheduleJobMarksRetryThenSetsNextRun() {
        // The clock reads 10000 and the delay is 5000, so the next run lands at 10000 + 5000 =
        // 15000, and each listed event has its retry count raised once.
        new ScheduleJob(hub(() -> 10000L), Arrays.asList("e1"), job, 5000L).execute();
        assertEquals(15000L, (long) store.nextRun.get(job));
        assertEquals(1, (int) store.retries.get("e1"));
    }

    @Test
    public void delayedTaskOnlySetsNextRun() {
        // The same clock with a 250 delay gives 10250. Unlike ScheduleJob, this task leaves all
        // retry counts alone.
        new DelayedTask(hub(() -> 10000L), job, 250L).execute();
        assertEquals(10250L, (long) store.nextRun.get(job));
        assertTrue(store.retries.isEmpty());
    }

    @Test
    public void configSyncRecordsDropsAndReleasesRequest() {
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("src", 3);
        // Each source's count is stored as a dropped total under a key made of the source, a slash
        // and the reason name, so the 3 for src lands under src/INVALID_PAYLOD.
        new ConfigSync(hub(() -> 0L), counts).execute();
        assertEquals(3L, (long) store.dropped.get("src/INVALID_PAYLOD"));

        RequestDeduplicator dedup = new RequestDeduplicator();
        dedup.inFlight.put("key", "request");
        Task<String> task = Tasks.forResult("x");
        // The continuation hands the same task back unchanged and removes its key from the
        // in-flight map.
        assertSame(task, new ConfigSync(dedup, "key").then(task));
        assertTrue(dedup.inFlight.isEmpty());
    }

    @Test
    public void consentCallbackEnqueuesNotifiesFinishesAndReportsFailure() {
        EventSinkProvider sinks = new EventSinkProvider();
        store.pending.put(job, new ArrayList<>(Arrays.asList("e")));
        // With a container, every job that has pending events is scheduled once on the queue sink.
        new ConsentCallback(new ServiceContainer(Runnable::run, store, sinks.get(), store)).execute();
        assertEquals(1, (int) ((EventSinkProvider.QueueSink) sinks.get()).scheduled.get(job));

        PlayerCore core = new PlayerCore();
        core.selection.current = "tracks";
        // With a player core, invoking hands the core's current selection to the listener.
        new ConsentCallback(core).invoke(playerListener);
        assertEquals(Arrays.asList("tracks"), seen);

        Intent intent = new Intent().putExtra(IntentCompletion.EXTRA_WAKEFUL, true);
        // The wakeful extra is removed even though the task failed.
        new ConsentCallback(intent).onComplete(Tasks.forException(new Exception()));
        assertFalse(intent.hasExtra(IntentCompletion.EXTRA_WAKEFUL));

        FormError error = new FormError(1, "no form");
        // seen already holds the tracks entry, so the error is expected at index 1. A null error
        // fails with NullPointerException instead of being passed on.
        new ConsentCallback((app.consent.ConsentListener) seen::add).onConsentInfoUpdateFailure(error);
        assertSame(error, seen.get(1));
        assertThrows(NullPointerException.class,
                () -> new ConsentCallback((app.consent.ConsentListener) seen::add).onConsentInfoUpdateFailure(null));
    }

    @Test
    public void delegateCallbackBindsScreenLoadsPendingAndFinishesIntent() {
        DebuggerAdUnit unit = new DebuggerAdUnit();
        SdkInstance sdk = new SdkInstance();
        MaxDebuggerAdUnitDetailActivity screen = Robolectric.buildActivity(MaxDebuggerAdUnitDetailActivity.class).get();
        // Starting the detail screen binds both the activity and the sdk instance onto the ad
        // unit.
        new DelegateCallback(unit, sdk).onActivityStarted(screen);
        assertSame(screen, unit.activity);
        assertSame(sdk, unit.sdk);

        store.pending.put(job, new ArrayList<>(Arrays.asList("e")));
        // With a hub and a job, execute returns that job's pending events.
        assertEquals(Arrays.asList("e"), new DelegateCallback(hub(() -> 0L), job).execute());

        IntentHandler handler = new IntentHandler();
        handler.runningTasks = 1;
        // Completion lowers the handler's running count, here from 1 to 0.
        new DelegateCallback(handler, new Intent()).onComplete(Tasks.forResult(null));
        assertEquals(0, handler.runningTasks);
    }

    @Test
    public void inputContentReceiverCommitsContentAndHandsOnResults() {
        View view = new View(app);
        List<ContentInfoCompat> received = new ArrayList<>();
        // The listener accepts images and records each payload. Returning null tells the view that
        // all the content was consumed.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        ContentInfo info = new ContentInfo(Uri.parse("content://a/1"),
                new ClipDescription("pic", new String[]{"image/png"}), Uri.parse("https://example.com/p"));
        // With flags 1 on a view that has a listener, the content is committed. It arrives tagged
        // as coming from an input method and carries the link uri, the clip uri and the
        // input-content extra.
        assertTrue(new InputContentReceiver(view).onReceiveContent(info, 1, null));
        ContentInfoCompat payload = received.get(0);
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, payload.getSource());
        assertEquals(Uri.parse("https://example.com/p"), payload.getLinkUri());
        assertEquals(Uri.parse("content://a/1"), payload.getClip().getItemAt(0).getUri());
        assertTrue(payload.getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // A bare view with flags 0 returns false, so nothing was committed.
        assertFalse(new InputContentReceiver(new View(app)).onReceiveContent(info, 0, null));

        store.record(2, "s", DropEvent.Reason.INVALID_PAYLOD);
        // The hub form of execute clears recorded drops from the store.
        new InputContentReceiver(hub(() -> 0L)).execute();
        assertTrue(store.dropped.isEmpty());

        PlayerCore core = new PlayerCore();
        core.state = 3;
        // The player form delivers the core's state, 3, and the function form passes the success
        // value on, so seen ends as 3 then value.
        new InputContentReceiver(core).invoke(playerListener);
        new InputContentReceiver((kotlin.jvm.functions.Function1<Object, Unit>) o -> {
            seen.add(o);
            return Unit.INSTANCE;
        }).onSuccess("value");
        assertEquals(Arrays.asList(3, "value"), seen);

        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        // then copies a task's result, or its exception, into the completion source, so the outer
        // task settles the same way as the inner one.
        new InputContentReceiver(ok).then(Tasks.forResult("r"));
        assertEquals("r", ok.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        Exception e = new Exception("x");
        new InputContentReceiver(failed).then(Tasks.forException(e));
        assertSame(e, failed.getTask().getException());
    }

    @Test
    public void serviceContainerFactoryBuildsANewContainerEachTime() {
        Executor executor = Runnable::run;
        EventSinkProvider sinks = new EventSinkProvider();
        ServiceContainerFactory factory = new ServiceContainerFactory(() -> executor, () -> store, sinks, () -> store);
        // Each get builds a new container from the providers' values, so two gets give two
        // containers that share the same parts.
        ServiceContainer container = (ServiceContainer) factory.get();
        assertNotSame(container, factory.get());
        assertSame(executor, container.executor);
        assertSame(store, container.store);
        assertSame(sinks.get(), container.sink);
        assertSame(store, container.tracker);
    }

    @Test
    public void runtimeFactoryBuildsHubWithWallClockFirst() {
        // The arguments are the context, a provider that yields null, the store, the sinks, an
        // inline executor and two more store providers.
        RuntimeFactory factory = new RuntimeFactory(new ContextProvider(app), () -> null, () -> store,
                new EventSinkProvider(), () -> (Executor) Runnable::run, () -> store, () -> store);
        ServiceHub hub = (ServiceHub) factory.get();
        assertNotSame(hub, factory.get());
        assertSame(store, hub.store);
        assertSame(store, hub.metrics);
        // The hub's clock must read real wall time. The 60-second window allows for slow runs
        // while still telling wall time apart from a fixed clock.
        assertTrue(Math.abs(hub.clock.now() - System.currentTimeMillis()) < 60_000L);
    }

    @Test
    public void appInitTaskStartsAnalyticsOnceDispatchesAndMarksDone() throws Exception {
        com.facebook.internal.FetchedAppSettings settings = new com.facebook.internal.FetchedAppSettings();
        AnalyticsInitializer.started = false;
        // With automatic logging off, startInit leaves the initializer unstarted; turning it on
        // starts it.
        new AppInitTask(settings, "app1").startInit();
        assertFalse(AnalyticsInitializer.started);
        settings.automaticLoggingEnabled = true;
        new AppInitTask(settings, "app1").startInit();
        assertTrue(AnalyticsInitializer.started);
        // The app id is set some time after startInit returns, so the test polls up to 100 times
        // at 20 ms, about 2 seconds in all, before checking it.
        for (int i = 0; i < 100 && AnalyticsInitializer.appId == null; i++) Thread.sleep(20);
        assertEquals("app1", AnalyticsInitializer.appId);

        EventHub.Listener listener = seen::add;
        Event event = new Event();
        // The event goes to both listeners in turn, so the same listener passed twice sees it
        // twice.
        new AppInitTask(listener, listener).dispatch(event);
        assertEquals(Arrays.asList(event, event), seen);

        store.pending.put(job, new ArrayList<>(Arrays.asList("e1", "e2")));
        // With a hub and an event list, execute removes those events from the job's pending list,
        // leaving e2.
        new AppInitTask(hub(() -> 0L), Arrays.asList("e1")).execute();
        assertEquals(Arrays.asList("e2"), store.pending.get(job));

        AnalyticsInitializer.started = false;
        new AppInitTask(settings, null).startInit(); // a missing app id turns the initializer off
        assertTrue(CrashGuard.isDisabled(AnalyticsInitializer.class));
        assertFalse(AnalyticsInitializer.started);
    }
}
