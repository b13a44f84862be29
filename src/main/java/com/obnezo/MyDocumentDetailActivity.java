/*
 * Shows one document passed in through the launching intent: its location, type, property type,
 * description and created date, plus a list of its files. Tapping a file opens the copy cached
 * under a per-document folder, or downloads it there first with DownloadFileTask and then offers a
 * viewer. The edit button opens UploadDocumentActivity and rebinds the screen with the edited
 * result. The delete button confirms, calls DeleteFileRequest and finishes. In each of those two
 * cases the changed document goes back to the caller through setResult. The document and
 * documentFiles fields are the state shared by binding, file taps and the edit and delete flows.
 */
package com.obnezo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnezo.adapter.SelectableDocumentFileAdapter;
import com.obnezo.cache.DatabaseHelper;
import com.obnezo.model.DocumentFile;
import com.obnezo.model.MyDocuments;
import com.obnezo.service.ApiCallback;
import com.obnezo.service.DeleteFileRequest;
import com.obnezo.util.AppUtils;
import com.obnezo.util.Logger;
import com.obnezo.util.NetworkChecker;
import com.obnezo.util.PrefsManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the edit and delete buttons and as the adapter's file-click
 * listener, so each tap comes back to onClick or onFileClicked.
 */
public class MyDocumentDetailActivity extends AppCompatActivity implements View.OnClickListener, SelectableDocumentFileAdapter.DocumentFileClickListener {

    Context context = this;

    Toolbar toolbar;
    ImageView rightIcon, leftIcon;
    MixpanelAPI analytics;

    /**
     * Used only to turn the document's property type id into a display name in bindData.
     */
    DatabaseHelper propertyTypeLookup;
    ProgressDialog progressDialog;
    RecyclerView filesList;
    SelectableDocumentFileAdapter filesAdapter;

    TextView locationView, documentTypeView, propertyTypeView, descriptionView, createdDateView;
    LinearLayout editButton, snackbarContainer;
    RelativeLayout deleteButton;

    /**
     * Replaced by the document's own file list in bindData, so the positions onFileClicked
     * receives index into the same list the adapter shows.
     */
    ArrayList<DocumentFile> documentFiles = new ArrayList<>();
    /**
     * Starts as an empty document and stays that way unless the intent or the edit result supplies
     * one.
     */
    MyDocuments document = new MyDocuments();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        analytics = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
        setContentView(R.layout.activity_my_document_detail);

        propertyTypeLookup = new DatabaseHelper(context);
        progressDialog = new ProgressDialog(context);

        new PrefsManager(context);

        // findViews has to run before setClickListeners and init, because both use the view fields
        // it fills.
        analytics.track("Document Detail Screen");
        findViews();
        setClickListeners();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        rightIcon = findViewById(R.id.right_icon);
        leftIcon = findViewById(R.id.left_icon);
        filesList = findViewById(R.id.files_list);
        locationView = findViewById(R.id.location);
        documentTypeView = findViewById(R.id.document_type);
        propertyTypeView = findViewById(R.id.property_type);
        descriptionView = findViewById(R.id.description);
        createdDateView = findViewById(R.id.createdDate);
        editButton = findViewById(R.id.edit_button);
        deleteButton = findViewById(R.id.delete_button);
        snackbarContainer = findViewById(R.id.snackbar_container);
    }

    /**
     * Both buttons are shown by default; the delete button is hidden only when the caller asks for
     * it.
     */
    private void init() {
        deleteButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.VISIBLE);
        leftIcon.setImageDrawable(getResources().getDrawable(R.drawable.arrow_back));
        rightIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_help_icon));

        //Set toolbar named action bar
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Without the "myDocItemData" extra nothing is bound and the file list keeps no adapter.
        if (getIntent().getParcelableExtra("myDocItemData") != null) {
            document = getIntent().getParcelableExtra("myDocItemData");
            // Only the presence of this extra counts; its value is never read.
            if (getIntent().hasExtra("docHideDelete")) {
                deleteButton.setVisibility(View.GONE);
            }
            bindData();
        }

    }

    /**
     * Also called again from onActivityResult after an edit, so it resets every field and builds a
     * fresh adapter each time rather than adding to the old state.
     */
    private void bindData() {
        locationView.setText(document.getLocation());

        // The raw type "Draft" is shown as a localized label; any other type string is shown as it
        // is.
        if (document.getDocumentType().equals("Draft")) {
            documentTypeView.setText(getString(R.string.my_drafts));
        } else {
            documentTypeView.setText(document.getDocumentType());
        }

        propertyTypeView.setText(propertyTypeLookup.getPropertyTypeName(document.getPropertyTypeId()));
        descriptionView.setText(document.getDescription());

        // The stored timestamp pattern is rewritten into a month-name form with a 12-hour clock,
        // and then the marker is lowered, so "03:05 PM" ends as "03:05 pm".
        String createdDate = AppUtils.reformatDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy hh:mm a", document.getCreatedDate());
        createdDate = createdDate.replace("AM", "am");
        createdDate = createdDate.replace("PM", "pm");
        createdDateView.setText(getString(R.string.document_date_created, createdDate));

        filesList.setLayoutManager(new LinearLayoutManager(context));
        // setHasFixedSize says that changes to the adapter's content will not change the list
        // view's own size.
        filesList.setHasFixedSize(true);
        documentFiles = document.getFile();
        filesAdapter = new SelectableDocumentFileAdapter(documentFiles, context, this);
        filesList.setAdapter(filesAdapter);
    }

    /**
     * Shown when no installed app can handle the file's type; the checkbox in the shared popup
     * layout is hidden because this message needs no choice.
     */
    public void showNoViewerDialog() {
        final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
        dialog.setContentView(R.layout.custom_popup_window);
        TextView title = dialog.findViewById(R.id.title);
        TextView messageView = dialog.findViewById(R.id.message);
        CheckBox checkBox = dialog.findViewById(R.id.checkbox);
        Button okBtn = dialog.findViewById(R.id.okButton);
        ImageView closeBottomSheet = dialog.findViewById(R.id.close_bottom_sheet);

        checkBox.setVisibility(View.GONE);
        title.setText(getString(R.string.no_file_viewer));
        messageView.setText(getString(R.string.no_viewer_msg));

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        closeBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void setClickListeners() {
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    public void onFileClicked(int position) {
        // A file without a link can be neither opened nor downloaded, so the user only gets an
        // error snackbar.
        if (documentFiles.get(position).getLink() != null) {
            File pdfFolder, subFolder, returnFile;
            Uri fileUri;
            final Intent intent;
            analytics.track("Document Detail - Preview File");

            // From Android R onward the files go in app-private storage; on older versions they go
            // in a fixed folder on shared storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                pdfFolder = new File(getFilesDir(), getString(R.string.folder_name));
            } else {
                pdfFolder = new File("/storage/emulated/0/", getString(R.string.folder_name));
            }
            if (!pdfFolder.exists()) {
                pdfFolder.mkdirs();
            }

            // Each document gets its own subfolder named after its id, so files with the same name
            // in different documents do not overwrite each other.
            subFolder = new File(pdfFolder, document.getId() + "/");
            returnFile = new File(subFolder, documentFiles.get(position).getName());

            // The file name comes from the document data, so both paths are checked after
            // canonicalizing; a name such as "../x" would resolve outside the subfolder, and then
            // nothing is created or written.
            if (!isInsideFolder(pdfFolder, subFolder) || !isInsideFolder(subFolder, returnFile)) {
                AppUtils.showErrorSnackbar(context, snackbarContainer, getString(R.string.failed_file_download));
                return;
            }

            if (!subFolder.exists()) {
                subFolder.mkdirs();
            }

            // From Android N onward a file: URI cannot be passed to another app, so the file is
            // shared through the app's FileProvider authority instead.
            if (returnFile.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", returnFile);
                } else {
                    fileUri = Uri.fromFile(returnFile);
                }
                intent = new Intent(Intent.ACTION_VIEW);
                // The MIME type is looked up from the URI so the chooser lists only apps that say
                // they handle that type.
                intent.setDataAndType(fileUri, getContentResolver().getType(fileUri));
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Checking for handlers first is what shows the no-viewer dialog; the chooser
                // alone would give the user an empty list.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, 0);
                if (resInfoList.size() > 0) {
                    Intent finalIntent = Intent.createChooser(intent, "Open File");
                    try {
                        startActivity(finalIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    showNoViewerDialog();
                }
            }

            // This runs as a separate check after the open branch, so an existing file is opened
            // and never downloaded again.
            if (!returnFile.exists()) {
                new DownloadFileTask().execute(returnFile.getPath(), documentFiles.get(position).getLink());
            }
        } else {
            AppUtils.showErrorSnackbar(context, snackbarContainer, getString(R.string.document_preview_empty));
        }
    }

    /**
     * True only when the file's canonical path starts with the folder's canonical path plus a
     * separator. For folder /a/docs, /a/docs/f passes, while /a/docs2/f fails because of the added
     * separator, and /a/docs/../f fails because it resolves to /a/f. Any IOException while
     * resolving the paths counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The edited document replaces the current one, is bound again and is set as this screen's
        // result, so the caller gets the edit even if the user only goes back afterwards.
        if (requestCode == 151 && resultCode == RESULT_OK && data != null) {
            document = data.getParcelableExtra("data");
            bindData();
            setResult(RESULT_OK, new Intent().putExtra("editData", document));
        }

        // The chooser result carries no data, so a non-OK result is only logged.
        if (requestCode == 13) {
            if (resultCode != RESULT_OK) {
                Logger.logInfo("File Chooser Not OK");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.edit_button:
                analytics.track("Document Detail - Edit Document");
                // The current document is passed to the editor, and the edit comes back through
                // onActivityResult with request code 151.
                startActivityForResult(new Intent(context, UploadDocumentActivity.class).putExtra("myDocDetailData", document), 151);
                break;
            case R.id.delete_button:
                // Deleting first asks for confirmation in a dialog; the request is only sent from
                // its delete button.
                final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
                dialog.setContentView(R.layout.custom_popup_window_fixed);
                TextView title = dialog.findViewById(R.id.title);
                TextView msg = dialog.findViewById(R.id.message);
                ImageView close = dialog.findViewById(R.id.close_bottom_sheet);
                Button cancelBtn = dialog.findViewById(R.id.cancelButton);
                Button deleteBtn = dialog.findViewById(R.id.deleteButton);
                title.setText(getString(R.string.delete_docfile_title));
                msg.setText(getString(R.string.delete_docfile_msg));
                msg.setMovementMethod(new ScrollingMovementMethod());
                deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a connection no request is sent and the dialog stays open.
                        if (new NetworkChecker(context).isConnected()) {
                            progressDialog.setMessage(getString(R.string.deleting_files));
                            // The progress dialog cannot be dismissed by the user, which keeps
                            // them from acting again until the request answers through onSuccess
                            // or onError.
                            progressDialog.setCancelable(false);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();

                            // The document id and the type "Document" tell the request what to
                            // delete, and the callback handles the outcome.
                            new DeleteFileRequest(context, new ApiCallback() {
                                @Override
                                public void onSuccess(JsonElement jsonObject) {
                                    progressDialog.dismiss();
                                    // A null body still counts as success; only the server's
                                    // message toast is skipped.
                                    if (jsonObject != null) {
                                        JsonObject o = jsonObject.getAsJsonObject();
                                        String msg = o.get("message").getAsString();
                                        AppUtils.showToast(getLayoutInflater(), context, msg, Toast.LENGTH_LONG, "toastSuccess");
                                    }

                                    analytics.track("Document Detail - Delete Document");
                                    // The deleted document goes back under "deleteData" before
                                    // finish, so the caller can remove it from its own list.
                                    setResult(RESULT_OK, new Intent().putExtra("deleteData", document));
                                    dialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onError(String error) {
                                    // On error the confirmation dialog stays open so the user can
                                    // try again or cancel.
                                    progressDialog.dismiss();
                                    AppUtils.showToast(getLayoutInflater(), context, error, Toast.LENGTH_LONG, "toastError");
                                }
                            }, document.getId(), "Document");
                        } else {
                            AppUtils.showToast(getLayoutInflater(), context, getString(R.string.no_internet_try_later), Toast.LENGTH_LONG, "toastError");
                        }
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;

        }
    }

    // Downloads the link (second argument) to the given path (first argument), then offers to open it
    class DownloadFileTask extends AsyncTask<String, String, String> {

        /**
         * This dialog belongs to the task, hides the activity's progressDialog field and is
         * dismissed in onPostExecute or onCancelled.
         */
        ProgressDialog progressDialog = new ProgressDialog(context);
        /**
         * Kept so that onPostExecute, which gets no arguments of its own, knows which file to
         * open.
         */
        String filePath = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                filePath = f_url[0];
                FileOutputStream outputStream = new FileOutputStream(f_url[0]);
                try {
                    URL url = new URL(f_url[1]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    BufferedOutputStream out = new BufferedOutputStream(outputStream);
                    // The input stream is closed by try-with-resources; the file stream is closed
                    // in the finally block below.
                    try (InputStream inputStream = new BufferedInputStream(connection.getInputStream(), 8192)) {
                        byte data[] = new byte[1024];

                        // read returns -1 only at the end of the stream, so a read of zero bytes
                        // just loops again.
                        while ((count = inputStream.read(data)) >= 0) {
                            out.write(data, 0, count);
                        }
                    }

                    out.flush();
                } finally {
                    // Forces the written bytes to disk whether or not the copy finished, then
                    // closes the file.
                    outputStream.getFD().sync();
                    outputStream.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A failed download leaves no file behind and ends in onCancelled.
                new File(f_url[0]).delete();
                // cancel(false) makes the framework call onCancelled instead of onPostExecute once
                // this method returns.
                cancel(false);
            }
            // The result is unused; success or failure is signalled only by whether the task was
            // cancelled.
            return null;
        }

        @Override
        protected void onCancelled(String s) {
            super.onCancelled(s);
            AppUtils.showErrorSnackbar(context, snackbarContainer, getString(R.string.failed_file_download));
            progressDialog.dismiss();
        }

        @Override
        protected void onPostExecute(String unused) {
            super.onPostExecute(unused);
            AppUtils.showSuccessSnackbar(context, snackbarContainer, getString(R.string.success_file_download));
            progressDialog.dismiss();
            Uri fileUri;
            final Intent intent;
            // Builds the viewer intent in the same way onFileClicked opens a cached file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePath));
            } else {
                fileUri = Uri.fromFile(new File(filePath));
            }
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, getContentResolver().getType(fileUri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, 0);
            if (resInfoList.size() > 0) {
                Intent finalIntent = Intent.createChooser(intent, "Open File");
                try {
                    // It is started for a result with code 13, which onActivityResult only logs if
                    // the result is not OK.
                    startActivityForResult(finalIntent, 13);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No handler for this type of file.", Toast.LENGTH_LONG).show();
                }
            } else {
                showNoViewerDialog();
            }


        }
    }
}
