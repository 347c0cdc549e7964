/*
 * Shows one row per month, each holding a nested seven-column grid of Day cells. On every bind,
 * that month's Day list is handed to a new DaysRecyclerViewAdapter and a new GridLayoutManager on
 * the holder's inner RecyclerView. The click listener given to the inner adapter has an empty
 * body, so taps on day cells here have no effect.
 */
package com.oblator.gymmate.activities.schedule_fragment.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.schedule_fragment.objects.Day;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment;

import java.util.ArrayList;
import java.util.List;

public class MonthsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<List<Day>> items;
    private ArrayList<Object> daysList;
    /**
     * Holds only the manager created by the most recent bind; each inner RecyclerView gets its own
     * new instance.
     */
    private GridLayoutManager layoutManager;


    public MonthsRecyclerViewAdapter(Context mContext, List<List<Day>> items) {
        this.mContext = mContext;
        this.items = items;

    }

    /**
     * Rebinds every month, which rebuilds each inner adapter and layout manager.
     */
    public void setItems(List<List<Day>> items) {
        this.items = items;


        notifyDataSetChanged();
    }

    public List<Day> getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.month_item, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MainViewHolder.
        setupDaysRecyclerView(items.get(position), (MainViewHolder) holder);

    }

    private void setupDaysRecyclerView(List<Day> list, MainViewHolder holder) {

        ScheduleFragment.RecyclerClick listener = new ScheduleFragment.RecyclerClick() {
            @Override
            public void onClick(int position) {

            }
        };

        // Seven spans give one week per row. Entries with dayNumber 0 render as blank grey cells,
        // so they shift the first real day along the row.
        layoutManager = new GridLayoutManager(mContext, 7, RecyclerView.VERTICAL, false);

        holder.rvDays.setLayoutManager(layoutManager);
        // A recycled holder gets a fresh inner adapter rather than a refreshed one. The inner
        // adapter reads the month's list directly, not a copy.
        DaysRecyclerViewAdapter adapter = new DaysRecyclerViewAdapter(mContext, list, listener);
        holder.rvDays.setAdapter(adapter);
    }


    public class MainViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mainPanel;
        private RecyclerView rvDays;

        public MainViewHolder(View view) {
            super(view);
            mainPanel = view.findViewById(R.id.main_panel);
            rvDays = view.findViewById(R.id.rv_days);
        }


    }
}
