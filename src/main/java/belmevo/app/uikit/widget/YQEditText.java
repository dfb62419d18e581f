/*
 * A framed text field built from a data-binding layout. It wraps an EditText with a clear button,
 * an optional password toggle and hint, top and bottom lines that recolour on focus, and an
 * optional resend countdown view. Styled attributes read in init choose password or plain mode and
 * which extras show. The bound editTextString property is mirrored into a field, and the static
 * setEditTextStringListener hooks text edits to an InverseBindingListener so two-way binding can
 * read the text back.
 */
package belmevo.app.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;

import app.databinding2.BindingIds;
import app.databinding.ColorRes;
import app.core.databinding.StyleableIds;
import app.databinding2.binding.YqEditTextBinding;

public class YQEditText extends FrameLayout {
    private YqEditTextBinding binding;
    private boolean passwordMode;
    private String editTextString = "";

    public YQEditText(Context context) {
        this(context, null);
    }

    public YQEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToParent true, so the layout's views become children of this
        // FrameLayout.
        binding = YqEditTextBinding.inflate(inflater, this, true);
        binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only editTextString changes are copied back, and the equality check in
                // setEditTextString stops the loop when that call pushes the same value into the
                // binding again.
                if (propertyId == BindingIds.editTextString) {
                    setEditTextString(binding.getEditTextString());
                }
            }
        });
        binding.clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editText.setText("");
            }
        });

        binding.passwordToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any input type other than exactly text plus password counts as visible, so a
                // click switches to password; otherwise it switches to plain text without
                // suggestions, and the toggle colour follows the mode.
                if (binding.editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.editText.setTypeface(Typeface.DEFAULT);
                    binding.passwordToggle.setTextColor(context.getResources().getColor(ColorRes.color_transparent_12));
                } else {
                    binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    binding.passwordToggle.setTextColor(context.getResources().getColor(ColorRes.text_color_secondary));
                }
                // Puts the cursor back at the end of the text after the input type change.
                binding.editText.setSelection(binding.editText.getText().toString().length());
            }
        });

        binding.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus paints both lines in the primary colour and shows the bottom line; losing
                // focus greys the top line and hides the bottom one.
                int colorRes = hasFocus ? ColorRes.color_primary : ColorRes.color_transparent_12;
                binding.topLine.setBackground(new ColorDrawable(context.getResources().getColor(colorRes)));
                binding.bottomLine.setBackground(new ColorDrawable(context.getResources().getColor(colorRes)));
                binding.bottomLine.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                // The text is trimmed here, so whitespace-only input hides the clear button on a
                // focus change, while afterTextChanged below counts it untrimmed.
                String text = binding.editText.getText().toString().trim();
                binding.clearButton.setVisibility(hasFocus && text.length() > 0 ? VISIBLE : GONE);
                binding.passwordHint.setVisibility(hasFocus && text.length() > 0 && passwordMode ? VISIBLE : GONE);
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.editText.getText().toString();
                // Shown whenever there is text, regardless of focus; the password hint also needs
                // passwordMode.
                binding.clearButton.setVisibility(text.length() > 0 ? VISIBLE : GONE);
                binding.passwordHint.setVisibility(text.length() > 0 && passwordMode ? VISIBLE : GONE);
            }
        });

        // Unset attributes default to plain mode with no toggle and no resend timer.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.YQEditText, defStyleAttr, 0);
        try {
            String iconfont = a.getString(StyleableIds.YQEditText_edit_text_iconFont);
            String hint = a.getString(StyleableIds.YQEditText_hint);
            passwordMode = a.getBoolean(StyleableIds.YQEditText_isPassword, false);
            boolean isResendMode = a.getBoolean(StyleableIds.YQEditText_enableResend, false);
            binding.setIconFont(iconfont);
            binding.editText.setHint(hint);
            binding.passwordToggle.setVisibility(passwordMode ? VISIBLE : GONE);
            binding.resendTimer.setVisibility(isResendMode ? VISIBLE : GONE);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle();
        }

        // Set after the attributes because passwordMode picks the initial type; the typeface is
        // set again because setting a password input type can change it.
        int inputType = passwordMode ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        binding.editText.setInputType(inputType);
        binding.editText.setTypeface(Typeface.DEFAULT);

    }

    /**
     * Inverse binding adapter: every text edit fires the listener, which then reads the value back
     * through the binding; a null listener adds no watcher.
     */
    public static void setEditTextStringListener(YQEditText editText, final InverseBindingListener listener) {
        if (listener != null) {
            editText.addTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    listener.onChange();
                }
            });
        }
    }

    public void addTextWatcher(TextWatcher watcher) {
        binding.editText.addTextChangedListener(watcher);
    }

    public EditText getEditText() {
        return binding.editText;
    }

    public String getEditTextString() {
        return editTextString;
    }

    public YQCountDownTimeTextView getYQCountDownTimeTextView() {
        return binding.resendTimer;
    }

    /**
     * Skips equal values, nulls included, so the binding is notified only on a real change.
     */
    public void setEditTextString(String editTextString) {
        if (!TextUtils.equals(this.editTextString, editTextString)) {
            this.editTextString = editTextString;
            binding.setEditTextString(editTextString);
        }
    }

    public void setHint(String hint) {
        binding.editText.setHint(hint);
    }

    public void setVerticalSpacerErrorColor() {
        // Clearing focus runs the focus listener, which resets the lines and hides the bottom one,
        // so the red must be applied after it.
        binding.editText.clearFocus();
        binding.topLine.setBackground(new ColorDrawable(getResources().getColor(ColorRes.red_500)));
        binding.bottomLine.setBackground(new ColorDrawable(getResources().getColor(ColorRes.red_500)));
        binding.bottomLine.setVisibility(VISIBLE);
    }
}
