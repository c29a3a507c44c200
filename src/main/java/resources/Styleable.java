/*
 * Republishes the core library's styleable entries for MusicBarView and RoundButton. Each int[] is
 * an attribute set, as passed to obtainStyledAttributes. Each int constant is the index of one
 * attribute inside the TypedArray that call returns.
 */
package resources;

import cn.alderex.libcoremodel.R;

/** Attribute sets of the core library's views and the attributes' positions in them. */
public final class Styleable {
    /**
     * Read values by index, for example getInt(MusicBarView_barCount, …) on the array obtained
     * with this set.
     */
    public static final int[] MusicBarView = R.styleable.MusicBarView;
    public static final int MusicBarView_barCount = R.styleable.MusicBarView_barCount;
    public static final int MusicBarView_barWidth = R.styleable.MusicBarView_barWidth;
    public static final int MusicBarView_barSpace = R.styleable.MusicBarView_barSpace;
    public static final int MusicBarView_barColor = R.styleable.MusicBarView_barColor;
    /**
     * The four corner radii sit beside a general radius; which one a view prefers depends on the
     * view's own code.
     */
    public static final int[] RoundButton = R.styleable.RoundButton;
    public static final int RoundButton_backgroundColor = R.styleable.RoundButton_backgroundColor;
    public static final int RoundButton_radius = R.styleable.RoundButton_radius;
    public static final int RoundButton_topLeftRadius = R.styleable.RoundButton_topLeftRadius;
    public static final int RoundButton_topRightRadius = R.styleable.RoundButton_topRightRadius;
    public static final int RoundButton_bottomLeftRadius = R.styleable.RoundButton_bottomLeftRadius;
    public static final int RoundButton_bottomRightRadius = R.styleable.RoundButton_bottomRightRadius;
    public static final int RoundButton_strokeColor = R.styleable.RoundButton_strokeColor;
    public static final int RoundButton_strokeWidth = R.styleable.RoundButton_strokeWidth;
}
