package app.sync.tracking.remote;

import com.android.volley.VolleyError;

import app.track.model.SyncState;

/**
 * 同步结果监听类
 */
public interface SyncResultListener {
  /**
   * 单号同步结束
   *
   * @param result 执行结果
   */
  void onSyncSuccess(SyncState result);

  /**
   * 同步过程失败
   *
   * @param error 错误类型
   */
  void onSyncError(VolleyError error);
}
