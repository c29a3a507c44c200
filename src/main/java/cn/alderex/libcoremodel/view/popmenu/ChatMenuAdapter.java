/*
 * Binds chat long-press menu entries to list cells. The constructor installs the given list as the
 * adapter's data, and each cell shows the entry's text in white and its icon.
 */
package cn.alderex.libcoremodel.view.popmenu;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alderex.libcoremodel.entity.ChatMenuPopBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import res.ChatMenuIds;
import res.ChatMenuLayouts;

import java.util.List;

public class ChatMenuAdapter extends BaseQuickAdapter<ChatMenuPopBean, BaseViewHolder> {
    public ChatMenuAdapter( List<ChatMenuPopBean> data) {
        super(ChatMenuLayouts.item);
        setNewInstance(data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder,  ChatMenuPopBean item) {
        holder.setText(ChatMenuIds.text, item.getText())
                .setTextColor(ChatMenuIds.text, 0xffffffff)
                .setImageResource(ChatMenuIds.icon, item.getIcon());
        // setTextSize(float) takes scaled pixels, so the 10 here grows with the user's font-size
        // setting.
        TextView textView = holder.getView(ChatMenuIds.text);
        textView.setTextSize(10);
    }
}
