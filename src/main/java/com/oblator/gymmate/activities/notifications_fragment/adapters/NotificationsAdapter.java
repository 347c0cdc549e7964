/*
 * Displays a list of notification records in a RecyclerView, one row per NotificationsData,
 * filling a title, a body, a date line and a time line from each record. The adapter keeps the
 * caller's list reference, so getItemCount and every bind read that same list. onCreateViewHolder
 * inflates a row, and its ViewHolder looks up the four text views once; onBindViewHolder then
 * refills them for whichever position is recycled into that holder. Row taps go to the single
 * listener set through setClickListener, if one is set.
 */
package com.oblator.gymmate.activities.notifications_fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.notifications_fragment.objects.NotificationsData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Stored as passed, not copied, so later changes the caller makes to this list show up only
     * after RecyclerView is notified of them.
     */
    private List<NotificationsData> items;
    private Context context;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public NotificationsAdapter(Context context, List<NotificationsData> items) {
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.notification_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getName());
        holder.bodyView.setText(items.get(position).getDescription());

        // createdAt is expected as year-month-day followed by 24-hour time. Text that does not fit
        // this pattern makes parse throw ParseException, which the catch below absorbs, leaving
        // date null.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;

        try {
            date = dt.parse(items.get(position).getCreatedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The parsed value is reformatted day-first for the date line, and with "hh:mm a" for the
        // time line, so a time part of 14:07:00 shows as 02:07 PM. A value that does not parse
        // leaves both lines empty.
        String dateString = date == null ? "" : DateFormat.format("dd-MM-yyyy", date).toString();
        holder.dateView.setText(dateString);

        String timeString = date == null ? "" : DateFormat.format("hh:mm a", date).toString();
        holder.timeView.setText(timeString);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;
        TextView bodyView;
        TextView dateView;
        TextView timeView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            bodyView = itemView.findViewById(R.id.tv_body);
            dateView = itemView.findViewById(R.id.tv_date);
            timeView = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reports where the tapped row sits now, which can differ from the
            // position it was bound at if items have moved since.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public NotificationsData getItem(int id) {
        return items.get(id);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
