/*
 * Loads one image by id and exposes it as an observable drawable with loading and placeholder
 * state. Action 10086 runs loadImage, which needs an id from setImageId and no request in flight;
 * it shows a loading drawable and builds a request through the session. The response clears the
 * pending request and passes the data to setImageData, which accepts a Bitmap or a Map holding a
 * Base64 string; an error clears the request and shows an error drawable and a toast. Other action
 * codes go to the base class.
 */
package app.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

import belmevo.app.fundamental.device.DeviceInfo;
import app.databinding.DrawableIds;
import app.injection.AppComponent;
import app.resource.keys.GErrorOther;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

public abstract class ImageViewModel extends BaseImageViewModel {
    public final ObservableField<String> placeholderText = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableField<Drawable> imageDrawable = new ObservableField<>();
    /**
     * 没设置id之前请不要使用
     */
    public int imageId = -1;
    private Bitmap base64ToBitmap(String imageBase64){
        // A malformed string makes Base64.decode throw IllegalArgumentException, and bytes that
        // form no image make decodeByteArray return null.
        byte[] decode = Base64.decode(imageBase64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
    @Override
    public void handleAction(int actionCode) {
        // 10086 is handled here and never reaches createRequest, so subclasses only see the other
        // codes.
        if(actionCode == 10086){
            ApiResponseRequest request = loadImage();
            if(request != null){
                pendingRequest.set(request);
                AppComponent.getInstance().getStorage().send(request);
            }
        }else{
            super.handleAction(actionCode);
        }
    }

    private ApiResponseRequest loadImage() {
        // A pending request blocks a second load, so repeated 10086 actions start only one
        // request; before an id is set nothing is loaded.
        if(pendingRequest.get() != null || imageId == -1){
            return  null;
        }else{
            // 首先就显示loading的图片
            imageDrawable.set(ResourceUtils.getDrawableById(DrawableIds.loading_state_image));
            ApiResponseRequest request = AppComponent.getInstance().getSession().buildUserSettings(imageId,
                    new ApiResponseRequest.ResponseListener<Bitmap>() {
                        @Override
                        public void onResponse(ApiResponse<Bitmap> response) {
                            // Clearing the pending request first lets a later 10086 action load
                            // again.
                            pendingRequest.set(null);
                            setImageData(response.getData());
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            pendingRequest.set(null);
                            // 显示错误的图片
                            imageDrawable.set(ResourceUtils.getDrawableById(DrawableIds.error_state_image));
                            ToastUtils.showToast(DeviceInfo.getContext(), GErrorOther.networkOther.getGlobalValue());
                        }
                    });
            return  request;
        }
    }

    public void setImageData(Object data){
        Bitmap bitmap = null;
        if(data == null){
            // 不显示图片，loading消失
            imageDrawable.set(null);
            loading.set(false);
        }else{
            // Map data must hold a String under Base64; a missing or empty value hides the image
            // and stops loading.
            if(data instanceof Map){
                String base64 = (String) ((Map) data).get("Base64");
                if(TextUtils.isEmpty(base64)){
                    // 不显示图片，loading消失
                    imageDrawable.set(null);
                    loading.set(false);
                    return ;
                }else {
                    bitmap = base64ToBitmap(base64);
                }
            }else if(data instanceof Bitmap){
                bitmap = (Bitmap) data;
            }else{
                // 不显示图片，loading消失
                imageDrawable.set(null);
                loading.set(false);
                return ;
            }
            // 显示图片
            loading.set(true);
            imageDrawable.set(new BitmapDrawable(bitmap));
        }
    }

    public void setImageId(int id){
        imageId = id;
    }
}
