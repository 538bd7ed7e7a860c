/*
 * Stand-in for AuthenticationHandler of the Fitbit Android auth module (not the original).
 * Receives the outcome of a login started by AuthenticationManager.login.
 */
package com.fitbit.authentication;

public interface AuthenticationHandler {
    void onAuthFinished(AuthenticationResult result);
}
