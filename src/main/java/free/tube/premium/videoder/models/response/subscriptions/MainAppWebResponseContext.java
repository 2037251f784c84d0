/*
 * Gson model with a "datasyncId" string and a "loggedOut" flag; a missing "loggedOut" key reads as
 * false, indistinguishable from an explicit false.
 */
package free.tube.premium.videoder.models.response.subscriptions;

import com.google.gson.annotations.SerializedName;

public class MainAppWebResponseContext{

	@SerializedName("datasyncId")
	private String datasyncId;

	@SerializedName("loggedOut")
	private boolean loggedOut;

	public String getDatasyncId(){
		return datasyncId;
	}

	public boolean isLoggedOut(){
		return loggedOut;
	}
}
