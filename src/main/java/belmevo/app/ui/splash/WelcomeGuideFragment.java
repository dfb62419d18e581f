/*
 * First page of the guide pager: it inflates the welcome layout and, once the view exists, sets a
 * title and content text from localized resource keys.
 */
package belmevo.app.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resource.keys.ResV6APPSplash;

import belmevo.app.R;

public class WelcomeGuideFragment extends GuidePageFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.guide_pages_view_welcome, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ids must exist in guide_pages_view_welcome, or setText below throws on a null view.
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvTitle.setText(ResV6APPSplash.uiContentI4_1.getGlobalValue());
        tvContent.setText(ResV6APPSplash.uiContentI4_2.getGlobalValue());
    }
}
