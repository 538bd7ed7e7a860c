/*
 * Stand-in for ResourceLoaderResult of the Fitbit Android API module (not the original).
 * What a Fitbit resource loader delivers: a successful result holding the parsed resource, or a
 * failure with a type and a message.
 */
package com.fitbit.api.loaders;

public class ResourceLoaderResult<T> {

    public enum ResultType {
        SUCCESS,
        LOGGED_OUT
    }

    private final ResultType resultType;
    private final T result;
    private final String errorMessage;

    private ResourceLoaderResult(ResultType resultType, T result, String errorMessage) {
        this.resultType = resultType;
        this.result = result;
        this.errorMessage = errorMessage;
    }

    public static <T> ResourceLoaderResult<T> onSuccess(T result) {
        return new ResourceLoaderResult<>(ResultType.SUCCESS, result, null);
    }

    public static <T> ResourceLoaderResult<T> onLoggedOut() {
        return new ResourceLoaderResult<>(ResultType.LOGGED_OUT, null, "Not logged in to Fitbit");
    }

    public boolean isSuccessful() {
        return resultType == ResultType.SUCCESS;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResourceLoaderResult{" + resultType + ", result=" + result + ", errorMessage=" + errorMessage + "}";
    }
}
