/*
 * Edits a logged-in user's profile through the app's editor screens and checks each change both on
 * the profile screen and in the user info the server stores. The setup logs in and stores the
 * fetched user in SystemStateJudge; saved() fetches the info again from the server for the
 * assertions. Editors are reached through openProfile, which starts from Home so that Home stays
 * behind the profile, and each editor is closed through save. Separate tests cover the recorded
 * introduction, an avatar picked through the picture selector, and an empty school being refused.
 */
package cn.alderex.profrench.ui.activity.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.databinding.ActivityIntroduceBindingImpl;
import cn.alderex.profrench.databinding.ActivityNickBindingImpl;
import cn.alderex.profrench.databinding.ActivitySchoolBindingImpl;
import cn.alderex.profrench.databinding.ActivitySelfTagBindingImpl;
import cn.alderex.profrench.databinding.ActivitySexBindingImpl;
import cn.alderex.profrench.databinding.ActivityUserInfoBindingImpl;
import cn.alderex.profrench.databinding.FragmentCenterBinding;
import cn.alderex.profrench.databinding.IntroduceDialogBindingImpl;
import cn.alderex.profrench.testing.Microphone;
import cn.alderex.profrench.testing.TestBackend;
import cn.alderex.profrench.testing.Ui;
import cn.alderex.profrench.ui.HomeActivity;
import cn.alderex.profrench.ui.activity.user.introduce.IntroduceActivity;
import cn.alderex.profrench.ui.activity.user.nick.NickActivity;
import cn.alderex.profrench.ui.activity.user.school.SchoolActivity;
import cn.alderex.profrench.ui.activity.user.self_tag.SelfTagActivity;
import cn.alderex.profrench.ui.activity.user.sex.SexActivity;
import cn.alderex.profrench.ui.dialog.introduce.IntroduceDialog;
import cn.alderex.profrench.ui.fragment.center.CenterFragment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void logIn() {
        // The fetched user is stored before any screen opens, so every screen launched afterwards
        // can find a stored user.
        backend.logIn("wx-profile");
        SystemStateJudge.setUser(HttpWrapper.getUserInfo().blockingFirst());
    }

    /**
     * Fetched again on every call, so it shows what the server saved rather than what a screen
     * displays.
     */
    private static UserBean.InfoBean saved() {
        return HttpWrapper.getUserInfo().blockingFirst().getInfo();
    }

    /** Home, its "我的" tab, the avatar: the profile screen, with Home listening behind it. */
    private static ActivityUserInfoBindingImpl openProfile() {
        HomeActivity home = Ui.launch(HomeActivity.class, null);
        home.findViewById(R.id.tab_center).performClick();
        FragmentCenterBinding center = DataBindingUtil.getBinding(Ui.fragment(home, CenterFragment.class).getView());
        center.headerImage.performClick();
        return Ui.binding(Ui.next(UserInfoActivity.class));
    }

    /**
     * Taps the editor's save control and waits for the editor to finish; the caller then waits
     * separately for the profile to show the value.
     */
    private static void save(Activity editor, View button) {
        button.performClick();
        Ui.until(editor::isFinishing);
    }

    /**
     * Each editor saves through updatePerson, and the profile shows the new value: Home, behind it,
     * refetches the user on the "user" message and broadcasts it. Saved tags are chosen already.
     */
    @Test
    public void editsTheProfile() {
        ActivityUserInfoBindingImpl profile = openProfile();

        profile.nickLayout.performClick();
        NickActivity nick = Ui.next(NickActivity.class);
        ActivityNickBindingImpl nickView = Ui.binding(nick);
        nickView.nickView.setText("Amélie");
        save(nick, nickView.mboundView2);
        // The nickname appears in the profile's mboundView3.
        Ui.until(() -> "Amélie".contentEquals(profile.mboundView3.getText()));

        profile.sexLayout.performClick();
        SexActivity sex = Ui.next(SexActivity.class);
        ActivitySexBindingImpl sexView = Ui.binding(sex);
        sexView.manView.performClick();
        // manView picks "男", and the save control is the toolbar's child at index 2, its third
        // child.
        save(sex, sexView.toolbarLayout.toolbar.getChildAt(2));
        Ui.until(() -> "男".contentEquals(profile.sexView.getText()));

        profile.schoolLayout.performClick();
        SchoolActivity school = Ui.next(SchoolActivity.class);
        ActivitySchoolBindingImpl schoolView = Ui.binding(school);
        schoolView.schoolView.setText("Sorbonne");
        save(school, schoolView.mboundView2);
        Ui.until(() -> "Sorbonne".contentEquals(profile.mboundView11.getText()));

        profile.selfTagLayout.performClick();
        SelfTagActivity tags = Ui.next(SelfTagActivity.class);
        ActivitySelfTagBindingImpl tagView = Ui.binding(tags);
        RecyclerView types = tagView.explainRecyclerView;
        // The tag editor lists six categories once it has loaded. Category 0 is tapped twice
        // before category 1, and the tag picked next is the first one shown after those taps.
        Ui.until(() -> types.getChildCount() == 6);
        types.getChildAt(0).performClick();
        types.getChildAt(0).performClick();
        types.getChildAt(1).performClick();
        Ui.idle(100);
        tagView.tagRecyclerView.getChildAt(0).performClick();
        Ui.idle(100);
        // One tag chosen out of a maximum of ten reads "1/10".
        assertEquals("1/10", tagView.tagNumView.getText().toString());
        save(tags, tagView.mboundView4);
        // The single saved tag "音乐" appears on the profile with a trailing space.
        Ui.until(() -> "音乐 ".contentEquals(profile.selfTagView.getText()));
        profile.selfTagLayout.performClick();
        ActivitySelfTagBindingImpl again = Ui.binding(Ui.next(SelfTagActivity.class));
        Ui.until(() -> again.explainRecyclerView.getChildCount() == 6);
        // In the reopened editor the count starts from the saved tag, so it reads "1/10" again
        // rather than starting from 0.
        again.explainRecyclerView.getChildAt(1).performClick();
        Ui.idle(100);
        assertEquals("1/10", again.tagNumView.getText().toString());

        // On the server, all four edits are stored, with the gender as 1 and the tags as a
        // one-element list.
        UserBean.InfoBean info = saved();
        assertEquals("Amélie", info.getNickName());
        assertEquals(1, info.getGender());
        assertEquals("Sorbonne", info.getSchool());
        assertEquals(Collections.singletonList("音乐"), info.getTags());
    }

    /** The spoken introduction is recorded, transcribed, saved, and shown on the profile. */
    @Test
    public void recordsTheIntroduction() {
        // Recording needs RECORD_AUDIO granted beforehand. Microphone.say returns the speech as a
        // buffer that the test later watches until it is drained.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ByteBuffer speech = Microphone.say("Je suis Marie");
        ActivityUserInfoBindingImpl profile = openProfile();
        profile.selfDescLayout.performClick();
        IntroduceActivity introduce = Ui.next(IntroduceActivity.class);
        ActivityIntroduceBindingImpl view = Ui.binding(introduce);
        view.mboundView2.performClick();
        IntroduceDialogBindingImpl dialog = DataBindingUtil.getBinding(Ui.fragment(introduce, IntroduceDialog.class).requireView());
        dialog.mboundView3.performClick();
        // The dialog's second control is tapped only after the buffer has no bytes left, so all of
        // the phrase has been read before the recording ends.
        Ui.until(() -> !speech.hasRemaining());
        dialog.mboundView5.performClick();
        Ui.until(() -> "Je suis Marie".contentEquals(view.introduceView.getText()));

        save(introduce, view.mboundView3);
        Ui.until(() -> "Je suis Marie".contentEquals(profile.mboundView7.getText()));
        // The server stores the text under the introduction's content.
        assertEquals("Je suis Marie", saved().getIntroduce().getContent());
    }

    /**
     * The album entry of the avatar menu asks for the permission, opens the picker, and the picked
     * picture is compressed, uploaded and saved as the avatar. The picker lists no pictures here
     * and, on Android 10+, keeps a compressed path only under Android/data or data/user, which no
     * Robolectric folder is: the test hands the picked picture through the picker's own compress
     * engine and result listener.
     */
    @Test
    public void changesTheAvatar() throws IOException {
        // Launched directly, with no Home behind it; this test checks the view model and the
        // server rather than the profile's refresh.
        UserInfoActivity info = Ui.launch(UserInfoActivity.class, null);
        ActivityUserInfoBindingImpl profile = Ui.binding(info);
        profile.headerImage.performClick();
        Ui.until(() -> Ui.text(info.getWindow().getDecorView(), "从相册选取") != null);
        View album = Ui.text(info.getWindow().getDecorView(), "从相册选取");
        // The menu text sits inside nested views. Climbing parents until one is directly inside
        // the ListView yields the row itself, which tap needs because it sends the touch to the
        // row's parent.
        while (!(album.getParent() instanceof ListView)) {
            album = (View) album.getParent();
        }
        tap(album);
        ShadowActivity.PermissionsRequest request = shadowOf(info).getLastRequestedPermission();
        // The only permission requested is READ_MEDIA_IMAGES. Granting it and passing 0,
        // PackageManager.PERMISSION_GRANTED, as the result lets the activity go on to the picker.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        info.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});

        PictureSelectorSupporterActivity picker = Ui.next(PictureSelectorSupporterActivity.class);
        // An 8x8 PNG is written into the picker's files folder and wrapped as LocalMedia.
        File picture = new File(picker.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(picker, picture.getPath());
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // The selector's configured compress engine runs on the file, and its callback writes the
        // compressed path onto the media. That path must differ from the source path.
        config.compressFileEngine.onStartCompress(picker, new ArrayList<>(List.of(Uri.fromFile(picture))),
                (source, compressed) -> media.setCompressPath(compressed));
        Ui.until(() -> media.getCompressPath() != null);
        assertNotEquals(picture.getPath(), media.getCompressPath());
        // Once the result listener gets the list, the test waits for the server's user info to
        // hold an avatar URL.
        config.onResultCallListener.onResult(new ArrayList<>(List.of(media)));

        Ui.until(() -> saved().getAvatarUrl() != null);
        // The view model holds the local compressed file's path, while the server serves the same
        // bytes at its URL.
        assertEquals(media.getCompressPath(), new ViewModelProvider(info).get(UserInfoViewModel.class).headerUrl.get());
        assertArrayEquals(Files.readAllBytes(new File(media.getCompressPath()).toPath()),
                new URL(saved().getAvatarUrl()).openStream().readAllBytes());
    }

    @Test
    public void refusesAnEmptySchool() {
        // Launched directly, and save is tapped with no school entered.
        SchoolActivity school = Ui.launch(SchoolActivity.class, null);
        ActivitySchoolBindingImpl view = Ui.binding(school);
        view.mboundView2.performClick();
        Ui.idle(300);
        assertEquals("最少选择一个学校哦!", Ui.toast());
        assertFalse(school.isFinishing());
        // Nothing is saved: the server's school is still null.
        assertNull(saved().getSchool());
    }

    /** A finger's tap on a menu row, which DialogX's menu needs to tell a tap from a drag. */
    private static void tap(View item) {
        // The touch is sent to the parent list at the row's centre. For a 48 px row with its top
        // at 120, y = 120 + 24 = 144. x uses only the row's width, which assumes the row starts at
        // the list's left edge.
        View list = (View) item.getParent();
        float x = item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, so no movement is seen between them.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.idle(300);
    }
}
