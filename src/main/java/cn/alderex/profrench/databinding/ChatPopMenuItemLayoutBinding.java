/*
 * Exposes rootLayout as the ViewBinding root view; nothing in this class assigns the field, so
 * getRoot returns whatever was stored in it.
 */
package cn.alderex.profrench.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChatPopMenuItemLayoutBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
