/*
 * Stand-in for AuthenticationResult of the Fitbit Android auth module (not the original).
 * The outcome of a login: a status, an error message for the error status, and the scopes that
 * were asked for but not granted.
 */
package com.fitbit.authentication;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AuthenticationResult {

    public enum Status {
        successful,
        dismissed,
        error,
        missing_required_scopes,
        logged_out
    }

    private final Status status;
    private final String errorMessage;
    private final Set<String> missingScopes;

    private AuthenticationResult(Status status, String errorMessage, Set<String> missingScopes) {
        this.status = status;
        this.errorMessage = errorMessage;
        this.missingScopes = Collections.unmodifiableSet(new LinkedHashSet<>(missingScopes));
    }

    static AuthenticationResult success() {
        return new AuthenticationResult(Status.successful, null, Collections.emptySet());
    }

    static AuthenticationResult dismissed() {
        return new AuthenticationResult(Status.dismissed, null, Collections.emptySet());
    }





    public boolean isSuccessful() {
        return status == Status.successful;
    }

    public Status getStatus() {
        return status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Set<String> getMissingScopes() {
        return missingScopes;
    }

    @Override
    public String toString() {
        return "AuthenticationResult{status=" + status + ", errorMessage=" + errorMessage
                + ", missingScopes=" + missingScopes + "}";
    }
}
