/*
 * One row of the account-information list. It holds observable title, value and badge fields that
 * the row layout binds to, plus the row type the view model uses to pick a click action.
 */
package belmevo.app.ui.user.userinformation;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import belmevo.app.uikit.databinding.observable.YQObservableBoolean;
import belmevo.app.uikit.databinding.observable.YQObservableInt;

public class UserInformationItem{
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    public YQObservableBoolean showBadge = new YQObservableBoolean(Boolean.FALSE);
    public UserInformationViewModel viewModel;
    public UserInformationViewModel.UserInformationItemEnum itemType;
    public UserInformationItem(UserInformationViewModel aViewModel, UserInformationViewModel.UserInformationItemEnum aType){
        viewModel = aViewModel;
        itemType = aType;
        // Only the trackEmail row listens to the unread counter. A count of 3 shows the badge,
        // while 0 or null hides it.
        if(aType == UserInformationViewModel.UserInformationItemEnum.trackEmail){
            viewModel.unreadTrackEmailCount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    Integer count = ((YQObservableInt)sender).get();
                    showBadge.set(count!=null && count>0);
                }
            });
        }
    }
}
