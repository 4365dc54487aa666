/*
 * Runs a selfie competition entry. Tapping the image button starts the camera, which writes a JPEG
 * into a temporary file in the app's external files directory. onActivityResult then uploads that
 * file through the info service with the stored API key and match number. The upload runs on the
 * IO scheduler, and its result comes back on the main thread, where a "success" result opens the
 * thank-you screen and any error or other result shows an unsure-if-sent dialog. photoPath is
 * saved to and restored from instance state, so a recreated activity can still find the file the
 * camera wrote.
 */
package ie.nortetia.faieventapp.ui.activities.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import ie.nortetia.faieventapp.FaiApp;
import ie.nortetia.faieventapp.R;
import ie.nortetia.faieventapp.data.api.model.ZendeskResponse;
import ie.nortetia.faieventapp.ui.activities.BaseActivity;
import ie.nortetia.faieventapp.ui.activities.competition.ThankYouCompetition;
import ie.nortetia.faieventapp.util.DialogUtils;
import ie.nortetia.faieventapp.util.PrefUtils;

import java.io.File;
import java.io.IOException;

import retrofit.mime.TypedFile;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Enter competition
 *
 * @see BaseActivity
 */
public class CompetitionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Screen label
     */
    private static final String SCREEN_LABEL = "Selfie Competition";

    /**
     * Request code for camera
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    /**
     * Path of the photo file, kept across UI restore
     */
    String photoPath;

    /**
     * Button view, this is styled as the image instead of looking like a button
     */
    @InjectView(R.id.button)
    ImageView button;

    /**
     * Progress dialog to show while waiting for post to complete
     */
    ProgressDialog progressDialog;

    /**
     * Image file
     */
    File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout(R.layout.activity_competition);
        button.setOnClickListener(this);
        enableNavButtons(this);
        // One dialog is built here and reused for every upload. It is indeterminate because the
        // upload reports no progress.
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Entering competition...");
    }

    @Override
    public void onClick(View view) {
        // intent stays null for the photo button and for back, since those cases act directly.
        Intent intent = null;
        switch (view.getId()) {

            case R.id.button:
                // The camera result comes back to onActivityResult under REQUEST_IMAGE_CAPTURE.
                takePhoto();
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_home:
                intent = new Intent(this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * On activity result
     *
     * @param requestCode request code
     * @param resultCode result code
     * @param data intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed capture is handled. Other results, a cancelled capture among them,
        // fall through untouched.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // The dialog is shown before the file is checked, so each branch below, error or not,
            // has to dismiss it.
            progressDialog.show();
            // imageFile is not kept in instance state, so after recreation it is null and is
            // rebuilt from the restored photoPath.
            if (imageFile == null){
                imageFile = new File(photoPath);
            }

            if (imageFile == null) {
                progressDialog.dismiss();
                Crashlytics.log("Imagefile was null when returning image");
                DialogUtils.showErrorGrabbingImageDialog(this);
            } else {
                // The file is sent as image/jpeg, which matches the .jpg suffix given to the temp
                // file.
                TypedFile typedFile = new TypedFile("image/jpeg", imageFile);
                // The call takes the saved API key, the literal "selfie", the stored match number
                // and the file. Work runs on the IO scheduler and results arrive on the main
                // thread, so dismissing the dialog and starting activities happen on the UI
                // thread. The subscription goes into the inherited subscriptions collection.
                subscriptions.add(FaiApp.get(this).getInfoService().postCompetition(
                        PrefUtils.getPrefApiKey(this), "selfie",
                        PrefUtils.getMatchNumber(this), typedFile)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<ZendeskResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error does not show whether the server got the entry, so the
                                // user gets the "unsure if sent" dialog rather than a plain
                                // failure.
                                Crashlytics.logException(e);
                                progressDialog.dismiss();
                                DialogUtils.showUnsureIfSent(CompetitionActivity.this);

                            }

                            @Override
                            public void onNext(ZendeskResponse zendeskResponse) {
                                progressDialog.dismiss();
                                // Only a result equal to "success", in any letter case, counts as
                                // entered. Any other value shows the same unsure dialog as an
                                // error does.
                                if(zendeskResponse.getResult().equalsIgnoreCase("success")){
                                    Intent intent = new Intent(CompetitionActivity.this,ThankYouCompetition.class);
                                    startActivity(intent);
                                }else{
                                    DialogUtils.showUnsureIfSent(CompetitionActivity.this);
                                }
                            }
                        }));

            }
        }
    }

    /**
     * Take photo
     */
    private void takePhoto() {
        // The intent is sent only if some camera activity resolves it, so on a device with none, a
        // tap does nothing.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            imageFile = null;
            try {
                // createImageFile also sets photoPath as a side effect, which is what
                // onSaveInstanceState later stores.
                imageFile = createImageFile();
            } catch (IOException ex) {
                // The IOException is only logged, and imageFile stays null, so the camera is not
                // launched.
                Crashlytics.logException(ex);
            }
            if (imageFile != null) {
                // EXTRA_OUTPUT has the camera write the full image to this file rather than return
                // it in the result intent, which is why onActivityResult reads the file and
                // ignores data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Create image file
     *
     * @return file
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "img";
        // If the external files directory is unavailable this is null, and createTempFile then
        // falls back to the system temp directory.
        File storageDir = getExternalFilesDir(null);
        // createTempFile puts random digits between the prefix and the suffix, giving a name such
        // as "img" plus digits plus ".jpg", so each photo gets a new file that does not overwrite
        // earlier ones.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path so it survives state restore
        photoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void customiseActionBar() {
        // SCREEN_LABEL here is a literal string, so it is passed straight through with no resource
        // lookup.
        setTitle(SCREEN_LABEL);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the photo path
        if (photoPath != null) {
            // The key "cameraImageUri" holds a file path, not a URI, and onRestoreInstanceState
            // reads the same key. The key is written only once a photo file exists.
            outState.putString("cameraImageUri", photoPath);
        }
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore the photo path
        if (savedInstanceState.containsKey("cameraImageUri")) {
            // The key is checked first, so a state saved before any photo leaves photoPath as it
            // is.
            photoPath = savedInstanceState.getString("cameraImageUri");
        }
    }
}
