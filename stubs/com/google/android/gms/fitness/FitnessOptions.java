// Stand-in for Google Play services Fitness (play-services-fitness), not the original library.
// FitnessOptions lists the data types and access modes the app asks for, and turns them into
// the OAuth scopes GoogleSignIn checks and requests. All data types here are activity types, so
// the scopes are fitness.activity.read and fitness.activity.write.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String SCOPE_ACTIVITY_WRITE = "https://www.googleapis.com/auth/fitness.activity.write";

    /** Data type name to access modes, as bits (1 << ACCESS_READ | 1 << ACCESS_WRITE). */
    private final Map<String, Integer> access;

    private FitnessOptions(Map<String, Integer> access) {
        this.access = access;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Integer> entry : access.entrySet()) {
            bundle.putInt(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        boolean read = false;
        boolean write = false;
        for (int bits : access.values()) {
            read |= (bits & (1 << ACCESS_READ)) != 0;
            write |= (bits & (1 << ACCESS_WRITE)) != 0;
        }
        List<Scope> scopes = new ArrayList<>();
        if (read) {
            scopes.add(new Scope(SCOPE_ACTIVITY_READ));
        }
        if (write) {
            scopes.add(new Scope(SCOPE_ACTIVITY_WRITE));
        }
        return scopes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FitnessOptions && ((FitnessOptions) o).access.equals(access);
    }

    @Override
    public int hashCode() {
        return access.hashCode();
    }

    public static final class Builder {
        private final Map<String, Integer> access = new LinkedHashMap<>();

        private Builder() {
        }

        /** Asks for read access to the data type. */
        public Builder addDataType(DataType dataType) {
            return addDataType(dataType, ACCESS_READ);
        }

        /** accessType is ACCESS_READ or ACCESS_WRITE. */
        public Builder addDataType(DataType dataType, int accessType) {
            if (accessType != ACCESS_READ && accessType != ACCESS_WRITE) {
                throw new IllegalArgumentException("Invalid access type: " + accessType);
            }
            Integer bits = access.get(dataType.getName());
            access.put(dataType.getName(), (bits == null ? 0 : bits) | (1 << accessType));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashMap<>(access));
        }
    }
}
