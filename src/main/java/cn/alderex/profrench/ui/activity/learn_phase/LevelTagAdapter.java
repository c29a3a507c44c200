/*
 * Shows a list of DictData.Type entries as selectable text tags and keeps one selection by adapter
 * position. ListAdapter diffs each submitted list with the callback in the constructor, matching
 * items by id and redrawing a tag when its name changes. On a tap, the click handler moves
 * selectedPosition, asks the old and new rows to rebind so their selected state updates, then
 * reports the item and its position to the listener if one is set.
 */
package cn.alderex.profrench.ui.activity.learn_phase;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.libcoremodel.entity.DictData;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ItemLevelTagBinding;

import java.util.Objects;

/**
 * The levels as tags (item_level_tag); a tapped tag becomes the one selected and is reported to
 * the listener.
 */
public class LevelTagAdapter extends ListAdapter<DictData.Type, LevelTagAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(DictData.Type item, int position);
    }

    private OnItemClickListener onItemClickListener;
    /**
     * NO_POSITION means no tag is selected yet. The selection is a plain index, so submitting a
     * new list keeps whatever tag sits at that index selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public LevelTagAdapter() {
        super(new DiffUtil.ItemCallback<DictData.Type>() {
            @Override
            public boolean areItemsTheSame(@NonNull DictData.Type oldItem, @NonNull DictData.Type newItem) {
                // Ids are compared with ==, and content equality rests only on the name, so a
                // change to any other field does not redraw a tag.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull DictData.Type oldItem, @NonNull DictData.Type newItem) {
                return Objects.equals(oldItem.getName(), newItem.getName());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is filled by hand rather than inflated through data binding; the cast
        // requires the root of item_level_tag to be a TextView.
        ItemLevelTagBinding binding = new ItemLevelTagBinding();
        binding.rootView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level_tag, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView tag = holder.binding.getRoot();
        tag.setText(getItem(position).getName());
        tag.setSelected(position == selectedPosition);
        tag.setOnClickListener(v -> {
            int old = selectedPosition;
            // The position is read from the holder at click time rather than captured at bind
            // time, because rows can move after they are bound.
            selectedPosition = holder.getBindingAdapterPosition();
            // On the first tap nothing was selected before, so there is no old row to redraw.
            if (old != RecyclerView.NO_POSITION) {
                notifyItemChanged(old);
            }
            notifyItemChanged(selectedPosition);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getItem(selectedPosition), selectedPosition);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLevelTagBinding binding;

        ViewHolder(ItemLevelTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
