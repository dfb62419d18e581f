/*
 * Compound view holding a verification-code input, a verification image and a refresh button; it
 * keeps the entered text in verificationString for two-way data binding. The inner binding's
 * verificationString property is copied into the view through a property callback.
 * setVerificationStringListener hooks the input's text changes to an InverseBindingListener, so
 * the binding framework can read the value back through getVerificationString.
 */
package belmevo.app.ui.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;

import app.resource.keys.ResGWord;
import app.databinding.BR;
import app.ui.databinding.VerificationViewBinding;

public class VerificationView extends FrameLayout {

    private VerificationViewBinding binding;
    /**
     * Starts as an empty string rather than null.
     */
    private String verificationString = "";


    public VerificationView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public VerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public VerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * All three constructors call this, inflating the layout and attaching it to this view.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        binding = VerificationViewBinding.inflate(LayoutInflater.from(context),this,true);

        binding.etVerification.setHint(ResGWord.otherVerificationCode.getGlobalValue());

        // Copies the inner binding's value into this view; setVerificationString skips equal
        // values, so writing back into the binding does not loop.
        binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.verificationString) {
                    setVerificationString(binding.getVerificationString());
                }
            }
        });
    }

    /**
     * Takes the view as its first argument; each call adds another watcher, and a null listener
     * adds nothing.
     */
    public static void setVerificationStringListener(VerificationView view, final InverseBindingListener listener){
        if (listener != null) {
            view.binding.etVerification.addTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires after every edit, so the binding framework re-reads the value.
                    listener.onChange();
                }
            });
        }

    }

    public String getVerificationString() {
        return verificationString;
    }

    /**
     * 设置验证码图片
     */
    public void setImageDrawable(Drawable drawable){
        binding.ivImage.setImageDrawable(drawable);
    }


    /**
     * 用于更新验证码的监听
     */

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // One listener serves the whole view, the image and the refresh button, so tapping any of
        // them triggers the same handler.
        binding.ivImage.setOnClickListener(l);
        binding.btnRefresh.setOnClickListener(l);
    }

    public void setVerificationString(String verificationString){
        // TextUtils.equals treats two nulls as equal, so setting the same value again, null
        // included, changes nothing.
        if (!TextUtils.equals(this.verificationString,verificationString)) {
            this.verificationString = verificationString;
            binding.setVerificationString(verificationString);
            // Pushes the new value into the layout right away instead of on the next frame.
            binding.executePendingBindings();
        }
    }
}
