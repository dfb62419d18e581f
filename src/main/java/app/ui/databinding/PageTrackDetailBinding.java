/*
 * Binds a track detail page holding two text inputs with hints, two included select rows, an
 * image, an action button, several visibility toggles and two view stubs. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind; executeBindings takes and clears those
 * bits, updates only the views they cover, then binds the included rows and any inflated stubs.
 * Two registered observable strings carry text both ways: they fill the edit texts, and text
 * watchers write user edits back. Which view a setter reaches follows the field it writes, not its
 * name.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.EditTextBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.ViewAttrBinding;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ViewIds;

import belmevo.app.uikit.databinding.observable.YQObservableString;

public class PageTrackDetailBinding extends TrackEditMemoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seventeen binding slots: slot 2 (detailPanel) includes two item_common_select_view layouts
    // in slots 13 and 14, and the views with ids toolbar and top_content take slots 15 and 16,
    // which the constructor wraps as view stubs.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(2, new String[]{"item_common_select_view", "item_common_select_view"},
        new int[]{13, 14},
        new int[]{LayoutIds.item_common_select_view, LayoutIds.item_common_select_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 15);
    sViewsWithIds.put(ViewIds.top_content, 16);
  }

  private final LinearLayout rootLayout;
  private final RelativeLayout rootLayout2;
  private final AppCompatButton actionButton;
  private final LinearLayout detailPanel;
  /**
   * Included row bindings; hasPendingBindings, invalidateAll and executeBindings each forward to
   * both of them.
   */
  private final ItemCommonSelectViewBinding selectViewFirst;
  private final ItemCommonSelectViewBinding selectViewSecond;
  private final ImageView iconView;
  private final TextInputLayout titleLayout;
  private final AppCompatEditText titleEdit;
  private final TextInputLayout valueLayout;
  private final AppCompatEditText valueEdit;
  private final ProgressBar loadingBar;
  private final TextView errorText;
  // the base class's container and stubs under the names this class uses
  private final LinearLayout containerLayout;
  private final ViewStubProxy toolbarStub;
  private final ViewStubProxy topContentStub;

  // variables, each kept by its setter until executeBindings reads it
  private String subtitle;
  private String emptyText;
  private String saveText;
  private String confirmText;
  private String cancelText;
  private Boolean showTitleBar;
  private String title;
  private Boolean showMemoHint;
  private View.OnClickListener cancelClickListener;
  private Boolean showDeleteButton;
  private String memoDefault;
  private View.OnClickListener saveClickListener;
  private Boolean showSaveButton;
  private YQObservableString titleObservable;
  private YQObservableString memoObservable;
  private String memoHint;
  private String memo;
  private String saveLabel;
  private View.OnClickListener deleteClickListener;
  /**
   * Inverse binding for titleEdit: reads its text and writes it into titleObservable, and when no
   * observable is set the edit is not kept anywhere. Setting the observable notifies this binding
   * through registration 0, which marks bit 0x1 for the next pass.
   */
  private InverseBindingListener titleChangedCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      String trackName = EditTextBinding.getText(titleEdit);
      ObservableField<String> observable = PageTrackDetailBinding.this.titleObservable;
      boolean observableNotNull = observable != null;
      if (observableNotNull) {
        observable.set(trackName);
      }
    }
  };
  /**
   * The same inverse path for valueEdit into memoObservable, which is registration 1 and bit 0x2.
   */
  private InverseBindingListener valueChangedCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      String value = EditTextBinding.getText(valueEdit);
      ObservableField<String> observable = PageTrackDetailBinding.this.memoObservable;
      boolean observableNotNull = observable != null;
      if (observableNotNull) {
        observable.set(value);
      }
    }
  };

  /**
   * One bit per variable plus 0x80000 for a full rebind; starting at -1 keeps every bit set until
   * the constructor's invalidateAll replaces it.
   */
  private long dirtyFlags = -1;

  public PageTrackDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  /**
   * Only a change reported with fieldId _all marks the title text dirty; any other field id
   * returns false and causes no rebind.
   */
  private boolean onTitleStringChanged(YQObservableString yqString, int fieldId) {
    if (fieldId == ResourceIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onValueStringChanged(YQObservableString yqString, int fieldId) {
    if (fieldId == ResourceIds._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included rows can have pending changes of their own even when this binding's bits are
    // all clear.
    if (selectViewFirst.hasPendingBindings()) {
      return true;
    }
    if (selectViewSecond.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x80000 is part of every mask in executeBindings; the
      // included rows keep their own flags, so they are invalidated separately.
      dirtyFlags = 0x80000L;
    }
    selectViewFirst.invalidateAll();
    selectViewSecond.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // Local field ids match the indices passed to updateRegistration: 0 for titleObservable, 1 for
    // memoObservable.
    switch (localFieldId) {
      case 0 /* titleObservable */: {
        return onTitleStringChanged((YQObservableString) object, fieldId);
      }
      case 1 /* memoObservable */: {
        return onValueStringChanged((YQObservableString) object, fieldId);
      }
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for an id this layout does not declare; a value of the wrong type makes its
    // cast throw ClassCastException.
    boolean variableSet = true;
    if (ResourceIds.memo == variableId) {
      setMemo((String) variable);
    } else if (ResourceIds.title == variableId) {
      setTitle((String) variable);
    } else if (ResourceIds.deleteText == variableId) {
      setDeleteText((String) variable);
    } else if (ResourceIds.confirmText == variableId) {
      setConfirmText((String) variable);
    } else if (ResourceIds.subtitle == variableId) {
      setSubtitle((String) variable);
    } else if (ResourceIds.showDeleteButton == variableId) {
      setShowDeleteButton((java.lang.Boolean) variable);
    } else if (ResourceIds.memoHint == variableId) {
      setMemoHint((String) variable);
    } else if (ResourceIds.showSaveButton == variableId) {
      setShowSaveButton((java.lang.Boolean) variable);
    } else if (ResourceIds.cancelClickListener == variableId) {
      setCancelClickListener((android.view.View.OnClickListener) variable);
    } else if (ResourceIds.showMemoHint == variableId) {
      setShowMemoHint((java.lang.Boolean) variable);
    } else if (ResourceIds.emptyText == variableId) {
      setEmptyText((String) variable);
    } else if (ResourceIds.deleteClickListener == variableId) {
      setDeleteClickListener((android.view.View.OnClickListener) variable);
    } else if (ResourceIds.showTitleBar == variableId) {
      setShowTitleBar((java.lang.Boolean) variable);
    } else if (ResourceIds.titleObservable == variableId) {
      setTitleObservable((YQObservableString) variable);
    } else if (ResourceIds.memoObservable == variableId) {
      setMemoObservable((YQObservableString) variable);
    } else if (ResourceIds.cancelText == variableId) {
      setCancelText((String) variable);
    } else if (ResourceIds.memoDefault == variableId) {
      setMemoDefault((String) variable);
    } else if (ResourceIds.saveText == variableId) {
      setSaveText((String) variable);
    } else if (ResourceIds.saveClickListener == variableId) {
      setSaveClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String value) {
    this.emptyText = value;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(ResourceIds.title);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String value) {
    this.cancelText = value;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(ResourceIds.subtitle);
    super.requestRebind();
  }

  @Override
  public void setShowTitleBar(@Nullable Boolean value) {
    this.showSaveButton = value;
    synchronized (this) {
      dirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(ResourceIds.showTitleBar);
    super.requestRebind();
  }

  @Override
  public void setShowMemoHint(@Nullable Boolean value) {
    this.showDeleteButton = value;
    synchronized (this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(ResourceIds.showMemoHint);
    super.requestRebind();
  }

  @Override
  public void setShowSaveButton(@Nullable Boolean value) {
    this.showMemoHint = value;
    synchronized (this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(ResourceIds.showSaveButton);
    super.requestRebind();
  }

  @Override
  public void setShowDeleteButton(@Nullable Boolean value) {
    this.showTitleBar = value;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(ResourceIds.showDeleteButton);
    super.requestRebind();
  }

  @Override
  public void setTitleObservable(@Nullable YQObservableString value) {
    // Moves the change listener from the previous observable to this one before storing it; with
    // null the registration is only removed, and titleEdit receives null text on the next pass.
    updateRegistration(0, value);
    this.titleObservable = value;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResourceIds.titleObservable);
    super.requestRebind();
  }

  @Override
  public void setMemo(@Nullable String value) {
    this.subtitle = value;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(ResourceIds.memo);
    super.requestRebind();
  }

  @Override
  public void setMemoHint(@Nullable String value) {
    this.title = value;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(ResourceIds.memoHint);
    super.requestRebind();
  }

  @Override
  public void setSaveClickListener(@Nullable View.OnClickListener value) {
    this.deleteClickListener = value;
    synchronized (this) {
      dirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(ResourceIds.saveClickListener);
    super.requestRebind();
  }

  @Override
  public void setDeleteText(@Nullable String value) {
    this.saveText = value;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(ResourceIds.deleteText);
    super.requestRebind();
  }

  @Override
  public void setSaveText(@Nullable String value) {
    this.saveLabel = value;
    synchronized (this) {
      dirtyFlags |= 0x20000L;
    }
    notifyPropertyChanged(ResourceIds.saveText);
    super.requestRebind();
  }

  @Override
  public void setDeleteClickListener(@Nullable View.OnClickListener value) {
    this.saveClickListener = value;
    synchronized (this) {
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(ResourceIds.deleteClickListener);
    super.requestRebind();
  }

  @Override
  public void setEmptyText(@Nullable String value) {
    this.memoDefault = value;
    synchronized (this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(ResourceIds.emptyText);
    super.requestRebind();
  }

  @Override
  public void setCancelText(@Nullable String value) {
    this.memoHint = value;
    synchronized (this) {
      dirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(ResourceIds.cancelText);
    super.requestRebind();
  }

  @Override
  public void setMemoObservable(@Nullable YQObservableString value) {
    // Registration slot 1 pairs with onFieldChange case 1 and bit 0x2.
    updateRegistration(1, value);
    this.memoObservable = value;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ResourceIds.memoObservable);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Take and clear the bits under the lock so that a setter running during this pass sets its
    // bit again and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String subtitle = this.subtitle;
    java.lang.String emptyText = this.emptyText;
    java.lang.String saveText = this.saveText;
    java.lang.String confirmText = this.confirmText;
    java.lang.String cancelText = this.cancelText;
    java.lang.Boolean showTitleBar = this.showTitleBar;
    java.lang.String title = this.title;
    java.lang.Boolean showMemoHint = this.showMemoHint;
    android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;
    java.lang.Boolean showDeleteButton = this.showDeleteButton;
    java.lang.String memoDefault = this.memoDefault;
    android.view.View.OnClickListener saveClickListener = this.saveClickListener;
    java.lang.Boolean showSaveButton = this.showSaveButton;
    YQObservableString titleObservable = this.titleObservable;
    YQObservableString memoObservable = this.memoObservable;
    java.lang.String memoHint = this.memoHint;
    java.lang.String memo = this.memo;
    java.lang.String saveLabel = this.saveLabel;
    android.view.View.OnClickListener deleteClickListener = this.deleteClickListener;
    // every mask includes 0x80000, the flag set by invalidateAll
    long dirtyFlagsSubtitle = dirtyFlags & 0x80004L;
    boolean hideContainer = false;
    long dirtyFlagsEmptyText = dirtyFlags & 0x80008L;
    // Computed only when its bit is set and false otherwise; the same mask guards where it is
    // used, so that default is never applied.
    boolean emptyTextIsEmpty = dirtyFlagsEmptyText != 0 ? TextUtils.isEmpty(emptyText) : false;
    long dirtyFlagsSaveText = dirtyFlags & 0x80010L;
    long dirtyFlagsConfirmText = dirtyFlags & 0x80020L;
    long dirtyFlagsCancelText = dirtyFlags & 0x80040L;
    long dirtyFlagsShowTitleBar = dirtyFlags & 0x80080L;
    // safeUnbox turns a null Boolean into false, so a null show value gives true here, just as
    // false does.
    boolean hideTitleBar = dirtyFlagsShowTitleBar != 0 ? !ViewDataBinding.safeUnbox(showTitleBar) : false;
    long dirtyFlagsTitle = dirtyFlags & 0x80100L;
    boolean titleIsEmpty = dirtyFlagsTitle != 0 ? TextUtils.isEmpty(title) : false;
    long dirtyFlagsShowMemoHint = dirtyFlags & 0x80200L;
    boolean hideLoadingBar = dirtyFlagsShowMemoHint != 0 ? !ViewDataBinding.safeUnbox(showMemoHint) : false;
    long dirtyFlagsCancelClickListener = dirtyFlags & 0x80400L;
    long dirtyFlagsShowDeleteButton = dirtyFlags & 0x80800L;
    boolean hideDetailPanel = dirtyFlagsShowDeleteButton != 0 ? !ViewDataBinding.safeUnbox(showDeleteButton) : false;
    long dirtyFlagsMemoDefault = dirtyFlags & 0x81000L;
    long dirtyFlagsSaveClickListener = dirtyFlags & 0x82000L;
    long dirtyFlagsShowSaveButton = dirtyFlags & 0x84000L;
    if ((dirtyFlagsShowSaveButton) != 0) {
      hideContainer = !ViewDataBinding.safeUnbox(showSaveButton);
    }
    long dirtyFlagsTitleObservable = dirtyFlags & 0x80001L;
    // Null when the observable is unset, which puts null text into titleEdit on the next pass.
    java.lang.String trackName = dirtyFlagsTitleObservable != 0 && titleObservable != null
        ? (java.lang.String) titleObservable.get() : null;
    long dirtyFlagsMemoObservable = dirtyFlags & 0x80002L;
    java.lang.String memoValue;
    if ((dirtyFlagsMemoObservable) != 0 && memoObservable != null) {
      memoValue = (java.lang.String) memoObservable.get();
    } else {
      memoValue = null;
    }
    long dirtyFlagsMemoHint = dirtyFlags & 0x88000L;
    long dirtyFlagsMemo = dirtyFlags & 0x90000L;
    long dirtyFlagsSaveLabel = dirtyFlags & 0xa0000L;
    long dirtyFlagsDeleteClickListener = dirtyFlags & 0xc0000L;
    if ((dirtyFlagsShowSaveButton) != 0) {
      // The second argument is null in every call here; only the boolean computed above varies.
      ViewAttrBinding.setVisibilityFlags(this.containerLayout, null, hideContainer);
    }
    if ((dirtyFlagsShowTitleBar) != 0) {
      ViewAttrBinding.setVisibilityFlags(this.rootLayout2, null, hideTitleBar);
    }
    if ((dirtyFlagsCancelClickListener) != 0) {
      this.actionButton.setOnClickListener(cancelClickListener);
    }
    if ((dirtyFlagsConfirmText) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, confirmText);
    }
    if ((dirtyFlagsShowDeleteButton) != 0) {
      ViewAttrBinding.setVisibilityFlags(this.detailPanel, null, hideDetailPanel);
    }
    if ((dirtyFlagsMemoHint) != 0) {
      this.selectViewFirst.setValue(memoHint);
    }
    if ((dirtyFlagsSaveClickListener) != 0) {
      this.selectViewFirst.setClickListener(saveClickListener);
    }
    if ((dirtyFlagsMemoDefault) != 0) {
      this.selectViewFirst.setLabel(memoDefault);
    }
    if ((dirtyFlagsSaveLabel) != 0) {
      this.selectViewSecond.setValue(saveLabel);
    }
    if ((dirtyFlagsDeleteClickListener) != 0) {
      this.selectViewSecond.setClickListener(deleteClickListener);
    }
    if ((dirtyFlagsSaveText) != 0) {
      this.selectViewSecond.setLabel(saveText);
    }
    if ((dirtyFlagsTitle) != 0) {
      // The image source is the string held in title, with every optional argument null; an empty
      // string also sets iconView's visibility flag.
      ImageBinding.loadImage(this.iconView, title, null, null, null, null, null);
      ViewAttrBinding.setVisibilityFlags(this.iconView, null, titleIsEmpty);
    }
    if ((dirtyFlagsSubtitle) != 0) {
      this.titleLayout.setHint(subtitle);
    }
    if ((dirtyFlagsTitleObservable) != 0) {
      // Runs on every titleObservable notification, including those caused by titleChangedCallback
      // after the user types.
      EditTextBinding.setTextIfChanged(this.titleEdit, trackName);
    }
    // Attached only on a full rebind, so the watchers are installed once per invalidateAll and not
    // on each text change.
    if ((dirtyFlags & 0x80000L) != 0) {
      // text watchers feed edits back into the observables
      TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleChangedCallback);
      TextViewBindingAdapter.setTextWatcher(this.valueEdit, null, null, null, valueChangedCallback);
    }
    if ((dirtyFlagsMemo) != 0) {
      this.valueLayout.setHint(memo);
    }
    if ((dirtyFlagsMemoObservable) != 0) {
      EditTextBinding.setTextIfChanged(this.valueEdit, memoValue);
    }
    if ((dirtyFlagsEmptyText) != 0) {
      TextViewBindingAdapter.setText(this.errorText, emptyText);
      ViewAttrBinding.setVisibilityFlags(this.errorText, null, emptyTextIsEmpty);
    }
    if ((dirtyFlagsShowMemoHint) != 0) {
      ViewAttrBinding.setVisibilityFlags(this.loadingBar, null, hideLoadingBar);
    }
    if ((dirtyFlagsCancelText) != 0) {
      TextViewBindingAdapter.setText(this.titleView, cancelText);
    }
    // The included rows run after the setters above, so they bind the values just passed to them;
    // a stub is bound only after it is inflated, since getBinding returns null before that.
    ViewDataBinding.executeBindingsOn(this.selectViewFirst);
    ViewDataBinding.executeBindingsOn(this.selectViewSecond);
    if (toolbarStub.getBinding() != null) ViewDataBinding.executeBindingsOn(toolbarStub.getBinding());
    if (topContentStub.getBinding() != null) ViewDataBinding.executeBindingsOn(topContentStub.getBinding());
  }

  @Override
  public void setMemoDefault(@Nullable String value) {
    this.memo = value;
    synchronized (this) {
      dirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(ResourceIds.memoDefault);
    super.requestRebind();
  }

  @Override
  public void setCancelClickListener(@Nullable View.OnClickListener value) {
    this.cancelClickListener = value;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(ResourceIds.cancelClickListener);
    super.requestRebind();
  }

  @Override
  public void setConfirmText(@Nullable String value) {
    this.confirmText = value;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(ResourceIds.confirmText);
    super.requestRebind();
  }

  private PageTrackDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields for the two observables; slot 10 is the container, slots 15 and 16 are
    // wrapped as stubs, and slot 11 is the base class's title text view.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[10]
        , new ViewStubProxy((ViewStub) bindings[15])
        , new ViewStubProxy((ViewStub) bindings[16])
        , (TextView) bindings[11]
    );
    this.containerLayout = (LinearLayout) bindings[10];
    this.containerLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rootLayout2 = (RelativeLayout) bindings[1];
    this.rootLayout2.setTag(null);
    this.actionButton = (AppCompatButton) bindings[12];
    this.actionButton.setTag(null);
    this.detailPanel = (LinearLayout) bindings[2];
    this.detailPanel.setTag(null);
    // Included bindings are not views, so they get setContainedBinding instead of a cleared tag.
    this.selectViewFirst = (ItemCommonSelectViewBinding) bindings[13];
    setContainedBinding(this.selectViewFirst);
    this.selectViewSecond = (ItemCommonSelectViewBinding) bindings[14];
    setContainedBinding(this.selectViewSecond);
    this.iconView = (ImageView) bindings[3];
    this.iconView.setTag(null);
    this.titleLayout = (TextInputLayout) bindings[4];
    this.titleLayout.setTag(null);
    this.titleEdit = (AppCompatEditText) bindings[5];
    this.titleEdit.setTag(null);
    this.valueLayout = (TextInputLayout) bindings[6];
    this.valueLayout.setTag(null);
    this.valueEdit = (AppCompatEditText) bindings[7];
    this.valueEdit.setTag(null);
    this.errorText = (TextView) bindings[8];
    this.errorText.setTag(null);
    this.loadingBar = (ProgressBar) bindings[9];
    this.loadingBar.setTag(null);
    // Reuses the stub proxies held by the base class; setContainingBinding below lets each stub's
    // inflated layout be bound from this binding.
    this.toolbarStub = stubSave;
    this.topContentStub = stubDelete;
    this.toolbarStub.setContainingBinding(this);
    this.topContentStub.setContainingBinding(this);
    this.titleView.setTag(null);
    setRootTag(root);
    // The first pass binds every view and installs the text watchers.
    invalidateAll();
  }

}
