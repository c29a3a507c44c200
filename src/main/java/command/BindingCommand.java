package command;

/**
 * The command a layout binds to a view event: the binding adapters call {@link #execute()} or,
 * for an event with a value, {@link #execute(Object)}.
 */
public class BindingCommand<T> {
    private Action action;
    private ArgCallback<T> callback;

    public BindingCommand(Action action) {
        this.action = action;
    }

    public BindingCommand(ArgCallback<T> callback) {
        this.callback = callback;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (callback != null) {
            callback.call(parameter);
        }
    }
}
