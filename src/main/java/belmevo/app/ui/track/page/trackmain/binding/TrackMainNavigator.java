/*
 * Turns the parcel-list screen's navigation codes 20001 to 20009 into screens and dialogs: help,
 * archive and delete confirmations, add-number, the donate link, copy-number, search, the
 * quick-filter choice dialog and the advanced filter. Confirmations, the choice dialog and the
 * advanced filter are started for a result, with their own command code as the request code.
 * Range-2 commands go to the parent unchanged. Any other code in range 3 returns false.
 */
package belmevo.app.ui.track.page.trackmain.binding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.tracking.util.log.Logger;
import app.resource.keys.AppTrackCDialogFilter;
import app.resource.keys.AppTrackEFilterType;
import app.resource.keys.GDialog;
import app.resource.keys.ResBuyer;
import app.resource.ResourceFile;
import app.core.ui.track.detail.TrackDependencies;

import app.dialog.help.HelpFragment;
import app.track.navigation.TrackNavigator;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.ui.base.dialog.copyNo.CopyTrackNoActivity;
import belmevo.app.ui.track.page.trackedit.TrackEditActivity;
import belmevo.app.ui.track.page.trackfilter.TrackAdvancedFilterActivity;
import belmevo.app.uikit.activityandfragment.dialog.ChoiceDialogFragment;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;
import belmevo.app.uikit.utils.navigation.NavigationHost;

public class TrackMainNavigator extends TrackNavigator {

    public TrackMainNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> finished) {
        super(activity, fragment, finished);
    }

    @Override
    protected boolean handleRange3(NavigationHost navigationHost, NavigationCommand command) {
        switch (command.code){
            case 20001: //打开帮助界面
                navigationHost.startFragment(HelpFragment.class,null);
                return true;
            // The payload must be a Bundle holding "TRACK_NOS". The list is copied into a bundle
            // stored under "CONTEXT" in the dialog's arguments.
            case 20002:{ //发送归档确认弹窗
                Bundle param = ConfirmDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue(), ResBuyer.gMasterMsgArchivedFirst.getGlobalValue(),null,null,false);
                Bundle bundle = new Bundle();
                Bundle d = (Bundle) command.payload;
                ArrayList<String> list = d.getStringArrayList("TRACK_NOS");
                bundle.putStringArrayList("TRACK_NOS",list);
                param.putBundle("CONTEXT",bundle);
                navigationHost.startFragmentForResult(ConfirmDialogFragment.class,param,20002);
                return true;
            }
            case 20003:{ //发送删除确认弹窗
                Bundle b = (Bundle) command.payload;
                ArrayList<String> list = b.getStringArrayList("TRACK_NOS");
                // A missing or empty list opens no dialog and reports the command as unhandled.
                if(CollectionUtils.isEmpty(list)){
                    return false;
                }
                // "{0}" in the message becomes the number count. With 3 numbers, "{0}" is replaced
                // by "3".
                Bundle param = ConfirmDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue(), ResBuyer.gMasterMsgDelete.getGlobalValue().replace("{0}","" + list.size()),null,null,false);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("TRACK_NOS",list);
                param.putBundle("CONTEXT",bundle);
                navigationHost.startFragmentForResult(ConfirmDialogFragment.class,param,20003);
                return true;
            }
            case 20004:{ //发送跳转到添加单号页
                Intent intent = new Intent(navigationHost.activity, TrackEditActivity.class);
                // The payload must be a Boolean, passed on as the "isActive" extra.
                intent.putExtra("isActive",(Boolean)command.payload);
                // Started from the fragment rather than the activity.
                navigationHost.fragment.startActivity(intent);
                return true;
            }
            case 20005:{ //跳转到支持我们
                // Opened as a VIEW intent, so whatever handles that link scheme receives it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://donate.parcelapp.example/"));
                navigationHost.fragment.startActivity(intent);
                return true;
            }
            case 20006:{ //跳转到复制单号页面
                Intent intent = new Intent(navigationHost.activity, CopyTrackNoActivity.class);
                // The payload must be the track number String.
                intent.putExtra("trackNo",(String)command.payload);
                navigationHost.fragment.startActivity(intent);
                return true;
            }
            case 20007:{//跳转到搜索页面
                Intent intent = new Intent(navigationHost.activity, YQSearchActivity.class);
                navigationHost.fragment.startActivity(intent);
                return true;
            }
            case 20008:{//点击快捷按钮
                // The choices come from the AppTrackEFilterType table. Each key parsed as an int
                // becomes the choice id, and its text value becomes the label. When the key also
                // has a param field with a non-null value, that value replaces "{0}". For example,
                // key "7" with text "A {0}" and param "B" gives choice 7, "A B".
                ResourceFile appTable = TrackDependencies.getInstance().getResourceManager().getResourceFile(AppTrackEFilterType.class);;
                List<ChoiceDialogFragment.ChoiceItem> choices = new ArrayList<>();
                for (String key:appTable.getKeys()){
                    try{
                        int id = Integer.parseInt(key);
                        String content = AppTrackEFilterType.text.getValue(key);
                        if(content!=null&&appTable.hasField(key,AppTrackEFilterType.param.key)){
                            String s = AppTrackEFilterType.param.getValue(key);
                            if(s!=null)
                                content = content.replace("{0}",s);
                        }
                        choices.add(new ChoiceDialogFragment.ChoiceItem(id,content));
                    }catch (Exception e){
                        Logger.d(NavigationHandler.TAG,"词条读取异常： %s",e);
                    }
                }
                // The payload is cast to Integer and passed to the dialog with the choices. The
                // cancel label comes from AppTrackCDialogFilter.
                navigationHost.startFragmentForResult(ChoiceDialogFragment.class,
                        ChoiceDialogFragment.createArguments(AppTrackCDialogFilter.title.getGlobalValue(),
                                choices, (Integer) command.payload,
                                null,
                                AppTrackCDialogFilter.actionCancel.getGlobalValue(), false),20008);
                return true;
            }
            case 20009:{ //打开高级筛选界面
                Intent intent = new Intent(navigationHost.activity, TrackAdvancedFilterActivity.class);
                // Started through the host for a result under 20009, unlike the plain activities
                // above.
                navigationHost.startActivityForResult(intent,20009);
                return true;
            }
        }
        // Codes without a case fall through to here.
        return false;
    }

    @Override
    protected boolean handleRange2(NavigationHost navigationHost, NavigationCommand command) {
        return super.handleRange2(navigationHost,command);
    }
}
