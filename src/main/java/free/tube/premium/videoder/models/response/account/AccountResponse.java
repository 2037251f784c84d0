package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the account menu reply; each field is null when its key is missing.
 */
public class AccountResponse{
	/**
	 * Actions keep the JSON order; an empty array gives an empty list, and only a missing key
	 * gives null.
	 */
	@SerializedName("actions")
	private List<ActionsItem> actions;

	@SerializedName("responseContext")
	private ResponseContext responseContext;

	@SerializedName("trackingParams")
	private String trackingParams;

	/**
	 * Returns the stored list itself, not a copy, so a caller's edits change this object.
	 */
	public List<ActionsItem> getActions(){
		return actions;
	}

	public ResponseContext getResponseContext(){
		return responseContext;
	}

	public String getTrackingParams(){
		return trackingParams;
	}
}
