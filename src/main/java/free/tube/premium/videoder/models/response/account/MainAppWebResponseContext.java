package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

/**
 * loggedOut is a primitive, so a missing key reads as false, not null.
 */
public class MainAppWebResponseContext{
	/**
	 * Null when the key is missing.
	 */
	@SerializedName("datasyncId")
	private String datasyncId;

	/**
	 * A false here cannot tell an explicit false from a reply without the key.
	 */
	@SerializedName("loggedOut")
	private boolean loggedOut;

	public String getDatasyncId(){
		return datasyncId;
	}

	public boolean isLoggedOut(){
		return loggedOut;
	}
}
