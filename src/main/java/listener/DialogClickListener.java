package listener;

/**
 * The two buttons of CommonDialog: left and right, in the order of its labels.
 */
public interface DialogClickListener {
    void onLeftClick();

    void onRightClick();
}
