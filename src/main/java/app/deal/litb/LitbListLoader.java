/*
 * Supplies URL block and allow lists from a cached JSON config, plus fixed URLs for named pages.
 * Construction first seeds the cache from a bundled asset when the cache is empty, then queues a
 * network download whose response overwrites the cache. getBlackList and getWhiteList parse the
 * cached string again on every call, so they reflect the newest stored copy. getPageUrl does not
 * use the config at all.
 */
package app.deal.litb;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.fundamental.NetworkCommunication.request.NamedStringRequest;

/**
 * 用于获取兰亭网页的白名单和黑名单
 */
public class LitbListLoader {
    private static final String TAG = LitbListLoader.class.getName();

    /**
     * Seeding runs synchronously before the download is queued, so lists read right after
     * construction come from the existing cache or the asset; if the asset also fails, the cache
     * stays empty until a download succeeds.
     */
    public LitbListLoader(VolleyController volleyController, LitbConfigStore configStore) {
        this.requestQueue = volleyController;
        this.configStore = configStore;

        //若无缓存值，则读取本地配置
        if (TextUtils.isEmpty(configStore.getConfigJson())) {// 无缓存的配置，需要读取一遍本地文件
            JSONObject config = loadLocalConfig();
            if (config!=null){
                configStore.setConfigJson(config.toString());
            }
        }

        //下载远程的配置以更新缓存
        fetchRemoteConfig();
    }

    /**
     * 通过网络下载配置
     */
    private void fetchRemoteConfig() {
        // The response body is stored as received and replaces any cached value; on error only the
        // stack trace is printed, and the cache keeps its previous content.
        NamedStringRequest request = new NamedStringRequest("https://www.tracker.example/v5r/appres/android/litb_config.json",
                "获取兰亭配置", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LitbListLoader.this.configStore.setConfigJson(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        Logger.info(TAG, "构造获取兰亭远程配置请求");
        requestQueue.add(request);
    }


    /**
     * 读取本地assets中的配置文件
     */
    private JSONObject loadLocalConfig() {
        // Lines are appended without separators, which JSON parsing tolerates because line breaks
        // are only whitespace between tokens. Any read or parse error leaves config null, and the
        // finally block closes the reader in every case.
        JSONObject config = null;
        BufferedReader reader = null;
        try {
            // The asset is opened through the context held by DeviceInfo rather than one passed to
            // this class.
            AssetManager asset = DeviceInfo.getContext().getAssets();
            reader = new BufferedReader(new InputStreamReader(asset.open("litb_config.json")));

            StringBuilder configJsonBuilder=new StringBuilder();
            String line;
            while ((line=reader.readLine())!=null){
                configJsonBuilder.append(line);
            }

            String configJson = configJsonBuilder.toString();
            config = new JSONObject(configJson);
        } catch (IOException e) {
            Logger.error(TAG, "兰亭白名单本地配置读取异常：%s" + e);
        } catch (JSONException e) {
            Logger.error(TAG, "兰亭白名单本地配置JSON转换异常：%s" + e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Logger.error(TAG, "兰亭白名单本地配置读取异常：%s" + e);
                }
            }
        }
        return config;

    }

    /**
     * 获取黑名单
     */
    public Set<String> getBlackList() {
        // A JSONException, such as a parse error or a missing blackList key, is caught and yields
        // an empty set. For example, the JSON with blackList set to the array a, a, b yields the
        // set a, b, because duplicates collapse.
        Set<String> blackList = new HashSet<>();
        try {
            JSONObject config = new JSONObject(configStore.getConfigJson());
            JSONArray blackArr = config.getJSONArray("blackList");
            for (int i = 0; i < blackArr.length(); ++i) {
                blackList.add(blackArr.getString(i));
            }
        } catch (JSONException e) {
            Logger.error(TAG, "读取兰亭黑名单异常 %s", e);
        }

        return blackList;
    }


    /**
     * 根据页面名获取对应的Url，未知页面返回null
     */
    public String getPageUrl(String page) {
        // Switching on a null page throws NullPointerException, and any name outside the listed
        // cases returns null.
        switch (page) {
            case "productMain":
                return "https://m.lightinthebox.com/_17/personalflow";
            case "cart":
                return "https://m.lightinthebox.com/cart";
            case "orders":
                return "https://m.lightinthebox.com/orders";
            case "addresses":
                return "https://m.lightinthebox.com/addresses";
            case "account":
                return "https://m.lightinthebox.com/account";
            case "qa":
                return "https://m.lightinthebox.com/my_qa";
            case "customerService":
                return "https://m.lightinthebox.com/ticket/list";
            default:
                return null;
        }
    }

    /**
     * 获取白名单
     */
    public Set<String> getWhiteList() {
        // Parses and falls back to an empty set exactly as getBlackList does, but reads the
        // whiteList key.
        Set<String> whiteList = new HashSet<>();
        try {
            JSONObject config = new JSONObject(configStore.getConfigJson());
            JSONArray blackArr = config.getJSONArray("whiteList");
            for (int i = 0; i < blackArr.length(); ++i) {
                whiteList.add(blackArr.getString(i));
            }
        } catch (JSONException e) {
            Logger.error(TAG, "读取兰亭白名单异常 %s", e);
        }
        return whiteList;
    }


    /**
     * The constructor, the download listener and both list readers share this store, which is the
     * only place the config lives between calls.
     */
    private LitbConfigStore configStore;
    private VolleyController requestQueue;

}
