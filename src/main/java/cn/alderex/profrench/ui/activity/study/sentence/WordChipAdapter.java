/*
 * Shows word chips in a RecyclerView laid out by a FlexboxLayoutManager. Each chip is available,
 * globally disabled, or already used. setItems loads words and resets every chip to unchecked. A
 * tap on an available chip only reaches the registered listener, and the caller decides whether to
 * mark it with setItemChecked. Rendering depends only on the parallel texts and checked lists plus
 * the shared enabled flag, so any change to them needs a notify call before the chips update.
 */
package cn.alderex.profrench.ui.activity.study.sentence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.profrench.R;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WordChipAdapter extends RecyclerView.Adapter<WordChipAdapter.ChipViewHolder> {

    /**
     * Parallel to checked: position i in both lists describes the same chip. onBindViewHolder
     * reads both lists for every position below texts.size(), so the two must stay the same
     * length.
     */
    public final List<String> texts = new ArrayList<>();
    public final List<Boolean> checked = new ArrayList<>(); // 序号选中状态
    /**
     * Applies only to unchecked chips; a checked chip looks the same whether this is true or
     * false.
     */
    public boolean enabled = true;
    public interface OnChipClickListener { void onChipClick(int position, String text); }
    public OnChipClickListener listener;

    public void setOnChipClickListener(OnChipClickListener l){ this.listener = l; }

    /**
     * A null list leaves the adapter empty, and duplicate words stay as separate chips, each with
     * its own checked flag.
     */
    public void setItems(List<String> items){
        texts.clear();
        checked.clear();
        if(items!=null){
            texts.addAll(items);
            for(int i=0;i<items.size();i++) checked.add(false);
        }
        notifyDataSetChanged();
    }

    /** 统一控制所有 chip 是否可点 */
    public void setChipsEnabled(boolean enabled){
        this.enabled = enabled;
        notifyDataSetChanged(); // 全量刷新
    }

    /** 设置某个序号选中/取消 */
    public void setItemChecked(int position, boolean value){
        if(position >= 0 && position < checked.size()){
            checked.set(position, value);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.p0, parent, false);
        return new ChipViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder h, int position) {
        String text = texts.get(position);
        boolean isChecked = checked.get(position);

        // Every branch sets the background, enabled state, alpha and click listener, because a
        // recycled holder keeps whatever its previous binding left.
        if (isChecked) {
            // —— 选中状态：只隐藏文字，背景用 g，不可点 ——
            h.textView.setVisibility(View.INVISIBLE); // 只隐藏，占位不变
            h.container.setBackgroundResource(R.drawable.g);
            h.container.setEnabled(false);            // 不可再点
            h.container.setAlpha(1f);                 // 透明度保持 1
            h.container.setOnClickListener(null);
        } else {
            // —— 未选中：恢复普通样式 ——
            h.textView.setVisibility(View.VISIBLE);
            h.textView.setText(text);

            if (!enabled) {
                // 整体禁用
                h.container.setBackgroundResource(R.drawable.f);
                h.container.setEnabled(false);
                h.container.setAlpha(0.35f);
                h.container.setOnClickListener(null);
            } else {
                // 可点
                h.container.setBackgroundResource(R.drawable.f);
                h.container.setEnabled(true);
                h.container.setAlpha(1f);
                h.container.setOnClickListener(v -> onChipClick(h, text, v));
            }
        }

        // 固定 flexbox 参数：不拉伸，高度固定
        ViewGroup.LayoutParams lp = h.container.getLayoutParams();
        // Grow 0 stops a short word from stretching across its line, while shrink 1 still lets an
        // overlong chip fit its row. For example, at density 1.5 the height is 48 × 1.5 = 72 px,
        // and the cast drops any fraction.
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams flp = (FlexboxLayoutManager.LayoutParams) lp;
            flp.setFlexGrow(0f);
            flp.setFlexShrink(1f);
            flp.height = (int) (48 * h.container.getResources().getDisplayMetrics().density); // 48dp
            h.container.setLayoutParams(flp);
        }
    }

    /**
     * The text was captured at bind time, but the position is read at click time, so it follows
     * later moves. RecyclerView gives NO_POSITION (-1) if the holder is no longer bound, and
     * nothing happens when no listener is set.
     */
    private void onChipClick(ChipViewHolder h, String text, View v) {
        if (listener != null) {
            // 仅通知
            listener.onChipClick(h.getAdapterPosition(), text);
        }
    }

    @Override public int getItemCount(){ return texts.size(); }

    /**
     * Looks up the container and label once per inflated view; onBindViewHolder styles the
     * container and writes the word into the label.
     */
    public static class ChipViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout container; public TextView textView;
        public ChipViewHolder(@NonNull View itemView) { super(itemView);
            container = itemView.findViewById(R.id.w);
            textView = itemView.findViewById(R.id.X0);
        }
    }
}
