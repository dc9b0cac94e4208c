/*
 * Builds and shows an AppCompat alert dialog with a title, a message and one or two buttons, and
 * reports the tapped button through Callback. Each public overload fills in the missing arguments
 * and ends in the private showDialog. showDialog sets the labels and listeners, and decides
 * whether the dialog can be dismissed without a button.
 */
package com.norvino.scena.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.norvino.scena.R;

public class DialogUtils {

    public static void showAlertDialog(String header, String message, Context context) {
        // With no labels and no callback, the dialog has a single default accept button and cannot
        // be cancelled.
        showAlertDialog(header, message, null, null, context, null, false);
    }

    public static void showAlertDialog(String header, String message, Context context, final Callback callback) {
        showAlertDialog(header, message, null, null, context, callback, false);
    }

    public static void showAlertDialog(String header, String message, String accept, String cancel, Context context, final Callback callback) {
        // Unlike the shorter overloads, this one makes the dialog cancelable; dismissing it that
        // way calls no callback, since no cancel listener is set.
        showAlertDialog(header, message,accept, cancel, context, callback, true);
    }


    public static void showAlertDialog(String header, String message, String accept, String cancel, Context context, final Callback callback, boolean canCancel) {
        showDialog(header, message, accept, cancel, context, callback, canCancel);
    }

    private static void showDialog(String header, String message, String accept, String cancel, Context context, final Callback callback, boolean canCancel) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context,R.style.AppCompatAlertDialogStyle);
        alertDialog.setTitle(header);
        alertDialog.setMessage(message);

        // A null or empty accept label falls back to the generic accept string, so the positive
        // button always has text.
        if (TextUtils.isEmpty(accept)) accept = context.getString(R.string.ls_generic_accept);

        alertDialog.setPositiveButton(accept, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (callback != null) callback.onResponse(true);
            }
        });

        // A negative button appears only with a callback and a non-empty cancel label; for
        // example, passing cancel as null gives a one-button dialog.
        if(callback!=null) {
            if (!TextUtils.isEmpty(cancel) && !TextUtils.isEmpty(accept)) {
                alertDialog.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) callback.onResponse(false);
                    }
                });
            }
        }

        AlertDialog alert = alertDialog.create();
        alert.setCancelable(canCancel);
        alert.show();
    }

    public interface Callback {
        void onResponse(boolean isPositive);
    }
}
