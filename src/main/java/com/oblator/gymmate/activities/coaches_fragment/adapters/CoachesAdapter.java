/*
 * Shows a list of coaches in a RecyclerView, one row per element of the list passed in. Rows are
 * inflated from the coaches_item layout and filled from the element at their position, with the
 * photo hidden when the element has no image. Taps are reported to one listener, which can be set
 * at any time, and getItem lets that listener map the reported position back to its data.
 */
package com.oblator.gymmate.activities.coaches_fragment.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.coaches_fragment.objects.CoachesData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CoachesAdapter extends RecyclerView.Adapter<CoachesAdapter.ViewHolder> {

    private List<CoachesData> items;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;

    // data is passed into the constructor
    public CoachesAdapter(Context context, List<CoachesData> items) {
        // The list is held by reference, not copied, so the owner's later changes show only once
        // the adapter is notified.
        this.mInflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public CoachesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params while leaving the
        // attaching to RecyclerView.
        View view = mInflater.inflate(R.layout.coaches_item, parent, false);
        return new CoachesAdapter.ViewHolder(view);
    }

    // binds the photo, name and description of each row
    @Override
    public void onBindViewHolder(CoachesAdapter.ViewHolder holder, int position) {



        // Rows are recycled, so both branches must set visibility; without the GONE branch, a row
        // reused from a coach with a photo would still show that old photo.
        if(items.get(position).getImage()!=null) {
            holder.photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(items.get(position).getImage()).into(holder.photo);
        } else {
            holder.photo.setVisibility(View.GONE);
        }
        holder.name.setText(items.get(position).getName());
        holder.description.setText(items.get(position).getDescription());

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView photo;
        TextView name;
        TextView description;

        ViewHolder(View itemView) {
            super(itemView);


            // These lookups run once per holder rather than on every bind, which is why the views
            // are kept as fields.
            photo = itemView.findViewById(R.id.iv_coach_photo);
            name = itemView.findViewById(R.id.tv_coach_name);
            description = itemView.findViewById(R.id.tv_coach_desc);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps made before a listener is set are dropped. The position is read at click time
            // so it follows inserts and removals, and it can be RecyclerView.NO_POSITION while the
            // adapter is updating.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public CoachesData getItem(int position) {
        return items.get(position);
    }

    // receives row click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
