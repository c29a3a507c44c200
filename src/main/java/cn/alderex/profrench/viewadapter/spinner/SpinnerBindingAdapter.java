/*
 * Fills a Spinner with a list of string entries and hands each selected entry, as its string, to a
 * BindingCommand.
 */
package cn.alderex.profrench.viewadapter.spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

import command.BindingCommand;

/**
 * A spinner's entries, and the command that gets the entry the user selects.
 */
public class SpinnerBindingAdapter {
    /**
     * Each call replaces the spinner's adapter and its selection listener. A Spinner reports its
     * initial selection after the adapter is set, so the command also receives the first entry
     * without any touch from the user.
     */
    public static void onItemSelectedCommand(Spinner spinner, List<String> entries, BindingCommand<String> command) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (command != null) {
                    // position indexes entries directly because the adapter is built on the same
                    // list. With a null command, selections are ignored.
                    command.execute(entries.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
