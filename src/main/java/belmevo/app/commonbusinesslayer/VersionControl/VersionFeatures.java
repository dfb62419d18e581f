/*
 * Feature-switch table filled by Gson from the keys named in the annotations. Any key absent from
 * the JSON leaves the field initializer's default in place.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能开关表<br/>
 */
public class VersionFeatures {

    /**
     * 用户取样率
     */
    @SerializedName(value = "GA_SAMPLE_RATE")
    private int sampleRate = 5;

    /**
     * Starts as an empty list, so getSplashImages returns an empty list when the key is absent.
     */
    @SerializedName(value = "SPLASH_IMAGE")
    private List<SplashImage> splashImages = new ArrayList<SplashImage>();

    /**
     * 边缘拉伸范围表示渐隐的范围
     */
    @SerializedName(value = "EDGE_TRANSLATE")
    private int edgeTranslate = 0;

    public int getEdgeTranslate() {
        return edgeTranslate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public List<SplashImage> getSplashImages() {
        return splashImages;
    }
}
