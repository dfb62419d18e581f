/*
 * Holds the state of the track-number input screen and turns the typed text into stored and
 * queried tracking records. queryTrackNos parses trackNoText, rejects invalid, empty, oversized or
 * over-remarked input, and passes the numbers to addTrackNos. addTrackNos checks the unarchived
 * total against the limit from TrackSyncManager, creates or resets local models, upserts them and
 * starts a backend query. Results from the scan, carrier, tag and follow-up screens arrive through
 * handleActivityResult, keyed by request code. The view model talks to the screen only through
 * toastEvent and navigationEvent.
 */
package belmevo.app.ui.track.trackinput.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.LifecycleOwner;

import app.tracking.TrackNoCollector;
import app.core.util.log.Analytics;
import app.tracking.util.log.Logger;
import app.resource.ErrorMessages;
import app.resource.keys.ResGTrack;
import app.sync.tracking.TrackSyncManager;
import app.core.ui.track.detail.TrackDependencies;
import app.track.navigation.cell.TrackNoInputBinder;
import app.resources.settings.AppSettings;

import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.BackendTrackRequest;
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager;
import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.databinding.observable.YQObservableBoolean;
import belmevo.app.uikit.databinding.observable.YQObservableInt;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.toolbox.InstanceUtils;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackInputViewModel extends MVVMViewModel implements TrackNoInputBinder.TrackInputModel {
	public static final String TAG = "belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel";

	public YQObservableBoolean showTip = new YQObservableBoolean();

	@InstanceUtils.InstanceStateField
	public YQObservableBoolean isRecordInput = new YQObservableBoolean();
	@InstanceUtils.InstanceStateField
	public YQObservableString trackNoText = new YQObservableString("");

	@InstanceUtils.InstanceStateField
	public YQObservableInt carrierId = new YQObservableInt(0);
	@InstanceUtils.InstanceStateField
	public YQObservableString remark = new YQObservableString("");

	@InstanceUtils.InstanceStateField
	public YQObservableInt tagType = new YQObservableInt();

	/**
	 * 是否等待扫码回调
	 */
	@InstanceUtils.InstanceStateField
	private boolean waitingForScan;

	/**
	 * 录单设置的访问接口
	 */
	private AppSettings inputSettings;

	/**
	 * 缓存单号使用的接口
	 */
	private TrackNoCollector trackNoCache;

	/**
	 * 单号仓库
	 */
	private TrackingDALRealmManager trackingRepository;
	/**
	 * 提示信息等的资源提供
	 */
	private final ErrorMessages resourceProvider;
	/**
	 * 对追踪信息管理的配置
	 */
	private final TrackSyncManager trackingConfig;

	private ProxyQueryManager backendTrackManager;

	public TrackInputViewModel() {
		TrackDependencies appContainer = TrackDependencies.getInstance();
		inputSettings = appContainer.getAppSettings();
		// Record mode and the tip flag start from the saved settings; onDestroy writes record mode
		// back.
		isRecordInput.set(inputSettings.isRecordInputMode());
		showTip.set(inputSettings.isShowTip());
		trackingRepository = appContainer.getTrackingDal();
		trackNoCache = appContainer.getTrackNoCollector();
		resourceProvider = appContainer.getErrorMessages();
		trackingConfig = appContainer.getTrackSyncManager();
		backendTrackManager = appContainer.getProxyQueryManager();
	}

	/***
	 * 将一些单号记录到数据库中 并且将这些单号告知后台
	 * @param trackinfo 单号信息
	 * @return true表示未超过单号上限且有单号提交查询
	 */

	private boolean addTrackNos(List<String> trackinfo) {
		// Reverses the caller's list in place before copying it. For the single-number path in
		// queryTrackNos this leaves element 0 unchanged.
		Collections.reverse(trackinfo);
		List<String> trackNoListToRequest = new ArrayList<>(trackinfo);
		int currentTrackInfoCount = trackingRepository.listUnarchived().size();
		int maxTrackInfoMargin = trackingConfig.getCnum();
		// These are the models already stored for any of the numbers; a null result is treated as
		// none.
		List<TrackingDALModel> existingLocalTrackings = trackingRepository.getModelsByTrackNos(trackNoListToRequest);
		if (existingLocalTrackings == null) {
			existingLocalTrackings = new ArrayList<>();
		}
		//重置缓存的单号
		Set<String> existingTrackNos = trackNoCache.getTrackNos();
		// Only stored numbers that are also in the collector's cache are reset. Every stored
		// number is then removed from the request list, so it neither counts toward the limit nor
		// gets created again.
		for (TrackingDALModel tracking : existingLocalTrackings) {
			//本地已有且在缓存中的单号，重置其属性
			if (existingTrackNos.contains(tracking.getTrackNo())) {
				trackingRepository.resetModel(tracking);
			}
			//本地已有的单号，不再新建
			trackNoListToRequest.remove(tracking.getTrackNo());
		}
		//判断是否已经超过单号上限
		if ((currentTrackInfoCount + trackNoListToRequest.size()) > maxTrackInfoMargin) {
			// Example: 95 unarchived records, a limit of 100 and 6 new numbers give 101 > 100, so
			// the toast shows 95 and 5 left. The remaining count is clamped at 0 when the total is
			// already over the limit. Nothing is written in this case.
			toastEvent.set(resourceProvider.fillPlaceholders(-11010104, currentTrackInfoCount, Math.max(0, maxTrackInfoMargin - currentTrackInfoCount)));
			Analytics.logEvent("单号输入页-查询异常前端", "超过总数量", isRecordInput.get() ? 1L : 0L);
			return false;
		}

		//为本地没有的单号新建记录
		List<TrackingDALModel> newNos = CollectionUtils2.map(trackNoListToRequest, new CollectionUtils2.Converter<String, TrackingDALModel>() {
			@Override
			public TrackingDALModel convert(String fromObject) {
				TrackingDALModel tracking = new TrackingDALModel();
				tracking.setTrackNo(fromObject);
				trackingRepository.resetModel(tracking);
				return tracking;
			}
		});
		// The newly created models come first, followed by the stored ones; all of them are
		// upserted and queried.
		newNos.addAll(existingLocalTrackings);
		// Remark and tag are attached only to a single number outside record mode, and only when
		// no model for it is stored yet, so a stored record keeps its own values.
		if (newNos.size() == 1 && !isRecordInput.get()) {
			TrackingDALModel tracking = newNos.get(0);
			//非录单模式，且本地是新单号的，可以直接加备注与标签
			if (trackingRepository.getModelByTrackNo(tracking.getTrackNo()) == null) {
				tracking.setTrackNoAlias(remark.get());
				tracking.setTagType(tagType.get());
			}
		}
		trackingRepository.upsert(newNos.toArray(new TrackingDALModel[0]));
		// An empty list can only come from an empty input list; it skips the query and reports
		// failure.
		if (newNos.size() > 0) {
			HashSet<BackendTrackRequest> newRequests = new HashSet<>(CollectionUtils2.map(newNos, new CollectionUtils2.Converter<TrackingDALModel, BackendTrackRequest>() {
				@Override
				public BackendTrackRequest convert(TrackingDALModel fromObject) {
					// Each request uses the currently chosen carrier id, which is 0 until a
					// carrier is picked.
					BackendTrackRequest request = new BackendTrackRequest(
							fromObject.getTrackNo(),
							carrierId.get(), 0
					);
					return request;
				}
			}));
			backendTrackManager.startQuery(newRequests);
		} else {
			return false;
		}

		//新建单号数量 | 是否有备注、是否已用标签
		String value = "";
		// Two flag digits follow: remark non-empty, then tag set. The logged count covers only
		// newly created numbers, for example "3 | 10".
		value += TextUtils.isEmpty(remark.get()) ? "0" : "1";
		value += tagType.get() != null ? "1" : "0";
		Analytics.logEvent("单号输入页-查询数量", trackNoListToRequest.size() + " | " + value, isRecordInput.get() ? 1L : 0L);
		return true;
	}

	@Override
	public void onDestroy(LifecycleOwner owner) {
		super.onDestroy(owner);
		// Persists the record-mode toggle to the input settings read in the constructor.
		inputSettings.setRecordInputMode(isRecordInput.get());
	}

	@Override
	public YQObservableString getTrackNoText() {
		return remark;
	}

	@Override
	public YQObservableInt getCarrierCode() {
		return tagType;
	}

	@Override
	public SingleUIEvent<NavigationCommand> getUiEvent() {
		return navigationEvent;
	}

	@Override
	public boolean checkArguments(Bundle savedInstanceState, Intent intent) {
		if (intent == null) {
			return false;
		}
		//获取参数
		String action = intent.getAction();
		Uri data = intent.getData();
		String trackNo;
		// A view intent with data carries the number as the trackNo query parameter; other intents
		// carry it as the trackNo extra. A missing or empty value becomes an empty string.
		if (Intent.ACTION_VIEW.equals(action) && data != null) {
			String text = data.getQueryParameter("trackNo");

			trackNo = text;
		} else {
			trackNo = intent.getStringExtra("trackNo");
		}
		trackNo = TextUtils.isEmpty(trackNo) ? "" : trackNo;
		trackNoText.set(trackNo);
		// When the saved state asks for a scan, command 20001 is posted, and waitingForScan stays
		// true until the request 20000 result is handled.
		waitingForScan = savedInstanceState.getBoolean("startInputScan", false);
		if (waitingForScan) {
			navigationEvent.set(new NavigationCommand(20001));
		}
		return true;
	}

	@Override
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		super.handleActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 20000:
				//扫码界面回调
				if (resultCode == Activity.RESULT_OK) {
					String result = data.getExtras().getString("SCAN_RESULT");
					String oldText = trackNoText.get();
					// An empty scan result returns early, so waitingForScan is not cleared.
					if (TextUtils.isEmpty(result)) {
						return;
					}
					String newText = "";
					if (!TextUtils.isEmpty(oldText)) {
						newText += oldText + "\n";
					}
					newText += result;
					// Each scan is appended on a new line. Once the text holds two numbers, for
					// example old "A" and scan "B" giving "A\nB", the screen leaves single mode
					// for record mode.
					if (!isRecordInput.get() && newText.contains("\n")) {
						isRecordInput.set(true);
					}
					trackNoText.set(newText);
				} else if (waitingForScan) {
					// A scan that started from the saved-state request and was cancelled leaves
					// the screen through command 1.
					navigationEvent.set(new NavigationCommand(1));
				}
				waitingForScan = false;
				break;
			case 10002:
				//运输商选择界面回调
				if (resultCode == Activity.RESULT_OK) {
					int result = data.getIntExtra("KEY_CARRIER_ID", 0);
					Analytics.logEvent("单号输入页-指定运输商", carrierId.get() + "->" + result, isRecordInput.get() ? 1L : 0L);
					carrierId.set(result);
				}
				break;
			case 10004:
				if (resultCode == Activity.RESULT_OK) {
					int key = data.getIntExtra("tagKey", -1);
					// A tagKey of -1, which is also the default when the extra is absent, clears
					// the tag to null.
					tagType.set(key == -1 ? null : key);
				}
				break;
			case 20001:
				if (resultCode == Activity.RESULT_OK && data.getIntExtra("ACTION_TYPE", -1) == 1) {
					isRecordInput.set(false);
				}
				break;
			//查询后的界面回调
			case 20002:
				// Command 1 is posted only when the returned numbers were actually stored and
				// queried.
				if (resultCode == Activity.RESULT_OK && data.getIntExtra("ACTION_TYPE", -1) == 1
						&& addTrackNos(data.getStringArrayListExtra("trackNos"))) {
					navigationEvent.set(new NavigationCommand(1));
				}
				break;
			default:
				break;
		}
	}

	public void filterInput() {
		String originText = trackNoText.get();
		String filterText = TrackNOValidation.filterTrackNos(originText);

		// When no valid number is left, a toast is shown and the text is cleared; otherwise the
		// filtered text ends with a line break.
		if (TextUtils.isEmpty(filterText)) {
			toastEvent.set(ResGTrack.inputMsgFilterNoResult.getGlobalValue());
		} else {
			filterText += "\n";
		}
		Logger.info(TAG, "过滤按钮点击 过滤前文本: %s, 过滤后文本: %s", originText, filterText);
		trackNoText.set(filterText);
		Analytics.logEvent("单号输入页-辅助按钮", "筛选单号", isRecordInput.get() ? 1L : 0L);
	}

	/**
	 * 每次最多查询10个单号
	 */
	private static final int MAX_QUERY_COUNT = 10;

	public void queryTrackNos() {
		String originText = trackNoText.get();
		ArrayList<String> trackinfo;
		try {
			trackinfo = TrackNOValidation.parseTrackNos(originText);
		} catch (TrackNOValidation.InvalidInputException e) {
			String msg;
			// Type 0 means illegal characters and type 1 means a number that is too long; any
			// other type falls back to the illegal-character message.
			switch (e.getType()) {
				case 0:
					Logger.info(TAG, "文本包含非法字符");
					Analytics.logEvent("单号输入页-查询异常前端", "特殊字符", isRecordInput.get() ? 1L : 0L);
					msg = ResGTrack.inputMsgIllegal.getGlobalValue();
					break;
				case 1:
					Analytics.logEvent("单号输入页-查询异常前端", "长度限制", isRecordInput.get() ? 1L : 0L);
					Logger.info(TAG, "单个单号长度超长");
					msg = ResGTrack.inputMsgCharacter.getGlobalValue();
					break;
				default:
					Logger.warn(TAG, "异常过滤结果 文本框内容:%s", originText);
					msg = ResGTrack.inputMsgIllegal.getGlobalValue();
					break;
			}
			toastEvent.set(msg);
			return;
		}

		int size = trackinfo.size();
		if (size == 0) {
			Logger.info(TAG, "过滤后单号数量为0 单号:%s", trackinfo);
			Analytics.logEvent("单号输入页-查询异常前端", "为空", isRecordInput.get() ? 1L : 0L);
			toastEvent.set(ResGTrack.inputMsgNull.getGlobalValue());

			return;
		}
		if (size > MAX_QUERY_COUNT) {
			//超过最大查询数量
			navigationEvent.set(new NavigationCommand(20003, new ArrayList<>(trackinfo.subList(0, MAX_QUERY_COUNT))));
			Analytics.logEvent("单号输入页-查询异常前端", "超过单次数量", isRecordInput.get() ? 1L : 0L);
			return;
		}

		if (size == 1) {
			// The 200-character remark limit applies only outside record mode, the only mode in
			// which addTrackNos attaches the remark.
			if (remark.get().length() > 200 && !isRecordInput.get()) {
				toastEvent.set(resourceProvider.fillPlaceholders(-11010201, 200));
				Analytics.logEvent("单号输入页-查询异常前端", "备注超长", isRecordInput.get() ? 1L : 0L);
				return;
			}
			if (addTrackNos(trackinfo)) {
				// A single stored number leads to command 20004 carrying that number; several
				// numbers lead to command 1.
				navigationEvent.set(new NavigationCommand(20004, trackinfo.get(0)));
			}
			Logger.info(TAG, "单个单号查询 单号:%s", trackinfo);
		} else {
			if (addTrackNos(trackinfo)) {
				navigationEvent.set(new NavigationCommand(1));
			}
			Logger.info(TAG, "多个单号查询 单号:%s", trackinfo);
		}
	}

}
