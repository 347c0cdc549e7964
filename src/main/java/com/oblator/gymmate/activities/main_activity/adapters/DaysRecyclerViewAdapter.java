/*
 * Lists upcoming days as tappable tabs, each labelled with its name and date and marked with an
 * icon when the day has a promotion. The adapter keeps the caller's list and appends to it through
 * updateList, which refreshes the whole view each time. Each row's main panel carries its
 * NextDaysData as a tag.
 */
package com.oblator.gymmate.activities.main_activity.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.splash_activity.objects.NextDaysData;

import java.util.List;

public class DaysRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; updateList changes it in place, so the caller sees the new entries too.
     */
    private List<NextDaysData> daysList;
    private Context context;

    public DaysRecyclerViewAdapter(Context context, List<NextDaysData> daysList) {
        this.daysList = daysList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new DaysRecyclerViewAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.day_tap_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setNormalViewHolder(((DaysRecyclerViewAdapter.ViewHolder) holder), position);
    }

    public void setNormalViewHolder(DaysRecyclerViewAdapter.ViewHolder holder, int position) {
        NextDaysData item = daysList.get(position);
        // The tag lets code that holds only the view recover the day it shows.
        holder.mainPanel.setTag(item);
        // Name and date are joined by a single space.
        holder.tvDay.setText(item.getName() + " " + item.getDate());
        // Only the exact string "yes" shows the icon, and a null flag would throw
        // NullPointerException; INVISIBLE keeps the icon's space, so labels stay aligned.
        holder.ivPresent.setVisibility(item.getHasPromotion().equals("yes") ? View.VISIBLE : View.INVISIBLE);
    }

    public void updateList(NextDaysData item) {
        // notifyDataSetChanged rebinds every row, even though only one was appended.
        daysList.add(item);
        notifyDataSetChanged();
    }

    private void deleteItem(int position) {
        if (daysList.size() > 0) {
            daysList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return daysList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout mainPanel;
        public TextView tvDay;
        public ImageView ivPresent;

        public ViewHolder(View v) {
            super(v);
            mainPanel = v.findViewById(R.id.main_panel);
            tvDay = v.findViewById(R.id.tv_day);
            ivPresent = v.findViewById(R.id.iv_present);

            mainPanel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
