package com.obnezo.service;

import com.google.gson.JsonElement;

/**
 * Receives the outcome of a server call, on the main thread.
 */
public interface ApiCallback {

    void onSuccess(JsonElement jsonObject);

    void onError(String error);
}
