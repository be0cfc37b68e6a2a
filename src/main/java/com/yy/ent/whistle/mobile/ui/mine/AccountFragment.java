/*
 * Personal account screen showing the avatar, nickname and account name, with taps to change the
 * avatar, edit the nickname or log out. When the activity is created it starts loader 0 with
 * UserLocalDetailsCallbacks. A clipped photo returned through onActivityResult restarts loader 1
 * with UserUpdateInfoCallbacks to upload it. Both callbacks are built in initParams with this
 * fragment and the activity, and they must exist before those loader calls. The package-visible
 * showProgress, hideProgress and loadUserDetails are the hooks left for same-package code.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.mine.model.UserInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.utils.DisplayOptions;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;
import com.yy.ent.whistle.mobile.widget.dialog.TakePhotoDialog;

public class AccountFragment extends BaseFragment implements View.OnClickListener {
   /**
    * Loader ids; the literals 0 and 1 passed to initLoader and restartLoader below match these.
    */
   public static final int LOADER_ID_USER_DETAILS = 0;
   public static final int LOADER_ID_USER_UPLOAD = 1;
   private View avatarLayout;
   private ImageView avatarImg;
   private TextView nickText;
   private TextView userNameText;
   private View exitBtn;
   private View progress;
   private View nickLayout;
   private UserLocalDetailsCallbacks userDetailsLoaderCallback;
   private UserUpdateInfoCallbacks updateLoaderCallback;

   private void exitAccount() {
      // Nothing is logged out here; the confirm dialog hands the user's choice to
      // LogoutDialogListener.
      this.getDialogManager().showOkCancel("确认退出账号", "退出", "取消", true, new LogoutDialogListener(this));
   }

   final void hideProgress() {
      this.progress.setVisibility(View.GONE);
   }
   final void loadUserDetails(UserInfo userInfo) {
      // A null userInfo leaves the views as they are; otherwise the avatar is loaded with
      // R.drawable.user_default passed alongside, and the nick and account texts are filled in.
      if(userInfo != null) {
         DisplayOptions.displayImage(userInfo.getAvatar(), R.drawable.user_default, this.avatarImg);
         this.nickText.setText(userInfo.getNickName());
         this.userNameText.setText(userInfo.getAccount());
      }

   }

   private void showPhoto() {
      // The dialog is tagged upload_pic and reports the user's choice to AccountDialogListener.
      TakePhotoDialog dialog = new TakePhotoDialog();
      dialog.setListener(new AccountDialogListener(this));
      dialog.show(this.getFragmentManager(), "upload_pic");
   }

   final void showProgress() {
      this.progress.setVisibility(View.VISIBLE);
   }

   private void uploadAvatar(String path) {
      // The bundle is sized for its single localPath entry; loader id 1 is LOADER_ID_USER_UPLOAD.
      Bundle bundle = new Bundle(1);
      bundle.putString("localPath", path);
      this.restartLoader(true, 1, bundle, this.updateLoaderCallback);
   }

   protected void findViews(View view) {
      this.nickLayout = view.findViewById(R.id.nick_layout);
      this.avatarLayout = view.findViewById(R.id.avatar_layout);
      // The nick row, avatar row and exit button all route to onClick, which tells them apart by
      // view id.
      this.nickLayout.setOnClickListener(this);
      this.avatarLayout.setOnClickListener(this);
      this.nickText = (TextView)view.findViewById(R.id.nick_text);
      this.userNameText = (TextView)view.findViewById(R.id.user_text);
      this.avatarImg = (ImageView)view.findViewById(R.id.avatar_img);
      this.exitBtn = view.findViewById(R.id.exit_login);
      this.progress = view.findViewById(R.id.progressbar);
      this.exitBtn.setOnClickListener(this);
   }

   protected int getFragmentResource() {
      return R.layout.fragment_account;
   }

   protected void initParams() {
      super.initParams();
      this.userDetailsLoaderCallback = new UserLocalDetailsCallbacks(this, this.getActivity());
      this.updateLoaderCallback = new UserUpdateInfoCallbacks(this, this.getActivity());
   }

   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Loader 0 is started with no arguments, so the details callback must already have been
      // built in initParams.
      this.initLoader(0, (Bundle)null, this.userDetailsLoaderCallback);
   }

   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK; any other result code, such as 0 for a cancelled pick, is only
      // logged.
      if(resultCode != -1) {
         Logger2.e(this, "return is not ok,resultCode=%d", new Object[]{Integer.valueOf(resultCode)});
      } else if(data != null && (requestCode == 2010 || requestCode == 2011)) {
         // Only request codes 2010 and 2011 that come with data are handled. The clipped path is
         // read from the portrait_clip_key extra, and a path that fails the isEmpty check is
         // skipped.
         String localPath = data.getStringExtra("portrait_clip_key");
         if(!CollectionUtils.isEmpty(localPath)) {
            this.uploadAvatar(localPath);
         }
      }
   }

   public void onClick(View v) {
      switch(v.getId()) {
      case R.id.avatar_layout:
         this.showPhoto();
         break;
      case R.id.nick_layout:
         // Opens the nickname editor with the nick currently on screen and the user id from
         // UserManager.
         AppNavigator.editAccountName(this.getActivity(), this.nickText.getText().toString(), UserManager.getInstance().getUserId());
         break;
      case R.id.exit_login:
         this.exitAccount();
      }

   }

   protected EarDongActionBar onCreateCustomActionBar() {
      // The title is the personal action string; AccountFinishListener handles the bar's buttons.
      EarDongActionBar bar = new EarDongActionBar(this.getActivity());
      bar.setTitleRes(R.string.action_personal);
      bar.setListener(new AccountFinishListener(this));
      return bar;
   }
}
