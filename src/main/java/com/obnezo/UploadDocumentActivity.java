/*
 * Lets the user change a document's location and description and saves them through the server.
 * onCreate fills both fields from the document in the intent. save checks the network, copies the
 * fields back into that same object and posts it as JSON to "documents/update". On success it
 * returns the server's "document" object with RESULT_OK and finishes; on failure the server's
 * message shows as an error toast and the screen stays open.
 */
package com.obnezo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.obnezo.model.MyDocuments;
import com.obnezo.service.ApiCallback;
import com.obnezo.service.ApiRequest;
import com.obnezo.util.AppUtils;
import com.obnezo.util.NetworkChecker;

/**
 * Edits the location and description of the document given as "myDocDetailData". Save sends it
 * to the server and returns the saved document under "data".
 */
public class UploadDocumentActivity extends AppCompatActivity {

    MyDocuments document;
    EditText locationEdit, descriptionEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_document);
        locationEdit = findViewById(R.id.locationEdit);
        descriptionEdit = findViewById(R.id.descriptionEdit);
        // The screen needs this extra: the next lines read the document without a null check.
        document = getIntent().getParcelableExtra("myDocDetailData");
        locationEdit.setText(document.getLocation());
        descriptionEdit.setText(document.getDescription());
        findViewById(R.id.saveButton).setOnClickListener(v -> save());
    }

    private void save() {
        if (!new NetworkChecker(this).isConnected()) {
            AppUtils.showToast(getLayoutInflater(), this, getString(R.string.no_internet), Toast.LENGTH_LONG, "toastError");
            return;
        }
        // The fields are written into document before the request, so a failed save still leaves
        // the edits on the object.
        document.setLocation(locationEdit.getText().toString());
        document.setDescription(descriptionEdit.getText().toString());
        final Gson gson = new Gson();
        new ApiRequest(this, "POST", "documents/update", gson.toJsonTree(document), new ApiCallback() {
            @Override
            public void onSuccess(JsonElement jsonObject) {
                MyDocuments saved = gson.fromJson(jsonObject.getAsJsonObject().get("document"), MyDocuments.class);
                setResult(RESULT_OK, new Intent().putExtra("data", saved));
                finish();
            }

            @Override
            public void onError(String error) {
                AppUtils.showToast(getLayoutInflater(), UploadDocumentActivity.this, error, Toast.LENGTH_LONG, "toastError");
            }
        }).execute();
    }
}
