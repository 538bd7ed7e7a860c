// Stand-in for Firebase Crashlytics (firebase-crashlytics), not the original library.
// Nothing is reported anywhere: recordException and log keep what they get in in-memory lists,
// readable with getRecordedExceptions() and getLogs(), oldest first; clear() empties both.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> exceptions = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** A null throwable is ignored. */
    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null");
            return;
        }
        exceptions.add(throwable);
        Log.d(TAG, "recordException", throwable);
    }

    public synchronized void log(String message) {
        logs.add(message);
        Log.d(TAG, "log " + message);
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public synchronized List<String> getLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    public synchronized void clear() {
        exceptions.clear();
        logs.clear();
    }
}
