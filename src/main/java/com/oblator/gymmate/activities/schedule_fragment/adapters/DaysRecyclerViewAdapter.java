/*
 * Renders a list of Day objects as calendar cells inflated from day_item, each coloured and iconed
 * from the day's flags. A tap on a cell's panel forwards the adapter position to the RecyclerClick
 * given at construction. setItems swaps the whole list and redraws every cell. In onBindViewHolder
 * the checks run in order and later ones override earlier ones: the used and attended branch sets
 * the panel and icons first, then the isNow and isFuture checks can repaint the panel and hide the
 * attend icon. A day number of 0 marks a blank placeholder cell.
 */
package com.oblator.gymmate.activities.schedule_fragment.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.schedule_fragment.objects.Day;
import com.oblator.gymmate.activities.schedule_fragment.view.ScheduleFragment;

import java.util.List;

public class DaysRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Day> items;
    /**
     * Shared by every holder. It is called without a null check, so it must not be null.
     */
    private final ScheduleFragment.RecyclerClick clickListner;



    public DaysRecyclerViewAdapter(Context mContext, List<Day> items, ScheduleFragment.RecyclerClick clickListner) {
        this.mContext = mContext;
        this.items = items;
        this.clickListner = clickListner;
    }

    /**
     * Keeps the given list reference rather than a copy. notifyDataSetChanged redraws all cells
     * with no per-item diff.
     */
    public void setItems(List<Day> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public Day getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_item, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MainViewHolder mainHolder = (MainViewHolder) holder;

        Day day = items.get(position);

        // Holders are recycled, so both branches set the panel background, the text and both
        // icons' visibility again. Without this a cell could keep a previous day's look.
        if (day.getDayNumber() != 0) {
            mainHolder.mainPanel.setBackgroundResource(R.color.colorPrimary);
            mainHolder.tvDayNumber.setText(day.getDayNumber() + "");
            mainHolder.ivWorkDay.setVisibility(View.VISIBLE);
            mainHolder.ivAttendState.setVisibility(View.VISIBLE);

            if (!day.isUsed()) {
                mainHolder.ivWorkDay.setVisibility(View.GONE);
                mainHolder.ivAttendState.setVisibility(View.GONE);
            } else {

                mainHolder.ivWorkDay.setVisibility(View.VISIBLE);
                mainHolder.ivAttendState.setVisibility(View.VISIBLE);

                // Example: a used, attended, past day shows the true icon on a colorPrimary panel.
                // A used day that was not attended, or lies in the future, gets the false icon and
                // a black_text panel, though a future day is repainted below.
                if (day.isAttended() && !day.isFuture()) {
                    mainHolder.ivAttendState.setBackgroundResource(R.drawable.ic_attend_true_icon);
                } else {
                    mainHolder.ivAttendState.setBackgroundResource(R.drawable.ic_attend_false_icon);
                    mainHolder.mainPanel.setBackgroundResource(R.color.black_text);
                }
            }

            // Today's cell overrides the used branch: the panel becomes now_day and the attend
            // icon is hidden unless the day is attended. ivWorkDay keeps whatever visibility the
            // used branch gave it.
            if (day.isNow()) {
                mainHolder.mainPanel.setBackgroundResource(R.color.now_day);

                mainHolder.ivAttendState.setVisibility(View.GONE);
                if (day.isAttended()) {
                    mainHolder.ivAttendState.setVisibility(View.VISIBLE);
                    mainHolder.ivAttendState.setBackgroundResource(R.drawable.ic_attend_true_icon);
                }
            }
            // This check runs last, so a day flagged both now and future ends with a colorPrimary
            // panel and no attend icon.
            if (day.isFuture()) {
                mainHolder.ivAttendState.setVisibility(View.GONE);
                mainHolder.mainPanel.setBackgroundResource(R.color.colorPrimary);
            }

        } else {
            // Placeholder cell outside the month
            mainHolder.mainPanel.setBackgroundColor(Color.LTGRAY);
            mainHolder.tvDayNumber.setText("");
            mainHolder.ivWorkDay.setVisibility(View.GONE);
            mainHolder.ivAttendState.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up the four views once per inflated cell. Only mainPanel receives the click listener.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout mainPanel;
        private TextView tvDayNumber;
        private ImageView ivWorkDay, ivAttendState;

        public MainViewHolder(View view) {
            super(view);
            mainPanel = view.findViewById(R.id.main_panel);
            tvDayNumber = view.findViewById(R.id.tv_day_number);
            ivWorkDay = view.findViewById(R.id.iv_work_day);
            ivAttendState = view.findViewById(R.id.iv_attend_state);

            mainPanel.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the item changed
            // before the click is handled. The listener receives that value unchanged.
            clickListner.onClick(getAdapterPosition());

        }
    }
}
