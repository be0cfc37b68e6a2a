/*
 * Builds the settings screen as one list of row adapters, each tagged with a code from the
 * constants below. Row clicks go through SettingItemDispatcher to the change and set methods,
 * which persist through SettingsConfig, update the row adapter and then call notifyDataSetChanged.
 * onStart registers with CoreManager, binds the play service and starts a local countdown from its
 * remaining time; onStop undoes these. Dialog listeners in this package reach back into the
 * package-private fields adapter, timeShutItem, dirItem and progressDialog.
 */
package com.yy.ent.whistle.mobile.ui.settings;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.common.model.Range;
import com.yy.android.yymusic.core.settings.DownloadDirSetting;
import com.yy.android.yymusic.core.settings.NetworkFlags;
import com.yy.android.yymusic.core.settings.PlaybackSettings;
import com.yy.android.yymusic.core.settings.SettingClient;
import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.ent.whistle.mobile.common.Env;
import com.yy.ent.whistle.mobile.service.ContextHolder;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.common.list.DividerAdapter;
import com.yy.ent.whistle.mobile.ui.settings.adapter.ArrowSettingAdapter;
import com.yy.ent.whistle.mobile.ui.settings.adapter.CountDownSettingAdapter;
import com.yy.ent.whistle.mobile.ui.settings.adapter.SettingItem;
import com.yy.ent.whistle.mobile.ui.settings.adapter.SettingItemAdapter;
import com.yy.ent.whistle.mobile.ui.settings.adapter.SettingListAdapter;
import com.yy.ent.whistle.mobile.ui.settings.adapter.SettingViewHolder;
import com.yy.ent.whistle.mobile.ui.settings.adapter.SwitchSettingAdapter;
import com.yy.ent.whistle.mobile.ui.settings.adapter.UpgradeVersionAdapter;
import com.yy.ent.whistle.mobile.ui.widget.dialog.TimedDialog;
import com.yy.ent.whistle.mobile.ui.widget.textview.CountDownTextView;
import com.yy.ent.whistle.mobile.upgrade.AppUpgradeClient;
import com.yy.ent.whistle.mobile.upgrade.UpgradeManager;
import com.yy.ent.whistle.mobile.utils.AppNavigator;
import com.yy.ent.whistle.mobile.widget.EarDongActionBar;
import com.yy.ent.whistle.mobile.widget.dialog.ClearCacheDialog;
import com.yy.ent.whistle.mobile.widget.dialog.DetailsListDialog;
import com.yy.ent.whistle.mobile.widget.dialog.SimpleListDialog;
import com.yy.ent.whistle.mobile.widget.dialog.model.DialogDetailsInfo;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends BaseFragment implements SettingClient, AppUpgradeClient {

    /**
     * Row codes. Counting each addItem in defineListData as one position, with dividers at 0, 4, 7
     * and 10, every code equals its row's list position; updateListItemPartly relies on this for
     * TIME_STOP_INDEX.
     */
    public static final int WIFI_INDEX = 1;
    public static final int PLAY_INDEX = 2;
    public static final int DOWNLOAD_INDEX = 3;
    public static final int LOCK_SCREEN_INDEX = 5;
    public static final int TIME_STOP_INDEX = 6;
    public static final int DIR_INDEX = 8;
    public static final int CLAEN_INDEX = 9;
    public static final int ABOUT_INDEX = 11;
    public static final int CHECK_UPGRADE = 12;
    public static final int FEEDBACK_INDEX = 13;
    public static final int DEBUG_INDEX = 14;

    @SuppressWarnings("FieldCanBeLocal")
    private ListView listView;

    private SettingItemAdapter wifiItem, playItem, downloadItem, lockScreenItem;
    SettingItemAdapter timeShutItem, dirItem;
    SettingListAdapter adapter;
    private UpgradeVersionAdapter checkUpgradeItem;

    /**
     * Token from bindPlayService, handed back to unbindPlayService in onStop.
     */
    private ContextHolder mToken;

    /**
     * One dispatcher shared by every row adapter; it maps the row code to an action.
     */
    private SettingItemDispatcher clickItemCallback = new SettingItemDispatcher(this);

    /**
     * 倒计时类
     */
    private CountDownTimer countDownTimer;
    private String timeString;
    /**
     * Created in initParams with 20000L; CleanCacheListener shows it and onCleanCache dismisses
     * it.
     */
    TimedDialog progressDialog;

    @Override
    protected int getFragmentResource() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void findViews(View view) {
        listView = (ListView) view.findViewById(R.id.listView);
    }

    @Override
    protected void initParams() {
        progressDialog = new TimedDialog(getActivity(), getString(R.string.cache_cleaning), 20000L);
    }

    @Override
    protected void initView() {
        listView.setOnItemClickListener(new ItemClickListener(this));
        defineListData();
    }

    @Override
    protected EarDongActionBar onCreateCustomActionBar() {
        EarDongActionBar earDongActionBar = new EarDongActionBar(getActivity());
        earDongActionBar.setTitleRes(R.string.action_bar_settings);
        earDongActionBar.setListener(new FinishListener(this));
        return earDongActionBar;
    }

    /**
     * 更新某个列表条目
     *
     * @param itemIndex 列表中某个条目位置
     * @param timedMilliSeconds 剩余毫秒数, 不大于0时显示定时停止的标题
     */
    final void updateListItemPartly(final int itemIndex, final long timedMilliSeconds) {
        // getChildAt counts only visible children, so the position is shifted by the first visible
        // one: first visible 2 and item 6 give child 4. When the row is off screen nothing
        // changes, including timeShutItem's text.
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int lastVisiblePosition = listView.getLastVisiblePosition();
        if ((itemIndex >= firstVisiblePosition) && (itemIndex <= lastVisiblePosition)) {
            View view = listView.getChildAt(itemIndex - firstVisiblePosition);
            // The tag check skips views that carry no SettingViewHolder.
            if (view.getTag() instanceof SettingViewHolder) {
                SettingViewHolder holder = (SettingViewHolder) view.getTag();
                if (timedMilliSeconds > 0) {
                    CountDownTextView rightTxt = (CountDownTextView) holder.rightLayout.getChildAt
                            (0);
                    rightTxt.setTimeText(timedMilliSeconds);
                    // The formatted text is also stored in timeShutItem so a later redraw of the
                    // row shows the same value.
                    timeShutItem.setContentText(rightTxt.getText().toString());
                } else {
                    // Zero or less means no countdown is running, so the row shows the title from
                    // SettingsConfig again.
                    final TextView rightTxt = (TextView) holder.rightLayout.getChildAt(0);
                    rightTxt.setText(SettingsConfig.INSTANCE.getTimeStopTitle());
                }
            }
        }
    }

    private void updateUpgradeItem(boolean upgradeFlag) {
        // Called through onAppUpgradeChanged; the red dot on the upgrade row follows the flag.
        checkUpgradeItem.setShowRedDot(upgradeFlag);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAppUpgradeChanged(boolean hasUpgradeVersion) {
        updateUpgradeItem(hasUpgradeVersion);
    }

    @Override
    public void onCleanCache() {
        progressDialog.dismiss();
        toast(R.string.clear_cache_success);
    }

    @Override
    public void onStart() {
        super.onStart();
        CoreManager.register(this);
        //bind service
        mToken = PlayServiceController.bindPlayService(getActivity());
        // When playService is null, neither the countdown nor the row text is set up here, and the
        // row keeps what defineListData gave it.
        if (PlayServiceController.playService != null) {
            final long remainMillSec = PlayServiceController.playService.getRemainMilliSeconds();
            initCountDownStop(remainMillSec);
            initTimeString(remainMillSec);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CoreManager.unregister(this);
        // Unbinding happens only when a service instance is present.
        if (PlayServiceController.playService != null) {
            PlayServiceController.unbindPlayService(mToken);
        }
        if (countDownTimer != null) {
            // Cancelling stops further ticks from reaching the list while the fragment is stopped.
            countDownTimer.cancel();
        }
    }

    final void changeWifi() {
        // Each toggle reads the row's current state, negates it, persists it, then sets the row to
        // match.
        boolean wifiAccessSetting = !wifiItem.isChecked();
        SettingsConfig.INSTANCE.putWifiAccessOnly(wifiAccessSetting);
        wifiItem.setChecked(wifiAccessSetting);

        // Turning wifi-only on disables the mobile-data play and download rows; one notify redraws
        // all three.
        playItem.setEnabled(!wifiAccessSetting);
        downloadItem.setEnabled(!wifiAccessSetting);
        adapter.notifyDataSetChanged();
    }

    final void changePlay() {
        boolean playSetting = !playItem.isChecked();
        SettingsConfig.INSTANCE.putPlayNetXg(playSetting);
        playItem.setChecked(playSetting);
        adapter.notifyDataSetChanged();
    }

    final void changeDownload() {
        boolean downloadSetting = !downloadItem.isChecked();
        SettingsConfig.INSTANCE.putDownloadNetXg(downloadSetting);
        downloadItem.setChecked(downloadSetting);
        adapter.notifyDataSetChanged();
    }

    final void changeLockScreen() {
        boolean lockSetting = !lockScreenItem.isChecked();
        SettingsConfig.INSTANCE.putScreenLock(lockSetting);
        lockScreenItem.setChecked(lockSetting);
        adapter.notifyDataSetChanged();
    }

    final void setTimingStop() {
        // The dialog opens with the stored choice preselected; TimingStopListener handles the
        // pick.
        int index = SettingsConfig.getTimeStopIndex();
        final ArrayList<String> labels = SettingsConfig.INSTANCE.getTimeTitleList();

        final SimpleListDialog dialog = SimpleListDialog.newInstance(index, labels);
        dialog.setListener(new TimingStopListener(this, dialog));
        dialog.show(getFragmentManager(), "");
    }

    final void setDownloadDir() {
        // The preselected index comes from DownloadDirSetting.downloadDirIndex, and the dialog
        // list is built from the configured directories in the same order.
        final DetailsListDialog dialog = DetailsListDialog.newInstance(DownloadDirSetting.downloadDirIndex,
                convert2DialogDetailsList(SettingsConfig.INSTANCE.getDownloadDirs()));
        dialog.setListener(new DownloadDirListener(this, dialog));
        dialog.show(getFragmentManager(), "");
    }

    final void cleanCache() {
        final ClearCacheDialog dialog = ClearCacheDialog.newInstance();
        // The dialog only asks for confirmation; CleanCacheListener starts the work.
        dialog.setListener(new CleanCacheListener(this, dialog));

        dialog.show(getFragmentManager(), "");
    }

    private void toAbout() {
        AppNavigator.openAboutUs(getActivity());
    }

    final void toFeedback() {
        AppNavigator.openFeedback((Context) getActivity(), "setting", "KEY_TYPE_FEEDBACK");
    }

    private void toDebugRoom() {
        AppNavigator.openLaboratory(getActivity());
    }

    final void checkUpgrade() {
        // The message stays up while UpgradeManager checks; its result reaches the screen through
        // onAppUpgradeChanged.
        getBaseActivity().getDialogManager().showMessage("检测中...");
        UpgradeManager.getInstance(getBaseActivity()).checkForUpgrade();
    }

    private static List<DialogDetailsInfo> convert2DialogDetailsList(final List<Range> downloadDirs) {
        // Null or empty input gives an empty list, never null, so the dialog always gets a list.
        if (downloadDirs == null || downloadDirs.size() <= 0) {
            return new ArrayList<>(0);
        }
        final int len = downloadDirs.size();
        final List<DialogDetailsInfo> list = new ArrayList<>(len);
        // Entries keep their order, so dialog index i matches downloadDirs index i.
        for (int i = 0; i < len; i++) {
            list.add(new DialogDetailsInfo(downloadDirs.get(i)));
        }
        return list;
    }

    //区分ListView的几大版块
    private void defineListData() {
        adapter = new SettingListAdapter();

        // The add order below decides list positions; adding or moving a row before the timed-stop
        // row shifts its position away from TIME_STOP_INDEX.
        DividerAdapter dividerAdapter = DividerAdapter.create(getActivity(), 1, R.dimen.spacing_large);
        adapter.addItem(dividerAdapter);
        SettingItem wifi = new SettingItem(getString(R.string.settings_wifi_access), getString(R
                .string.settings_wifi_access_tip), NetworkFlags.wifiAccessOnly, WIFI_INDEX);
        wifiItem = new SwitchSettingAdapter(getActivity(), wifi, clickItemCallback );
        adapter.addItem(wifiItem);


        SettingItem play = new SettingItem
                (getString(R.string.settings_data_play),
                        null, NetworkFlags.playNetXg, PLAY_INDEX);
        // Play and download rows start disabled when wifi-only access is on, matching what
        // changeWifi does on toggle.
        play.setEnabled(!NetworkFlags.wifiAccessOnly);
        playItem = new SwitchSettingAdapter(getActivity(), play,  clickItemCallback);
        adapter.addItem(playItem);


        SettingItem download = new SettingItem
                (getString(R.string.settings_data_download), null, NetworkFlags
                        .downloadNetXg, DOWNLOAD_INDEX);
        download.setEnabled(!NetworkFlags.wifiAccessOnly);
        downloadItem = new SwitchSettingAdapter(getActivity(),download, clickItemCallback);
        adapter.addItem(downloadItem);

        DividerAdapter dividerAdapter2 = DividerAdapter.create(getActivity(), 1, R.dimen
                .spacing_large);
        adapter.addItem(dividerAdapter2);

        SettingItem lockScreen = new SettingItem
                (getString(R.string.settings_lock_screen), null,
                        PlaybackSettings.lockScreenShown, LOCK_SCREEN_INDEX);
        lockScreenItem = new SwitchSettingAdapter(getActivity(), lockScreen,clickItemCallback);
        adapter.addItem(lockScreenItem);

        SettingItem timeShutItem1 = new SettingItem
                (getString(R.string.settings_shut_timing),
                        SettingsConfig.INSTANCE.getTimeStopTitle(), TIME_STOP_INDEX);
        // The timed-stop row uses CountDownSettingAdapter, whose first child in rightLayout
        // updateListItemPartly casts to CountDownTextView.
        timeShutItem = new CountDownSettingAdapter(getActivity(),timeShutItem1,clickItemCallback);

        adapter.addItem(timeShutItem);

        DividerAdapter dividerAdapter3 = DividerAdapter.create(getActivity(), 1, R.dimen.spacing_large);

        SettingItem dirItem = new SettingItem
                (getString(R.string.settings_download_dir),
                DownloadDirSetting.getStorageLabel(), DIR_INDEX);
        this.dirItem = new CountDownSettingAdapter(getActivity(),dirItem,clickItemCallback );
        // The divider is added before the directory row so it sits at position 7 and the directory
        // row at DIR_INDEX.
        adapter.addItem(dividerAdapter3);
        adapter.addItem(this.dirItem);

        SettingItem cleanItem = new SettingItem
                (getString(R.string.settings_clear_cache), "", CLAEN_INDEX);
        adapter.addItem(new SettingItemAdapter(getActivity(),cleanItem,clickItemCallback));

        DividerAdapter dividerAdapter4 = DividerAdapter.create(getActivity(), 1, R.dimen.spacing_large);
        adapter.addItem(dividerAdapter4);

        SettingItem about = new SettingItem
                (getString(R.string.settings_about), "", ABOUT_INDEX);
        adapter.addItem(new ArrowSettingAdapter(getActivity(), about, clickItemCallback));

        SettingItem checkUpgrade = new SettingItem
                (getString(R.string.settings_check_upgrade), "", CHECK_UPGRADE);
        checkUpgradeItem = new UpgradeVersionAdapter(getActivity(), checkUpgrade, clickItemCallback);
        adapter.addItem(checkUpgradeItem);

        SettingItem feedback = new SettingItem
                (getString(R.string.settings_feedback), "", FEEDBACK_INDEX);
        adapter.addItem(new ArrowSettingAdapter(getActivity(), feedback, clickItemCallback));

        // The laboratory row is added only outside product builds; being last, it shifts no other
        // position.
        if (!Env.isProduct()) {
            SettingItem room = new SettingItem (getString(R.string.settings_laboratory_room),
                    "", DEBUG_INDEX);
            adapter.addItem(new ArrowSettingAdapter(getActivity(), room, clickItemCallback));
        }

        listView.setAdapter(adapter);
    }

    //初始化倒计时
    private void initCountDownStop(long millSeconds) {
        // Any running timer is cancelled first so two timers never drive the same row.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (millSeconds > 0) {
            countDownTimer = new CountDownStopTimer(this,millSeconds).start();
        } else {
            // With no time left the row is reset to its title straight away.
            updateListItemPartly(SettingFragment.TIME_STOP_INDEX, 0);
        }
    }

    //初始化倒计时数值
    private void initTimeString(long millSeconds) {
        if (millSeconds > 0) {
            // A throwaway CountDownTextView formats the milliseconds into the same text the live
            // row shows.
            CountDownTextView cdtv = new CountDownTextView(getActivity());
            cdtv.setTimeText(millSeconds);
            timeShutItem.setContentText(cdtv.getText().toString());
            adapter.notifyDataSetChanged();
        }
    }

    //开始倒计时
    final void notifyTimeStopSetting() {
        if (PlayServiceController.playService != null) {
            PlayServiceController.playService.startCountDownStop();
            // timeStopSeconds is multiplied by 60,000, so it counts minutes: 30 gives 1,800,000
            // ms. The long literals keep the product out of int range.
            long millSeconds = PlaybackSettings.timeStopSeconds * 1000L * 60L;
            initCountDownStop(millSeconds);
        }
    }


}
