/*
 * Robolectric unit tests for small helpers: comma-list merging, a JSON callback that completes a
 * future, ad failure notification, an accessibility delegate for checkable buttons, volume state,
 * and thread naming. The nested classes at the end supply the parser, the recording and throwing
 * ad listeners, and the empty runnable that these tests plug in. Each test builds its own objects,
 * so nothing is shared between tests.
 */
package com.lornebex.tattoonmyphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.os.RemoteException;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.ads.AdRequest;
import com.google.android.material.internal.CheckableImageButton;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    @Test
    public void commaMergerTrimsOuterCommasAndSkipsEmptySides() {
        CommaValueMerger merger = new CommaValueMerger();
        // Traced: ",,a,b,," trims to "a,b", which is joined to "c" with one comma. When one side
        // trims to nothing, as ",," or "," do, only the other side is kept.
        assertEquals("a,b,c", merger.merge(",,a,b,,", "c"));
        assertEquals("a", merger.merge(",,", "a"));
        assertEquals("a", merger.merge("a", ","));
        // All-comma input gives null, but empty input stays "", so callers see two different
        // results.
        assertNull(CommaValueMerger.trimCommas(",,,"));
        assertEquals("", CommaValueMerger.trimCommas(""));
        assertEquals("x,y", CommaValueMerger.trimCommas("x,y"));
    }

    @Test
    public void jsonResultSetsParsedValueAndLaterResultsAreSwallowed() throws Exception {
        FutureResult result = new FutureResult();
        FutureJsonCallback callback = new FutureJsonCallback(new JsonRequest(new NameParser()), result);
        // The first result completes the future with the parsed name.
        callback.onJsonResult(new JSONObject("{\"name\":\"anchor\"}"));
        assertEquals("anchor", result.future.get());
        // The future is done: neither a second value nor an error may escape.
        callback.onJsonResult(new JSONObject("{\"name\":\"skull\"}"));
        callback.onStringResult("late");
        assertEquals("anchor", result.future.get());
    }

    @Test
    public void badJsonAndStringResultsFailTheFuture() throws Exception {
        FutureResult parseFailure = new FutureResult();
        // "{}" has no "name", so getString throws JSONException, which the callback turns into the
        // future's failure.
        new FutureJsonCallback(new JsonRequest(new NameParser()), parseFailure).onJsonResult(new JSONObject("{}"));
        assertTrue(failureOf(parseFailure) instanceof JSONException);

        FutureResult withMessage = new FutureResult();
        new FutureJsonCallback(new JsonRequest(new NameParser()), withMessage).onStringResult("Bad request");
        assertTrue(failureOf(withMessage) instanceof ResponseException);
        assertEquals("Bad request", failureOf(withMessage).getMessage());

        FutureResult withoutMessage = new FutureResult();
        // A null body still fails the future, and the exception's message stays null.
        new FutureJsonCallback(new JsonRequest(new NameParser()), withoutMessage).onStringResult(null);
        assertNull(failureOf(withoutMessage).getMessage());
    }

    @Test
    public void adFailureReachesListenerWithConvertedCodeAndRemoteErrorsAreOnlyLogged() {
        List<Integer> codes = new ArrayList<>();
        MediationListenerAdapter adapter = new MediationListenerAdapter();
        adapter.listener = new AdListenerWrapper(new RecordingListener(codes));
        new AdFailureNotifier(adapter, AdRequest.ErrorCode.NO_FILL).run();
        new AdFailureNotifier(adapter, AdRequest.ErrorCode.NETWORK_ERROR).run();
        // The list order is the call order: NO_FILL arrives as 3 and NETWORK_ERROR as 2.
        assertEquals(List.of(3, 2), codes);

        adapter.listener = new ThrowingWrapper();
        // The test passes only if run() keeps the RemoteException from propagating.
        new AdFailureNotifier(adapter, AdRequest.ErrorCode.INTERNAL_ERROR).run();
    }

    @Test
    public void checkedStateReachesAccessibilityEventAndNodeInfo() {
        // The button is created in an AppCompat-themed context, since it is an AppCompat-based
        // widget.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat);
        CheckableImageButton button = new CheckableImageButton(context);
        button.setChecked(true);
        CheckableButtonAccessibilityDelegate delegate = new CheckableButtonAccessibilityDelegate(button);

        AccessibilityEvent event = AccessibilityEvent.obtain();
        delegate.onInitializeAccessibilityEvent(button, event);
        assertTrue(event.isChecked());
        assertEquals(button.getAccessibilityClassName(), event.getClassName());

        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        // wrap() shares the raw info, so whatever the delegate sets is read straight from info.
        delegate.onInitializeAccessibilityNodeInfo(button, AccessibilityNodeInfoCompat.wrap(info));
        assertTrue(info.isCheckable());
        assertTrue(info.isChecked());

        button.setChecked(false);
        // The same info is reused, so the assertion shows the delegate clears the checked state
        // and does not just leave an old true.
        delegate.onInitializeAccessibilityNodeInfo(button, AccessibilityNodeInfoCompat.wrap(info));
        assertFalse(info.isChecked());
    }

    @Test
    public void volumeFallsBackToFullAndSystemRatioFollowsMusicStream() {
        VolumeState state = new VolumeState();
        // A negative volume falls back to full volume, 1.
        state.setVolume(-1f);
        assertEquals(1f, state.getVolume(), 0f);
        state.setVolume(0.25f);
        assertEquals(0.25f, state.getVolume(), 0f);

        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        // max / 2 is integer division; if max were 15, the stream is set to 7 and the expected
        // ratio is 7/15, about 0.4667.
        assertEquals((float) (max / 2) / max, VolumeState.getSystemVolumeRatio(context), 1e-6f);
    }

    @Test
    public void threadNamesCountFromOnePerFactory() {
        NamedThreadFactory factory = new NamedThreadFactory("banner");
        // Each factory keeps its own counter: this one goes #1, #2, and a new "native" factory
        // starts again at #1.
        assertEquals("AdWorker(banner) #1", factory.newThread(new NoOpRunnable()).getName());
        assertEquals("AdWorker(banner) #2", factory.newThread(new NoOpRunnable()).getName());
        assertEquals("AdWorker(native) #1", new NamedThreadFactory("native").newThread(new NoOpRunnable()).getName());
    }

    /**
     * Returns the cause of the future's failure. It fails the test if the future succeeded, and
     * blocks if the future never completes, since get() has no timeout.
     */
    private static Throwable failureOf(FutureResult result) throws InterruptedException {
        try {
            result.future.get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
        throw new AssertionError("future did not fail");
    }

    /**
     * getString throws JSONException when "name" is missing, which drives the parse-failure case.
     */
    static class NameParser implements JsonRequest.Parser {
        @Override
        public Object parse(JSONObject json) throws JSONException {
            return json.getString("name");
        }
    }

    /**
     * Records each error code in the order it arrives, so the test can compare the whole list.
     */
    static class RecordingListener extends AdEventListener {
        final List<Integer> codes;

        RecordingListener(List<Integer> codes) {
            this.codes = codes;
        }

        @Override
        public void onErrorLaunch(int errorCode) {
            codes.add(errorCode);
        }
    }

    /**
     * Every failure callback throws RemoteException, to test what the notifier does with remote
     * errors.
     */
    static class ThrowingWrapper extends AdListenerWrapper {
        ThrowingWrapper() {
            super(null);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) throws RemoteException {
            throw new RemoteException("gone");
        }
    }

    /**
     * The threads are only created and named, never started, so the body can stay empty.
     */
    static class NoOpRunnable implements Runnable {
        @Override
        public void run() {
        }
    }
}
