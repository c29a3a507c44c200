/*
 * Numeric ids for bindable names; setVariable compares the id it gets with these, for example
 * viewModel as 5.
 */
package cn.alderex.profrench;

public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int myLongClick = 2;
    public static final int toolbarViewModel = 3;
    public static final int view = 4;
    public static final int viewModel = 5;
}
