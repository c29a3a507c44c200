package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import command.BindingCommand;

/**
 * Binding adapter for pull-to-refresh: a pull runs the command, and the bound flag shows or
 * stops the refresh indicator.
 */
public class SwipeRefreshAdapter {
    public static void bindRefresh(SwipeRefreshLayout layout, BindingCommand command, boolean refreshing) {
        layout.setOnRefreshListener(command == null ? null : command::execute);
        layout.setRefreshing(refreshing);
    }
}
