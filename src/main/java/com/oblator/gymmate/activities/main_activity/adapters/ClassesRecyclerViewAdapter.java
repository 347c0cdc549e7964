/*
 * Shows a paged list of day classes in a RecyclerView, with a loading row at the end while more
 * pages are fetched. The list is held by reference and changed in place. addProgress appends a
 * null placeholder, which ParentRecyclerAdapter draws as a spinner. addItems strips that
 * placeholder before appending a page, so the expected order is addProgress, then addItems or
 * removeProgress. Only non-null items reach bindItem, which fills a MainViewHolder, and a tap on a
 * row's main panel reports its position to the fragment's RecyclerClick.
 */
package com.oblator.gymmate.activities.main_activity.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.rongi.rotate_layout.layout.RotateLayout;
import com.oblator.gymmate.R;
import com.oblator.gymmate.activities.main_activity.objects.DayClassData;
import com.oblator.gymmate.activities.main_activity.view.ClassesFragment;

import java.util.List;

public class ClassesRecyclerViewAdapter extends ParentRecyclerAdapter{
    private final ClassesFragment.RecyclerClick clickListner;
    /**
     * Shared with the caller, not copied; it must accept add and remove, since addProgress,
     * removeProgress and addItems change it in place.
     */
    private List<DayClassData> items;
    private Context mContext;


    public ClassesRecyclerViewAdapter(Context context, List<DayClassData> items,
                                      ClassesFragment.RecyclerClick clickListner) {
        this.mContext = context;
        this.items = items;
        this.clickListner = clickListner;
    }

    public void addProgress() {
        // The parent's view-type check draws this null entry as the progress row, and getItem at
        // this position returns null.
        items.add(null);
        notifyDataSetChanged();
    }

    public void removeProgress() {
        // Only the last entry is checked: [a, b, null] becomes [a, b], while [a, b] is left as is;
        // an empty list returns without a refresh.
        if (items.size() == 0)
            return;
        if (items.get(items.size()-1) == null)
            items.remove(items.size()-1);
        notifyDataSetChanged();
    }

    public void setItems(List<DayClassData> items) {
        // Replaces the reference, so later addProgress and addItems calls grow this new list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<DayClassData> items) {
        // Drops the loading placeholder first, so [a, null] plus a page [c, d] becomes [a, c, d]
        // rather than [a, null, c, d].
        removeProgress();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public DayClassData getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    protected int getItemLayout(){
        return R.layout.class_item;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MainViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because the parent sends only non-null items here, and those rows get
        // their holders from createViewHolder.
        MainViewHolder holder = (MainViewHolder) viewHolder;
        DayClassData item = this.items.get(position);
        holder.tvClassName.setText(item.getClassName());
        // Shows only the first coach; an empty coach list makes get(0) throw
        // IndexOutOfBoundsException.
        holder.tvCoach.setText(item.getCoaches().get(0).getName());
        holder.tvType.setText(item.getRegistrationType());
        holder.tvDays.setText(item.getClassDays());
        // Start and end are joined with a spaced dash, so a start of 10:00 and an end of 11:00
        // give "10:00 - 11:00".
        holder.tvHours.setText(item.getStartTime() + " - " + item.getEndTime());
        // Codes 1, 2, 3 and 9 map to the males, females, mixed and kids labels, each with a
        // leading icon, and kids reuses the mixed icon; any other code leaves tvGender as this
        // recycled holder last had it.
        if (item.getGender() == 1){
            holder.tvGender.setText(mContext.getResources().getString(R.string.males));
            holder.tvGender.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_male_icon),
                    null, null,null);
        }else if (item.getGender() == 2){
            holder.tvGender.setText(mContext.getResources().getString(R.string.females));
            holder.tvGender.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_femail_icon),
                    null, null,null);
        } else if (item.getGender() == 3){
            holder.tvGender.setText(mContext.getResources().getString(R.string.mixed));
            holder.tvGender.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_mixed_icon),
                    null, null,null);
        }else if (item.getGender() == 9){
            holder.tvGender.setText(mContext.getResources().getString(R.string.kids));
            holder.tvGender.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_mixed_icon),
                    null, null,null);
        }

        // Both branches set visibility because holders are recycled; without the GONE branch a row
        // could keep a previous item's promotion panel.
        if (item.getHasPromotion()){
            holder.rlPromotionPanel.setVisibility(View.VISIBLE);
        }else {
            holder.rlPromotionPanel.setVisibility(View.GONE);
        }

    }

    @Override
    protected List<?> getItemList() {
        return this.items;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RelativeLayout mainPanel;
        private TextView tvClassName, tvCoach, tvType, tvDays, tvHours, tvGender;
        private ImageButton ibDetails;
        private RotateLayout rlPromotionPanel;

        public MainViewHolder(View v) {
            super(v);
            mainPanel = v.findViewById(R.id.main_panel);
            tvClassName = v.findViewById(R.id.tv_class_name);
            tvCoach = v.findViewById(R.id.tv_coach);
            tvType = v.findViewById(R.id.tv_type);
            tvDays = v.findViewById(R.id.tv_days);
            tvHours = v.findViewById(R.id.tv_hours);
            tvGender = v.findViewById(R.id.tv_gender);
            ibDetails = v.findViewById(R.id.ib_details);
            rlPromotionPanel = v.findViewById(R.id.rl_promotion_panel);

            mainPanel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() is RecyclerView.NO_POSITION (-1) when the holder has no current
            // adapter position, and that value is passed on unchanged.
            clickListner.onClick(getAdapterPosition());
        }
    }
}
