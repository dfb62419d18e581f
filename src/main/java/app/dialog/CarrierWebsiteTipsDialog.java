/*
 * Asks the user to confirm before leaving the app for a carrier's website. showForCarrier checks
 * that the carrier has a value from getCarrierLogoKey, then shows this dialog with the carrier id
 * in its arguments. onCreateDialog reads the id back, and on confirm passes that same value to
 * openUrl, which hands it to a browser through an ACTION_VIEW intent.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.injection.AppComponent;
import app.resource.keys.GDialog;
import app.resource.keys.ResGWord;
import app.resource.keys.ResV6APP;
import app.track.display.CarrierText;

import belmevo.app.uikit.utils.ToastUtils;

public class CarrierWebsiteTipsDialog extends DialogFragment{

	public static void showForCarrier(AppCompatActivity activity,int carrierId)
	{
		String carrierLogo = CarrierText.getCarrierLogoKey(carrierId);


		// With no value for the carrier the dialog is never shown; a toast is shown instead.
		if(TextUtils.isEmpty(carrierLogo))
		{
			ToastUtils.showMessage(ResGWord.viewOfficialWebSiteNo.getGlobalValue());
			return;
		}
		Bundle bundle=new Bundle();
		bundle.putInt("carrierId",carrierId);
		AppComponent.getInstance().getTaskRunner().showDialog(activity,CarrierWebsiteTipsDialog.class,bundle,"JumpCarrierWebSiteTipsDialog");
	}


	/**
	 * When no app can handle the intent a toast reports it; any other exception is dropped without
	 * feedback.
	 */
	public void openUrl(String url){
		//调用系统浏览器
		try{
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW,uri);
			startActivity(intent);
		} catch(ActivityNotFoundException e) {
			ToastUtils.showMessage(ResV6APP.dlgContentNotSupportBrowser.getGlobalValue());
		} catch(Exception e2) {
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();

		// Not cancelable, so only the two buttons close it.
		this.setCancelable(false);

		final int carrierId=args.getInt("carrierId");
		String title=GDialog.titleInfo.getGlobalValue();
		// Every {0} in the template is replaced with the carrier's name.
		String content=ResV6APP.tipsGoWebsite.getGlobalValue().replace("{0}", CarrierText.getCarrierName(carrierId));
		AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
		builder.setTitle(title)
				.setMessage(content)
				.setPositiveButton(GDialog.buttonOk.getGlobalValue(),new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						openUrl(CarrierText.getCarrierLogoKey(carrierId));
					}
				})
				.setNegativeButton(GDialog.buttonCancel.getGlobalValue(),new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {}
				});
		return builder.create();
	}
}
