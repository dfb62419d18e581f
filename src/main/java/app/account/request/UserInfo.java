/*
 * Gson model of the signed-in user: fields map to the server's JSON keys through @SerializedName,
 * and toJson2 writes the same keys back for storage. getSpecialMessage scans the message list for
 * type 40 and otherwise returns a blank message, so callers always get a non-null result.
 */
package app.account.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.tracking.util.log.Logger;

//用户模型
public class UserInfo {
	public final static String TAG = UserInfo.class.getName();


	/**
	 * One entry of the "ms" list, holding level, extra text and type under the short keys "ml",
	 * "et" and "mt".
	 */
	public static class UserMessage {
		@SerializedName("ml")
		private int messageLevel;
		@SerializedName("et")
		private String extraText;
		@SerializedName("mt")
		private int messageType;

		public UserMessage(int messageLevel, String extraText, int messageType) {
			this.messageLevel = messageLevel;
			this.extraText = extraText;
			this.messageType = messageType;
		}

		public String getExtraText() {
			return extraText;
		}

		public int getMessageLevel() {
			return messageLevel;
		}

		public int getMessageType() {
			return messageType;
		}
	}

	@SerializedName("ms")
	private List<UserMessage> messages;

	//返回类型为40的消息, 没有则返回空消息
	public UserMessage getSpecialMessage(){

		// A missing list (absent "ms" key) and a list with no match both yield a new
		// UserMessage(0, "", 0), never null; with two type-40 entries the first in list order
		// wins.
		if (messages == null)
			return new UserMessage(0, "", 0);
		for (UserMessage message : messages) {
			if (message.getMessageType() == 40)
				return message;
		}
		return new UserMessage(0, "", 0);
	}

	// 语言
	@SerializedName("FLanguage")
	private String language;

	@SerializedName("FEmail")
	private String email;

	@SerializedName("FUserRole")
	private int userRole; // 用户角色

	@SerializedName("gid")
	private String gid;


	public int getCountry() {
		return country;
	}

	public String getEmail() {
		return this.email;
	}

	public String getGid() {
		return gid;
	}

	public String getLanguage(){
		return language;
	}

	public String getNickname() {
		return nickname;
	}

	//获取用户角色
	public int getUserRole(){ return userRole;}

	public void setCountry(int country) {
		this.country = country;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	@SerializedName("FNickname")
	private String nickname; // 昵称

	@SerializedName("FCountry")
	private int country; // 国家

	@SerializedName("FPhoto")
	private int photo; // 头像

	@SerializedName("FPasswordLevel")
	private int passwordLevel; // 密码强度

	@SerializedName("FCanTrackNum")
	private String canTrackNum; // 可追数量

	@SerializedName("FUseTrackNum")
	private String useTrackNum; // 已用数量

	@SerializedName("FOrderInvalidNum")
	private String orderInvalidNum; // 失效数量

	@SerializedName("FOrderWaitNum")
	private String orderWaitNum; // 待追数量

	@SerializedName("FUnreadMessageCount")
	private int unreadMessageCount; // 未读消息数量

	@SerializedName("FState")
	private int state; // 用户状态

	//使用gson转换为json字符串
	public String toJson2() {
		try {
			// Passing getClass() serializes by the runtime class, so a subclass's own fields are
			// written too.
			return new Gson().toJson(this, getClass());

		}catch(IncompatibleClassChangeError e){

			Logger.error(TAG,"请求模型格式转换失败 %s",e);
			// The failure result is an empty string, not null, and UserManager stores whatever
			// comes back as the persisted model.
			return "";
		}

	}




}
