/*
 * A singleton runs a newcomer reward flow for one Activity. It fetches a reward model over HTTP,
 * shows an ad chosen by the model's flags, and loads up to four keyed tasks into an
 * insertion-ordered map. That map is drained one entry at a time on a Handler. scheduleNextTask
 * posts runNextTask, which runs the head task only while the app is in the foreground and the
 * Activity is resumed. Each task either opens a dialog Activity, whose close callback later
 * dequeues it, or arms a countdown Runnable and dequeues itself. Countdowns keep elapsedRealtime
 * deadlines in fields, poll in slices of at most 20 seconds and refetch the model when time runs
 * out, while process and Activity lifecycle observers pause, cancel and restore them.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.NpYuanBaoRewardDialog;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import app.reward.api.NewcomerRewardListener;

import app.buildinfo.XorStringDecoder;

import app.pub.ApiClient;
import app.pub.PubService;
import app.pub.CallbackUtils;

import app.sysutil.DateTimeUtils;
import app.sysutil.RequestBuilder;
import app.sysutil.ToastHelper;

import app.withdraw.DayWithdrawManager;

import app.ad.manager.AdSwitch;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Newcomer reward dispatcher. Drives the YuanBao / reward / activate / checkin
 * dialog cycle for one Activity, using Handler-based countdowns and a task
 * queue that runs one entry at a time.
 */
public class NewcomerManager {

    /**
     * Created eagerly and shared by every caller, so the Activity, Handler, deadlines and task map
     * belong to whichever session touched them last.
     */
    private static NewcomerManager instance = new NewcomerManager();

    private final String tag = getClass().getSimpleName();

    /**
     * Used to launch every dialog and ad. Its pause/resume gates the queue. It is overwritten by
     * each startSession call and compared with the top Activity in handleLoadedReward.
     */
    private Activity activity;
    /** Entry type: 1 from startRewardSession, 2 from startCheckinSession */
    private short entryType;
    /**
     * Created in startSession after the login check passes. Queue runs and countdown polls are
     * posted on it, and cancelTask skips removal while it is still null.
     */
    private Handler handler;

    /**
     * Built lazily by getRewardTimerTask and then reused, so Handler.removeCallbacks in
     * rescheduleTask and cancelTask can find the same instance that pollYuanBaoCountdown re-posts.
     */
    private Runnable rewardTimerTask;
    /** YuanBao countdown target — SystemClock.elapsedRealtime() timestamp */
    private long yuanBaoDeadline;

    /**
     * Built lazily by getCheckinTimerTask. It polls checkinDeadline, the deadline checked by the
     * task queued under checkinTaskKey.
     */
    private Runnable checkinPollTask;
    /** Checkin reward countdown target */
    private long checkinDeadline;

    /**
     * Built lazily by getRewardPollTask. It polls checkinCountdownEnd, the Auto-Eject deadline,
     * through pollAutoEjectCountdown.
     */
    private Runnable rewardPollTask;
    /** Auto-Eject countdown target */
    private long checkinCountdownEnd;

    /** LiveData: current reward model */
    private MutableLiveData<NewcomerRewardModel> rewardLiveData = new MutableLiveData<>();

    /** Default countdown (ms); 10 min */
    private long checkinIntervalMs = 10 * 60 * 1000L;

    /** Foreground flag */
    private boolean foreground;

    /** Pause flag — set in onActivityPaused, cleared in onActivityResumed */
    private boolean paused = true;

    /** Pending tasks, run in insertion order */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();

    /**
     * Run-queue state.
     * 0 — idle
     * 1 — running (scheduleNextTask() does not post another run while busy)
     */
    private int queueState;

    // Pending-task keys
    private final String yuanBaoTaskKey = XorStringDecoder.decode(new byte[]{}, new byte[]{69, 83});
    /**
     * Each add method checks its own key with containsKey, so one task type is not queued twice.
     * removeTask and the close callbacks pass these keys to clear the head entry.
     */
    private final String checkinTaskKey = XorStringDecoder.decode(new byte[]{}, new byte[]{-89, -110});
    private final String autoEjectTaskKey = XorStringDecoder.decode(new byte[]{}, new byte[]{-111, -1});
    private final String activateTaskKey = XorStringDecoder.decode(new byte[]{}, new byte[]{64, 62});

    /** Whether the activate dialog has been requested */
    private boolean activateShown;

    /** Set once when auto-show is suppressed for the current model */
    private boolean suppressAutoShow;

    // Dialog-skip flags
    private boolean skipNextDialog;
    /**
     * Set when showCheckinDialog opens the checkin dialog on request, and consumed once by
     * onCheckinDialogClosed so that close does not restart the Auto-Eject countdown.
     * skipNextDialog does the same for the YuanBao or reward dialog opened by showRewardDialog.
     */
    private boolean skipNextCheckin;

    // Lifecycle observer
    private LifecycleObserver lifecycleObserver;


    /**
     * Private, so getInstance is the only way to reach the shared state.
     */
    private NewcomerManager() {}

    public static NewcomerManager getInstance() {
        return instance;
    }

    // ============================ Public API ============================

    public void startRewardSession(Activity context) {
        // Entry type 1 makes isNotCheckinEntry true, so openCheckinDialog later launches
        // NewcomerCheckinDialogV1.
        startSession(context, (short) 1);
        logTrace(8523490190939499216L, 673242232103002477L, false, "");
    }

    public void startCheckinSession(Activity context) {
        // Entry type 2 makes openCheckinDialog launch NewcomerCheckinDialog instead of the V1
        // variant.
        startSession(context, (short) 2);
        logTrace(-6677937700148768458L, 5988287358347022153L, true, "");
    }

    public NewcomerRewardModel getCurrentModel() {
        // Holds the last model published by fetchRewardModel, or null before any successful fetch.
        // The close callbacks, the foreground observer and the poll results read the model from
        // here rather than from their own argument.
        return rewardLiveData.getValue();
    }

    public void release() {
        XorStringDecoder.decode(new byte[]{}, new byte[]{-100, -13});
        logTrace(-1428904366740255241L, -5944920513979904385L, false, "");

        // Countdowns are cancelled while their deadline fields are still set, because
        // cancelPendingTasks uses those fields to choose which Runnables to remove.
        cancelPendingTasks();

        // Removing and nulling the observer lets a later registerLifecycleCallbacks build and add
        // a fresh one instead of skipping on its null check.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        if (activity != null) {
            logTrace(-840044083193710619L, -8277281879007865597L, false, "");
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    // ============================ Initialization ============================

    private void startSession(Activity context, short type) {
        // The type and Activity are stored before the login check, so even a session that returns
        // early replaces the previous Activity.
        this.entryType = type;
        activity = context;

        if (!PubService.getSdkInfo().isLoggedIn()) {
            logTrace(8403476274332630606L, -7798745583619355207L, true, "");
            return;
        }

        // The no-argument Handler binds to the calling thread's Looper, so startSession needs a
        // thread with a Looper, normally the main thread. All queue runs and polls then execute
        // there.
        handler = new Handler();

        // The first load passes rescheduleTasks as false. It only chooses the ad to show and
        // queues nothing; tasks are queued only through handleLoadedReward.
        fetchRewardModel(model -> {
            XorStringDecoder.decode(new byte[]{}, new byte[]{-99, -33});
            processRewardModel(model, false);
            logTrace(-8945275217540579459L, 6430789394298353172L, true, "");
            XorStringDecoder.decode(new byte[]{}, new byte[]{32, 81});
        });
    }

    // ============================ Fetch & Processing ============================

    /**
     * Fetches the reward model from the gateway and publishes it to the LiveData.
     * The listener receives null when the SDK is not ready or the request fails.
     */
    public void fetchRewardModel(NewcomerRewardListener listener) {
        // When logged out, the listener is told null at once and no request is sent.
        if (!PubService.getSdkInfo().isLoggedIn()) {
            if (listener != null) {
                listener.onReward(null);
            }
            logTrace(-8239855675371474617L, 4649698498427158524L, false, "");
            return;
        }
        // Sends a GET to the UI service base URL. The body is delivered as a JSONObject, which
        // getClazz below names.
        RequestBuilder.createGet(PubService.getUiService().getBaseUrl(),
                XorStringDecoder.decode(new byte[]{}, new byte[]{})).execute(new ApiClient.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String message, JSONObject object) {
                if (listener != null) {
                    listener.onReward(null);
                }
            }

            @Override
            public void onSuccess(JSONObject object) {
                NewcomerRewardModel model;
                // A null body yields a null model. The LiveData then keeps its previous value
                // while the listener still receives null.
                if (object == null) {
                    model = null;
                } else {
                    model = QfqStringUtil.fromJson(object.toString(), NewcomerRewardModel.class);
                }
                if (model != null) {
                    model.markRefreshed();
                    // setValue is only allowed on the main thread, so callbacks on other threads
                    // use postValue. postValue applies the value later, so getCurrentModel may
                    // still return the old model when the listener below runs.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        rewardLiveData.setValue(model);
                    } else {
                        rewardLiveData.postValue(model);
                    }
                }
                if (listener != null) {
                    listener.onReward(model);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The remaining callback methods hand the event and this callback to
                // CallbackUtils. Within this class only onSuccess and onFailure call the listener
                // directly.
                CallbackUtils.reportError(this, code, message);
            }

            @Override
            public void onError(String message) {
                CallbackUtils.reportErrorMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackUtils.notifySuccess(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackUtils.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackUtils.notifyResponse(this, object);
            }

            @Override
            public String getErrorCode() {
                return CallbackUtils.peekError(this);
            }

            @Override
            public String getErrorMessage() {
                return CallbackUtils.peekMessage(this);
            }
        });
    }

    /**
     * Handles a freshly fetched model: shows the matching ad and, when
     * {@code rescheduleTasks} is set, loads the pending tasks.
     */
    private synchronized void processRewardModel(NewcomerRewardModel model, boolean rescheduleTasks) {
        // Synchronized on this instance, like scheduleNextTask. A null model changes nothing.
        if (model == null) return;

        XorStringDecoder.decode(new byte[]{}, new byte[]{-41, 87});
        logTrace(7387714264863811790L, -2325498855180776336L, true, "");

        // Suppress auto show only once, remembered in MMKV
        suppressAutoShow = !model.isFirstRewardAvailable()
                && !model.isFirstYuanBaoAvailable()
                && model.unShowAfterNp
                && MMKV.defaultMMKV().decodeInt(XorStringDecoder.decode(new byte[]{}, new byte[]{})) == 0;

        // The flag is true only when neither first reward nor first YuanBao is available,
        // unShowAfterNp is set and the stored MMKV int is 0. Writing 1 makes the next call
        // recompute it as false, so suppression covers only the first model that meets the
        // condition.
        if (suppressAutoShow) {
            MMKV.defaultMMKV().encode(XorStringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }

        logTrace(6876752775949737970L, 2407017497474194702L, false, "");

        // YuanBao takes priority over the first reward. Only when neither is available is the
        // checkin reward video considered.
        if (model.isFirstYuanBaoAvailable()) {
            showVideoAd(model);
        } else if (model.isFirstRewardAvailable()) {
            showVideoRewardAd();
        } else {
            logTrace(-8041991501688308671L, 5062497511935400395L, true, "");
            preloadCheckinAd(model);
        }

        // Load the task list onto the execution queue
        if (rescheduleTasks) {
            addYuanBaoTask(model);
            addCheckinTask(model);
            logTrace(792837523680434285L, -2139725161782813308L, true, "");
            addActivateTask(model);
            addAutoEjectTask(model);
        }

        logTrace(-6190867610386468775L, 6704687865231289931L, true, "");
        XorStringDecoder.decode(new byte[]{}, new byte[]{22, 103});
    }

    public void requestRewardForActivity(Activity context, NewcomerRewardListener listener) {

        XorStringDecoder.decode(new byte[]{}, new byte[]{-128, 72});
        logTrace(7197174400399931215L, -2190890517026618813L, false, "");
        if (!PubService.getSdkInfo().isLoggedIn()) {
            if (listener != null) listener.onReward(null);
            return;
        }

        logTrace(4552205630672880750L, 2065755125271878449L, true, "");
        // Unlike startSession, this path fills the task queue and starts it, through
        // handleLoadedReward.
        fetchRewardModel(model -> handleLoadedReward(listener, model));
    }

    private void handleLoadedReward(NewcomerRewardListener listener, NewcomerRewardModel model) {

        XorStringDecoder.decode(new byte[]{}, new byte[]{-29, -74});
        logTrace(8205420143642206254L, -7943867645441676990L, false, "");
        if (model != null) {
            // Only load the task queue when the queue is empty.
            if (pendingTasks.size() <= 0) {
                // Tasks are loaded only into an empty map. A repeat call while entries remain
                // keeps them, together with the model their lambdas captured.
                processRewardModel(model, true);
            }

            if (pendingTasks.size() > 0) {
                logTrace(-6448341069874529589L, -5621978246041529774L, false, "");
                // Lifecycle callbacks are registered only when something is queued.
                // registerLifecycleCallbacks itself avoids double registration through its
                // lifecycleObserver check.
                registerLifecycleCallbacks();
            }

            String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{22, 124})
                    + ActivityUtils.getTopActivity();
            // paused starts true and is normally cleared by onActivityResumed. When the session
            // Activity is already on top, no resume is pending, so it is cleared here; otherwise
            // canRunQueue would keep rejecting runs.
            if (ActivityUtils.getTopActivity() == activity) {
                paused = false;
            }
            // With an empty map this only resets queueState to 0. Otherwise it posts the first run
            // if the queue is idle.
            scheduleNextTask();
        }
        logTrace(9157841824697996971L, 6759017616595222449L, true, "");
        // The listener receives the model, or null on failure, after any queuing is done.
        if (listener != null) listener.onReward(model);

        XorStringDecoder.decode(new byte[]{}, new byte[]{-36, -107});
    }

    /**
     * Watches app foreground / background and the Activity's pause / resume
     * to pause and resume the countdowns and the task queue.
     */
    private void registerLifecycleCallbacks() {
        // Guarded by lifecycleObserver, so the process observer and the Activity callbacks are
        // added once per registration cycle. onBackground and release clear that guard.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // With foreground false, canRunQueue rejects runs and rescheduleTask arms
                    // nothing until ON_START. cancelPendingTasks removes the posted polls but
                    // keeps their deadlines.
                    foreground = false;
                    XorStringDecoder.decode(new byte[]{}, new byte[]{67, -35});
                    cancelPendingTasks();
                    // Unregisters only when nothing is queued and every deadline is 0 or less.
                    // Otherwise it stays registered, so ON_START can rebuild tasks from the kept
                    // deadlines.
                    if (pendingTasks.size() == 0
                            && checkinDeadline <= 0L
                            && yuanBaoDeadline <= 0L
                            && checkinCountdownEnd <= 0L) {
                        XorStringDecoder.decode(new byte[]{}, new byte[]{-13, 78});
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    XorStringDecoder.decode(new byte[]{}, new byte[]{-15, -2});
                    // A positive deadline means a countdown was running at backgrounding. Its task
                    // is re-added, if absent, so the head task re-checks the deadline on its next
                    // run. Nothing is scheduled here; scheduling waits for onActivityResumed.
                    foreground = true;
                    if (yuanBaoDeadline > 0L) {
                        addYuanBaoTask(getCurrentModel());
                    }
                    if (checkinDeadline > 0L) {
                        addCheckinTask(getCurrentModel());
                    }
                    if (checkinCountdownEnd > 0L) {
                        addAutoEjectTask(getCurrentModel());
                    }
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            logTrace(5163660508972939099L, -4580151308421779589L, true, "");
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity current) {
                    super.onActivityPaused(current);
                    // Marks the session Activity paused, so runNextTask stops at canRunQueue while
                    // another Activity, such as a dialog, is in front.
                    paused = true;
                    String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{31, -118}) + current.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity current) {
                    super.onActivityResumed(current);
                    // scheduleNextTask posts only when queueState is 0. A head task still waiting
                    // for its dialog's close callback is therefore not run a second time on
                    // resume.
                    paused = false;
                    scheduleNextTask();
                    String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{34, 24}) + current.getLocalClassName();
                }
            });
        }
        logTrace(2036577767328655413L, 3050420357439157872L, false, "");
    }

    // ============================ Pending tasks ============================

    /**
     * Newcomer YuanBao reward task.
     */
    private void addYuanBaoTask(NewcomerRewardModel model) {

        // Skipped when the first YuanBao is unavailable or the key is already queued. The lambda
        // captures this model, so the run uses it rather than getCurrentModel.
        if (model == null) return;

        logTrace(936105317554820055L, -7055577879603576916L, true, "");
        if (model.isFirstYuanBaoAvailable() && !pendingTasks.containsKey(yuanBaoTaskKey)) {
            String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{-27, 123}) + formatTime(yuanBaoDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(yuanBaoTaskKey, () -> onYuanBaoTaskRun(model));
        }
    }

    /**
     * Reward dialog task.
     */
    private void addCheckinTask(NewcomerRewardModel model) {

        if (model == null) return;

        // Queued when the first reward is available. Its run checks checkinDeadline and, on
        // expiry, opens the reward dialog.
        if (model.isFirstRewardAvailable() && !pendingTasks.containsKey(checkinTaskKey)) {
            logTrace(5279089885149631484L, 1357190001929378679L, true, "");
            String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{121, -27}) + formatTime(checkinDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(checkinTaskKey, () -> onCheckinDeadline());
        }
        logTrace(5901877566782117540L, 7838896441002955694L, true, "");
    }

    /**
     * Activate dialog task.
     */
    private void addActivateTask(NewcomerRewardModel model) {

        if (model == null) return;

        logTrace(139705173097522275L, -4940633991290165509L, false, "");
        // activateShown is set when the dialog is first requested and is never reset in this
        // class. The activate task is therefore queued at most once per process.
        if (model.activate && !activateShown && !pendingTasks.containsKey(activateTaskKey)) {
            XorStringDecoder.decode(new byte[]{}, new byte[]{-64, 79});
            pendingTasks.put(activateTaskKey, () -> showActivateDialog(model));
        }
        logTrace(-1061608456536875496L, 7919109661256701314L, true, "");
    }

    /**
     * Auto-Eject checkin window task.
     */
    private void addAutoEjectTask(NewcomerRewardModel model) {

        if (model == null) return;

        logTrace(-8926964999107754264L, 2002045802879040515L, false, "");
        // While suppression is on, no caller can queue Auto-Eject, including
        // resetAutoEjectCountdown after a checkin dialog closes.
        if (suppressAutoShow) return;

        // Requires both checkinIsOpen and isAutoEjectWindow, plus no existing Auto-Eject entry.
        if (model.checkinIsOpen && model.isAutoEjectWindow && !pendingTasks.containsKey(autoEjectTaskKey)) {
            logTrace(-8025310963526008749L, -5563277795820119240L, true, "");

            String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    formatTime(checkinCountdownEnd - SystemClock.elapsedRealtime()), formatTime(model.checkinCountdown * 1000L));
            pendingTasks.put(autoEjectTaskKey, () -> showAutoEjectWindow(model));
        }
        logTrace(-9033045205294093598L, -7941405201993125170L, true, "");
    }

    /**
     * Shows the reward video while checkins remain.
     */
    private void preloadCheckinAd(NewcomerRewardModel model) {
        // Plays the reward video only when auto-show is not suppressed, checkin is open and at
        // least one checkin remains. It runs at first load when no first reward applies, and after
        // each close path.
        if (!suppressAutoShow && model != null && model.checkinIsOpen && model.checkinRemain > 0) {
            AdSwitch.getInstance().showRewardVideo(activity);
        }

        logTrace(3000345139717995978L, -5863960128562567387L, false, "");
    }

    private synchronized void scheduleNextTask() {
        // An empty map returns the queue to idle, so a later add followed by a schedule starts a
        // new run.
        if (pendingTasks.isEmpty()) {
            logTrace(-8991557557078597081L, 4629930967454277263L, true, "");
            queueState = 0;
            return;
        }
        // Only an idle queue posts a run. The state becomes 1 at once and returns to 0 through
        // removeTask, a canRunQueue rejection or an exception in the task.
        if (queueState == 0) {
            logTrace(-3020616197463292735L, -972622274702380232L, true, "");
            queueState = 1;
            handler.postDelayed(this::runNextTask, 200);
        }
        logTrace(-141063301354502584L, -7469615757778417109L, false, "");
    }

    private void runNextTask() {
        // A rejection sets queueState to 0, so the next onActivityResumed or schedule call can
        // post again.
        if (!canRunQueue()) return;

        try {
            logTrace(-8874879662636442893L, -397853733077825241L, false, "");
            // LinkedHashMap keySet iterates in insertion order, so the head entry is always the
            // oldest task.
            String key = firstPendingKey();
            String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{109, 79})
                    + key;
            Runnable task = pendingTasks.get(key);
            // The entry stays in the map while its task runs. It leaves only through removeTask,
            // called either by the task after arming a countdown or by a dialog-close callback.
            if (task != null) {
                task.run();
            } else {
                logTrace(7277031841488700368L, -945597447633214401L, false, "");
                removeTask(key);
            }
        } catch (Exception e) {
            // An exception returns the queue to idle but leaves the entry at the head, so the next
            // schedule runs the same task again.
            queueState = 0;
        }

        logTrace(5017207562522562357L, -1529626201692332651L, false, "");
    }

    private boolean canRunQueue() {

        // All three must hold: app in foreground, session Activity resumed, at least one entry
        // queued.
        if (!foreground || paused || pendingTasks.size() <= 0) {
            logTrace(-8493793341487035974L, 3852848621965706619L, false, "");
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Removes the task with the given key if it is the one at the head of the
     * queue, then lets the next task run.
     */
    public void removeTask(String key) {
        // Ignored unless a run is in progress. A close callback arriving after a background
        // rejection has set queueState to 0 removes nothing and schedules nothing.
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    logTrace(2349085870846833090L, -5720862542123101120L, true, "");
                    String firstKey = firstPendingKey();
                    // Only the head can be removed. With [A, B], removeTask(B) leaves both
                    // entries, yet the queue still goes idle and reschedules, so A runs again.
                    if (key.equals(firstKey)) {
                        String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{70, -47}) + key;
                        pendingTasks.remove(key);
                    } else {
                        logTrace(-2717489439013733920L, -1562066984470299419L, true, "");
                        String.format(XorStringDecoder.decode(new byte[]{},
                                new byte[]{}), firstKey, key);
                    }
                } catch (Exception e) {}
            }
            logTrace(6197786272997346370L, 9154838473933744704L, true, "");
            // Set to idle before scheduling so scheduleNextTask will post the next run after 200
            // ms.
            queueState = 0;
            scheduleNextTask();
        }
    }

    /**
     * Restarts the Auto-Eject countdown after the checkin dialog was closed.
     */
    private void resetAutoEjectCountdown(NewcomerRewardModel model) {
        // The Auto-Eject entry is dropped first, then the deadline is taken from the fresh model,
        // floored at 60 s. A checkinCountdown of 30 gives now + 60,000 ms and 120 gives now +
        // 120,000 ms; a null model or a value of 0 or less uses checkinIntervalMs, 600,000 ms.
        removeTask(autoEjectTaskKey);
        logTrace(741303618531785135L, -7593281357182305990L, false, "");
        if (model != null && model.checkinCountdown > 0L) {
            long checkinCountdown = model.checkinCountdown;
            // At least 60 seconds
            checkinCountdownEnd = SystemClock.elapsedRealtime() + (checkinCountdown <= 60L ? 60L : checkinCountdown) * 1000L;
        } else {
            checkinCountdownEnd = SystemClock.elapsedRealtime() + checkinIntervalMs;
        }
        logTrace(7526290353313423710L, -5802053511635664208L, false, "");
        if (model == null) {
            // A failed fetch falls back to the stored model for the re-queued task and the video.
            model = getCurrentModel();
        }
        addAutoEjectTask(model);
        logTrace(-5660513407534535228L, -3521652218215793254L, true, "");
        preloadCheckinAd(model);
        scheduleNextTask();
        XorStringDecoder.decode(new byte[]{}, new byte[]{-18, -83});
    }


    // ============================ Countdown timer tasks ============================

    /**
     * Reward dialog countdown check.
     */
    private void onCheckinDeadline() {
        // isExpired treats 0 as expired, so an unset deadline opens the reward dialog on the first
        // run. The entry then stays at the head until onCheckinTaskClosed removes it.
        if (isExpired(checkinDeadline)) {
            logTrace(2475571793827483253L, 1203682954930624806L, true, "");
            checkinDeadline = 0;
            XorStringDecoder.decode(new byte[]{}, new byte[]{2, 53});
            openRewardDialog();
        } else {
            logTrace(2823836237583697023L, -5994270657647913054L, true, "");
            // Not yet due: the checkin poll is armed and the entry dequeued so later tasks can
            // run. When the poll runs out, it refetches and re-queues the entry.
            rescheduleTask(checkinDeadline, getCheckinTimerTask());
            removeTask(checkinTaskKey);
        }
        logTrace(4866656563562951050L, 7661889097790148784L, false, "");
    }

    /**
     * YuanBao countdown check.
     */
    private void onYuanBaoTaskRun(NewcomerRewardModel model) {

        // Same pattern with yuanBaoDeadline. On expiry it opens NpYuanBaoRewardDialog, whose entry
        // onRewardDialogClosed removes; otherwise it arms the YuanBao poll and dequeues.
        if (isExpired(yuanBaoDeadline)) {
            logTrace(991696016591914911L, 7041261604640186881L, false, "");
            yuanBaoDeadline = 0;
            String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{-35, -63})
                    + model.npYuanBao;
            openYuanBaoDialog();
        } else {
            // Has not expired yet
            logTrace(843464136953719147L, -7426513730374391835L, false, "");
            rescheduleTask(yuanBaoDeadline, getRewardTimerTask());
            removeTask(yuanBaoTaskKey);
        }
        logTrace(2891363956017783865L, 4075615513869556049L, false, "");
    }

    /**
     * Show the activate dialog.
     */
    private void showActivateDialog(NewcomerRewardModel model) {
        // Set before the request, so addActivateTask never queues it again, whatever the outcome.
        activateShown = true;
        logTrace(3853258152844907665L, 371583465036096482L, false, "");
        DayWithdrawManager.getInstance().requestDialogWithListener(activity, (success, code, message) ->
                onActivateFinished(model, success, code, message));
        logTrace(-6748653801811849494L, -2349162643382840119L, true, "");
    }

    private void onActivateFinished(NewcomerRewardModel model, boolean success, int code, String message) {

        // success, code and message are ignored. Every outcome dequeues the activate entry and
        // moves on.
        removeTask(activateTaskKey);
        logTrace(-4341511751485553907L, 4653935775252061630L, true, "");
        preloadCheckinAd(model);
        scheduleNextTask();
    }

    /**
     * Auto-Eject checkin window.
     */
    private void showAutoEjectWindow(NewcomerRewardModel model) {
        // When checkin is ready, the deadline decides between waiting and opening the dialog.
        // Otherwise a new deadline is derived from the model and the entry is always dequeued.
        if (model.isCheckinReady()) {
            logTrace(169303314117906149L, -3211641508602428115L, false, "");
            // On the first ready run with no deadline and unShowAfterNp set, the dialog waits a
            // third of the interval: 600,000 / 3 = 200,000 ms.
            if (checkinCountdownEnd <= 0 && model.unShowAfterNp) {
                checkinCountdownEnd = SystemClock.elapsedRealtime() + checkinIntervalMs / 3;
                String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(checkinCountdownEnd - SystemClock.elapsedRealtime()));
                rescheduleTask(checkinCountdownEnd, getRewardPollTask());
                logTrace(59833564504230578L, 4347722926698045313L, true, "");
                removeTask(autoEjectTaskKey);
            } else if (isExpired(checkinCountdownEnd)) {
                checkinCountdownEnd = 0;
                XorStringDecoder.decode(new byte[]{}, new byte[]{35, -103});
                logTrace(-6747369190420236348L, -6400303719579280045L, true, "");
                openCheckinDialog();
            } else {
                // Did not expire
                String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(checkinCountdownEnd - SystemClock.elapsedRealtime()));
                rescheduleTask(checkinCountdownEnd, getRewardPollTask());
                logTrace(-520389554496735205L, -3147316465860353497L, false, "");
                removeTask(autoEjectTaskKey);
            }
        } else {
            // The model countdown is in seconds. It is converted to milliseconds and floored at 0.
            long remaining = model.getCheckinCountdown() * 1000L;
            logTrace(-2430645074719146328L, 939499752567874464L, false, "");
            if (remaining < 0) remaining = 0;
            long deadline = SystemClock.elapsedRealtime() + remaining;
            if (model.checkinRemain > 0) {
                // Checkins remain
                if (deadline > checkinCountdownEnd) {
                    // The deadline only ever moves later. With an end already 90 s away and a
                    // model countdown of 30 s, the end stays at 90 s.
                    logTrace(-6039624186656794466L, 819977142276138639L, true, "");
                    checkinCountdownEnd = deadline;
                }

                String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(checkinCountdownEnd - SystemClock.elapsedRealtime()));
            } else if (model.checkinKeepDays >= 7 || model.checkinRemain > 0) {
                // Reached with no checkins left and checkinKeepDays at 7 or more. Clearing the
                // deadline means the check below arms no poll.
                logTrace(955559375117213840L, 1387742755945713035L, true, "");
                checkinCountdownEnd = 0;
            } else {
                // No checkin left today: wait until the end of the day
                long deadTime = DateTimeUtils.getTodayEndMillis() - System.currentTimeMillis();
                // Waits until the end of today plus the model countdown, or plus 10 minutes when
                // that is 0. Two hours left in the day with a countdown of 0 gives now + 7,200,000
                // + 600,000 ms.
                logTrace(-7253179984571258828L, 56247260009251405L, true, "");
                if (remaining <= 0) {
                    remaining = checkinIntervalMs;
                }
                checkinCountdownEnd = SystemClock.elapsedRealtime() + deadTime + remaining;

                String.format(XorStringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(checkinCountdownEnd - SystemClock.elapsedRealtime()));
            }

            // A poll is armed only for a positive deadline, and the entry is dequeued either way.
            if (checkinCountdownEnd > 0) {
                rescheduleTask(checkinCountdownEnd, getRewardPollTask());
            }
            removeTask(autoEjectTaskKey);
        }
        logTrace(7598237934671298117L, -3962165614307868989L, true, "");
    }

    /**
     * Show the daily checkin dialog.
     */
    private void openCheckinDialog() {
        Intent intent;
        // Any entry type other than 2 selects the V1 dialog.
        if (isNotCheckinEntry()) {
            logTrace(962274203079647499L, 1278981733713768854L, true, "");
            intent = new Intent(activity, NewcomerCheckinDialogV1.class);
        } else {
            intent = new Intent(activity, NewcomerCheckinDialog.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        logTrace(5079640538086293173L, -1253477092531874566L, true, "");
        activity.startActivity(intent);
    }

    /**
     * Open the reward dialog.
     */
    private void openRewardDialog() {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        logTrace(-8911355433864341301L, 3726506513682743977L, false, "");
    }

    /**
     * Show the YuanBao dialog.
     */
    private void openYuanBaoDialog() {
        Intent intent = new Intent(activity, NpYuanBaoRewardDialog.class);
        logTrace(137064608095997246L, -6726460255525001476L, true, "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Show newcomer video ad.
     */
    public void showVideoAd(NewcomerRewardModel model) {
        // handleAction runs with the model's yuanBaoVideoType only while AdSwitch reports the feed
        // as disabled.
        if (!AdSwitch.getInstance().isFeedEnabled()) {
            AdSwitch.getInstance().handleAction(activity, model.yuanBaoVideoType, XorStringDecoder.decode(new byte[]{}, new byte[]{}),
                    XorStringDecoder.decode(new byte[]{}, new byte[]{}), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logTrace(-7747410439437533838L, 3526905889326708751L, false, "");
    }

    /**
     * Show reward video.
     */
    private void showVideoRewardAd() {
        // The fallback video is shown only while AdSwitch reports the banner as disabled.
        if (!AdSwitch.getInstance().isBannerEnabled()) {
            logTrace(-5007604301580484956L, -5767112525716045437L, false, "");
            AdSwitch.getInstance().showWithFallback(activity, XorStringDecoder.decode(new byte[]{}, new byte[]{}), XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ============================ Timer task helpers ============================

    /** Start countdown */
    private void rescheduleTask(long checkinCountdownEnd, Runnable task) {
        // Arms nothing when the Activity is gone, the task is null or the app is in the
        // background. The first parameter is read as an elapsedRealtime deadline.
        if (isActivityGone() || task == null || !foreground) return;

        logTrace(225216093935688509L, -794743399827916069L, true, "");
        // Removing first leaves a single posted copy of this Runnable when a countdown is
        // re-armed.
        handler.removeCallbacks(task);

        long remaining = checkinCountdownEnd - SystemClock.elapsedRealtime();
        String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{-32, 84}) + formatTime(remaining);
        // The delay is capped at 20 s, so a 45,000 ms wait posts at 20,000 and the poll re-posts
        // itself. A past deadline gives a negative delay, which the Handler runs as soon as
        // possible.
        handler.postDelayed(task, clampDelay(remaining));
        logTrace(-1523347669902906209L, -3271086173738692404L, true, "");
    }

    /** Cancel one task */
    private void cancelTask(Runnable task) {
        if (task == null) return;

        logTrace(2787696723038030815L, 7620835786203513219L, false, "");
        XorStringDecoder.decode(new byte[]{}, new byte[]{40, -83});
        // A null Handler, before any logged-in session, makes cancellation a no-op.
        Handler current = handler;
        if (current != null) {
            current.removeCallbacks(task);
        }
    }

    /** Cancel the running countdowns */
    private void cancelPendingTasks() {
        // Only countdowns with a positive deadline are cancelled. The deadlines themselves are
        // kept so onForeground can restore their tasks.
        if (yuanBaoDeadline > 0) {
            cancelTask(getRewardTimerTask());
        }
        logTrace(-1706134477566614600L, -3190011530954066326L, true, "");
        if (checkinDeadline > 0) {
            cancelTask(getCheckinTimerTask());
        }
        if (checkinCountdownEnd > 0) {
            cancelTask(getRewardPollTask());
        }
    }

    // ============================ Queue order ====================================

    /**
     * First pending key in insertion order, or an empty string.
     */
    private String firstPendingKey() {
        for (String key : pendingTasks.keySet()) {
            return key;
        }
        logTrace(2022199972306922387L, 4362813203456809955L, false, "");
        return "";
    }

    // ============================ Misc ============================

    /** Format a countdown span. */
    private String formatTime(long ms) {
        // Formats the span between ms and 0 using up to 5 time units.
        return TimeUtils.getFitTimeSpan(ms, 0L, 5);
    }

    /** Cap delay at 20s. */
    private long clampDelay(long ms) {
        return ms > 20 * 1000L ? 20 * 1000L : ms;
    }

    private boolean isExpired(long timestamp) {
        // 0 counts as expired, so a cleared deadline lets a task act on its next run.
        return timestamp == 0 || SystemClock.elapsedRealtime() >= timestamp;
    }

    private long remainingMs(long timestamp) {
        return timestamp - SystemClock.elapsedRealtime();
    }

    public boolean isNotCheckinEntry() {
        // Any entry type other than 2 counts as not a checkin entry, including the default 0
        // before any session.
        return entryType != 2;
    }

    /** whether Activity destroyed */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean logTrace(long first, long second, boolean flag, String message) {
        // Returns true for every argument set, so the trace calls leave state and control flow
        // unchanged.
        return true;
    }

    // ============================ Dialog requests ============================

    public void showRewardDialog() {
        showRewardDialog(null);
    }

    public void showRewardDialog(NewcomerRewardListener listener) {
        XorStringDecoder.decode(new byte[]{}, new byte[]{59, -10});
        logTrace(-4250557052378563260L, -4757648201744043387L, false, "");
        // Fetches a fresh model before deciding which dialog to open.
        fetchRewardModel(model -> handleRewardDialogRequest(listener, model));
        logTrace(-5012723435277344247L, 7994042251068329696L, true, "");
    }

    private void handleRewardDialogRequest(NewcomerRewardListener listener, NewcomerRewardModel model) {
        // Same priority as processRewardModel: YuanBao first, then reward, else a toast.
        // skipNextDialog is consumed by whichever of onCheckinTaskClosed or onRewardDialogClosed
        // runs first, which then skips its queue handling.
        if (model != null && model.isFirstYuanBaoAvailable()) {
            skipNextDialog = true;
            openYuanBaoDialog();
        } else {
            logTrace(-7139918473281819802L, 4971307958206492833L, false, "");
            if (model != null && model.isFirstRewardAvailable()) {
                skipNextDialog = true;
                openRewardDialog();
            } else {
                ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (listener != null) {
            logTrace(5590129474922277527L, 4275871093153375547L, true, "");
            listener.onReward(model);
        }
    }

    public void showCheckinDialog() {
        showCheckinDialog(null);
        logTrace(5768545254462713670L, -1071060887446466371L, true, "");
    }

    public void showCheckinDialog(NewcomerRewardListener listener) {
        XorStringDecoder.decode(new byte[]{}, new byte[]{-59, 11});
        // Clears the Auto-Eject deadline before the fetch, so a poll or task reading it sees 0 and
        // isExpired treats it as due.
        checkinCountdownEnd = 0L;
        logTrace(-1485916180088082070L, 4361747515991366634L, true, "");
        fetchRewardModel(model -> handleCheckinDialogRequest(listener, model));
        logTrace(-3298389565577829615L, 7883753336270261033L, true, "");
    }

    private void handleCheckinDialogRequest(NewcomerRewardListener listener, NewcomerRewardModel model) {
        // Opens only when checkin is open and BaseNewcomerCheckinDialog.sIsShown is false;
        // otherwise a toast is shown.
        if (model != null && model.checkinIsOpen && !BaseNewcomerCheckinDialog.sIsShown) {
            logTrace(131194309592816301L, 932171858949664532L, false, "");
            skipNextCheckin = true;
            openCheckinDialog();
        } else {
            ToastHelper.showToast(XorStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logTrace(3548653273328154655L, 1984370055296091486L, false, "");
        if (listener != null) {
            listener.onReward(model);
        }
    }

    // ============================ Dialog-close callbacks ============================

    public void onCheckinDialogClosed() {
        // A dialog opened on request closes without touching the queue or the Auto-Eject
        // countdown.
        if (skipNextCheckin) {
            logTrace(-7985492581330305424L, -436148966335336881L, false, "");
            skipNextCheckin = false;
            return;
        }
        // Otherwise refetches and restarts the Auto-Eject countdown from the fresh model, or from
        // null when the fetch fails.
        fetchRewardModel(newModel -> resetAutoEjectCountdown(newModel));
        logTrace(-8387563254814562074L, 6830373103884593447L, true, "");
    }

    public void onCheckinTaskClosed(boolean closedByUser) {
        if (skipNextDialog) {
            logTrace(7050199759707573847L, 5914841541295003133L, true, "");
            skipNextDialog = false;
            return;
        }
        // This succeeds only while a run is in progress and checkinTaskKey is at the head.
        removeTask(checkinTaskKey);

        NewcomerRewardModel model = getCurrentModel();
        if (!closedByUser) {
            logTrace(3355235527936850147L, 7416453273047469972L, false, "");
            // A close not made by the user schedules a retry 600,000 ms out. The re-queued task
            // will find the deadline unexpired, arm the checkin poll and dequeue itself.
            checkinDeadline = SystemClock.elapsedRealtime() + checkinIntervalMs;
            addCheckinTask(model);
        }
        preloadCheckinAd(model);
        scheduleNextTask();
        logTrace(-1469160017676000327L, -1187386941105680849L, false, "");
        XorStringDecoder.decode(new byte[]{}, new byte[]{-114, -98});
    }

    public void onRewardDialogClosed(boolean closedByUser) {
        if (skipNextDialog) {
            skipNextDialog = false;
            logTrace(-1061937345977764574L, 5737142641149370011L, false, "");
        } else {
            // Same flow for the YuanBao entry: dequeue it, then re-queue it with a 10-minute
            // deadline unless the user closed the dialog.
            removeTask(yuanBaoTaskKey);
            NewcomerRewardModel model = getCurrentModel();
            logTrace(175239356579152592L, 4874365668559469122L, false, "");
            if (!closedByUser) {
                yuanBaoDeadline = SystemClock.elapsedRealtime() + checkinIntervalMs;
                addYuanBaoTask(model);
            }
            logTrace(-4162550547279363507L, 8573408236218791465L, true, "");
            preloadCheckinAd(model);
            scheduleNextTask();
        }
    }

    // ============================ Pollers ============================

    private Runnable getRewardPollTask() {
        if (rewardPollTask == null) {
            logTrace(8515219092646194479L, -6266299343685730931L, true, "");
            rewardPollTask = () -> pollAutoEjectCountdown();
        }
        logTrace(-1966071809189562424L, 3452201176875767828L, false, "");
        return rewardPollTask;
    }

    private void pollAutoEjectCountdown() {
        // remainingMs turns negative once the deadline has passed.
        long remaining = remainingMs(checkinCountdownEnd);
        logTrace(6305355747313947319L, 8543913667608655073L, false, "");
        String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{-124, -59})
                + formatTime(remaining);
        if (remaining <= 0) {
            // At 0 or below, the poll refetches the model instead of re-posting.
            fetchRewardModel(model -> onRewardPollResult(model));
        } else {
            // Re-posts in slices of at most 20 s: a 50 s wait fires after 20, 20, then 10 s.
            handler.postDelayed(rewardPollTask, clampDelay(remaining));
        }
        logTrace(4604185674072713557L, -4255863748412838860L, true, "");
    }

    private void onRewardPollResult(NewcomerRewardModel model) {
        if (model == null) {
            logTrace(7789594661636569986L, -7419273310086543879L, true, "");
            long remaining = checkinIntervalMs;
            // A failed fetch sets a fresh 10-minute Auto-Eject deadline before re-arming the poll.
            checkinCountdownEnd = SystemClock.elapsedRealtime() + remaining;
            rescheduleTask(remaining, rewardPollTask);
        } else {
            logTrace(-610737122587197745L, 9178915211754881835L, true, "");
            // On success, Auto-Eject is queued from getCurrentModel rather than the fetched
            // argument, and the queue is kicked.
            addAutoEjectTask(getCurrentModel());
            scheduleNextTask();
        }
    }

    private Runnable getRewardTimerTask() {
        if (rewardTimerTask == null) {
            rewardTimerTask = () -> pollYuanBaoCountdown();
        }
        logTrace(6310770987910798724L, -8625616690963131000L, true, "");
        return rewardTimerTask;
    }

    private void pollYuanBaoCountdown() {
        // Same slice-and-refetch cycle as pollAutoEjectCountdown, applied to yuanBaoDeadline.
        long remaining = yuanBaoDeadline - SystemClock.elapsedRealtime();
        logTrace(8556540238407025897L, -6129950235139045655L, true, "");

        String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{81, 43})
                + formatTime(remaining);
        if (remaining <= 0) {
            fetchRewardModel(model -> onYuanBaoPollResult(model));
        } else {
            logTrace(-65056497819198760L, -1584298996856960482L, false, "");
            handler.postDelayed(rewardTimerTask, clampDelay(remaining));
        }
    }

    private void onYuanBaoPollResult(NewcomerRewardModel model) {
        if (model == null) {
            long remaining = checkinIntervalMs;
            // Keep counting down.
            logTrace(5066149714943936872L, 5983360101350577924L, false, "");
            // A failed fetch pushes the YuanBao deadline 10 minutes out before re-arming the poll.
            yuanBaoDeadline = SystemClock.elapsedRealtime() + remaining;
            rescheduleTask(remaining, rewardTimerTask);
        } else {
            // Countdown expired — enqueue the YuanBao task.
            addYuanBaoTask(getCurrentModel());

            logTrace(-4273492603335532204L, 5816071314983514543L, false, "");
            // On success the YuanBao entry has just been re-added from getCurrentModel; its run
            // sees the expired deadline and opens the dialog.
            scheduleNextTask();
        }
    }

    private Runnable getCheckinTimerTask() {
        if (checkinPollTask == null) {
            checkinPollTask = () -> pollCheckinCountdown();
        }
        return checkinPollTask;
    }

    private void pollCheckinCountdown() {
        // Same slice-and-refetch cycle, applied to checkinDeadline.
        long remaining = checkinDeadline - SystemClock.elapsedRealtime();
        logTrace(1216865467609708679L, -8555029931960082658L, false, "");
        String logMessage = XorStringDecoder.decode(new byte[]{}, new byte[]{45, 85})
                + formatTime(remaining);
        if (remaining <= 0) {
            fetchRewardModel(model -> onCheckinPollResult(model));
        } else {
            logTrace(5252942738264748132L, 4828918618805940752L, true, "");
            handler.postDelayed(checkinPollTask, clampDelay(remaining));
        }
    }

    private void onCheckinPollResult(NewcomerRewardModel model) {
        if (model == null) {
            // A failed fetch pushes the checkin deadline 10 minutes out before re-arming the poll.
            checkinDeadline = SystemClock.elapsedRealtime() + checkinIntervalMs;
            logTrace(3277103086330675983L, -772637594746700150L, true, "");
            rescheduleTask(checkinIntervalMs, checkinPollTask);
        } else {
            addCheckinTask(getCurrentModel());
            // On success the checkin entry is re-added from getCurrentModel and the queue is
            // kicked so the expired deadline opens the reward dialog.
            scheduleNextTask();
        }
    }

}
