/*
 * Extends TrackNavigator with one extra navigation code: 20001, sent by CategoryChildBinder with
 * the chosen category id, ends the host activity with that id as its result.
 */
package app.selectcategory.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.track.navigation.TrackNavigator;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * 监听navigation事件的类
 */
public class SelectCategoryEventHandler extends TrackNavigator {

    public SelectCategoryEventHandler(AppCompatActivity activity, SingleUIEvent<NavigationCommand> navigationEvent) {
        super(activity, navigationEvent);
    }

    @Override
    protected boolean handleExtra(AppCompatActivity appCompatActivity, NavigationCommand command) {
        switch (command.code) {
            case 20001:
                // The activity's launching intent is reused as the result intent, with the id
                // under "tagKey". The payload must be an Integer or the cast throws.
                Intent intent = appCompatActivity.getIntent();
                intent.putExtra("tagKey", (Integer) command.payload);
                appCompatActivity.setResult(Activity.RESULT_OK, intent);
                appCompatActivity.finish();
                return true;
            default:
                return false;
        }
    }
}
