/*
 * Each show method passes a title and message resource pair to show, which builds an AlertDialog
 * whose OK button only closes it. showDobPicker opens DobDialog, which starts eighteen years
 * before today and hands the chosen date back to the hosting activity through
 * DatePickerDialogListener.
 */
package ie.nortetia.faieventapp.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.DatePicker;

import ie.nortetia.faieventapp.R;

import java.util.Calendar;

/**
 * The app's alerts: each has a title, a message that says what happened and an OK button.
 */
public class DialogUtils {

    public static void showCartEmptyDialog(Context context) {
        show(context, R.string.dialog_cart_empty_title, R.string.dialog_cart_empty);
    }

    public static void showCodeInvalidDialog(Context context) {
        show(context, R.string.dialog_code_invalid_title, R.string.dialog_code_invalid);
    }

    public static void showCompleteFormDialog(Context context) {
        show(context, R.string.dialog_complete_form_title, R.string.dialog_complete_form);
    }

    public static void showErrorGrabbingImageDialog(Context context) {
        show(context, R.string.dialog_image_error_title, R.string.dialog_image_error);
    }

    public static void showPromotionFailedCodeDialog(Context context) {
        show(context, R.string.dialog_promotion_failed_title, R.string.dialog_promotion_failed);
    }

    public static void showPromotionSuccessCodeDialog(Context context) {
        show(context, R.string.dialog_promotion_success_title, R.string.dialog_promotion_success);
    }

    /**
     * RegisterActivity shows this both when the request fails and when the server answers without
     * success.
     */
    public static void showUnsureIfSent(Context context) {
        show(context, R.string.dialog_unsure_if_sent_title, R.string.dialog_unsure_if_sent);
    }

    public static void showPaymentFailedDialog(Context context) {
        show(context, R.string.dialog_payment_failed_title, R.string.dialog_payment_failed);
    }

    /**
     * Opens a date picker; the chosen date goes to the activity's returnDate, month counted from 1.
     */
    public static <T extends AppCompatActivity & DobDialog.DatePickerDialogListener> void showDobPicker(T activity) {
        // The type bound makes callers pass an activity that implements the listener, which
        // DobDialog later casts its host to.
        new DobDialog().show(activity.getSupportFragmentManager(), "dob");
    }

    /**
     * A null button listener means OK just closes the dialog.
     */
    private static void show(Context context, int title, int message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Its host must implement DatePickerDialogListener, since onDateSet casts getActivity to it.
     */
    public static class DobDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        public interface DatePickerDialogListener {
            void returnDate(int year, int month, int day);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The picker opens on today's day and month, eighteen years back.
            Calendar today = Calendar.getInstance();
            return new DatePickerDialog(getActivity(), this, today.get(Calendar.YEAR) - 18,
                    today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        }

        /**
         * A host that does not implement the listener throws ClassCastException here.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker counts months from 0.
            ((DatePickerDialogListener) getActivity()).returnDate(year, month + 1, day);
        }
    }
}
