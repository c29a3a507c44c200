/*
 * Builds and positions the long-press popup for a chat bubble. The constructor fills a default
 * item list chosen by type and binds it through ChatMenuAdapter into a RecyclerView inside a
 * non-focusable PopupWindow. It keeps that list in mItemData. Taps reach IChatPopMenuClickListener
 * only after setOnItemClickListener is called, and each tap is routed by matching the item's label
 * against localized strings. show lays the items out in a grid of up to five columns and places
 * the popup above the target, or below it when there is not enough room.
 */
package cn.alderex.libcoremodel.view.popmenu;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.alderex.libcoremodel.databinding.ChatPopMenuLayoutBinding;
import cn.alderex.libcoremodel.entity.ChatMenuPopBean;

import com.blankj.utilcode.util.Utils;

import res.ChatMenuIcons;
import res.ChatMenuStrings;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Description： <对话界面长按文本框弹出菜单>
 */
public class ChatPopupMenu {

    /**
     * The adapter works on this same list. The constructor hands it over, and setItemData swaps
     * both together, so the size and row math in show matches what is drawn.
     */
    private List<ChatMenuPopBean> mItemData = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private boolean mModal;
    private int mType;
    private IChatPopMenuClickListener mItemClickListener;
    private final ChatPopMenuLayoutBinding layoutBinding;
    private static final int DEFAULT_COLUMN_NUM = 5;
    private static final float ITEM_SIZE_HEIGHT = 42f;
    private static final float ITEM_SIZE_WIDTH = 28f;
    private static final float CONTAINER_PADDING = 16f;
    private static final float CONTAINER_PADDING_BOTTOM = 6f;
    private static final int Y_OFFSET = 8;
    private  ChatMenuAdapter menuAdapter;

    public ChatPopupMenu(int type) {
        mType = type;
        // This must run before the adapter is built, because the adapter is given mItemData when
        // it is constructed.
        initDefaultAction();
        layoutBinding = ChatPopMenuLayoutBinding
                .inflate(LayoutInflater.from(Utils.getApp()));
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(Utils.getApp(),LinearLayoutManager.HORIZONTAL,false));
        menuAdapter = new ChatMenuAdapter(mItemData);
        layoutBinding.recyclerView.setAdapter(menuAdapter);
        mPopupWindow = new PopupWindow(layoutBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

    }

    /**
     * Type 0 gets copy, voice, look and delete; any other type gets voice-to-text and delete.
     */
    private void initDefaultAction() {
        if (mType == 0) {
            mItemData.add(new ChatMenuPopBean(Utils.getApp().getString(ChatMenuStrings.copy),ChatMenuIcons.copyIcon));
            mItemData.add(new ChatMenuPopBean(Utils.getApp().getString(ChatMenuStrings.voice),ChatMenuIcons.voiceIcon));
            mItemData.add(new ChatMenuPopBean(Utils.getApp().getString(ChatMenuStrings.look),ChatMenuIcons.lookIcon));
            mItemData.add(new ChatMenuPopBean(Utils.getApp().getString(ChatMenuStrings.delete),ChatMenuIcons.deleteIcon));
        } else {
            mItemData.add(new ChatMenuPopBean(Utils.getApp().getString(ChatMenuStrings.voiceToText),ChatMenuIcons.voiceToTextIcon));
            mItemData.add(new ChatMenuPopBean(Utils.getApp().getString(ChatMenuStrings.delete),ChatMenuIcons.deleteIcon));
        }
    }


    private void setListener() {
        if (mItemClickListener != null) {
            menuAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Dispatch goes by label text, not position, so items can be reordered. A label
                // that matches none of these strings triggers no callback.
                String key = menuAdapter.getData().get(position).getText();
                if (key.equals(Utils.getApp().getString(ChatMenuStrings.copy))) {
                    mItemClickListener.onCopy();
                } else if (key.equals(Utils.getApp().getString(ChatMenuStrings.delete))) {
                    mItemClickListener.onDelete();
                } else if (key.equals(Utils.getApp().getString(ChatMenuStrings.look))) {
                    mItemClickListener.onLook();
                } else if (key.equals(Utils.getApp().getString(ChatMenuStrings.voice))) {
                    mItemClickListener.onVoice();
                } else if (key.equals(Utils.getApp().getString(ChatMenuStrings.voiceToText))) {
                    mItemClickListener.onVoiceToText();
                }
            });

        }
    }


    public void hide() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void setItemData(List<ChatMenuPopBean> data) {
        mItemData = data;
        menuAdapter.setNewInstance(data);
    }

    public void setModal(boolean modal) {
        mModal = modal;
    }

    public void setOnItemClickListener(IChatPopMenuClickListener listener) {
        mItemClickListener = listener;
        setListener();
    }

    public void show(View target, int messageType) {
        if (mItemData.size() < 1) {
            return;
        }
        float targetWidth = target.getWidth();
        float targetHeight = target.getHeight();
        //获取target在屏幕的坐标
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        //计算item 最大多少排
        int row = (int) Math.ceil(mItemData.size() * 1.0f / DEFAULT_COLUMN_NUM);
        if (mPopupWindow != null) {
            int itemWidth = SizeUtils.dp2px(ITEM_SIZE_WIDTH);
            int itemHeight = SizeUtils.dp2px(ITEM_SIZE_HEIGHT);
            int padding = SizeUtils.dp2px(CONTAINER_PADDING);
            int paddingB = SizeUtils.dp2px(CONTAINER_PADDING_BOTTOM);
            //按照子item 个数确定列数
            int spanSize = Math.min(mItemData.size(), DEFAULT_COLUMN_NUM);
            GridLayoutManager layoutManager =
                    new GridLayoutManager(Utils.getApp(), spanSize);
            layoutBinding.recyclerView.setLayoutManager(layoutManager);

            int x = location[0];
            // The popup is raised by the rows' height plus bottom padding for each row gap and
            // Y_OFFSET. With one row that is itemHeight + 2 * paddingB + 8 pixels above the
            // target's top.
            int y = location[1] - (itemHeight * row + paddingB * (row + 1)) - Y_OFFSET;
            if (messageType == 8) {
                // For messageType 8 the popup is shifted left so that its estimated width
                // (itemWidth plus twice the padding, per column) ends at the target's right edge.
                // Otherwise it starts at the target's left edge.
                x = (int) (location[0] + targetWidth - (itemWidth * spanSize + (padding * 2 * spanSize)));

            }
            int[] listLocation = new int[2];
            layoutBinding.recyclerView.getLocationOnScreen(listLocation);
            // When the computed top is at or above the list's current screen top, the popup goes
            // Y_OFFSET below the target's bottom instead.
            if (y <= listLocation[1]) {//屏幕上不足 ，转为下弹出
                y = (int) (location[1] + targetHeight) + Y_OFFSET;
            }
            mPopupWindow.showAtLocation(target, Gravity.NO_GRAVITY, x, y);
        }

    }
}
