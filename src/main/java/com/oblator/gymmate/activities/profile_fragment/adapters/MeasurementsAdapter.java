/*
 * Feeds a RecyclerView with one row per MeasurementsData entry. Rows are inflated from the
 * measurements item layout, and their TextViews are looked up once in the ViewHolder. Each bind
 * copies nine of the entry's string fields into those views. Taps on a row are passed, with the
 * row's adapter position, to an optional ItemClickListener set through setClickListener.
 */
package com.oblator.gymmate.activities.profile_fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.profile_fragment.objects.MeasurementsData;

import java.util.List;

public class MeasurementsAdapter extends RecyclerView.Adapter<MeasurementsAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself rather than a copy, so later changes to that list show up
     * only after the adapter is told through one of its notify methods.
     */
    private List<MeasurementsData> items;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public MeasurementsAdapter(Context context, List<MeasurementsData> data) {
        this.mInflater = LayoutInflater.from(context);
        this.items = data;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // while leaving the RecyclerView to attach it itself.
        View view = mInflater.inflate(R.layout.measuremnets_item, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the TextViews
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Only the values from getDate through getWight below reach the row; hight, fat, water,
        // muscle, dKCALIMetabolicAge, vFat and bMI are not displayed.
        holder.date.setText(items.get(position).getDate());
        holder.chest.setText(items.get(position).getChest());
        holder.waist.setText(items.get(position).getWaist());
        holder.abdomn.setText(items.get(position).getAbdomn());
        holder.hips.setText(items.get(position).getHips());
        holder.thigh.setText(items.get(position).getRThigh());
        holder.arm.setText(items.get(position).getRArm());
        holder.calf.setText(items.get(position).getRCalf());
        holder.weight.setText(items.get(position).getWight());
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count is read from the list on every call, so the list must not be null.
        return items.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView date;
        TextView chest;
        TextView waist;
        TextView abdomn;
        TextView hips;
        TextView thigh;
        TextView arm;
        TextView calf;
        TextView weight;

        ViewHolder(View itemView) {
            super(itemView);

            date = itemView.findViewById(R.id.tv_date);
            chest = itemView.findViewById(R.id.tv_chest);
            waist = itemView.findViewById(R.id.tv_waist);
            abdomn = itemView.findViewById(R.id.tv_abdomn);
            hips = itemView.findViewById(R.id.tv_hips);
            thigh = itemView.findViewById(R.id.tv_thigh);
            arm = itemView.findViewById(R.id.tv_arm);
            calf = itemView.findViewById(R.id.tv_calf);
            weight = itemView.findViewById(R.id.tv_weight);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION, which is -1, while an item is
            // being removed or a layout is pending, so a listener should check it before indexing
            // the list.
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
