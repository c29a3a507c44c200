/*
 * Shows the levels as a staggered trail of tappable nodes in a RecyclerView. Each row's icon
 * reflects its level's status, and the current level pulses. After layout, each node is shifted
 * sideways by a fraction of the free width taken in turn from LEFT_RATIOS. Taps go to an
 * OnLevelClickListener when one is set, and otherwise a toast describes the level's status.
 * setLevels swaps the whole list and rebinds every row.
 */
package cn.alderex.profrench.ui.fragment.word;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alderex.libcoremodel.entity.LevelBean;
import cn.alderex.profrench.R;

import java.util.List;

public class WordLevelAdapter extends RecyclerView.Adapter<WordLevelAdapter.LevelViewHolder> {

    // 左边距占可用宽度的比例，使关卡节点左右交错排列
    public static final float[] LEFT_RATIOS = {
            0.75f,    // 靠右
            0.50f,    // 居中
            0.25f,    // 靠左
            0.50f,    // 居中
            0.75f,    // 靠右
            0.10f     // 最左
    };

    public final Context context;
    public List<LevelBean> levels;
    public OnLevelClickListener listener;
    /**
     * Index of the first level that was not completed when the adapter was built; stays 0 when
     * every level is completed or the list is empty.
     */
    public int selectedPosition = 0;

    public WordLevelAdapter(Context context, List<LevelBean> levels) {
        this.context = context;
        this.levels = levels;
        // 默认选中第一个未完成的关卡
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getStatus() != LevelBean.STATUS_COMPLETED) {
                selectedPosition = i;
                break;
            }
        }
    }

    @NonNull
    @Override
    public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_word_level, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
        LevelBean item = levels.get(position);

        holder.label.setText(String.valueOf(item.getLevelNo()));

        switch (item.getStatus()){
            // The default branch covers STATUS_LOCKED and any other value. The pulse is cleared
            // because a recycled holder may still be animating from a current level.
            default:
                // 锁定关卡
                holder.icon.clearAnimation();
                holder.icon.setImageResource(R.drawable.ic_level_locked);
                holder.label.setVisibility(View.VISIBLE);
                break;
            case LevelBean.STATUS_CURRENT:
                // 解锁可玩（待学习）
                holder.label.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(R.drawable.ic_level_current);
                startPulseAnimation(holder.icon);
                break;
            case LevelBean.STATUS_COMPLETED:
                // 完成（已学习）
                holder.icon.clearAnimation();
                // Completed nodes hide the number and show only the completed icon.
                holder.label.setVisibility(View.GONE);
                holder.icon.setImageResource(R.drawable.ic_level_completed);
                break;
        }

        // Posted so that the offset is computed after the container has been measured, since
        // widths read during binding can still be 0.
        holder.container.post(() -> applyStaggerOffset(holder, position));

        // The lambda captures the item and position from this bind; a row that is rebound gets a
        // new listener.
        holder.container.setOnClickListener(v ->  handleClick(item, position, v));
    }

    private void handleClick(LevelBean item, int position, View v) {
        if(listener != null){
            listener.onLevelClick(item, position);
        }else {
            showStatusToast(item);
        }
    }

    public final void showStatusToast(LevelBean item) {
        int status = item.getStatus();
        String text;

        // A status outside the three constants shows no toast.
        switch (status) {
            case LevelBean.STATUS_LOCKED:
                text = "完成先前学习才可以解锁哦！";
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                break;
            case LevelBean.STATUS_CURRENT:
                text = "开始学习 Lesson " + item.getLevelNo();
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                break;
            case LevelBean.STATUS_COMPLETED:
                text = "重新学习 Lesson " + item.getLevelNo();
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return levels == null ? 0 : levels.size();
    }

    public void setLevels(List<LevelBean> levels) {
        this.levels = levels;
        // Every row is rebound, so statuses, pulses and offsets are all recomputed.
        notifyDataSetChanged();
    }

    public void setOnLevelClickListener(OnLevelClickListener listener) {
        this.listener = listener;
    }

    /**********  呼吸缩放动画 */
    public final void startPulseAnimation(View v) {
        v.clearAnimation();
        // Scales from 100% to 108% around the centre, 700 ms each way, reversing without end, so
        // the node swells and shrinks.
        ScaleAnimation scale = new ScaleAnimation(
                1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(700);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setInterpolator(new AccelerateDecelerateInterpolator());
        v.startAnimation(scale);
    }

    /* ==================== ViewHolder ==================== */
    public static class LevelViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public ImageView icon;
        public TextView label;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.level_container);
            icon = itemView.findViewById(R.id.level_icon);
            label = itemView.findViewById(R.id.level_label);
        }
    }

    /**********  计算 leftMargin */
    public static void applyStaggerOffset(LevelViewHolder h, int position) {
        ViewGroup parentView = (ViewGroup) h.container.getParent();
        int parentW = parentView.getWidth();
        int itemW   = h.container.getWidth();
        // If either width is still 0, the margin is left as it was.
        if (parentW == 0 || itemW == 0) return;   // 还没测量完成

        // The ratios repeat every six positions. Example: with a 1080 px parent and a 200 px node,
        // position 7 uses index 1 (0.50), giving a left margin of 0.50 × 880 = 440 px.
        float ratio = LEFT_RATIOS[position % LEFT_RATIOS.length];
        int leftMarginPx = (int) (ratio * (parentW - itemW));

        // The cast requires the container's layout params to be FrameLayout.LayoutParams; any
        // other kind throws ClassCastException.
        FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) h.container.getLayoutParams();

        lp.leftMargin = leftMarginPx;
        h.container.setLayoutParams(lp);
    }

    public interface OnLevelClickListener {
        void onLevelClick(LevelBean levelBean, int position);
    }
}
