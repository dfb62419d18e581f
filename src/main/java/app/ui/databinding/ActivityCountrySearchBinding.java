/*
 * Binds a search screen to a CountrySearchViewModel: the view model's keyword goes to an included
 * search bar, its emptyText goes into a TextView, and whether its results list is empty decides
 * the flags passed to that TextView and to the RecyclerView. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, updates just the views whose bits are set, and then runs the search bar's own
 * pending bindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;

import app.databinding.BR;
import app.databinding2.LayoutIds;
import belmevo.app.uikit.databinding.ToolbarCommonSearchBinding;
import app.ui.binding.ViewAttrBinding;
import belmevo.app.ui.user.usercountrysearch.CountrySearchViewModel;

public class ActivityCountrySearchBinding extends CountrySearchBinding  {

    /**
     * Include table: the root layout (index 0) holds the toolbar_common_search layout, and its
     * binding is placed at slot 3 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar_common_search"}, new int[] {3}, new int[] {LayoutIds.toolbar_common_search});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final TextView mTextView;
    // listeners
    private androidx.databinding.InverseBindingListener mOldListener;
    /**
     * Inverse listener for the search bar's query property, attached in executeBindings. On change
     * it writes into viewModel.keyword only when both viewModel and keyword are non-null, so an
     * unset view model makes the callback do nothing.
     */
    private ViewDataBinding.PropertyChangedInverseListener mSearchListener = new ViewDataBinding.PropertyChangedInverseListener(BR.query) {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField<java.lang.String> callbackArg0 = ActivityCountrySearchBinding.this.viewModel != null ? ActivityCountrySearchBinding.this.viewModel.keyword : null;
            // viewModel
            CountrySearchViewModel viewModel = ActivityCountrySearchBinding.this.viewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            belmevo.app.uikit.databinding.observable.YQObservableString viewModelKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {



                    viewModelKeyword.set(((java.lang.String)callbackArg0.get()));
                }
            }
        }
    };

    public ActivityCountrySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tagged views under root and fills a 4-slot array: 0 is the root
        // LinearLayout, 1 the TextView, 2 the RecyclerView and 3 the included search bar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCountrySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            , (ToolbarCommonSearchBinding) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The tags served only to let mapBindings locate these views, so they are cleared once the
        // views are held in fields.
        this.mRootLayout.setTag(null);
        this.mTextView = (TextView) bindings[1];
        this.mTextView.setTag(null);
        this.countryList.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call narrows it to 0x20, so the first pass still
        // binds every view and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included search bar has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is part of every mask in executeBindings
                // (0x31, 0x32, 0x34, 0x37 and the listener check), so this single bit forces a
                // full pass.
                mDirtyFlags = 0x20L;
        }
        // The search bar keeps separate dirty state, so it must be invalidated as well.
        searchBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reached through onFieldChange for local field 0, which executeBindings registers on
     * viewModel.keyword. Only a whole-object change (BR._all) sets bit 0x1; any other field id is
     * reported as unhandled.
     */
    private boolean onChangeCountryName(belmevo.app.uikit.databinding.observable.YQObservableString CountryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResults(androidx.databinding.ObservableField<java.util.ArrayList<belmevo.app.ui.user.usercountrysearch.CountrySearchItem>> Results, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchText(androidx.databinding.ObservableField<java.lang.String> SearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonSearchBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches observable callbacks by registration slot: 0 is keyword, 1 results and 2
     * emptyText (the slots used by updateRegistration in executeBindings), and 3 is the search bar
     * binding. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountryName((belmevo.app.uikit.databinding.observable.YQObservableString) object, fieldId);
            case 1 :
                return onChangeResults((androidx.databinding.ObservableField<java.util.ArrayList<belmevo.app.ui.user.usercountrysearch.CountrySearchItem>>) object, fieldId);
            case 2 :
                return onChangeSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((ToolbarCommonSearchBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(CountrySearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((CountrySearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmptyTextGet = null;
        java.util.ArrayList<belmevo.app.ui.user.usercountrysearch.CountrySearchItem> viewModelResultsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyText = null;
        belmevo.app.uikit.databinding.observable.YQObservableString viewModelKeyword = null;
        belmevo.app.ui.user.usercountrysearch.CountrySearchViewModel viewModel = ActivityCountrySearchBinding.this.viewModel;
        java.lang.String viewModelKeywordGet = null;
        boolean viewModelResultsGetJavaLangObjectNull = false;
        boolean viewModelResultsGetInt0 = false;
        androidx.databinding.ObservableField<java.util.ArrayList<belmevo.app.ui.user.usercountrysearch.CountrySearchItem>> viewModelResults = null;

        // 0x37 covers keyword (0x1), results (0x2), emptyText (0x4), viewModel (0x10) and full
        // rebind (0x20). When only the search bar bit 0x8 is set, no view model field is read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                // Re-registers slot 0 on the current keyword object, which is null when there is
                // no view model, so swapping view models moves the change listener to the new
                // keyword.
                updateRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
            }
            // Results block: CollectionUtils.isEmpty is true for a null list as well as an empty
            // one, so a missing results value counts as empty and its negation is false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.results
                        viewModelResults = viewModel.results;
                    }
                updateRegistration(1, viewModelResults);


                if (viewModelResults != null) {
                    // read viewModel.results.get()
                    viewModelResultsGet = viewModelResults.get();
                }


                // read CollectionUtils.isEmpty(viewModel.results.get())
                viewModelResultsGetJavaLangObjectNull = CollectionUtils.isEmpty(viewModelResultsGet);
                // read !(CollectionUtils.isEmpty(viewModel.results.get()))
                viewModelResultsGetInt0 = !(viewModelResultsGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelEmptyText = viewModel.emptyText;
                    }
                updateRegistration(2, viewModelEmptyText);


                if (viewModelEmptyText != null) {
                    // read viewModel.emptyText.get()
                    viewModelEmptyTextGet = viewModelEmptyText.get();
                }
            }
        }
        // Runs when emptyText, the view model or a full rebind is dirty, and writes emptyText's
        // current string into the TextView.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, viewModelEmptyTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The TextView gets the non-empty flag and the RecyclerView gets the empty flag, so
            // the two always receive opposite values. With three results, isEmpty is false, so the
            // TextView gets true and the list gets false.
            ViewAttrBinding.setVisibilityFlags(this.mTextView, null, viewModelResultsGetInt0);
            ViewAttrBinding.setVisibilityFlags(this.countryList, null, viewModelResultsGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Hands the keyword observable object itself to the search bar, not the string read
            // from it.
            this.searchBar.setQuery(viewModelKeyword);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on a full rebind: replaces the previous inverse listener on the search bar with
            // mSearchListener, then records it as the old one so that a later swap removes it
            // first.
            ViewDataBinding.setBindingInverseListener(this.searchBar, mOldListener, mSearchListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            mOldListener = mSearchListener;
        }
        // Runs on every pass, whatever bits were set, so the included search bar applies its own
        // pending bindings after this binding's.
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
