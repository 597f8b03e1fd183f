/*
 * Shows messages either as centered toasts or as dialogs with one OK button. Each call builds and
 * shows a new toast or dialog, and nothing is kept between calls.
 */
package com.jallelia.frnutility.lite.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

public class AlertManager {

	public static void showLongToast(Context ctx, String pMESSAGE) {
		Toast t = Toast.makeText(ctx, pMESSAGE, Toast.LENGTH_LONG);
		// CENTER gravity with zero offsets places the toast mid-screen instead of at its default
		// bottom position.
		t.setGravity(Gravity.CENTER, 0, 0);
		t.setText(pMESSAGE);
		t.setDuration(Toast.LENGTH_LONG);
		t.show();
	}

	/**
	 * Takes a string resource id, and an int that names no resource makes the lookup throw
	 * Resources.NotFoundException.
	 */
	public static void showShortToast(Context ctx, int pMESSAGE) {
		Toast t = Toast.makeText(ctx, pMESSAGE, Toast.LENGTH_SHORT);
		t.setGravity(Gravity.CENTER, 0, 0);
		t.setText(pMESSAGE);
		t.setDuration(Toast.LENGTH_SHORT);
		t.show();
	}

	public static void showShortToast(Context ctx, String pMESSAGE) {
		Toast t = Toast.makeText(ctx, pMESSAGE, Toast.LENGTH_SHORT);
		t.setGravity(Gravity.CENTER, 0, 0);
		t.setText(pMESSAGE);
		t.setDuration(Toast.LENGTH_SHORT);
		t.show();
	}

    public static void showInfoMessage(Context ctx, int msgResource) {
        final AlertDialog dialog = new AlertDialog.Builder(ctx).create();
        // Touching outside or pressing OK dismisses the dialog; the OK listener can stay empty
        // because AlertDialog buttons dismiss the dialog on click by themselves.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(ctx.getString(msgResource));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                            int whichButton) {
                    }
                });
        dialog.show();
    }

    public static void showInfoMessage(Context ctx, String msg) {
        final AlertDialog dialog = new AlertDialog.Builder(ctx).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setMessage(msg);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                            int whichButton) {
                    }
                });
        dialog.show();
    }
}
