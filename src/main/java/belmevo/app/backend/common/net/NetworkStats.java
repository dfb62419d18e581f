/*
 * Sends sampled API-result and network-timing stats to Logger; each report passes through
 * shouldSample first.
 */
package belmevo.app.backend.common.net;

import app.tracking.util.log.Logger;

/**
 * 收集网络相关的信息
 */
class NetworkStats {


    /**
     * 统计网络调用结果
     */
    public static void reportApiCall(String url, String msg) {
        if (shouldSample(1))
            Logger.reportStat("V2_API统计", url, msg, 10L);
    }

    /**
     * 统计网络耗时
     */
    public static void reportNetworkTime(String name, String name2, long msTimeConsuming) {
        if (shouldSample(1))
            Logger.reportTiming("网络耗时", name, name2, msTimeConsuming);
    }


    private static boolean shouldSample(int percent) {
        // v lies in [0, 99), so with percent 1 only values below 1 pass, which means about one
        // call in 99 is reported.
        double v = Math.random() * 99;
        return percent > (int) v;
    }
}
