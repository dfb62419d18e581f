/*
 * Fills the page header from the user message. MemberLevelHelper supplies the icon, title and
 * expiry time, and the subtitle joins the expiry label and the time with a colon, as label + ":" +
 * time.
 */
package ui.member.binding.item;

import app.account.request.UserInfo;
import app.base.modules.common.member.MemberLevelHelper;
import app.ui.databinding.ItemInfoBaseBinding;
import app.resource.keys.ResGWord;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

public class MemberInfoBinding extends BaseBinder<UserInfo.UserMessage, ItemInfoBaseBinding> {

	@Override
	protected void onBind(FieldBinder fieldBinder, UserInfo.UserMessage userMessage, ItemInfoBaseBinding binding) {

		int res = MemberLevelHelper.getIconRes(userMessage);

		binding.setIconRes(res);
		String finalTime = MemberLevelHelper.getExpireTime(userMessage);

		binding.setSubtitle(ResGWord.priceExpireTime.getGlobalValue() + ":" + finalTime);
		binding.setTitle(MemberLevelHelper.getTitle(userMessage));

	}
}
