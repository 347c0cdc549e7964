/*
 * Base for paged RecyclerView adapters that mix data rows with a loading row. getItemViewType
 * looks up the subclass's list and picks the progress type for null entries. onCreateViewHolder
 * then inflates either the shared progress layout or the subclass's layout. onBindViewHolder
 * passes only non-progress holders on to bindItem. Subclasses supply the list, layout, holder,
 * binding and count through the protected hooks and getItemCount.
 */
package com.oblator.gymmate.activities.main_activity.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.oblator.gymmate.R;

import java.util.List;

@SuppressWarnings("SameParameterValue")
public class ParentRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The two values only need to differ; getItemViewType returns them and onCreateViewHolder
     * matches on them.
     */
    private static final int VIEW_TYPE_PROGRESS = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type, or when a subclass does not override
        // createViewHolder.
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        switch (viewType){
            case VIEW_TYPE_PROGRESS :
                v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
                viewHolder = new ProgressViewHolder(v);
                break;
            case VIEW_TYPE_ITEM :
                v = LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayout(), parent, false);
                viewHolder = createViewHolder(v);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders from createViewHolder go to bindItem; the spinner row has no data, so it only
        // needs its bar set to indeterminate.
        if (!(holder instanceof ProgressViewHolder)) {
            bindItem(holder, position);
        }else {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);

        }
    }

    /**
     * Zero is not a valid layout id, so subclasses that use the item view type override this.
     */
    protected int getItemLayout(){
        return 0;
    }

    protected RecyclerView.ViewHolder createViewHolder(View view){
        return null;
    }

    protected void bindItem(RecyclerView.ViewHolder holder, int position){}

    /**
     * Must be overridden: getItemViewType calls get on this result, and null would throw
     * NullPointerException.
     */
    protected List<?> getItemList(){
        return null;
    }

    // A null entry in the list stands for the loading indicator
    @Override
    public int getItemViewType(int position) {
        // For example, [a, b, null] gives the types 1, 1, 0.
        return getItemList().get(position) != null
                ? VIEW_TYPE_ITEM
                : VIEW_TYPE_PROGRESS;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar1);
        }
    }

    @Override
    public int getItemCount() {
        // Subclasses override this; with zero the RecyclerView shows no rows.
        return 0;
    }
}
