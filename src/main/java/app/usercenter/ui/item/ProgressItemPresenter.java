package app.usercenter.ui.item;

import app.ui.databinding.ProgressItemBinding;
import app.resource.keys.ResBuyer;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

public class ProgressItemPresenter extends BaseBinder<Object, ProgressItemBinding> {

    private final UserCenterViewModel viewModel;

    public ProgressItemPresenter(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBind(FieldBinder binder, Object o, final ProgressItemBinding binding) {
        binding.setFirstText(ResBuyer.pageOverviewShipmentCountTitle.getGlobalValue());
        // trackingCount drives the progress and unreadMessageCount drives the max. A null value
        // skips the update, keeping the last one.
        binder.bindAndInvoke1(viewModel.trackingCount, new FieldBinder.Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (integer != null) {
                    binding.setProgress(integer);
                }
            }
        });
        binder.bindAndInvoke1(viewModel.unreadMessageCount, new FieldBinder.Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (integer != null) {
                    binding.setMax(integer);
                }
            }
        });
        binder.bindAndInvoke2(viewModel.trackingCount, viewModel.unreadMessageCount, new FieldBinder.BiAction<Integer,Integer>() {
            @Override
            public void accept(Integer count, Integer unReadCount) {
                // Joined by string concatenation. For example, count 3 and unread 10 give "3/10".
                binding.setSecondText(count + "/" + unReadCount);
            }
        });
    }
}
