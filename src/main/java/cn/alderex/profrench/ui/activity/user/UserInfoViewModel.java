/*
 * Drives the profile edit screen. On creation it fills observable display fields from the stored
 * user, and it keeps them in step with UserBean and introduce messages from the Messenger bus; the
 * nick, sex, description, tag and school rows open their editor activities. Tapping the avatar
 * opens a bottom menu that checks permissions and then opens the album or camera picker. The
 * chosen compressed image is shown at once and uploaded through Uploader. The returned key is
 * written to the stored user's info and sent with updateUserInfo, after which a "user" message is
 * broadcast.
 */
package cn.alderex.profrench.ui.activity.user;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.alderex.libcoremodel.bus.Messenger;
import cn.alderex.libcoremodel.data.source.DataRepository;
import cn.alderex.libcoremodel.data.source.http.HttpWrapper;
import cn.alderex.libcoremodel.entity.FileSignBean;
import cn.alderex.libcoremodel.entity.UserBean;
import cn.alderex.libcoremodel.manage.GlideEngine;
import cn.alderex.libcoremodel.manage.ImageFileCompressEngine;
import cn.alderex.libcoremodel.manage.SystemStateJudge;
import cn.alderex.profrench.R;
import cn.alderex.profrench.ui.activity.user.introduce.IntroduceActivity;
import cn.alderex.profrench.ui.activity.user.nick.NickActivity;
import cn.alderex.profrench.ui.activity.user.school.SchoolActivity;
import cn.alderex.profrench.ui.activity.user.self_tag.SelfTagActivity;
import cn.alderex.profrench.ui.activity.user.sex.SexActivity;
import cn.alderex.profrench.ui.toolbar.ToolbarViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.style.MaterialStyle;
import com.kongzue.dialogx.util.TextInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import command.BindingCommand;

import permission.PermissionInterceptor;

import upload.Uploader;

import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class UserInfoViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Local placeholder avatar. headerUrl is set both to a local compressed file path after
     * picking an image and to the stored avatar URL in setInfo.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public ObservableField<Drawable> headerRes = new ObservableField<>(Utils.getApp().getDrawable(R.drawable.default_avatar));
    public ObservableField<String> headerUrl = new ObservableField<>();
    public ObservableField<Boolean> isImgCircle = new ObservableField<>(true);

    /**
     * These display defaults show until setInfo runs. The matching text*Color fields start at the
     * hint colour, and setInfo switches a row to the normal colour once it has a real value.
     */
    public ObservableField<String> nick = new ObservableField<>("Cidi");
    public ObservableField<String> sex = new ObservableField<>("去完善");
    public ObservableField<String> selfDesc = new ObservableField<>("完善可大幅度提升曝光");
    public ObservableField<String> selfTag = new ObservableField<>("去完善");
    public ObservableField<String> school = new ObservableField<>("去完善");
    public ObservableField<String> interestTag = new ObservableField<>("去完善");

    public ObservableField<Integer> textNickColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_hint));
    public ObservableField<Integer> textSexColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_hint));
    public ObservableField<Integer> textSelfColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_hint));
    public ObservableField<Integer> textTagColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_hint));
    public ObservableField<Integer> textSchoolColor = new ObservableField<>(Utils.getApp().getColor(R.color.text_hint));


    /**
     * Kept so the picker callbacks and the cancel entry can dismiss the bottom sheet. It is null
     * until the avatar is first tapped.
     */
    private BottomMenu menu;
    /**
     * The order matters: showBottomPictureMenu switches on the index, with 0 opening the album, 1
     * the camera, and anything else dismissing the menu.
     */
    private final CharSequence[] menuList = {"从相册选取", "拍照", "取消",};

    public BindingCommand headerClick;
    public BindingCommand nickClick;
    public BindingCommand sexClick;
    public BindingCommand selfDescClick;
    public BindingCommand selfTagClick;
    public BindingCommand schoolClick;
    public BindingCommand interestTagClick;
    public BindingCommand saveClick;

    public UserInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        // Each command wraps a no-argument action that runs when the bound view is clicked. The
        // editor activities are started without extras.
        headerClick = new BindingCommand(this::showBottomPictureMenu);
        nickClick = new BindingCommand(() -> ActivityUtils.startActivity(NickActivity.class));
        sexClick = new BindingCommand(() -> ActivityUtils.startActivity(SexActivity.class));
        selfDescClick = new BindingCommand(() -> ActivityUtils.startActivity(IntroduceActivity.class));
        selfTagClick = new BindingCommand(() -> ActivityUtils.startActivity(SelfTagActivity.class));
        schoolClick = new BindingCommand(() -> ActivityUtils.startActivity(SchoolActivity.class));
        interestTagClick = new BindingCommand(() -> {

        });

        saveClick = new BindingCommand(() -> {
            LogUtils.i("保存");
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A UserBean posted on the bus refreshes every row through setInfo. An IntroduceBean
        // updates only the description text and leaves its colour as it was.
        Messenger.getDefault().register(this, UserBean.class, userBean -> {
            setInfo(userBean.getInfo());
        });

        Messenger.getDefault().register(this, UserBean.InfoBean.IntroduceBean.class,
                introduceBean -> selfDesc.set(introduceBean.getContent()));

        // The stored user seeds the rows immediately. If no user is stored, the defaults above
        // remain until a UserBean message arrives.
        UserBean userBean = SystemStateJudge.getUser();
        if (userBean != null) {
            setInfo(userBean.getInfo());
        }
    }

    /**
     * The camera opens only when every requested permission is granted, so a partial grant does
     * nothing. A permanent denial sends the user to the permission settings page.
     */
    private void checkPhotoPermission(String[] permissions) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(permissions)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "申请相机、储存权限，以便您能通过拍摄照片、储存读取更换头像服务。拒绝或取消不影响其他功能使用"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openCamera(UserInfoViewModel.this);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            toast("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                        } else {
                            toast("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Unlike the camera path, this callback handles only the grant: the album opens when all
     * requested permissions are granted. No denial handling is written here.
     */
    private void checkStoragePermission(String[] permissions) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(permissions)
                .interceptor(new PermissionInterceptor(AppUtils.getAppName() + "储存权限，以便您能储存读取本地图片更换头像服务。拒绝或取消不影响其他功能使用"))
                .request((permissions1, all) -> {
                    if (all) {
                        openPhotoAlbum(UserInfoViewModel.this);
                    }
                });
    }


    /**
     * Requests an upload signature and, on success, starts uploading filePath. The returned sign
     * bean is not passed on, and an error's message is shown as a toast.
     */
    private void getSign(String filePath) {
        addSubscribe(HttpWrapper.getUploadSign()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(fileSignBean -> uploadFile(filePath),
                        throwable -> toast(throwable.getMessage())));
    }

    /**
     * Opens a single-selection image gallery with no camera tile. isDirectReturnSingle returns as
     * soon as one image is tapped, and the compress engine produces the compress path read below.
     */
    private void photoAlbumSelect() {
        PictureSelector.create(ActivityUtils.getTopActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new ImageFileCompressEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .isDirectReturnSingle(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result skips the upload but still closes the bottom menu.
                        if (!result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            // The compress path is the output of the compress engine. Setting
                            // headerUrl shows the local image before the upload finishes.
                            String path = localMedia.getCompressPath();
                            headerUrl.set(path);
                            uploadAvatar(UserInfoViewModel.this, path);
                        }

                        if (menu != null) {
                            menu.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (menu != null) {
                            menu.dismiss();
                        }
                    }
                });
    }

    /**
     * Called after the server accepts an update. It broadcasts a "user" message with no payload
     * for other listeners and closes the loading dialog opened in updateUser.
     */
    private void postUpdateUserBean() {
        Messenger.getDefault().sendNoMsg("user");
        dismissDialog();
    }

    /**
     * Text fields with empty values are left unchanged, so a partial update does not blank a row
     * that already shows data.
     */
    private void setInfo(UserBean.InfoBean infoBean) {
        if (!TextUtils.isEmpty(infoBean.getNickName())) {
            nick.set(infoBean.getNickName());
            textNickColor.set(Utils.getApp().getColor(R.color.text_normal));
        }

        // Gender 1 and 2 map to the two labels, and any other value shows the same prompt text as
        // the default. A gender of 0 also keeps the hint colour.
        sex.set((infoBean.getGender() == 1 ? "男" : infoBean.getGender() == 2 ? "女" : "去完善"));
        if (infoBean.getGender() != 0) {
            textSexColor.set(Utils.getApp().getColor(R.color.text_normal));
        }

        UserBean.InfoBean.IntroduceBean introduceBean = infoBean.getIntroduce();
        if (introduceBean != null && !TextUtils.isEmpty(introduceBean.getContent())) {
            selfDesc.set(introduceBean.getContent());
            textSelfColor.set(Utils.getApp().getColor(R.color.text_normal));
        }

        if (!TextUtils.isEmpty(infoBean.getSchool())) {
            school.set(infoBean.getSchool());
            textSchoolColor.set(Utils.getApp().getColor(R.color.text_normal));
        }

        // Each tag is followed by a space, so ["a","b"] becomes "a b " in the selfTag row. A null
        // or empty list keeps the previous text and colour.
        List<String> tags = infoBean.getTags();
        if (tags != null && !tags.isEmpty()) {
            StringBuilder tagsStr = new StringBuilder();
            for (String tag : tags) {
                tagsStr.append(tag).append(" ");
            }
            textTagColor.set(Utils.getApp().getColor(R.color.text_normal));
            selfTag.set(tagsStr.toString());
        }

        // Only the URL is updated here; headerRes is left untouched.
        if (!TextUtils.isEmpty(infoBean.getAvatarUrl())) {
            headerUrl.set(infoBean.getAvatarUrl());
        }
    }

    /**
     * Each tap builds a new menu and replaces the stored reference. If the needed permission is
     * already granted, the picker opens directly; otherwise the request path opens it after the
     * grant.
     */
    private void showBottomPictureMenu() {
        menu = BottomMenu.show(menuList)
                .setStyle(MaterialStyle.style())
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    LogUtils.i(index, text);
                    switch (index) {
                        case 0:
                            // Album access is gated on READ_MEDIA_IMAGES, the permission for
                            // reading images.
                            if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.READ_MEDIA_IMAGES)) {
                                openPhotoAlbum(UserInfoViewModel.this);
                            } else {
                                requestStoragePermission(UserInfoViewModel.this, new String[]{Permission.READ_MEDIA_IMAGES});
                            }
                            break;
                        case 1:
                            if (XXPermissions.isGranted(ActivityUtils.getTopActivity(), Permission.CAMERA)) {
                                openCamera(UserInfoViewModel.this);
                            } else {
                                requestPhotoPermission(UserInfoViewModel.this, new String[]{Permission.CAMERA});
                            }
                            break;
                        default:
                            if (menu != null) {
                                menu.dismiss();
                            }
                            break;
                    }
                    return true;
                }).setMenuTextInfo(new TextInfo().setGravity(Gravity.CENTER).setFontColor(Utils.getApp().getColor(R.color.menu_text)).setFontSize(16));
    }

    public static void requestStoragePermission(UserInfoViewModel userInfoViewModel, String[] permissions) {
        userInfoViewModel.checkStoragePermission(permissions);
    }

    /**
     * Camera capture uses the same compress engine, so its result handling mirrors
     * photoAlbumSelect: show the local path, upload it, then dismiss the menu.
     */
    private void takePhoto() {
        PictureSelector.create(ActivityUtils.getTopActivity())
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            String path = localMedia.getCompressPath();
                            headerUrl.set(path);
                            uploadAvatar(UserInfoViewModel.this, path);
                        }

                        if (menu != null) {
                            menu.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (menu != null) {
                            menu.dismiss();
                        }
                    }
                });
    }

    /**
     * The path is set on the shared Uploader instance before upload starts, so setFilePath must
     * come first. On success, the returned key replaces the avatar URL on the stored user's info
     * bean in place, and that same bean is submitted to the server.
     */
    private void uploadFile(String path) {
        Uploader uploadManager = Uploader.getInstance();
        uploadManager.setFilePath(path);
        uploadManager.upload(new Uploader.UploadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String key) {
                UserBean.InfoBean infoBean = SystemStateJudge.getUser().getInfo();
                infoBean.setAvatarUrl(key);
                submitUserInfo(UserInfoViewModel.this, infoBean);
            }
        });
    }

    /**
     * Shows a loading dialog for the request, and both outcomes close it. Success closes it
     * through postUpdateUserBean, and failure closes it directly and shows the error message as a
     * toast.
     */
    private void updateUser(UserBean.InfoBean infoBean) {
        showDialog();
        addSubscribe(HttpWrapper.updateUserInfo(infoBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(userRegisterBean -> {
                            postUpdateUserBean();
                        },
                        throwable -> {
                            dismissDialog();
                            toast(throwable.getMessage());
                        }));
    }

    /**
     * These static forwarders let the anonymous callbacks and the menu listener reach the private
     * methods by passing UserInfoViewModel.this.
     */
    public static void uploadAvatar(UserInfoViewModel userInfoViewModel, String path) {
        userInfoViewModel.uploadFile(path);
    }

    public static void requestPhotoPermission(UserInfoViewModel userInfoViewModel, String[] permissions) {
        userInfoViewModel.checkPhotoPermission(permissions);
    }

    /**
     * Returns the current bottom menu, which is null before the first avatar tap.
     */
    public static BottomMenu getMenu(UserInfoViewModel userInfoViewModel) {
        return userInfoViewModel.menu;
    }

    public static void openPhotoAlbum(UserInfoViewModel userInfoViewModel) {
        userInfoViewModel.photoAlbumSelect();
    }

    public static void openCamera(UserInfoViewModel userInfoViewModel) {
        userInfoViewModel.takePhoto();
    }

    public static void submitUserInfo(UserInfoViewModel userInfoViewModel, UserBean.InfoBean infoBean) {
        userInfoViewModel.updateUser(infoBean);
    }
}
