/*
 * Posts a class reminder notification and then arms the next reminder. When the system starts the
 * job, onStartJob injects the context, reads the saved attend days and start time back from
 * UserPref, and schedules job id 1 again with the latency Utils.getLatency computes. Only after
 * that does it post the notification. ScheduleFragment arms the same id 1 once it loads attend
 * data, so whichever side schedules last replaces the pending run. sendNotification is static, so
 * callers can post through it without a service instance.
 */
package com.oblator.gymmate.activities.schedule_fragment.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.splash_activity.view.SplashActivity;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.utils.UserPref;
import com.oblator.gymmate.utils.Utils;

import javax.inject.Inject;

public class CheckInService extends JobService
{
	/**
	 * Filled by the injection at the top of onStartJob; scheduleJob and UserPref both read it, so
	 * injection has to come first.
	 */
	@Inject Context context;

	@Override public boolean onStartJob(JobParameters params)
	{
		((App) getApplication()).getComponent().inject(this);
		UserPref pref = new UserPref(context);
		// Rescheduling here keeps the chain alive, since each run plants the next one before it
		// ends.
		scheduleJob(Utils.getLatency(pref.getAttendDays()
			.getData()
			.getData(), pref.getStartTime()));
		sendNotification(this, "Class Reminder", "Class is starting after one hour");
		// false tells the scheduler that all work finished on this thread, so no jobFinished call
		// follows.
		return false;
	}

	@Override public boolean onStopJob(JobParameters params)
	{
		// false asks the scheduler not to retry a run that was stopped.
		return false;
	}

	private void scheduleJob(long latency)
	{
		JobScheduler jobScheduler = (JobScheduler) context.getSystemService (Context.JOB_SCHEDULER_SERVICE);
		// Cancelling id 1 first drops any pending run, so only the newly computed one stays
		// scheduled.
		jobScheduler.cancel(1);
		ComponentName serviceComponent = new ComponentName(context, CheckInService.class);
		JobInfo.Builder builder = new JobInfo.Builder(1, serviceComponent);
		// A persisted job survives a device reboot.
		builder.setPersisted(true);
		builder.setBackoffCriteria(6000L, JobInfo.BACKOFF_POLICY_LINEAR);
		builder.setMinimumLatency(latency);
		jobScheduler.schedule(builder.build());
	}

	/**
	 * Also shows MyFirebaseMessagingService's pushed messages.
	 */
	public static void sendNotification(Context context, String title, String message)
	{
		Intent intent = new Intent(context, SplashActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Tapping opens SplashActivity and clears any activities above it in the task;
		// FLAG_ONE_SHOT lets the PendingIntent be sent only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
			0 /* Request code */,
			intent,
			PendingIntent.FLAG_ONE_SHOT);
		String channelId = context.getString(R.string.default_notification_channel_id);
		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
			channelId).setSmallIcon(R.drawable.ic_launcher)
			.setContentTitle(title)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setAutoCancel(true)
			.setSound(defaultSoundUri)
			.setContentIntent(pendingIntent);
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Since android Oreo notification channel is needed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			// From Oreo on, notify needs the channel to exist; creating a channel whose id already
			// exists does not add a second one.
			NotificationChannel channel = new NotificationChannel(channelId,
				"BoxingOne",
				NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(channel);
		}
		// The fixed id 0 makes each call replace the notification posted before it instead of
		// stacking.
		notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
	}
}
