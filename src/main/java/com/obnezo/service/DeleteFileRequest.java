package com.obnezo.service;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Asks the server to delete one item, such as a document, by id and type. The request starts at
 * once.
 */
public class DeleteFileRequest {

    public DeleteFileRequest(Context context, ApiCallback callback, int id, String type) {
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        body.addProperty("type", type);
        new ApiRequest(context, "POST", "delete-file", body, callback).execute();
    }
}
