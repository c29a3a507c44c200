/*
 * Holds the center tab's views as final fields: the avatar ImageCard, the nickname and VIP hint
 * texts, and the row containers for VIP, invite code, invite, service, settings and share. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each kept view; a CenterViewModel slot stays open for the binding to read.
 */
package cn.alderex.profrench.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.alderex.profrench.ui.fragment.center.CenterViewModel;

import com.wustfly.cardviews.ImageCard;

/**
 * The center tab: avatar, nickname, VIP status and the rows that open the other screens.
 */
public abstract class FragmentCenterBinding extends ViewDataBinding {
    public final ImageCard headerImage;
    /**
     * The row containers are typed as plain View, so without a cast only View methods such as
     * click listeners and visibility are available on them.
     */
    public final View vipLayout;
    public final View inviteCodeLayout;
    public final View inviteLayout;
    public final View serviceLayout;
    public final View settingLayout;
    public final View shareLayout;
    public final TextView vipHintText;
    public final TextView nickNameText;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public CenterViewModel viewModel;

    public FragmentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageCard headerImage,
            View vipLayout, View inviteCodeLayout, View inviteLayout, View serviceLayout, View settingLayout,
            View shareLayout, View vipArrow, View vipIcon, View inviteIcon, View shareIcon, View serviceIcon,
            View settingIcon, TextView vipHintText, TextView nickNameText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.vipLayout = vipLayout;
        this.inviteCodeLayout = inviteCodeLayout;
        this.inviteLayout = inviteLayout;
        this.serviceLayout = serviceLayout;
        this.settingLayout = settingLayout;
        this.shareLayout = shareLayout;
        this.vipHintText = vipHintText;
        this.nickNameText = nickNameText;
    }
}
