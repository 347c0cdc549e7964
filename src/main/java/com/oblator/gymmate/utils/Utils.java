/*
 * Static helpers for dialogs, a connectivity check, price arithmetic, date formatting and
 * scheduling. The two dialog builders inflate a custom layout, clear the window background, wire
 * the buttons and show the dialog before returning it. getLatency scans attendance days for the
 * nearest one more than 61 minutes ahead and returns a delay in milliseconds.
 */
package com.oblator.gymmate.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Utils {

    public static MaterialDialog showAlert(int title, int message, String username, Context context) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.alert_default, false)
                .backgroundColorRes(R.color.no_color)
                .build();
        // A transparent window lets the custom layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button dismissbtn = dialog.getCustomView().findViewById(R.id.cancel_button);
        TextView titleTV = dialog.getCustomView().findViewById(R.id.alert_title);
        TextView messageTV = dialog.getCustomView().findViewById(R.id.alert_message);
        dismissbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Title text is the resolved string, a space, then the username; an empty username leaves
        // a trailing space.
        titleTV.setText(context.getResources().getString(title) + " " + username);
        messageTV.setText(context.getResources().getString(message));
        dialog.show();
        return dialog;
    }

    /**
     * OK only dismisses. The call button runs the caller's listener, which does not close the
     * dialog unless it calls dismiss itself.
     */
    public static MaterialDialog showDoneRegisterAlert(Context context, View.OnClickListener listener) {
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.alert_done_register, false)
                .backgroundColorRes(R.color.no_color)
                .build();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button okayBtn = dialog.getCustomView().findViewById(R.id.ok_button);
        Button callButton = dialog.getCustomView().findViewById(R.id.call_button);
        okayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        callButton.setOnClickListener(listener);
        dialog.show();
        return dialog;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Adds tax as a percentage of qty times price: qty 2, price 10.0, tax 5 gives 20.0 plus 1.0,
     * so 21.0. A null argument throws on unboxing.
     */
    public static Double getAmount(Integer qty, Double price, Double tax) {
        Double amount = qty * price;
        amount += ((tax * amount) / 100);
        return amount;
    }

    public static String getDateAsString(final Calendar date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.US);
        return dateFormat.format(date.getTime());
    }

    /**
     * Counts months inclusively and wraps across the year end: month1 11, month2 2 gives -9, plus
     * 12 is 3, plus 1 is 4. Equal months give 1.
     */
    public static int monthsBetweenDates(int month1, int month2) {
        int diff = month2 - month1;
        if (diff < 0)
            diff += 12;
        diff += 1;
        return diff;
    }


    // Milliseconds until one hour before the nearest scheduled day that is more than 61 minutes ahead
    public static long getLatency(List<CustomerAttendData> scheduleList, String time) {
        // The starting candidate is February 1 of next year, as month 1 is February in
        // GregorianCalendar; only days before it can win.
        Date distance = new GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR) + 1, 1, 1).getTime();
        for (CustomerAttendData customerAttendData : scheduleList) {
            // The server's times carry English AM/PM markers, whatever the device's language.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
            // If parsing fails, date stays at the current time, which fails the 61-minute test
            // below, so that entry is skipped.
            Date date = new Date();
            try {
                date = sdf.parse(customerAttendData.getDate() + " " + time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 3660 seconds is 61 minutes, so a day starting within the next 61 minutes never wins.
            if (date.getTime() < distance.getTime()
                    && date.getTime() - 3660 * 1000 > Calendar.getInstance().getTime().getTime()) {
                distance = date;
            }
        }
        // With no qualifying day, the result is the delay until one hour before the February
        // starting date.
        return (distance.getTime() - Calendar.getInstance().getTime().getTime()) - 3600 * 1000;
    }
}
