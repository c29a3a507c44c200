/*
 * Checks Messenger's delivery rules, using a fresh instance per test and a list that records each
 * action that runs. A bare token reaches only the untyped actions registered under it. A typed
 * message reaches only actions of its class registered under the same token, or under no token
 * when sent without one. A registration ends on unregister, or when the store holding a
 * BaseViewModel recipient is cleared.
 */
package cn.alderex.libcoremodel.bus;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import cn.alderex.libcoremodel.base.BaseViewModel;
import cn.alderex.libcoremodel.base.ViewModelFactory;
import cn.alderex.libcoremodel.data.source.DataRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessengerTest {
    private final Messenger messenger = new Messenger();
    private final List<String> got = new ArrayList<>();

    @Test
    public void tokenReachesOnlyItsActions() {
        messenger.register(this, "user", () -> got.add("user"));
        messenger.register(this, "end_talk", () -> got.add("end_talk"));
        messenger.register(this, "user", String.class, s -> got.add("typed " + s));

        // Only the untyped "user" action runs; the typed action under the same token and the
        // "end_talk" action stay silent.
        messenger.sendNoMsg("user");

        assertEquals(List.of("user"), got);
    }

    @Test
    public void messageReachesItsTypeWithTheSameToken() {
        messenger.register(this, String.class, s -> got.add("type " + s));
        messenger.register(this, "pass_no", String.class, s -> got.add("pass_no " + s));
        messenger.register(this, "other", String.class, s -> got.add("other " + s));
        messenger.register(this, Integer.class, i -> got.add("integer " + i));

        // "a" without a token matches only the untokened String action, and "b" with "pass_no"
        // matches only the pass_no action; the Integer action and the "other" action never fire.
        messenger.send("a");
        messenger.send("b", "pass_no");

        assertEquals(List.of("type a", "pass_no b"), got);
    }

    @Test
    public void noDeliveryAfterUnregisterOrOnceTheViewModelIsCleared() {
        Object gone = new Object();
        messenger.register(gone, String.class, s -> got.add("gone " + s));
        messenger.register(this, String.class, s -> got.add("kept " + s));
        messenger.unregister(gone);
        ViewModelStore store = new ViewModelStore();
        // Built through the app's factory, so the recipient is a real view model held by this
        // store.
        Recipient recipient = new ViewModelProvider(store, ViewModelFactory.getInstance(RuntimeEnvironment.getApplication())).get(Recipient.class);
        Messenger.getDefault().register(recipient, "user", () -> got.add("view model"));
        // Clearing the store clears the recipient; its registration on the default Messenger must
        // be gone by the time "user" is sent.
        store.clear();

        messenger.send("a");
        Messenger.getDefault().sendNoMsg("user");

        assertEquals(List.of("kept a"), got);
    }

    public static class Recipient extends BaseViewModel<DataRepository> {
        public Recipient(Application application, DataRepository model) {
            super(application, model);
        }
    }
}
