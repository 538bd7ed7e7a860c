package com.quavaRia.quavaRia.network;

/**
 * <p>
 * Callback for api response
 * getApiResponse return api response and getApiError return api error
 */

public interface ApiResponseErrorCallback {
    /**
     * response is null for 403 and may be null for empty bodies. flag is the value given to
     * ApiCallBack.
     */
    void getApiResponse(Object response, int flag);

    void getApiError(Throwable throwable, int flag);
}
