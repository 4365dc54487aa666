/*
 * Robolectric tests that drive the form screens end to end. Each test registers through AppRule,
 * starts a screen, types into its fields and taps send. It then waits until the progress dialog is
 * gone and reads the fields the server recorded for a route in this test. Photos come from a fake
 * camera: the package manager resolves the capture intent, and a provider at the media store
 * authority answers the scan. The test writes bytes into the output file the screen chose. Failure
 * and late-reply paths replace the app's information service with a dynamic proxy that returns one
 * prepared observable for every call.
 */
package ie.nortetia.faieventapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Spinner;

import ie.nortetia.faieventapp.data.api.InformationService;
import ie.nortetia.faieventapp.data.api.model.ZendeskResponse;
import ie.nortetia.faieventapp.ui.activities.base.CompetitionActivity;
import ie.nortetia.faieventapp.ui.activities.base.YourFeedbackActivity;
import ie.nortetia.faieventapp.ui.activities.competition.ThankYouCompetition;
import ie.nortetia.faieventapp.ui.activities.feedback.ThankYouFeedback;
import ie.nortetia.faieventapp.ui.activities.help.FormReportAProblem;
import ie.nortetia.faieventapp.ui.activities.help.IAmLost;
import ie.nortetia.faieventapp.ui.activities.help.IAmLostThankYou;
import ie.nortetia.faieventapp.ui.activities.help.ReportAProblemThankYou;
import ie.nortetia.faieventapp.ui.activities.help.ReportLostChild;
import ie.nortetia.faieventapp.ui.activities.help.ReportLostChildThankYou;
import ie.nortetia.faieventapp.ui.activities.tickets.FormCorporateHospitality;
import ie.nortetia.faieventapp.ui.activities.tickets.ThankYouCorporate;
import ie.nortetia.faieventapp.util.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;
import rx.subjects.PublishSubject;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    @Rule public AppRule app = new AppRule();

    /** Taps send, waits for the reply to be handled and returns the fields the server received. */
    private Map<String, String> send(Activity screen, int sendId, String route) throws Exception {
        // The reply must be awaited before reading, or the request may not be recorded yet. If the
        // route got no request in this test, get(-1) throws.
        app.tap(screen, sendId);
        app.awaitReply();
        List<StandInServer.Received> received = app.received(route);
        return received.get(received.size() - 1).fields;
    }

    /**
     * The media store as the camera intent needs it: Android scans the photo file that the screen
     * hands the camera (a file Uri, as the app targets SDK 23) and keeps the file as it is.
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * Any method name is answered the same way, and the extras are ignored. The path is
         * wrapped as a file Uri under EXTRA_STREAM.
         */
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        /**
         * Returning true lets the provider be set up for use.
         */
        @Override public boolean onCreate() {
            return true;
        }

        /**
         * Nothing is stored, so queries, type lookups, inserts, deletes and updates return null or
         * 0.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A camera that writes a photo into the file the screen hands it; returns the camera's intent. */
    private Intent takePhotoWith(Activity screen, int cameraButton) throws Exception {
        // Registered before each tap so a scan of the photo file reaches this provider.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Without this entry no activity resolves for ACTION_IMAGE_CAPTURE.
        shadowOf(app.app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        app.tap(screen, cameraButton);
        // The capture intent is the one the screen started for a result, and EXTRA_OUTPUT is the
        // file the screen expects the photo in.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream photo = new FileOutputStream(new File(output.getPath()))) {
            photo.write(new byte[1234]);
        }
        return capture;
    }

    /**
     * Three sends in a row: no photo, so "files" is absent; a photo taken before send; and a photo
     * whose result arrives only after the screen is recreated. The third send still carrying the
     * file shows the screen keeps the photo's location across recreation.
     */
    @Test public void reportAProblemWithAndWithoutAPhoto() throws Exception {
        String key = app.register();
        FormReportAProblem screen = app.start(FormReportAProblem.class);
        app.type(screen, R.id.seat_edit, "Block 104, row K");
        app.type(screen, R.id.message, "Broken seat");
        Map<String, String> fields = send(screen, R.id.send, "api/zendesk/sendMessage");
        assertEquals(key, fields.get("api_key"));
        assertEquals("Block 104, row K", fields.get("additional[location]"));
        assertNull(fields.get("files"));
        assertTrue(app.next() instanceof ReportAProblemThankYou);

        FormReportAProblem withPhoto = app.start(FormReportAProblem.class);
        takePhotoWith(withPhoto, R.id.add_image);
        assertEquals("<file 1234 bytes>", send(withPhoto, R.id.send, "api/zendesk/sendMessage").get("files"));

        ActivityController<FormReportAProblem> recreated = Robolectric.buildActivity(FormReportAProblem.class).setup();
        Intent capture = takePhotoWith(recreated.get(), R.id.add_image);
        recreated.recreate();
        shadowOf(recreated.get()).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("<file 1234 bytes>", send(recreated.get(), R.id.send, "api/zendesk/sendMessage").get("files"));
    }

    /**
     * A cancelled capture must show no dialog and send nothing. An OK result posts the selfie
     * without any send tap, with text "selfie", before the thank-you screen starts.
     */
    @Test public void selfieCompetitionPostsThePhoto() throws Exception {
        String key = app.register();
        CompetitionActivity screen = app.start(CompetitionActivity.class);
        shadowOf(screen).receiveResult(takePhotoWith(screen, R.id.button), Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
        Intent capture = takePhotoWith(screen, R.id.button);
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        app.awaitReply();
        Map<String, String> fields = app.received("api/customer/addSelfie").get(0).fields;
        assertEquals(key, fields.get("api_key"));
        assertEquals("selfie", fields.get("text"));
        assertEquals("<file 1234 bytes>", fields.get("files"));
        assertTrue(app.next() instanceof ThankYouCompetition);
    }

    /**
     * Tapping offers on the corporate form makes "marketing" "1". Spinner position 1 on the
     * feedback form is sent as "Likely". The news checkbox, left untouched, is sent as "0".
     */
    @Test public void iAmLostLostChildCorporateAndFeedbackReachTheServer() throws Exception {
        String key = app.register();
        IAmLost lost = app.start(IAmLost.class);
        app.type(lost, R.id.message, "At gate C");
        assertEquals("At gate C", send(lost, R.id.send, "api/zendesk/sendMessage").get("text"));
        assertTrue(app.next() instanceof IAmLostThankYou);

        ReportLostChild child = app.start(ReportLostChild.class);
        app.type(child, R.id.name_edit, "Sam");
        app.type(child, R.id.loc_edit, "Gate C");
        app.type(child, R.id.time_edit, "17:10");
        Map<String, String> report = send(child, R.id.send, "api/zendesk/sendMessage");
        assertEquals("Sam", report.get("additional[name_of_lost_child]"));
        assertEquals("17:10", report.get("additional[time_last_seen]"));
        assertTrue(app.next() instanceof ReportLostChildThankYou);

        FormCorporateHospitality corporate = app.start(FormCorporateHospitality.class);
        app.type(corporate, R.id.name_edit, "Pat Fan");
        app.tap(corporate, R.id.offers);
        Map<String, String> enquiry = send(corporate, R.id.send, "api/customer/corporate");
        assertEquals(key, enquiry.get("api_key"));
        assertEquals("1", enquiry.get("marketing"));
        assertTrue(app.next() instanceof ThankYouCorporate);

        YourFeedbackActivity feedback = app.start(YourFeedbackActivity.class);
        app.type(feedback, R.id.improve_edit, "More replays");
        ((Spinner) feedback.findViewById(R.id.recommend_spinner)).setSelection(1);
        Map<String, String> sent = send(feedback, R.id.send, "api/customer/addFeedback");
        assertEquals("More replays", sent.get("feedback_enhance"));
        assertEquals("Likely", sent.get("feedback_recommend"));
        assertEquals("0", sent.get("feedback_contact_news"));
        assertTrue(app.next() instanceof ThankYouFeedback);
    }

    /** The app's service as it is when every request it makes gets the given answer. */
    private void answerEveryRequestWith(Observable<?> answer) {
        // Every interface method returns the same observable, whatever its arguments, so each
        // screen's request gets that answer.
        app.app().informationService = (InformationService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InformationService.class}, (proxy, method, args) -> answer);
    }

    @Test public void aLostChildReportThatFailsSaysItMayNotHaveBeenSent() throws Exception {
        // The error reaches the screen without any server request, and no user is registered
        // first.
        answerEveryRequestWith(Observable.error(new IOException("no network")));
        ReportLostChild child = app.start(ReportLostChild.class);
        app.tap(child, R.id.send);
        app.awaitReply();
        assertEquals(child.getString(R.string.dialog_unsure_if_sent), app.dialogMessage());
    }

    /**
     * The subject emits nothing until onNext, so all three requests stay pending while their
     * screens are destroyed.
     */
    @Test public void aReplyThatComesAfterTheFormIsClosedIsDropped() throws Exception {
        PublishSubject<ZendeskResponse> reply = PublishSubject.create();
        answerEveryRequestWith(reply);
        ActivityController<FormReportAProblem> problem = Robolectric.buildActivity(FormReportAProblem.class).setup();
        app.tap(problem.get(), R.id.send);
        ActivityController<FormCorporateHospitality> corporate =
                Robolectric.buildActivity(FormCorporateHospitality.class).setup();
        app.tap(corporate.get(), R.id.send);
        ActivityController<CompetitionActivity> competition = Robolectric.buildActivity(CompetitionActivity.class).setup();
        shadowOf(competition.get()).receiveResult(takePhotoWith(competition.get(), R.id.button), Activity.RESULT_OK, null);
        problem.pause().stop().destroy();
        corporate.pause().stop().destroy();
        competition.pause().stop().destroy();
        // Clears anything queued so far, such as starts from setup, so only a start caused by the
        // late reply would be seen below.
        shadowOf(app.app()).clearNextStartedActivities();
        ZendeskResponse success = new ZendeskResponse();
        success.setResult("success");
        reply.onNext(success);
        // Runs the main looper so any handler of the late success would have run before the check.
        app.idle();
        assertNull(shadowOf(app.app()).getNextStartedActivity());
    }

    /**
     * The key is set without registering, so the server knows no such user and each screen gets a
     * reply it treats as failure. The first two screens show the unsure-if-sent dialog. IAmLost
     * instead starts no next screen and stays open.
     */
    @Test public void anUnknownKeyTakesEachScreensFailurePath() throws Exception {
        PrefUtils.setPrefApiKey(app.app(), "unknown");
        FormReportAProblem problem = app.start(FormReportAProblem.class);
        send(problem, R.id.send, "api/zendesk/sendMessage");
        assertEquals(problem.getString(R.string.dialog_unsure_if_sent), app.dialogMessage());

        YourFeedbackActivity feedback = app.start(YourFeedbackActivity.class);
        send(feedback, R.id.send, "api/customer/addFeedback");
        assertEquals(feedback.getString(R.string.dialog_unsure_if_sent), app.dialogMessage());

        IAmLost lost = app.start(IAmLost.class);
        send(lost, R.id.send, "api/zendesk/sendMessage");
        assertNull(shadowOf(app.app()).getNextStartedActivity());
        assertFalse(lost.isFinishing());
    }
}
