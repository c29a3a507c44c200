/*
 * Shows a list of answer options as rows, keeps track of one selected row, and draws each row in
 * one of three looks: wrong, selected or normal. A row tap is reported as its current adapter
 * position through the listener. The fragment then passes that position back through
 * setSelectedPosition, which redraws the old and new rows. markWrong and resetItem send a payload
 * instead of a full rebind, so only the row's style changes.
 */
package cn.alderex.profrench.ui.activity.study.choice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.R;

import com.blankj.utilcode.util.Utils;

import java.util.Collections;
import java.util.List;

public class ChoiceOptionAdapter extends RecyclerView.Adapter<ChoiceOptionAdapter.OptionViewHolder> {
    /**
     * Set by the fragment; row taps are dropped while it is null.
     */
    public OnOptionClickListener listener;
    /**
     * Position drawn in the selected style; -1 means no row is selected.
     */
    public int selectedPosition = -1;
    /**
     * Starts empty so getItemCount is 0 before setItems is called; setItems stores the list it is
     * given as is.
     */
    public List<String> items = Collections.emptyList();

    public interface OnOptionClickListener {
        void onOptionClick(int index);
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView textView;

        public OptionViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.z);
            this.textView = itemView.findViewById(R.id.t1);
        }
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d0, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.textView.setText(this.items.get(position));
        // A full bind never shows the wrong style; only the "wrong" payload does, so any later
        // full rebind of that row drops the red look.
        updateItemStyle(holder, position, false);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current adapter position is read at click time, because the bound position may
                // have changed since this bind. While the list is being refreshed it has none.
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onOptionClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position, List<Object> payloads) {
        // A payload only restyles the item; "wrong" marks it as a wrong answer
        if (!payloads.isEmpty()) {
            // Only the first payload is read. Any other value, such as "normal" from resetItem,
            // gives isWrong false, and the row is then styled by selectedPosition.
            boolean isWrong = "wrong".equals(payloads.get(0));
            updateItemStyle(holder, position, isWrong);
        } else {
            // An empty payload list, from a plain notifyItemChanged or a full refresh, means the
            // text and click listener must be bound again as well.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws both the old and the new row. For example, moving from 1 to 3 rebinds rows 1 and 3;
     * a previous or new value of -1 skips that notify, so -1 clears the selection.
     */
    public void setSelectedPosition(int position) {
        int previous = this.selectedPosition;
        this.selectedPosition = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void markWrong(int position) {
        notifyItemChanged(position, "wrong");
    }

    /**
     * Clears the selection but only redraws the given row, so a caller that wants another row
     * selected must set it again afterwards.
     */
    public void resetItem(int position) {
        this.selectedPosition = -1;
        notifyItemChanged(position, "normal");
    }

    /**
     * A null list becomes empty, and any selection is dropped because its positions no longer
     * apply.
     */
    public void setItems(List<String> newItems) {
        this.items = newItems != null ? newItems : Collections.emptyList();
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Wrong takes priority over selected, so a wrong row that is still the selectedPosition shows
     * the wrong colors.
     */
    public final void updateItemStyle(OptionViewHolder holder, int position, boolean isWrong) {
        if (isWrong) {
            holder.textView.setBackgroundResource(R.drawable.v);
            holder.textView.setTextColor(Utils.getApp().getColor(R.color.B));
        } else if (position == this.selectedPosition) {
            holder.textView.setBackgroundResource(R.drawable.u);
            holder.textView.setTextColor(Utils.getApp().getColor(R.color.B));
        } else {
            holder.textView.setBackgroundResource(R.drawable.t);
            holder.textView.setTextColor(Utils.getApp().getColor(R.color.j));
        }
    }
}
