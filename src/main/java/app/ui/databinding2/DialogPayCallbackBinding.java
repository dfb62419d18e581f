package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_pay_callback (the payment result dialog): the message, the provider and amount
 * rows (title + value) and one button with its background colour resource, text colour, text,
 * click listener and side insets. Every value is rebound on each pass.
 */
public class DialogPayCallbackBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView providerTitleText;
    @NonNull
    public final TextView providerNameText;
    @NonNull
    public final TextView amountTitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final Button button;

    // variables
    private boolean mSucceed;
    private String mMessage;
    private String mProviderTitle;
    private String mProviderName;
    private String mAmountTitle;
    private String mPriceString;
    private int mButtonColorRes;
    private int mButtonTextColor;
    private String mButtonText;
    private View.OnClickListener mOnButtonClick;
    private int mButtonInsetLeft;
    private int mButtonInsetRight;

    public DialogPayCallbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogPayCallbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.providerTitleText = (TextView) bindings[2];
        this.providerTitleText.setTag(null);
        this.providerNameText = (TextView) bindings[3];
        this.providerNameText.setTag(null);
        this.amountTitleText = (TextView) bindings[4];
        this.amountTitleText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.button = (Button) bindings[6];
        this.button.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @NonNull
    public static DialogPayCallbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return (DialogPayCallbackBinding) ViewDataBinding.inflateInternal(inflater, belmevo.app.R.layout.dialog_pay_callback, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public boolean isSucceed() {
        return mSucceed;
    }

    public void setSucceed(boolean succeed) {
        this.mSucceed = succeed;
        requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        requestRebind();
    }

    @Nullable
    public String getProviderTitle() {
        return mProviderTitle;
    }

    public void setProviderTitle(@Nullable String providerTitle) {
        this.mProviderTitle = providerTitle;
        requestRebind();
    }

    @Nullable
    public String getProviderName() {
        return mProviderName;
    }

    public void setProviderName(@Nullable String providerName) {
        this.mProviderName = providerName;
        requestRebind();
    }

    @Nullable
    public String getAmountTitle() {
        return mAmountTitle;
    }

    public void setAmountTitle(@Nullable String amountTitle) {
        this.mAmountTitle = amountTitle;
        requestRebind();
    }

    @Nullable
    public String getPriceString() {
        return mPriceString;
    }

    public void setPriceString(@Nullable String priceString) {
        this.mPriceString = priceString;
        requestRebind();
    }

    public int getButtonColorRes() {
        return mButtonColorRes;
    }

    public void setButtonColorRes(int buttonColorRes) {
        this.mButtonColorRes = buttonColorRes;
        requestRebind();
    }

    public int getButtonTextColor() {
        return mButtonTextColor;
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.mButtonTextColor = buttonTextColor;
        requestRebind();
    }

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnButtonClick() {
        return mOnButtonClick;
    }

    public void setOnButtonClick(@Nullable View.OnClickListener onButtonClick) {
        this.mOnButtonClick = onButtonClick;
        requestRebind();
    }

    public int getButtonInsetLeft() {
        return mButtonInsetLeft;
    }

    public void setButtonInsetLeft(int buttonInsetLeft) {
        this.mButtonInsetLeft = buttonInsetLeft;
        requestRebind();
    }

    public int getButtonInsetRight() {
        return mButtonInsetRight;
    }

    public void setButtonInsetRight(int buttonInsetRight) {
        this.mButtonInsetRight = buttonInsetRight;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        this.messageText.setText(mMessage);
        this.providerTitleText.setText(mProviderTitle);
        this.providerNameText.setText(mProviderName);
        this.amountTitleText.setText(mAmountTitle);
        this.priceText.setText(mPriceString);
        if (mButtonColorRes != 0) {
            this.button.setBackgroundResource(mButtonColorRes);
        }
        if (mButtonTextColor != 0) {
            this.button.setTextColor(mButtonTextColor);
        }
        this.button.setText(mButtonText);
        this.button.setOnClickListener(mOnButtonClick);
        this.rootLayout.setPadding(mButtonInsetLeft, this.rootLayout.getPaddingTop(), mButtonInsetRight, this.rootLayout.getPaddingBottom());
    }
}
