/*
 * Collects a problem report with an optional seat, a message and an optional camera photo, and
 * posts it through the app's information service with the stored API key. onCreate fills the name
 * and mobile labels from stored preferences and prepares an indeterminate progress dialog. Add
 * image starts the camera with an output file in app storage; photoPath keeps that file's path
 * across recreation, and a cancelled capture clears it. Send shows the dialog and posts with or
 * without the photo. A success result opens the thank-you screen, while any other result or an
 * error shows the unsure-if-sent dialog.
 */
package ie.nortetia.faieventapp.ui.activities.help;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.ZendeskResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.base.WelcomeActivity;
import ie.nortetia.faieventapp.util.DialogUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

import java.io.File;
import java.io.IOException;

import retrofit.mime.TypedFile;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FormReportAProblem extends BaseActivity
                                implements View.OnClickListener {
    private static final String SCREEN_LABEL = "Report A Problem";
    /**
     * Request code for the camera; onActivityResult only acts when it gets this value back.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    @InjectView(R.id.send)
    ImageView send;

    @InjectView(R.id.add_image)
    ImageView addImage;

    @InjectView(R.id.name)
    TextView name;

    @InjectView(R.id.number)
    TextView number;

    @InjectView(R.id.seat_edit)
    EditText seatEdit;

    @InjectView(R.id.message)
    EditText message;

    /**
     * File handed to the camera and attached on send; null means no photo is attached.
     */
    File imageFile;
    /**
     * Absolute path of the last created image file; only this path is saved in the state bundle,
     * so it outlives imageFile across recreation.
     */
    String photoPath;
    /**
     * Shown when sending starts and dismissed in both onNext and onError of either request.
     */
    ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflateLayout(R.layout.activity_report_a_problem);

        enableNavButtons(this);

        // Both buttons report to onClick, where the view id picks the action.
        send.setOnClickListener(this);
        addImage.setOnClickListener(this);

        // pre-populate from stored info
        name.setText("Name: " + PrefUtils.getPrefRegisteredName(this));
        number.setText("Mobile: " + PrefUtils.getPrefRegisteredPhone(this));


        // Created once here and reused for every send.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Reporting problem...");
    }

    @Override
    protected void customiseActionBar() {
        setTitle(SCREEN_LABEL);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.send:
                // The dialog stays up until the request returns through onNext or onError.
                progressDialog.show();
                // photo?
                if (imageFile == null && photoPath != null && !photoPath.isEmpty()) {
                    // After a restore only photoPath survives, so the file is rebuilt from it
                    // here; an empty path counts as no photo.
                    imageFile = new File(photoPath);
                }
                // check for image
                if (imageFile == null){
                    // With no file, null is passed as the image part, so the post carries only the
                    // label, message and seat text.
                    TypedFile image = null;
                    subscriptions.add(FaiApp.get(this).getInfoService().postReportAProblem(PrefUtils.getPrefApiKey(this),
                            SCREEN_LABEL, message.getText().toString(), seatEdit.getText().toString(),
                            image)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Subscriber<ZendeskResponse>() {
                                @Override
                                public void onCompleted() {}

                                @Override
                                public void onError(Throwable e) {
                                    Crashlytics.logException(e);
                                    progressDialog.dismiss();
                                    DialogUtils.showUnsureIfSent(FormReportAProblem.this);
                                }

                                @Override
                                public void onNext(ZendeskResponse response) {
                                    progressDialog.dismiss();
                                    // Only a result equal to success ignoring case opens the
                                    // thank-you screen; for example SUCCESS also counts.
                                    if (response.getResult().equalsIgnoreCase("success")) {
                                        // launch thank you
                                        Intent thankYou = new Intent(FormReportAProblem.this, ReportAProblemThankYou.class);
                                        startActivity(thankYou);
                                    } else {
                                        // dialog problem, unsure if sent
                                        DialogUtils.showUnsureIfSent(FormReportAProblem.this);
                                    }
                                }
                            }));
                    // Ends the send case here so the photo request below is not also made.
                    break;
                }

                // The photo is sent as an image/jpeg part.
                TypedFile image = new TypedFile("image/jpeg", imageFile);

                // Same request as above but with the photo part; imageFile is not cleared
                // afterwards, so a second send attaches the same photo again.
                subscriptions.add(FaiApp.get(this).getInfoService().postReportAProblem(PrefUtils.getPrefApiKey(this),
                                                    SCREEN_LABEL, message.getText().toString(), seatEdit.getText().toString(),
                                                    image)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<ZendeskResponse>() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(Throwable e) {
                                Crashlytics.logException(e);
                                progressDialog.dismiss();
                                DialogUtils.showUnsureIfSent(FormReportAProblem.this);
                            }

                            @Override
                            public void onNext(ZendeskResponse response) {
                                progressDialog.dismiss();
                                if (response.getResult().equalsIgnoreCase("success")) {
                                    // launch thank you
                                    Intent thankYou = new Intent(FormReportAProblem.this, ReportAProblemThankYou.class);
                                    startActivity(thankYou);
                                } else {
                                    // dialog problem, unsure if sent
                                    DialogUtils.showUnsureIfSent(FormReportAProblem.this);
                                }
                            }
                        }));
                break;
            // Opens the camera; the photo is only sent on a later tap of send.
            case R.id.add_image:
                takePhoto();
                break;
            // NAV
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The captured data is not read; only a non-OK result for this request code changes state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture leaves an empty file, which must not be attached.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode != RESULT_OK) {
            // Both fields must be cleared, since send would otherwise rebuild the file from
            // photoPath.
            imageFile = null;
            photoPath = null;
        }
    }

    /**
     * Does nothing when no app can handle the image capture intent; otherwise creates a fresh file
     * and starts the camera for a result.
     */
    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // check app installed
        if (takePictureIntent.resolveActivity(getPackageManager())!= null) {
            // Drops any earlier photo first, so a failed file creation leaves no photo attached.
            imageFile = null;

            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                // If the file cannot be created the error is logged and the camera is not started.
                Crashlytics.logException(e);
            }

            // if succeeded
            if (imageFile != null) {
                // The camera writes its picture to this file's URI.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    private File createImageFile() throws IOException {
        String imageFileName = "img";
        // App-specific external storage; if it is null, createTempFile falls back to the default
        // temporary directory.
        File storageDir = getExternalFilesDir(null);

        // Creates an empty file on disk with a unique name starting with img and ending in .jpg.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // Kept so the file survives the activity being recreated while the camera is open
        photoPath = image.getAbsolutePath();
        return image;
    }

    // saving state for file path
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super runs first so the base state is saved along with the path.
        super.onSaveInstanceState(outState);
        if (photoPath != null) {
            // Stored only once a photo file has been created; onRestoreInstanceState reads the
            // same key back.
            outState.putString("cameraImageUri", photoPath);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key is absent when no photo was started, leaving photoPath null.
        if (savedInstanceState.containsKey("cameraImageUri")) {
            photoPath = savedInstanceState.getString("cameraImageUri");
        }
    }
}
