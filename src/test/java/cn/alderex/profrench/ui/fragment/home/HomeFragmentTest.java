/*
 * Runs the home screen under Robolectric for a logged-in user and checks each entry by the intent
 * it starts: the second scene row, today's topic and free talk open ChatActivity with message and
 * person extras, and the VIP entry opens VipActivity. It then grants VIP to the current token on
 * the backend's server and launches HomeActivity again, so that a new fragment loads the changed
 * state and its VIP entry can be checked.
 */
package cn.alderex.profrench.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.alderex.libcoremodel.db.table.ChatMessage;
import cn.alderex.libcoremodel.entity.LanguagePerson;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.databinding.FragmentHomeBinding;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.room.ChatActivity;
import cn.alderex.profrench.ui.activity.vip.VipActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * The scenes page in, both pages, and open the chat with their voice person; today's topic and
     * free talk open it too, and a user who is not VIP sees the VIP entry, which opens the VIP
     * screen, and once VIP no more.
     */
    @Test
    public void opensScenesTopicFreeTalkAndVip() {
        backend.logIn("wx-home");
        HomeFragment fragment = Ui.fragment(Ui.launch(HomeActivity.class, new Intent()), HomeFragment.class);
        FragmentHomeBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        // All eleven rows, the title, the person's name and the VIP entry must be shown before any
        // click, because each click below uses what the fragment has loaded.
        Ui.until(() -> binding.recyclerView.getChildCount() == 11 && binding.textViewTitle.length() > 0
                && binding.textViewPersonName.length() > 0 && binding.dragVipView.getVisibility() == View.VISIBLE);

        binding.recyclerView.getChildAt(1).performClick();
        // The extras are "message", a Serializable ChatMessage, and "person", a Parcelable
        // LanguagePerson; row 1 carries prompt id 102 and a French voice.
        Intent scene = Ui.started(ChatActivity.class);
        assertEquals("102", ((ChatMessage) scene.getSerializableExtra("message")).getPromptId());
        LanguagePerson person = scene.getParcelableExtra("person");
        assertEquals("fr-FR-HenriNeural", person.getCurVoiceOnline());
        assertEquals("法语", person.getLanguage());

        binding.layoutSpeakDay.performClick();
        ChatMessage topic = (ChatMessage) Ui.started(ChatActivity.class).getSerializableExtra("message");
        // The topic is random, so its expected prompt id is read back from the view model's
        // mRandTopic rather than fixed.
        assertEquals(binding.mViewModel.mRandTopic.get().getId(), topic.getPromptId());

        binding.textViewFreeTalk.performClick();
        Intent freeTalk = Ui.started(ChatActivity.class);
        // Free talk sends no message, only the person whose name the card shows.
        assertNull(freeTalk.getSerializableExtra("message"));
        LanguagePerson current = freeTalk.getParcelableExtra("person");
        assertEquals(binding.textViewPersonName.getText().toString(), current.getPersonName());

        binding.dragVipView.performClick();
        Ui.started(VipActivity.class);

        backend.server().vip(SystemStateJudge.getToken(), 1, "2099-12-31 23:59:59");
        FragmentHomeBinding vip = DataBindingUtil.getBinding(
                Ui.fragment(Ui.launch(HomeActivity.class, new Intent()), HomeFragment.class).requireView());
        // Binding updates are posted to the main looper, so once isVisibleVipPro has a value, a
        // further idle lets the change reach dragVipView before its visibility is checked.
        Ui.until(() -> vip.mViewModel.isVisibleVipPro.get() != null);
        Ui.idle(50);
        assertEquals(View.GONE, vip.dragVipView.getVisibility());
    }
}
