/*
 * Runs one HTTP call on an AsyncTask, which only starts once execute() is called. The constructor
 * reads the base URL, the stored access token and the unreachable text up front. doInBackground
 * sends the request and keeps either the parsed answer or an error text, and onPostExecute passes
 * one of them to the callback. A status below 400 counts as success; any other status counts as
 * failure.
 */
package com.obnezo.service;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnezo.R;
import com.obnezo.util.AppUtils;
import com.obnezo.util.PrefsManager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One call to the app's server at the api_base_url setting: sends the JSON body, if any, off the
 * main thread, and hands the parsed answer, or an error text, to the callback on the main thread.
 */
public class ApiRequest extends AsyncTask<Void, Void, Boolean> {

    private final String method, path, baseUrl, accessToken, unreachableText;
    private final JsonElement body;
    private final ApiCallback callback;
    private JsonElement answer;
    private String error;

    public ApiRequest(Context context, String method, String path, JsonElement body, ApiCallback callback) {
        this.method = method;
        this.path = path;
        this.body = body;
        this.callback = callback;
        // Resolved now, so doInBackground reads only these fields and never touches the context.
        baseUrl = context.getString(R.string.api_base_url);
        accessToken = new PrefsManager(context).getAccessToken();
        unreachableText = context.getString(R.string.server_unreachable);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setRequestMethod(method);
            // With no stored token, the call goes out without an Authorization header.
            if (!accessToken.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Error statuses carry their body on the error stream; getInputStream throws for them.
            InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            JsonElement json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            if (code < HttpURLConnection.HTTP_BAD_REQUEST) {
                answer = json;
                return true;
            }
            // A failed answer that isn't a JSON object, or that has no "message", yields an empty
            // error text.
            JsonObject object = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            error = AppUtils.getStringOrEmpty(object.get("message"));
        } catch (Exception e) {
            error = unreachableText;
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            callback.onSuccess(answer);
        } else {
            callback.onError(error);
        }
    }
}
