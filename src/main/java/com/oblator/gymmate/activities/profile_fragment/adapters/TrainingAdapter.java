package com.oblator.gymmate.activities.profile_fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.profile_fragment.objects.Detail;

import java.util.List;

/**
 * Adapter that lists training Detail rows with machine type, program type and time. Like
 * MeasurementsAdapter, it holds the caller's list rather than a copy, and a null list makes
 * getItemCount throw.
 */
public class TrainingAdapter extends RecyclerView.Adapter<TrainingAdapter.ViewHolder> {

    private List<Detail> items;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public TrainingAdapter(Context context, List<Detail> data) {
        this.mInflater = LayoutInflater.from(context);
        this.items = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.training_item, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the TextViews
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.type.setText(items.get(position).getMachineType());
        // The exercise column shows the program type.
        holder.exercise.setText(items.get(position).getProgramType());
        // time is shown as the string the server sent, with no formatting.
        holder.time.setText(items.get(position).getTime());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView type;
        TextView exercise;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);

            type = itemView.findViewById(R.id.tv_type);
            exercise = itemView.findViewById(R.id.tv_exercise);
            time = itemView.findViewById(R.id.tv_time);
            // Clicks are ignored until setClickListener is called.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) during a layout update and is
            // passed through unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
