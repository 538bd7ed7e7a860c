// Stand-in for Google Play services Fitness (play-services-fitness), not the original library.
// RecordingClient records subscriptions in FitnessStore; subscribing always succeeds.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecordingClient {

    private final GoogleSignInAccount account;

    RecordingClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /** Records the subscription and returns a completed, successful Task. */
    public Task<Void> subscribe(DataType dataType) {
        FitnessStore.subscribe(dataType);
        return Tasks.forResult(null);
    }
}
