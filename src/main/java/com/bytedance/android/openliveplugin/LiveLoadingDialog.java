/*
 * Shows and hides one app-wide loading dialog kept in a static field, so dismiss hides whatever
 * show last displayed. show builds a small transparent, undimmed dialog for a new owner activity,
 * and otherwise only re-shows the existing one.
 */
package com.bytedance.android.openliveplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import loya.moca.domn.R;

public class LiveLoadingDialog {

    /**
     * Created for the activity passed and reused by later calls from that activity; another
     * activity gets a new one.
     */
    static Dialog loadingDialog;

    /**
     * Returns true only when a dialog existed and was showing; false when none was built or it is
     * already hidden.
     */
    public static boolean dismiss() {
        boolean result = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            result = true;
        }
        return result;
    }

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // Rebuilds whenever the cached dialog belongs to a different activity, because the dialog
        // is created from that activity's context.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != activity) {
            float dp = activity.getResources().getDisplayMetrics().density;
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setCancelable(true);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.live_init_progress_dialog, null);
            dialogView.findViewById(R.id.live_progress_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling the loading leaves the hosting screen
                    activity.onBackPressed();
                }});
            alert.setView(dialogView);
            loadingDialog = alert.create();
            loadingDialog.setOwnerActivity(activity);
            // Without a window nothing is shown; the size is set after show, e.g. 92x80 dp becomes
            // 276x240 px at density 3.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setDimAmount(0.f);
                loadingDialog.show();
                loadingDialog.getWindow().setLayout(Math.round(92 * dp), Math.round(80 * dp));
            }
        } else {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }
}
