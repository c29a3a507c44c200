package resources;

import cn.alderex.libcoremodel.R;

/** Colours of the core library. */
public final class Colors {
    public static final int buttonDefault = R.color.buttonDefault;
}
