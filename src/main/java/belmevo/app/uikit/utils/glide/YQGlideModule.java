/*
 * A Glide app module that changes how GlideUrl models are fetched: image downloads go through a
 * Volley RequestQueue built on the app's VolleyHttpStack instead of Glide's default network
 * loader. The queue uses NoCache, so Volley keeps no HTTP cache of its own. Glide's own memory and
 * disk caches are not touched here.
 */
package belmevo.app.uikit.utils.glide;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.NoCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.volley.VolleyUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import belmevo.app.fundamental.NetworkCommunication.VolleyHttpStack;

/**
 * Module to register custom components as necessary.
 */
@GlideModule
public class YQGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        //Glide的网络请求交由Volley处理（不使用缓存）
        RequestQueue requestQueue=new RequestQueue(new NoCache(),new BasicNetwork(new VolleyHttpStack()));
        // A Volley queue dispatches requests only after start, so without this call every image
        // request would wait forever.
        requestQueue.start();
        // replace removes the existing GlideUrl-to-InputStream loaders, so only the Volley loader
        // handles network images.
        registry.replace(GlideUrl.class, InputStream.class, new VolleyUrlLoader.Factory(requestQueue));
    }

}
