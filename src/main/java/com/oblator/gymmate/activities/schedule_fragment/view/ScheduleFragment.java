/*
 * Shows a member's class attendance as a swipeable row of month grids and lets them check in for
 * today. Loading runs as a chain of presenter callbacks. init asks for registered classes, and
 * updateData takes the first class's day id and start time and asks for attend days.
 * updateAttendData then parses the period, sizes the months, builds the grids and arms the
 * reminder job it shares with CheckInService under id 1. The check-in button finds today's cell
 * and, if it is an unattended class day, posts the attendance; updateSetAttendData then marks that
 * cell. The load overlay shows while a request is pending and hides on each reply or toast.
 */
package com.oblator.gymmate.activities.schedule_fragment.view;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.main_activity.view.MainActivity;
import com.oblator.gymmate.activities.schedule_fragment.ScheduleFragmentMVP;
import com.oblator.gymmate.activities.schedule_fragment.adapters.MonthsRecyclerViewAdapter;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendData;
import com.oblator.gymmate.activities.schedule_fragment.objects.CustomerAttendResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.Day;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegenerateSessionResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.RegisteredClassesResponse;
import com.oblator.gymmate.activities.schedule_fragment.objects.SetAttendResponse;
import com.oblator.gymmate.activities.schedule_fragment.services.CheckInService;
import com.oblator.gymmate.root.App;
import com.oblator.gymmate.root.ParentFragment;
import com.oblator.gymmate.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class ScheduleFragment extends ParentFragment implements ScheduleFragmentMVP.View
{
	/**
	 * Holds one list of 42 Day cells per shown month, in month order. It stays null until attend
	 * data first arrives.
	 */
	private List<List<Day>> monthsList;
	private List<Day> daysList;
	@Inject ScheduleFragmentMVP.Presenter presenter;
	@BindView(R.id.rl_load) RelativeLayout rlLoad;
	@BindView(R.id.rv_months) RecyclerView rvMonths;
	@BindView(R.id.tv_month) TextView tvMonth;
	@BindView(R.id.tv_day) TextView tvDay;
	@BindView(R.id.b_check_in) TextView bCheckIn;

	private MonthsRecyclerViewAdapter monthsAdapter;

	private LinearLayoutManager layoutManager;
	/**
	 * These three are defaults, used only until updateAttendData and updateData replace them with
	 * the server's values. startMonth uses the zero-based Calendar month scale.
	 */
	private int monthsCount = 3;
	private int startMonth = 6;
	private int classDayId = 28;
	/**
	 * Start of the attend period, null until updateAttendData parses it. The grid builder and both
	 * month helpers read its year, so they must not run before that.
	 */
	private Calendar startDate;
	private Calendar endDate;
	/**
	 * Set once in init; today's cell and the future flags are measured against it.
	 */
	private Calendar nowDate;
	private boolean nowDayAttended;

	public ScheduleFragment()
	{
	}

	public static ScheduleFragment newInstance()
	{
		return new ScheduleFragment();
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_schedule,
			container,
			false);
		init(v);
		return v;
	}

	private void init(View v)
	{
		((App) getActivity().getApplication()).getComponent()
			.inject(this);
		// The view must be set before any request, so that the callbacks reach this fragment.
		presenter.setView(this);
		// Binding must precede the setText calls below, because the view fields are null until
		// then.
		ButterKnife.bind(this,
			v);
		((MainActivity) getActivity()).showBottomBar();

		nowDate = Calendar.getInstance();
		String month = new SimpleDateFormat("MMM")
			.format(nowDate.getTime());
		tvMonth.setText(month);

		String day = new SimpleDateFormat("dd")
			.format(nowDate.getTime());
		tvDay.setText(day);

		bCheckIn.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// Clicks before the first grid is built do nothing.
				if (monthsList != null)
				{
					Day today = new Day();
					// Only one month can hold today's cell, since isNow is set only where the
					// month index equals nowMonth. The break leaves just the inner loop.
					for (List<Day> dayList : monthsList)
					{
						for (Day d : dayList)
						{
							if (d.isNow())
							{
								today = d;
								break;
							}
						}
					}

					// Check-in needs a class day, not yet attended, and a network connection. Each
					// failed test shows its own toast instead.
					if (today.isUsed())
					{
						if (!today.isAttended())
						{
							if (Utils.isNetworkAvailable(getContext()))
							{
								showLoadLayout();
								presenter.setCustomerAttend(userPref.getCustomerId(),
									classDayId,
									today.getId());
							}
							else
								showToast(getResources().getString(R.string.please_connect_to_internet));
						}
						else
							showToast(getResources().getString(R.string.attended_already_set));
					}
					else
						showToast(getResources().getString(R.string.not_work_day));
				}
			}
		});

		// The overlay stays up until a reply callback or showToast hides it.
		showLoadLayout();
		presenter.getRegisteredClasses(userPref.getCustomerId());
	}

	@Override public void onResume()
	{
		super.onResume();
		if (getView() != null)
		{
			getView().setFocusableInTouchMode(true);
			getView().requestFocus();
			getView().setOnKeyListener(new View.OnKeyListener()
			{
				@Override public boolean onKey(View v, int keyCode, KeyEvent event)
				{
					// Acting only on ACTION_UP handles each back press once. Returning true stops
					// the activity's default back handling, so back goes to the first page.
					if (event.getAction() == KeyEvent.ACTION_UP)
					{
						if (keyCode == KeyEvent.KEYCODE_BACK)
						{
							((MainActivity) getActivity()).selectFirstPage();
							return true;
						}
					}
					return false;
				}
			});
		}
	}

	private void setupDaysRecyclerView(List<CustomerAttendData> dataList)
	{
		RecyclerClick listener = new RecyclerClick()
		{
			@Override public void onClick(int position)
			{
			}
		};

		// Each item in this horizontal list is one month grid.
		layoutManager = new LinearLayoutManager(getContext(),
			LinearLayoutManager.HORIZONTAL,
			false);
		rvMonths.setLayoutManager(layoutManager);

		monthsList = new ArrayList<>();
		// Counted like startMonth + k, so it holds across a year end.
		int nowMonth = monthFromStartYear(nowDate);
		// k = 0 is startDate's month, and startMonth + k counts on in monthFromStartYear's scale.
		for (int k = 0; k < monthsCount; k++)
		{
			daysList = new ArrayList<>();
			int firstDay = getFirstDayOfMonth(startMonth + k);
			int monthDays = getMonthDays(startMonth + k);
			// 6 weeks x 7 days grid; cells outside the month stay empty
			for (int j = 1; j <= 42; j++)
			{
				Day day = new Day();
				// Cells firstDay+1 to firstDay+monthDays hold days 1 to monthDays. For example, a
				// 30-day month starting on a Wednesday has firstDay 3, so cells 4 to 33 show days
				// 1 to 30. 42 cells cover the largest case, 6 blanks plus 31 days = 37.
				if (j > firstDay && j <= monthDays + firstDay)
				{
					day.setDayNumber(j - firstDay);
					// startMonth + k is zero-based like Calendar.MONTH and goes past 11 after a year
					// end. Server months are one-based, hence the % 12 + 1 below.
					if (nowDate.get(Calendar.DATE) == j - firstDay && nowMonth == startMonth + k)
						day.setNow(true);
					else
						day.setNow(false);

					// Every day in a month after today's is future; the next test marks the later
					// days of today's own month.
					if (startMonth + k > nowMonth)
						day.setFuture(true);

					if ((j - firstDay > nowDate.get(Calendar.DATE)) && (startMonth + k == nowMonth))
						day.setFuture(true);

					// A day with no matching record stays unused, which check-in treats as not a
					// work day.
					for (CustomerAttendData data : dataList)
					{
						// The first matching record wins; its year comes from its dd-MM-yyyy date, as
						// a period of a year or more holds a month twice. A non-numeric day, month or
						// year throws NumberFormatException.
						if (Integer.parseInt(data.getDay()) == j - firstDay && Integer.parseInt(data.getMonth()) == (startMonth + k) % 12 + 1
							&& Integer.parseInt(data.getDate().split("-")[2]) == startDate.get(Calendar.YEAR) + (startMonth + k) / 12)
						{
							day.setUsed(true);
							// Only the exact string "yes" marks a day attended.
							if (data.getHasAttended()
								.equals("yes"))
								day.setAttended(true);
							day.setId(data.getId());
							break;
						}

					}
				}
				daysList.add(day);
			}
			monthsList.add(daysList);
		}

		// attachToRecyclerView throws IllegalStateException when the RecyclerView already has a
		// fling listener. That happens when this method runs again for a later reply, and the
		// catch keeps the first helper in place.
		try
		{
			LinearSnapHelper snapHelper = new LinearSnapHelper();
			snapHelper.attachToRecyclerView(rvMonths);
		}
		catch (Exception e)
		{
		}

		monthsAdapter = new MonthsRecyclerViewAdapter(getContext(), monthsList);
		rvMonths.setAdapter(monthsAdapter);
	}

	/**
	 * Returns the number of blank leading cells for the month in a Sunday-first grid: the weekday
	 * of its 1st, from Sunday 0 to Saturday 6. monthNumber is on monthFromStartYear's scale. Above
	 * 12 it is split into a year offset and a month, so 13 gives startDate's year + 1 and month 1,
	 * February. 12 itself passes through, and the lenient GregorianCalendar rolls it to January of
	 * the next year.
	 */
	private int getFirstDayOfMonth(int monthNumber)
	{
		int year = startDate.get(Calendar.YEAR);
		int month = monthNumber;
		if (monthNumber > 12)
		{
			year = startDate.get(Calendar.YEAR) + monthNumber / 12;
			month = monthNumber % 12;
		}
		GregorianCalendar gregCalendar = new GregorianCalendar(year, month, 1);
		switch (gregCalendar.get(Calendar.DAY_OF_WEEK))
		{
			case Calendar.SUNDAY:
				return 0;
			case Calendar.MONDAY:
				return 1;
			case Calendar.TUESDAY:
				return 2;
			case Calendar.WEDNESDAY:
				return 3;
			case Calendar.THURSDAY:
				return 4;
			case Calendar.FRIDAY:
				return 5;
			case Calendar.SATURDAY:
				return 6;
		}
		return 0;
	}

	/**
	 * Returns the month's length on the same scale via getActualMaximum, so February follows leap
	 * years.
	 */
	private int getMonthDays(int monthNumber)
	{
		int year = startDate.get(Calendar.YEAR);
		int month = monthNumber;
		if (monthNumber > 12)
		{
			year = startDate.get(Calendar.YEAR) + monthNumber / 12;
			month = monthNumber % 12;
		}
		GregorianCalendar gregCalendar = new GregorianCalendar(year, month, 1);
		return gregCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	private void showLoadLayout()
	{
		rlLoad.setVisibility(View.VISIBLE);
	}

	private void hideLoadLayout()
	{
		rlLoad.setVisibility(View.GONE);
	}

	/**
	 * After the session is renewed, the load chain restarts from registered classes.
	 */
	@Override public void updateSessionData(RegenerateSessionResponse result)
	{
		presenter.getRegisteredClasses(userPref.getCustomerId());
	}

	@Override public void updateData(RegisteredClassesResponse result)
	{
		hideLoadLayout();
		// A failed or empty result leaves the grid as it was; when classes come back, only the
		// first one is used.
		if (result.getResult())
		{
			if (result.getData()
					.size() != 0)
			{
				classDayId = result.getData()
						.get(0)
						.getClassDayId();
				// Saved so that CheckInService can compute its latency on later runs without this
				// fragment.
				userPref.setStartTime(result.getData().get(0).getFromTime());
				presenter.getCustomerAttendDays(userPref.getCustomerId(), classDayId);
			}
		}
	}

	@Override public void updateAttendData(CustomerAttendResponse result)
	{
		hideLoadLayout();
		if (result.getResult())
		{
			// Dates come as dd-MM-yyyy
			try
			{
				// Each date splits into [dd, MM, yyyy], and MM is reduced by one for Calendar's
				// zero-based months, so 07 becomes 6.
				startDate = new GregorianCalendar(Integer.parseInt(result.getData()
						.getFromDate()
						.split("-")[2]),
					Integer.parseInt(result.getData()
						.getFromDate()
						.split("-")[1]) - 1,
					Integer.parseInt(result.getData()
						.getFromDate()
						.split("-")[0]));
				endDate = new GregorianCalendar(Integer.parseInt(result.getData()
						.getToDate()
						.split("-")[2]),
					Integer.parseInt(result.getData()
						.getToDate()
						.split("-")[1]) - 1,
					Integer.parseInt(result.getData()
						.getToDate()
						.split("-")[0]));

			}
			catch (Exception e)
			{
				// A date that fails to parse, or has too few parts, leaves the grid, the prefs and
				// the job untouched.
				return;
			}

			startMonth = startDate.get(Calendar.MONTH);
			// A period of a year or more keeps all its months.
			monthsCount = Utils.monthsBetweenDates(startDate.get(Calendar.MONTH), monthFromStartYear(endDate));
			// Stored before the job is armed, because CheckInService reads these attend days back
			// on each run.
			userPref.setAttendDays(result);
			updateDays(result.getData()
					.getData());
			scheduleJob(Utils.getLatency(result.getData().getData(), userPref.getStartTime()));
		}
	}

	private void scheduleJob(long latency)
	{
		JobScheduler jobScheduler = (JobScheduler) getActivity().getApplicationContext()
			.getSystemService (Context.JOB_SCHEDULER_SERVICE);
		// This is the same id 1 as CheckInService uses, so it replaces any run the service
		// planted.
		jobScheduler.cancel(1);
		ComponentName serviceComponent = new ComponentName(getContext(), CheckInService.class);
		JobInfo.Builder builder = new JobInfo.Builder(1, serviceComponent);
		builder.setPersisted(true);
		builder.setBackoffCriteria(6000L, JobInfo.BACKOFF_POLICY_LINEAR);
		builder.setMinimumLatency(latency);
		jobScheduler.schedule(builder.build());
	}

	@Override public void updateSetAttendData(SetAttendResponse result)
	{
		hideLoadLayout();
		if (result.getResult())
		{
			// Only today's cell changes, and the break ends the inner loop.
			for (List<Day> dayList : monthsList)
			{
				for (Day d : dayList)
				{
					if (d.isNow())
					{
						d.setAttended(true);
						monthsAdapter.notifyDataSetChanged();
						break;
					}
				}
			}
			nowDayAttended = true;
		}
	}

	private void updateDays(List<CustomerAttendData> resultData)
	{
		setupDaysRecyclerView(resultData);
		// Scrolls toward today's month. It needs the layoutManager that setupDaysRecyclerView
		// creates, so this line must follow that call.
		layoutManager.scrollToPosition(Utils.monthsBetweenDates(startDate.get(Calendar.MONTH), monthFromStartYear(nowDate)) - 1);
	}

	/**
	 * The zero-based month of date, counted on from January of startDate's year: December of the
	 * next year gives 23.
	 */
	private int monthFromStartYear(Calendar date)
	{
		return date.get(Calendar.MONTH) + 12 * (date.get(Calendar.YEAR) - startDate.get(Calendar.YEAR));
	}

	@Override public void showToast(String errorMessage)
	{
		// The presenter's network error ends the loading state too.
		hideLoadLayout();
		// getContext() is used as the toast's context, so the fragment has to be attached when
		// this runs.
		Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
	}

	@Override public void onDestroy()
	{
		super.onDestroy();
		// The presenter's subscriptions end here, together with the fragment.
		presenter.rxUnsubscribe();
	}

	/**
	 * Callback type for grid positions; setupDaysRecyclerView builds one with an empty body.
	 */
	public interface RecyclerClick
	{
		void onClick(int position);
	}

}
