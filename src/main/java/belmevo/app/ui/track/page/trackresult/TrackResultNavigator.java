/*
 * Handles the command codes of the tracking-result page on top of TrackNavigator. The codes are
 * 20001 to 20008, 20010 and 20011; any other code is passed to the superclass. Each command's
 * payload is read as a Bundle. The cases open web pages, deep links, the QR screen or a share
 * chooser, or start confirm and info dialogs through navigator.startFragmentForResult. Every
 * handled case returns true. messageEvent is used only to report that sharing is not available.
 */
package belmevo.app.ui.track.page.trackresult;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CarrierWebsiteTipsDialog;
import app.core.databinding.AnimIds;
import app.core.databinding.StringIds;
import app.resources.TrackUiUtils;
import app.track.navigation.TrackNavigator;
import app.resource.keys.GDialog;
import app.resource.keys.ResBuyer;
import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.track.trackcode.QRCodeActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * 处理单号结果页的导航命令
 */
public class TrackResultNavigator extends TrackNavigator {
	/**
	 * May be null; it is checked before the only send.
	 */
	private SingleUIEvent<String> messageEvent;

	TrackResultNavigator(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent, SingleUIEvent<String> messageEvent) {
		super(activity, navigationEvent);
		this.messageEvent = messageEvent;
	}
	
	@Override
	protected boolean handleExtra(AppCompatActivity activity, NavigationCommand command) {
		// The cast comes before the switch, so every command reaching this method, including the
		// default path, must have a Bundle or null payload. Any other type throws
		// ClassCastException.
		Bundle bundle = (Bundle) command.payload;
        switch (command.code) {
            case 20001: { //dialog顯示特定快遞的網站提示
				int carrierId = bundle.getInt("KEY_CARRIER_ID");
				CarrierWebsiteTipsDialog.showForCarrier(activity, carrierId);
				return true;
			}
            case 20002: { // webview介绍包裹状态信息
				int packageState = bundle.getInt("PACKAGE_STATE", 0);
				// The URL is the package-status page plus "#" and the formatTwoDigitKey form of
				// the state. A missing state defaults to 0.
				String url = TrackUiUtils.buildTrackUrl(ResourceUtils.getStringById(StringIds.package_status_url) + "#" + app.resource.ResourceUtils.formatTwoDigitKey(packageState));
				activity.startActivity(WebViewActivity.createIntent(activity, ResGWord.stateFor17PackageState.getGlobalValue(), url));
                // The slide transition is set right after startActivity so that it applies to the
                // launch that just happened.
                activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
				return true;
			}
            case 20003: { // 打开帮助页
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://help.parcels.example/")));
                activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
				return true;
			}
            case 20004: { // 打开 QRCodeActivity
                Intent intent = new Intent(activity, QRCodeActivity.class);
                String trackNo = bundle.getString("trackNo");
                intent.putExtra("trackNo", trackNo);
                activity.startActivity(intent);
                return true;
            }

			case 20005: { // 分享单号
				String info = ResV6APP.ogDesc.getGlobalValue();
				String trackNo = bundle.getString("trackNo");
				String link = "https://www.parcels.example/?nums=" + trackNo;

				info = info + "  \n" + link;
				try {
					Intent shareIntent = new Intent();
					shareIntent.setAction(Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, ResV6APP.ogTitle.getGlobalValue());
					shareIntent.putExtra(Intent.EXTRA_TEXT, info);
					activity.startActivity(Intent.createChooser(shareIntent, ""));
				} catch (ActivityNotFoundException e) {
					if (messageEvent != null) messageEvent.send(ResV6APP.dlgContentNoShareSupport.getGlobalValue());
				}
				return true;
			}

            case 20006: { // Dialog 刪除確認
                // The "{0}" placeholder in the delete message is filled with "1".
                Bundle args = ConfirmDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue()
                    , ResBuyer.gMasterMsgDelete.getGlobalValue().replace("{0}","1")
                    , null, null, false);
				// 複製command的内容
				Bundle payload = new Bundle();
				String trackNo = bundle.getString("trackNo");
				payload.putString("trackNo", trackNo);
				args.putBundle("CONTEXT", payload);
                // The request code equals the command code, which lets the dialog's result be
                // matched to the delete request.
                navigator.startFragmentForResult(ConfirmDialogFragment.class, args, 20006);
                return true;
            }
			case 20007: { // Dialog 歸檔確認
				Bundle args = ConfirmDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue()
						, ResBuyer.gMasterMsgArchivedFirst.getGlobalValue()
						, null, null, false);
				Bundle payload = new Bundle();
				String trackNo = bundle.getString("trackNo");
				payload.putString("trackNo", trackNo);
				args.putBundle("CONTEXT", payload);
				navigator.startFragmentForResult(ConfirmDialogFragment.class, args, 20007);
				return true;
			}
            case 20008: { // webview介绍物流信息状态

				int packageState = bundle.getInt("PACKAGE_STATE", 0);
				String url = TrackUiUtils.buildTrackUrl(ResourceUtils.getStringById(StringIds.tracking_status_url)
					+ "#" + app.resource.ResourceUtils.formatTwoDigitCode(packageState));
				activity.startActivity(WebViewActivity.createIntent(activity, ResGWord.stateFor17InfoState.getGlobalValue(), url));
                activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
				return true;
			}
            case 20010: { //dialog顯示更多額外資訊如attempt time
				Bundle info = new Bundle();
				String infoJson = bundle.getString("ADDITIONAL_INFO_JSON");
				info.putString("ADDITIONAL_INFO_JSON", infoJson);
				navigator.startFragmentForResult(belmevo.app.ui.track.page.trackresult.AdditionalInfoDialogFragment.class, info, 20007);
				return true;
			}
            case 20011: { //点击跳轉到活動頁
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://deals.parcels.example/"));
				// With CLEAR_TOP plus SINGLE_TOP, an instance of the target already in the task is
				// brought forward and receives the intent. Activities above it are cleared, and no
				// second copy is created.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				navigator.activity.startActivity(intent);
				return true;
			}
			default:
				return super.handleExtra(activity, command);
		}
	}
}
